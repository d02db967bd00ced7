/*
 * Shows location records in one of two fragments, fuzzy (fragment0) or precise (fragment1), inside
 * the R.id.fl container, with a tab bar to switch between them. isPreciseLocation is the single
 * flag that onClick flips and setFilterView reads. setFilterView uses it to recolor the tabs, move
 * the underline and call switchFragment. Fragments are added once and then only shown or hidden,
 * so each keeps its view and state across switches.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityLocationRecordBinding
import com.quarivel.truckposition.fragment.LocationRecordFragment0
import com.quarivel.truckposition.fragment.LocationRecordFragment1
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.beginTransactionClearing
import com.quarivel.truckposition.util.setTextColor

/**
 * 定位记录
 */
class LocationRecordActivity : BaseActivity<ActivityLocationRecordBinding>(), View.OnClickListener {
    companion object {
        val enter = { context: Context ->
            context.startActivity(Intent(context, LocationRecordActivity::class.java))
        }
    }

    /**
     * Starts false, so the fuzzy fragment shows first unless setDefaultData finds
     * DataUtils.isShowFuzzy false and forces precise.
     */
    private var isPreciseLocation = false   // 是否精准定位
    private val mManager = supportFragmentManager   // 用于管理Fragment切换
    /**
     * Null only until the first switch; switchFragment uses that null to pick the path that has
     * nothing to hide.
     */
    private var currentFragment: Fragment? = null   // 当前所展示Fragment
    private val fragment0 = LocationRecordFragment0() // 模糊测距
    private val fragment1 = LocationRecordFragment1() // 精准测距

    override fun getViewBinding(): ActivityLocationRecordBinding {
        return ActivityLocationRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("定位记录")
            setGoBackListener { finish() }
        }
        // 根据是否显示模糊测距判断是否显示  精准/模糊测距切换按钮
        binding.llSwitch.visibility = if (DataUtils.isShowFuzzy(this, 0)) View.VISIBLE else View.GONE
        binding.llJzcc.setOnClickListener(this)
        binding.llMhcc.setOnClickListener(this)
    }

    override fun setDefaultData() {
        // 根据是否显示模糊测距判断展示的Fragment
        if (!DataUtils.isShowFuzzy(this, 0)) {
            // With the fuzzy option off, the switch bar is also gone, so precise is the only view
            // the user can reach.
            isPreciseLocation = true
        }
        setFilterView()
    }

    // 设置筛选
    private fun setFilterView() {
        if (isPreciseLocation) {
            setTextColor(binding.tvJzcc, R.color.color_5277FD)
            switchFragment(fragment1)
            setTextColor(binding.tvMhcc, R.color.color_656565)
            binding.vJzcc.visibility = View.VISIBLE
            binding.vMhcc.visibility = View.GONE
        } else {
            setTextColor(binding.tvMhcc, R.color.color_5277FD)
            switchFragment(fragment0)
            setTextColor(binding.tvJzcc, R.color.color_656565)
            binding.vMhcc.visibility = View.VISIBLE
            binding.vJzcc.visibility = View.GONE
        }
    }

    // 切换Fragment
    private val switchFragment = { toFragment: Fragment ->
        if (toFragment != currentFragment) {
            // 判断toFragment是否已经被添加，如果没有被添加就添加到界面并且设置为显示，隐藏其他已显示的Fragment
            if (toFragment.isAdded) {
                currentFragment?.let {
                    // commitAllowingStateLoss lets the switch commit even after state was saved,
                    // at the cost that the change may not survive a restore.
                    mManager.beginTransaction()
                        .show(toFragment).hide(it)
                        .commitAllowingStateLoss()
                } ?: run {
                    mManager.beginTransaction().show(toFragment).commitAllowingStateLoss()
                }
            } else {
                currentFragment?.let {
                    mManager.beginTransaction()
                        .add(R.id.fl, toFragment).hide(it)
                        .commitAllowingStateLoss()
                } ?: run {
                    // Only the very first add goes through beginTransactionClearing on the
                    // container; later adds just hide the current fragment.
                    mManager.beginTransactionClearing(R.id.fl)
                        .add(R.id.fl, toFragment).commitAllowingStateLoss()
                }
            }
            currentFragment = toFragment
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The guard skips a tap on the tab already selected, so setFilterView only runs on a
            // real change.
            R.id.ll_jzcc -> if (!isPreciseLocation) {
                isPreciseLocation = true
                setFilterView()
            }

            R.id.ll_mhcc -> if (isPreciseLocation) {
                isPreciseLocation = false
                setFilterView()
            }
        }
    }
}
