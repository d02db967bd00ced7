/*
 * Shows a paged list of vague location records filtered by a year and a month picked on screen.
 * Choosing a year in the picker rebuilds the month strip. Tapping a month stores its monthId in
 * dateRange and restarts paging from page one, and pull-to-refresh and load-more go through the
 * same getDataList path. Requests go to truckVm, and one observer of vagueLocationRecordsData
 * fills dataList and advances pageNo. The isRequesting and needReload flags keep one request in
 * flight and fold calls made meanwhile into a single follow-up request.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.LocationRecordListAdapter
import com.quarivel.truckposition.adapter.MonthListAdapter
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.data.dataClass.MonthModel
import com.quarivel.truckposition.databinding.FragmentLocationRecordBinding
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

/**
 * 模糊位置记录
 */
class LocationRecordFragment0 : BaseFragment<FragmentLocationRecordBinding>() {
    private lateinit var mAdapter: LocationRecordListAdapter
    private lateinit var monthListAdapter: MonthListAdapter

    /**
     * Read once when the fragment is created; the year text view shows its last entry and the
     * picker lists all of it.
     */
    private var yearList = MineUtils.getRecordYears()

    /**
     * monthId of the selected month, sent with every page request; it stays null until
     * updateMonthView first runs.
     */
    private var dateRange: String? = null

    //刷新数据
    private val refreshMonthsView: () -> Unit = {
        monthList.clear()
        monthList.addAll(MineUtils.getRecordMonths(binding.tvSelectYear.text.toString()))
        monthListAdapter.notifyDataSetChanged()
        updateMonthView(0)
    }

    /**
     * Registered with the fragment's view lifecycle owner, so one observer per view serves every
     * page request made through getDataList.
     */
    private val initResponse: () -> Unit = {
        truckVm.vagueLocationRecordsData.observe(viewLifecycleOwner) { response ->
            isRequesting = false
            // A request made while this one was in flight only set needReload, so this answer is
            // dropped and one new request goes out with the current pageNo and dateRange; the
            // loading dialog stays open for it.
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            val (code, result, msg) = response
            if (code == 200) {
                // Page one replaces the list, so a refresh or a month change does not append to
                // old rows.
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (result != null) {
                    val records = result.records
                    if (records.isNotEmpty()) {
                        dataList.addAll(records)
                        // pageNo moves only when a page brings rows, so a load-more after the end
                        // asks for the same page again.
                        pageNo++
                    }
                    // Example: 40 rows are shown and load-more asks for page 3 but gets no rows;
                    // the toast shows once, the flag is cleared, and pageNo stays 3.
                    if (dataList.size > 0 && records.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        mContext.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86")
                    }
                }
                showListView()
            } else if (code == 232) {
                // Code 232 empties the list and shows the empty view along with the message sent
                // in the response.
                dataList.clear()
                showListView()
                msg?.showToast(mContext)
            } else {
                mContext.showUnifiedErrorPrompt(response)
            }
            // Runs for every response code of an answer that is used, so a dialog opened by
            // getFirstPageDataList(true) is closed by the answer to the last request.
            dismissLoadingDialog()
        }
    }

    private val showListView: () -> FragmentLocationRecordBinding = {
        mAdapter.notifyDataSetChanged()
        binding.apply {
            // Swaps the refresh layout for the empty view, so pull-to-refresh is hidden while
            // dataList is empty.
            if (dataList.isEmpty()) {
                viewSrlRv.srl.visibility = View.GONE
                viewSrlRv.viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                viewSrlRv.srl.visibility = View.VISIBLE
                viewSrlRv.viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    val monthList = ArrayList<MonthModel>()
    private val initMonthRecyclerView: () -> Unit = {
        monthListAdapter = MonthListAdapter(mContext, monthList)
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvMonth.layoutManager = layoutManager
        binding.rvMonth.adapter = monthListAdapter
        monthListAdapter.setOnItemClickListener {
            // Guards taps against stale positions; with 12 months only 0..11 pass, and an empty
            // list gives the empty range 0..-1.
            if (it in 0..monthList.size - 1) {
                updateMonthView(it)
            }
        }
    }

    /**
     * Every month change restarts at page one with the loading dialog shown.
     */
    val updateMonthView: (Int) -> Unit = {
        monthListAdapter.setSelectIndex(it)
        dateRange = monthList[it].monthId
        getFirstPageDataList(true)//重新加载数据
    }


    private val dataList = ArrayList<LocationRecordBean>()
    private val initRecyclerView: () -> RecyclerView = {
        mAdapter = LocationRecordListAdapter(mContext, dataList)
        binding.viewSrlRv.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    //上拉加载到底部时是否提示没有更多数据
    private var isNeedToastToBottom = false
    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            //修改主色调
            setDragRate(.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(
                BezierRadarHeader(mContext).setEnableHorizontalDrag(true)
            )
            setRefreshHeader(WaterDropHeader(mContext))
            setEnableRefresh(true)//启用刷新
            //  界面刷新逻辑
            setOnRefreshListener {
                // The spinner closes after 500 ms on its own, whether or not the response has
                // arrived.
                it.finishRefresh(500)
                getFirstPageDataList()
            }
            //  加载更多逻辑
            setRefreshFooter(
                BallPulseFooter(mContext).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true)//启用加载更多
            setEnableLoadMoreWhenContentNotFull(false)//设置不满一页不加载更多
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                // Only load-more arms the end-of-list toast; refresh and month changes leave the
                // flag as it was.
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    /**
     * Next page to request, starting at 1; getFirstPageDataList resets it and the observer
     * advances it.
     */
    private var pageNo = 1
    /**
     * True from sending a request until its answer reaches the observer.
     */
    private var isRequesting = false
    private var needReload = false


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLocationRecordBinding {
        return FragmentLocationRecordBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.apply {
            //初始化一些视图监听
            initResponse()

            tvSelectYear.apply {
                // With one year there is nothing to pick, so the arrow is removed and clicks are
                // ignored.
                setDrawableRight(if (yearList.size > 1) R.mipmap.img_arrow_down else 0)
                text = yearList.last()
                setOnClickListener {
                    if (yearList.size > 1) {
                        showOptionsPickerView()
                    }
                }
            }

            initSmartRefreshLayout()
            initRecyclerView()
            initMonthRecyclerView()
        }
    }

    /**
     * Reloads the months of the shown year and selects the first one, which sends a request;
     * initView must have run first because monthListAdapter is lateinit.
     */
    override fun setDefaultData() {
        refreshMonthsView()
    }

    private fun showOptionsPickerView() {
        // Finds the position of the shown year so the picker opens on it; with three years and the
        // third one shown, index is 2, and with no match it stays 0.
        var index = 0
        for ((pos, year) in yearList.withIndex()) {
            if (year == binding.tvSelectYear.text.toString()) {
                index = pos
            }
        }
        OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            binding.tvSelectYear.text = yearList[options1]
            // Picking a year rebuilds the month strip and reloads from its first month.
            setDefaultData()//刷新数据
        }).apply {
            setSubCalSize(12)
            setSubmitColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            setCancelColor(ContextCompat.getColor(mContext, R.color.color_4D4D4D))
            setTitleBgColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF))
            setDividerColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
            setContentTextSize(14)
            setLineSpacingMultiplier(2.0f)
            setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333));//设置选中项文字颜色
        }.build<String?>().apply {
            setPicker(yearList)
            setSelectOptions(index)
            show()
        }
    }


    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // While a request is in flight, further calls only set needReload, so several quick taps
        // end in one follow-up request for the latest state.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        truckVm.vagueLocationRecords(pageNo, dateRange)
    }

}
