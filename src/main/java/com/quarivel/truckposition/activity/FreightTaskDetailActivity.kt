/*
 * Shows one freight task: it loads the task detail and its bookkeeping entries through
 * bookKeepingVm, renders them, and lets the user add, edit or delete entries, or pick a plate
 * number and run a fuzzy or precise location query through truckVm. Every request is a view-model
 * call whose answer arrives on a LiveData observer registered in initResponse. Mutable fields such
 * as type, accountBookBean, vnoStr and isPreciseLocation carry context from the click that starts
 * a request to the observer that handles its answer. Failed location queries are routed by
 * response code to dialogs. Some of these dialogs add a protocol and then repeat the refused
 * query.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.AccountBookListAdapter
import com.quarivel.truckposition.adapter.TaskImgListAdapter
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.CheckVnoEventBus
import com.quarivel.truckposition.data.eventbus.FinishPreciseLocationActivityEventBus
import com.quarivel.truckposition.databinding.ActivityFreightTaskDetailBinding
import com.quarivel.truckposition.dialog.AddAccountBookDialog
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.DeleteDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.FirstVehicleAuthDialog
import com.quarivel.truckposition.dialog.SelectCheckTypeDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toAuthActivity
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.util.toVehicleAuth
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 运费类型任务详情页
 */
class FreightTaskDetailActivity : BaseActivity<ActivityFreightTaskDetailBinding>() {

    companion object {
        /**
         * Passed to startActivityForResult by the update button and matched in onActivityResult,
         * so the page reloads after the task has been edited elsewhere.
         */
        const val REQUEST_UPDATE_TASK_CODE = 101

        /**
         * The extra key "id" must match the key read back in setDefaultData.
         */
        fun getIntent(context: Context, taskId: String): Intent {
            val intent = Intent(context, FreightTaskDetailActivity::class.java)
            intent.putExtra("id", taskId)
            return intent
        }

        fun enter(context: Context, taskId: String) {
            val intent = getIntent(context, taskId)
            context.startActivity(intent)
        }
    }

    /**
     * Written only by the two protocol dialogs just before addProtocol. It is read when the
     * protocol answer arrives to decide which query to repeat.
     */
    private var isPreciseLocation = false // true: 二次确认的是精确定位 false: 二次确认的是模糊定位
    /**
     * Set when a share link succeeds, just before handing off to the WeChat mini program. It is
     * shown by onResume when the user comes back.
     */
    private var shareSuccessMsg = "" // 分享成功的message

    private var taskId = "" // 任务id
    private var taskDetail: FreightTaskBean? = null //任务详情

    /**
     * Replaced each time the detail is rendered. The plate selector dialog reports an index into
     * this list.
     */
    private var vnos: List<PlateNoBean>? = null // 车辆列表

    /**
     * Assigned only in the check button handler from the visible plate text. Every later query,
     * protocol, auth and event-bus path reads it.
     */
    private lateinit var vnoStr: String // 车牌号

    private lateinit var taskImgListAdapter: TaskImgListAdapter

    /**
     * This list instance is shared with taskImgListAdapter, so it is refilled in place rather than
     * reassigned.
     */
    var fileIds: ArrayList<String> = ArrayList()
    /**
     * Shared the same way with mAdapter. The observer clears and refills it, then notifies the
     * adapter.
     */
    var dataList: ArrayList<AccountBookBean> = arrayListOf() // 流水列表集合
    private lateinit var mAdapter: AccountBookListAdapter
    /**
     * Set to 0 by the income button, 1 by the expenditure button and -1 by an edit click. It is
     * read only when the category list arrives, which picks the dialog mode.
     */
    var type = -1

    lateinit var accountBookBean: AccountBookBean  // 编辑的流水需要的数据
    var editIndex = 0 // 编辑的流水得到集合中的索引

    override fun getViewBinding(): ActivityFreightTaskDetailBinding {
        return ActivityFreightTaskDetailBinding.inflate(layoutInflater)
    }

    /**
     * Observers and adapters are set up here before any view-model request is made. The request
     * that loads data starts in setDefaultData.
     */
    override fun initView() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and statusBarColor only exist from API 21, so older
        // devices keep the default status bar.
        if (AndroidUtils.sdkInt >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_006AFF)
        }

        initResponse()
        initRecyclerView()

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle(
                "任务详情", R.color.common_white,
                R.color.color_006AFF, R.mipmap.icon_nav_back_white
            )
            setGoBackListener {
                finish()
            }
        }

        // Adding an entry first fetches the category list. The dialog opens only when that list
        // arrives in the accountCategoryListData observer.
        binding.tvAddIncome.setOnClickListener {
            type = 0
            bookKeepingVm.accountCategoryList()
        }

        binding.tvAddExpenditure.setOnClickListener {
            type = 1
            bookKeepingVm.accountCategoryList()
        }

        // This does nothing until a detail response has set taskDetail.
        binding.tvUpdate.setOnClickListener {
            taskDetail?.let { taskDetail ->
                AddFreightTaskActivity.getIntent(this, taskDetail).let {
                    startActivityForResult(it, REQUEST_UPDATE_TASK_CODE)
                }
            }
        }

        binding.tvVno.setOnClickListener {
            // The callback gets the chosen index into vnos. It updates both the bean's selection
            // and the label, but vnoStr changes only on the next check click.
            DialogUtils.showSelectVnoDialog(this, vnos, taskDetail?.selectVno) {
                taskDetail?.selectVno = vnos?.get(it)?.vno
                binding.tvVno.text = taskDetail?.selectVno
            }
        }

        binding.tvCheck.setOnClickListener {
            // tvVno is hidden when the task has no vehicles, so no query can start without a
            // plate. The first option runs the fuzzy query and the second runs the precise one.
            if (binding.tvVno.visibility == View.VISIBLE) {
                vnoStr = binding.tvVno.text.toString()
                SelectCheckTypeDialog(this).apply {
                    setOnOptListener({
                        queryVague()
                    }, { toPreciseLocation() })
                    showDialog(vnoStr)
                }
            }
        }

        // 保存埋点
        saveBuryPoint(SaveBuryPointRequest(
            "driver_bookkeeping",
            sources = "6"
        ))
    }

    override fun setDefaultData() {
        // A missing extra leaves an empty id, which is still sent to both load requests.
        taskId = intent.getStringExtra("id") ?: ""

        refreshData()
    }

    override fun onResume() {
        super.onResume()
        // The message is cleared after showing so it appears only once per successful share.
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = "" // 置空
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // One loading dialog covers both requests. Each observer dismisses it, so it closes at
        // whichever response comes first.
        showLoadingDialog()
        getFreightTaskDetail()
        bookListByTaskId()
    }

    /**
     * LiveData注册
     */
    private fun initResponse() {
        bookKeepingVm.getFreightTaskDetailData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                // A 200 answer with null data leaves the view as it was, but the loading dialog is
                // still dismissed below.
                data?.let { setDetailView(data) }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.bookListByTaskIdData.observe(this) { response ->
            val (code, list) = response
            if (code == 200) {
                list?.let {
                    // The list is refilled in place because mAdapter holds this same instance.
                    dataList.clear()
                    dataList.addAll(list)
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.deleteAccountBookData.observe(this) { response ->
            val (code, _) = response
            // Totals in the detail change after a delete, so both the detail and the list are
            // reloaded. On success the loading dialog opened by deleteAccountBook stays up until
            // one of those responses dismisses it.
            if (code == 200) {
                showToast("删除成功")
                getFreightTaskDetail()
                bookListByTaskId()
            } else {
                showUnifiedErrorPrompt(this, response)
                dismissLoadingDialog()
            }
        }

        bookKeepingVm.accountCategoryListData.observe(this) { response ->
            val (code, list) = response
            if (code == 200) {
                // The categories open the add or edit dialog, depending on the current value of
                // type.
                list?.let {
                    showAddAccountBookDialog(it)
                }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.addAccountBookData.observe(this) { response ->
            val (code, _) = response
            // After an add, refreshData reloads both totals and entries. The nested show/dismiss
            // of the loading dialog relies on BaseActivity's own handling.
            if (code == 200) {
                showToast("添加成功")
                refreshData()
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.updateAccountBookData.observe(this) { response ->
            val (code, _) = response
            if (code == 200) {
                showToast("编辑成功")
                refreshData()
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        truckVm.queryVagueData.observe(this) { response ->
            dismissLoadingDialog()
            val (code, data) = response
            if (code == 200) {
                // On success the event is posted, the history is reloaded and the fuzzy result
                // screen opens with the returned data.
                postEventBus(FinishPreciseLocationActivityEventBus())
                truckVm.locationHisRecord(true)
                data?.let {
                    FuzzyLocationActivity.enter(this, it, true)
                }
            } else {
                // On failure the response code picks the follow-up in optFuzzyLocationError.
                optFuzzyLocationError(response)
            }
        }

        // The precise query mirrors the fuzzy observer, but it reloads hisRecord and opens
        // PreciseLocationActivity instead.
        truckVm.locationQueryData.observe(this) { response ->
            dismissLoadingDialog()
            val (code, data) = response
            if (code == 200) {
                postEventBus(FinishPreciseLocationActivityEventBus())
                truckVm.hisRecord()
                data?.let {
                    PreciseLocationActivity.enter(this, it, true, true)
                }
            } else {
                optPreciseLocationError(response)
            }
        }

        truckVm.addProtocolData.observe(this) { response ->
            val (code, _) = response
            // On success the loading dialog stays open, because the repeated query shows it again
            // and its own observer dismisses it.
            if (code == 200) {
                // Repeats the query that was refused before the protocol was accepted.
                // isPreciseLocation is written by the first-check reminder dialog, and the
                // vehicle auth dialog sets it to false because it follows a fuzzy query.
                if (isPreciseLocation) {
                    locationQuery()
                } else {
                    queryVague()
                }
            } else {
                showUnifiedErrorPrompt(this, response)
                dismissLoadingDialog()
            }
        }

        truckVm.agreeUploadIdCardInfoData.observe(this) { response ->
            val (code, data, _) = response
            // The returned zyPreUserId is stored before the agreement pages open. When it is
            // absent, only the loading dialog is dismissed.
            if (code == 200) {
                data?.zyPreUserId?.let {
                    DataUtils.setPreUserId(this, it)
                    openTwoAgreementPages(it)
                }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        // 无票口径弹框商品列表返回
        shopVm.noTicketDialogGoodsListData.observe(this) { response ->
            val data = response.data
            // The no-ticket dialog opens whatever the response code is. Null data passes a null
            // goods list.
            DialogUtils.showNoTicketDialog(this, commonVm, data?.goodsList)
            dismissLoadingDialog()
        }

        // 分享返回
        commonVm.shareLinkData.observe(this) { response ->
            val (code, data, msg) = response
            // The success text is only stored here and shown by onResume after returning from the
            // share.
            if (code == 200) {
                data?.let {
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this, data)
                }
            } else {
                msg?.showToast(this)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * CheckVnoEventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(messageEvent: CheckVnoEventBus) {
        // Only query page 4 is handled, which is the page value toPreciseLocation passes to
        // UserMajorSDKUtils.getVehicleInfo. isCheck true runs the precise query, and false starts
        // vehicle auth for the same plate.
        when (DataUtils.getQueryPage(this).toInt()) {
            4 -> {
                if (messageEvent.isCheck) {
                    locationQuery()
                } else {
                    toVehicleAuth(commonVm, vnoStr)
                }
            }
            else -> {}
        }
    }

    /**
     * 车辆查询时-精确定位-后续处理
     */
    private fun optPreciseLocationError(response: DataResponse<LocationQueryBean>) {
        // The precise and fuzzy handlers share several codes: 555, 217, 218, 272, 211 to 215. Here
        // 240 starts auth, and 217 passes false so the last-data dialog opens the precise screen.
        // Unlisted codes toast the server message when there is one.
        val (code, data, msg) = response
        when (code) {
            555 -> {
                DialogUtils.showServerMaintenanceDialog(this, msg)
            }
            240 -> {
                toAuthActivity(commonVm, vnoStr)
            }
            217 -> {
                showLastDataDialog(data, false)
            }
            218 -> {
                showCommonDialog("提示", "系统维护中,车辆暂无最新数据,\n" +
                        "请稍后重试", submitStr = "确定")
            }
            272 -> { // 第一次车辆精确查询提醒
                showFirstCheckReminderDialog(true)
            }
            211 -> {
                showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", submitStr = "确定")
            }
            212 -> DialogUtils.showBlacklistDialog(this)
            213 -> {
                // Code 213 fetches the goods list first. The no-ticket dialog opens when that list
                // arrives in the shopVm observer.
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            214 -> {
                DialogUtils.showVehicleReminderDialog(this, 1)
            }
            215 -> DialogUtils.showVehicleReminderDialog(this)
            else -> msg?.showToast(this)
        }
    }

    /**
     * 车辆查询时-模糊定位-后续处理
     */
    private fun optFuzzyLocationError(response: DataResponse<LocationQueryBean>) {
        // Beyond the codes shared with the precise handler, this one handles the auth and
        // agreement codes 223, 260, 265, 266 and 267. Code 217 passes true so the last-data dialog
        // opens the fuzzy screen.
        val (code, data, msg) = response
        when (code) {
            555 -> DialogUtils.showServerMaintenanceDialog(this, msg)
            223 -> toRealNameAuth(commonVm, 0, true)
            217 -> showLastDataDialog(data, true)
            218 -> {
                showCommonDialog("提示", "系统维护中,车辆暂无最新数据,\n" +
                        "请稍后重试", submitStr = "确定")
            }
            260 -> {
                showFirstVehicleAuthDialog()
            }
            265 -> {
                showAuthInfoDialog()
            }
            266 -> {
                // This reuses the zyPreUserId saved from an earlier agreeUploadIdCardInfo answer.
                // If no user info or id is stored, nothing happens.
                DataUtils.getUserInfo(this)?.zyPreUserId?.let {
                    openTwoAgreementPages(it)
                }
            }
            267 -> { // 需要后端给提示
                // A null server message shows an empty body.
                showCommonDialog("提示", msg ?: "", submitStr = "知道了")
            }
            272 -> { // 第一次车辆模糊查询提醒
                showFirstCheckReminderDialog(false)
            }
            211 -> {
                showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", submitStr = "确定")
            }
            212 -> DialogUtils.showBlacklistDialog(this)
            213 -> {
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            214 -> {
                DialogUtils.showVehicleReminderDialog(this, 1)
            }
            215 -> DialogUtils.showVehicleReminderDialog(this)
            else -> msg?.showToast(this)
        }
    }

    /**
     * 精确定位 新渠道直接查询；已实名认证但没有token时先获取车辆信息
     */
    fun toPreciseLocation() {
        // A new channel queries directly. A real-name-authed user with no stored token for vnoStr
        // first fetches vehicle info from the SDK with page 4, and that answer returns later as a
        // CheckVnoEventBus. Every other case queries directly.
        if (DataUtils.isNewChannel(this, 1)) {
            locationQuery()
        } else {
            if (UserMajorSDKUtils.isRealNameAuth(this)) {
                if (DataUtils.getZjAccessToken.invoke(this, vnoStr).isEmpty()) {
                    UserMajorSDKUtils.getVehicleInfo(this, vnoStr, 4)
                } else {
                    locationQuery()
                }
            } else {
                locationQuery()
            }
        }
    }

    /**
     * 精准定位查询
     */
    private fun locationQuery() {
        showLoadingDialog()
        // The token may be empty when toPreciseLocation skipped the SDK step. The last argument is
        // 3 for an eight-character plate and 2 otherwise: "京AD12345" gives 3 and "京A12345" gives
        // 2.
        val token = DataUtils.getZjAccessToken.invoke(this, vnoStr)
        truckVm.locationQuery(vnoStr, token, if (vnoStr.length == 8) 3 else 2)
    }

    /**
     * 获取zyPreUserId 打开两个协议
     */
    private fun openTwoAgreementPages(zyPreUserId: String) {
        UserMajorSDKUtils.openTwoAgreementPages(zyPreUserId, this)
    }

    /**
     * 退出授权提示
     */
    private fun showAuthExitDialog() {
        // Confirming here reopens the auth info dialog, so cancelling the info dialog and then
        // confirming the exit prompt loops back to it. Cancelling here ends the flow.
        AuthExitDialog(this).apply {
            setOnOptListener(
                onCancel = {
                },
                onConfirm = {
                    showAuthInfoDialog()
                }
            )
        }.show("2")
    }

    /**
     * 授权资料
     */
    private fun showAuthInfoDialog() {
        // Confirming sends agreeUploadIdCardInfo. Its observer stores the user id and opens the
        // agreement pages.
        AuthInfoDialog(this).apply {
            setOnOptListener(
                onCancel = {
                    showAuthExitDialog()
                },
                onConfirm = {
                    truckVm.agreeUploadIdCardInfo()
                }
            )
        }.show()
    }

    /**
     * 模糊定位查询
     */
    fun queryVague() {
        showLoadingDialog()
        truckVm.queryVague(QueryVagueRequest(vnoStr))
    }

    /**
     * 添加协议
     * protocolType = 0 代表车辆查询
     * protocolType = 3 APP端首次车辆查询提示
     */
    private fun addProtocol(carNo: String? = null, protocolType: Int) {
        // The answer is handled by the addProtocolData observer, which repeats the query chosen by
        // isPreciseLocation.
        showLoadingDialog()
        truckVm.addProtocol(AddProtocolRequest(protocolType, carNo))
    }

    /**
     * 车辆查询授权协议提示
     */
    private fun showFirstVehicleAuthDialog() {
        // Reached only from fuzzy code 260, so the flag is cleared and protocol type 0 is added
        // for the current plate.
        FirstVehicleAuthDialog(this).apply {
            setOnOptListener(onConfirm = {
                this@FreightTaskDetailActivity.isPreciseLocation = false
                addProtocol(vnoStr, 0)
            })
        }.showDialog(vnoStr)
    }

    /**
     * 校验首次车辆查询提示
     * isPreciseLocation 是否是精确定位
     */
    private fun showFirstCheckReminderDialog(isPreciseLocation: Boolean) {
        // Reached from code 272 in both handlers. The argument records which query to repeat once
        // protocol type 3 has been added.
        FirstCheckReminderDialog(this).apply {
            setOnOptListener(onOk = {
                this@FreightTaskDetailActivity.isPreciseLocation = isPreciseLocation
                addProtocol(vnoStr, 3)
            })
        }.showDialog(commonVm)
    }

    /**
     * 设置详情
     */
    private fun setDetailView(taskDetail: FreightTaskBean) {
        LogUtils.getInstance().e(taskDetail.toString())
        // Kept for the update button and the plate selector, which both read it later.
        this.taskDetail = taskDetail

        // 业务单号
        if (taskDetail.tradeNo.isNullOrEmpty()) {
            binding.tvTradeNo.visibility = View.GONE
        } else {
            binding.tvTradeNo.text =
                "业务单号：${taskDetail.tradeNo}"
            binding.tvTradeNo.visibility = View.VISIBLE
        }

        // 开始日期
        binding.tvStartDate.text = "开始日期：${taskDetail.startDate}"

        // 车牌号
        vnos = taskDetail.vehicleList
        // The first plate is chosen again on every render, so a reload resets any earlier
        // selection.
        if (!vnos.isNullOrEmpty()) {
            vnos?.get(0)?.vno.let {
                // 默认选中第一个
                taskDetail.selectVno = it
            }
        }
        // No plates hides both the plate label and the check button. One plate shows them without
        // the dropdown arrow, and more plates add the arrow to signal the selector.
        when (vnos?.size ?: 0) {
            0 -> {
                // 没有车牌号 车牌号和查询按钮隐藏
                binding.tvVno.visibility = View.GONE
                binding.tvCheck.visibility = View.GONE
            }
            1 -> {
                // 一个车牌号 车牌号右侧图标隐藏
                binding.tvVno.text = taskDetail.selectVno
                setDrawableRight(binding.tvVno, 0)
                binding.tvVno.visibility = View.VISIBLE
                binding.tvCheck.visibility = View.VISIBLE
            }
            else -> {
                // 多个车牌号 车牌号右侧图标显示
                binding.tvVno.text = taskDetail.selectVno
                setDrawableRight(binding.tvVno, R.mipmap.img_arrow_down)
                binding.tvVno.visibility = View.VISIBLE
                binding.tvCheck.visibility = View.VISIBLE
            }
        }

        // 出发地 目的地城市和地址
        if (taskDetail.originDetail == null) {
            binding.tvOriginCity.text = "——"
            binding.tvOriginCity.letterSpacing = -0.2f
            binding.tvOriginAddress.text = "—"
        } else {
            binding.tvOriginCity.text = taskDetail.originDetail?.city
            binding.tvOriginCity.letterSpacing = 0f
            binding.tvOriginAddress.text = taskDetail.originDetail?.title
        }

        if (taskDetail.destinationDetail == null) {
            binding.tvDestinationCity.text = "——"
            binding.tvDestinationCity.letterSpacing = -0.2f
            binding.tvDestinationAddress.text = "—"
        } else {
            binding.tvDestinationCity.text = taskDetail.destinationDetail?.city
            binding.tvDestinationCity.letterSpacing = 0f
            binding.tvDestinationAddress.text = taskDetail.destinationDetail?.title
        }

        // 客户 货物
        val customerName = taskDetail.customerName
        val goodsName = taskDetail.goodsName
        binding.tvCustomerName.text = customerName
        binding.tvGoodsName.text = goodsName
        // The divider between customer and goods shows only when both names are non-empty.
        binding.vLine.visibility = if (customerName.isNullOrEmpty() || goodsName.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 利润 收入 支出
        binding.tvProfit.text = BigDecimalUtils.getYunFromFen(taskDetail.profit.toString())
        binding.tvIncome.text = BigDecimalUtils.getYunFromFen(taskDetail.income.toString())
        binding.tvExpenditure.text = BigDecimalUtils.getYunFromFen(taskDetail.expenditure.toString())

        // 附件
        if (!taskDetail.fileIds.isNullOrEmpty()) {
            taskDetail.fileIds?.let {
                fileIds.clear()
                fileIds.addAll(it)
            }
            taskImgListAdapter.notifyDataSetChanged()
            binding.rvFileIds.visibility = View.VISIBLE
        } else {
            binding.rvFileIds.visibility = View.GONE
        }
        // 备注
        if (taskDetail.remarks.isNullOrEmpty()) {
            binding.tvRemarks.visibility = View.GONE
        } else {
            binding.tvRemarks.text =
                "备注：${taskDetail.remarks}"
            binding.tvRemarks.visibility = View.VISIBLE
        }

        // 分割线
        binding.vLine2.visibility =
            if (binding.rvFileIds.visibility != View.VISIBLE && binding.tvRemarks.visibility != View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * 获取运费类型任务详情
     */
    private fun getFreightTaskDetail() {
        // This and bookListByTaskId show no loading dialog themselves. Callers such as refreshData
        // and the delete observer manage it.
        bookKeepingVm.getFreightTaskDetail(taskId)
    }

    /**
     * 任务详情中的流水记录列表
     */
    private fun bookListByTaskId() {
        bookKeepingVm.bookListByTaskId(taskId)
    }

    /**
     * 删除流水记录
     */
    private fun deleteAccountBook(accountBookId: String) {
        showLoadingDialog()
        bookKeepingVm.deleteAccountBook(accountBookId)
    }

    /**
     * 添加/编辑流水记录
     */
    private fun updateAccountBook(accountBookBean: AccountBookBean, isEdit: Boolean) {
        // Editing and adding report on separate observers, and both reload the page on success.
        if (isEdit) {
            bookKeepingVm.updateAccountBook(accountBookBean)
        } else {
            bookKeepingVm.addAccountBook(accountBookBean)
        }
    }

    /**
     * A null bean shows a toast instead of the dialog. Otherwise dataType is set to 1 on the bean
     * and its utc time is formatted for the prompt. isUpdateBtn true opens the fuzzy screen and
     * false opens the precise one.
     */
    private val showLastDataDialog: (data: LocationQueryBean?, isUpdateBtn: Boolean) -> Unit =
        { data, isUpdateBtn ->
            if (data == null) {
                showToast("系统维护中,车辆暂无最新数据")
            } else {
                data.apply {
                    dataType = 1
                }
                val time = TimeUtils.millis2String(data.utc, "yyyy.MM.dd HH:mm")
                CommonDialog(this).apply {
                    setTextView(
                        "提示", """
                系统维护中,车辆暂无最新数据
                是否查询上一次（$time）位置？
                本次查询不扣票
            """.trimIndent()
                    )
                    setBtnView("取消", "确定")
                    setOnOptListener(
                        onCancel = { },
                        onConfirm = {
                            if (isUpdateBtn) {
                                FuzzyLocationActivity.enter(this@FreightTaskDetailActivity, data, true)
                            } else {
                                PreciseLocationActivity.enter(
                                    this@FreightTaskDetailActivity,
                                    data, isFrom = true
                                )
                            }
                        })
                    show()
                }
            }
        }

    /**
     * 删除流水对话框
     */
    fun showDeleteDialog(id: String) {
        // Only the confirm callback is set. It deletes by accountBookId, and deleteAccountBookData
        // handles the answer.
        DeleteDialog(this).apply {
            setOnOptListener({
                deleteAccountBook(id)
            })
        }.showDialog("确定要删除该流水吗？")
    }

    /**
     * 添加/编辑流水对话框
     * 当type == -1 时 是编辑流水操作
     */
    private fun showAddAccountBookDialog(list: List<AccountCategoryBean>) {
        AddAccountBookDialog(this).apply {
            // The task id is stamped on the returned bean so every saved entry belongs to this
            // task. type == -1 picks update instead of add.
            setOnOptListener { data ->
                data.taskId = taskId
                updateAccountBook(data, type == -1)
            }
        }.apply {
            // Edit mode pre-fills from the row stored in accountBookBean. Otherwise type, 0 or 1,
            // sets the entry kind.
            if (type == -1) {
                showDialog(accountBookBean, list)
            } else {
                showDialog(type, list)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The page reloads for the update request code whatever resultCode is returned.
        when (requestCode) {
            REQUEST_UPDATE_TASK_CODE -> {
                refreshData()
            }
        }
    }

    private fun initRecyclerView() {
        // Both adapters are built over the activity's own lists, which the observers later refill
        // in place.
        taskImgListAdapter = TaskImgListAdapter(this, fileIds)
        binding.rvFileIds.apply {
            layoutManager = LinearLayoutManager(this@FreightTaskDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = taskImgListAdapter
        }
        taskImgListAdapter.setOnItemClickListener {
            // The index is checked against fileIds before opening the zoom viewer with the whole
            // list and the tapped position.
            if (it >= 0 && it <= fileIds.size - 1) {
                BookKeepingUtils.showImageZoom(this@FreightTaskDetailActivity, fileIds, it)
            }
        }

        mAdapter = AccountBookListAdapter(this, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@FreightTaskDetailActivity)
            adapter = mAdapter
        }
        // The first callback edits and the second deletes. getOrNull ignores positions that no
        // longer exist in dataList.
        mAdapter.setOnOptClickListener({ position ->
            dataList.getOrNull(position)?.let {
                // Setting type to -1 makes the category answer open the dialog in edit mode with
                // this row.
                type = -1
                editIndex = position
                accountBookBean = it
                bookKeepingVm.accountCategoryList()
            }
        }, { position ->
            dataList.getOrNull(position)?.accountBookId?.let {
                showDeleteDialog(it)
            }
        })

        mAdapter.setOnItemClickListener {
        }
    }
}
