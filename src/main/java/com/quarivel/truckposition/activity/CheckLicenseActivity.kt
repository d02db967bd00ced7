/*
 * Shows one of two bundled license images with a matching title, chosen by an integer id passed in
 * the launch intent. initView reads the id and sets the header, and setDefaultData then uses the
 * stored id to pick the image.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityCheckLicenseBinding

/**
 * 查看证件
 */
class CheckLicenseActivity : BaseActivity<ActivityCheckLicenseBinding>() {

    companion object {
        fun enter(context: Context, id: Int) {
            context.startActivity(
                Intent(context, CheckLicenseActivity::class.java).putExtra("id", id)
            )
        }
    }

    // 证件id  0：营业执照  1：人力资源服务许可证
    private var licenseId = 0

    override fun getViewBinding() = ActivityCheckLicenseBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra defaults to 0, and any value other than 1 falls through to the business
        // license branch.
        licenseId = intent.getIntExtra("id", 0)

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle(
                if (licenseId == 1) {
                    "人力资源服务许可证"
                } else {
                    "营业执照"
                }
            )
            setGoBackListener {
                finish()
            }
        }
    }

    override fun setDefaultData() {
        // Reads licenseId stored in initView, so it must run after it. For example, id 1 shows the
        // human resources license image and id 5 shows the business license.
        binding.ivLicense.setImageResource(
            if (licenseId == 1) {
                R.mipmap.img_human_resources_service_license
            } else {
                R.mipmap.img_business_license
            }
        )
    }
}
