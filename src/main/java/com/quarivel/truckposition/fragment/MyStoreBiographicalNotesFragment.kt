/*
 * Shows a paged list of the user's stored biographical notes, with pull-to-refresh, load-more and
 * an empty-state view. Requests go through recruitVm by page number, and the two observers
 * registered in initResponse apply the results to the screen. pageNo and dataList are shared
 * state: getFirstPageDataList resets pageNo to 1, so the next successful response replaces the
 * list, while load-more reuses pageNo to append. A store/cancel success, an OK result from the
 * detail screen and a MyBiographicalNotesCollectionEventBus event each reload the first page.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.BiographicalNotesDetailActivity
import com.quarivel.truckposition.adapter.BiographicalNotesListAdapter
import com.quarivel.truckposition.data.dataClass.BiographicalNotesBean
import com.quarivel.truckposition.data.dataClass.ToStoreOrCancelRequest
import com.quarivel.truckposition.data.eventbus.MyBiographicalNotesCollectionEventBus
import com.quarivel.truckposition.data.eventbus.SwitchBiographicalNotesHomeEventBus
import com.quarivel.truckposition.databinding.FragmentMyStoreRecruitmentListBinding
import com.quarivel.truckposition.util.RecruitmentUtils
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

class MyStoreBiographicalNotesFragment : BaseFragment<FragmentMyStoreRecruitmentListBinding>() {

    /**
     * Next page to request; it only advances when a response brings records, so after pages 1 and
     * 2 load it is 3, and an empty page leaves it unchanged for the next load-more.
     */
    private var pageNo = 1
    /**
     * Handed to the adapter by reference in initRecyclerView and changed in place before
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private var dataList = arrayListOf<BiographicalNotesBean>()

    private lateinit var mAdapter: BiographicalNotesListAdapter
    /**
     * Set only by load-more, so the end-of-list toast appears for user paging and not for
     * refreshes; cleared once the toast is shown.
     */
    private var isNeedToastToBottom = false


    /**
     * Chosen in toStoreOrCancel and shown when toStoreOrCancelData reports success.
     */
    private var storeOrCancelMsg = ""


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyStoreRecruitmentListBinding.inflate(inflater, container, false)

    /**
     * showListView uses mAdapter, which only initRecyclerView assigns.
     */
    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()

        //暂无招聘信息View处理
        binding.viewEmptyRecruitment.run {
            tvEmpty.text = "暂无收藏信息~"
            tvEmptyPublish.run {
                text = "去招聘大厅看看"
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                compoundDrawablePadding = 0
                setOnClickListener {
                    if (!isFastDoubleClick()) {
                        //切换到主界面
                        postEventBus(SwitchBiographicalNotesHomeEventBus(0))
                    }
                }
            }

        }


    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }


    /**
     * Reloads the first page with the loading dialog; MAIN mode keeps the view updates on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MyBiographicalNotesCollectionEventBus) {
        getFirstPageDataList(true)
    }


    private fun initResponse() {
        recruitVm.getStoreBiographicalNotesListData.observe(this) { resultState ->
            val (code, data) = resultState
            val pageResponse = data
            if (code == 200) {
                // The old list is cleared only when a first-page response arrives, so it stays
                // visible until then; a first page with no records leaves the list empty.
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (pageResponse != null) {
                    val records: MutableList<BiographicalNotesBean> = pageResponse.records
                    if (records.isNotEmpty()) {
                        //加入数据
                        dataList.addAll(records)
                        //页码++
                        pageNo++
                    }

                    // The toast fires only when some data is already shown and the requested page
                    // came back empty.
                    if (dataList.isNotEmpty() && records.isEmpty()) {
                        if (isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast(mContext, "已经到底啦！")
                        }

                    }
                }

                // Also runs when pageResponse is null, so a null first page ends in the empty
                // view.
                showListView()
            } else {
                showUnifiedErrorPrompt(mContext, resultState)
            }
            // The dialog is dismissed on success and on error alike.
            dismissLoadingDialog()
        }

        recruitVm.toStoreOrCancelData.observe(this) {
            val (code) = it
            if (code == 200) {
                //刷新
                showToast(mContext, storeOrCancelMsg)
                // Reloads without a new dialog; the dialog opened in toStoreOrCancel stays up
                // until the list observer dismisses it.
                getFirstPageDataList(false)
            } else {
                showUnifiedErrorPrompt(mContext, it)
                dismissLoadingDialog()
            }
        }

    }

    /**
     * 处理完数据加载数据
     */
    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        val isEmpty = dataList.isEmpty()
        // Shows either the refresh layout or the empty view, never both.
        binding.srl.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.viewEmptyRecruitment.llEmptyRecruitment.visibility = if (isEmpty) View.VISIBLE else View.GONE

    }


    /**
     * 初始化刷新控件
     */
    private fun initSmartRefreshLayout() {
        binding.srl.run {
            setDragRate(0.6f) //显示下拉高度/手指真实下拉高度=阻尼效果

            setPrimaryColorsId(R.color.colorPrimary) //设置主题颜色
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true)) //贝塞尔雷达 Header
            setRefreshHeader(WaterDropHeader(mContext)) //水滴下拉 Header
            setEnableRefresh(true) // 启用刷新功能
            setOnRefreshListener {
                // Ends the refresh animation after 500 ms, whatever the request's outcome.
                it.finishRefresh(500)
                getFirstPageDataList(false)
            }

            setRefreshFooter(BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale)) //球脉冲 Footer
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true) // 启用加载更多功能
            setEnableLoadMoreWhenContentNotFull(false) // 内容不满一页时不启用加载更多
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                // 加载下一页数据
                isNeedToastToBottom = true
                // pageNo already points past the last loaded page, so this requests the next one.
                getDataList()
            }
        }
    }


    /**
     * Defaults to no dialog; pull-to-refresh and store/cancel success rely on that.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        pageNo = 1
        getDataList()
    }


    private fun getDataList() {
        recruitVm.getStoreBiographicalNotesList(pageNo)
    }


    private fun initRecyclerView() {
        mAdapter = BiographicalNotesListAdapter(mContext, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        mAdapter.setOnOptClickListener({
            //查看详情
            toBiographicalNotesDetailActivity(it)

        }) { infoId, operate ->
            toStoreOrCancel(infoId, operate)

        }


    }


    private fun toStoreOrCancel(infoId: String, operate: Int) {
        // An operate of 0 picks the cancel message; any other value picks the store message.
        storeOrCancelMsg = if (operate == 0) {
            //取消收藏
            "取消收藏成功"
        } else {
            //收藏
            "收藏成功"
        }

        showLoadingDialog()
        recruitVm.toStoreOrCancel(ToStoreOrCancelRequest(infoId, operate, 0))

    }


    private fun toBiographicalNotesDetailActivity(infoId: String) {
        // Opens the detail screen only if the tap is not a fast repeat and the real-name check
        // passes.
        if (!isFastDoubleClick() && RecruitmentUtils.isRealNameAuth(mContext)) {
            startActivityForResult(BiographicalNotesDetailActivity.getIntent(mContext, infoId), REQUEST_DETAIL_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when this detail request returned RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DETAIL_CODE) {
            //刷新
            getFirstPageDataList(true)
        }
    }


    companion object {
        private const val REQUEST_DETAIL_CODE = 102
    }
}
