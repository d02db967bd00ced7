/*
 * Runs identity verification: the user enters a real name and ID number, the server returns
 * face-verification parameters, and a face-verification SDK performs a liveness check. Data moves
 * from the submit button through judge and getBizToken to userVm.faceAuth. The faceAuthData
 * observer then starts the SDK, and a successful scan calls saveSuccess. The saveSuccessData
 * observer stores the result, opens the agreement pages and closes the screen. The
 * isFaceVerifyInService flag is shared between the button and the SDK callbacks and blocks new
 * submissions while a verification is running.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.FaceAuthResponse
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.databinding.ActivityPersonAuthBinding
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

//个人认证
class PersonAuthActivity : BaseActivity<ActivityPersonAuthBinding>() {
    /**
     * Starts the screen with no extras, so all input comes from the two fields on the page.
     */
    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, PersonAuthActivity::class.java))
        }
    }

    /* 人脸识别SDK证书 */
    private val licence: String =
        "YOUR_FACE_VERIFY_LICENCE"

    /* 是否选中 */
    private var isSelect = false
    /**
     * Set to true just before SDK init and set back to false on a login failure or after a
     * verification result. While it is true, the submit button does nothing.
     */
    private var isFaceVerifyInService = false

    override fun getViewBinding(): ActivityPersonAuthBinding {
        return ActivityPersonAuthBinding.inflate(layoutInflater)
    }

    /**
     * initResponse runs first so the observers exist before the user can trigger any request.
     */
    override fun initView() {
        initResponse()

        binding.run {
            //标题栏
            layoutHeaderTitle.headerTitle.run {
                showTitle("个人认证")
                //彈窗
                setGoBackListener { showAuthExitDialog() }
            }
            //按钮
            viewBottomBtn.btnSubmit.run {
                text = "我已阅读并同意"
                // The guards run in order: double-click throttle, field validation (which may show
                // a toast), then the in-service flag. If the agreement box is ticked, the request
                // goes straight out. Otherwise the read-and-agree dialog must be confirmed, and
                // its callback sends the same request.
                setOnClickListener { if (!isFastDoubleClick() && judge() && !isFaceVerifyInService) if (isSelect) getBizToken() else DialogUtils.showReadAndAgreeDialog(this@PersonAuthActivity) { getBizToken() } }
            }

            //姓名输入框
            etIdCardName.let {
                // div_index tells the fields apart in the analytics event: 0 is the name field and
                // 1 is the ID number field. A tap and a gain of focus send the same event.
                it.setOnClickListener { saveBuryPoint(SaveBuryPointRequest(event_code = "click_certification_old", div_index = 0)) }
                it.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) saveBuryPoint(SaveBuryPointRequest(event_code = "click_certification_old", div_index = 0)) }
            }

            //身份证输入框
            etIdCardNumber.let {
                it.setOnClickListener { saveBuryPoint(SaveBuryPointRequest(event_code = "click_certification_old", div_index = 1)) }
                it.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) saveBuryPoint(SaveBuryPointRequest(event_code = "click_certification_old", div_index = 1)) }
            }

            tvAgreement.setOnClickListener {
                WebViewActivity.enter(this@PersonAuthActivity, WebViewUtils.getFuzzyCrossAgreementUrl(this@PersonAuthActivity))
            }
            //协议点击
            ivSelect.run {
                setOnClickListener {
                    isSelect = !isSelect
                    // Swaps the checkbox icon to match the new isSelect value, which the submit
                    // button reads.
                    setImageResource(if (isSelect) R.mipmap.logo_select_invoice else R.mipmap.logo_unselect_invoice)
                }
            }
        }
        // Sends the page-entry analytics event once each time the view is set up.
        saveBuryPoint(SaveBuryPointRequest(event_code = "start_certification"))
    }

    /**
     * Sends the system back key to the same confirm dialog as the header back button, so the page
     * never closes without a confirmation.
     */
    override fun onBackPressed() {
        showAuthExitDialog()
    }

    private fun showAuthExitDialog() {
        AuthExitDialog(this).apply {
            // The first listener closes the activity. The second does nothing, so that choice
            // keeps the user on the page.
            setOnOptListener({
                finish()
            }, {
            })
        }.show("3")
    }

    /* 获取biz_token */
    fun getBizToken() {
        // The loading dialog shown here is closed by the faceAuthData observer, whatever result
        // code comes back.
        showLoadingDialog()
        val name = binding.etIdCardName.text.toString().trim()
        val idCard = binding.etIdCardNumber.text.toString().trim()
        userVm.faceAuth(FaceAuthRequest(name, idCard))
    }

    /* 判断是否符合规则 */
    private fun judge(): Boolean {
        val name = binding.etIdCardName.text.toString().trim()
        val idCard = binding.etIdCardNumber.text.toString().trim()
        // The first failed check shows its toast and returns false. Input is trimmed first, so a
        // name of only spaces counts as empty. For example, an empty name with a bad ID shows only
        // the name toast.
        return when {
            name.isEmpty() -> {
                showToast(this, "请输入真实姓名")
                false
            }
            idCard.isEmpty() -> {
                showToast(this, "请输入身份证号码")
                false
            }
            !LoginUtils.isIdCard(idCard) -> {
                showToast(this, "请输入正确的身份证号码")
                false
            }
            else -> {
                true
            }
        }
    }

    /* 网络响应 */
    private fun initResponse() {
        //人脸认证SDK
        userVm.faceAuthData.observe(this) { response ->
            val (code, data, msg) = response
            when (code) {
                200 -> {
                    // A 200 response with null data starts no verification, and the loading dialog
                    // is still closed below.
                    data?.let {
                        openCloudFaceService(it)
                    }
                }
                // Code 430 opens the failure page with the server message and the flag true, then
                // closes this screen. No face scan is attempted.
                430 -> {
                    AuthResultFailActivity.enter(this, msg, true)
                    finish()
                }
                else -> {
                    showUnifiedErrorPrompt(response)
                }
            }
            // Runs for every code. On 200, SDK init has already been started by this point.
            dismissLoadingDialog()
        }

        //人脸识别回调
        userVm.saveSuccessData.observe(this) { response ->
            val (code, data) = response
            when (code) {
                200 -> {
                    data?.let {
                        //持久化
                        DataUtils.setPersonAuth(this, it)
                        // A null zyPreUserId is passed on as an empty string.
                        openTwoAgreementPages(it.zyPreUserId?:"")
                        finish()
                    }
                }
                else -> {
                    showUnifiedErrorPrompt(response)
                }
            }
            dismissLoadingDialog()
        }
    }

    //打开两个协议页面
    private fun openTwoAgreementPages(preUserId: String){
        UserMajorSDKUtils.openTwoAgreementPages(preUserId, this)
    }

    private fun openCloudFaceService(faceAuthResponse: FaceAuthResponse) {
        val bundle = Bundle()
        // Combines the server-issued order fields with the local licence in GRADE mode. The
        // orderNo given here is the same one reported later by saveSuccess.
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceAuthResponse.faceId,
            faceAuthResponse.orderNo,
            faceAuthResponse.appId,
            faceAuthResponse.apiVersion,
            faceAuthResponse.nonce,
            faceAuthResponse.userId,
            faceAuthResponse.sign,
            FaceVerifyStatus.Mode.GRADE,
            licence
        )
        // initSdk reads these bundle keys to configure the verification session.
        bundle.putSerializable("inputData", inputData);
        // SDK界面语言
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        // 是否打开声音提示，录制视频时播放声音提示，不需要修改
        bundle.putBoolean("playVoice", true);
        // 是否需要上传录制的视频，不需要修改
        bundle.putBoolean("videoUpload", true);
        // 是否海外用户
        bundle.putBoolean("isAbroad", false);
        // 用于设置刷脸界面的白色及暗黑色皮肤
        bundle.putString("colorMode", "white");
        // 不显示SDK自带的成功及失败结果页
        bundle.putBoolean("showSuccessPage", false);
        // With the SDK's own result pages turned off, this activity gives the outcome itself: the
        // failure activity, or the saveSuccess flow.
        bundle.putBoolean("showFailPage", false);
        // 自定义刷脸操作的提示词
        bundle.putString(
            "customerLongTip",
            "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！"
        );
        bundle.putString("compareType", "idCard");
        //是否打开人脸sdk日志
        bundle.putBoolean("isEnableLog", false);
        LogUtils.getInstance().e("WbCloudFaceVerifySdk initSdk");
        // Set before initSdk so that taps during login and scanning are ignored.
        isFaceVerifyInService = true
        WbCloudFaceVerifySdk.getInstance().initSdk(
            this,
            bundle,
            object : WbCloudFaceVerifyLoginListener {
                // 登录成功，开始人脸识别
                override fun onLoginSuccess() {
                    LogUtils.getInstance().e("登录sdk成功");
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                        this@PersonAuthActivity
                    ) { result ->
                        LogUtils.getInstance().e("刷脸结果：" + Gson().toJson(result));
                        // 用于判断刷脸操作的结果。
                        if (result != null) {
                            if (result.isSuccess()) {
                                // Reports the order captured from the faceAuth response. The
                                // loading dialog shown inside is closed by the saveSuccessData
                                // observer.
                                saveSuccess(faceAuthResponse.orderNo)
                                LogUtils.getInstance().e("刷脸成功");
                            } else {
                                var error = result.error;
                                /**
                                 * code=41000且reason为“用户取消，回到后台activity onStop”时，
                                 * 不视为刷脸失败
                                */
                                if (error != null
                                    && "41000" == error.code
                                    && "用户取消，回到后台activity onStop" == error.reason
                                ) {
                                    // Setting error to null makes this cancel case skip the
                                    // failure page and go straight to release.
                                    error = null
                                }

                                if (error != null) {
                                    // Unlike the 430 case, this screen stays open, so the user can
                                    // submit again after the flag is reset.
                                    AuthResultFailActivity.enter(this@PersonAuthActivity, error.desc)
                                    LogUtils.getInstance().e("刷脸失败");
                                }
                            }
                        }
                        // The SDK is released after every result callback, including a null
                        // result, and then the flag is cleared so the button works again.
                        WbCloudFaceVerifySdk.getInstance().release();
                        isFaceVerifyInService = false
                    }
                }

                // 登录失败时，会返回WbFaceError
                override fun onLoginFailed(wbFaceError: WbFaceError?) {
                    LogUtils.getInstance().e("登录sdk失败：" + Gson().toJson(wbFaceError));
                    // On a login failure the SDK is not released. The failure page is opened with
                    // the error description, which may be null, and the flag is cleared so a retry
                    // is possible.
                    AuthResultFailActivity.enter(this@PersonAuthActivity, wbFaceError?.desc)
                    isFaceVerifyInService = false
                }
            })
    }

    //验证完成信息保存于服务器
    private fun saveSuccess(orderNo: String?) {
        showLoadingDialog()
        // Always sends isSuccess = true, because this is only reached from the success branch of
        // the scan result.
        userVm.saveSuccess(SaveSuccessRequest(orderNo, isSuccess = true))
    }

}
