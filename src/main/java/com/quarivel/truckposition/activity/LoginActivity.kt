/*
 * Runs the phone-number login screen. The user requests an SMS code through a captcha and then
 * logs in with it, or logs in with WeChat instead. Tapping the countdown button checks the phone
 * number and the agreement box, then shows the captcha in a WebView. The captcha result comes back
 * as an EventBus event, which requests the SMS code. The reply stores smsSecret and starts the
 * countdown, and the login button then sends the phone, the code, that secret and the device ID. A
 * WeChat login comes back through onResume. Every server reply arrives through the userVm
 * observers set up in initResponse, and deepLink and jPushMessage are passed on to whichever
 * screen follows.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.dataClass.LoginRequest
import com.quarivel.truckposition.data.dataClass.SendAuthCodeRequest
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import com.quarivel.truckposition.databinding.ActivityVerCodeLoginBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.hideSoftInputFromWindow
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录界面
 */
class LoginActivity : BaseActivity<ActivityVerCodeLoginBinding>(), View.OnClickListener {

    //打开APP携带的参数
    private var deepLink: DeepLinkModel? = null
    /**
     * Like deepLink, this is read once from the launch intent and handed unchanged to the next
     * screen after login or binding.
     */
    private var jPushMessage: JPushMessageModel? = null

    /**
     * Set only by a successful send-code reply; judgeCode blocks login while it is null or empty,
     * and login sends it with the code.
     */
    private var smsSecret: String? = null
    /**
     * Agreement checkbox state, false at start, so both the SMS path and the WeChat path are
     * refused until the user taps it.
     */
    private var isSelect = false

    /**
     * Created lazily on first use in weChatLogin, when the activity context already exists.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
    }

    companion object {
        /**
         * The extra keys must match the ones initView reads; either argument may be null, and the
         * safe casts there turn it back into null.
         */
        fun enter(
            context: Context,
            deepLink: DeepLinkModel? = null,
            jPushMessage: JPushMessageModel? = null
        ) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("deep_link", deepLink)
            intent.putExtra("jpush_msg", jPushMessage)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding() = ActivityVerCodeLoginBinding.inflate(layoutInflater)

    override fun initView() {
        //打开APP携带的参数
        deepLink = intent.getSerializableExtra("deep_link") as? DeepLinkModel
        jPushMessage = intent.getSerializableExtra("jpush_msg") as? JPushMessageModel
        // The observers are registered before any click listener exists, so no request can be sent
        // before its reply is observed.
        initResponse()
        binding.apply {
            layoutHeaderTitle.headerTitle.apply {
                showTitle("账号登录")
                setGoBackListener {
                    finish()
                }
            }

            llSelect.setOnClickListener(this@LoginActivity)
            btnLogin.setOnClickListener(this@LoginActivity)
            llAccountLogin.setOnClickListener(this@LoginActivity)
            llLoginWechat.setOnClickListener(this@LoginActivity)
            // The countdown view also serves as the "get code" button; a tap opens the captcha
            // rather than requesting the SMS directly.
            layoutCountDownTimer.countDownTimer.setOnClickListener {
                loadUrl()
            }

            LoginUtils.setProtocolView(this@LoginActivity, this.tvMsg, this.tvMsg.text.toString())
            LoginUtils.initWebView(this@LoginActivity, this.wv)


        }
    }

    /**
     * Draws the checkbox from isSelect, which is still false at this point.
     */
    override fun setDefaultData() {
        binding.apply {
            LoginUtils.setSelectView(ivSelect, isSelect)
        }
    }

    override fun onResume() {
        super.onResume()
        // After WeChat authorization the user returns here; an empty code means no WeChat login is
        // pending, so a normal resume does nothing.
        val code: String = DataUtils.getWxLoginCode(this@LoginActivity)
        LogUtils.getInstance().e("code == $code")
        if (code.isNotEmpty()) {
            //更新openId
            DataUtils.setOpenId(this@LoginActivity, code)
            DataUtils.setWxLoginCode(this@LoginActivity)

            showLoadingDialog()
            // Sends the WeChat code with the device ID; the checkIsBindPhoneData observer handles
            // the reply.
            userVm.checkIsBindPhone(code, AndroidUtils.getUniqueID())
        }
    }

    /**
     * Captcha results are posted on EventBus and handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(jsonBean: TencentCaptcha) {
        binding.apply {
            // A visible WebView marks a captcha opened by loadUrl, so events at any other time are
            // ignored; ret 0 requests the SMS code, and any other ret only closes the captcha.
            if (wv.visibility == View.VISIBLE) {
                wv.visibility = View.GONE
                if (jsonBean.ret == 0) {
                    sendAuthCode(jsonBean)
                }
            }
        }
    }


    private fun initResponse() {
        userVm.sendAuthCodeData.observe(this@LoginActivity, {
            val (code, sendAuthCodeResponse, msg) = it
            // On 200 the secret is kept and the countdown starts at 60; in both branches the
            // loading dialog shown by sendAuthCode is closed.
            if (code == 200) {
                //发送验证码成功
                smsSecret = sendAuthCodeResponse?.smsSecret
                showToast("验证码发送成功")
                //开始倒计时
                binding.layoutCountDownTimer.countDownTimer.start(60)
            } else {
                showUnifiedErrorPrompt(this@LoginActivity, it)
            }

            dismissLoadingDialog()
        })

        userVm.loginData.observe(this@LoginActivity, {
            val (code, userInfoBean, msg) = it
            // Here the loading dialog is dismissed only in the failure branch; on success with a
            // user, LoginUtils.optLoginInfo takes over.
            if (code == 200) {
                if (userInfoBean != null) {
                    LoginUtils.optLoginInfo(
                        this@LoginActivity, userInfoBean, userVm,
                        deepLink, jPushMessage
                    )
                }
            } else {
                showUnifiedErrorPrompt(this@LoginActivity, it)
                dismissLoadingDialog()
            }
        })

        userVm.checkIsBindPhoneData.observe(this@LoginActivity, {
            val (code, userInfoBean, msg) = it
            if (code == 200) {
                if (userInfoBean != null) {
                    // An empty access token means the WeChat account has no phone bound yet, so
                    // the user info is passed to the binding screen instead of completing login.
                    if (userInfoBean.accessToken.isNullOrEmpty()) {
                        //未绑定手机号
                        BindTelephoneActivity.enter(
                            this@LoginActivity, userInfoBean,
                            deepLink, jPushMessage
                        )
                    } else {
                        //已经绑定手机号
                        LoginUtils.optLoginInfo(
                            this@LoginActivity, userInfoBean, userVm,
                            deepLink, jPushMessage
                        )
                    }
                }
            } else {
                showUnifiedErrorPrompt(this@LoginActivity, it)
            }

            dismissLoadingDialog()
        })

        //选择企业登录的结果
        userVm.chooseEnterpriseLoginData.observe(this@LoginActivity, {
            val (code, userInfoBean, msg) = it
            // This is handled like loginData, except that the dialog is dismissed in every case.
            if (code == 200) {
                if (userInfoBean != null) {
                    LoginUtils.optLoginInfo(
                        this@LoginActivity, userInfoBean, userVm,
                        deepLink, jPushMessage
                    )
                }
            } else {
                showUnifiedErrorPrompt(this@LoginActivity, it)
            }

            dismissLoadingDialog()
        })
    }

    override fun onClick(v: View) {
        // Every tap on these four views first calls DataUtils.setOpenId with only the context,
        // before the view id picks the action.
        DataUtils.setOpenId(this)
        when (v.id) {
            R.id.ll_select -> updateSelectView()
            R.id.btn_login -> login()
            R.id.ll_account_login -> toAccountLoginActivity()
            R.id.ll_login_wechat -> weChatLogin()
        }
    }

    private fun loadUrl() {
        binding.apply {
            // The double-click guard and the phone check run before the captcha script is loaded;
            // setting the WebView visible is the flag onEventMainThread later tests.
            if (!isFastDoubleClick()) {
                if (judgePhone()) {
                    //取消键盘显示
                    hideSoftInputFromWindow(this@LoginActivity)
                    //加载腾讯验证码
                    WebViewUtils.loadJsFun(wv, "androidFun")
                    wv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 账号登录
     */
    private fun toAccountLoginActivity() {
        // This screen finishes so it does not stay in the back stack, and the launch parameters
        // move to the account login screen.
        AccountLoginActivity.enter(this, deepLink, jPushMessage)
        finish()
    }

    private fun weChatLogin() {
        if (!isFastDoubleClick()) {
            // Installation is checked before the agreement, so a user without WeChat sees the
            // install prompt even if the box is unticked.
            if (WXUtils.isWXAppInstalled(this, wxApi)) {
                if (isSelect) {
                    WXUtils.sendAuth(wxApi)
                } else {
                    showToast("请先勾选用户协议和隐私政策！")
                }
            } else {
                showToast("您还未安装微信客户端！")
            }
        }
    }

    private fun updateSelectView() {
        isSelect = !isSelect
        binding.apply {
            LoginUtils.setSelectView(ivSelect, isSelect)
        }
    }

    private fun judgePhone(): Boolean {
        binding.apply {
            LogUtils.getInstance().e("isSelect == $isSelect")
            // Only the trimmed length is checked: " 13800138000 " trims to 11 characters and
            // passes, while 10 digits fail; the agreement is checked only after the number passes.
            val phone = etTel.text.toString().trim()
            if (phone.isEmpty()) {
                showToast("请输入手机号码")
                return false
            } else if (phone.length != 11) {
                showToast("请输入正确的手机号码")
                return false
            }
            if (isSelect) {
                return true
            } else {
                showToast("请先勾选用户协议和隐私政策！")
                return false
            }
        }
    }

    /**
     * 获取验证码
     * @param jsonBean 腾讯验证码实体类
     */
    private fun sendAuthCode(jsonBean: TencentCaptcha) {
        showLoadingDialog("验证码获取中...")
        userVm.sendAuthCode(
            SendAuthCodeRequest(binding.etTel.text.toString().trim(), jsonBean)
        )
    }

    private fun judgeCode(): Boolean {
        binding.apply {
            // Checks run in order: phone, then whether a code was requested, then the code; for
            // example "12345" has length 5 and is rejected.
            if (judgePhone()) {
                val code = etCode.text.toString().trim()
                if (smsSecret.isNullOrEmpty()) {
                    showToast("请先获取验证码")
                    return false
                } else if (code.isEmpty()) {
                    showToast("请输入验证码")
                    return false
                } else if (code.length != 6) {
                    showToast("请输入正确的验证码！")
                    return false
                }
                return true
            }
            return false
        }
    }

    private fun login() {
        if (!isFastDoubleClick()) {
            if (judgeCode()) {
                showLoadingDialog("登录中，请稍后...")
                // Sends the trimmed phone and code, the stored secret and the device ID; the
                // loginData observer handles the reply.
                userVm.login(
                    LoginRequest(
                        binding.etTel.text.toString().trim(),
                        binding.etCode.text.toString().trim(),
                        smsSecret,
                        AndroidUtils.getUniqueID()
                    )
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown together with the activity.
        binding.layoutCountDownTimer.countDownTimer.end()
    }

}
