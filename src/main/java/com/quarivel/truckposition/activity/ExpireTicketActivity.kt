/*
 * Shows the tickets that are about to expire, fetched through shopVm, with a count line above the
 * list and an empty view in its place when there are none. The observer set up by initResponse
 * replaces dataList with each successful response and calls showListView, which reads the same
 * list through the adapter. Pull-to-refresh reloads the whole list. There is no paging, and
 * load-more is switched off.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.ExpireTicketListAdapter
import com.quarivel.truckposition.data.dataClass.ExpireTicketBean
import com.quarivel.truckposition.databinding.ActivityExpireTicketBinding
import com.quarivel.truckposition.databinding.ViewSrlRvBinding
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * 功能：到期提醒
 */
class ExpireTicketActivity : BaseActivity<ActivityExpireTicketBinding>() {
    /**
     * enter starts this screen with no extras, since the list needs no input.
     */
    companion object {
        //跳转
        val enter: (Context) -> Unit = {
            it.startActivity(Intent(it, ExpireTicketActivity::class.java))
        }
    }

    override fun getViewBinding() = ActivityExpireTicketBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("到期提醒")
            setGoBackListener { finish() }
        }
        initSmartRefreshLayout()
        // Creates mAdapter; showListView uses this lateinit field, so any response handled before
        // this runs would throw.
        initRecyclerView()
    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    /**
     * isLoading is true only for the initial load, while a pull-to-refresh relies on its own
     * header; the observer dismisses the dialog either way.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        shopVm.getExpireTickets()
    }

    private val initRecyclerView: () -> RecyclerView = {
        mAdapter = ExpireTicketListAdapter(this, dataList)
        binding.viewSrlRv.rv.layoutManager = LinearLayoutManager(this)
        binding.viewSrlRv.rv.adapter = mAdapter
        binding.viewSrlRv.rv
    }

    private lateinit var mAdapter: ExpireTicketListAdapter

    private val initSmartRefreshLayout: () -> ViewSrlRvBinding = {
        binding.viewSrlRv.apply {
            srl.apply {
                setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
                setPrimaryColorsId(R.color.colorPrimary)
                setRefreshHeader(
                    BezierRadarHeader(this@ExpireTicketActivity).setEnableHorizontalDrag(true)
                )//是否启用水平下拉功能
                setRefreshHeader(WaterDropHeader(this@ExpireTicketActivity))
                setEnableRefresh(true)//是否启用下拉刷新功能
                setOnRefreshListener {
                    // Ends the refresh animation after 500 ms whatever the request returns, since
                    // the observer never touches srl.
                    it.finishRefresh(500)
                    getFirstPageDataList()
                }
                setEnableLoadMore(false)//是否启用上拉加载功能
                viewEmpty.tvEmpty.text = "暂无数据"
            }
        }
    }

    private val dataList = ArrayList<ExpireTicketBean>()

    private val initResponse: () -> Unit = {
        shopVm.getExpireTicketsData.observe(this) { response ->
            val (code, data) = response
            // On 200 the list is replaced, not merged, and a null body leaves it empty so the
            // empty view shows. Any other code keeps the old rows and only reports the error.
            when (code) {
                200 -> {//成功
                    dataList.clear()
                    if (data != null) {
                        dataList.addAll(data)
                    }
                    showListView()
                }
                else -> showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * Updates the count text and the adapter, then shows either srl or the empty view, never both;
     * for example, 3 items put 3 in the text and show srl, while 0 items hide srl.
     */
    private val showListView: () -> ViewSrlRvBinding = {
        binding.tvTicketSize.text = "您有 ${dataList.size} 笔票数即将到期"
        mAdapter.notifyDataSetChanged()
        binding.viewSrlRv.apply {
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
