/*
 * Shows income, expenditure and profit totals plus a ranked list of freight tasks for a chosen
 * date range and sort type. initView registers the response observer, sets up pull-to-refresh,
 * both lists and the date pickers. setDefaultData then seeds the sort options and starts the first
 * load. Each load sends the two date labels and the selected sort id to
 * bookKeepingVm.taskAnalysis. The observer refills the shared dataList, sets the adapter's scale
 * maxima and switches between the list and the empty view. The lateinit adapters are assigned in
 * initRecyclerView, so that must run before setDefaultData or any load.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.SortTypeListAdapter
import com.quarivel.truckposition.adapter.TaskProfitAnalysisListAdapter
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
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
import com.quarivel.truckposition.activity.FreightTaskDetailActivity
import kotlin.math.abs

/**
 * 任务盈利分析
 */
class TaskProfitAnalysisFragment : BaseFragment<FragmentProfitAnalysisBinding>() {

    //是否隐藏进度条
    private var isHideProgress = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfitAnalysisBinding {
        return FragmentProfitAnalysisBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The observer is registered before any request is sent, so every taskAnalysisData result
        // reaches the list.
        initResponse()

        // initSmartRefreshLayout and initRecyclerView are lambda properties, invoked here like
        // methods.
        initSmartRefreshLayout()
        initRecyclerView()

        binding.run {
            tvStartDate.run {
                setOnClickListener {
                    showTimePickerView(false)
                }
                // The date labels double as query state: getDataList reads their text back as the
                // start and end parameters, so the default range is the current month.
                text = CalendarUtils.getMonthFirstDay()
            }
            tvEndDate.run {
                setOnClickListener {
                    showTimePickerView(true)
                }
                text = CalendarUtils.getMonthLastDay()
            }

            tvLabel.text = "任务排行"
            llListTitle.visibility = View.GONE

            ivSwitch.setOnClickListener {
                // Each tap flips between the progress view and the plain list view in the adapter,
                // and the icon is updated to match.
                isHideProgress = !isHideProgress
                ivSwitch.setImageResource(
                    if (isHideProgress) R.mipmap.img_switch_progress else R.mipmap.img_switch_list
                )
                mAdapter.setHideProgress(isHideProgress)
            }
        }
    }

    override fun setDefaultData() {
        // Sort ids are numeric strings because they are later parsed with toInt for both the
        // adapter and the request; the first option starts out selected.
        sortTypeList.add(TaskFilterBean("按金额", "0", true))
        sortTypeList.add(TaskFilterBean("按利率", "2", false))

        // beanId must be set before loading, since getDataList reads the sort type from it.
        val sortType = sortTypeList[0].id
        mSortTypeListAdapter.beanId = sortType
        mAdapter.setSortType(sortType.toInt())

        getFirstPageDataList(true)
    }

    private fun initResponse() {
        bookKeepingVm.taskAnalysisData.observe(this) {
            val (error, data) = it

            val response = data
            // A code of 200 means success; any other code goes to the unified error prompt with
            // the whole result pair.
            if (error == 200) {
                // The list is cleared even when the body is null, so a null body ends in the empty
                // view.
                dataList.clear()
                if (response != null) {
                    binding.run {
                        tvProfit.text = BigDecimalUtils.getYunFromFen(response.profit.toString())
                        tvExpenditure.text = BigDecimalUtils.getYunFromFen(response.expenditure.toString())
                        tvIncome.text = BigDecimalUtils.getYunFromFen(response.income.toString())
                    }
                    response.pageResponse?.let { pageResponse ->
                        if (pageResponse.isNotEmpty()) {
                            dataList.addAll(pageResponse)

                            // The progress-bar scale uses the larger of the first entry's value
                            // and the absolute value of the last entry's, relying on those two
                            // entries holding the extremes. For rates 30, 5, -45, maxRate is 30,
                            // minRate is 45 and rateMax is 45.
                            val maxRate = dataList[0].profitRate
                            val minRate = abs(dataList[dataList.lastIndex].profitRate)
                            val rateMax = if (maxRate > minRate) {
                                maxRate
                            } else {
                                minRate
                            }

                            // The same rule applies to profit: first entry 800 and last entry -200
                            // give profitMax 800.
                            val maxProfit = dataList[0].profit
                            val minProfit = abs(dataList[dataList.lastIndex].profit)
                            val profitMax = if (maxProfit > minProfit) {
                                maxProfit
                            } else {
                                minProfit
                            }

                            mAdapter.setMax(rateMax, profitMax)
                        }
                    }
                }
                showListView()
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }

            // The dialog is dismissed on both success and error, so a failed request does not
            // leave it showing.
            dismissLoadingDialog()
        }
    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        binding.run {
            // Exactly one of the refresh list and the empty placeholder is visible.
            srl.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
            viewDeviceEmpty.llEmpty.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 下拉刷新
     */
    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.srl.run {
            setDragRate(0.6f) //显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary)

            //下拉刷新 自带动画Header, 仿贝塞尔雷达 的 Header 样式
            setRefreshHeader(
                BezierRadarHeader(mContext).setEnableHorizontalDrag(true)
            )
            setRefreshHeader(WaterDropHeader(mContext))
            //启用下拉刷新
            setEnableRefresh(true)
            setOnRefreshListener {
                // The pull animation is closed after 500 ms whether or not the request has
                // returned. Reloads from here pass no flag, so no loading dialog is shown on top
                // of the header.
                it.finishRefresh(500)
                getFirstPageDataList()
            }

            //设置是否启用上拉加载更多（默认启用）
            setEnableLoadMore(false)
        }
    }

    /**
     * 排行/分类
     */
    val sortTypeList = ArrayList<TaskFilterBean>()
    /**
     * Assigned in initRecyclerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSortTypeListAdapter: SortTypeListAdapter

    lateinit var mAdapter: TaskProfitAnalysisListAdapter
    val dataList = ArrayList<FreightTaskBean>()
    private val initRecyclerView: () -> Unit = {
        //排行/分类
        mSortTypeListAdapter = SortTypeListAdapter(mContext, sortTypeList)
        binding.rvSortType.run {
            // Two columns, one for each seeded sort option.
            layoutManager = GridLayoutManager(mContext, 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2, 10, false
                )
            )
            adapter = mSortTypeListAdapter

            isNestedScrollingEnabled = false
        }
        mSortTypeListAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick()) {
                // getOrNull ignores a position that no longer exists. A valid choice updates the
                // selection and the adapter's sort type, then reloads with the dialog.
                sortTypeList.getOrNull(position)?.let {
                    mSortTypeListAdapter.beanId = it.id
                    mAdapter.setSortType(it.id.toInt())
                    getFirstPageDataList(true)
                }
            }
        }

        //列表数据
        mAdapter = TaskProfitAnalysisListAdapter(mContext, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mAdapter.setNeedSort(true)
        mAdapter.setOnItemClickListener {
            // The item is looked up before the double-click check, and the task's taskId opens its
            // detail screen.
            dataList.getOrNull(it)?.let { taskData ->
                if (!isFastDoubleClick()) {
                    FreightTaskDetailActivity.enter(mContext, taskData.taskId)
                }
            }
        }
    }

    /**
     * 显示时间选择器
     */
    private fun showTimePickerView(isOptEndDate: Boolean) {
        // Builds the picker's allowed range and its initial selection from the current labels and
        // from which end is being edited.
        val timePickerModel = BookKeepingUtils.getTimePickerModel(
            binding.tvStartDate,
            binding.tvEndDate,
            isOptEndDate
        )
        val picker = CustomDatePicker(
            context,
            "请选择${if (isOptEndDate) "结束" else "开始"}日期",
            {
                // The picked value is cut to its first ten characters, the length of the pattern
                // string, leaving only the date part for the label and the request.
                val simpleDate = it.substring(0, "yyyy-MM-dd".length)
                if (isOptEndDate) {
                    binding.tvEndDate.text = simpleDate
                } else {
                    binding.tvStartDate.text = simpleDate
                }
                getFirstPageDataList(true)
            },
            timePickerModel.startDateStr, timePickerModel.endDateStr
        )

        //控制时间
        picker.showSpecificTime(false) //不显示时和分
        // Only the date is chosen, and the wheels do not wrap around past their ends.
        picker.setIsLoop(false)

        picker.show(timePickerModel.selectDateStr, false)
    }

    /**
     * isLoading controls only the loading dialog; the request itself is the same either way.
     */
    fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()

        getDataList()
    }

    private fun getDataList() {
        binding.run {
            // The selected sort id is parsed with toInt, so a non-numeric id would throw
            // NumberFormatException here.
            bookKeepingVm.taskAnalysis(
                tvStartDate.text.toString(),
                tvEndDate.text.toString(),
                mSortTypeListAdapter.beanId.toInt()
            )
        }
    }

}
