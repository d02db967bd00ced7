/*
 * Shows the violation records for one vehicle query as a paged list with pull-to-refresh and
 * load-more. The query passed in through enter supplies the title and the totals shown at the top,
 * and its resultId keys every page request. Page requests go through truckVm, and the replies come
 * back in the observers that initResponse registers. Those observers fill dataList, move pageNo
 * forward and switch between the list and the empty view. Other observers handle the query reply,
 * the no-ticket dialog and a share reply.
 */
package com.quarivel.truckposition.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.ViolationInquiryDetailListAdapter
import com.quarivel.truckposition.data.dataClass.ViolationInquiryDetailBean
import com.quarivel.truckposition.data.dataClass.ViolationQueryBean
import com.quarivel.truckposition.databinding.ActivityViolationInquiryDetailBinding
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import java.io.Serializable

@SuppressLint("NotifyDataSetChanged")
class ViolationInquiryDetailActivity : BaseActivity<ActivityViolationInquiryDetailBinding>() {

    companion object {
        fun enter(context: Context, data: ViolationQueryBean) {
            context.startActivity(Intent(context, ViolationInquiryDetailActivity::class.java).apply {
                // The bean is stored under "VIOLATION", and initView reads it back with the same
                // key; starting this activity any other way makes that cast fail.
                putExtra("VIOLATION", data as Serializable)
            })
        }
    }

    //加载更多后无新数据时是否提示已到底
    private var isNeedToastToBottom = false

    /**
     * It is filled when a share link arrives and shown in onResume, after the user comes back from
     * the share screen, then emptied so it shows only once.
     */
    private var shareSuccessMsg = ""
    /**
     * This is the page the next request asks for; it moves forward only when a reply brings
     * records.
     */
    private var pageNo = 1 //当前页码
    private val dataList = ArrayList<ViolationInquiryDetailBean>()
    private lateinit var mAdapter: ViolationInquiryDetailListAdapter
    private lateinit var bean: ViolationQueryBean

    override fun getViewBinding(): ActivityViolationInquiryDetailBinding =
        ActivityViolationInquiryDetailBinding.inflate(layoutInflater)

    override fun initView() {
        bean = intent.getSerializableExtra("VIOLATION") as ViolationQueryBean
        // initRecyclerView must run before any reply reaches showListView, because that is where
        // mAdapter is assigned.
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle(bean.vno)
            setGoBackListener { finish() }
        }
        binding.tvTimes.text = "${bean.times}条"
        binding.tvFineTotal.text = "${bean.fineTotal}元"
        binding.tvIntegralTotal.text = "${bean.integralTotal}分"

        binding.viewSrlRv.viewEmpty.apply {
            ivEmpty.setImageResource(R.mipmap.img_wzcx_details_no_data)
            tvEmpty.text = "暂无违章信息"
        }
        // The first load passes true so a loading dialog covers it; the observer dismisses the
        // dialog.
        getFirstPageDataList(true)
    }

    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    private val initResponse = {
        truckVm.getViolationsInfoData.observe(this) {
            if (it.code == 200) {//成功
                val vo = it.data
                // Page 1 replaces the list instead of appending to it. For example, after pages 1
                // and 2 are loaded pageNo is 3; a refresh resets it to 1, this reply clears the
                // list, adds its records and leaves pageNo at 2.
                if (pageNo == 1) {
                    dataList.clear()
                }
                vo?.let {
                    if (it.records.isNotEmpty()) {
                        dataList.addAll(it.records)
                        pageNo++
                    }
                    // The toast appears only when load-more asked for this page, it came back
                    // empty and earlier rows exist; resetting the flag keeps it to one toast.
                    if (dataList.isNotEmpty() && it.records.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast("已经到底啦！")
                    }
                }
                showListView()
            } else if (it.code == 423) {//提示
                // A 423 reply is shown as a dialog rather than the shared error prompt.
                showCommonDialog(titleStr = "提示", contentStr = "查询无数据，本次违章查询不扣票", submitStr = "好的")
            } else {//其他未知
                showUnifiedErrorPrompt(this,it)
            }
            dismissLoadingDialog()
        }

        truckVm.queryViolationsData.observe(this) {
            dismissLoadingDialog()
            // A 200 reply reloads page 1 without a loading dialog. A 213 reply keeps the dialog up
            // while the goods list for the no-ticket dialog loads.
            when (it.code) {
                200 -> {
                    showToast("已为您更新数据")
                    getFirstPageDataList()
                }
                213 -> {
                    showLoadingDialog()
                    shopVm.noTicketDialogGoodsList()
                }
                423 -> {
                    showCommonDialog(titleStr = "提示", contentStr = "查询无数据，本次违章查询不扣票", submitStr = "好的")
                }
                else -> {
                    showUnifiedErrorPrompt(this,it)
                }

            }
        }

        shopVm.noTicketDialogGoodsListData.observe(this) {
            DialogUtils.showNoTicketDialog(
                this, commonVm, it.data?.goodsList
            )
            dismissLoadingDialog()
        }

        commonVm.shareLinkData.observe(this) {
            if (it.code == 200) {
                if (it.data != null) {
                    // The message is stored rather than shown now; onResume shows it once the
                    // share screen closes.
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this, it.data)
                }
            } else {
                if (it.message != null) {
                    it.message!!.showToast(this)
                }
            }
            dismissLoadingDialog()
        }
    }

    private val initRecyclerView = {
        mAdapter = ViolationInquiryDetailListAdapter(this@ViolationInquiryDetailActivity, dataList)
        binding.viewSrlRv.rv.apply {
            layoutManager = LinearLayoutManager(this@ViolationInquiryDetailActivity)
            adapter = mAdapter
        }
    }

    private val initSmartRefreshLayout = {
        //初始化SmartRefreshLayout
        binding.viewSrlRv.srl.apply {
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            // Each setRefreshHeader call replaces the header set before it, so the later one is
            // what users see; the footers below work the same way.
            setRefreshHeader(BezierRadarHeader(this@ViolationInquiryDetailActivity).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(this@ViolationInquiryDetailActivity))
            setEnableRefresh(true)
            setOnRefreshListener { layout ->
                layout.finishRefresh(500)
                getFirstPageDataList()
            }
            setRefreshFooter(
                BallPulseFooter(this@ViolationInquiryDetailActivity).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            setRefreshFooter(
                ClassicsFooter(this@ViolationInquiryDetailActivity).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            setEnableLoadMore(true)
            // Load-more stays off while the rows do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener { layout ->
                layout.finishLoadMore(500)
                // The flag marks this request as load-more, so an empty page here gives the
                // end-of-list toast.
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }


    //获取违章列表第一页数据
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        // Resetting pageNo makes the observer clear dataList when the reply arrives.
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // It sends whatever pageNo holds now; the reply arrives through the getViolationsInfoData
        // observer.
        truckVm.getViolationsInfo(pageNo, bean.resultId)
    }

    /**
     * It runs after every successful reply and shows the empty view in place of the refresh layout
     * when no rows remain.
     */
    private val showListView = {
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
}
