/*
 * Hosts three profit-analysis fragments behind a horizontal tab strip. setDefaultData fills
 * dataList with three tabs, the first one selected, and shows the first fragment. Tapping a tab
 * records a bury point whose operation type depends on the position, switches fragments by the
 * tab's name and moves the selection flag. switchFragment adds each fragment once and then only
 * shows or hides it, tracking the visible one in currentFragment. initView has to run before
 * setDefaultData, because mAdapter is a lateinit that initRecyclerView creates.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.SwitchProfitAnalysisListAdapter
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.TaskFilterBean
import com.quarivel.truckposition.databinding.ActivityProfitAnalysisMainBinding
import com.quarivel.truckposition.fragment.CustomerProfitAnalysisFragment
import com.quarivel.truckposition.fragment.LineProfitAnalysisFragment
import com.quarivel.truckposition.fragment.TaskProfitAnalysisFragment
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.beginTransactionClearing

class ProfitAnalysisMainActivity : BaseActivity<ActivityProfitAnalysisMainBinding>() {

    private val mManager = supportFragmentManager
    /**
     * Null until the first switch; switchFragment uses null to choose the path that clears the
     * container.
     */
    private var currentFragment: androidx.fragment.app.Fragment? = null

    private lateinit var mAdapter: SwitchProfitAnalysisListAdapter
    /**
     * Each fragment is created once per activity and reused, so switching back returns the same
     * instance with its state.
     */
    private val lineProfitAnalysisFragment = LineProfitAnalysisFragment()
    private val taskProfitAnalysisFragment = TaskProfitAnalysisFragment()
    private val customerProfitAnalysisFragment = CustomerProfitAnalysisFragment()
    /**
     * Filled in setDefaultData and edited in the click handler; each change is followed by
     * notifyDataSetChanged on the adapter built from this list.
     */
    private val dataList = ArrayList<TaskFilterBean>()

    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, ProfitAnalysisMainActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityProfitAnalysisMainBinding {
        return ActivityProfitAnalysisMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // statusBarColor exists only from API 21, so the colour change is guarded by the SDK
        // check.
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_006AFF)
        }
        initRecyclerView()

        with(binding.layoutHeaderTitle.headerTitle) {
            showTitle("利润分析", R.color.common_white, R.color.color_006AFF, R.mipmap.icon_nav_back_white)
            setGoBackListener {
                finish()
            }
        }
        //记账点埋
        saveBuryPoint(SaveBuryPointRequest("driver_bookkeeping", operationType = "8"))
    }

    /**
     * Tab ids are "0", "1" and "2", and only the first tab starts selected. This matches the
     * fragment shown by the call below.
     */
    override fun setDefaultData() {
        dataList.add(
            TaskFilterBean(
                "线路利润", "0", true
            )
        )
        dataList.add(
            TaskFilterBean(
                "任务利润", "1", false
            )
        )
        dataList.add(
            TaskFilterBean(
                "客户利润", "2", false
            )
        )
        mAdapter.notifyDataSetChanged()

        // The label must match a branch in turnToFragment exactly; otherwise the line fragment is
        // shown.
        turnToFragment("线路利润")
    }

    private fun initRecyclerView() {
        mAdapter = SwitchProfitAnalysisListAdapter(this, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@ProfitAnalysisMainActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        mAdapter.apply {
            setOnItemClickListener { position ->
                if (position in 0..dataList.size - 1) {
                    // Position 1 maps to "9" and position 2 to "10"; position 0, or any other
                    // value, maps to "8".
                    val operationType = when (position) {
                        1 -> "9"
                        2 -> "10"
                        else -> "8"
                    }
                    //记账点埋
                    saveBuryPoint(SaveBuryPointRequest("driver_bookkeeping", operationType = operationType))
                    val bean = dataList[position]
                    // The fragment is chosen by the bean's name, not its position, so tab names
                    // and the strings in turnToFragment must stay in sync.
                    turnToFragment(bean.name)
                    // Clears every other flag so exactly one tab is selected. For example,
                    // clicking position 2 sets the flags to false, false, true.
                    for (index in 0..dataList.size - 1) dataList[index].isSelected = index == position
                    mAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Declared as a lambda property. It reads switchFragment only when invoked, not at
     * construction, so the declaration order is safe.
     */
    private val turnToFragment = {
        value: String ->
        val baseFragment = when(value){
            "线路利润" -> lineProfitAnalysisFragment
            "任务利润" -> taskProfitAnalysisFragment
            "客户利润" -> customerProfitAnalysisFragment
            else -> lineProfitAnalysisFragment
        }
        switchFragment(value, baseFragment)
    }

    /**
     * Does nothing if the target is already current. On the first call, current is null and the
     * target is not added, so the container is cleared and the target added. A later new target is
     * added while the current fragment is hidden. A returning target is shown and the current one
     * hidden. commitAllowingStateLoss does not throw after state is saved, but the change can be
     * lost on restore.
     */
    private val switchFragment = {
        tag: String, toFragment: Fragment ->
        if (toFragment != currentFragment) {
            if (toFragment.isAdded) currentFragment?.let {
                mManager.beginTransaction().show(toFragment).hide(it).commitAllowingStateLoss()
            } ?: let {
                mManager.beginTransaction().show(toFragment).commitAllowingStateLoss()
            }
            else currentFragment?.let {
                mManager.beginTransaction().add(R.id.flMain, toFragment).hide(it).commitAllowingStateLoss()
            } ?: let {
                mManager.beginTransactionClearing(R.id.flMain)
                    .add(R.id.flMain, toFragment).commitAllowingStateLoss()
            }
            // Updated as soon as the transaction is scheduled, so repeated taps compare against
            // the new target even before the commit runs.
            currentFragment = toFragment
        }
        Unit
    }
}
