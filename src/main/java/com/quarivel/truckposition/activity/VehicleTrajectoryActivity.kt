/*
 * Shows a paged list of a vehicle's past track records and opens a playback screen for the tapped
 * record. The Int extra read in setDefaultData picks one of two record sources and one of two
 * playback screens. Loading page 1, pulling to refresh and loading more all go through
 * getDataList, which requests the current pageNo. Observers registered in initResponse append each
 * returned page to dataList, advance pageNo and redraw the list or the empty view.
 * initRecyclerView must have run before any response arrives, because showListView uses the
 * lateinit mAdapter.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.VehicleTrajectoryListAdapter
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.databinding.ActivityListBinding
import com.quarivel.truckposition.databinding.ViewSrlRvBinding
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * @Description: 车辆历史轨迹
 */
class VehicleTrajectoryActivity : BaseActivity<ActivityListBinding>() {

    companion object {
        /**
         * The extra key "type" and the default 1 must match what setDefaultData reads: 1 selects
         * the full record list with id-based playback, and any other value selects the vague
         * records with recordId-based detail.
         */
        fun enter(
            context: Context,
            hisTrackType: Int = 1,
        ) {
            val intent = Intent(context, VehicleTrajectoryActivity::class.java)
            intent.putExtra("type", hisTrackType)
            context.startActivity(intent)
        }
    }

    internal var hisTrackType = 1

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    /**
     * The two list observers run the same paging logic and differ only in the field they read:
     * recordList for type 1, records for the other type.
     */
    private val initResponse: () -> Unit = {
        truckVm.getHisTrackRecordsData.observe(this) {
            val code: Int = it.component1()
            val data: PageResponse<HisTrackRecordBean>? = it.component2()
            if (code == 200) {
                // The list is cleared only when the page-1 response arrives, so during a
                // pull-to-refresh the old rows stay visible until new data replaces them.
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (data != null) {
                    val recordList = data.recordList
                    if (!recordList.isNullOrEmpty()) {
                        dataList.addAll(recordList)
                        // pageNo advances only when a page has rows; for example, after pages 1
                        // and 2 each return rows pageNo is 3, and an empty page 3 leaves it at 3,
                        // so the next load-more asks for page 3 again.
                        ++pageNo
                    }
                    // The end-of-list toast needs existing rows, an empty page and the flag set by
                    // load-more; clearing the flag stops it from repeating until the next
                    // load-more.
                    if (dataList.size > 0 && recordList.isNullOrEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast("已经到底啦！")
                    }
                }
                // Runs on every 200 response, even when data is null, so the empty view is
                // refreshed either way.
                showListView()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        truckVm.getHisTrackVagueRecordsData.observe(this) {
            val code: Int = it.component1()
            val data: PageResponse<HisTrackRecordBean>? = it.component2()
            if (code == 200) {
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (data != null) {
                    val records = data.records
                    if (!records.isNullOrEmpty()) {
                        dataList.addAll(records)
                        ++pageNo
                    }
                    if (dataList.size > 0 && records.isNullOrEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast("已经到底啦！")
                    }
                }
                showListView()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        truckVm.trackPlaybackData.observe(this) {
            val code: Int = it.component1()
            val data: TrackPlaybackResponse? = it.component2()
            // A 200 response with null data only dismisses the dialog and stays on this screen.
            if (code == 200) {
                // 进入轨迹回放
                data?.let {
                    TrackPlayBackActivity.enter(
                        this,
                        data
                    )
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        truckVm.queryTrackVagueDetailData.observe(this) {
            val code: Int = it.component1()
            val data: TrackPlaybackResponse? = it.component2()
            if (code == 200) {
                // 进入模糊轨迹回放
                data?.let {
                    FuzzyTrackActivity.enter(
                        this,
                        data
                    )
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
    }

    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("轨迹回放")
            setGoBackListener {
                finish()
            }
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        hisTrackType = intent.getIntExtra("type", 1)
        getFirstPageDataList(true)
    }

    /**
     * The list is changed in place and the adapter is then notified, so the list object is never
     * replaced.
     */
    private val dataList = ArrayList<HisTrackRecordBean>()

    private fun getFirstPageDataList(showLoading: Boolean = false) {
        if (showLoading) {
            showLoadingDialog()
        }
        // pageNo must be reset before getDataList, which reads it to choose the page.
        pageNo = 1
        getDataList()
    }

    private lateinit var mAdapter: VehicleTrajectoryListAdapter

    private val initRecyclerView: () -> Unit = {
        mAdapter = VehicleTrajectoryListAdapter(this, dataList)
        binding.viewSrlRv.rv.layoutManager = LinearLayoutManager(this)
        binding.viewSrlRv.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { position: Int ->
            dataList.getOrNull(position)?.let { item ->
                showLoadingDialog()
                // Type 1 requests playback by item.id; the other type requests vague detail by
                // item.recordId, and the matching observer opens the screen.
                if (hisTrackType == 1) {
                    truckVm.trackPlayback(item.id)
                } else {
                    truckVm.queryTrackVagueDetail(item.recordId)
                }
            }
        }
    }

    /**
     * Touches the lateinit mAdapter, so calling this before initRecyclerView would throw.
     */
    private val showListView: () -> ViewSrlRvBinding = {
        mAdapter.notifyDataSetChanged()
        binding.viewSrlRv.apply {
            // 判空显示
            if (dataList.isEmpty()) {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    private var pageNo = 1

    private val initSmartRefreshLayout: () -> ViewSrlRvBinding = {
        binding.viewSrlRv.apply {
            srl.apply {
                // 设置水波纹下拉头
                setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
                setPrimaryColorsId(R.color.colorPrimary)//设置主题颜色
                setRefreshHeader(
                    BezierRadarHeader(this@VehicleTrajectoryActivity).setEnableHorizontalDrag(
                        true
                    )
                )
                setRefreshHeader(WaterDropHeader(this@VehicleTrajectoryActivity))

                // 设置下拉刷新
                setEnableRefresh(true)
                // The spinner closes after 500 ms whatever the response; no loading dialog is
                // shown for a pull.
                setOnRefreshListener { layout: RefreshLayout ->
                    layout.finishRefresh(500)
                    getFirstPageDataList()
                }

                // 设置加载更多
                setRefreshFooter(
                    BallPulseFooter(this@VehicleTrajectoryActivity).setSpinnerStyle(SpinnerStyle.Scale)
                )
                setRefreshFooter(
                    ClassicsFooter(this@VehicleTrajectoryActivity).setSpinnerStyle(SpinnerStyle.Scale)
                )
                setEnableLoadMore(true) //开启加载更多
                setEnableLoadMoreWhenContentNotFull(false)//列表数据不满一屏时，不开启上拉加载功能
                setOnLoadMoreListener { layout: RefreshLayout ->
                    layout.finishLoadMore(500)
                    // Setting the flag only here means an empty page from a refresh never shows
                    // the end-of-list toast.
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
            viewEmpty.tvEmpty.text = "暂无数据"
        }
    }

    /**
     * Reads both hisTrackType and pageNo, so callers set pageNo first; the result comes back
     * through the observers, not as a return value.
     */
    private fun getDataList() {
        if (hisTrackType == 1) {
            truckVm.getHisTrackRecords(pageNo)
        } else {
            truckVm.getHisTrackVagueRecords(pageNo)
        }
    }

    private var isNeedToastToBottom = false
}
