/*
 * Shows a paged notice list in a pull-to-refresh RecyclerView, fetched through reminderTaskVm, and
 * routes item taps to web, native or hardware-detail screens. initView wires the observers, the
 * refresh layout and the adapter before any request goes out. The list observer appends each page
 * to the shared dataList and advances pageNo. Once the loaded count reaches the server total, it
 * appends a bottom marker row. The first load, pull-to-refresh, the notice-record event and a
 * successful mark-all-read all restart from page 1 via getFirstPageDataList, while load-more
 * requests the current pageNo.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.HardwareProductDetailsActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.adapter.NoticeRecordListAdapter
import com.quarivel.truckposition.data.dataClass.NoticeBean
import com.quarivel.truckposition.data.eventbus.NoticeRecordEventBus
import com.quarivel.truckposition.data.eventbus.RemindEventBus
import com.quarivel.truckposition.databinding.FragmentNoticeRecordBinding
import com.quarivel.truckposition.util.ActivityUtils
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticeRecordListFragment : BaseFragment<FragmentNoticeRecordBinding>() {

    private val initResponse = {
        // 通知列表
        reminderTaskVm.getNoticeRecordsData.observe(this) { response ->
            val (code, taskListResponse) = response
            if (code == 200) {
                // Page 1 clears the list so a reload replaces earlier items instead of appending
                // to them.
                if (pageNo == 1) {
                    dataList.clear()
                }

                taskListResponse?.let {
                    // Every successful page re-broadcasts the reminder and unread counts to
                    // EventBus subscribers.
                    postEventBus(RemindEventBus(it.reminders, it.unReads))
                    // stationLetterJumpUrl is lateinit and assigned only here, so a type-0 tap
                    // works only after a successful response.
                    stationLetterJumpUrl = it.stationLetterJumpUrl
                    if (!it.list.isNullOrEmpty()) {
                        dataList.addAll(it.list)
                        // pageNo advances only when the page brought items, so an empty page
                        // leaves the next request on the same number.
                        pageNo++
                    }

                    //本地计算是否 ‘已经到底啦’
                    if (dataList.size > 0 && dataList.size >= it.total) {
                        // Example: with total 25, once dataList holds 25 items, load-more is
                        // disabled and a viewType 1 marker row is appended after them.
                        binding.viewSrlRv.srl.setEnableLoadMore(false)

                        val noticeBean = NoticeBean()
                        noticeBean.viewType = 1
                        noticeBean.bottomMsg = "已经到底啦！"
                        dataList.add(noticeBean)
                    }
                }

                showListView()
            } else {
                showUnifiedErrorPrompt(mContext, response)
            }

            // Runs on both success and error, closing any loading dialog opened by
            // getFirstPageDataList or the clear-all button.
            dismissLoadingDialog()
        }

        // 一键已读
        reminderTaskVm.tagHasBeenReadData.observe(this) { response ->
            val (code) = response
            if (code == 200) {
                // On success the dialog stays open until the reloaded first page arrives; on error
                // it is closed directly below.
                getFirstPageDataList(true)
            } else {
                showUnifiedErrorPrompt(mContext, response)
                dismissLoadingDialog()
            }
        }

    }

    private val initSmartRefreshLayout = {
        binding.viewSrlRv.srl.apply {
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)

            //水滴下拉头
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(mContext))

            setEnableRefresh(true)
            setOnRefreshListener {
                // The spinner is closed after 500 ms whether or not the request has finished.
                it.finishRefresh(500)
                // Re-enables load-more, which the end-of-list check may have turned off.
                setEnableLoadMore(true)
                getFirstPageDataList()
            }

            //球形脉冲Footer
            setRefreshFooter(BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))

            //普通经典Footer
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))

            setEnableLoadMore(true)
            // Load-more is not offered while the items do not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                it.finishLoadMore(500)

                // Requests the page in pageNo, which the list observer already advanced after the
                // last non-empty page.
                getDataList()
            }
        }
    }

    /**
     * 1-based number of the next page to request; reset to 1 by getFirstPageDataList.
     */
    private var pageNo = 1

    private lateinit var stationLetterJumpUrl: String

    /**
     * The adapter holds this same list instance, so changes here show after notifyDataSetChanged
     * in showListView.
     */
    @JvmField
    var dataList = arrayListOf<NoticeBean>()
    private lateinit var mAdapter: NoticeRecordListAdapter

    private val initRecyclerView = {
        mAdapter = NoticeRecordListAdapter(mContext, dataList)
        binding.viewSrlRv.rv.layoutManager = LinearLayoutManager(mContext)
        binding.viewSrlRv.rv.adapter = mAdapter

        mAdapter.setOnItemClickListener { position ->
            dataList.getOrNull(position)?.let {

                // jumpType picks the destination; any other value, including 3, ignores the tap.
                when (it.jumpType) {
                    0 -> {
                        // Only the id is passed; the URL is built from stationLetterJumpUrl.
                        toGdH5Activity(it.id)
                    }
                    1 -> {
                        toH5Activity(it)
                    }
                    2 -> {
                        toNativePageActivity(it)
                    }
                    4 -> {
                        toHardwareProductDetailsActivity(it)
                    }
                    else -> {}
                }
            }
        }


    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentNoticeRecordBinding = FragmentNoticeRecordBinding.inflate(inflater, container, false)

    /**
     * Observers are registered first so responses to requests started from these listeners are
     * handled.
     */
    override fun initView() {

        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()
        binding.tvClearAll.setOnClickListener {
            showLoadingDialog()
            // The result arrives in the tagHasBeenReadData observer, which reloads page 1 on
            // success.
            reminderTaskVm.tagHasBeenRead()
        }
    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("NoticeRecordListFragment第一次进")
        getFirstPageDataList(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NoticeRecordEventBus) {
        LogUtils.getInstance().e("NoticeRecordListFragment再次进入")
        // Reloads from page 1 with a loading dialog, the same as the first entry.
        getFirstPageDataList(true)
    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        binding.viewSrlRv.apply {
            // The bottom marker row counts as content, so a list holding only that row is still
            // shown.
            srl.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
            viewEmpty.llEmpty.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }

    }

    /**
     * 获取第一页的data
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        pageNo = 1
        // Re-enables load-more in case the previous list had reached its end.
        binding.viewSrlRv.srl.setEnableLoadMore(true)
        getDataList()
    }

    /**
     * 根据 pageNo 获取 data
     */
    private fun getDataList() {
        reminderTaskVm.getNoticeRecords(pageNo)
    }


    //1.跳转公告H5页
    fun toGdH5Activity(id: String) {
        // Fast repeated taps are ignored so only one screen opens.
        if (!isFastDoubleClick()) {
            WebViewActivity.enter(
                mContext, WebViewUtils.getNoticeUrl(mContext, stationLetterJumpUrl, id)
            )
        }
    }

    //2.跳转H5页
    fun toH5Activity(data: NoticeBean) {
        // A null jumpParam makes the tap do nothing, and the item is not marked read.
        data.jumpParam?.run {
            if (!isFastDoubleClick()) {
                ActivityUtils.toWebViewActivity(
                    mContext, WebViewUtils.addSuffix(mContext, this), Constants.Source.MSG
                )

                //如果未读就调一次
                if (!data.hasRead){//这里0代表的是公告列表
                    // The read request is sent only for unread items, after the screen is opened.
                    reminderTaskVm.readOne(data.id,0)
                }
            }
        }
    }

    //3.跳转原生页
    fun toNativePageActivity(data: NoticeBean) {
        data.jumpParam?.run {
            if (!isFastDoubleClick()) {
                // The jumpParam is passed as-is to ActivityUtils, with the message source tag.
                ActivityUtils.toNativePageActivity(mContext, this, Constants.Source.MSG)

                //如果未读就调一次
                if (!data.hasRead){//这里0代表的是公告列表
                    reminderTaskVm.readOne(data.id,0)
                }
            }
        }
    }

    //4.跳转硬件产品详情
    fun toHardwareProductDetailsActivity(data: NoticeBean) {
        data.jumpParam?.run {
            if (!isFastDoubleClick()) {
                // The jumpParam is handed to the detail screen unchanged.
                HardwareProductDetailsActivity.enter(mContext, this)

                //如果未读就调一次
                if (!data.hasRead){//这里0代表的是公告列表
                    reminderTaskVm.readOne(data.id,0)
                }
            }
        }
    }

}
