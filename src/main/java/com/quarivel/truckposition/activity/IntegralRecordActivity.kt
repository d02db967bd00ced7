/*
 * Shows a paged list of integral records. The view model's queryIntegralRecords is asked for one
 * page at a time, and the observer set up in initResponse merges each answer into dataList, which
 * the adapter reads directly. It then shows either the list or the empty view. pageNo is the page
 * to request next: a refresh resets it to 1 so the answer replaces the list, and load-more reuses
 * it so the answer is appended. initView must run before any answer arrives, because showListView
 * uses the adapter that initRecyclerView creates.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.IntegralRecordListAdapter
import com.quarivel.truckposition.data.dataClass.IntegralRecordBean
import com.quarivel.truckposition.databinding.ActivityIntegralRecordBinding
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 积分明细
 */
class IntegralRecordActivity : BaseActivity<ActivityIntegralRecordBinding>() {
    companion object {
        val enter = { context: Context ->
            context.startActivity(Intent(context, IntegralRecordActivity::class.java))
        }
    }

    private lateinit var mAdapter: IntegralRecordListAdapter    // 适配器
    /**
     * Moves forward only when a page returns records. For example, page 1 with 10 records leaves
     * pageNo at 2, and an empty page 2 leaves it at 2, so the next load-more asks for page 2
     * again.
     */
    private var pageNo = 1  // 页码
    /**
     * Set only by load-more and cleared once the toast shows, so an empty first page or refresh
     * never shows the bottom toast.
     */
    private var isNeedToastToBottom = false // 是否需要提示已经到底了
    /**
     * The adapter holds this same list, so it must be changed in place with clear and addAll and
     * never reassigned, or notifyDataSetChanged would redraw the old list.
     */
    private var dataList = ArrayList<IntegralRecordBean>() // 数据集合

    override fun getViewBinding(): ActivityIntegralRecordBinding {
        return ActivityIntegralRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("积分明细")
            setGoBackListener { finish() }
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        getFirstPageDataList(isLoading = true)
    }

    private val initResponse = {
        shopVm.queryIntegralRecordsData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                // 首页时先清空旧数据
                if (pageNo == 1) {
                    dataList.clear()
                }
                data?.let {
                    val list = it.records
                    if (list.isNotEmpty()) {
                        dataList.addAll(list) // 添加集合
                        pageNo++    // 页码++
                    }
                    // The toast needs earlier rows, an empty answer and a pending load-more, so it
                    // fires at most once per load-more pull.
                    if (dataList.size > 0 && list.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast("已经到底啦！")
                    }
                }
                // Runs even when data is null, so an empty first answer still switches to the
                // empty view after the rows were cleared.
                showListView()
            } else {
                showUnifiedErrorPrompt(response)
            }
            // Called on both branches, so the dialog shown by the first load closes once any
            // answer arrives.
            dismissLoadingDialog()
        }
    }

    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        // Resetting before the request makes the observer treat the answer as page 1 and clear old
        // rows first.
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        shopVm.queryIntegralRecords(pageNo)
    }

    /**
     * 显示列表
     */
    private val showListView = {
        mAdapter.notifyDataSetChanged()
        if (dataList.isEmpty()) {
            binding.viewSrlRv.srl.visibility = View.GONE
            binding.viewSrlRv.viewEmpty.llEmpty.visibility = View.VISIBLE
        } else {
            binding.viewSrlRv.srl.visibility = View.VISIBLE
            binding.viewSrlRv.viewEmpty.llEmpty.visibility = View.GONE
        }
    }

    // 初始化RecyclerView
    private val initRecyclerView = {
        mAdapter = IntegralRecordListAdapter(this, dataList)
        binding.viewSrlRv.rv.apply {
            layoutManager = LinearLayoutManager(this@IntegralRecordActivity)
            adapter = mAdapter
        }
    }

    // 初始化SmartRefreshLayout
    private val initSmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            // 设置 Header 为 贝塞尔雷达 样式
            setRefreshHeader(BezierRadarHeader(this@IntegralRecordActivity).setEnableHorizontalDrag(true))
            // 设置 Header 为 水滴 样式
            setRefreshHeader(WaterDropHeader(this@IntegralRecordActivity))
            setPrimaryColorsId(R.color.colorPrimary)
            setDragRate(0.6f)
            setEnableRefresh(true)   //启用下拉刷新功能
            setOnRefreshListener(OnRefreshListener { layout: RefreshLayout ->
                layout.finishRefresh(500)
                getFirstPageDataList(isLoading = false)   // 获取首页数据
            })

            // 设置 Footer 为 球脉冲 样式
            setRefreshFooter(BallPulseFooter(this@IntegralRecordActivity).setSpinnerStyle(SpinnerStyle.Scale))
            // 设置 Footer 为 传统 样式
            setRefreshFooter(ClassicsFooter(this@IntegralRecordActivity).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true)  //启用上拉加载功能
            setEnableLoadMoreWhenContentNotFull(false)//不足一页时是否启用上拉加载更多功能
            setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                refreshLayout.finishLoadMore(500)
                isNeedToastToBottom = true
                // pageNo is not reset here, so this requests the page after the last one that
                // returned records.
                getDataList()
            }
        }
        binding.viewSrlRv.viewEmpty.tvEmpty.text = "暂无数据"
    }
}
