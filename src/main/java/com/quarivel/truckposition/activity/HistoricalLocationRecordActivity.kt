/*
 * Shows a paged list of historical location records for a year and month the user picks. The year
 * comes from MineUtils.getRecordYears, and it can be changed with an options picker when there is
 * more than one. Choosing a year rebuilds the horizontal month list and selects its first month,
 * which sets dateRange and requests page 1 through truckVm. Pull-to-refresh reloads page 1,
 * load-more requests the page held in pageNo, and the observer in initResponse merges each answer
 * into dataList. isRequesting and needReload keep one request in flight and queue at most one
 * more.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.HistoricalLocationRecordListAdapter
import com.quarivel.truckposition.adapter.MonthListAdapter
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.data.dataClass.MonthModel
import com.quarivel.truckposition.databinding.ActivityHistoricalLocationRecordBinding
import com.quarivel.truckposition.util.MineUtils
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class HistoricalLocationRecordActivity : BaseActivity<ActivityHistoricalLocationRecordBinding>() {
    private lateinit var monthListAdapter: MonthListAdapter
    /**
     * Read by every request in getDataList, so updateMonthView must assign it before any refresh
     * or load-more fires, or the lateinit access throws.
     */
    private lateinit var dateRange: String
    private lateinit var mAdapter: HistoricalLocationRecordListAdapter
    /**
     * Must not be empty, because initView shows yearList.last() as the starting year.
     */
    private var yearList: ArrayList<String> = MineUtils.getRecordYears()
    private var monthList: ArrayList<MonthModel> = arrayListOf()
    private var dataList: ArrayList<LocationRecordBean> = arrayListOf()
    /**
     * The next page to request; 1 means the answer replaces dataList rather than adding to it.
     */
    private var pageNo: Int = 1
    private var isRequesting = false
    private var needReload = false
    /**
     * Set only by load-more, so the "no more data" toast follows a user pull-up and not a refresh
     * or a month change.
     */
    private var isNeedToastToBottom: Boolean = false

    /**
     * Needs monthListAdapter, which initMonthRecyclerView assigns, so it can only run after
     * initView. It then selects month 0, which triggers a page-1 load.
     */
    private val refreshMonthsView = {
        monthList.clear()
        monthList.addAll(MineUtils.getRecordMonths(binding.tvSelectYear.text.toString()))
        monthListAdapter.notifyDataSetChanged()
        updateMonthView.invoke(0)
    }

    //初始监听
    private val initResponse = {
        truckVm.getHisLocationRecordsData.observe(this) { response ->
            isRequesting = false
            // A request asked for while this one was in flight makes this answer stale, for
            // example after a month switch. It is dropped, and the queued request is sent with the
            // current pageNo and dateRange.
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            val (code, resultOfT, message) = response
            val pageModel = resultOfT
            when (code) {
                200 -> {

                    // Example: page 1 returns 10 records, so the list holds 10 and pageNo becomes
                    // 2. A later load-more that returns 0 leaves pageNo at 2 and shows the toast.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    // Null records leave dataList as it is, apart from the page-1 clear above, but
                    // the views are still refreshed.
                    pageModel?.records?.let {
                        if (it.isNotEmpty()) {
                            dataList.addAll(it)
                            pageNo++
                        }
                        // Fires only once the list already has rows, this page came back empty and
                        // the user pulled up. The flag is reset so the toast is not repeated.
                        if (dataList.isNotEmpty() && it.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("没有更多数据了")
                        }
                    }
                    showListView.invoke()

                }

                // Code 232 empties the list and shows the empty view along with the server
                // message; pageNo is left unchanged.
                232 -> {
                    dataList.clear()
                    showListView.invoke()
                    message?.let { showToast(it, this) }
                }

                else -> {
                    showUnifiedErrorPrompt(this, response)
                }
            }
            // The loading dialog is dismissed for every response code of an answer that is used,
            // including ones that never showed it.
            dismissLoadingDialog()
        }
    }

    companion object {
        fun enter(context: Context) {
            context.startActivity(
                Intent(context, HistoricalLocationRecordActivity::class.java)
            )
        }
    }

    override fun getViewBinding(): ActivityHistoricalLocationRecordBinding =
        ActivityHistoricalLocationRecordBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse.invoke()
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("查询记录")
            setGoBackListener { finish() }
        }
        binding.tvSelectYear.run {
            setDrawableRight(if (yearList.size > 1) R.mipmap.img_arrow_down else 0)
            text = yearList.last()
            setOnClickListener {
                if (yearList.size > 1) showOptionsPickerView()
            }
        }
        initSmartRefreshLayout.invoke()
        initRecyclerView.invoke()
        initMonthRecyclerView.invoke()
    }

    override fun setDefaultData() {
        refreshMonthsView.invoke()
    }

    //年份选择
    private fun showOptionsPickerView() {
        // Preselects the picker row that matches the year shown; if no row matches, it stays on
        // the first year.
        var selectIndex = 0
        yearList.forEachIndexed { index, item ->
            if (item == binding.tvSelectYear.text.toString()) {
                selectIndex = index
            }
        }
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            binding.tvSelectYear.text = yearList[options1]
            // Rebuilds the months for the chosen year and, through refreshMonthsView, reloads its
            // first month.
            setDefaultData()
        }.apply {
            setSubCalSize(12)
            setSubmitColor(ContextCompat.getColor(this@HistoricalLocationRecordActivity, R.color.colorPrimary))
            setCancelColor(ContextCompat.getColor(this@HistoricalLocationRecordActivity, R.color.color_4D4D4D))
            setTitleBgColor(ContextCompat.getColor(this@HistoricalLocationRecordActivity, R.color.color_FFFFFF))
            setDividerColor(ContextCompat.getColor(this@HistoricalLocationRecordActivity, R.color.color_CCCCCC))
            setContentTextSize(14)
            setLineSpacingMultiplier(2.0f)
            setTextColorCenter(ContextCompat.getColor(this@HistoricalLocationRecordActivity, R.color.color_333333))
        }.build()
        pvOptions.apply {
            setPicker(yearList)
            setSelectOptions(selectIndex)
        }.show()
    }


    //初始RecyclerView
    private val initRecyclerView = {
        mAdapter =
            HistoricalLocationRecordListAdapter(this, dataList)
        binding.viewSrlRv.rv.apply {
            layoutManager = LinearLayoutManager(this@HistoricalLocationRecordActivity)
            adapter = mAdapter
        }
    }

    private val showListView = {
        mAdapter.notifyDataSetChanged()
        binding.viewSrlRv.apply {
            when (dataList.isEmpty()) {
                true -> {
                    binding.viewSrlRv.srl.setVisibility(View.GONE)
                    binding.viewSrlRv.viewEmpty.llEmpty.setVisibility(View.VISIBLE)
                }

                else -> {
                    binding.viewSrlRv.srl.setVisibility(View.VISIBLE)
                    binding.viewSrlRv.viewEmpty.llEmpty.setVisibility(View.GONE)
                }
            }
        }
    }

    private val initSmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            val context = this@HistoricalLocationRecordActivity
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(BezierRadarHeader(context).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(context))
            setEnableRefresh(true)          //是否启用下拉刷新功能
            setOnRefreshListener { refreshLayout ->   //刷新监听
                refreshLayout.finishRefresh(500)
                // No loading dialog is shown here, because the pull-to-refresh header already
                // shows progress.
                getFirstPageDataList()
            }
            setRefreshFooter(BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshFooter(ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true)         //是否启用上拉加载功能
            // Load-more stays off while the rows don't fill the screen, so a short first page
            // never triggers a second request.
            setEnableLoadMoreWhenContentNotFull(false)           //是否在列表不满一页时候开启上拉加载功能
            setOnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore(500)
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    //初始RecyclerView
    private val initMonthRecyclerView = {
        monthListAdapter = MonthListAdapter(this, monthList)
        binding.rvMonth.run {
            layoutManager = LinearLayoutManager(this@HistoricalLocationRecordActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = monthListAdapter
        }

        monthListAdapter.setOnItemClickListener { position ->
            if (position < 0 || position > monthList.size - 1) {
                return@setOnItemClickListener
            }
            updateMonthView.invoke(position)
        }
    }

    /**
     * Highlights the month, takes its monthId as the date range and reloads from page 1 with the
     * loading dialog.
     */
    private val updateMonthView = { position: Int ->
        monthListAdapter.setSelectIndex.invoke(position)
        dateRange = monthList[position].monthId
        getFirstPageDataList(true)
    }

    /**
     * Only updateMonthView passes true, so a month change shows the dialog and a pull-to-refresh
     * does not.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading)showLoadingDialog()
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // While a request is in flight, later calls collapse into one queued reload, which the
        // observer sends when the current answer arrives.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        truckVm.getHisLocationRecords(pageNo, dateRange)
    }
}
