/*
 * Runs a plate-number location search: the user types a 7- or 8-character plate on a custom
 * keyboard, or taps one from the month-card or history grid, and a search passes through
 * authorization and ticket-consumption checks before truckVm.locationQuery is sent. Requests go
 * out through truckVm, shopVm and commonVm. Their results come back to the observers registered in
 * initResponse, which update the two lists, open dialogs or start the next request. The shared
 * state includes vnoType, which must match the input box's maximum length, and the
 * isAllDelete/deleteIndex pair, which is written before a delete request and read when its result
 * arrives. EventBus handlers refresh the history view, update the free-query counter and resume a
 * query after an outside check.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.observe
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CompanyServiceActivity
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.adapter.MonthCardListAdapter
import com.quarivel.truckposition.adapter.PlateNoListAdapter
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.eventbus.CheckVnoEventBus
import com.quarivel.truckposition.data.eventbus.FinishPreciseLocationActivityEventBus
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.data.eventbus.VnoEventBus1
import com.quarivel.truckposition.databinding.FragmentVnoBinding
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.ConfirmConsumeDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.MonthCardFuzzyDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toAuthActivity
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.util.toVehicleAuth
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both list adapters wrap dataList and monthCards, and the observers clear and refill these lists
 * in place so each adapter keeps the same list instance.
 */
class VnoFragment1 : BaseFragment<FragmentVnoBinding>(), View.OnClickListener {

    private lateinit var monthCardListAdapter: MonthCardListAdapter
    /**
     * Set when a share link is produced, shown as a toast on the next onResume, then emptied so it
     * appears only once.
     */
    private var shareSuccessMsg = ""
    private val monthCards = arrayListOf<String>()
    private val dataList = arrayListOf<PlateNoBean>()
    private lateinit var mAdapter: PlateNoListAdapter
    /**
     * Read once in initView; when false, the new-energy type button only shows a toast and cannot
     * set vnoType to 3.
     */
    private var isPrecisionGreenVehicle = false

    /**
     * Set from a plate's length wherever a plate is loaded, and sent with each locationQuery call.
     */
    var vnoType: Int = 2 //2 是黄色机动车（7位），3是绿色新能源（8位）

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVnoBinding.inflate(inflater, container, false)

    override fun initView() {
        // Registers the observers before any request here or in setDefaultData is made, so no
        // result is missed.
        initResponse()
        isPrecisionGreenVehicle = DataUtils.isPrecisionGreenVehicle(mContext)
        binding.clSearch.setOnClickListener(this)
        binding.llDelete1.setOnClickListener(this)
        binding.tvOk.setOnClickListener(this)
        binding.tvHistoryDelAll.setOnClickListener(this)
        // Any scroll of the page hides the custom keyboard.
        binding.nsv.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            hideKeyboard()
        }

        binding.viewSwitchVnoType.flVnoType0.setOnClickListener(this)
        binding.viewSwitchVnoType.flVnoType1.setOnClickListener(this)
        binding.viewSwitchVnoType.flVnoType1.setBackgroundResource(
            if (isPrecisionGreenVehicle) R.drawable.btn_new_energy_truck else R.drawable.bg_d9d9d9_4
        )
        binding.viewSwitchVnoType.ivJjsx.visibility =
            if (isPrecisionGreenVehicle) View.GONE else View.VISIBLE
        binding.layoutKeyboardNew.keyboard.setOptStr("查询")
        // The first callback runs a search; the second writes each typed value into the input box
        // at the given index.
        binding.layoutKeyboardNew.keyboard.setOnSearchClickListener(
            { toSearch() },
            { index, value -> binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.inputIndexBox(index, value) }
        )
        binding.viewVnoInput.tvClearVno.setOnClickListener(this)
        // The input box reports whether the keyboard should open and at what height; a hide
        // request goes through hideKeyboard.
        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.setOnOptResultListener { isShow, height ->
            if (isShow) {
                binding.layoutKeyboardNew.keyboard.show(height)
            } else {
                hideKeyboard()
            }
        }

        // A count of zero or less hides the counter row; for example, 3 shows the row with "3次".
        val freeTimes = DataUtils.getLocationFreeQueryTimes(mContext)
        binding.llLocationFreeQueryTimes.visibility = if (freeTimes > 0) View.VISIBLE else View.GONE
        binding.tvLocationFreeQueryTimes.text = "${freeTimes}次"
        // INVISIBLE rather than GONE keeps the row's space in the layout when the service flag is
        // missing or false.
        binding.llCompanyServiceLocationTrail.visibility =
            if (DataUtils.getCompanyService(mContext)?.companyServiceLocationTrail == true) View.VISIBLE else View.INVISIBLE
        binding.tvClickMe.setOnClickListener {
            CompanyServiceActivity.enter(mContext, 3)
        }
        UserMajorSDKUtils.isInit(mContext)

        // Must run before a hisRecord result arrives, because that observer calls
        // monthCardListAdapter and mAdapter, which are lateinit and are assigned here.
        initRecyclerView()
    }

    override fun setDefaultData() {
        val vno = arguments?.getString("vno") ?: ""
        // An 8-character argument selects type 3 with an 8-slot box; any other length, including a
        // missing argument read as "", selects type 2 with 7 slots.
        vnoType = if (vno.length == 8) 3 else 2
        switchVnoType()
        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent(
            vno,
            if (vnoType != 3) 7 else 8
        )
        // Starts with the history grid out of delete mode.
        refreshHistoryVnoView(false)
        // One loading dialog covers all three requests, and only the hisRecord observer dismisses
        // it.
        showLoadingDialog()
        truckVm.getZyShareParam()
        truckVm.oftenProvince()
        truckVm.hisRecord()
    }

    /**
     * Invoked once from initView; each observer destructures the response into code and data and
     * treats 200 as success.
     */
    private val initResponse = {
        truckVm.getZyShareParamData.observe(this) {
            val (code, data) = it
            val str = data
            if (str != null && code == 200) {
                DataUtils.setZyShareParam(mContext, str)
            }
        }

        truckVm.hisRecordData.observe(this) {
            val (code, data) = it
            val bean = data
            // A null bean on success empties both lists and hides both sections.
            if (code == 200) {
                monthCards.clear()
                bean?.monthCards?.let { list -> monthCards.addAll(list) }
                monthCardListAdapter.notifyDataSetChanged()
                binding.llMonthCards.visibility =
                    if (monthCards.isEmpty()) View.GONE else View.VISIBLE
                dataList.clear()
                bean?.hisRecords?.let { list -> dataList.addAll(list) }
                mAdapter.notifyDataSetChanged()
                binding.llHistorys.visibility =
                    if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            // Dismissed on both success and failure, so the loading dialog opened in
            // setDefaultData does not stay open.
            dismissLoadingDialog()
        }

        truckVm.oftenProvinceData.observe(this) {
            val (code, data) = it
            // The cast list is copied into a new list before it reaches the keyboard, so a null
            // list sets an empty one; a non-200 result leaves the keyboard unchanged.
            val list = data as MutableList<String>?
            if (code == 200) {
                val provinceList = arrayListOf<String>()
                list?.let { provinceList.addAll(it) }
                binding.layoutKeyboardNew.keyboard.setOftenProvinceList(provinceList)
            }
        }

        truckVm.locationQueryData.observe(this) {
            dismissLoadingDialog()
            val (code, data) = it
            val bean = data
            if (code == 200) {
                // Posts the finish event before opening a new PreciseLocationActivity, and
                // requests the history again so the searched plate appears in the grid.
                postEventBus(FinishPreciseLocationActivityEventBus())
                truckVm.hisRecord()
                bean?.let { PreciseLocationActivity.enter(mContext, it, true) }
            } else {
                // Non-200 codes go to optError, which maps specific codes to dialogs or follow-up
                // requests.
                optError(it)
            }
        }

        shopVm.noTicketDialogGoodsListData.observe(this) {
            // The code is ignored; the dialog opens even when the goods list is null.
            val (_, data) = it
            val bean = data
            DialogUtils.showNoTicketDialog(mContext, commonVm, bean?.goodsList)
            dismissLoadingDialog()
        }

        commonVm.shareLinkData.observe(this) {
            val (code, data, msg) = it
            val bean = data
            if (code == 200) {
                if (bean != null) {
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(mContext, bean)
                }
            } else if (msg != null) {
                showToast(msg, mContext)
            }
            dismissLoadingDialog()
        }

        truckVm.deleteLocationQueryData.observe(this) {
            val (code, _, _) = it
            // Reads the fields set by deleteLocationQuery to tell a bulk delete from a single one;
            // they are reset only on success, so after a failed request they keep their values
            // until the next delete overwrites them.
            if (code == 200) {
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

        truckVm.checkNeedConsumeData.observe(this) {
            val (code, data) = it
            val bean = data
            dismissLoadingDialog()
            if (code == 200) {
                // The month-card tip is checked first and takes priority over the consume prompt.
                // Example: both bean flags are true, not-remind 3 is set and not-remind 1 is
                // unset, so the confirm-consume dialog opens; with both not-remind flags set, the
                // query runs directly.
                val monthCardConsumeTip = bean?.monthCardConsumeTip ?: false
                val needConsume = bean?.needConsume ?: false
                if (monthCardConsumeTip && !DataUtils.isNotRemind(mContext, 3)) {
                    showMonthCardFuzzyDialog()
                } else if (needConsume && !DataUtils.isNotRemind(mContext, 1)) {
                    showConfirmConsumeDialog()
                } else {
                    locationQuery(arrayToStr())
                }
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
        }

        truckVm.addProtocolData.observe(this) {
            val (code, _,) = it
            if (code == 200) {
                // On success the query opens its own loading dialog; only the failure branch
                // dismisses it here.
                locationQuery(arrayToStr())
            } else {
                showUnifiedErrorPrompt(mContext, it)
                dismissLoadingDialog()
            }
        }
    }

    /**
     * When this event arrives, the history grid leaves delete mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VnoEventBus1) {
        LogUtils.getInstance().e("VnoFragment1再次进入")
        refreshHistoryVnoView(false)
    }

    /**
     * Repeats the counter logic from initView, using the count carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LeftFreeTimeEventBus) {
        val freeTimes = event.times
        binding.llLocationFreeQueryTimes.visibility = if (freeTimes > 0) View.VISIBLE else View.GONE
        binding.tvLocationFreeQueryTimes.text = "${freeTimes}次"
    }

    /**
     * A lambda property invoked from initView; both grids use four columns with the same spacing.
     */
    private val initRecyclerView = {
        monthCardListAdapter = MonthCardListAdapter(mContext, monthCards)
        binding.rvMonthCards.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvMonthCards.addItemDecoration(GridSpacingItemDecoration(4, 20, false))
        binding.rvMonthCards.adapter = monthCardListAdapter
        monthCardListAdapter.setOnItemClickListener {
            // getOrNull ignores a stale position; tapping a card loads its plate, and the type and
            // slot count come from the plate's length.
            monthCards.getOrNull(it)?.let { monthCard ->
                hideKeyboard()
                vnoType = if (monthCard.length == 8) 3 else 2
                switchVnoType()
                binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent(
                    monthCard,
                    monthCard.length
                )
            }
        }

        mAdapter = PlateNoListAdapter(mContext, dataList)
        binding.rvHistory.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvHistory.addItemDecoration(GridSpacingItemDecoration(4, 20, false))
        binding.rvHistory.adapter = mAdapter
        mAdapter.setOnItemDeleteListener { it, isDelete ->
            dataList.getOrNull(it)?.let { plateNo ->
                hideKeyboard()
                // When true, a delete is sent for that record's id and position; when false, the
                // plate is loaded into the input box the same way as a month-card tap.
                if (isDelete) {
                    deleteLocationQuery(false, it, plateNo.id)
                } else {
                    val vno = plateNo.vno
                    vnoType = if (vno.length == 8) 3 else 2
                    switchVnoType()
                    binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent(
                        vno,
                        vno.length
                    )
                }
            }
        }
    }

    /**
     * true shows delete mode (llDelete2) and false shows the normal header (llDelete1); the same
     * flag is also passed to the adapter.
     */
    private val refreshHistoryVnoView = {
        it: Boolean ->
        run {
            mAdapter.refreshData(it)
            if (it) {
                binding.llDelete1.visibility = View.GONE
                binding.llDelete2.visibility = View.VISIBLE
            } else {
                binding.llDelete1.visibility = View.VISIBLE
                binding.llDelete2.visibility = View.GONE
            }
        }
    }

    /**
     * Joins the input box entries in order; empty entries add nothing, which is why toSearch calls
     * judge first to reject an incomplete plate.
     */
    private fun arrayToStr(): String {
        var vnoStr = ""
        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.getVnoList().forEach { vnoStr += it }
        LogUtils.getInstance().e("vnoStr == $vnoStr")
        return vnoStr
    }

    private fun hideKeyboard() {
        binding.layoutKeyboardNew.keyboard.hide()
    }

    /**
     * Written by deleteLocationQuery and read by the deleteLocationQueryData observer, because the
     * response does not carry the record's position.
     */
    private var isAllDelete = false
    private var deleteIndex = 0
    private fun deleteLocationQuery(
        isAllDelete: Boolean,
        deleteIndex: Int = 0,
        recordId: String? = null
    ) {
        if (isFastDoubleClick()) return
        showLoadingDialog("删除中，请稍后...")
        // The parameters shadow these fields, so this. is needed to store them.
        this.isAllDelete = isAllDelete
        this.deleteIndex = deleteIndex
        truckVm.deleteLocationQuery(DeleteHistoryRecordRequest(recordId, isAllDelete))
    }

    /**
     * An empty history only shows a notice; otherwise the bulk delete is sent after the user
     * confirms.
     */
    private val toAllDelete = {
        if (!isFastDoubleClick()) {
            if (dataList.isEmpty()) {
                showCommonDialog("提示", "暂无需要删除的历史车牌", null, "确定")
            } else {
                val commonDialog = CommonDialog(mContext)
                commonDialog.setTextView("提示", "是否确认删除全部历史车牌？")
                commonDialog.setBtnView("取消", "确认")
                commonDialog.setOnOptListener({ }, { deleteLocationQuery(true) })
                commonDialog.show()
            }
        }
    }

    /**
     * The order matters: the double-click guard, then the completeness check, then a shortcut that
     * skips every auth check when the scene application is open. Otherwise, real-name auth is
     * required when isNewChannel with 1 is true. When it is false, SDK auth is required instead,
     * plus a stored token for the plate, before the query or the consume check runs.
     */
    private fun toSearch() {
        if (isFastDoubleClick()) return
        if (!judge()) return
        val vno = arrayToStr()
        val isNormalChannel = DataUtils.isNewChannel(mContext, 1)
        val isRealNameAuth = DataUtils.isRealNameAuth(mContext)
        val isSdkRealNameAuth = UserMajorSDKUtils.isRealNameAuth(mContext)
        // Used here only for the empty check; locationQuery reads the token again itself.
        var zjAccessToken = DataUtils.getZjAccessToken(mContext, vno)
        if (DataUtils.isSceneApplicationOpen(mContext)) {
            if (DataUtils.isNotRemind(
                    mContext,
                    1
                ) && !DataUtils.isNotRemind(mContext, 3)
            ) locationQuery(vno) else checkNeedConsume()
            return
        }

        if (isNormalChannel && !isRealNameAuth) {
            mContext.toRealNameAuth(commonVm, 1)
            return
        }
        if (!isNormalChannel && !isSdkRealNameAuth) {
            showToAuthDialog()
            return
        }

        if (!isNormalChannel && zjAccessToken.isEmpty()) {
            // No query is made here, so the search has to be started again once a token is stored.
            UserMajorSDKUtils.getVehicleInfo(mContext, vno, 1)
            return
        }

        // With not-remind 1 set and not-remind 3 unset, the consume check is skipped entirely; any
        // other combination asks the server first.
        if (DataUtils.isNotRemind(mContext, 1) && !DataUtils.isNotRemind(mContext, 3)) {
            locationQuery(vno)
        } else {
            checkNeedConsume()
        }
    }

    /**
     * The result goes to checkNeedConsumeData, which opens a dialog or calls locationQuery.
     */
    private fun checkNeedConsume() {
        showLoadingDialog()
        truckVm.checkNeedConsume(CheckNeedConsumeRequest(arrayToStr(), 1))
    }

    private fun locationQuery(vnoStr: String) {
        showLoadingDialog()
        truckVm.locationQuery(
            vnoStr,
            DataUtils.getZjAccessToken(mContext, vnoStr),
            vnoType
        )
    }

    private fun showToAuthDialog() {
        DialogUtils.showToAuthDialog(mContext, 0, commonVm) { toFuzzyLocationVno() }
    }

    /**
     * The checks run in order: person auth, then, for a non-normal channel, a pre-user id and then
     * the protocol agreement. Only when all of them pass does it cast the host to VnoActivity and
     * switch tabs, so it requires that host. A null user info does nothing.
     */
    private val toFuzzyLocationVno = {
        val isNormalChannel = DataUtils.isNewChannel(mContext, 0)
        val userInfo = DataUtils.getUserInfo(mContext)
        userInfo?.let {
            if (!userInfo.personAuth) {
                mContext.toRealNameAuth(commonVm, 0, true)
            } else if (!isNormalChannel && userInfo.zyPreUserId.isNullOrEmpty()) {
                showAuthInfoDialog()
            } else if (!isNormalChannel && !userInfo.agreeZyVagueProtocol) {
                openTwoAgreementPages(userInfo.zyPreUserId ?: "")
            } else {
                (mContext as VnoActivity).switchFuzzyTab()
            }
        }
    }

    private val openTwoAgreementPages = { preUserId: String ->
        UserMajorSDKUtils.openTwoAgreementPages(preUserId, mContext)
    }

    /**
     * 展示授信信息dialog
     */
    private val showAuthInfoDialog = {
        val authInfoDialog = AuthInfoDialog(mContext)
        authInfoDialog.setOnOptListener({ showAuthExitDialog() },
            { truckVm.agreeUploadIdCardInfo() })
        authInfoDialog.show()
    }

    /**
     * The explicit type is needed because this lambda and showAuthInfoDialog call each other, and
     * Kotlin cannot infer a recursive lambda type; the two dialogs can reopen each other any
     * number of times.
     */
    private val showAuthExitDialog: () -> Unit = {
        val authExitDialog = AuthExitDialog(mContext)
        authExitDialog.setOnOptListener({ }, { showAuthInfoDialog() })
        authExitDialog.show("2")
    }

    /**
     * Any empty slot fails the check, for example a 7-slot plate with one slot left blank.
     */
    private fun judge(): Boolean {
        val list = binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.getVnoList()
        if (list.any { it.isEmpty() }) {
            showCommonDialog("提示", "车牌号不完整，请补充", null, "确定")
            return false
        }
        return true
    }

    /**
     * Unlike setDefaultData, the box length comes from the plate itself, so a 6-character plate
     * gets type 2 and 6 slots.
     */
    fun setVno(vno: String) {
        vnoType = if (vno.length == 8) 3 else 2
        switchVnoType()
        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent(vno, vno.length)
    }

    /**
     * Confirming runs the query with the current input.
     */
    private val showConfirmConsumeDialog = {
        val confirmConsumeDialog = ConfirmConsumeDialog(mContext)
        confirmConsumeDialog.setOnOptListener { locationQuery(arrayToStr()) }
        confirmConsumeDialog.showDialog("您今日已查询过该车极速定位，查看精准定位还需扣除一票，是否确认查询？", 1)
    }

    private val showMonthCardFuzzyDialog = {
        val monthCardFuzzyDialog = MonthCardFuzzyDialog(mContext)
        monthCardFuzzyDialog.setOnOptListener { locationQuery(arrayToStr()) }
        monthCardFuzzyDialog.showDialog(3)
    }

    /**
     * Each listed code gets its own handling; any other code shows the server message if there is
     * one and otherwise does nothing.
     */
    private fun optError(res: DataResponse<LocationQueryBean>) {
        val (code, data, msg) = res
        when (code) {
            240 -> mContext.toAuthActivity(commonVm, arrayToStr())
            // Passes the returned bean so the user can open the last known position.
            217 -> showLastDataDialog(data)
            218 -> showCommonDialog("提示", "系统维护中,车辆暂无最新数据,\n请稍后重试", null, "确定")
            211 -> showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", null, "确定")
            212 -> DialogUtils.showBlacklistDialog(mContext)
            213 -> {
                // The goods-list observer dismisses this loading dialog and shows the no-ticket
                // dialog.
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            214 -> DialogUtils.showVehicleReminderDialog(mContext, 1)
            215 -> DialogUtils.showVehicleReminderDialog(mContext)
            //维护中
            555 -> DialogUtils.showServerMaintenanceDialog(mContext, msg)
            //首查确认
            272 -> showFirstCheckReminderDialog()
            else -> msg?.let { showToast(it, mContext) }
        }
    }

    /**
     * Accepting records the protocol, and a successful addProtocol response runs the query again.
     */
    private fun showFirstCheckReminderDialog() {
        val dialog = FirstCheckReminderDialog(mContext)
        dialog.setOnOptListener {
            addProtocol(arrayToStr())
        }
        dialog.showDialog(commonVm)
    }

    private fun addProtocol(plateNo: String? = null) {
        showLoadingDialog()
        truckVm.addProtocol(AddProtocolRequest(3, plateNo))
    }

    /**
     * A null bean only shows a toast. Otherwise, dataType is set to 1 on the bean before it can be
     * passed to PreciseLocationActivity, and utc is formatted as a date and time in the message.
     */
    private val showLastDataDialog: (LocationQueryBean?) -> Unit = { bean ->
        if (bean == null) {
            mContext.showToast("系统维护中,车辆暂无最新数据")
        } else {
            bean.dataType = 1
            val timeStr = TimeUtils.millis2String(bean.utc, "yyyy.MM.dd HH:mm")
            val commonDialog = CommonDialog(mContext)
            commonDialog.setTextView(
                "提示", """
                系统维护中,车辆暂无最新数据
                是否查询上一次（$timeStr）位置？
                本次查询不扣票
            """.trimIndent()
            )
            commonDialog.setBtnView("取消", "确定")
            commonDialog.setOnOptListener({ }, {
                PreciseLocationActivity.enter(mContext, bean, true)
            })
            commonDialog.show()
        }
    }

    /**
     * Runs on every resume but shows the message only once.
     */
    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            mContext.showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    override fun onClick(v: View) {
        // The keyboard is hidden before any click is handled.
        hideKeyboard()
        when (v.id) {
            R.id.clSearch -> toSearch()
            // Clears the plate but keeps the slot count of the current type.
            R.id.tvClearVno -> binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.replaceContent("", if (vnoType != 3) 7 else 8)
            R.id.ll_delete1 -> refreshHistoryVnoView(true)
            R.id.tvOk -> refreshHistoryVnoView(false)
            R.id.tv_history_del_all -> toAllDelete()
            // Acts only when switching from type 3, shrinking the box to 7 slots; tapping the type
            // already selected does nothing.
            R.id.flVnoType0 -> {
                LogUtils.getInstance().e("vnoType == $vnoType")
                if (vnoType == 3) {
                    vnoType = 2
                    switchVnoType()
                    binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.changeMaxLen(7)
                }
            }
            // Acts only from type 2, and only when the green-vehicle flag is on; otherwise a toast
            // is shown.
            R.id.flVnoType1 -> {
                LogUtils.getInstance().e("vnoType == $vnoType")
                if (isPrecisionGreenVehicle) {
                    if (vnoType == 2) {
                        vnoType = 3
                        binding.viewVnoInput.layoutVnoInputBox.vnoInputBox.changeMaxLen(8)
                        switchVnoType()
                    }
                } else {
                    mContext.showToast("该功能正在开发中，暂不支持哦~")
                }
            }
        }
    }

    /**
     * Shows the selection mark for the current type; any value other than 2 marks the second
     * button.
     */
    private fun switchVnoType() {
        LogUtils.getInstance().e("vnoType == $vnoType")
        if (vnoType == 2) {
            binding.viewSwitchVnoType.ivVnoType0.visibility = View.VISIBLE
            binding.viewSwitchVnoType.ivVnoType1.visibility = View.INVISIBLE //View.INVISIBLE 不可见占位，
        } else {
            binding.viewSwitchVnoType.ivVnoType0.visibility = View.INVISIBLE
            binding.viewSwitchVnoType.ivVnoType1.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only when the stored query page is 1, so events meant for other pages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CheckVnoEventBus) {
        val queryPage = DataUtils.getQueryPage(mContext)
        if (queryPage == 1) {
            val vno = arrayToStr()
            // When isCheck is true, the query runs with the current input; when it is false,
            // vehicle auth opens for that plate.
            if (event.isCheck) locationQuery(vno) else mContext.toVehicleAuth(
                commonVm,
                vno
            )
        }
    }
}
