/*
 * Shows a paged list of the user's collected recruitment posts and lets the user open a post's
 * detail or toggle whether it is collected. Requests to recruitVm send only a page number, and the
 * observers set up in initResponse receive the results. Those observers merge the rows into
 * dataList, which the adapter shares, and switch between the list and the empty view. pageNo is
 * the shared cursor: a first-page load resets it to 1 and each non-empty page advances it. A
 * detail screen returning RESULT_OK, an event-bus post, pull-to-refresh or a successful
 * collect/cancel each reload from page one.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.RecruitmentDetailActivity
import com.quarivel.truckposition.adapter.RecruitmentListAdapter
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.data.dataClass.ToStoreOrCancelRequest
import com.quarivel.truckposition.data.eventbus.MyRecruitmentCollectionEventBus
import com.quarivel.truckposition.data.eventbus.SwitchRecruitmentHomeEventBus
import com.quarivel.truckposition.databinding.FragmentMyStoreRecruitmentListBinding
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyRecruitmentCollectionFragment :
    BaseFragment<FragmentMyStoreRecruitmentListBinding>() {

    companion object {
        /**
         * Tags the detail-screen launch so onActivityResult reloads only for that request.
         */
        private const val REQUEST_DETAIL_CODE = 102
    }

    private lateinit var mAdapter: RecruitmentListAdapter
    /**
     * Set only by a load-more pull, so the "reached bottom" toast follows that pull and not a
     * refresh.
     */
    private var isNeedToastToBottom = false
    /**
     * Next page to request; an empty page leaves it unchanged, so a later load-more asks for the
     * same page again.
     */
    private var pageNo = 1
    /**
     * The adapter receives this same instance, so it is changed in place with clear/addAll;
     * reassigning it would leave the adapter showing the old list.
     */
    private var dataList: ArrayList<RecruitmentBean> = ArrayList() //所有数据
    /**
     * Set just before a collect/cancel request so the success observer can toast the matching
     * text.
     */
    private var storeOrCancelMsg: String = ""
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyStoreRecruitmentListBinding {
        return FragmentMyStoreRecruitmentListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()
        binding.viewEmptyRecruitment.apply {
            tvEmpty.text = "暂无收藏信息~"
            tvEmptyPublish.apply {
                text = "去求职大厅看看"
                // Removes any drawables and padding the empty layout gives this button.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                compoundDrawablePadding = 0
                setOnClickListener {
                    if (isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    // Posts a switch event with argument 0 for whichever subscriber handles it.
                    postEventBus(SwitchRecruitmentHomeEventBus(0))
                }
            }
        }
    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MyRecruitmentCollectionEventBus) {
        // Each post of this event, delivered on the main thread, reloads from page one with the
        // loading dialog.
        getFirstPageDataList(true)
    }

    private fun initResponse() {
        recruitVm.getStoreRecruitmentListData.observe(this) {
            val (code, data) = it
            if (code == 200) {
                // Page 1 marks a fresh load, so old rows are dropped first; on a non-200 response
                // the current list is kept.
                if (pageNo == 1) {
                    dataList.clear()
                }
                data?.let { response ->
                    val thisDataList = response.records
                    if (thisDataList.isNotEmpty()) {
                        dataList.addAll(thisDataList)
                        // Example: the first page has rows, so pageNo goes from 1 to 2; a later
                        // empty load-more leaves it at 2.
                        pageNo++
                    }
                    // The toast needs existing rows, an empty page and a load-more origin;
                    // clearing the flag keeps it to one toast.
                    if (dataList.size > 0 && thisDataList.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast(mContext, "已经到底啦！")
                    }
                }
                showListView()
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            // Runs for every result, success or error, even when a load-more showed no dialog.
            dismissLoadingDialog()
        }
        recruitVm.toStoreOrCancelData.observe(this) {
            val (code) = it
            if (code == 200) {
                showToast(mContext, storeOrCancelMsg)
                // Reloads without a new dialog; the one shown by toStoreOrCancel stays up until
                // the list observer dismisses it.
                getFirstPageDataList()
            } else {
                showUnifiedErrorPrompt(mContext, it)
                // A failure starts no reload, so the dialog must be closed here.
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 列表展示
     */
    private fun showListView() {
        // Full rebind, because rows may have been both removed and added.
        mAdapter.notifyDataSetChanged()
        binding.apply {
            srl.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
            viewEmptyRecruitment.llEmptyRecruitment.visibility =
                if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun initSmartRefreshLayout() {
        val srl = binding.srl
        srl.apply {
            setDragRate(0.6f)// 显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(
                BezierRadarHeader(mContext).setEnableHorizontalDrag(true))//切换内置贝塞尔雷达Header
            setRefreshHeader(WaterDropHeader(mContext))//切换内置水滴Header
            setEnableRefresh(true)//启用或者禁止下拉刷新
            setOnRefreshListener {
                // Hides the pull spinner after 500 ms, whenever the response arrives.
                it.finishRefresh(500)
                getFirstPageDataList()
            }
            setRefreshFooter(BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))//切换内置球脉冲Footer
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))//切换内置经典Footer
            setEnableLoadMore(true)//启用或者禁止上拉加载
            // A list shorter than the screen cannot load more, only refresh.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                // Marks this request as a load-more so an empty response triggers the bottom
                // toast.
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    /**
     * 获取首页列表数据
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        // Refresh paths pass nothing here because the pull header already shows progress.
        if (isLoading) {
            showLoadingDialog()
        }
        // Reset before the request so the observer's pageNo == 1 check clears the old rows.
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // The result arrives through the getStoreRecruitmentListData observer, not as a return
        // value.
        recruitVm.getStoreRecruitmentList(pageNo)
    }

    private fun initRecyclerView() {
        mAdapter = RecruitmentListAdapter(mContext, dataList)
        binding.rv.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // The first callback opens a post's detail, and the second toggles its collected state.
        mAdapter.setOnOptClickListener(
            { infoId ->
                toRecruitmentDetailActivity(infoId)
            },
            { infoId, operate ->
                toStoreOrCancel(infoId, operate)
            }
        )
    }

    private fun toStoreOrCancel(infoId: String, operate: Int) {
        // operate 0 picks the cancel message and any other value the collect message; the third
        // request field is always 1.
        storeOrCancelMsg = if (operate == 0) "取消收藏成功" else "收藏成功"
        showLoadingDialog()
        recruitVm.toStoreOrCancel(
            ToStoreOrCancelRequest(
                infoId, operate, 1
            )
        )
    }

    private fun toRecruitmentDetailActivity(recruitmentId: String) {
        // Ignores rapid repeat taps so the detail screen is not launched twice.
        if (isFastDoubleClick()) {
            return
        }
        startActivityForResult(
            RecruitmentDetailActivity.getIntent(mContext, recruitmentId),
            REQUEST_DETAIL_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as leaving without RESULT_OK, leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DETAIL_CODE) {
            //刷新列表
            getFirstPageDataList(true)
        }
    }

}
