/*
 * Shows a paged list of export records from truckVm, filtered by a history-track type passed in
 * the launching intent. Pull-to-refresh resets pageNo to 1 and load-more asks for the current
 * pageNo, and both go through getDataList. A single observer on exportRecordData appends each page
 * to dataList, advances pageNo and redraws through showListView. pageNo and isNeedToastToBottom
 * are the state that the request side and the observer share.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.BatchExportRecordListAdapter
import com.quarivel.truckposition.data.dataClass.ExportRecord
import com.quarivel.truckposition.databinding.ActivityExportRecordBinding
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * 功能：导出记录
 */
class ExportRecordActivity : BaseActivity<ActivityExportRecordBinding>() {

    companion object {
        /**
         * hisTrackType is sent under the key "type"; callers that omit it get 1, the same default
         * that setDefaultData falls back to.
         */
        fun enter(context: Context, hisTrackType: Int = 1) {
            val intent = Intent(context, ExportRecordActivity::class.java).apply {
                putExtra("type", hisTrackType)
            }
            context.startActivity(intent)
        }
    }

    private var hisTrackType: Int = 1//历史轨迹类型

    override fun getViewBinding() = ActivityExportRecordBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("导出记录")
            setGoBackListener { finish() }
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        // Read before the first request so that exportRecord receives the caller's type rather
        // than the field's initial 1.
        hisTrackType = intent.getIntExtra("type", 1)
        getFirstPageDataList(true)
    }

    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        pageNo = 1
        getDataList()
    }

    /**
     * The next page to request: reset to 1 for a reload and advanced only by the observer after a
     * non-empty page.
     */
    private var pageNo = 1

    private fun getDataList() {
        truckVm.exportRecord(pageNo, hisTrackType)
    }

    private val initRecyclerView: () -> RecyclerView = {
        mAdapter = BatchExportRecordListAdapter(this, dataList)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        binding.rv
    }

    /**
     * Set only by load-more, so the end-of-list toast never follows a refresh or the first load;
     * cleared only when the toast is shown.
     */
    private var isNeedToastToBottom = false

    private lateinit var mAdapter: BatchExportRecordListAdapter

    private val initSmartRefreshLayout: () -> ActivityExportRecordBinding = {
        binding.apply {
            srl.apply {
                setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
                setPrimaryColorsId(R.color.colorPrimary)
                setRefreshHeader(
                    BezierRadarHeader(this@ExportRecordActivity).setEnableHorizontalDrag(true)
                )//是否启用水平下拉功能
                setRefreshHeader(WaterDropHeader(this@ExportRecordActivity))
                setEnableRefresh(true)//是否启用下拉刷新功能
                setOnRefreshListener {
                    it.finishRefresh(500)
                    getFirstPageDataList()
                }
                setRefreshFooter(BallPulseFooter(this@ExportRecordActivity).setSpinnerStyle(SpinnerStyle.Scale))
                setRefreshFooter(ClassicsFooter(this@ExportRecordActivity).setSpinnerStyle(SpinnerStyle.Scale))
                setEnableLoadMore(true)//是否启用加载功能
                // Load-more stays off while the rows do not fill the view, so a short first page
                // does not trigger another request.
                setEnableLoadMoreWhenContentNotFull(false)//内容不满一页时，是否可以加载
                setOnLoadMoreListener {
                    it.finishLoadMore(500)
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
            viewEmpty.tvEmpty.text = "暂无数据"
        }
    }

    private val initResponse: () -> Unit = {
        truckVm.exportRecordData.observe(this) { response ->
            val (code, data) = response
            when (code) {
                200 -> {//成功
                    // pageNo is still 1 here only for a first-page response, so that case replaces
                    // the list while later pages append. Example: page 1 with 10 records gives 10
                    // rows and pageNo 2; a load-more page with 10 gives 20 rows and pageNo 3; an
                    // empty page leaves pageNo at 3 and, with rows present and the flag set, shows
                    // the toast once.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    // A null body adds nothing, but a first-page list has already been cleared, so
                    // the empty view shows.
                    data?.apply {
                        if (records.isNotEmpty()) {
                            dataList.addAll(records)
                            pageNo += 1
                        }
                        if (dataList.size > 0 && records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("已经到底啦！")
                        }
                    }
                    showListView()
                }
                else -> showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }
    }

    private val dataList = ArrayList<ExportRecord>()

    private val showListView: () -> ActivityExportRecordBinding = {
        mAdapter.notifyDataSetChanged()
        binding.apply {
            // Shows either the list or the empty view, never both.
            if (dataList.isEmpty()) {
                srl.isVisible = false
                viewEmpty.llEmpty.isVisible = true
            } else {
                srl.isVisible = true
                viewEmpty.llEmpty.isVisible = false
            }
        }
    }
}
