/*
 * Binds a phone number to a WeChat login whose account data arrives in the launching intent.
 * Tapping the countdown checks the phone and shows a WebView that runs the JS function androidFun.
 * A TencentCaptcha event from EventBus then hides the view and requests an SMS code. The code
 * observer stores smsSecret and starts a 60-second countdown, and the login button needs that
 * secret before it sends the bind request. Bind results go to LoginUtils.optLoginInfo with the
 * deep link and push message, if any.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.dataClass.SendAuthCodeRequest
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.data.dataClass.WechatBindPhoneRequest
import com.quarivel.truckposition.databinding.ActivityBindTelBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.hideSoftInputFromWindow
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Field lambdas read binding only when called, so they are safe to declare before the view exists.
 */
class BindTelephoneActivity : BaseActivity<ActivityBindTelBinding>(), View.OnClickListener {

    //点击发送验证码打开腾讯天御验证码
    private val loadUrl: () -> Unit = {
        if (!isFastDoubleClick()) {
            if (judgePhone()) {
                // Hides the keyboard so it does not cover the captcha page.
                hideSoftInputFromWindow(this)
                WebViewUtils.loadJsFun(binding.wv, "androidFun")
                binding.wv.visibility = View.VISIBLE
            }
        }
    }


    //判断手机号
    private val judgePhone: () -> Boolean = {
        var flag = false
        val theLModel = binding.etTel.text.toString().trim()
        when {
            // Text is trimmed first, so input that is only spaces counts as empty.
            theLModel.isEmpty() -> showToast(this, "请输入手机号码")
            // Only the length is checked: "13800138000" passes, while 10 or 12 characters show the
            // format toast.
            theLModel.length == 11 -> flag = true
            else -> showToast(this, "请输入正确的手机号码")
        }
        flag
    }

    //发送验证码
    private val sendAuthCode: (TencentCaptcha) -> Unit = {
        showLoadingDialog("验证码获取中...")
        val phoneNum = binding.etTel.text.toString().trim()
        userVm.sendAuthCode(SendAuthCodeRequest(phoneNum, it))
    }

    //微信绑定手机号
    private val wechatBindPhone: () -> Unit = {
        if (!isFastDoubleClick()) {
            // judgeCode calls judgePhone again, so the phone number is checked on both the send
            // path and the bind path.
            if (judgeCode()) {
                showLoadingDialog("登录中，请稍后...")
                val phoneNum = binding.etTel.text.toString().trim()
                val authCode = binding.etCode.text.toString().trim()
                // The device ID goes in the request's model slot, next to the WeChat openId,
                // unionId and secret from the intent.
                val model = AndroidUtils.getUniqueID()
                //微信绑定手机号
                userVm.wechatBindPhone(WechatBindPhoneRequest(phoneNum, authCode, model, smsSecret,userInfoBean.openId,userInfoBean.unionId,userInfoBean.secret))
            }
        }
    }
    /**
     * Stays null until a send succeeds; judgeCode refuses to bind while it is null or empty.
     */
    private var smsSecret: String? = null

    //判断手机号和验证码
    private val judgeCode: () -> Boolean = {
        var flag = false
        if (judgePhone()) {
            val verCode = binding.etCode.text.toString().trim()
            // The secret is checked before the code itself, so a typed code still fails if no send
            // has succeeded.
            if (smsSecret.isNullOrEmpty()) {
                showToast(this, "请先获取验证码")
            } else if (verCode.isEmpty()) {
                showToast(this, "请输入验证码")
            } else if (verCode.length == 6) {
                flag = true
            } else {
                showToast(this, "请输入正确的验证码！")
            }
        }
        flag
    }

    override fun getViewBinding(): ActivityBindTelBinding =
        ActivityBindTelBinding.inflate(layoutInflater)

    private lateinit var userInfoBean: UserInfoBean
    private var deepLink: DeepLinkModel? = null //通过接收深度连接进入app
    private var jPushMessage: JPushMessageModel? = null //通过接收极光的消息打开app

    //开启页面
    companion object {
        fun enter(
            context: Context,
            userInfoBean: UserInfoBean,
            deepLink: DeepLinkModel? = null,
            jPushMessage: JPushMessageModel? = null
        ) {
            val intent = Intent(context, BindTelephoneActivity::class.java)
            // These keys must match the ones read in initView, or the lateinit userInfoBean cast
            // fails there.
            intent.putExtra("UER_INFO", userInfoBean)
            intent.putExtra("deep_link", deepLink)
            intent.putExtra("jpush_msg", jPushMessage)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        //获取通过deep_link打开应用的信息
        deepLink = intent.getSerializableExtra("deep_link") as DeepLinkModel?
        //获取通过极光推送打开应用的信息
        jPushMessage = intent.getSerializableExtra("jpush_msg") as JPushMessageModel?
        userInfoBean = intent.getSerializableExtra("UER_INFO") as UserInfoBean
        // Observers are attached here, once per activity, tied to its lifecycle.
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("绑定手机号")
            setGoBackListener { finish() }
        }
        // The countdown view is the send-code button and opens the captcha instead of sending
        // directly.
        binding.layoutCountDownTimer.countDownTimer.setOnClickListener { loadUrl() }
        binding.btnLogin.setOnClickListener(this)
        // Sets up the captcha WebView, which stays hidden until loadUrl shows it.
        LoginUtils.initWebView(this,binding.wv)
    }

    //请求数据
    private fun initResponse() {
        //发送验证码
        userVm.sendAuthCodeData.observe(this) {
            val (code, response, msg) = it
            // On success the returned smsSecret replaces any earlier one, so only the latest send
            // can bind.
            if (code == 200) {
                //验证码的标志
                smsSecret = response?.smsSecret
                showToast(this, "验证码发送成功")
                //倒计时显示
                binding.layoutCountDownTimer.countDownTimer.start(60)
            } else {
                    // The loading dialog is dismissed below on both branches.
                    showUnifiedErrorPrompt(this, it)
                }
            dismissLoadingDialog()
        }

        //微信绑定手机号
        userVm.wechatBindPhoneData.observe(this){
            val (code, response) = it
            when (code) {
                200 -> {
                    // The response shadows the userInfoBean field here, so the logged-in user is
                    // passed on, not the intent's WeChat data.
                    response?.let { userInfoBean ->
                        //处理登录成功后的信息填充
                        LoginUtils.optLoginInfo(
                            this, userInfoBean, userVm, deepLink, jPushMessage
                        )
                    }
                }
                else -> {
                    showUnifiedErrorPrompt(this,it)
                    // On success the dialog is left open for the login follow-up handled by
                    // optLoginInfo.
                    dismissLoadingDialog()
                }
            }
        }

        //多企业选择
        userVm.chooseEnterpriseLoginData.observe(this){
            val (code, response) = it
            if (code == 200) {
                dismissLoadingDialog()
                response?.let { userInfoBean ->
                    //处理登录成功后的信息填充
                    LoginUtils.optLoginInfo(this, userInfoBean, userVm, deepLink, jPushMessage)
                }
            } else {
                showUnifiedErrorPrompt(this,it)
            }
            dismissLoadingDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: TencentCaptcha) {
        // Events that arrive while the captcha view is hidden are ignored, so a duplicate event
        // cannot send a second code.
        if (binding.wv.visibility == View.VISIBLE) {
            binding.wv.visibility = View.GONE
            // The view is hidden for any result, but a code is requested only when ret is 0.
            if (bean.ret == 0) {
                sendAuthCode(bean)
            }
        }
    }

    override fun onClick(v: View) {
        // Only the login button is registered with this listener; the other clicks use lambdas.
        if (v.id == R.id.btn_login) {
            wechatBindPhone()
        }
    }
}
