/*
 * Shows a paged, pull-to-refresh list of vehicles awaiting authorization, where the user can
 * delete a pending record or start authorizing a vehicle. getDataList asks truckVm for page
 * pageNo. The observer registered through initResponse then adds the returned records, advances
 * pageNo and switches between the list and the empty view. A delete tap first stores the row index
 * in deletePosition, and the delete observer removes that index when the result code is 200.
 * initResponse must be invoked before results from truckVm can update this screen.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.NoVehicleAuthListAdapter
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.databinding.ActivityNotVehicleAuthListBinding
import com.quarivel.truckposition.databinding.ViewSrlRvBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toVehicleAuth
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class NotVehicleAuthListActivity : BaseActivity<ActivityNotVehicleAuthListBinding>() {
    override fun getViewBinding(): ActivityNotVehicleAuthListBinding =
        ActivityNotVehicleAuthListBinding.inflate(
            layoutInflater
        )

    /**
     * Holds the observer registration built in init as a lambda, so the observe calls run only
     * when initView invokes it.
     */
    private val initResponse: () -> Unit

    private fun removeList() {
        // The range check ignores a stale index, e.g. deletePosition 3 after a refresh has shrunk
        // the list to 2 rows.
        if (deletePosition in 0..dataList.size - 1) {
            dataList.removeAt(deletePosition)
            showListView()
        }
    }

    /**
     * Redraws the whole adapter, then shows the refresh layout when rows exist or the empty view
     * when dataList is empty.
     */
    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        binding.viewSrlRv.run {
            if (dataList.isNullOrEmpty()) {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    private lateinit var mAdapter: NoVehicleAuthListAdapter

    /**
     * The adapter receives this same instance, so changes made here appear after
     * notifyDataSetChanged without being handed over again.
     */
    private val dataList: ArrayList<VehicleAuthBean> = arrayListOf()

    final override fun initView() {
        // Registers the LiveData observers before the list is set up or any page is requested.
        initResponse.invoke()
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("待授权车辆")
            setGoBackListener {
                finish()
            }
        }
        binding.run {
            // The instructions row is hidden when DataUtils.isNewChannel(..., 1) returns true and
            // shown otherwise.
            rlInstructions.visibility =
                if (DataUtils.isNewChannel(this@NotVehicleAuthListActivity, 1)) View.GONE
                else View.VISIBLE
            tvInstructions.setOnClickListener {
                showCommonDialog(
                    "相关说明",
                    "1. 进行授权之前需要完成实名认证；\n" +
                            "2. 实名认证长期有效；\n" +
                            "3. 车辆授权有效期为30天/90天/180天；\n" +
                            "4. 清除手机缓存的行为(如退出登录、清理缓存、重启手机等)会导致认证和授权的失效；\n" +
                            "5. 清除手机缓存可能导致数据不准",
                    submitStr = "我知道了",
                    gravity = Gravity.START
                )
            }
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = NoVehicleAuthListAdapter(this, dataList)
        binding.viewSrlRv.rv.run {
            layoutManager = LinearLayoutManager(this@NotVehicleAuthListActivity)
            adapter = mAdapter
        }
        // getOrNull ignores positions outside dataList. The first callback stores the index before
        // showing the delete dialog, because removeList reads it once delAuthVehiclesData reports
        // 200. The second callback starts authorization for the row's vno.
        mAdapter.setOnItemOptListener(onItemClick1 = {
            dataList.getOrNull(it)?.let { bean ->
                deletePosition = it
                DialogUtils.showDeleteAuthRecordDialog(
                    this,
                    bean.recordId,
                    "2",
                    truckVm
                )
            }
        }, onItemClick2 = {
            dataList.getOrNull(it)?.let { bean ->
                toVehicleAuth(bean.vno)
            }
        })
    }

    private fun initSmartRefreshLayout(): ViewSrlRvBinding =
        binding.viewSrlRv.apply {
            srl.run {
                setDragRate(0.6f)
                setPrimaryColorsId(R.color.colorPrimary)
                setRefreshHeader(BezierRadarHeader(this@NotVehicleAuthListActivity).setEnableHorizontalDrag(true))
                setRefreshHeader(WaterDropHeader(this@NotVehicleAuthListActivity))
                setEnableRefresh(true)
                // Pull-down goes back to page 1. finishRefresh(500) ends the spinner after 500 ms,
                // whenever the request itself returns.
                setOnRefreshListener {
                    it.finishRefresh(500)
                    getFirstPageDataList()
                }
                setRefreshFooter(
                    BallPulseFooter(this@NotVehicleAuthListActivity).setSpinnerStyle(
                        SpinnerStyle.Scale
                    )
                )
                setRefreshFooter(
                    ClassicsFooter(this@NotVehicleAuthListActivity).setSpinnerStyle(
                        SpinnerStyle.Scale
                    )
                )
                setEnableLoadMore(true)
                setEnableLoadMoreWhenContentNotFull(false)
                // Load-more requests the current pageNo and arms the end-of-list toast, which the
                // observer shows if that page comes back empty.
                setOnLoadMoreListener {
                    it.finishLoadMore(500)
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
            viewEmpty.tvEmpty.text = "暂无待授权车辆"
        }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        // Resetting to page 1 makes the observer clear dataList before adding the result, so a
        // refresh replaces the rows instead of appending to them.
        pageNo = 1
        getDataList()
    }

    private var isNeedToastToBottom = false

    /**
     * Index of the row whose deletion is pending. It starts at 0 and changes only on a delete tap.
     */
    var deletePosition = 0

    /**
     * Next page to request. The observer increments it only when a page returns records.
     */
    private var pageNo = 1

    private fun getDataList() {
        truckVm.getAuthPendingVehicles(pageNo)
    }

    private fun toVehicleAuth(vno: String) {
        // Ignores rapid repeated taps, so neither the tracking event nor the navigation fires
        // twice.
        if (isFastDoubleClick()) return
        saveBuryPoint(
            SaveBuryPointRequest("warrant_button", pageType = 2, vno = vno)
        )
        val context: Context = this
        val newChannel = DataUtils.isNewChannel(context, 1)
        val realNameAuth = DataUtils.isRealNameAuth(context)
        val sdkRealNameAuth = UserMajorSDKUtils.isRealNameAuth(context)
        // The channel decides which real-name flag applies: on the new channel only DataUtils
        // counts, otherwise only the SDK. For example, newChannel true with realNameAuth false
        // shows the auth dialog even if the SDK reports the user as verified.
        if (newChannel && realNameAuth || !newChannel && sdkRealNameAuth) {
            context.toVehicleAuth(commonVm, vno)
        } else {
            DialogUtils.showToAuthDialog(context, commonVm)
        }
    }

    companion object {
        fun enter(context: Context) {
            val intent = Intent(context, NotVehicleAuthListActivity::class.java)
            context.startActivity(intent)
        }
    }

    init {
        initResponse = {
            truckVm.getAuthPendingVehiclesData.observe(this) { response ->
                val (code, pageResponse) = response
                if (code == 200) {
                    // pageNo is read when the response arrives, so any result for page 1 discards
                    // the old rows.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    if (pageResponse != null) {
                        val records = pageResponse.records
                        if (records.isNotEmpty()) {
                            dataList.addAll(records)
                            // Example: page 1 with 10 records leaves 10 rows and pageNo 2. An
                            // empty page 2 keeps pageNo at 2, so the next load-more asks for page
                            // 2 again.
                            pageNo += 1
                        }
                        // The toast needs existing rows, an empty page and a load-more trigger.
                        // Clearing the flag stops it from repeating until the next load-more.
                        if (dataList.size > 0 && records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("没有更多数据了")
                        }
                    }
                    // Runs even when pageResponse is null, so a first-page result with no body
                    // still leaves the empty view showing.
                    showListView()
                } else {
                    showUnifiedErrorPrompt(response)
                }
                // The loading dialog is dismissed on both the success and the error path.
                dismissLoadingDialog()
            }
            truckVm.delAuthVehiclesData.observe(this) { response ->
                if (response.component1() == 200) {
                    // On success, the row saved in deletePosition is dropped locally without
                    // reloading the page.
                    removeList()
                } else {
                    showUnifiedErrorPrompt(response)
                }
                dismissLoadingDialog()
            }
        }
    }
}
