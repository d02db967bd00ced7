/*
 * Shows a paged list of history reports fetched through truckVm. Pull-to-refresh reloads page 1,
 * and load-more asks for the current pageNo. Every request only sends a page number. The observer
 * registered in initView appends the returned records, advances pageNo and switches between the
 * list and the empty layout. dataList is the list handed to the adapter, so it is changed in place
 * and the adapter is then notified.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.RiskReportListAdapter
import com.quarivel.truckposition.data.dataClass.HistoryReportBean
import com.quarivel.truckposition.databinding.ActivityRiskReportListBinding
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class RiskReportListActivity : BaseActivity<ActivityRiskReportListBinding>() {

    companion object {
        /**
         * Starts the screen with no extras and without asking for a result.
         */
        fun enter(context: Context) {
            Intent(context, RiskReportListActivity::class.java).apply {
                context.startActivity(this)
            }
        }

        /**
         * Lets onActivityResult recognise results coming back from RiskEvalDetailNewActivity.
         */
        private const val REQUEST_DETAIL_CODE = 101
    }

    override fun getViewBinding(): ActivityRiskReportListBinding {
        return ActivityRiskReportListBinding.inflate(layoutInflater)
    }

    private lateinit var mAdapter: RiskReportListAdapter
    /**
     * Next page to request. It starts at 1 and only advances when a page returns records.
     */
    private var pageNo = 1
    /**
     * Set only by load-more, so the end-of-list toast follows a user-triggered empty page and not
     * a refresh. It is cleared once the toast shows.
     */
    private var isNeedToastToBottom = false
    val dataList = arrayListOf<HistoryReportBean>()

    override fun initView() {
        // Registered first so that the response to the first-page request in setDefaultData
        // reaches it.
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("历史报告")
            setGoBackListener { finish() }
        }
        binding.tvCheck.setOnClickListener {
            finish()
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    /**
     * Uses mAdapter, which initRecyclerView assigns in initView, so it must not run before then.
     */
    private val showListView = {
        binding.apply {
            if (dataList.isEmpty()) {
                srl.isVisible = false
                llEmpty.isVisible = true
            } else {
                srl.isVisible = true
                llEmpty.isVisible = false
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initResponse() {
        truckVm.historyReportListData.observe(this) {
            val (code, data) = it
            val response = data
            if (code == 200) {
                // A page-1 response replaces the old rows. Clearing happens only on code 200, so a
                // failed refresh leaves the previous list on screen.
                if (pageNo == 1) dataList.clear()
                if (response != null) {
                    val list = response.records
                    if (list.isNotEmpty()) {
                        dataList.addAll(list)
                        // For example, page 1 with 10 records moves pageNo to 2. An empty page
                        // leaves pageNo unchanged, so the next load-more asks for the same page
                        // again.
                        pageNo++
                    }
                    // The toast needs existing rows, an empty page and a pending load-more flag
                    // together.
                    if (dataList.size > 0 && list.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast("已经到底啦！")
                    }
                }
                showListView.invoke()
            } else showUnifiedErrorPrompt(it)

            // Runs on both the success path and the error path.
            dismissLoadingDialog()
        }
    }

    //获取第一页列表数据
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        // Reset before the request so the observer treats the response as page 1 and clears the
        // list.
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        truckVm.historyReportList(pageNo)
    }

    private fun initSmartRefreshLayout() = binding.run {
        srl.run {
            setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary)//设置主题颜色
            //设置头部
            setRefreshHeader(BezierRadarHeader(this@RiskReportListActivity).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(this@RiskReportListActivity))
            setEnableRefresh(true)
            setOnRefreshListener {
                // Closes the header after 500 ms instead of waiting for the response.
                it.finishRefresh(500)
                getFirstPageDataList()
            }

            //设置底部
            setRefreshFooter(BallPulseFooter(this@RiskReportListActivity).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshFooter(ClassicsFooter(this@RiskReportListActivity).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true)
            // Load-more cannot be triggered while the rows do not fill the view.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    private val initRecyclerView = {
        mAdapter = RiskReportListAdapter(this, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@RiskReportListActivity)
            adapter = mAdapter
            mAdapter.setOnItemClickListener {
                // getOrNull ignores positions outside dataList.
                dataList.getOrNull(it)?.let {
                    // An empty vno opens the newer detail screen for a result. Otherwise
                    // RiskEvalDetailActivity opens with no result expected.
                    if (it.vno.isEmpty()) {
                        RiskEvalDetailNewActivity.getIntent(this@RiskReportListActivity, id = it.reportId).run {
                            startActivityForResult(this, REQUEST_DETAIL_CODE)
                        }
                    } else RiskEvalDetailActivity.enter(this@RiskReportListActivity, id = it.reportId)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads page 1 with the loading dialog only when the newer detail screen returns
        // RESULT_OK.
        if (requestCode == REQUEST_DETAIL_CODE && resultCode == RESULT_OK) {
            getFirstPageDataList(true)
        }
    }
}
