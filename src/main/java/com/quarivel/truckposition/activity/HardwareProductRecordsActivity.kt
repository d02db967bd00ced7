/*
 * Shows the user's equipment charge records as a paged list inside a pull-to-refresh layout, with
 * an empty-state view when no records exist. Each request goes through
 * shopVm.getFmEquipmentChargeRecord with the current pageNo. Every response comes back through the
 * single observer set up in initResponse. That observer rebuilds or extends dataList, advances
 * pageNo and switches between the list and the empty view. The adapter holds the same dataList
 * instance, so rows only change on screen after notifyDataSetChanged in showListView.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.HardwareProductRecordListAdapter
import com.quarivel.truckposition.data.dataClass.InvoiceRecordBean
import com.quarivel.truckposition.databinding.ActivityHardwareProductRecordsBinding
import com.quarivel.truckposition.databinding.ViewSrlRvBinding
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class HardwareProductRecordsActivity : BaseActivity<ActivityHardwareProductRecordsBinding>() {
    companion object {
        /**
         * Starts this screen from any Context with a plain Intent and no extras.
         */
        val enter: (Context) -> Unit = {
            it.startActivity(
                Intent(
                    it, HardwareProductRecordsActivity::class.java

                )
            )
        }
    }

    /**
     * Set only by load-more and cleared once the "reached bottom" toast has been shown.
     * Pull-to-refresh and the first load therefore never show that toast.
     */
    private var isNeedToastToBottom: Boolean = false

    override fun getViewBinding() = ActivityHardwareProductRecordsBinding.inflate(layoutInflater)

    override fun initView() {
        this.initResponse()
        this.binding.layoutHeaderTitle.headerTitle.also {
            it.showTitle("设备订单")
            it.setGoBackListener { finish() }
        }
        this.initSmartRefreshLayout()
        this.initRecyclerView()
    }

    override fun setDefaultData() {
        this.getFirstPageDataList(true)
    }

    private val initResponse: () -> Unit = {
        this.shopVm.getFmEquipmentChargeRecordData.observe(this) {
            // The response is a pair of status code and page, and the page may be null.
            val (code, page) = it
            if (code == 200) {
                // A pageNo of 1 means the request was a first load or a refresh, so old rows are
                // dropped first. Example: after two pages pageNo is 3, a refresh sets it to 1, and
                // the response clears the list, appends page 1 and sets pageNo to 2.
                if (this.pageNo == 1) {
                    this.dataList.clear()
                }
                page?.let {
                    if (it.records.isNullOrEmpty().not()) {
                        this.dataList.addAll(it.records)
                        // pageNo only advances when records arrive. After an empty page, the next
                        // load-more asks for the same page again.
                        this.pageNo++
                    }
                    // The toast needs existing rows, an empty page and a pending load-more. An
                    // empty first page therefore shows the empty view instead of a toast.
                    if (this.dataList.size > 0 && it.records.isNullOrEmpty() && this.isNeedToastToBottom) {
                        this.isNeedToastToBottom = false

                        this.showToast("已经到底啦！")
                    }
                }
                // Runs even when page is null, so the empty view can appear after a successful but
                // empty response.
                this.showListView()
            } else {
                this.showUnifiedErrorPrompt(it)
            }
            // Runs on both success and error, including refreshes where no dialog was shown.
            this.dismissLoadingDialog()
        }
    }

    private val showListView: () -> ViewSrlRvBinding = {
        this.mAdapter.notifyDataSetChanged()
        if (this.dataList.isEmpty()) {
            this.binding.viewSrlRv.also {
                it.srl.visibility = View.GONE
                it.viewEmpty.llEmpty.visibility = View.VISIBLE
            }
        } else {
            this.binding.viewSrlRv.also {
                it.srl.visibility = View.VISIBLE
                it.viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * isLoading is true for the initial load and false for pull-to-refresh, which has its own
     * spinner.
     */
    private fun getFirstPageDataList(isLoading: Boolean) {
        if (isLoading) {
            this.showLoadingDialog()
        }
        this.pageNo = 1
        this.getDataList()
    }

    private fun getDataList() {
        this.shopVm.getFmEquipmentChargeRecord(pageNo)
    }

    /**
     * Holds the number of the next page to request, starting at 1.
     */
    private var pageNo = 1

    /**
     * This same instance is handed to the adapter. Reassigning it instead of mutating it would
     * leave the adapter on the old list.
     */
    private var dataList = arrayListOf<InvoiceRecordBean>()

    private val initSmartRefreshLayout: () -> ViewSrlRvBinding = {
        this.binding.viewSrlRv.also {
            it.srl.apply {
                // 设置下拉阻尼比率
                this.setDragRate(0.6f)

                this.setPrimaryColorsId(R.color.colorPrimary)

                // 设置头部
                this.setRefreshHeader(BezierRadarHeader(this@HardwareProductRecordsActivity).setEnableHorizontalDrag(true))

                // A second setRefreshHeader call replaces the first, so WaterDropHeader is the
                // header actually shown.
                this.setRefreshHeader(WaterDropHeader(this@HardwareProductRecordsActivity))

                // 设置是否可触发下拉刷新
                this.setEnableRefresh(true)

                // 触发下拉刷新后触发此方法
                this.setOnRefreshListener {
                    //结束下拉刷新
                    it.finishRefresh(500)
                    // The spinner is closed after 500 ms whether or not the response has arrived
                    // yet.
                    this@HardwareProductRecordsActivity.getFirstPageDataList(false)
                }

                // 设置底部
                this.setRefreshFooter(
                    BallPulseFooter(this@HardwareProductRecordsActivity).setSpinnerStyle(
                        SpinnerStyle.Scale

                    )

                )

                // Likewise replaces the ball-pulse footer with the classic footer.
                this.setRefreshFooter(
                    ClassicsFooter(this@HardwareProductRecordsActivity).setSpinnerStyle(
                        SpinnerStyle.Scale

                    )

                )

                // 设置是否可触发上拉加载
                this.setEnableLoadMore(true)

                // 设置内容不满一屏时是否可以上拉加载
                this.setEnableLoadMoreWhenContentNotFull(false)

                // 触发上拉加载后触发此方法
                this.setOnLoadMoreListener {
                    //结束上拉加载
                    it.finishLoadMore(500)
                    // The flag is set before the request so the observer can tell a load-more
                    // response from a refresh.
                    this@HardwareProductRecordsActivity.isNeedToastToBottom = true
                    this@HardwareProductRecordsActivity.getDataList()
                }

            }

            it.viewEmpty.tvEmpty.text = "您还没有设备订单记录!"

        }

    }

    private lateinit var mAdapter: HardwareProductRecordListAdapter
    private val initRecyclerView: () -> RecyclerView = {
        this.mAdapter = HardwareProductRecordListAdapter(
            this, this.dataList

        )

        this.binding.viewSrlRv.rv.also {
           // The list scrolls vertically, one record per row.
           it.layoutManager = LinearLayoutManager(this)
            it.adapter = this.mAdapter

        }

    }

}
