/*
 * Shows the current user's own recruitment posts as a paged list with pull-to-refresh and pull-up
 * loading, and shows an empty-state view with a publish button when there are none. Every request
 * goes through recruitVm.getMyRecruitmentList(pageNo), and one observer in initResponse handles
 * every response. getFirstPageDataList resets pageNo to 1 before requesting, so the observer
 * replaces the list; pull-up requests the current pageNo, so the observer appends. The first-page
 * reload runs on first display, on pull-down, on any MyRecruitmentEventBus event, and when the
 * publish or detail screen returns RESULT_OK. The adapter shares dataList, so showListView must
 * notify it after each change.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.MyRecruitmentDetailActivity
import com.quarivel.truckposition.activity.PublishRecruitmentActivity
import com.quarivel.truckposition.adapter.MyRecruitmentListAdapter
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.data.eventbus.MyRecruitmentEventBus
import com.quarivel.truckposition.databinding.FragmentBiographicalNotesHomeBinding
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName MyRecruitmentFragment
 * @Description 我的招聘
 */
class MyRecruitmentFragment : BaseFragment<FragmentBiographicalNotesHomeBinding>() {

    /**
     * Next page to request. It starts at 1 and goes up by one after each page that has records, so
     * after pages 1 and 2 load it holds 3.
     */
    private var pageNo = 1
    /**
     * The adapter gets this same instance in initRecyclerView, so the list is changed in place and
     * never reassigned.
     */
    private val dataList: MutableList<RecruitmentBean> = mutableListOf()
    private lateinit var mAdapter: MyRecruitmentListAdapter
    /**
     * Set only by a pull-up load, so the end-of-list toast appears only for paging the user asked
     * for. It is cleared once the toast has shown.
     */
    private var isNeedToastToBottom = false


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBiographicalNotesHomeBinding {
        return FragmentBiographicalNotesHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()

        // The filter bar in this layout is hidden and not used on this screen.
        binding.viewRecruitFilter.llRecruitFilter.visibility = View.GONE

        binding.viewEmptyRecruitment.run {
            tvEmpty.text = "暂无招聘信息，快去发布吧~"
            tvEmptyPublish.text = "发布招聘信息"
            tvEmptyPublish.setOnClickListener { toPublishRecruitmentActivity() }
        }

        binding.tvPublish.run {
            text = "发布招聘信息"
            setOnClickListener { toPublishRecruitmentActivity() }
        }

    }

    override fun setDefaultData() {
        getFirstPageDataList(isShowLoadingDialog = true)
    }
    //*********************************************************↓↓EVENT BUS↓↓*****************************************************************
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MyRecruitmentEventBus) {
        getFirstPageDataList(isShowLoadingDialog = true)
    }
    //*********************************************************↑↑EVENT BUS↑↑***************************************************************

    //*********************************************************↓↓网络请求↓↓***************************************************************



    private fun initResponse() {
        // The observer is tied to this fragment's lifecycle, and each result is split into a
        // status code and a page payload.
        recruitVm.getMyRecruitmentListData.observe(this) {
            val (code, data) = it
            if (code == 200) {
                // pageNo is read when the response arrives. A value of 1 means a first-page
                // reload, so old items are dropped before the new records are added.
                if (pageNo == 1) dataList.clear()
                data?.let {
                    if (data.records.isNotEmpty()) {
                        dataList.addAll(data.records)
                        // An empty page leaves pageNo unchanged, so the next pull-up asks for the
                        // same page again.
                        pageNo += 1
                    }

                    // For example, if 20 items are shown and a pull-up returns zero records, the
                    // toast shows once. An empty first page shows the empty view instead.
                    if (dataList.size > 0 && data.records.isEmpty()) {
                        if (isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast(mContext, "已经到底啦！")
                        }
                    }
                }
                showListView()
            } else {
                // On a non-200 code the list and pageNo stay unchanged. The loading dialog below
                // is dismissed for both outcomes.
                showUnifiedErrorPrompt(mContext, it)
            }
            dismissLoadingDialog()
        }
    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        // An empty list hides the list and the bottom publish button and shows the empty-state
        // view instead; otherwise the reverse.
        binding.srl.isGone = dataList.isEmpty()
        binding.tvPublish.isGone = dataList.isEmpty()
        binding.viewEmptyRecruitment.llEmptyRecruitment.isGone = dataList.isNotEmpty()
    }

    private fun initSmartRefreshLayout() {
        binding.srl.run {
            //设置 Header 为 贝塞尔雷达 样式
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(
                BezierRadarHeader(mContext).setEnableHorizontalDrag(
                    true
                )
            )
            //设置 Header 为 水滴 样式
            setRefreshHeader(WaterDropHeader(mContext))
            //是否启用下拉刷新功能
            setEnableRefresh(true)
            // The spinner stops after a fixed 500 ms, whether or not the response has arrived by
            // then.
            setOnRefreshListener { refreshLayout ->
                refreshLayout.finishRefresh(500)
                getFirstPageDataList()
            }

            //加载更多
            //设置 Footer 为 球脉冲 样式
            setRefreshFooter(
                BallPulseFooter(mContext).setSpinnerStyle(
                    SpinnerStyle.Scale
                )
            )
            // This second footer call replaces the ball-pulse footer set just above. Likewise, the
            // water-drop header replaces the radar header.
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            //是否启用上拉加载功能
            setEnableLoadMore(true)
            //是否在列表不满一页时候开启上拉加载功能
            setEnableLoadMoreWhenContentNotFull(false)
            // A pull-up requests the current pageNo, which is one past the last page that had
            // records.
            setOnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore(500)
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }

    private fun getFirstPageDataList(isShowLoadingDialog: Boolean = false) {
        if (isShowLoadingDialog) {
            showLoadingDialog()
        }
        // pageNo is reset before the request so the observer clears the old items when the
        // response arrives.
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        recruitVm.getMyRecruitmentList(pageNo)
    }

    private fun initRecyclerView() {
        mAdapter = MyRecruitmentListAdapter(mContext, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener {
            // getOrNull skips positions outside the list, and a null infoId skips navigation.
            dataList.getOrNull(it)?.infoId?.let { infoId -> toMyRecruitmentDetailActivity(infoId) }
        }
    }
    //*********************************************************↑↑网络请求↑↑***************************************************************

    companion object {
        private const val REQUEST_PUBLISH_CODE = 101
        private const val REQUEST_DETAIL_CODE = 102
    }

    private fun toPublishRecruitmentActivity() {
        if (isFastDoubleClick()) return
        // The publish screen opens only if isRealNameAuth returns true.
        if (RecruitmentUtils.isRealNameAuth(mContext)) {
            startActivityForResult(
                PublishRecruitmentActivity.getIntent(mContext),
                REQUEST_PUBLISH_CODE
            )
        }
    }

    private fun toMyRecruitmentDetailActivity(infoId: String) {
        if (isFastDoubleClick()) return
        startActivityForResult(
            MyRecruitmentDetailActivity.getIntent(mContext, infoId),
            REQUEST_DETAIL_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as backing out, causes no reload. Both request
        // codes reload from page one with a loading dialog.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PUBLISH_CODE -> {
                    getFirstPageDataList(isShowLoadingDialog = true)
                }
                REQUEST_DETAIL_CODE -> {
                    getFirstPageDataList(isShowLoadingDialog = true)
                }
            }
        }
    }

}
