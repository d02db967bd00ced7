/*
 * Completes a one-step login. Launched through enter with an auth token and optional deep-link and
 * push-message payloads, it shows a loading dialog, sends the token with the device's unique ID to
 * userVm.loginSpeedy, and waits for the result on LiveData. The quick-login and enterprise-choice
 * responses are handled the same way. A code of 200 with non-null data goes, with the stored deep
 * link and push message, to LoginUtils.optLoginInfo; any other code goes to the unified error
 * prompt.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.dataClass.LoginSpeedyRequest
import com.quarivel.truckposition.databinding.ActivityJverificationBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class LoginAuthSuccessActivity : BaseActivity<ActivityJverificationBinding>() {
    private var deepLink: DeepLinkModel? = null
    private var jPushMessage: JPushMessageModel? = null

    override fun getViewBinding(): ActivityJverificationBinding {
        return ActivityJverificationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The extra keys read here must match the ones written in enter; a missing extra leaves
        // the field null, and that null is passed on as is.
        deepLink = intent.getSerializableExtra("deep_link") as DeepLinkModel?
        jPushMessage =
            intent.getSerializableExtra("jpush_msg") as JPushMessageModel?
        initResponse()

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("登录成功")
            setGoBackListener {
                this@LoginAuthSuccessActivity.finish()
            }
        }
    }

    override fun setDefaultData() {
        showLoadingDialog()
        val request =
            LoginSpeedyRequest(intent.getStringExtra("LOGIN_AUTH_TOKEN"), AndroidUtils.getUniqueID())
        userVm.loginSpeedy(
            request
        )

    }

    private fun initResponse() {
        userVm.loginSpeedyData.observe(this, { it ->
            val bean = it.data
            // A code of 200 with null data does nothing beyond closing the dialog.
            if (it.code == 200) {
                bean?.let {
                    LoginUtils.optLoginInfo(this, it, userVm, deepLink, jPushMessage)
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            // The dialog is dismissed on both branches, so the one opened in setDefaultData never
            // stays up.
            dismissLoadingDialog()
        })
        // This result is handled exactly like the quick-login result, and it dismisses the same
        // loading dialog.
        userVm.chooseEnterpriseLoginData.observe(this, {
            val bean = it.data
            if (it.code == 200) {
                bean?.let {
                    LoginUtils.optLoginInfo(this, it, userVm, deepLink, jPushMessage)
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()

        })
    }

    companion object {
        fun enter(
            context: Context,
            token: String,
            deepLink: DeepLinkModel? = null,
            jPushMessage: JPushMessageModel? = null
        ) {
            val intent = Intent(context, LoginAuthSuccessActivity::class.java)
            intent.putExtra("LOGIN_AUTH_TOKEN", token)
            intent.putExtra("deep_link", deepLink)
            intent.putExtra("jpush_msg", jPushMessage)
            context.startActivity(intent)
        }
    }


}
