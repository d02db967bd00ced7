/*
 * Shows a notification screen with a two-column filter grid above a container (R.id.fl) that holds
 * one of two list fragments. Index 0 selects the remind task list and any other index selects the
 * notice record list. enter passes the index as the "INDEX" extra, initView builds the header and
 * grid, and setDefaultData reads the extra and calls refreshFilters. refreshFilters records
 * defaultIndex, highlights the grid item and hands the fragment to switchFragment. It uses the
 * lateinit adapter, so initFilterRecyclerView must run before it. RemindEventBus events update
 * reminderStates in place and redraw the grid.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.TitleFilterListAdapter
import com.quarivel.truckposition.data.dataClass.FilterModel
import com.quarivel.truckposition.data.eventbus.RemindEventBus
import com.quarivel.truckposition.databinding.ActivityRemindTaskBinding
import com.quarivel.truckposition.fragment.NoticeRecordListFragment
import com.quarivel.truckposition.fragment.RemindTaskListFragment
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.widget.HeaderTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 定义 [RemindTaskListActivity] 类，继承自 [BaseActivity] 类，并使用 [ActivityRemindTaskBinding] 绑定类。
 */
class RemindTaskListActivity : BaseActivity<ActivityRemindTaskBinding>() {

    /**
     * 定义 [defaultIndex] 整型变量，默认值为 0。
     */
    private var defaultIndex = 0

    /**
     * 定义 [titleFilterListAdapter] [TitleFilterListAdapter] 对象。
     */
    private lateinit var titleFilterListAdapter: TitleFilterListAdapter

    /**
     * 定义 [currentFragment] [Fragment] 对象，表示当前显示的 Fragment。
     */
    private var currentFragment: Fragment? = null

    /**
     * 定义 [mManager] [FragmentManager] 对象。
     */
    private val mManager: FragmentManager = supportFragmentManager

    /**
     * 定义 [remindTaskListFragment] [RemindTaskListFragment] 对象。
     */
    private val remindTaskListFragment by lazy {
        // Looks up the fragment by the class-name tag used when it is added below. After the
        // activity is recreated, the instance the FragmentManager restored is reused instead of a
        // duplicate being created.
        mManager.findFragmentByTag(RemindTaskListFragment::class.java.name) as? RemindTaskListFragment
            ?: RemindTaskListFragment()
    }

    /**
     * 定义 [noticeRecordListFragment] [NoticeRecordListFragment] 对象。
     */
    private val noticeRecordListFragment by lazy {
        // Same tag lookup as above, so a restored notice list is reused.
        mManager.findFragmentByTag(NoticeRecordListFragment::class.java.name) as? NoticeRecordListFragment
            ?: NoticeRecordListFragment()
    }

    /**
     * 定义 [reminderStates] [ArrayList] [FilterModel] 对象，表示为过滤模型列表。
     */
    var reminderStates: ArrayList<FilterModel> = LocationUtils.getRemindTaskStates()

    /**
     * 定义 [initFilterRecyclerView] 方法，用于初始化 RecyclerView。
     */
    private val initFilterRecyclerView: () -> Unit = {
        // 创建 TitleFilterListAdapter 适配器对象，传入当前 Activity 和过滤模型列表。
        titleFilterListAdapter = TitleFilterListAdapter(this, reminderStates)

        binding.rvFilter.apply {
            // 设置 RecyclerView 的布局管理器为 GridLayoutManager，列数为 2。
            layoutManager = GridLayoutManager(this@RemindTaskListActivity, 2)
            // 设置 RecyclerView 的适配器为 titleFilterListAdapter。
            adapter = titleFilterListAdapter
            // 禁用嵌套滚动
            isNestedScrollingEnabled = false
        }

        // 设置子项的点击监听事件。
        titleFilterListAdapter.setOnItemClickListener {
            // 判断点击的子项索引是否在有效范围内。
            if (it in 0..reminderStates.size - 1) {
                // 刷新数据列表的筛选条件，根据索引更新选项的选中状态。
                refreshFilters(it)
            }
        }
    }

    /**
     * 定义 [refreshFilters] 方法，用于重置筛选选项的选中状态。
     * @param position 设置的选中位置。
     */
    val refreshFilters: (position: Int) -> Unit = { position ->

        // 更新默认索引值为 position。
        defaultIndex = position
        // 将适配器中选中的索引设置为 position。
        titleFilterListAdapter.setSelectIndex(position)
        val toFragment = if (position == 0) remindTaskListFragment else noticeRecordListFragment
        switchFragment(toFragment)
    }

    /**
     * 切换显示的 Fragment，并隐藏当前显示的 Fragment。
     */
    private val switchFragment: (Fragment) -> Unit = {
        if (it != currentFragment) {
            // A fragment already in the manager is only shown, never added again. Only on this
            // path is the selected filter's type posted, so a fragment added for the first time
            // gets no post from here.
            if (it.isAdded) {
                // 发送当前选中筛选项的类型
                LocationUtils.postEventBus(reminderStates[defaultIndex].type)
                if (currentFragment != null) {
                    mManager.beginTransaction().show(it).hide(currentFragment!!).commitAllowingStateLoss()
                } else {
                    // currentFragment is null while a fragment is already added, which happens
                    // after recreation when restored fragments exist. The current one is unknown,
                    // so the target is shown and every other fragment in the same container is
                    // hidden.
                    val transaction = mManager.beginTransaction().show(it)
                    mManager.fragments.filter { f -> f != it && f.id == R.id.fl }.forEach { f -> transaction.hide(f) }
                    transaction.commitAllowingStateLoss()
                }
            } else {
                if (currentFragment != null) {
                    // Adds under the class-name tag so the lazy lookups above can find it later.
                    // The previous fragment is hidden rather than removed, so it keeps its state.
                    mManager.beginTransaction().add(R.id.fl, it, it.javaClass.name).hide(currentFragment!!).commitAllowingStateLoss()
                } else {
                    mManager.beginTransaction().add(R.id.fl, it, it.javaClass.name).commitAllowingStateLoss()
                }
            }
            // Switching to the fragment already current is skipped by the outer check, so
            // selecting the same item twice does nothing.
            currentFragment = it
        }
    }

    override fun getViewBinding(): ActivityRemindTaskBinding {
        return ActivityRemindTaskBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("通知中心")
            setGoBackListener {
                finish()
            }
        }
        // 初始化 RecyclerView
        initFilterRecyclerView()
    }

    override fun setDefaultData() {
        // A missing extra gives 0, which opens the remind task list.
        defaultIndex = intent.getIntExtra("INDEX", 0)
        refreshFilters(defaultIndex)
    }

    companion object {
        /**
         * 定义方法 enter，用于启动 RemindTaskListActivity。
         *
         * @param context 上下文。
         * @param index 选中的位置，默认为0。
         */
        fun enter(context: Context, index: Int = 0) {
            // The "INDEX" key must match the one read in setDefaultData. For example,
            // enter(context, 1) opens the notice record list.
            val intent = Intent(context, RemindTaskListActivity::class.java)
            intent.putExtra("INDEX", index)
            context.startActivity(intent)
        }
    }

    /**
     * 定义 [onEventMainThread] 方法，用于刷新数据列表的筛选条件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RemindEventBus) {
        //刷新“筛选栏目“的值
        LocationUtils.refreshRemindTaskStates(reminderStates, event)
        //刷新数据
        titleFilterListAdapter.notifyDataSetChanged()
    }
}
