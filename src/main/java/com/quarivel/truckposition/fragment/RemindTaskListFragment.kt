/*
 * Shows a paged list of reminder tasks with pull-to-refresh and load-more. Each request goes
 * through reminderTaskVm.getTaskRecords with the current pageNo, and the answer comes back through
 * the observer set up in initResponse. That observer rebuilds dataList, which is the same list the
 * adapter was given. A first-page load resets pageNo to 1, and that is what makes the observer
 * clear the old rows. Later pages append rows and advance pageNo. A RemindTaskEventBus event
 * triggers a full reload with the loading dialog shown.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.TaskDetailActivity
import com.quarivel.truckposition.adapter.RemindTaskListAdapter
import com.quarivel.truckposition.data.dataClass.TaskBean
import com.quarivel.truckposition.data.eventbus.RemindEventBus
import com.quarivel.truckposition.data.eventbus.RemindTaskEventBus
import com.quarivel.truckposition.databinding.ViewSrlRvBinding
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 提醒任务列表
 */
class RemindTaskListFragment :
    BaseFragment<ViewSrlRvBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewSrlRvBinding {
        return ViewSrlRvBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("RemindTaskListFragment第一次进")
        getFirstPageDataList(true)
    }

    /**
     * 界面网络请求回调配置处理
     */
    private fun initResponse() {
        // The observer is registered before any request is sent, so the first response is never
        // missed. The loading dialog is dismissed on both success and error.
        reminderTaskVm.getTaskRecordsData.observe(this@RemindTaskListFragment) { response ->
            val (errorCode, bean) = response
            if (errorCode == 200) {
                // pageNo is still 1 only for a first-page load, so refreshed data replaces the old
                // rows instead of being appended to them.
                if (pageNo == 1) {
                    dataList.clear()
                }
                bean?.run {
                    // The reminders and unReads counts from every successful page are broadcast to
                    // other subscribers.
                    postEventBus(
                        RemindEventBus(
                            reminders, unReads
                        )
                    )
                    val list = bean.list
                    if (list != null && list.isNotEmpty()) {
                        dataList.addAll(list)
                        // pageNo only advances when a page brought rows, so an empty page makes
                        // the next load-more ask for the same page again.
                        pageNo++
                    }

                    // With a total of 25 and pages of 10, the third page brings dataList to 25
                    // rows. Load-more is then turned off, and a viewType 1 row holding the
                    // end-of-list message is appended.
                    if (dataList.size > 0 && dataList.size >= bean.total) {
                        binding.srl.setEnableLoadMore(false)
                        val bottomBean = TaskBean().apply {
                            viewType = 1
                            bottomMsg = "已经到底啦！"
                        }
                        dataList.add(bottomBean)
                    }
                }

                showListView()
            } else {
                showUnifiedErrorPrompt(mContext, response)
            }

            dismissLoadingDialog()
        }
    }

    /**
     * 下拉刷新
     */
    private fun initSmartRefreshLayout() {
        binding.srl.run {
            setDragRate(0.6f);//显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary);//设置主题颜色


            setRefreshHeader(
                BezierRadarHeader(mContext).setEnableHorizontalDrag(true) as RefreshHeader
            );
            setRefreshHeader(
                WaterDropHeader(mContext)
            )
            setEnableRefresh(true)
            // The spinner closes after 500 ms whatever the request does. Load-more is re-enabled
            // here because reaching the last page turned it off.
            setOnRefreshListener {
                it.finishRefresh(500)
                binding.srl.setEnableLoadMore(true)
                getFirstPageDataList()
            }

            setRefreshFooter(
                BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale) as RefreshFooter
            );
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            // getDataList sends the pageNo already advanced by the last successful response, so
            // this asks for the next page.
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                getDataList()
            }
        }
    }

    private var pageNo = 1
    private lateinit var mAdapter: RemindTaskListAdapter
    /**
     * The adapter holds this same list, so changes made here show up after notifyDataSetChanged.
     */
    private var dataList = arrayListOf<TaskBean>()

    /**
     * rv列表初始化
     */
    private fun initRecyclerView() {
        mAdapter = RemindTaskListAdapter(mContext, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        //设置监听器
        mAdapter.setOnItemClickListener { position ->
            dataList.getOrNull(position)?.run {
                // The task is marked through readOne with its id before the detail screen opens
                // for that same id.
                reminderTaskVm.readOne(id, 1)
                TaskDetailActivity.enter(mContext, this.id)
            }
        }
    }

    /**
     * Runs on the main thread, which the binding and dialog calls inside getFirstPageDataList
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RemindTaskEventBus) {
        LogUtils.getInstance().e("RemindTaskListFragment再次进入")
        getFirstPageDataList(true)
    }

    /**
     * 根据加载结果状态 刷新ui show界面
     */
    private fun showListView() {

        mAdapter.notifyDataSetChanged()

        //对应界面显示
        binding.run {
            // An empty list hides the refresh layout and shows the empty view instead. After a
            // successful last page, the end-of-list row keeps the list from counting as empty.
            srl.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
            viewEmpty.llEmpty.visibility =
                if (dataList.isEmpty()) View.VISIBLE else View.GONE
        }

    }

    /**
     * 重新获取第一页数据，更新
     * 显示正在加载
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        // Resetting to 1 makes the response handler clear dataList. Load-more is re-enabled in
        // case an earlier last page turned it off.
        pageNo = 1
        binding.srl.setEnableLoadMore(true)
        getDataList()
    }


    /**
     * 请求当前页列表数据
     */
    private fun getDataList() {
        reminderTaskVm.getTaskRecords(pageNo)
    }

}
