/*
 * Shows a paged list of vague track playback records for one month of a chosen year, and opens the
 * playback screen for a tapped record. The year label and the month strip set dateRange. Any month
 * change, pull-to-refresh or load-more ends in getDataList, which asks truckVm for page pageNo.
 * Answers arrive through the getHisTrackVagueRecordsData observer, which fills dataList, advances
 * pageNo and switches between the list and the empty view. isRequesting and needReload keep one
 * list request in flight, and setDefaultData needs the adapters built in initView.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.FuzzyTrackActivity
import com.quarivel.truckposition.adapter.MonthListAdapter
import com.quarivel.truckposition.adapter.TrackRecordListAdapter
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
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
 * 模糊轨迹回放-回放记录页面
 *
 */
class TrackRecordFragment0 : BaseFragment<FragmentLocationRecordBinding>() {

    /**
     * 请求页及已加载的页码
     */
    private var pageNo = 1
    /**
     * True from sending a list request until its answer reaches the observer; getDataList checks
     * it so a second request is not sent while one is pending.
     */
    private var isRequesting = false
    /**
     * Set when getDataList is called during a pending request; the observer then drops that answer
     * and asks again with the current pageNo and dateRange, so a late answer for an old month or
     * page never lands in dataList.
     */
    private var needReload = false

    //原始数据源
    private val dataList = ArrayList<HisTrackRecordBean>()

    /**
     * 选择的时间区间
     */
    private var dateRange: String? = null

    //适配器
    private lateinit var mAdapter: TrackRecordListAdapter

    /**
     * 上拉加载更多后是否需要提示没有更多数据
     */
    private var isNeedToastToBottom = false

    /**
     * 选择年的选择器的数据源
     */
    private val yearList = MineUtils.getRecordYears()

    /**
     * 选择月的适配器
     */
    private lateinit var monthListAdapter: MonthListAdapter

    /**
     * 选择月的数据源
     */
    private val monthList = ArrayList<MonthModel>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLocationRecordBinding.inflate(inflater, container, false)


    override fun initView() {

        //初始化Observer
        initResponse()

        //选择年
        binding.tvSelectYear.run {
            //有多条数据才有向下箭头
            setDrawableRight(if (yearList.size > 1) R.mipmap.img_arrow_down else 0)
            // Starts on the last entry of yearList, and refreshMonthsView reads this text to build
            // the month strip; yearList must not be empty, since last() throws on an empty list.
            text = yearList.last()
            setOnClickListener {
                //有多条数据才能点击
                if (yearList.size > 1) showOptionsPickerView()
            }
        }

        //初始化SmartRefreshLayout
        initSmartRefreshLayout()

        //初始化RecyclerView
        initRecyclerView()

        //初始化RecyclerView-选择月
        initMonthRecyclerView()
    }

    /**
     * Rebuilding the months selects the first one, which sets dateRange and loads page 1 with the
     * loading dialog; the year picker calls this again after a pick.
     */
    override fun setDefaultData() {
        //刷新月的UI
        refreshMonthsView()
    }

    /**
     * 初始化Observer
     */
    private fun initResponse() {
        //获取历史轨迹记录列表数据
        truckVm.getHisTrackVagueRecordsData.observe(this@TrackRecordFragment0) { response ->
            isRequesting = false
            // A stale answer: the request is sent again, and the loading dialog stays up until the
            // reissued answer arrives.
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            // The response destructures by position into code, payload and message.
            val (responseCode, result, responseMsg) = response
            when (responseCode) {
                // On success, page 1 replaces the list and later pages append. Example: pageNo 1
                // with 10 records clears the list, adds 10 and sets pageNo to 2; a load-more that
                // returns 0 records leaves pageNo at 2, so the next load-more asks for page 2
                // again.
                200 -> {
                    //第一页时就把数据清空，使用最新的数据填充
                    if (pageNo == 1) dataList.clear()
                    result?.let {
                        //如果有数据，保存后，页码自增加1
                        if (it.records.isNotEmpty()) {
                            dataList.addAll(it.records)
                            pageNo++
                        }
                        //没有更多数据时提示
                        if (dataList.size > 0 && it.records.isEmpty() && isNeedToastToBottom) {
                            // Reset so the hint shows once per load-more gesture and not after a
                            // later refresh.
                            isNeedToastToBottom = false
                            mContext.showToast("没有更多数据了")
                        }
                    }
                    showListView()
                }
                // Code 232 empties the list, shows the empty view and toasts the server message if
                // there is one.
                232 -> {
                    dataList.clear()
                    showListView()
                    responseMsg?.showToast(mContext)
                }
                else -> mContext.showUnifiedErrorPrompt(response)
            }
            // The loading dialog is dismissed on every answer that is used, including responses
            // where it was never shown, such as refresh or load-more.
            dismissLoadingDialog()
        }

        // Detail answer for a tapped record: on 200 with a payload it opens the playback activity
        // with it; a null payload or an error only closes the dialog opened by the item click.
        truckVm.queryTrackVagueDetailData.observe(this@TrackRecordFragment0){ response ->
            val (responseCode, result, _) = response
            when (responseCode) {
                200 -> {
                    result?.let {
                        FuzzyTrackActivity.enter(mContext, it)
                    }
                }
                else -> mContext.showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * 显示列表
     */
    private val showListView: () -> Unit = {
        //刷新
        mAdapter.notifyDataSetChanged()
        //列表为空
        if (dataList.isEmpty()) {
            // The refresh layout is hidden while the list is empty, so pull-to-refresh and
            // load-more are unavailable until a year or month change loads rows again.
            binding.viewSrlRv.srl.visibility =  View.GONE
            binding.viewSrlRv.viewEmpty.llEmpty.visibility = View.VISIBLE
        } else {
            binding.viewSrlRv.srl.visibility =  View.VISIBLE
            binding.viewSrlRv.viewEmpty.llEmpty.visibility = View.GONE
        }
    }

    /**
     * 年份选择器
     */
    private fun showOptionsPickerView() {
        // Preselects the year now shown; it stays 0 if the label matches no entry.
        var position = 0
        yearList.forEachIndexed { index, s ->
            if (s == binding.tvSelectYear.text.toString()) position = index
        }
        val build =
            OptionsPickerBuilder(mContext) { options1, _, _, _ ->
                binding.tvSelectYear.text = yearList[options1]
                // Picking a year rebuilds its months and reloads from the first month.
                setDefaultData()
            }
                .setSubCalSize(12)//确定和取消按钮文字大小
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_4D4D4D))//取消按钮文字颜色
                .setTitleBgColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_FFFFFF
                    )
                )// 标题背景颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CCCCCC))
                .setContentTextSize(14)
                .setLineSpacingMultiplier(2f)
                .setTextColorCenter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )//设置选中项的颜色
                .build<String>()
        build.setPicker(yearList)
        build.setSelectOptions(position)//设置选择的值
        build.show()
    }

    /**
     * 初始化RecyclerView-选择月
     */
    private val initMonthRecyclerView: () -> Unit = {
        monthListAdapter = MonthListAdapter(mContext, monthList)
        binding.run {
            rvMonth.run {
                // The month strip scrolls horizontally.
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                adapter = monthListAdapter
            }
        }

        //设置点击事件监听
        monthListAdapter.setOnItemClickListener { position ->
            if (position in 0..monthList.size - 1) {
                //更新显示选中月的UI并发起网络请求获取数据
                updateMonthView(position)
            }
        }
    }

    /**
     * 刷新月UI
     */
    private val refreshMonthsView: () -> Unit = {
        //清空数据源
        monthList.clear()
        //设置新数据源
        monthList.addAll(MineUtils.getRecordMonths(binding.tvSelectYear.text.toString()))
        //刷新
        monthListAdapter.notifyDataSetChanged()

        //更新显示选中月的UI并发起网络请求获取数据
        val selectPosition = 0
        //更新显示选中月的UI
        updateMonthView(selectPosition)
    }

    /**
     * 更新显示选中月的UI并发起网络请求获取数据
     */
    private val updateMonthView: (Int) -> Unit = { position ->
        //更新显示选中月的UI
        monthListAdapter.setSelectIndex(position)
        //获取选中的月
        dateRange = monthList[position].monthId
        //重置参数
        getFirstPageDataList(true)
    }

    /**
     * 初始化RecyclerView
     */
    private val initRecyclerView: () -> Unit = {
        mAdapter = TrackRecordListAdapter(mContext, dataList)
        binding.viewSrlRv.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        //列表Item点击监听
        mAdapter.setOnItemClickListener { position: Int ->
            //根据点击的位置获取Bean
            dataList.getOrNull(position)?.let {
                //显示对话框
                showLoadingDialog()
                // The dialog shown just above is closed by the queryTrackVagueDetailData observer.
                truckVm.queryTrackVagueDetail(it.recordId)
            }
        }
    }


    /**
     * 初始化SmartRefreshLayout
     */
    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary)//全局设置主题颜色
            //设置贝塞尔水波效果的 Header
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true))
            //设置水滴效果的 Header
            setRefreshHeader(WaterDropHeader(mContext))

            //下拉刷新监听
            setEnableRefresh(true)
            // Pull-to-refresh reloads page 1 without the loading dialog, and the spinner closes
            // after 500 ms whether or not the answer has arrived.
            setOnRefreshListener {
                it.finishRefresh(500)
                getFirstPageDataList()
            }

            //设置球脉冲风格的 Footer
            //设置经典风格的 Footer
            setRefreshFooter(BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            // Set after the ball footer, so this classic footer is the one that takes effect.
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            //启用加载更多
            setEnableLoadMore(true)
            // Load-more stays off while the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            //上拉加载更多监听
            setOnLoadMoreListener {
                // Load-more asks for the page after the last one loaded, because pageNo already
                // points there, and arms the no-more-data hint.
                it.finishLoadMore(500)
                //请求数据
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }


    /**
     * 获取第一页数据列表,并清空历史数据和重置参数
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        // Only month changes pass true; a refresh passes false because the pull spinner already
        // shows progress.
        if (isLoading) {
            showLoadingDialog()
        }
        // Resetting to 1 makes the observer clear dataList on the next successful answer,
        // including one that follows a needReload reissue.
        pageNo = 1
        getDataList()
    }

    /**
     * 获取当前页数据列表
     */
    private fun getDataList() {
        // While a request is pending only needReload is set, and the observer sends one request
        // when that answer arrives, so several calls in that time collapse into one.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        // dateRange is the monthId of the selected month and is null only before any month has
        // been selected.
        truckVm.getHisTrackVagueRecords(pageNo, dateRange)
    }

}
