/*
 * Lets the user enter a 7- or 8-character plate number, or pick one from the month-card or history
 * grids, and run a vague location query for it, then opens the result screen. Clicks and keyboard
 * actions lead to toSearch, which walks a chain of checks (real-name auth, pre-user id,
 * agreements, reminder settings) before calling queryVague or checkNeedConsume on truckVm. Every
 * request is answered through a LiveData observer registered in initResponse, and those observers
 * continue the chain; error codes from the query are turned into dialogs or follow-up requests in
 * optError. The fields vnoType, deleteIndex and isAllDelete carry state between a request and its
 * observer, and setDefaultData relies on the adapters that initView creates.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CompanyServiceActivity
import com.quarivel.truckposition.activity.FuzzyLocationActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.adapter.MonthCardListAdapter
import com.quarivel.truckposition.adapter.PlateNoListAdapter
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.data.eventbus.FinishPreciseLocationActivityEventBus
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.data.eventbus.VnoEventBus0
import com.quarivel.truckposition.databinding.FragmentVnoBinding
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.ConfirmConsumeDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.FirstVehicleAuthDialog
import com.quarivel.truckposition.dialog.MonthCardFuzzyDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.getPostEventBus
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also implements View.OnClickListener, so one onClick method dispatches the plain button clicks
 * by view id.
 */
class VnoFragment0 : BaseFragment<FragmentVnoBinding>(), View.OnClickListener {

    /**
     * Assigned only in initRecyclerView; being lateinit, any earlier use from
     * refreshHistoryVnoView or an observer throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PlateNoListAdapter

    private lateinit var monthCardListAdapter: MonthCardListAdapter

    /**
     * Set when a share is started and shown as a toast in onResume, then cleared; an empty value
     * means nothing is pending.
     */
    private var shareSuccessMsg: String = ""

    /**
     * Both lists are val and are only edited in place, each edit followed by notifyDataSetChanged
     * on the adapter built from it.
     */
    private val monthCards: ArrayList<String> = arrayListOf()
    private val dataList: ArrayList<PlateNoBean> = arrayListOf()

    /**
     * Builds both 4-column grids and their click handling; it touches binding and mContext, so it
     * is only run from initView.
     */
    private val initRecyclerView: () -> Unit = {
        // 月卡
        monthCardListAdapter = MonthCardListAdapter(mContext, monthCards)
        binding.rvMonthCards.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 20, false))
            adapter = monthCardListAdapter
        }
        monthCardListAdapter.setOnItemClickListener {
            monthCards.getOrNull(it)?.let { plateNo ->
                hideKeyboard()
                // An 8-character plate selects type 3 and anything else type 2; a 7-character card
                // plate, for example, gives type 2 and the 7-box indicator.
                vnoType = if (plateNo.length == 8) 3 else 2
                switchVnoType()
                // Fills the input boxes, passing the plate's own length as the second argument.
                binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent(
                    plateNo,
                    plateNo.length
                )
            }
        }
        // 历史输入
        mAdapter = PlateNoListAdapter(mContext, dataList)
        binding.rvHistory.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    20,
                    false
                )
            )
            adapter = mAdapter
        }
        mAdapter.setOnItemDeleteListener { position, isDelete ->
            dataList.getOrNull(position)?.let {
                // One callback reports both delete taps and plain taps; isDelete tells them apart.
                if (isDelete) {
                    hideKeyboard()
                    // Passes the position so the delete observer can remove just that row once the
                    // server confirms.
                    deleteHisRecord(false, position, it.id)
                } else {
                    val plateNo = it.vno
                    vnoType = if (plateNo.length == 8) 3 else 2
                    switchVnoType()
                    binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent(
                        plateNo,
                        plateNo.length
                    )
                }
            }
        }
    }

    /**
     * 刷新历史输入框状态
     * 参数 true：删除状态；false：非删除状态
     */
    private val refreshHistoryVnoView: (Boolean) -> FragmentVnoBinding = {
        mAdapter.refreshData(it)
        if (it) {
            // In delete mode llDelete2 replaces llDelete1; onClick enters this mode through
            // ll_delete1 and leaves it through tvOk, and VnoEventBus0 also resets it.
            binding.llDelete1.visibility = View.GONE
            binding.llDelete2.visibility = View.VISIBLE
        } else {
            binding.llDelete1.visibility = View.VISIBLE
            binding.llDelete2.visibility = View.GONE
        }
        binding
    }

    /**
     * Registers one observer per view model result; each call adds new observers, so it runs once,
     * from initView.
     */
    private val initResponse: () -> Unit = {
        /**
         * 车牌号搜索记录
         */
        truckVm.hisRecordWithMonthCardData.observe(this) {
            // On 200 both lists are replaced wholesale; a null data or null sub-list leaves that
            // list empty and hides its section. On other codes the lists keep their old contents.
            val (code, data, _) = it
            if (code == 200) {
                monthCards.clear()
                data?.monthCards?.let { list ->
                    monthCards.addAll(list)
                }
                monthCardListAdapter.notifyDataSetChanged()
                binding.llMonthCards.visibility = if (monthCards.isEmpty()) View.GONE else View.VISIBLE

                dataList.clear()
                data?.hisRecords?.let { list ->
                    dataList.addAll(list)
                }
                mAdapter.notifyDataSetChanged()
                binding.llHistorys.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            // Dismissed for any code, including reloads started after a successful query, where no
            // loading dialog was opened beforehand.
            dismissLoadingDialog()
        }
        truckVm.oftenProvinceData.observe(this) {
            val (code, data, _) = it
            // Non-200 answers are ignored; a null list sends an empty list to the keyboard.
            if (code == 200) {
                val list: ArrayList<String> = arrayListOf()
                data?.let { list.addAll(it) }
                binding.layoutKeyboardNew.keyboard.setOftenProvinceList(list)
            }
        }
        // 模糊定位
        truckVm.queryVagueData.observe(this) {
            // Dismissed first because optError may open its own loading dialog, as for code 213.
            dismissLoadingDialog()

            val (code, data, msg) = it
            if (code == 200) {
                // On success it posts the finish event for the precise location screen, reloads
                // history and month cards, then opens the result screen with the returned bean.
                getPostEventBus()(FinishPreciseLocationActivityEventBus())
                truckVm.hisRecordWithMonthCard(true)
                data?.let { bean ->
                    toFuzzyLocationActivity(bean)
                }
            } else {
                optError(it)
            }
        }
        // 极速定位不足通知
        shopVm.noTicketDialogGoodsListData.observe(this) {
            // Answer to optError's code 213 branch; the dialog is shown whatever the code, with a
            // null goods list when data is missing.
            DialogUtils.showNoTicketDialog(mContext, commonVm, it.data?.goodsList)
            dismissLoadingDialog()
        }
        // 小程序分享回调
        commonVm.shareLinkData.observe(this) {
            val (code, data, msg) = it
            if (code == 200) {
                data?.let {
                    // Stored instead of shown now; onResume shows it when the fragment resumes
                    // after the share.
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(mContext, it)
                }
            } else {
                msg?.let { message -> showToast(message, mContext) }
            }
            dismissLoadingDialog()
        }
        truckVm.deleteHisRecordData.observe(this) {
            val (code, _, msg) = it
            if (code == 200) {
                // Reads the isAllDelete and deleteIndex saved by deleteHisRecord; on success both
                // are reset to their defaults, while on failure they stay until the next delete
                // overwrites them.
                if (isAllDelete) {
                    dataList.clear()
                } else {
                    dataList.removeAt(deleteIndex)
                }
                mAdapter.notifyDataSetChanged()
                binding.llHistorys.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
                isAllDelete = false
                deleteIndex = 0
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            dismissLoadingDialog()
        }
        truckVm.addProtocolData.observe(this) {
            val (code, _, msg) = it
            // Success goes straight on to queryVague, which opens its own loading dialog, so the
            // dialog is dismissed here only on failure.
            if (code == 200) {
                queryVague()
            } else {
                showUnifiedErrorPrompt(mContext, it)
                dismissLoadingDialog()
            }
        }
        truckVm.checkNeedConsumeData.observe(this) {
            val (code, data, _) = it
            dismissLoadingDialog()
            // The month-card tip is checked before the consume confirmation, and each is skipped
            // when its reminder is turned off; with monthCardConsumeTip true but reminder type 2
            // off, and needConsume true with the default reminder on, the confirm dialog is shown.
            // Both dialogs call queryVague on confirm, and with neither shown queryVague runs at
            // once.
            if (code == 200) {
                val needConsume = data?.needConsume ?: false
                val monthCardConsumeTip = data?.monthCardConsumeTip ?: false
                if (monthCardConsumeTip && !DataUtils.isNotRemind(mContext, 2)) {
                    showMonthCardFuzzyDialog()
                } else if (needConsume && !DataUtils.isNotRemind(mContext)) {
                    showConfirmConsumeDialog()
                } else {
                    queryVague()
                }
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
        }
        truckVm.agreeUploadIdCardInfoData.observe(this) {
            val (code, data, _) = it
            // Answer to AuthInfoDialog's confirm; a returned zyPreUserId is saved and the
            // agreement pages opened, while a null one only dismisses the loading dialog.
            if (code == 200) {
                data?.let { bean ->
                    bean.zyPreUserId?.let { preUserId ->
                        DataUtils.setPreUserId(mContext, preUserId)
                        openTwoAgreementPages(preUserId)
                    }
                }
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * 车辆无最新数据提示
     * @param data LocationQueryBean?
     */
    private val showLastDataDialog: (LocationQueryBean?) -> Unit = {
        if (it == null) {
            mContext.showToast("系统维护中,车辆暂无最新数据")
        } else {
            // The bean is marked before it can reach the result screen; the dialog's confirm opens
            // that screen and its cancel does nothing.
            it.dataType = 1 // 上次的定位结果
            // The utc value is formatted as year.month.day hour:minute for the dialog text.
            val time = TimeUtils.millis2String(it.utc, "yyyy.MM.dd HH:mm")
            val mDialog = CommonDialog(mContext)
            mDialog.setTextView(
                "提示", """
                系统维护中,车辆暂无最新数据
                是否查询上一次（${time}）位置？
                本次查询不扣票
            """.trimIndent()
            )
            mDialog.setBtnView(cancelBtnStr = "取消", submitBtnStr = "确定")
            mDialog.setOnOptListener({

            }, {
                toFuzzyLocationActivity(it)
            })
            mDialog.show()
        }
    }

    /**
     * 删除历史车牌时记录的位置，以及是否全部删除
     */
    private var deleteIndex = 0
    private var isAllDelete = false
    /**
     * An empty list only shows an info dialog and sends no request; otherwise the confirm calls
     * deleteHisRecord(true), whose observer clears dataList once the server agrees.
     */
    private val toAllDelete: () -> Unit = {
        if (!isFastDoubleClick()) {
            if (dataList.isEmpty()) {
                showCommonDialog("提示", "暂无需要删除的历史车牌", submitStr = "确定")
            } else {
                val mDialog = CommonDialog(mContext)
                mDialog.setTextView("提示", "是否确认删除全部历史车牌？")
                mDialog.setBtnView(cancelBtnStr = "取消", submitBtnStr = "确认")
                mDialog.setOnOptListener({

                }, {
                    deleteHisRecord(true)
                })
                mDialog.show()
            }
        }
    }

    /**
     * 2：7位车牌；3：8位车牌
     */
    private var vnoType: Int = 2

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVnoBinding {
        return FragmentVnoBinding.inflate(inflater, container, false)
    }

    /**
     * Observers are registered first, then listeners, and the grids are built last.
     */
    override fun initView() {
        initResponse()

        binding.clSearch.setOnClickListener(this)
        binding.llDelete1.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        binding.tvHistoryDelAll.setOnClickListener(this)
        // Any scroll of the page hides the custom keyboard.
        binding.nsv.setOnScrollChangeListener { _, _, _, _, _ ->
            hideKeyboard()
        }

        binding.viewSwitchVnoType.flVnoType0.setOnClickListener(this)
        binding.viewSwitchVnoType.flVnoType1.setOnClickListener(this)
        binding.viewVnoInput.tvClearVno.setOnClickListener(this)
        // A tap on a box opens the keyboard for that index, with a fixed character string as its
        // second argument; any other result closes it.
        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.setOnOptResultListener { isPlace, index ->
            if (isPlace) {
                binding.layoutKeyboardNew.keyboard.show(index, "新藏云")
            } else {
                hideKeyboard()
            }
        }
        binding.layoutKeyboardNew.keyboard.run {
            setOptStr("查询")
            // The keyboard's search key runs the same toSearch as clSearch; the second callback
            // writes each typed key into the box at index.
            setOnSearchClickListener({
                toSearch()
            }) { index, s ->
                binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.inputIndexBox(index, s)
            }
        }

        // 可用极速定位剩余次数
        val leftFushFreeTimes = DataUtils.getLocationFreeQueryTimes(mContext)
        // For example, a stored count of 0 hides the row and 3 shows "3次"; LeftFreeTimeEventBus
        // later updates the same views.
        binding.llLocationFreeQueryTimes.visibility = if (leftFushFreeTimes > 0) View.VISIBLE else View.GONE
        binding.tvLocationFreeQueryTimes.text = "${leftFushFreeTimes}次"
        val companyService = DataUtils.getCompanyService(mContext)
        binding.llCompanyServiceLocationTrail.visibility =
            if (companyService?.companyServiceLocationTrail == true) View.VISIBLE else View.INVISIBLE
        binding.tvClickMe.setOnClickListener {
            CompanyServiceActivity.enter(mContext, 3)
        }

        initRecyclerView()
    }

    private fun hideKeyboard() {
        binding.layoutKeyboardNew.keyboard.hide()
    }

    override fun setDefaultData() {
        // A missing "vno" argument becomes an empty string, giving type 2 and seven empty boxes;
        // an 8-character argument gives type 3 and eight boxes.
        var vno = arguments?.getString("vno") ?: ""
        vnoType = if (vno.length == 8) 3 else 2

        // 输入车牌号
        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent(vno, if (vnoType == 3) 8 else 7)
        switchVnoType()
        // Starts in normal mode; this needs mAdapter, so initRecyclerView must already have run.
        refreshHistoryVnoView(false)

        // 初始化数据
        showLoadingDialog()
        // Both answers arrive through observers, and only the history observer dismisses the
        // loading dialog shown here.
        truckVm.oftenProvince() // 常用省简称
        truckVm.hisRecordWithMonthCard(true) // 历史搜索记录
    }

    override fun onResume() {
        super.onResume()
        // Cleared after showing, so the message appears only once per share.
        if (shareSuccessMsg.isNotEmpty()) {
            mContext.showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * 定位剩余次数
     * @param event LeftFreeTimeEventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LeftFreeTimeEventBus) {
        // ThreadMode.MAIN delivers on the main thread, so the views can be updated directly; 0 or
        // fewer times hides the row.
        val leftFushFreeTimes = event.times
        binding.llLocationFreeQueryTimes.visibility = if (leftFushFreeTimes > 0) View.VISIBLE else View.GONE
        binding.tvLocationFreeQueryTimes.text = "${leftFushFreeTimes}次"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VnoEventBus0) {
        LogUtils.getInstance().e("VnoFragment0再次进入")
        // Returns the history grid to normal mode, leaving any pending delete state visible only
        // through the fields.
        refreshHistoryVnoView(false)
    }

    /**
     * Joins the box contents in order; empty boxes add nothing, so a full plate is only guaranteed
     * after judge has passed.
     */
    private fun arrayToStr(): String {
        var vno = ""
        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.vnoList.forEach {
            vno += it
        }
        return vno
    }

    /**
     * 删除车牌号搜索记录
     * @param isAllDelete Boolean true 全部删除，false 某个车牌号删除
     * @param deleteIndex Int
     * @param id String? 车牌号id
     */
    internal fun deleteHisRecord(isAllDelete: Boolean, deleteIndex: Int = 0, id: String? = null) {
        // Double taps are ignored; both flags are saved before the request because the delete
        // observer reads them when the answer arrives.
        if (!isFastDoubleClick()) {
            showLoadingDialog("删除中，请稍后...")
            this.isAllDelete = isAllDelete
            this.deleteIndex = deleteIndex
            truckVm.deleteHisRecord(DeleteHistoryRecordRequest(id, isAllDelete))
        }
    }

    private fun toSearch() {
        // An incomplete plate stops at judge, and if no user info is stored nothing happens at
        // all.
        if (!isFastDoubleClick() && judge()) {
            // 是否是新渠道用户：true：新渠道，false 老用户
            val bol = DataUtils.isNewChannel(mContext, 0)
            DataUtils.getUserInfo(mContext)?.let {
                if (!it.personAuth) {
                    // 未认证
                    mContext.toRealNameAuth(commonVm, 0, true)
                } else {
                    if (!bol && it.zyPreUserId.isNullOrEmpty()) {
                        // 老用户无预用户ID
                        showAuthInfoDialog()
                    } else {
                        if (!bol && !it.agreeZyVagueProtocol) {
                            // 老用户未签署两协议
                            openTwoAgreementPages(it.zyPreUserId ?: "")
                        } else {
                            // 两类提示均已设为不再提醒
                            if (DataUtils.isNotRemind(mContext) && DataUtils.isNotRemind(mContext, 2)) {
                                // With both reminder types off neither dialog could be shown, so
                                // the consume check is skipped.
                                queryVague()
                            } else {
                                checkNeedConsume()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancel opens AuthExitDialog, whose confirm reopens this dialog; confirm here requests the ID
     * upload, answered in the agreeUploadIdCardInfoData observer.
     */
    private fun showAuthInfoDialog() {
        AuthInfoDialog(mContext).apply {
            setOnOptListener({
                showAuthExitDialog()
            }, {
                // 获取证件信息，获取预用户ID
                truckVm.agreeUploadIdCardInfo()
            })
        }.show()
    }

    private fun showAuthExitDialog() {
        AuthExitDialog(mContext).apply {
            setOnOptListener({}, {
                showAuthInfoDialog()
            })
        }.show("2")
    }

    private fun openTwoAgreementPages(preUserId: String) {
        // 签署两协议
        UserMajorSDKUtils.openTwoAgreementPages(preUserId, mContext)
    }

    /**
     * Answered in the addProtocolData observer, which runs queryVague on success.
     */
    private fun addProtocol(vno: String? = null, protocolType: Int) {
        showLoadingDialog()
        truckVm.addProtocol(AddProtocolRequest(protocolType, vno))
    }

    private fun checkNeedConsume() {
        showLoadingDialog()
        // Sends only the plate; vnoType is sent only by queryVague.
        truckVm.checkNeedConsume(CheckNeedConsumeRequest(arrayToStr()))
    }

    private fun queryVague() {
        showLoadingDialog()
        // Answered in queryVagueData: success opens the result screen and any other code goes to
        // optError.
        truckVm.queryVague(QueryVagueRequest(arrayToStr(), vnoType))
    }

    /**
     * Returns false and shows a prompt when any box is empty; with seven boxes and only the last
     * one empty, for example, no request is sent.
     */
    private fun judge(): Boolean {
        val firstEmptyBox = binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.vnoList.firstOrNull {
            it.isEmpty()
        }
        return firstEmptyBox.let {
            if (it != null) {
                showCommonDialog("提示", "车牌号不完整，请补充", submitStr = "确定")
                return@let false
            }
            return@let true
        }
    }

    /**
     * Codes not listed show the server message as a toast, or nothing when it is null.
     */
    private fun optError(it: DataResponse<LocationQueryBean>) {
        val (code, data, msg) = it
        when (code) {
            211 -> showCommonDialog(
                "未查询到车辆信息",
                "请核对车牌号或该车暂无数据",
                submitStr = "确定"
            )
            212 -> DialogUtils.showBlacklistDialog(mContext)
            213 -> { // 票数不足
                showLoadingDialog()
                // The answer is shown by the noTicketDialogGoodsListData observer.
                shopVm.noTicketDialogGoodsList()
            }
            214 -> DialogUtils.showVehicleReminderDialog(mContext, 1)
            215 -> DialogUtils.showVehicleReminderDialog(mContext)
            // data may be null here, in which case showLastDataDialog only shows a toast.
            217 -> showLastDataDialog(data)
            218 -> showCommonDialog(
                "提示",
                "系统维护中,车辆暂无最新数据,\n请稍后重试",
                submitStr = "确定"
            )
            // Same path as an unauthenticated user in toSearch.
            223 -> mContext.toRealNameAuth(commonVm, 0, true)
            // Confirming adds protocol type 0 for the current plate, which leads to queryVague on
            // success.
            260 -> showFirstVehicleAuthDialog()
            265 -> showAuthInfoDialog()
            // Does nothing when the stored user info or its zyPreUserId is null.
            266 -> {
                // 签署两协议
                DataUtils.getUserInfo(mContext)?.let {
                    it.zyPreUserId?.let { preUserId ->
                        openTwoAgreementPages(preUserId)
                    }
                }
            }
            // Uses the server message as the dialog body, or empty text when it is null.
            267 -> showCommonDialog("提示", msg ?: "", submitStr = "知道了")
            // Confirming adds protocol type 3 for the current plate, which leads to queryVague on
            // success.
            272 -> showFirstCheckReminderDialog()
            555 -> DialogUtils.showServerMaintenanceDialog(mContext, msg)
            else -> msg?.let { message -> showToast(message, mContext) }
        }
    }

    /**
     * 显示模糊定位未开通月卡对话框
     */
    private fun showMonthCardFuzzyDialog(): MonthCardFuzzyDialog {
        // The dialog is shown inside apply; its confirm runs queryVague directly without checking
        // reminders again.
        return MonthCardFuzzyDialog(mContext).apply {
            setOnOptListener {
                // 不用开通月卡，立即查询
                queryVague()
            }
            showDialog()
        }
    }

    /**
     * 显示确认查询对话框
     */
    private fun showConfirmConsumeDialog() {
        // Confirm runs queryVague; the prompt text is fixed.
        ConfirmConsumeDialog(mContext).apply {
            setOnOptListener {
                // 确认查询，走模糊接口
                queryVague()
            }
        }.showDialog("您今日已查询过该车精准定位，查看极速定位还需扣除一票，是否确认查询？")
    }

    /**
     * 首次未同意车辆实名制协议
     */
    private fun showFirstVehicleAuthDialog() {
        // The plate is read once for the dialog text and again at confirm time for the protocol
        // request.
        FirstVehicleAuthDialog(mContext).apply {
            setOnOptListener {
                // 添加实名制
                addProtocol(arrayToStr(), 0)
            }
        }.showDialog(arrayToStr())
    }

    /**
     * 定位结果
     */
    internal fun toFuzzyLocationActivity(data: LocationQueryBean) {
        // The result comes back to onActivityResult under REQUEST_CHECK_CODE.
        startActivityForResult(FuzzyLocationActivity.getIntent(mContext, data), REQUEST_CHECK_CODE)
    }

    private fun showFirstCheckReminderDialog() {
        FirstCheckReminderDialog(mContext).apply {
            setOnOptListener {
                addProtocol(arrayToStr(), 3)
            }
        }.showDialog(commonVm)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden for every click before dispatching.
        hideKeyboard()
        when (v.id) {
            R.id.clSearch -> toSearch()
            R.id.ll_delete1 -> refreshHistoryVnoView(true)
            // Clearing keeps the current length: seven boxes for type 2, eight for type 3.
            R.id.tvClearVno -> binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent("", if (vnoType == 3) 8 else 7)
            R.id.tv_history_del_all -> toAllDelete()

            R.id.flVnoType0 -> {
                // Acts only on a real change, so tapping the already selected type does nothing.
                if (vnoType == 3) {
                    vnoType = 2
                    switchVnoType()
                    binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.changeMaxLen(7)
                }
            }
            R.id.flVnoType1 -> {
                if (vnoType == 2) {
                    vnoType = 3
                    binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.changeMaxLen(8)
                    switchVnoType()
                }
            }
            R.id.tvOk -> refreshHistoryVnoView(false)
        }
    }

    internal fun switchVnoType() {
        if (vnoType == 2) {
            binding.viewSwitchVnoType.ivVnoType0.visibility = View.VISIBLE
            binding.viewSwitchVnoType.ivVnoType1.visibility = View.INVISIBLE
        } else {
            binding.viewSwitchVnoType.ivVnoType0.visibility = View.INVISIBLE
            binding.viewSwitchVnoType.ivVnoType1.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The request code that onActivityResult matches for the result screen.
         */
        const val REQUEST_CHECK_CODE = 100

        /**
         *
         * @param context Context
         * @param isPreciseLocation Boolean true：直接精准定位，false：模糊定位
         * @param vno String
         */
        fun enter(
            context: Context,
            isPreciseLocation: Boolean = false,
            vno: String = ""
        ) {
            // Starts VnoActivity with both values as extras.
            val intent = Intent(context, VnoActivity::class.java).apply {
                putExtra("IS_PRECISE", isPreciseLocation)
                putExtra("vno", vno)
            }
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.getInstance().e("requestCode == $requestCode")
        LogUtils.getInstance().e("resultCode == $resultCode")
        when (requestCode) {
            // 定位结果页返回车牌号时切换到精准定位
            REQUEST_CHECK_CODE -> if (resultCode == Activity.RESULT_OK) {
                // Only an OK result carrying a non-empty vno switches tabs; the cast requires the
                // host context to be a VnoActivity, and any other type throws ClassCastException.
                val dvno = data?.getStringExtra("vno")
                LogUtils.getInstance().e("vno == $dvno")
                if (!dvno.isNullOrEmpty()) {
                    (mContext as VnoActivity).switchPreciseTab(dvno)
                }
            }
        }
    }
}
