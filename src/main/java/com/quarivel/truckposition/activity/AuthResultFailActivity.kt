/*
 * Reports a failed face verification, showing the reason with the customer-service phone and
 * offering either a retry or ID-card upload. enter passes the reason and a limit flag as extras,
 * and initView reads them. When IS_LIMIT is true the retry button is hidden and no prompt appears.
 * Otherwise a dialog offering the same two choices opens at once. Retrying simply finishes this
 * screen, returning to the one that started it.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.quarivel.truckposition.databinding.ActivityAuthResultFailBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LoginUtils

class AuthResultFailActivity : BaseActivity<ActivityAuthResultFailBinding>() {

    companion object {
        /**
         * desc may be null; initView then substitutes a default face-recognition-failed reason.
         */
        fun enter(context: Context, desc: String?, isLimit: Boolean = false) {
            val intent = Intent(context, AuthResultFailActivity::class.java)
            intent.putExtra("DESC", desc)
            intent.putExtra("IS_LIMIT", isLimit)
            context.startActivity(intent)
        }
    }

    private var isLimit = false

    override fun getViewBinding() = ActivityAuthResultFailBinding.inflate(layoutInflater)

    override fun initView() {
        isLimit = intent.getBooleanExtra("IS_LIMIT", false)
        //显示的时候，失败原因显示为：人脸识别失败，若重试仍无法通过，可先由家人代为认证，或联系客服：+sth
        val desc = intent.getStringExtra("DESC") ?: "人脸识别失败"
        binding.tvFailReason.text =
            "失败原因：${desc}，若重试仍无法通过，可先由家人代为认证，或联系客服：${
                DataUtils.getCustomerServicePhone(
                    this
                )
            }"
        LoginUtils.setAuthFailView(this, binding.tvFailReason)

        //标题
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("认证失败")
            setGoBackListener { finish() }
        }
        binding.tvUploadIdCard.setOnClickListener {
            //上传身份证图片页面
            UploadIdCardActivity.enter(this)
        }
        binding.tvReFaceRecognition.setOnClickListener {
            finish()
        }
        // Under the limit the user can only upload an ID card, so both the retry button and the
        // choice dialog are skipped.
        if (isLimit) {
            binding.tvReFaceRecognition.visibility = View.GONE
        } else {
            showUploadIdCardDialog()
        }
    }

    private fun showUploadIdCardDialog() {
        //认证失败
        CommonDialog(this).run {
            setTextView("提示","人脸核身未通过，是否选择其他认证方式？", Gravity.START)
            setBtnView("重新人脸识别","上传身份证认证")
            // The first listener matches the first button label (retry) and closes this screen;
            // the second opens ID-card upload.
            setOnOptListener({
                //重新人脸识别
                finish()
            }, {
                // Unlike retry, this leaves the failure screen open underneath the upload screen.
                UploadIdCardActivity.enter(this@AuthResultFailActivity)
            })
            show()
        }
    }


}
