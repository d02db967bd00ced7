/*
 * Shows the about screen: a header titled 关于我们 whose back action closes the activity, the app
 * version from AppUtils prefixed with "V", and an app name chosen by a channel check in DataUtils.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.databinding.ActivityAboutBinding
import com.quarivel.truckposition.util.AppUtils
import com.quarivel.truckposition.util.DataUtils

/**
 * 关于我们页面
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    companion object {
        /**
         * enter is a lambda property, so callers write AboutActivity.enter(context); it starts the
         * activity and returns nothing useful.
         */
        val enter = { context: Context ->
            Intent(context, AboutActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun getViewBinding(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            layoutHeaderTitle.headerTitle.apply {
                showTitle("关于我们")
                setGoBackListener {
                    finish()
                }
            }
        }
    }

    override fun setDefaultData() {
        binding.apply {
            tvVersion.text = "V${AppUtils.getVersionName(this@AboutActivity)}"
            tvName.text =
                if (DataUtils.isHuaweiChannel(this@AboutActivity)) "货车定位-海管家车辆跟踪软件" else "货车定位"
        }
    }
}
