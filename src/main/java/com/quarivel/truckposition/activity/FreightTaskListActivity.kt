/*
 * Shows a paged list of freight tasks, fetched through bookKeepingVm for the dates, task ids and
 * customer in the request that enter passes under "BEAN". The first load, pull-to-refresh and a
 * return from the detail screen all restart at page one. Load-more fetches the next page. Every
 * answer arrives at one LiveData observer, which merges it into dataList and stops the spinners.
 * Only one request runs at a time: a call made meanwhile is remembered and replayed when the
 * pending answer lands.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.TaskProfitAnalysisListAdapter
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.data.dataClass.ListFromAnalysisRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityFreightTaskListBinding
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class FreightTaskListActivity : BaseActivity<ActivityFreightTaskListBinding>() {

    companion object {
        fun enter(context: Context, request: ListFromAnalysisRequest) {
            val intent = Intent(context, FreightTaskListActivity::class.java)
            intent.putExtra("BEAN", request)
            context.startActivity(intent)
        }
    }

    /**
     * A queued reload drops the answer that just arrived and asks again with the current pageNo.
     * For example, a refresh made while page 3 loads sets pageNo to 1, so page 3's answer is
     * dropped and page 1 is requested.
     */
    private val initResponse = {
        bookKeepingVm.listFromAnalysisData.observe(this) {
            isRequesting = false
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            val (code, data) = it
            if (code == 200) {
                // Page one replaces the list, so a refresh does not append onto old rows.
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (data != null) {
                    val resultList = data.records
                    // pageNo advances only when records came back, so after an empty page the next
                    // load-more asks for the same page again.
                    if (resultList.isNotEmpty()) {
                        dataList.addAll(resultList)
                        pageNo++
                    }
                    // The toast shows only after a load-more gesture that got nothing while rows
                    // already exist; the flag is cleared so it fires once per gesture.
                    if (dataList.size > 0 && resultList.isEmpty() && isNeedToastToBottom) {
                        isNeedToastToBottom = false
                        showToast(this, "已经到底啦！")
                    }
                }
                mAdapter.notifyDataSetChanged()
            } else showUnifiedErrorPrompt(this, it)
            // Reached on both success and error, but not on the reload path above, so the dialog
            // and spinners stay up until the replayed request answers.
            dismissLoadingDialog()
            binding.srl.finishRefresh(0)
            binding.srl.finishLoadMore(0)
        }
    }
    private val initSmartRefreshLayout = {
        binding.apply {
            srl.apply {

                this.setDragRate(0.6f)
                this.setPrimaryColorsId(R.color.colorPrimary)
                this.setRefreshHeader(BezierRadarHeader(this@FreightTaskListActivity).setEnableHorizontalDrag(true))
                this.setRefreshHeader(WaterDropHeader(this@FreightTaskListActivity))
                this.setEnableRefresh(true)
                this.setOnRefreshListener {
                    // The spinner stops when the answer arrives; a gesture made while a request
                    // is still pending queues one reload behind it.
                    getFirstPageDataList()
                }

                this.setRefreshFooter(BallPulseFooter(this@FreightTaskListActivity).setSpinnerStyle(SpinnerStyle.Scale))
                this.setRefreshFooter(ClassicsFooter(this@FreightTaskListActivity).setSpinnerStyle(SpinnerStyle.Scale))
                this.setEnableLoadMore(true)
                // Load-more is not offered while the rows do not fill the screen.
                this.setEnableLoadMoreWhenContentNotFull(false)
                this.setOnLoadMoreListener {
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
        }
    }

    private var pageNo = 1
    private var isRequesting = false
    private var needReload = false
    /**
     * The adapter shares this list instance; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    val dataList = arrayListOf<FreightTaskBean>()
    private lateinit var mAdapter: TaskProfitAnalysisListAdapter
    private val initRecyclerView = {
        mAdapter = TaskProfitAnalysisListAdapter(this@FreightTaskListActivity, dataList)
        mAdapter.setHideProgress(true)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@FreightTaskListActivity)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            // getOrNull ignores a position that no longer exists in the list.
            dataList.getOrNull(it)?.let { bean ->
                if (!isFastDoubleClick()) {
                    val intent = FreightTaskDetailActivity.getIntent(
                        this@FreightTaskListActivity, bean.taskId
                    )
                    startActivityForResult(intent, TO_DETAIL)
                }
            }
        }
    }
    private var isNeedToastToBottom = false
    override fun getViewBinding() = ActivityFreightTaskListBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()

        // 标题
        binding.layoutHeaderTitle.headerTitle.apply {
            this.showTitle("任务列表")
            this.setGoBackListener {
                finish()
            }
        }

        saveBuryPoint(
            SaveBuryPointRequest(
                menuType = "driver_bookkeeping",
                moduleCode = "15"
            )
        )
    }

    private lateinit var request: ListFromAnalysisRequest
    override fun setDefaultData() {
        // The request must be set here before the first getDataList call, since every page request
        // reads its fields.
        request = intent.getSerializableExtra("BEAN") as ListFromAnalysisRequest
        getFirstPageDataList(true)
    }

    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // A call made while a request is pending is not sent; it is replayed by the observer
        // instead.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        bookKeepingVm.listFromAnalysis(
            pageNo, request.startDate, request.endDate, request.taskIds, request.customerId
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code from the detail screen triggers a full reload from page one.
        if (requestCode == TO_DETAIL) {
            getFirstPageDataList(true)
        }
    }

}

private const val TO_DETAIL = 101
