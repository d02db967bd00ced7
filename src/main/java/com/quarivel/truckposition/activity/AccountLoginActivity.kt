/*
 * Lets a user sign in with a phone number and password. initView reads the optional deep link and
 * push message that enter put in the extras, registers both login observers, then wires the
 * clicks. pwdLogin validates through judge, shows a loading dialog and calls userVm.pwdLogin. The
 * observer then passes the returned user info, with the deep link and push message, to
 * LoginUtils.optLoginInfo. The agreement checkbox and password visibility live in isSelect and
 * isShowPwd, which the click toggles flip.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.dataClass.PwdLoginRequest
import com.quarivel.truckposition.databinding.ActivityAccountLoginBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.EncryptionUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

/**
 * 账号密码登录页面
 */
class AccountLoginActivity : BaseActivity<ActivityAccountLoginBinding>(), View.OnClickListener {
    companion object {
        fun enter(
            context: Context,
            deepLink: DeepLinkModel? = null,
            jPushMessage: JPushMessageModel? = null
        ) {
            val intent = Intent(context, AccountLoginActivity::class.java)
            // Either extra may be null; initView reads them back under the same "deep_link" and
            // "jpush_msg" keys, so renaming one side breaks the hand-off.
            intent.putExtra("deep_link", deepLink)
            intent.putExtra("jpush_msg", jPushMessage)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityAccountLoginBinding = ActivityAccountLoginBinding.inflate(layoutInflater)
    private var isSelect = false//是否勾选
    private var isShowPwd = false//是否显示密码

    private var deepLink: DeepLinkModel? = null//深度链接
    private var jPushMessage: JPushMessageModel? = null//极光推送消息

    /**
     * initResponse runs before any click listener is set, so the observers exist before a login
     * request can be sent.
     */
    override fun initView() {
        //获取深度链接和极光推送消息
        deepLink = intent.getSerializableExtra("deep_link") as DeepLinkModel?
        jPushMessage = intent.getSerializableExtra("jpush_msg") as JPushMessageModel?

        initResponse()
        LoginUtils.setProtocolView(this, binding.tvMsg, binding.tvMsg.text.toString())
        binding.tvVerCodeLogin.setOnClickListener(this)
        binding.tvForgetPwd.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.llSelect.setOnClickListener(this)
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("账号登录")
            setGoBackListener {
                finish()
            }
        }
    }

    private fun initResponse() {
        //密码登录
        userVm.pwdLoginData.observe(this) {
            val (errTag, data) = it
            val userInfo = data
            // Only errTag 200 counts as success; 200 with null data does nothing but close the
            // dialog below, and any other code sends the whole result to showUnifiedErrorPrompt.
            if (errTag == 200) {
                //成功
                userInfo?.apply {
                    LoginUtils.optLoginInfo(
                        this@AccountLoginActivity,
                        this,
                        userVm,
                        deepLink,
                        jPushMessage
                    )
                }
            } else {
                //失败
                showUnifiedErrorPrompt(this, it)
            }
            // This runs on success and failure alike, so the dialog opened in pwdLogin closes once
            // a result arrives.
            dismissLoadingDialog()
        }

        //选择企业并登录
        userVm.chooseEnterpriseLoginData.observe(this) {
            val (errTag, data) = it
            val userInfoBean = data
            // This mirrors the pwdLoginData handling and passes the same deepLink and jPushMessage
            // on success.
            if (errTag == 200) {
                userInfoBean?.apply {
                    LoginUtils.optLoginInfo(this@AccountLoginActivity, this, userVm, deepLink, jPushMessage)
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ver_code_login -> {
                //转到验证码登录页面
                toLoginActivity.invoke()
            }

            R.id.tv_forget_pwd -> {
                //转到忘记密码页面
                toFindPwdActivity.invoke()
            }

            R.id.iv_show_pwd -> {
                //是否显示密码
                updateShowPwdView.invoke()
            }

            R.id.btn_login -> {
                //密码登录
                pwdLogin.invoke()
            }

            R.id.ll_select -> {
                //设置是否勾选的view
                updateSelectView.invoke()
            }
        }
    }

    //更新是否勾选的UI
    private val updateSelectView = {
        isSelect = !isSelect
        LoginUtils.setSelectView(binding.ivSelect, isSelect)
    }

    //更新是否显示密码的UI
    private val updateShowPwdView = {
        isShowPwd = !isShowPwd
        LoginUtils.setShowPwdView(binding.ivShowPwd, binding.etPwd, isShowPwd)
    }

    //跳转至重置密码页面
    private val toFindPwdActivity = {
        FindPwdActivity.enter(this)
    }

    //跳转至验证码登录页面
    private val toLoginActivity = {
        LoginActivity.enter(this, deepLink, jPushMessage)
        finish()
    }

    //密码登录
    private val pwdLogin = {
        if (!isFastDoubleClick() && judge.invoke()) {
            // This is reached only when isFastDoubleClick reports no rapid repeat and judge
            // returns true; judge is declared below but is read only when pwdLogin runs.
            showLoadingDialog("登录中...")
            val tel = binding.etTel.text.toString().trim()
            val pwd = binding.etPwd.text.toString().trim()
            // The trimmed password is encrypted with EncryptionUtils and DES_KEY before going into
            // PwdLoginRequest, while the phone number goes in only trimmed.
            val pwdStr = EncryptionUtils.encrypt(pwd, EncryptionUtils.DES_KEY)
            val advId = AndroidUtils.getUniqueID()
            userVm.pwdLogin(PwdLoginRequest(tel, pwdStr, advId))
        }
    }
    //返回值为是否输入正确
    private val judge = {
        val tel = binding.etTel.text.toString().trim()
        when {
            tel.isEmpty() -> {
                //空号码
                showToast(this, "请输入手机号码")
                false
            }

            // Only the length is checked: "13800138000" passes, and so would eleven letters, while
            // the ten-character "1380013800" shows the format toast.
            tel.length != 11 -> {
                //不满足11位手机号
                showToast(this, "请输入正确的手机号码")
                false
            }

            else -> {
                val pwd = binding.etPwd.text.toString().trim()
                when {
                    // The password is checked only after the phone passes, so each attempt shows
                    // at most one toast; any non-empty trimmed password is accepted.
                    pwd.isEmpty() -> {
                        showToast(this, "请输入密码")
                        false
                    }

                    // isSelect starts false and flips on each ll_select tap, so an even number of
                    // taps leaves login blocked.
                    !isSelect -> {
                        showToast(this, "请先勾选用户协议和隐私政策！")
                        false
                    }
                    else -> {
                        true
                    }
                }
            }

        }
    }
}
