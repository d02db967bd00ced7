/*
 * Lists history track records page by page for a month picked from a horizontal month strip under
 * a year picker, and opens playback for a tapped record. Picking a year rebuilds the months and
 * selects the first one. Picking a month sets dateRange and requests page 1, and pull-to-refresh
 * and load-more request pages through the same getDataList. One observer handles every records
 * response: it fills dataList, advances pageNo and switches between the list and the empty view.
 * The isRequesting and needReload flags keep one request in flight, and a call made while one is
 * pending makes the observer drop the stale response and request again.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.TrackPlayBackActivity
import com.quarivel.truckposition.adapter.MonthListAdapter
import com.quarivel.truckposition.adapter.TrackRecordListAdapter
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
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

class TrackRecordFragment1 : BaseFragment<FragmentLocationRecordBinding>() {
    private lateinit var monthListAdapter: MonthListAdapter
    private lateinit var mAdapter: TrackRecordListAdapter
    /**
     * Set by load-more so the "no more data" toast appears only for a load-more the user started,
     * and cleared once that toast is shown.
     */
    private var isNeedToastToBottom = false

    /**
     * Month id of the selected month, sent with pageNo in each records request; null until
     * updateMonthView first runs.
     */
    private var dateRange: String? = null

    /**
     * Read once when the fragment is created; its last entry is the year shown at start.
     */
    private val yearList: ArrayList<String> = MineUtils.getRecordYears()
    /**
     * Both lists are handed to their adapters and changed in place, and each change is followed by
     * notifyDataSetChanged.
     */
    internal val monthList = ArrayList<MonthModel>()
    internal val dataList: ArrayList<HisTrackRecordBean> = arrayListOf()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLocationRecordBinding {
        return FragmentLocationRecordBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        // With a single year no arrow is drawn and taps do nothing, so the picker opens only when
        // there is a choice.
        binding.tvSelectYear.setDrawableRight(if (yearList.size > 1) R.mipmap.img_arrow_down else 0)
        binding.tvSelectYear.text = yearList.last()
        binding.tvSelectYear.setOnClickListener {
            if (yearList.size > 1) {
                showOptionsPickerView()
            }
        }
        initSmartRefreshLayout()
        initRecyclerView()
        initMonthRecyclerView()
    }

    override fun setDefaultData() {
        // Reloads the months for the year now shown and selects the first, which starts a
        // first-page request with the loading dialog.
        refreshMonthsView()
    }

    private val initResponse: () -> Unit = {
        truckVm.getHisTrackRecordsData.observe(this) {
            isRequesting = false
            // A request was made while this one was pending, so this response is dropped and the
            // current pageNo and dateRange are requested instead, with the loading dialog kept up
            // until the newer response. Example: tapping one month and then another before the
            // reply loads only the second month's page 1.
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            val (code, data, msg) = it
            when (code) {
                // success
                200 -> {
                    // Page 1 replaces the list; later pages append. The check runs when the
                    // response arrives; only one request is pending at a time, so pageNo still
                    // holds the page that was requested.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    data?.run {
                        if (!recordList.isNullOrEmpty()) {
                            dataList.addAll(recordList)
                            // pageNo moves forward only on a non-empty page, so a load-more after
                            // an empty page asks for the same page again.
                            this@TrackRecordFragment1.pageNo++
                        }
                        // An empty page while records are already shown means the end was reached.
                        if (dataList.size > 0 && recordList.isNullOrEmpty()) {
                            if (isNeedToastToBottom) {
                                isNeedToastToBottom = false
                                mContext.showToast("没有更多数据了")
                            }
                        }
                    }
                    showListView()
                }
                // no records found
                232 -> {
                    // Code 232 empties the list so the empty view shows, and toasts msg if one was
                    // sent.
                    dataList.clear()
                    showListView()
                    msg?.run {
                        showToast(mContext)
                    }
                }
                else -> {
                    // Other codes leave the current list unchanged.
                    mContext.showUnifiedErrorPrompt(it)
                }
            }
            // The loading dialog is dismissed after every response that is used, success or not.
            // Pull-to-refresh and load-more never show it.
            dismissLoadingDialog()
        }

        truckVm.trackPlaybackData.observe(this) {
            val (code, data) = it
            when (code) {
                200 -> {
                    data?.run {
                        // Playback opens only on success with data; the dialog shown by the item
                        // click is dismissed in either case.
                        TrackPlayBackActivity.enter(mContext, this)
                    }
                }
                else -> {
                    mContext.showUnifiedErrorPrompt(it)
                }
            }
            dismissLoadingDialog()
        }
    }
    /**
     * Replaces the months with those for the year in tvSelectYear and selects index 0, which loads
     * that month's first page.
     */
    private val refreshMonthsView: () -> Unit = {
        monthList.clear()
        monthList.addAll(MineUtils.getRecordMonths(binding.tvSelectYear.text.toString()))
        monthListAdapter.notifyDataSetChanged()
        updateMonthView(0)
    }

    /**
     * Refreshes the list, then shows the refresh layout if dataList has records and the empty view
     * if it has none; the binding returned by apply is the lambda's result.
     */
    private val showListView: () -> ViewSrlRvBinding = {
        mAdapter.notifyDataSetChanged()
        binding.viewSrlRv.apply {
            if (dataList.isEmpty()) {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    private val initMonthRecyclerView: () -> Unit = {
        monthListAdapter = MonthListAdapter(mContext, monthList)
        binding.rvMonth.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMonth.adapter = monthListAdapter
        monthListAdapter.setOnItemClickListener {
            // Ignores click positions outside monthList.
            if (it in 0..monthList.size - 1) {
                updateMonthView(it)
            }
        }
    }

    /**
     * Highlights the month at the given index, stores its monthId as dateRange and loads page 1
     * with the loading dialog; the index must lie within monthList.
     */
    internal val updateMonthView: (index: Int) -> Unit = {
        monthListAdapter.setSelectIndex.invoke(it)
        dateRange = monthList[it].monthId
        getFirstPageDataList(true)
    }

    private val initRecyclerView: () -> Unit = {
        mAdapter = TrackRecordListAdapter(mContext, dataList)
        binding.viewSrlRv.rv.layoutManager = LinearLayoutManager(mContext)
        binding.viewSrlRv.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener {
            // getOrNull skips positions no longer in dataList; otherwise the record's id is sent
            // for playback, and the trackPlaybackData observer closes the dialog.
            dataList.getOrNull(it)?.run {
                showLoadingDialog()
                truckVm.trackPlayback(id)
            }
        }
    }

    /**
     * Next page to request; reset to 1 for a first-page load and raised by the observer after each
     * non-empty page.
     */
    private var pageNo: Int = 1
    /**
     * True from sending a records request until its response reaches the observer.
     */
    private var isRequesting = false
    /**
     * Set when getDataList is called during a pending request, so the observer requests again
     * instead of using that response.
     */
    private var needReload = false

    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true))
            // Each setRefreshHeader call replaces the header set before it, so the water drop
            // header is the one used; the same holds for the two footers.
            setRefreshHeader(WaterDropHeader(mContext))
            setEnableRefresh(true)
            setOnRefreshListener {
                // The spinner closes after 500 ms whatever the response; the refresh reloads page
                // 1 without the loading dialog.
                it.finishRefresh(500)
                getFirstPageDataList()
            }
            setRefreshFooter(
                BallPulseFooter(mContext)
                    .setSpinnerStyle(SpinnerStyle.Scale)
            )
            setRefreshFooter(
                ClassicsFooter(mContext)
                    .setSpinnerStyle(SpinnerStyle.Scale)
            )
            setEnableLoadMore(true)
            // Load-more does not fire when the records do not fill the list.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                // Load-more requests the current pageNo, which already points past the last page
                // loaded.
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    private fun showOptionsPickerView() {
        // Preselects the year shown now, and stays 0 if the text matches no entry.
        var index = 0
        yearList.forEachIndexed { i, s ->
            if (s == binding.tvSelectYear.text.toString()) {
                index = i
            }
        }
        val pvOptions = OptionsPickerBuilder(mContext) { options1, _, _, _ ->
            binding.tvSelectYear.text = yearList[options1]
            setDefaultData()
        }.setSubCalSize(12)
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorPrimary))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_4D4D4D))//取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF))//标题背景颜色
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))//设置分割线的颜色
            .setContentTextSize(14)//滚轮文字大小
            .setLineSpacingMultiplier(2.0f)//行间距
            .setTextColorCenter(
                ContextCompat.getColor(mContext, R.color.color_333333)
            ).build<String>()
        pvOptions.setPicker(yearList)//添加数据
        pvOptions.setSelectOptions(index)
        pvOptions.show()
    }

    private fun getFirstPageDataList(isLoading:Boolean = false) {
        // Pull-to-refresh passes false because the refresh header already shows progress; month
        // selection passes true.
        if(isLoading)
            showLoadingDialog()
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // Only one records request runs at a time; a later call is remembered and sent when the
        // pending response arrives.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        truckVm.getHisTrackRecords(pageNo,dateRange)
    }
}
