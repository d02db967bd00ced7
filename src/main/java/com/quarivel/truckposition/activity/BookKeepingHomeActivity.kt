/*
 * Hosts BookKeepingHomeFragment full screen. initView gives the fragment an "is_hide_title"
 * argument, adds it to R.id.fl and colors the status bar. setDefaultData then fills the activity's
 * own header with the bookkeeping name from DataUtils and a back action that finishes the
 * activity.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityFragmentBinding
import com.quarivel.truckposition.fragment.BookKeepingHomeFragment
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils

class BookKeepingHomeActivity : BaseActivity<ActivityFragmentBinding>() {

    companion object {

        /**
         * Returns an intent with no extras, and enter starts it directly.
         */
        fun getIntent(
            context: Context,
        ): Intent = Intent(context, BookKeepingHomeActivity::class.java)

        fun enter(
            context: Context
        ) {
            context.startActivity(getIntent(context))
        }
    }

    private val mManager: FragmentManager = supportFragmentManager
    private val myFragment = BookKeepingHomeFragment()

    override fun getViewBinding(): ActivityFragmentBinding = ActivityFragmentBinding.inflate(layoutInflater)

    override fun initView() {
        // The arguments are set before the add transaction, so the fragment has them when it is
        // created.
        myFragment.arguments = Bundle().apply {
            putBoolean("is_hide_title", true)
        }
        // Added in initView only when R.id.fl holds no fragment yet, so the fragment is placed into R.id.fl
        // when the view is set up.
        if (mManager.findFragmentById(R.id.fl) == null) {
            mManager.beginTransaction().add(R.id.fl, myFragment).commitAllowingStateLoss()
        }
        // The status bar uses color_006AFF, the same color that setDefaultData passes as the
        // header background.
        if (AndroidUtils.sdkInt >= 21) {
            window.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                this.statusBarColor = ContextCompat.getColor(this@BookKeepingHomeActivity, R.color.color_006AFF)
            }
        }
    }

    override fun setDefaultData() {
        //设置标题栏
        binding.layoutHeaderTitle.headerTitle.run {
            // The title text is white on a color_006AFF background.
            showTitle(DataUtils.getBookKeepingName(this@BookKeepingHomeActivity), R.color.color_FFFFFF, R.color.color_006AFF)
            setGoBackListener {
                finish()
            }
        }
    }
}
