/*
 * Shows a business cooperation page with a titled header whose back action finishes the activity.
 * Its copy button puts the text that tvWebsite currently shows onto the clipboard through
 * copyToClipboard.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.databinding.ActivityBusinessCooperationBinding
import com.quarivel.truckposition.util.copyToClipboard

/**
 *
 * 商务合作
 */
class BusinessCooperationActivity : BaseActivity<ActivityBusinessCooperationBinding>() {

    companion object {
        fun enter(
            context: Context
        ) {
            context.startActivity(Intent(context, BusinessCooperationActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityBusinessCooperationBinding = ActivityBusinessCooperationBinding.inflate(layoutInflater)

    override fun initView() {
        binding.run {
            //设置标题栏
            binding.layoutHeaderTitle.headerTitle.run {
                showTitle("商务合作")
                setGoBackListener {
                    finish()
                }
            }
            tvCopy.setOnClickListener {

                // The text is read at click time, so whatever tvWebsite displays at that moment is
                // what gets copied.
                copyToClipboard(this@BusinessCooperationActivity, tvWebsite.text.toString())
            }
        }
    }

}
