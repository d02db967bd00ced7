/*
 * Runs a password reset that is gated by a one-time code. Tapping the countdown timer checks the
 * phone number, runs a script in binding.wv and shows it. The result comes back as a
 * TencentCaptcha event. If that event passes, a code request is sent, and its response stores
 * smsSecret and starts a 60-second countdown. The submit button checks every field and sends the
 * reset request. A successful reply closes the screen.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ForgotPasswordRequest
import com.quarivel.truckposition.data.dataClass.SendAuthCodeRequest
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import com.quarivel.truckposition.databinding.ActivityFindPwdBinding
import com.quarivel.truckposition.util.EncryptionUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.hideSoftInputFromWindow
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FindPwdActivity : BaseActivity<ActivityFindPwdBinding>(), View.OnClickListener {

    companion object {
        /**
         * Opens this screen from any Context.
         */
        val enter: (Context) -> Unit = { context ->
            context.startActivity(Intent(context, FindPwdActivity::class.java))
        }
    }

    //验证码
    private var smsSecret: String? = null

    /**
     * 获取验证码
     */
    private val loadUrl = loadUrl@{
        // Drops rapid repeat taps so the script is not run twice.
        if (isFastDoubleClick()) {
            return@loadUrl
        }
        if (judgePhone()) {
            // The keyboard is hidden before binding.wv is shown. onEventMainThread only acts on an
            // event while binding.wv is visible.
            hideSoftInputFromWindow(this)
            WebViewUtils.loadJsFun(binding.wv, "androidFun")
            binding.wv.visibility = View.VISIBLE
        }
    }

    /**
     * 发送验证码
     */
    private val sendAuthCode = { bean: TencentCaptcha ->
        showLoadingDialog("验证码获取中...")
        userVm.sendAuthCode(
            SendAuthCodeRequest(
                binding.etTel.text.toString().trim(),
                bean
            )
        )
    }

    /**
     * 提交找回密码
     */
    private val forgotPassword = forgotPassword@{
        if (isFastDoubleClick()) {
            return@forgotPassword
        }
        if (judgeCode()) {
            showLoadingDialog()
            // The new password is trimmed and then encrypted with DES_KEY before it is sent. The
            // confirm field is only used for comparison and is never sent.
            userVm.forgotPassword(
                ForgotPasswordRequest(
                    tel = binding.etTel.text.toString().trim(),
                    smsCode = binding.etCode.text.toString().trim(),
                    password = EncryptionUtils.encrypt(binding.etPwd.text.toString().trim(), EncryptionUtils.DES_KEY),
                    smsSecret = smsSecret,
                )
            )
        }
    }

    /**
     * Checks only that the number is not empty and has 11 characters. For example, a 10-character
     * entry shows a toast and returns false.
     */
    private val judgePhone = {
        var verify = true
        val mobile = binding.etTel.text.toString().trim()
        if (mobile.isEmpty()) {
            showToast("请输入手机号码")
            verify = false
        } else if (mobile.length != 11) {
            showToast("请输入正确的手机号码")
            verify = false
        }
        verify
    }

    /**
     * 校验
     */
    private val judgeCode = {
        var verify = false
        if (judgePhone()) {
            val etCode = binding.etCode.text.toString().trim()
            val password = binding.etPwd.text.toString().trim()
            val confirmPassword = binding.etConfirmPwd.text.toString().trim()
            // The checks run in order, and only the first failure is shown as a toast. A code must
            // be requested before any field is judged.
            if (smsSecret.isNullOrEmpty()) {
                showToast("请先获取验证码")
            } else if (etCode.isEmpty()) {
                showToast("请输入验证码")
            } else if (etCode.length != 6) {
                // A 5-character code fails here, but a 6-character code passes.
                showToast("请输入正确的验证码！")
            } else if (password.isEmpty()) {
                showToast("请输入新密码")
            } else if (confirmPassword.isEmpty()) {
                showToast("请输入确认密码")
            } else if (password != confirmPassword) {
                showToast("两次密码不一致")
            } else {
                verify = true
            }
        }
        verify
    }

    override fun getViewBinding() = ActivityFindPwdBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        binding.btnLogin.setOnClickListener(this)
        binding.layoutHeaderTitle.apply {
            headerTitle.apply {
                showTitle("找回密码")
                setGoBackListener {
                    finish()
                }
            }
        }
        //监听
        binding.layoutCountDownTimer.countDownTimer.setOnClickListener {
            loadUrl.invoke()
        }
        LoginUtils.initWebView(this, binding.wv)
    }

    private fun initResponse() {
        userVm.sendAuthCodeData.observe(this) {
            if (it.code == 200) {
                smsSecret = it.data?.smsSecret
                showToast("验证码发送成功")
                // Starts the countdown only after the server confirms the code was sent.
                binding.layoutCountDownTimer.countDownTimer.start(60)
            } else {
                showUnifiedErrorPrompt(it)
            }
            // The loading dialog is dismissed on both success and error.
            dismissLoadingDialog()
        }
        userVm.forgotPasswordData.observe(this) {
            if (it.code == 200) {
                showToast("密码修改成功")
                finish()
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_login) {
            forgotPassword.invoke()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(bean: TencentCaptcha) {
        // Events that arrive while binding.wv is hidden are ignored. binding.wv is hidden before
        // ret is checked, so a nonzero ret closes it without sending a code.
        if (binding.wv.visibility == View.VISIBLE) {
            binding.wv.visibility = View.GONE
            if (bean.ret == 0) sendAuthCode.invoke(bean)
        }
    }
}
