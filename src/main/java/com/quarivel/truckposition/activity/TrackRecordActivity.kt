/*
 * Hosts two track-record fragments in the container R.id.fl and switches between them with a
 * two-tab header. The flag isPreciseLocation picks the tab: true shows fragment1, false shows
 * fragment0. setFilterView recolours the tabs, toggles their underline views and calls
 * switchFragment. switchFragment keeps every fragment it has added inside the manager and only
 * shows or hides it, tracking the visible one in currentFragment. When the result of
 * DataUtils.isShowFuzzy is false, the tab row is hidden and fragment1 is forced.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityLocationRecordBinding
import com.quarivel.truckposition.fragment.TrackRecordFragment0
import com.quarivel.truckposition.fragment.TrackRecordFragment1
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.setTextColor

class TrackRecordActivity : BaseActivity<ActivityLocationRecordBinding>(), View.OnClickListener {

    private val mManager: FragmentManager by lazy {
        supportFragmentManager
    }

    /**
     * Reuses an instance the fragment manager restored after recreation, so a second copy is not
     * added to the container.
     */
    private val fragment0: TrackRecordFragment0 by lazy {
        mManager.fragments.filterIsInstance<TrackRecordFragment0>().firstOrNull() ?: TrackRecordFragment0()
    }

    private val fragment1: TrackRecordFragment1 by lazy {
        mManager.fragments.filterIsInstance<TrackRecordFragment1>().firstOrNull() ?: TrackRecordFragment1()
    }

    private var currentFragment: Fragment? = null

    /**
     * Reads switchFragment and isPreciseLocation only when it is called, so declaring them further
     * down is fine. It returns the binding it was given.
     */
    private val setFilterView = { binding: ActivityLocationRecordBinding ->
        if (isPreciseLocation) {
            setTextColor(this, binding.tvJzcc, R.color.color_5277FD)
            switchFragment(fragment1)
            setTextColor(this, binding.tvMhcc, R.color.color_656565)
            binding.vJzcc.visibility = View.VISIBLE
            binding.vMhcc.visibility = View.GONE
        } else {
            setTextColor(this, binding.tvMhcc, R.color.color_5277FD)
            switchFragment(fragment0)
            setTextColor(this, binding.tvJzcc, R.color.color_656565)
            binding.vMhcc.visibility = View.VISIBLE
            binding.vJzcc.visibility = View.GONE
        }
        binding
    }

    // Shows the target fragment (adding it on first use) and hides the current one
    private val switchFragment = fun(toFragment: Fragment) {
        // Does nothing when the target is already current, so no empty transaction is committed.
        if (toFragment != currentFragment) {
            if (toFragment.isAdded) {
                if (currentFragment != null)
                    // commitAllowingStateLoss does not throw if the activity state has already
                    // been saved.
                    mManager.beginTransaction().show(toFragment).hide(currentFragment!!).commitAllowingStateLoss()
                else
                    mManager.beginTransaction().show(toFragment).commitAllowingStateLoss()
            } else {
                if (currentFragment != null)
                    // A fragment is added on first use and is never removed afterwards, so its
                    // views and state survive later switches.
                    mManager.beginTransaction().add(R.id.fl, toFragment).hide(currentFragment!!)
                        .commitAllowingStateLoss()
                else
                    mManager.beginTransaction().add(R.id.fl, toFragment).commitAllowingStateLoss()
            }
            currentFragment = toFragment
        }
    }

    private var isPreciseLocation: Boolean = false

    companion object {

        val enter = { context: Context ->
            context.startActivity(Intent(context, TrackRecordActivity::class.java))
            Unit
        }
    }

    override fun getViewBinding(): ActivityLocationRecordBinding {
        return ActivityLocationRecordBinding.inflate(layoutInflater)
    }


    override fun initView() {
        with(binding) {
            llSwitch.visibility = if (DataUtils.isShowFuzzy(this@TrackRecordActivity, 1)) View.VISIBLE else View.GONE
            llMhcc.setOnClickListener(this@TrackRecordActivity)
            llJzcc.setOnClickListener(this@TrackRecordActivity)
            layoutHeaderTitle.headerTitle.run {
                showTitle("轨迹记录")
                setGoBackListener { finish() }
            }
        }
    }

    override fun setDefaultData() {

        // Without the switch row the user has no way to pick a tab, so fragment1 is forced;
        // otherwise the default false selects fragment0.
        if (!DataUtils.isShowFuzzy(this, 1)) isPreciseLocation = true

        // After recreation the restored fragment that is still showing is taken as the current one.
        currentFragment = mManager.fragments.firstOrNull { it.id == R.id.fl && !it.isHidden }

        // Runs after currentFragment is restored, so a fragment that is already showing is not
        // added again.
        setFilterView(binding)
    }


    override fun onClick(v: View) {

        when (v.id) {
            // Acts only when the selection changes, so tapping the active tab again causes no
            // transaction.
            R.id.ll_mhcc -> {
                if (isPreciseLocation) {
                    isPreciseLocation = false
                    setFilterView(binding)
                }
            }
            R.id.ll_jzcc -> {
                if (!isPreciseLocation) {
                    isPreciseLocation = true
                    setFilterView(binding)
                }
            }
        }
    }


}
