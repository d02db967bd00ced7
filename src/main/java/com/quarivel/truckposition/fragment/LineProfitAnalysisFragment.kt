/*
 * Shows income, expenditure and profit per line for a date range, grouped by city or by district.
 * initView registers the result observer and builds the refresh layout and both lists;
 * setDefaultData then adds the two sort types and starts the first query, so both adapters must
 * exist before it runs. Pull-to-refresh, a sort change and a date pick all go through
 * getFirstPageDataList to bookKeepingVm.lineAnalysis, which reads the two date TextViews and the
 * selected sort id. Results come back through the lineAnalysisData observer, which refills
 * dataList and the totals. Tapping a row opens the freight task list for that row's task ids
 * within the dates shown.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.FreightTaskListActivity
import com.quarivel.truckposition.adapter.LineProfitAnalysisListAdapter
import com.quarivel.truckposition.adapter.SortTypeListAdapter
import com.quarivel.truckposition.data.dataClass.LineAnalysisBean
import com.quarivel.truckposition.data.dataClass.ListFromAnalysisRequest
import com.quarivel.truckposition.data.dataClass.TaskFilterBean
import com.quarivel.truckposition.databinding.FragmentProfitAnalysisBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import kotlin.math.abs

/**
 * 类说明：路线收支
 */
class LineProfitAnalysisFragment: BaseFragment<FragmentProfitAnalysisBinding>() {
    /**
     * Stored as a lambda and run from initView, which is where binding is first used here.
     */
    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.srl.apply {
            this.setDragRate(0.6f)
            //设置主题颜色
            setPrimaryColorsId(R.color.colorPrimary)
            //设置水滴下拉刷新头部
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(mContext))
            //允许下拉刷新
            setEnableRefresh(true)
            //刷新监听事件
            setOnRefreshListener {
                // Stops the refresh animation after 500 ms whatever the request does; the reload
                // runs without the loading dialog because isLoading defaults to false.
                it.finishRefresh(500)
                getFirstPageDataList()
            }
            //禁用上拉加载
            setEnableLoadMore(false)
        }
    }

    //分类列表数据适配器
    lateinit var mSortTypeListAdapter: SortTypeListAdapter
    /**
     * Filled in setDefaultData with ids "0" (by city) and "1" (by district); each id is parsed
     * with toInt for the adapter and the request.
     */
    var sortTypeList = arrayListOf<TaskFilterBean>()

    lateinit var mAdapter: LineProfitAnalysisListAdapter
    /**
     * Handed to mAdapter when it is built, then cleared and refilled in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    var dataList = arrayListOf<LineAnalysisBean>()

    private var isHideProgress = false

    private val initRecyclerView: () -> Unit = {
        //分类列表数据适配器
        mSortTypeListAdapter = SortTypeListAdapter(mContext, sortTypeList)
        with(binding.rvSortType) {
            layoutManager = GridLayoutManager(mContext, 2)
            addItemDecoration(GridSpacingItemDecoration(2, 10, false))
            adapter = mSortTypeListAdapter
            isNestedScrollingEnabled = false    //设置不响应嵌套滚动
        }
        mSortTypeListAdapter.setOnItemClickListener { position ->
            if (isFastDoubleClick()) return@setOnItemClickListener
            // getOrNull ignores a position outside the list. The id goes to both adapters before
            // the reload, because getDataList reads beanId to build the request.
            sortTypeList.getOrNull(position)?.let {
                mSortTypeListAdapter.beanId = it.id
                mAdapter.setSortType(it.id.toInt())
                getFirstPageDataList(true)
            }
        }
        //路线收支列表适配器
        mAdapter = LineProfitAnalysisListAdapter(mContext, dataList)
        with(binding.rv) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { position ->
            dataList.getOrNull(position)?.let {
                if (isFastDoubleClick()) return@setOnItemClickListener
                toFreightTaskListActivity(it.taskIds)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfitAnalysisBinding {
        return FragmentProfitAnalysisBinding.inflate(inflater, container,false)
    }

    /**
     * initResponse runs first so the observer is in place before any request. initRecyclerView
     * must run before the ivSwitch listener or setDefaultData touch mAdapter. Both dates start at
     * the first and last day of the current month.
     */
    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()
        with(binding) {
            tvStartDate.setOnClickListener { showTimePickerView(false) }
            tvStartDate.text = CalendarUtils.getMonthFirstDay()
            tvEndDate.setOnClickListener { showTimePickerView(true) }
            tvEndDate.text = CalendarUtils.getMonthLastDay()
            ivSwitch.setOnClickListener {
                isHideProgress = !isHideProgress
                ivSwitch.setImageResource(if(isHideProgress) R.mipmap.img_switch_progress else R.mipmap.img_switch_list)
                mAdapter.setHideProgress(isHideProgress)
            }
        }
    }

    /**
     * The first entry is selected, so the first query groups by city and shows the loading dialog.
     */
    override fun setDefaultData() {
        //分类列表
        sortTypeList.add(TaskFilterBean("按市", "0", true))
        sortTypeList.add(TaskFilterBean("按区", "1", false))
        //显示默认选中
        val id = sortTypeList[0].id
        mSortTypeListAdapter.beanId = id
        mAdapter.setSortType(id.toInt())
        //根据分类查询
        getFirstPageDataList(true)
    }

    private fun initResponse() {
        bookKeepingVm.lineAnalysisData.observe(this) {
            val (errorCode, response) = it
            // Only 200 counts as success; any other code shows the error prompt and leaves
            // dataList and the totals unchanged.
            if (errorCode == 200) {
                // Cleared on any success, so a null response leaves the list empty and shows the
                // empty view.
                dataList.clear()
                response?.let { bean ->
                    with(binding) {
                        tvProfit.text = BigDecimalUtils.getYunFromFen(bean.profit.toString())
                        tvExpenditure.text = BigDecimalUtils.getYunFromFen(bean.expenditure.toString())
                        tvIncome.text = BigDecimalUtils.getYunFromFen(bean.income.toString())
                    }
                    bean.pageResponse?.takeIf { it.isNotEmpty() }?.apply {
                        dataList.addAll(this)
                        // The bar scale takes the first row's averageProfit as the top and the
                        // last row's absolute value as the most negative, which relies on rows
                        // arriving sorted high to low. For example, first 800 and last -1200 give
                        // 1200, while first 800 and last 300 give 800.
                        val max = dataList[0].averageProfit
                        val maxMinus = abs(dataList[dataList.lastIndex].averageProfit)
                        mAdapter.setMax(if (max > maxMinus) max else maxMinus)
                    }
                }
                showListView()
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            // Runs on both branches and also after pull-to-refresh, when no dialog was shown.
            dismissLoadingDialog()
        }
    }
    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        with(binding) {
            // Only one of the refresh layout and the empty view is visible, so with no rows
            // pull-to-refresh is hidden until a date or sort change returns data.
            srl.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
            viewDeviceEmpty.llEmpty.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun toFreightTaskListActivity(taskIds: List<String>) {
        with(binding) {
            val request = ListFromAnalysisRequest(tvStartDate.text.toString(), tvEndDate.text.toString(), taskIds)
            FreightTaskListActivity.enter(mContext, request)
        }
    }

    private fun showTimePickerView(isOptEndDate: Boolean) {
        //日期弹窗
        with(binding) {
            // Builds the picker's allowed range and preselected date from both date fields and
            // which one is being edited.
            val model = BookKeepingUtils.getTimePickerModel(tvStartDate, tvEndDate , isOptEndDate)
            CustomDatePicker(context, "请选择${if (isOptEndDate) "结束" else "开始"}日期", { time ->
                val date = time.substring(0, 10)
                if (isOptEndDate) tvEndDate.text = date else tvStartDate.text = date
                getFirstPageDataList(true)
            }, model.startDateStr, model.endDateStr).apply { showSpecificTime(false); setIsLoop(false); show(model.selectDateStr, false) }
        }
    }

    /**
     * Every query starts here; the observer always dismisses the dialog that isLoading may show.
     */
    fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        getDataList()
    }
    private fun getDataList() {
        with(binding) {
            bookKeepingVm.lineAnalysis(tvStartDate.text.toString(), tvEndDate.text.toString(), mSortTypeListAdapter.beanId.toInt())
        }
    }


}
