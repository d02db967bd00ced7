/*
 * Full-screen host for ActivityCenterFragment. initView places the fragment in R.id.fl with
 * is_hide_title set to true and colours the status bar, and setDefaultData shows this activity's
 * own header, whose back button finishes it. Callers open it through enter or getIntent.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityFragmentBinding
import com.quarivel.truckposition.fragment.ActivityCenterFragment
import com.quarivel.truckposition.util.AndroidUtils

class ActivityCenterActivity : BaseActivity<ActivityFragmentBinding>() {

  companion object {
    fun getIntent(context: Context): Intent {
      return Intent(context, ActivityCenterActivity::class.java)
    }

    fun enter(context: Context) {
      context.startActivity(getIntent(context))
    }
  }

  private val mManager = supportFragmentManager
  /**
   * A new fragment is created with each activity instance and is added inside initView unless one was restored.
   */
  private val myFragment = ActivityCenterFragment()

  override fun getViewBinding(): ActivityFragmentBinding {
    return ActivityFragmentBinding.inflate(layoutInflater)
  }

  override fun initView() {
    // Arguments are set on this instance even when a restored fragment is kept; in that case this
    // instance is never used.
    myFragment.arguments = Bundle().apply {
      putBoolean("is_hide_title", true)
    }

    if (mManager.findFragmentById(R.id.fl) == null) {
      // commitAllowingStateLoss lets the add go ahead even after state has been saved, at the cost
      // that the transaction may be lost if the activity is later restored.
      mManager.beginTransaction().add(R.id.fl, myFragment).commitAllowingStateLoss()
    }

    // 设置状态栏颜色
    if (AndroidUtils.sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = ContextCompat.getColor(this, R.color.color_006AFF)
    }
  }

  override fun setDefaultData() {
    binding.layoutHeaderTitle.headerTitle.apply {
      showTitle("福利中心", R.color.color_FFFFFF, R.color.color_006AFF)
      setGoBackListener {
        finish()
      }
    }
  }
}
