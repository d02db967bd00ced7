/*
 * Shows a paged list of reminder tasks under a two-column filter bar, with pull-to-refresh and
 * load-more. Every fetch calls truckVm.getAreaTaskList with the current pageNo and state. The
 * result arrives through the getAreaTaskListData observer registered in initResponse, which fills
 * dataList and redraws. Opening the screen, picking a filter, or getting RESULT_OK back from the
 * detail or add screen all go through refreshFilters, which sets state and reloads from page one
 * with a loading dialog. The request and response paths share pageNo and dataList, and pageNo
 * advances only when a page brings records.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.adapter.ReminderListAdapter
import com.quarivel.truckposition.adapter.TitleFilterListAdapter
import com.quarivel.truckposition.data.dataClass.FilterModel
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.ReminderBean
import com.quarivel.truckposition.databinding.ActivityRemindersBinding
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * Acts as the click listener for the two bottom-bar buttons.
 */
class ReminderListActivity : BaseActivity<ActivityRemindersBinding>(), View.OnClickListener {
    /**
     * Page sent with the next request. A fresh load resets it to 1, and the observer moves it on
     * only after a non-empty page, so the first page arriving makes it 2.
     */
    private var pageNo: Int = 1
    /**
     * Sent as the filter to getAreaTaskList and read by setEmptyView. It is copied from
     * reminderStates[index].type.
     */
    private var state: Int = 0//1:进行中
    private lateinit var titleFilterListAdapter: TitleFilterListAdapter

    override fun getViewBinding(): ActivityRemindersBinding {
        return ActivityRemindersBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Registers the response observer before any request can be made.
        initResponse()

        binding.run {
            layoutHeaderTitle.headerTitle.showTitle("到达提醒")
            layoutHeaderTitle.headerTitle.setGoBackListener { this@ReminderListActivity.finish() }

            viewBottomOpt.run {
                tvToOpt.text = "添加提醒任务"
                tvInstructions.setOnClickListener(this@ReminderListActivity)
                tvToOpt.setOnClickListener(this@ReminderListActivity)
            }

            // initRecyclerView must run before results are shown, since showListView uses
            // mAdapter. initFilterRecyclerView must run before refreshFilters, which reads the
            // lateinit titleFilterListAdapter.
            initSmartRefreshLayout()
            initRecyclerView()
            initFilterRecyclerView()
        }
    }

    override fun setDefaultData() {
        val type = intent.getIntExtra("type", 0)
        // A type of 1 selects the second filter. Any other value, including the default 0 when no
        // extra is set, selects the first.
        refreshFilters.invoke(if (type == 1) 1 else 0)
    }

    /**
     * Observes with the activity as lifecycle owner. The response splits into a status code and
     * the page.
     */
    private val initResponse: () -> Unit = {
        truckVm.getAreaTaskListData.observe(this@ReminderListActivity) { response ->
            val (code, value) = response
            if (code == 200) {
                // A page-1 result replaces the list instead of appending to it, so refreshing or
                // switching filter drops the old rows.
                if (pageNo == 1) {
                    dataList.clear()
                }
                // A null page or null records leaves the list as it was, but it is still redrawn.
                val pageResponse: PageResponse<ReminderBean>? = value
                pageResponse?.records?.also {
                    if (it.isNotEmpty()) {
                        dataList.addAll(it)
                        pageNo++
                    }

                    // Only after a load-more gesture armed the flag, and only when rows exist and
                    // this page is empty. The flag is cleared right away, so the toast appears
                    // once per gesture.
                    if (dataList.size > 0 && it.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast("已经到底啦！")
                    }
                }

                showListView.invoke()
            } else {
                showUnifiedErrorPrompt(response)
            }

            // Runs after success and error alike, even when no dialog was shown, as with
            // pull-to-refresh.
            dismissLoadingDialog()
        }
    }

    /**
     * Redraws the whole adapter, then shows either the list or the empty layout depending on
     * whether dataList has rows.
     */
    private val showListView: () -> Unit = {
        mAdapter.notifyDataSetChanged()

        if (dataList.isEmpty()) {
            setEmptyView.invoke()
            binding.viewSrlRv.run {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            }
        } else {
            binding.viewSrlRv.run {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    private val setEmptyView: () -> Unit = {
        binding.viewSrlRv.viewEmpty.run {
            ivEmpty.setImageResource(com.quarivel.truckposition.R.mipmap.img_reminder_no_data)
            // A state of 1 gets one message, and every other state gets the other.
            tvEmpty.text = if (state == 1) "暂无进行中的提醒任务" else "暂无已结束的提醒任务"
        }
    }

    private var reminderStates: ArrayList<FilterModel> = LocationUtils.getReminderStates.invoke()
    private val initFilterRecyclerView: () -> Unit = {
        LogUtils.getInstance().e(reminderStates.toString())
        titleFilterListAdapter = TitleFilterListAdapter(this@ReminderListActivity, reminderStates)
        binding.rvFilter.run {
            layoutManager = GridLayoutManager(this@ReminderListActivity, 2)
            adapter = titleFilterListAdapter

            isNestedScrollingEnabled = false

            titleFilterListAdapter.setOnItemClickListener { index: Int ->
                if (index in 0..(reminderStates.size - 1)) {
                    refreshFilters(index)
                }
            }
        }
    }

    /**
     * Needs a valid index into reminderStates and an initialized titleFilterListAdapter. It shows
     * the loading dialog and restarts at page 1.
     */
    private val refreshFilters = { selectIndex: Int ->
        titleFilterListAdapter.setSelectIndex(selectIndex)
        state = reminderStates[selectIndex].type
        getFirstPageDataList(true)
    }

    private lateinit var mAdapter: ReminderListAdapter
    /**
     * The same list is handed to ReminderListAdapter, so changing it and calling
     * notifyDataSetChanged updates the rows.
     */
    private var dataList = ArrayList<ReminderBean>()
    private val initRecyclerView: () -> Unit = {
        mAdapter = ReminderListAdapter(this@ReminderListActivity, dataList)
        binding.viewSrlRv.rv.run {
            layoutManager = LinearLayoutManager(this@ReminderListActivity)
            adapter = mAdapter
        }

        binding.rvFilter.isNestedScrollingEnabled = false

        mAdapter.run {
            setOnItemClickListener { index: Int ->
                dataList.getOrNull(index)?.id?.also {
                    toTaskDetailActivity.invoke(it)
                }
            }
        }
    }

    private val initSmartRefreshLayout: () -> Unit = {
        binding.viewSrlRv.srl.run {
            setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(com.quarivel.truckposition.R.color.colorPrimary)

            setRefreshHeader(BezierRadarHeader(this@ReminderListActivity).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(this@ReminderListActivity))

            setRefreshFooter(BallPulseFooter(this@ReminderListActivity).setSpinnerStyle(SpinnerStyle.Scale))

            setRefreshFooter(ClassicsFooter(this@ReminderListActivity).setSpinnerStyle(SpinnerStyle.Scale))

            setEnableRefresh(true)
            setOnRefreshListener { refreshLayout: RefreshLayout ->
                refreshLayout.finishRefresh(500)

                getFirstPageDataList()
            }

            setEnableLoadMore(true)
            // Load-more is not offered while the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                refreshLayout.finishLoadMore(500)

                // Arms the end-of-list toast for this gesture only.
                isNeedToastToBottom = true

                // Requests pageNo as last advanced. After an empty page it was not advanced, so
                // the same page is asked for again.
                getDataList()
            }
        }
    }

    private var isNeedToastToBottom: Boolean = false
    /**
     * isLoading is true only on the refreshFilters path.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }

        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        //获取列表数据
        truckVm.getAreaTaskList(pageNo, state)
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.quarivel.truckposition.R.id.tv_instructions -> {
                showInstructionsDialog.invoke()
            }

            com.quarivel.truckposition.R.id.tv_to_opt -> {
                //添加提醒任务
                toAddReminderActivity.invoke()
            }
        }
    }

    private val showInstructionsDialog: () -> Unit = {
        if (!isFastDoubleClick()) {
            showCommonDialog(
                "相关说明",
                "1.每设置一次到达提醒任务需要扣除1票，中止任务票数不返还；\n\n2.任务截止时间内车辆未到达指定地址，票数不返还；",
                submitStr = "我知道了",
                gravity = Gravity.START
            )
        }
    }

    private val toTaskDetailActivity = { taskId: String ->
        if (!isFastDoubleClick()) {
            // The detail and add screens share one request code, so RESULT_OK from either reloads
            // the list.
            startActivityForResult(TaskDetailActivity.getIntent(this@ReminderListActivity, taskId), REQUEST_CODE_101)
        }
    }

    private val toAddReminderActivity: () -> Unit = {
        if (!isFastDoubleClick()) {
            startActivityForResult(AddReminderActivity.getIntent(this@ReminderListActivity), REQUEST_CODE_101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_101 && resultCode == RESULT_OK) {
            if (data != null) {
                // A missing INDEX extra falls back to 0, the first filter.
                val index = data.getIntExtra("INDEX", 0)
                refreshFilters.invoke(index)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_101 = 101
        /**
         * switchType goes in as the "type" extra that setDefaultData reads.
         */
        fun enter(context: Context, switchType: Int = 0) {
            val intent = Intent(context, ReminderListActivity::class.java)
            intent.putExtra("type", switchType)
            context.startActivity(intent)
        }
    }
}
