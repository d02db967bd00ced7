/*
 * Collects both sides of an identity card, then submits them for real-name authentication. Each
 * side is picked from the gallery and uploaded with commonVm.nas. A portrait-side upload is
 * chained straight into OCR, whose recordId and text fill the form; a back-side upload just stores
 * its file id. Submit needs both values, and on success it records the authentication, opens the
 * agreement pages and closes. The isFront flag links the side the user tapped to the branch that
 * handles the upload result.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.quarivel.truckposition.data.dataClass.IdCardOcrRequest
import com.quarivel.truckposition.data.dataClass.IdCardSaveSuccessRequest
import com.quarivel.truckposition.databinding.ActivityRealNameAuthBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.PhotoUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import java.io.File

/**
 * 新渠道实名认证：上传身份证正反面，人像面识别出姓名和身份证号后提交；也可改用人脸识别认证
 */
class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    companion object {
        private const val PERMISSION_SELECT_IMG = 101
        private const val SELECT_IMG_REQUEST_CODE = 102

        fun enter(context: Context) {
            context.startActivity(Intent(context, RealNameAuthActivity::class.java))
        }
    }

    /**
     * Set on each side click and read when the upload result arrives, so it must still name the
     * side that was uploaded.
     */
    private var isFront = true // 当前上传的是否人像面
    /**
     * Set only by a successful OCR and cleared when OCR fails, so judge blocks submitting after a
     * failed recognition.
     */
    private var recordId: String? = null // 人像面识别记录id
    private var backFileId: String? = null // 国徽面文件id

    override fun getViewBinding() = ActivityRealNameAuthBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        // The reply decides whether the face-recognition option stays visible.
        userVm.getTimesRemainder()
        binding.run {
            layoutHeaderTitle.headerTitle.run {
                showTitle("实名认证")
                setGoBackListener { finish() }
            }
            ivFrontSide.setOnClickListener { selectImg(true) }
            ivBackSide.setOnClickListener { selectImg(false) }
            // 改用人脸识别认证
            llFaceRecognition.setOnClickListener {
                if (isFastDoubleClick()) return@setOnClickListener
                PersonAuthActivity.enter(this@RealNameAuthActivity)
                // The screen closes once the face-recognition flow has been opened.
                finish()
            }
            tvAuthorizationAgreement.setOnClickListener {
                WebViewActivity.enter(this@RealNameAuthActivity, WebViewUtils.getNewAuthAgreementUrl(this@RealNameAuthActivity))
            }
            tvSubmit.setOnClickListener {
                if (!isFastDoubleClick() && judge()) {
                    showLoadingDialog()
                    // judge has already checked backFileId, so the empty-string fallback is never
                    // sent.
                    userVm.idCardSaveSuccess(IdCardSaveSuccessRequest(backFileId ?: "", recordId))
                }
            }
        }
    }

    private fun selectImg(isFront: Boolean) {
        this.isFront = isFront
        // When the helper returns false, the gallery is opened later from onPermissionsGranted.
        if (PermissionUtils.getExternalStoragePermissions(this, PERMISSION_SELECT_IMG, "上传身份证")) {
            PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
        }
    }

    private fun judge(): Boolean = when {
        recordId.isNullOrEmpty() -> {
            showToast("请上传身份证人像面")
            false
        }
        backFileId.isNullOrEmpty() -> {
            showToast("请上传身份证国徽面")
            false
        }
        else -> true
    }

    private fun initResponse() {
        // 今日人脸识别次数用完时不再提供人脸识别认证
        userVm.getTimesRemainderData.observe(this) { response ->
            binding.llFaceRecognition.visibility = if (response.data?.hasTimesToday == false) View.GONE else View.VISIBLE
        }
        commonVm.nasData.observe(this) { response ->
            val (code, fileId) = response
            if (code == 200 && fileId != null) {
                // A portrait-side upload returns without dismissing the loading dialog, so it
                // stays up through OCR and is closed by the idCardOcrData observer.
                if (isFront) {
                    userVm.idCardOcr(IdCardOcrRequest(fileId))
                    return@observe
                }
                backFileId = fileId
            } else {
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }

        userVm.idCardOcrData.observe(this) { response ->
            val (code, data) = response
            if (code == 200 && data != null) {
                recordId = data.recordId
                binding.etIdCardName.setText(data.name)
                binding.etIdCardNumber.setText(data.number)
            } else {
                recordId = null
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }

        userVm.idCardSaveSuccessData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                // A success with null data only closes the loading dialog and leaves the screen
                // open.
                data?.let {
                    DataUtils.setPersonAuth(this, it, 1)
                    UserMajorSDKUtils.openTwoAgreementPages(it.zyPreUserId ?: "", this)
                    finish()
                }
            } else {
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }
    }

    private fun upload(file: File) {
        (if (isFront) binding.ivFrontSide else binding.ivBackSide).setImageURI(Uri.fromFile(file))
        showLoadingDialog("图片上传中...")
        commonVm.nas("idCard", file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, cancelled picks and null uris are ignored.
        if (requestCode == SELECT_IMG_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.data?.let { PhotoUtils.uriToFile(this, it) }?.let { upload(it) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        if (requestCode == PERMISSION_SELECT_IMG) {
            if (isAllGranted) PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
            else DialogUtils.showPermissionDialog(this, "选相册")
        }
    }
}
