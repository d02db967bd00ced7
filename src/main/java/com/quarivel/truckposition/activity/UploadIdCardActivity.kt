/*
 * Drives a two-step identity-card check: the user picks a portrait-side and an emblem-side image
 * from the gallery, and each one is uploaded through commonVm.nas. The portrait side's file id
 * goes to userVm.idCardOcr, which fills the name, number and message rows and yields recordId; the
 * emblem side's file id is stored as backFileId. Submit needs both ids, and also the agreement
 * checkbox or the read-and-agree dialog, before userVm.idCardSaveSuccess runs. The isFront flag
 * set by selectImg is read again when the upload result arrives, so one pick should finish before
 * the next starts. A successful save stores the result through DataUtils, opens the agreement
 * pages and finishes the activity.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.IdCardOcrRequest
import com.quarivel.truckposition.data.dataClass.IdCardSaveSuccessRequest
import com.quarivel.truckposition.databinding.ActivityUploadIdCardBinding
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
 * 上传身份证认证：人像面上传后识别姓名和身份证号，国徽面上传后提交认证
 */
class UploadIdCardActivity : BaseActivity<ActivityUploadIdCardBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    /**
     * The two request codes let onPermissionsGranted and onActivityResult tell this screen's
     * permission request apart from its gallery pick.
     */
    companion object {
        private const val PERMISSION_SELECT_IMG = 101
        private const val SELECT_IMG_REQUEST_CODE = 102

        fun enter(context: Context) {
            context.startActivity(Intent(context, UploadIdCardActivity::class.java))
        }
    }

    /**
     * Set before the picker opens and read when the upload result comes back; true sends the file
     * id to OCR, false stores it as backFileId.
     */
    private var isFront = true // 当前上传的是否人像面
    /**
     * Non-null only after a successful OCR, and cleared when OCR fails, so judge blocks a submit
     * that would use a stale record.
     */
    private var recordId: String? = null // 人像面识别记录id
    /**
     * Kept once an emblem-side upload succeeds; a later failed upload leaves the earlier id in
     * place.
     */
    private var backFileId: String? = null // 国徽面文件id
    /**
     * Toggled by ivSelect; while false, submitting goes through the agreement dialog instead of
     * saving directly.
     */
    private var isSelect = false // 是否同意协议

    override fun getViewBinding() = ActivityUploadIdCardBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are registered before any click listener can start a request, so no response
        // is missed.
        initResponse()
        binding.run {
            layoutHeaderTitle.headerTitle.run {
                showTitle("上传身份证认证")
                setGoBackListener { finish() }
            }
            ivFrontSide.setOnClickListener { selectImg(true) }
            ivBackSide.setOnClickListener { selectImg(false) }
            ivSelect.setOnClickListener {
                isSelect = !isSelect
                ivSelect.setImageResource(if (isSelect) R.mipmap.logo_select_invoice else R.mipmap.logo_unselect_invoice)
            }
            tvAgreement.setOnClickListener {
                WebViewActivity.enter(this@UploadIdCardActivity, WebViewUtils.getFuzzyCrossAgreementUrl(this@UploadIdCardActivity))
            }
            tvSubmit.setOnClickListener {
                // The double-click guard stops a second submit, and judge runs before the
                // agreement check so a missing image is reported first.
                if (!isFastDoubleClick() && judge()) {
                    // The dialog's callback saves on agreement but leaves isSelect and the
                    // checkbox image unchanged.
                    if (isSelect) idCardSaveSuccess() else DialogUtils.showReadAndAgreeDialog(this@UploadIdCardActivity) { idCardSaveSuccess() }
                }
            }
            // The recognition rows stay hidden until an OCR response succeeds.
            setResultView(View.GONE)
        }
    }

    private fun setResultView(visibility: Int) {
        binding.run {
            tvNameLabel.visibility = visibility
            tvName.visibility = visibility
            tvNumberLabel.visibility = visibility
            tvNumber.visibility = visibility
            tvVerificationLabel.visibility = visibility
            tvVerificationResult.visibility = visibility
        }
    }

    /**
     * When the storage check returns false, the picker is opened later from onPermissionsGranted
     * under the same request code.
     */
    private fun selectImg(isFront: Boolean) {
        this.isFront = isFront
        if (PermissionUtils.getExternalStoragePermissions(this, PERMISSION_SELECT_IMG, "上传身份证")) {
            PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
        }
    }

    /**
     * The portrait side is checked first, so with neither image uploaded only the portrait-side
     * toast appears.
     */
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

    private fun idCardSaveSuccess() {
        showLoadingDialog()
        // Both callers reach this only after judge has passed, so the empty-string fallback only
        // satisfies the type.
        userVm.idCardSaveSuccess(IdCardSaveSuccessRequest(backFileId ?: "", recordId))
    }

    private fun initResponse() {
        // The front branch returns without dismissing the loading dialog, because the OCR request
        // continues under it and the idCardOcrData observer closes it.
        commonVm.nasData.observe(this) { response ->
            val (code, fileId) = response
            if (code == 200 && fileId != null) {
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
                binding.tvName.text = data.name
                binding.tvNumber.text = data.number
                binding.tvVerificationResult.text = data.message
                setResultView(View.VISIBLE)
            } else {
                recordId = null
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }

        userVm.idCardSaveSuccessData.observe(this) { response ->
            val (code, data) = response
            // A 200 response with null data only dismisses the dialog, and the activity stays
            // open.
            if (code == 200) {
                data?.let {
                    DataUtils.setPersonAuth(this, it, 1)
                    // A null zyPreUserId is passed on as an empty string.
                    UserMajorSDKUtils.openTwoAgreementPages(it.zyPreUserId ?: "", this)
                    finish()
                }
            } else {
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * The preview is set before the upload starts, so it stays visible even if the upload fails.
     */
    private fun upload(file: File) {
        (if (isFront) binding.ivFrontSide else binding.ivBackSide).setImageURI(Uri.fromFile(file))
        showLoadingDialog("图片上传中...")
        commonVm.nas("idCard", file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and a null result URI or a failed file conversion skips the
        // upload.
        if (requestCode == SELECT_IMG_REQUEST_CODE && resultCode == RESULT_OK) {
            data?.data?.let { PhotoUtils.uriToFile(this, it) }?.let { upload(it) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionUtils turns the raw result into a call to onPermissionsGranted on this
        // activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        if (requestCode == PERMISSION_SELECT_IMG) {
            // If any permission is refused, a dialog about the album permission is shown instead
            // of the picker.
            if (isAllGranted) PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
            else DialogUtils.showPermissionDialog(this, "选相册")
        }
    }
}
