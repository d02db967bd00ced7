/*
 * A screen that shows one of two LocationShareFragment instances in R.id.fl. One instance is
 * created with "type" 0 and the other with "type" 1, and two tab rows choose between them.
 * setDefaultData sets each fragment's arguments and then selects index 0. Each tab click sets
 * selectIndex and calls switchView, which restyles both tabs and passes the chosen fragment to
 * switchFragment. When DataUtils.isShowFuzzy(this, 0) is false, the tab row is hidden and the
 * index is always forced to 0.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.LocationShareEventBus
import com.quarivel.truckposition.databinding.ActivityLocationShareBinding
import com.quarivel.truckposition.fragment.LocationShareFragment
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.beginTransactionClearing
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class LocationShareActivity : BaseActivity<ActivityLocationShareBinding>() {


    private val mManager: FragmentManager = supportFragmentManager
    /**
     * Stays null until the first switch, which tells switchFragment that there is nothing to hide
     * yet.
     */
    private var currentFragment: Fragment? = null
    private val preciseLocationShareFragment = LocationShareFragment()//精准定位
    private val fuzzyLocationShareFragment = LocationShareFragment()//模糊定位
    private var selectIndex = 0

    /**
     * Adds a fragment the first time it is chosen and only shows or hides it afterwards, so each
     * fragment keeps its state across tab changes. Choosing the fragment already shown does
     * nothing.
     */
    private val switchFragment = { toFragment: Fragment ->
        if (toFragment != currentFragment) {
            // The event carries selectIndex as it is when the call runs, and it is posted only
            // when an added fragment is shown again, never on the first add.
            if (toFragment.isAdded) {
                postEventBus(LocationShareEventBus(this.selectIndex))

                currentFragment?.let { mManager.beginTransaction().show(toFragment).hide(it).commitAllowingStateLoss() }
                    ?: mManager.beginTransaction().show(toFragment).commitAllowingStateLoss()
            } else {
                // When no fragment is current, the first add goes through beginTransactionClearing
                // on R.id.fl.
                currentFragment?.let { mManager.beginTransaction().add(R.id.fl, toFragment).hide(it).commitAllowingStateLoss() }
                    ?: mManager.beginTransactionClearing(R.id.fl)
                        .add(R.id.fl, toFragment).commitAllowingStateLoss()
            }

            currentFragment = toFragment

        }
    }

    override fun getViewBinding() = ActivityLocationShareBinding.inflate(layoutInflater)

    override fun initView() {
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("定位分享")
            setGoBackListener { finish() }
        }

        binding.rlPreciseLocation.setOnClickListener {
            selectIndex = 0
            switchView()
        }
        binding.rlFuzzyLocation.setOnClickListener {
            selectIndex = 1
            switchView()
        }

        // Visibility is decided once here, and switchView checks the same condition again on every
        // switch.
        binding.llSwitch.visibility = if (DataUtils.isShowFuzzy(this, 0)) View.VISIBLE else View.GONE
    }

    override fun setDefaultData() {
        saveBuryPoint(SaveBuryPointRequest("enter_location_share"))
        // The arguments must be set before switchView below adds the fragments.
        val preciseBundle = Bundle()
        preciseBundle.putInt("type", 0)//精准定位
        preciseLocationShareFragment.arguments = preciseBundle

        val fuzzyBundle = Bundle()
        fuzzyBundle.putInt("type", 1)//模糊定位
        fuzzyLocationShareFragment.arguments = fuzzyBundle
        selectIndex = 0
        switchView()
    }

    private fun switchView() {
        // For example, if isShowFuzzy returns false, a selectIndex of 1 becomes 0 and the type 0
        // fragment is shown.
        if (!DataUtils.isShowFuzzy(this, 0)) {
            selectIndex = 0
        }

        if (selectIndex == 1) {//模糊定位
            setTextColor(this, binding.tvFuzzyLocation, R.color.color_5277FD)
            binding.tvFuzzyLocation.toTextBold()
            binding.vFuzzyLocation.visibility = View.VISIBLE
            setTextColor(this, binding.tvPreciseLocation, R.color.color_656565)
            binding.tvPreciseLocation.toTextNormal()
            binding.vPreciseLocation.visibility = View.GONE

            switchFragment.invoke(fuzzyLocationShareFragment)
        } else {
            setTextColor(this, binding.tvPreciseLocation, R.color.color_5277FD)
            binding.tvPreciseLocation.toTextBold()
            binding.vPreciseLocation.visibility = View.VISIBLE
            setTextColor(this, binding.tvFuzzyLocation, R.color.color_656565)
            binding.tvFuzzyLocation.toTextNormal()
            binding.vFuzzyLocation.visibility = View.GONE

            switchFragment.invoke(preciseLocationShareFragment)
        }
    }


    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, LocationShareActivity::class.java))
        }
    }


}
