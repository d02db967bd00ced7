/*
 * Shows a paged list of location records filtered by a year chosen in a wheel picker and a month
 * chosen in a horizontal month strip. Choosing a year rebuilds the months and selects the first
 * one, which sets dateRange and requests page 1 behind a loading dialog. Pull-to-refresh reloads
 * page 1, and pull-up asks for the next page. All requests pass through getDataList, which allows
 * one in flight, and all answers reach the single observer on truckVm.locationRecordsData, which
 * fills dataList and switches between the list and the empty view.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.LocationRecordListAdapter
import com.quarivel.truckposition.adapter.MonthListAdapter
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.data.dataClass.MonthModel
import com.quarivel.truckposition.databinding.FragmentLocationRecordBinding
import com.quarivel.truckposition.databinding.ViewSrlRvBinding
import com.quarivel.truckposition.util.MineUtils
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class LocationRecordFragment1 : BaseFragment<FragmentLocationRecordBinding>() {

    //region 变量声明区
    // 年份选择
    private var yearList: ArrayList<String> = MineUtils.getRecordYears()
    /**
     * Rebuilds the months for the year shown in tvSelectYear and selects index 0, so each year
     * change also starts a page-1 request with the loading dialog.
     */
    private val refreshMonthsView: () -> Unit = {
        monthList.clear()
        val selectedYear = binding.tvSelectYear.text.toString()
        monthList.addAll(MineUtils.getRecordMonths(selectedYear))
        monthListAdapter.notifyDataSetChanged()
        updateMonthView(0)
    }

    // 数据请求
    private val initResponse: () -> Unit = {
        truckVm.locationRecordsData.observe(this) { dataResponse ->
            isRequesting = false
            // A getDataList call came in while this request ran, so this answer is dropped without
            // touching dataList and the request is sent again with the current pageNo and
            // dateRange; the loading dialog stays until that later answer reaches the dismissal at
            // the end.
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            when (dataResponse.code) {
                200 -> {
                    // The list is cleared only when page 1's answer arrives, so during a refresh
                    // the old rows stay visible until then.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    dataResponse.data?.let { locationRecordResponse ->
                        // 获取数据
                        locationRecordResponse.recordList.apply {
                            // 添加数据
                            if (!this.isNullOrEmpty()) {
                                // pageNo advances only when a page brings rows; with pages 1 and 2
                                // loaded it is 3, and it stays 3 until page 3 returns data.
                                dataList.addAll(this)
                                pageNo++
                            }
                            // The toast needs rows already shown, an empty page and the flag set
                            // by pull-up, so an empty first load stays silent; clearing the flag
                            // stops later answers repeating it before the next pull-up.
                            if (dataList.size > 0 && this.isNullOrEmpty() && isNeedToastToBottom) {
                                isNeedToastToBottom = false
                                showToast(mContext, "没有更多数据了")
                            }
                        }
                    }
                    showListView()
                }
                // For code 232 the list is emptied, so the empty view appears, and the response
                // message, if present, is toasted instead of the unified error prompt.
                232 -> {
                    dataList.clear()
                    showListView()
                    dataResponse.message?.let {
                        showToast(it, mContext)
                    }
                }
                else -> showUnifiedErrorPrompt(mContext, dataResponse)
            }
            // The loading dialog is dismissed for every response code of an answer that is used,
            // including errors, so a request started with the dialog never leaves it open.
            dismissLoadingDialog()
        }
    }
    private var isNeedToastToBottom = false
    /**
     * Redraws the whole list, then shows the refresh layout when dataList has rows and the empty
     * view when it has none.
     */
    private val showListView: () -> ViewSrlRvBinding = {
        mAdapter.notifyDataSetChanged()
        if (dataList.isEmpty()) {
            binding.viewSrlRv.apply {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            }
        } else {
            binding.viewSrlRv.apply {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    // 月份recycler视图
    var monthList: ArrayList<MonthModel> = ArrayList()
    private lateinit var monthListAdapter: MonthListAdapter
    private val initMonthRecyclerView: () -> Unit = {
        monthListAdapter = MonthListAdapter(mContext, monthList)
        binding.rvMonth.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = monthListAdapter
        }
        monthListAdapter.setOnItemClickListener { pos ->
            if (pos in 0..monthList.size - 1) {
                updateMonthView(pos)
            }
        }
    }
    /**
     * Marks the month in the strip, stores its monthId as the dateRange filter and restarts paging
     * from page 1 with the loading dialog.
     */
    val updateMonthView: (Int) -> Unit = { position ->
        monthListAdapter.setSelectIndex(position)
        dateRange = monthList[position].monthId
        getFirstPageDataList(true)
    }
    /**
     * Stays null until a month is selected; passed unchanged to truckVm.locationRecords.
     */
    private var dateRange: String? = null

    // 列表recycler视图
    private var pageNo = 1
    /**
     * True from the moment getDataList sends a request until the observer receives an answer;
     * while true, further calls only set needReload.
     */
    private var isRequesting = false
    private var needReload = false
    private var dataList: ArrayList<LocationRecordBean> = ArrayList()
    private lateinit var mAdapter: LocationRecordListAdapter
    private val initRecyclerView: () -> RecyclerView = {
        mAdapter = LocationRecordListAdapter(mContext, dataList)
        binding.viewSrlRv.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    // rv刷新控件初始化
    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(mContext))
            setEnableRefresh(true)
            // finishRefresh(500) ends the header animation after a fixed delay, not when the
            // answer arrives; this reload runs without the loading dialog.
            setOnRefreshListener { refreshLayout ->
                refreshLayout.finishRefresh(500)
                getFirstPageDataList()
            }
            setRefreshFooter(BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore(500)
                // Set on every pull-up so the observer may show the no-more-data toast; pageNo is
                // not reset, so the next page is requested.
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }
    //endregion

    //region 布局相关方法
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLocationRecordBinding {
        return FragmentLocationRecordBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Registers the answer handler first; every request made here relies on it to clear
        // isRequesting.
        initResponse()

        binding.tvSelectYear.apply {
            // The arrow and the picker are offered only when more than one year exists; with a
            // single year the text cannot be changed.
            setDrawableRight(if (yearList.size > 1) R.mipmap.img_arrow_down else 0)
            text = yearList.last()
            setOnClickListener {
                if (yearList.size > 1)
                    showOptionsPickerView()
            }
        }

        initSmartRefreshLayout()
        initRecyclerView()
        initMonthRecyclerView()
    }

    override fun setDefaultData() {
        // Needs monthListAdapter, so initMonthRecyclerView must already have run through initView.
        refreshMonthsView.invoke()
    }
    //endregion

    //region 点击事件
    private fun showOptionsPickerView() {
        // Preselects the picker row matching the shown year; if none matches, the first row stays
        // selected.
        var checkCarIndex = 0
        yearList.forEachIndexed { index, s ->
            if (s == binding.tvSelectYear.text.toString())
                checkCarIndex = index
        }
        val pvOptions: OptionsPickerView<String?> =
            @Suppress("DEPRECATION")
            OptionsPickerBuilder(
                mContext
            ) { options1, _, _, _ ->
                binding.tvSelectYear.text = yearList[options1]
                // Reuses setDefaultData so a new year rebuilds its months and reloads from the
                // first month.
                setDefaultData()
            }
                .setSubCalSize(12)//确定和取消文字大小
                .setSubmitColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )//确定按钮文字颜色
                .setCancelColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_4D4D4D
                    )
                )//取消按钮文字颜色
                .setTitleBgColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_FFFFFF
                    )
                )//标题背景颜色
                .setDividerColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_CCCCCC
                    )
                )
                .setContentTextSize(14)//滚轮文字大小
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
                .setTextColorCenter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )//设置选中项的颜色
                .build()
        pvOptions.setPicker(yearList)
        pvOptions.setSelectOptions(checkCarIndex)
        pvOptions.show()
    }
    //endregion

    //region 网络请求
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        // Only the page number is reset here; dataList is cleared by the observer once page 1
        // answers.
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // Calls made during a running request are not queued one by one but collapsed into
        // needReload, so several of them still cause a single resend.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        truckVm.locationRecords(pageNo, dateRange)
    }
    //endregion


}
