/*
 * Displays enterprise service contact details (email, phone, QR code) read from local storage.
 * Opening the screen logs a tracking event tagged with the caller's source. The user can copy the
 * phone number, or long-press the QR code to save it. Saving goes through a storage permission
 * check: when the check returns true the download starts at once. Otherwise the permission result
 * comes back through PermissionUtils to onPermissionsGranted, which downloads on full grant or
 * shows a permission dialog.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.data.dataClass.CompanyServiceBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityCompanyServiceBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.copyToClipboard
import com.quarivel.truckposition.util.isFastDoubleClick

/**
 * 企业用户专属特权(企业客服)
 */
class CompanyServiceActivity : BaseActivity<ActivityCompanyServiceBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    companion object {
        /**
         * Ties the storage permission result back to the QR save action in onPermissionsGranted.
         */
        private const val REQUEST_CODE_DOWNLOAD_PERMISS = 101

        fun enter(context: Context, source: Int) {
            context.startActivity(
                Intent(context, CompanyServiceActivity::class.java).apply {
                    putExtra("source", source)
                }
            )
        }
    }

    /**
     * Null until setDefaultData runs, and still null afterwards if DataUtils returns none.
     * downloadImg reads the QR URL from it.
     */
    private var companyService: CompanyServiceBean? = null


    override fun getViewBinding() = ActivityCompanyServiceBinding.inflate(layoutInflater)

    override fun initView() {
        //保存埋点
        commonVm.saveBuryPoint(
            SaveBuryPointRequest(
                pageEvent = "click_qyservices",
                source = intent.getIntExtra("source", -1)
            )
        )

        binding.apply {
            layoutHeaderTitle.headerTitle.run {
                showTitle("企业用户专属特权")
                setGoBackListener {
                    finish()
                }
            }

            //复制 电话
            tvCopy.setOnClickListener {
                if (!isFastDoubleClick()) {
                    // Copies whatever the phone TextView currently shows, which is the value set
                    // in setDefaultData.
                    copyToClipboard(
                        this@CompanyServiceActivity,
                        tvCompanyServicePhone.text.toString()
                    )
                }
            }

            //长按二维码保存本地
            ivCompanyServiceQrCode.setOnLongClickListener {
                // When the check returns false, no download happens here and onPermissionsGranted
                // takes over once the user answers.
                if (
                    PermissionUtils.getExternalStoragePermissions(
                        this@CompanyServiceActivity, REQUEST_CODE_DOWNLOAD_PERMISS, "保存图片至本地"
                    )
                ) {
                    downloadImg()
                }
                // Returning true consumes the long press.
                true
            }
        }
    }

    override fun setDefaultData() = binding.run {
        companyService = DataUtils.getCompanyService(this@CompanyServiceActivity)

        tvCompanyServiceEmail.text = companyService?.companyServiceEmail

        tvCompanyServicePhone.text = companyService?.companyServicePhone

        GlideUtils.loadNetWorkNormalImage(
            this@CompanyServiceActivity,
            ivCompanyServiceQrCode,
            companyService?.companyServiceQrCode
        )

        // Ends the run block with Unit so the expression body returns Unit whatever the Glide call
        // returns.
        Unit
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity as the callback, so PermissionUtils can call onPermissionsGranted.
        PermissionUtils.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this@CompanyServiceActivity
        )
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CODE_DOWNLOAD_PERMISS) {
            if (isAllGranted) {
                downloadImg()
            } else {
                DialogUtils.showPermissionDialog(this@CompanyServiceActivity, "存储")
            }
        }
    }

    // 存储二维码图片
    private fun downloadImg() = GlideUtils.downloadUrlToBitmap(
        this,
        companyService?.companyServiceQrCode ?: ""
    )
}
