/*
 * Shows a customer profit ranking for a date range, with income, expenditure and profit totals and
 * a list that can show or hide progress bars. initView registers the LiveData observer, sets up
 * pull-to-refresh and the RecyclerView, and fills the two date views with the current month's
 * first and last day. Those two text views are the shared state: every request reads its dates
 * from them, and the task-list screen receives them too. Loading starts from setDefaultData, a
 * date pick or a pull-to-refresh, and all of these end in bookKeepingVm.customerAnalysis. The
 * observer refills dataList, the adapter renders it, and the observer also closes any loading
 * dialog.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.FreightTaskListActivity
import com.quarivel.truckposition.adapter.CustomerProfitAnalysisListAdapter
import com.quarivel.truckposition.data.dataClass.AnalysisResponse
import com.quarivel.truckposition.data.dataClass.CustomerAnalysisBean
import com.quarivel.truckposition.data.dataClass.ListFromAnalysisRequest
import com.quarivel.truckposition.databinding.FragmentProfitAnalysisBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import kotlin.math.abs

/**
 * 客户利润分析
 */
class CustomerProfitAnalysisFragment : BaseFragment<FragmentProfitAnalysisBinding>() {
    /**
     * Created in initRecyclerView; the switch listener and the observer callback both use it, so
     * they must not run before initView has finished.
     */
    private lateinit var mAdapter: CustomerProfitAnalysisListAdapter
    /**
     * Flipped by the switch icon and pushed to the adapter; it starts false, so progress bars are
     * shown at first.
     */
    private var isHideProgress: Boolean = false
    /**
     * Stored as a lambda and called from initView, because it reads binding and so can only run
     * once the view exists.
     */
    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.srl.apply {
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            //设置 Header 为 贝塞尔雷达 样式
            setRefreshHeader(
                BezierRadarHeader(mContext).setEnableHorizontalDrag(true)
            )
            //设置 Header 为 WaterDrop 样式
            setRefreshHeader(WaterDropHeader(mContext))
            setEnableRefresh(true)
            setOnRefreshListener {
                // Ends the refresh animation after 500 ms whatever the outcome, then reloads
                // without the loading dialog.
                it.finishRefresh(500)
                getFirstPageDataList()
            }
            // Load-more is off because each response returns the whole ranking for the range at
            // once.
            setEnableLoadMore(false)
        }
    }
    /**
     * The adapter holds this same list instance, so the observer changes it in place rather than
     * replacing it.
     */
    internal val dataList = arrayListOf<CustomerAnalysisBean>()


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfitAnalysisBinding {
        return FragmentProfitAnalysisBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()
        binding.tvStartDate.setOnClickListener {
            showTimePickerView(false)
        }
        // These default texts are used as the request parameters as well as for display.
        binding.tvStartDate.text = CalendarUtils.getMonthFirstDay()

        binding.tvEndDate.setOnClickListener {
            showTimePickerView(true)
        }
        binding.tvEndDate.text = CalendarUtils.getMonthLastDay()
        binding.tvLabel.text = "每单利润均值客户排行"
        binding.tvFirstLabel.text = "客户"
        binding.ivSwitch.setOnClickListener {
            isHideProgress = !isHideProgress
            binding.ivSwitch.setImageResource(if (isHideProgress) R.mipmap.img_switch_progress else R.mipmap.img_switch_list)
            mAdapter.setHideProgress(isHideProgress)
        }
    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    private fun initResponse() {
        // Only a 200 code replaces the list. Any other code leaves the old rows and shows an
        // error, and in both cases the loading dialog is dismissed.
        bookKeepingVm.customerAnalysisData.observe(this) { resultState ->
            val (code, response: AnalysisResponse<CustomerAnalysisBean>?) = resultState
            if (code == 200) {
                // The list is cleared before the null check, so a 200 response with no body ends
                // up showing the empty view.
                dataList.clear()
                if (response != null) {
                    binding.tvProfit.text = BigDecimalUtils.getYunFromFen(response.profit.toString())
                    binding.tvExpenditure.text = BigDecimalUtils.getYunFromFen(response.expenditure.toString())
                    binding.tvIncome.text = BigDecimalUtils.getYunFromFen(response.income.toString())
                    response.pageResponse?.let {
                        if (it.isNotEmpty()) {
                            dataList.addAll(it)
                            // The bar scale is the larger of the first item's value and the
                            // absolute value of the last, which relies on the list arriving
                            // ordered by averageProfit. For example, a first value of 300 and a
                            // last value of -500 give setMax(500).
                            var max = dataList.get(0).averageProfit
                            var min =abs(dataList.get(dataList.lastIndex).averageProfit)
                            mAdapter.setMax(if(max>min) max else min)
                        }
                    }
                }
                showListView()
            } else {
                //执行失败
                showUnifiedErrorPrompt(mContext, resultState)
            }
            dismissLoadingDialog()
        }
    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        // The list and the empty placeholder are shown in turn, never both at once.
        binding.srl.visibility = if (dataList.isNotEmpty()) VISIBLE else GONE
        binding.viewDeviceEmpty.llEmpty.visibility = if (dataList.isEmpty()) VISIBLE else GONE
    }

    private fun initRecyclerView() {
        mAdapter = CustomerProfitAnalysisListAdapter(mContext, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { position ->
            val item = dataList.getOrNull(position)
            item?.let {
                if (!isFastDoubleClick()) {
                    toFreightTaskListActivity(it.customerId)
                }
            }
        }
    }

    /**
     * Opens the freight task list for this customer, using the dates currently shown as the
     * filter.
     */
    internal fun toFreightTaskListActivity(customerId: String) {
        FreightTaskListActivity.enter(
            mContext,
            ListFromAnalysisRequest(
                startDate = binding.tvStartDate.text.toString(),
                endDate = binding.tvEndDate.text.toString(),
                customerId = customerId
            )
        )
    }


    /**
     * 显示时间弹窗
     * @param isOptEndDate 是否是选择结束日期
     */
    private fun showTimePickerView(isOptEndDate: Boolean) {
        // Builds the allowed range and the initial selection from both date views, so each date
        // limits the choice of the other.
        val timePickerModel = BookKeepingUtils.getTimePickerModel(
            binding.tvStartDate,
            binding.tvEndDate,
            isOptEndDate
        )
        val customDatePicker = CustomDatePicker(
            context,
            "请选择${if (isOptEndDate) "结束" else "开始"}日期",
            { time ->
                val startDateStr = time.substring(0, 10)
                if (isOptEndDate)
                    binding.tvEndDate.text = startDateStr
                else
                    binding.tvStartDate.text = startDateStr
                // Any date change starts a new query and shows the loading dialog.
                getFirstPageDataList(true)
            },
            timePickerModel.startDateStr, timePickerModel.endDateStr
        )
        customDatePicker.run {
            //控制是否显示时间（小时和分钟）
            showSpecificTime(false)
            //不允许循环滚动
            setIsLoop(false)
            //展示
            show(timePickerModel.selectDateStr, false)
        }
    }


    /**
     * Pull-to-refresh uses the default false so that no dialog appears over the refresh header.
     * The observer always calls dismissLoadingDialog.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        getDataList()
    }

    private fun getDataList() {
        bookKeepingVm.customerAnalysis(
            binding.tvStartDate.text.toString(),
            binding.tvEndDate.text.toString()
        )
    }


}
