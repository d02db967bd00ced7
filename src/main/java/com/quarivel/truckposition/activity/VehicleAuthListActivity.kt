/*
 * Shows a paged, searchable list of vehicle authorization records and sends each row's buttons to
 * re-authorization, deletion or a precise-location query. Requests go out through truckVm, shopVm
 * and commonVm, and results come back through the LiveData observers registered in initResponse,
 * which update dataList (the list the adapter shows) and the screen. The fields pageNo,
 * isRequesting and needReload make list loads run one at a time: a load asked for while another is
 * in flight is re-sent when the first answer arrives, and that answer is dropped. A location check
 * runs toCheck, then optionally checkNeedConsume and a confirm dialog, then locationQuery, whose
 * error codes optError maps to dialogs; code 272 leads to addProtocol and back to locationQuery.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.VehicleAuthListAdapter
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.databinding.ActivityVehicleAuthListBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.ConfirmConsumeDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toAuthActivity
import com.quarivel.truckposition.util.toVehicleAuth
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import java.util.ArrayList

class VehicleAuthListActivity : BaseActivity<ActivityVehicleAuthListBinding>(), View.OnClickListener {

    companion object {
        /**
         * Starts this screen, passing source under the "source" extra.
         */
        fun enter(context: Context, source: Int) {
            val intent = Intent(context, VehicleAuthListActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }


    /**
     * Assigned by initRecyclerView, which initView runs; showListView dereferences it on every
     * list or delete result.
     */
    private lateinit var mAdapter: VehicleAuthListAdapter
    /**
     * The row whose location is being checked; set by toCheck and read by checkNeedConsume,
     * locationQuery, the location observer, optError's 240 case and the first-check dialog.
     */
    private var vehicleAuthBean: VehicleAuthBean?= null
    /**
     * Filled when a share link arrives, then shown once as a toast on the next onResume and
     * cleared, so the toast appears after returning from the share.
     */
    private var shareSuccessMsg = ""
    /**
     * Index of the row whose delete dialog was opened; removeList removes that index when the
     * delete succeeds.
     */
    var deletePosition = 0
    /**
     * Message 1000 reloads page 1 without a loading dialog; the search box's text watcher uses it
     * to debounce typing.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1000) {
                getFirstPageDataList()
            }
        }
    }

    override fun getViewBinding(): ActivityVehicleAuthListBinding =
        ActivityVehicleAuthListBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are registered before any request can be sent from the listeners set below.
        initResponse()
        with(binding) {
            tvInstructions.setOnClickListener(this@VehicleAuthListActivity)
            tvAddAuth.setOnClickListener(this@VehicleAuthListActivity)
            vMask.setOnClickListener(this@VehicleAuthListActivity)
            layoutKeyboard.keyboard.run {
                setOptStr("搜索")
                // Search on the custom keyboard reloads page 1 with a loading dialog, using the
                // current search text.
                setOnSearchClickListener {
                    getFirstPageDataList(true)
                }
            }
            layoutHeaderTitle.headerTitle.run {
                showTitle("授权管理")
                setGoBackListener {
                    finish()
                }
            }
            viewSearch.run {
                tvSearchKey.run {
                    setOnClickListener(this@VehicleAuthListActivity)
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Debounces typing: each change cancels the pending message 1000 and
                            // schedules a new one 300 ms later, so only the last keystroke in a
                            // burst reloads page 1. A reload made while a request is still in
                            // flight is queued behind it.
                            this@VehicleAuthListActivity.handler.run {
                                removeMessages(1000)
                                sendEmptyMessageDelayed(1000, 300)
                            }
                        }

                        override fun afterTextChanged(s: Editable) {
                        }
                    })
                }
                tvToSearch.setOnClickListener(this@VehicleAuthListActivity)
            }

            viewVehcileAuthSrlRv.run {
                viewVehcileAuthEmpty.tvEmpty.setOnClickListener(this@VehicleAuthListActivity)
            }
        }

        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        // When this holds, the tip is shown and the welfare dialog may appear; the first page then
        // loads with a loading dialog either way.
        if (DataUtils.isAuthorizMonthlyCardDialog(this)) {
            binding.tvTips.visibility = View.VISIBLE
            showWelfareDialog() //展示授权福利弹窗
        }
        //首次获取数据列表
        getFirstPageDataList(true)
    }

    override fun onResume() {
        super.onResume()
        // Only non-empty after a share link was handled, so ordinary resumes show nothing.
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }

    }

    private fun initResponse() {
        with(truckVm) {
            getAuthVehiclesData.observe(this@VehicleAuthListActivity) {
                // Cleared first so the getDataList call below passes its in-flight guard.
                isRequesting = false
                // A newer load was asked for while this one ran, so this answer may belong to an
                // old keyword or page; it is dropped and getDataList re-sends with the current
                // pageNo and search text.
                if (needReload) {
                    needReload = false
                    getDataList()
                    return@observe
                }
                val (code, data, _) = it
                if (code == 200) {
                    // Page 1 replaces the list; later pages append.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    if (data != null) {
                        // pageNo advances only when records came back, so an empty page is asked
                        // for again on the next load-more.
                        if (data.records.isNotEmpty()) {
                            dataList.addAll(data.records)
                            pageNo++
                        }
                        // End of data: for example with total 25, once 25 rows are held load-more
                        // is turned off and a footer item with viewType 1 is appended. An empty
                        // result with total 0 adds no footer, so the empty view still shows.
                        if (dataList.size > 0 && dataList.size >= data.total) {
                            binding.viewVehcileAuthSrlRv.srl.setEnableLoadMore(false)
                            val vehicleAuthBean = VehicleAuthBean()
                            vehicleAuthBean.viewType = 1
                            dataList.add(vehicleAuthBean)
                        }
                    }
                    showListView()
                } else {
                    // On failure the current list is kept unchanged.
                    showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }
            delAuthVehiclesData.observe(this@VehicleAuthListActivity) {
                val (code, data, _) = it
                if (code == 200) {
                    // Removes the row at deletePosition, the one picked when the delete dialog was
                    // opened.
                    removeList()
                } else {
                    showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }
            receiveMonthlyCardData.observe(this@VehicleAuthListActivity) {
                val (code, data, _) = it
                if (code == 200) {
                    // Success reloads page 1; the list observer then dismisses the loading dialog,
                    // so it is only dismissed here on failure.
                    getFirstPageDataList(true)
                } else {
                    showUnifiedErrorPrompt(it)
                    dismissLoadingDialog()
                }
            }
            locationQueryData.observe(this@VehicleAuthListActivity) {
                dismissLoadingDialog()
                val (code, data, _) = it
                if (code == 200) {
                    data?.let { locationQueryResponse ->
                        DataUtils.setZjAccessToken(this@VehicleAuthListActivity, vehicleAuthBean?.vno, vehicleAuthBean?.accessToken)
                        PreciseLocationActivity.enter(this@VehicleAuthListActivity, locationQueryResponse)
                    }
                } else {
                    // Non-200 codes go to optError, which shows a dialog or prompt for each code.
                    optError(it)
                }
            }
            checkNeedConsumeData.observe(this@VehicleAuthListActivity) {
                val (code, data, _) = it
                dismissLoadingDialog()
                if (code == 200) {
                    data?.run {
                        // needConsume means a ticket would be spent, so the user confirms first;
                        // otherwise the query runs at once.
                        if (needConsume) {
                            showConfirmConsumeDialog()
                        } else {
                            locationQuery()
                        }
                    }
                } else {
                    showUnifiedErrorPrompt(it)
                }
            }
            // Answers the goods request that optError sends for code 213 and shows the no-ticket
            // dialog with that list.
            shopVm.noTicketDialogGoodsListData.observe(this@VehicleAuthListActivity) {
                DialogUtils.showNoTicketDialog(
                    this@VehicleAuthListActivity, commonVm, it.data?.goodsList
                )
                dismissLoadingDialog()

            }
            commonVm.shareLinkData.observe(this@VehicleAuthListActivity) {
                val (code, data, errMsg) = it
                if (code == 200) {
                    if (data != null) {
                        // Stored now but shown in onResume, after the share flow returns to this
                        // screen.
                        shareSuccessMsg = "分享成功，新用户注册后您可领5票"
                        WatermarkCameraUtils.shareWXMiniProgram(this@VehicleAuthListActivity, data)
                    }
                } else {
                    errMsg?.showToast(this@VehicleAuthListActivity)
                }
                dismissLoadingDialog()
            }

            addProtocolData.observe(this@VehicleAuthListActivity) {
                val (code, data, _) = it
                if (code == 200) {
                    // After the protocol is added the same location query is retried; its observer
                    // dismisses the loading dialog.
                    locationQuery()
                } else {
                    showUnifiedErrorPrompt(it)
                    dismissLoadingDialog()
                }
            }
        }
    }

    /**
     * Handles code 217: with no data only a toast is shown; otherwise the last known position is
     * marked dataType 1, its utc time is formatted, and confirming opens the location screen with
     * that record.
     */
    private val showLastDataDialog: (LocationQueryBean?) -> Unit = {
        if (it == null) {
            showToast("系统维护中,车辆暂无最新数据")
        } else {
            it.dataType = 1
            val lastTimeStr = TimeUtils.millis2String(it.utc, "yyyy.MM.dd HH:mm")
            val dialog = CommonDialog(this)
            dialog.setTextView("提示",
                """
                系统维护中,车辆暂无最新数据
                是否查询上一次（$lastTimeStr）位置？
                本次查询不扣票
            """.trimIndent())
            dialog.setBtnView("取消", "确定")
            dialog.setOnOptListener({

            }, {
                it?.run {
                    PreciseLocationActivity.enter(this@VehicleAuthListActivity, it)
                }
            })
            dialog.show()
        }
    }

    /**
     * Confirming spends the ticket by running locationQuery; cancelling sends nothing.
     */
    private fun showConfirmConsumeDialog() {
        ConfirmConsumeDialog(this).run {
            setOnOptListener {
                locationQuery()
            }
            showDialog("查看精确位置还需要扣除您一票，是否确认查询？", 1)
        }
    }

    /**
     * Indices outside 0..size-1 are ignored; on an empty list size is -1, so the range is empty
     * and nothing is removed.
     */
    private val removeList: () -> Unit = {
        val size = dataList.size - 1
        if (deletePosition in 0..size) {
            dataList.removeAt(deletePosition)
            showListView()
        }
    }

    /**
     * Notifies the adapter, then shows either the list or the empty view; setEmptyView only runs
     * when the list is empty.
     */
    private val showListView = {
        mAdapter.notifyDataSetChanged()
        with(binding.viewVehcileAuthSrlRv) {
            if (dataList.isEmpty()) {
                setEmptyView()
                srl.visibility = View.GONE
                viewVehcileAuthEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                srl.visibility = View.VISIBLE
                viewVehcileAuthEmpty.llEmpty.visibility = View.GONE
            }
            this
        }

    }

    /**
     * Blank search text means no authorizations at all, so the link to pending vehicles is shown;
     * otherwise it is a search with no results and the link is hidden.
     */
    private val setEmptyView = {
        with(binding.viewVehcileAuthSrlRv.viewVehcileAuthEmpty) {
            if (binding.viewSearch.tvSearchKey.text.toString().isBlank()) {
                ivEmpty.setImageResource(R.mipmap.img_no_data)
                tvEmpty1.text = "还有没有授权车辆，请点击下方新建哦～"
                tvEmpty.text = "查看待授权车辆"
                tvEmpty.visibility = View.VISIBLE
            } else {
                ivEmpty.setImageResource(R.mipmap.img_search_no_data)
                tvEmpty1.text = "暂无数据"
                tvEmpty.visibility = View.GONE
            }
            this
        }
    }

    /**
     * Maps location error codes to dialogs; 213 starts a goods request answered by the shopVm
     * observer, and any code not listed shows errMsg as a toast if present.
     */
    private fun optError(response: DataResponse<LocationQueryBean>) {
        val (code, data, errMsg) = response
        when (code) {
            211 -> showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", null, "确定")
            212 -> DialogUtils.showBlacklistDialog(this)
            213 -> {
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            214 -> DialogUtils.showVehicleReminderDialog(this, 1)
            215 -> DialogUtils.showVehicleReminderDialog(this)
            217 -> showLastDataDialog(data)
            218 -> {
                showCommonDialog("提示", "系统维护中,车辆暂无最新数据,\n请稍后重试", null, "确定")
            }
            240 -> { //需要授权
                toAuthActivity(commonVm, vehicleAuthBean?.vno)
            }
            272 -> {
                //需要核查
                showFirstCheckReminderDialog()
            }
            else -> errMsg?.showToast(this)
        }
    }

    private fun showFirstCheckReminderDialog() {
        FirstCheckReminderDialog(this).run {
            setOnOptListener {
                // Confirming adds the protocol for the current row, and the addProtocol observer
                // then retries the query.
                addProtocol(vehicleAuthBean?.vno)
            }
            showDialog(commonVm)
        }
    }

    private fun addProtocol(vno: String?) {
        showLoadingDialog()
        val request = AddProtocolRequest(3, vno)
        truckVm.addProtocol(request)
    }

    /**
     * 获取第一页数据列表
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        pageNo = 1
        binding.viewVehcileAuthSrlRv.srl.setEnableLoadMore(true)
        getDataList()
    }

    /**
     * 获取数据列表
     */
    private fun getDataList() {
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        truckVm.getAuthVehicles(pageNo, binding.viewSearch.tvSearchKey.text.toString().trim())
    }

    /**
     * Passed by reference to the adapter, so every change must be followed by
     * notifyDataSetChanged, which showListView does.
     */
    private val dataList = ArrayList<VehicleAuthBean>()

    /**
     * Row callbacks receive a position; getOrNull ignores positions no longer in the list.
     */
    private val initRecyclerView = {
        mAdapter = VehicleAuthListAdapter(this@VehicleAuthListActivity, dataList)
        binding.viewVehcileAuthSrlRv.rv.apply {
            layoutManager = LinearLayoutManager(this@VehicleAuthListActivity)
            adapter = mAdapter
        }
        mAdapter.run {
            setOnItemClickListener {
                toNotVehicleAuthListActivity()
            }
            // First callback: welfare dialog for the row. Second: status 1 or 2 re-authorizes with
            // type 1, status 3 opens the delete dialog. Third: status 1 or 2 checks location,
            // status 3 authorizes with type 0. Other statuses do nothing.
            setOnItemOptListener({
                dataList.getOrNull(it)?.run {
                    DialogUtils.showWelfareDialog(this@VehicleAuthListActivity,
                        this,
                        truckVm)
                }
            }, {
                dataList.getOrNull(it)?.run {
                    when (authStatus) {
                        1, 2 -> {
                            toVehicleAuth(1, vno)
                        }
                        3 -> {
                            deletePosition = it
                            DialogUtils.showDeleteAuthRecordDialog(this@VehicleAuthListActivity,
                                recordId,
                                "1",
                                truckVm)
                        }
                        else -> {}
                    }
                }
            }, {
                dataList.getOrNull(it)?.run {
                    when (authStatus) {
                        1, 2 -> {
                            toCheck(this)
                        }
                        3 -> {
                            toVehicleAuth(0, vno)
                        }
                        else -> {}
                    }
                }
            })
        }

    }

    internal fun toCheck(授权车辆Bean: VehicleAuthBean) {
        if (!isFastDoubleClick()) {
            vehicleAuthBean = 授权车辆Bean
            // When the reminder is turned off, the consume check is skipped and the query runs
            // directly.
            if (DataUtils.isNotRemind(this@VehicleAuthListActivity, 1)) {
                locationQuery()
            } else {
                checkNeedConsume()
            }
        }
    }

    /**
     *查询精确位置是否需要扣点
     */
    private fun checkNeedConsume() {
        vehicleAuthBean?.run {
            showLoadingDialog()
            truckVm.checkNeedConsume(CheckNeedConsumeRequest(vno, 1))
        }
    }

    /**
     * 精确定位查询
     */
    private fun locationQuery() {
        vehicleAuthBean?.run {
            showLoadingDialog()
            // The third argument is 3 for an 8-character plate number and 2 for any other length,
            // so for example a 7-character plate sends 2.
            truckVm.locationQuery(
                this.vno,
                this.accessToken,
                if (this.vno.length == 8) 3 else 2
            )
        }
    }

    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.viewVehcileAuthSrlRv.srl.apply {
            setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(BezierRadarHeader(this@VehicleAuthListActivity)
                .setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(this@VehicleAuthListActivity))
            //设置下拉刷新是否可用
            setEnableRefresh(true)
            //设置刷新监听器
            setOnRefreshListener {
                //刷新完成
                it.finishRefresh(500)
                // finishRefresh(500) ends the animation after 500 ms whatever the request does;
                // load-more is turned back on and page 1 reloads without a loading dialog.
                setEnableLoadMore(true)
                getFirstPageDataList() //刷新数据
            }
            setRefreshFooter(BallPulseFooter(this@VehicleAuthListActivity).setSpinnerStyle(
                SpinnerStyle.Scale))
            setRefreshFooter(ClassicsFooter(this@VehicleAuthListActivity).setSpinnerStyle(
                SpinnerStyle.Scale))
            //设置上拉加载是否可用
            setEnableLoadMore(true)
            // 是否在列表不满一页时候开启上拉加载功能
            setEnableLoadMoreWhenContentNotFull(false)
            //上拉加载监听
            setOnLoadMoreListener {
                //加载完成
                it.finishLoadMore(500)
                // Loads the page in pageNo, which the last successful page already advanced.
                getDataList()
            }
        }
    }

    //刷新数据临时用的字段
    private var pageNo = 1
    /**
     * isRequesting blocks a second list request; needReload makes the list observer re-send once
     * the current request answers.
     */
    private var isRequesting = false
    private var needReload = false

    /**
     * With types other than -1, a "warrant_button" event is saved with that type and plate number
     * (3 from the add button, 1 or 0 from row buttons); the welfare dialog uses the default and
     * saves nothing.
     */
    internal fun toVehicleAuth(types: Int = -1, vno: String? = null) {
        if (!isFastDoubleClick()) {
            if (types != -1) {
                saveBuryPoint(SaveBuryPointRequest(
                    "warrant_button",
                    type = types,
                    vno = vno))
            }
            val context: Context = this@VehicleAuthListActivity
            val isNewChannel = DataUtils.isNewChannel(context, 1)
            val isHGJRealNameAuth = DataUtils.isRealNameAuth(context)
            val isUserMajorSDKRealNameAuth = UserMajorSDKUtils.isRealNameAuth(context)
            // The real-name check depends on the channel: the new channel uses DataUtils, any
            // other uses UserMajorSDKUtils. Passing opens authorization; failing shows the dialog
            // asking for real-name verification.
            if ((isNewChannel && isHGJRealNameAuth) || (!isNewChannel && isUserMajorSDKRealNameAuth)) {
                context.toVehicleAuth(commonVm, vno)
            } else {
                DialogUtils.showToAuthDialog(context, commonVm)
            }
        }
    }

    internal fun toNotVehicleAuthListActivity() {
        if (!isFastDoubleClick()) {
            NotVehicleAuthListActivity.enter(this@VehicleAuthListActivity)
        }
    }

    private fun showInstructionsDialog() {
        // The instruction text differs by channel, matching the real-name check used in
        // toVehicleAuth.
        if (DataUtils.isNewChannel(this, 1)) {
            showCommonDialog("相关说明",
                """
            1. 对车辆进行行驶证授权后，才可查询货车精准定位、精准轨迹
            
            2. 行驶证授权有效期为180天，授权过期后将无法查询货车精准定位、精准轨迹，请及时刷新授权
            
            3. 进行授权之前需要完成实名认证
            """.trimIndent(),
                null,
                "我知道了",
                Gravity.START)

        } else {
            showCommonDialog("相关说明", """
                1. 进行授权之前需要完成实名认证；
                2. 实名认证长期有效；
                3. 车辆授权有效期为30天/90天/180天；
                4. 清除手机缓存的行为(如退出登录、清理缓存、重启手机等)会导致认证和授权的失效；
            """.trimIndent(), null, "我知道了", Gravity.START)
        }
    }

    override fun onClick(view: View) {
        // Every click first hides the custom keyboard; clicking the search key then reopens it,
        // and a vMask click only closes it.
        showKeyBoard(false)
        when (view.id) {
            R.id.tv_add_auth -> {
                toVehicleAuth(3)
            }
            R.id.tv_instructions -> {
                showInstructionsDialog()
            }
            R.id.tv_empty -> {
                toNotVehicleAuthListActivity()
            }
            R.id.tv_search_key -> {
                showKeyBoard()
            }
            R.id.tv_to_search -> {
                getFirstPageDataList(true)
            }
        }
    }

    /**
     * 自定义键盘展示与隐藏
     */
    private fun showKeyBoard(isShow: Boolean = true) {
        // The mask is shown with the keyboard, so tapping outside it reaches onClick through vMask
        // and hides the keyboard.
        if (isShow) {
            with(binding) {
                vMask.visibility = View.VISIBLE
                layoutKeyboard.keyboard.show(viewSearch.tvSearchKey)
            }
        } else {
            with(binding) {
                vMask.visibility = View.GONE
                layoutKeyboard.keyboard.hide()
            }
        }
    }

    private fun showWelfareDialog() {
        if (DataUtils.isShowWelfareDialog(this)) {
            // Recorded through setShowWelfareDialog before the dialog is shown; the right button
            // opens authorization.
            DataUtils.setShowWelfareDialog(this)
            CommonDialog(this).run {
                setTextView("提示",
                    "首次授权的车牌，可免费查询该车定位7天，快去授权吧~",
                    Gravity.START)
                setBtnView("我知道了", "立即查车")
                setOnOptListener({

                }, {
                    toVehicleAuth()
                })
                show()
            }
        }
    }
}
