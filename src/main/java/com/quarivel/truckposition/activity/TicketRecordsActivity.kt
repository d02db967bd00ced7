/*
 * Shows a paged list of ticket records, with three tabs for the ticket types. A tab click, or the
 * initial default, sets recordType and goes through switchRecordTypeView. That restyles the tabs
 * and requests page 1 from truckVm. The observer registered in initResponse merges each response
 * into dataList, advances pageNo and toggles between the list and the empty view. Pull-to-refresh
 * reloads page 1, and load-more requests pageNo, so pageNo, recordType and dataList are shared
 * state that every path reads. initRecyclerView must run before any response arrives, because
 * showListView uses the lateinit mAdapter.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.TicketRecordListAdapter
import com.quarivel.truckposition.data.dataClass.TicketRecordBean
import com.quarivel.truckposition.databinding.ActivityTicketRecordBinding
import com.quarivel.truckposition.databinding.ViewSrlRvBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.setTextColor
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class TicketRecordsActivity : BaseActivity<ActivityTicketRecordBinding>(),
    View.OnClickListener {
    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, TicketRecordsActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityTicketRecordBinding =
        ActivityTicketRecordBinding.inflate(layoutInflater)

    /**
     * initResponse runs first so the observer exists before any request is issued, and
     * initRecyclerView assigns mAdapter before showListView can touch it.
     */
    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()


        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("票数明细")
            setGoBackListener { finish() }
        }
        binding.llFreeTicket.setOnClickListener(this)
        binding.llMyRechargeTicket.setOnClickListener(this)
        binding.llEnterpriseRechargeTicket.setOnClickListener(this)
    }

    /**
     * Opens on the gift ticket tab (type 2), which also triggers the first page load through
     * switchRecordTypeView; the dialog shown here is dismissed by the observer.
     */
    override fun setDefaultData() {
        showLoadingDialog()
        setAccountTypeView()
        recordType = 2
        switchRecordTypeView()
    }
    private fun setAccountTypeView(){
        // Elvis binds tighter than ==, so missing shop info or a null accountType counts as 0 and
        // takes the two-tab layout.
        if (DataUtils.getShopInfo(this)?.accountType?:0 == 1) {
            binding.llEnterpriseRechargeTicket.visibility = View.VISIBLE
            binding.tvFreeTicket.text = "个人赠送票"
            binding.tvMyRechargeTicket.text = "个人充值票"
            binding.llFreeTicket.gravity = Gravity.START
            binding.llEnterpriseRechargeTicket.gravity = Gravity.END
        } else {
            binding.llEnterpriseRechargeTicket.visibility = View.GONE
            binding.tvFreeTicket.text = "赠送票"
            binding.tvMyRechargeTicket.text = "充值票"
            binding.llFreeTicket.gravity = Gravity.CENTER
        }
    }

    /**
     * Resets pagination so the next response replaces dataList instead of appending to it.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        pageNo = 1
        getDataList()
    }

    /**
     * Requests whatever pageNo currently holds; pageNo only advances when a response actually
     * brings records.
     */
    private fun getDataList() {
        truckVm.queryMemberConsumeInfo(pageNo, recordType)
    }

    private val initResponse: () -> Unit = {
        truckVm.queryMemberConsumeInfoData.observe(this) {
            // The emitted value destructures into a status code and a nullable payload.
            val (code, data) = it
            if (code == 200) {
                // Clearing only on page 1 makes refreshes and tab switches replace the rows, while
                // load-more appends them.
                if (pageNo == 1) dataList.clear()
                data?.let { bean ->
                    val list = bean.records
                    // pageNo advances only on a non-empty page. For example, page 1 with 10
                    // records sets pageNo to 2, and an empty page 2 leaves it at 2, so the next
                    // load-more asks for page 2 again.
                    if (list.isNotEmpty()) {
                        dataList.addAll(list)
                        pageNo++
                    }
                    // The flag is set only by load-more, so an empty reply to a refresh or tab
                    // switch never shows the end-of-list toast; it is cleared after one toast.
                    if (dataList.size > 0 && list.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        this@TicketRecordsActivity.showToast("已经到底啦！")
                    }
                }
                showListView()
            } else showUnifiedErrorPrompt(this@TicketRecordsActivity, it)
            dismissLoadingDialog()
        }
    }

    private var pageNo = 1

    /**
     * 0：充值票，1：企业充值票，2：赠送票
     */
    private var recordType = 2
    /**
     * The adapter receives this same list instance, so it must be mutated in place for
     * notifyDataSetChanged to show the changes.
     */
    private var dataList = arrayListOf<TicketRecordBean>()
    private var isNeedToastToBottom = false

    private val initSmartRefreshLayout: () -> ViewSrlRvBinding = {
        binding.viewSrlRv.apply {
            srl.apply {
                setDragRate(0.6f)
                setPrimaryColorsId(R.color.colorPrimary)
                setRefreshHeader(
                    BezierRadarHeader(this@TicketRecordsActivity).setEnableHorizontalDrag(
                        true
                    )
                )
                setRefreshHeader(WaterDropHeader(this@TicketRecordsActivity))
                setEnableRefresh(true)
                setOnRefreshListener {
                    // The refresh animation closes after a fixed 500 ms, whether or not the
                    // request has returned.
                    it.finishRefresh(500)
                    getFirstPageDataList()
                }
                // 设置上拉加载更多
                setRefreshFooter(
                    BallPulseFooter(this@TicketRecordsActivity).setSpinnerStyle(
                        SpinnerStyle.Scale
                    )
                )
                setRefreshFooter(ClassicsFooter(this@TicketRecordsActivity).setSpinnerStyle(SpinnerStyle.Scale))
                setEnableLoadMore(true)
                // Load-more stays off while the rows do not fill the screen, so a short first page
                // cannot trigger a second request by itself.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnLoadMoreListener {
                    it.finishLoadMore(500)
                    // Marks this request as a user load-more, so an empty result can show the
                    // end-of-list toast.
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
            viewEmpty.tvEmpty.text = "暂无数据"
        }
    }
    private lateinit var mAdapter: TicketRecordListAdapter
    private val initRecyclerView: () -> RecyclerView = {
        mAdapter = TicketRecordListAdapter(this, dataList)
        binding.viewSrlRv.rv.apply {
            layoutManager = LinearLayoutManager(this@TicketRecordsActivity)
            adapter = mAdapter
        }
    }

    /**
     * Redraws the whole list, then shows the empty view instead of the refresh layout when there
     * are no rows; the empty view is shown after an empty first page or after a reply with no
     * payload.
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

    /**
     * 票类型切换
     */
    override fun onClick(v: View) {
        // Each branch only sets recordType; switchRecordTypeView then restyles the tabs and
        // reloads from page 1.
        when (v.id) {
            R.id.llFreeTicket -> {
                recordType = 2
                switchRecordTypeView()
            }
            R.id.llEnterpriseRechargeTicket -> {
                recordType = 1
                switchRecordTypeView()
            }
            R.id.llMyRechargeTicket -> {
                recordType = 0
                switchRecordTypeView()
            }
        }
    }

    /**
     * Exactly one tab gets the selected color and a visible indicator, and the other two get the
     * plain color and INVISIBLE indicators, so the tab row keeps its layout.
     */
    private fun switchRecordTypeView() {
        when (recordType) {
            0 -> {
                setTextColor(this, binding.tvMyRechargeTicket, R.color.color_5277FD)
                setTextColor(this, binding.tvEnterpriseRechargeTicket, R.color.color_282828)
                setTextColor(this, binding.tvFreeTicket, R.color.color_282828)
                binding.vMyRechargeTicket.visibility = View.VISIBLE
                binding.vEnterpriseRechargeTicket.visibility = View.INVISIBLE
                binding.vFreeTicket.visibility = View.INVISIBLE
            }
            1 -> {
                setTextColor(this, binding.tvMyRechargeTicket, R.color.color_282828)
                setTextColor(this, binding.tvEnterpriseRechargeTicket, R.color.color_5277FD)
                setTextColor(this, binding.tvFreeTicket, R.color.color_282828)
                binding.vMyRechargeTicket.visibility = View.INVISIBLE
                binding.vEnterpriseRechargeTicket.visibility = View.VISIBLE
                binding.vFreeTicket.visibility = View.INVISIBLE
            }
            2 -> {
                setTextColor(this, binding.tvMyRechargeTicket, R.color.color_282828)
                setTextColor(this, binding.tvEnterpriseRechargeTicket, R.color.color_282828)
                setTextColor(this, binding.tvFreeTicket, R.color.color_5277FD)
                binding.vMyRechargeTicket.visibility = View.INVISIBLE
                binding.vEnterpriseRechargeTicket.visibility = View.INVISIBLE
                binding.vFreeTicket.visibility = View.VISIBLE
            }
        }
        // Always reloads from page 1, even when the already-selected tab is tapped again, and
        // shows no loading dialog here.
        getFirstPageDataList()
    }
}
