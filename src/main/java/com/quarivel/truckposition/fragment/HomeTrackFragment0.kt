/*
 * Lets a user query a truck's fuzzy historical track by plate number, start time and a duration in
 * hours, and keeps a grid of previously queried plates. Plate entry goes through a custom
 * keyboard, and start time and hours go through pickers. A search passes prejudge (login, VIP or
 * free access, and identity and agreement checks), then judge (form checks), then
 * queryHisTrackVague. Every network result comes back through the LiveData observers registered in
 * initResponse, which update the shared dataList, reset the form, open result screens or route
 * error codes through optError. Several requests are chained: a loading dialog is shown when a
 * call is made and is dismissed by whichever observer finishes that chain.
 */
package com.quarivel.truckposition.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.BatchExportFuzzyActivity
import com.quarivel.truckposition.activity.FuzzyTrackActivity
import com.quarivel.truckposition.activity.VehicleTrajectoryActivity
import com.quarivel.truckposition.adapter.PlateNoListAdapter
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.UrgentBean
import com.quarivel.truckposition.data.eventbus.HomeTrackEventBus0
import com.quarivel.truckposition.databinding.FragmentHomeTrack0Binding
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.FirstVehicleAuthDialog
import com.quarivel.truckposition.dialog.NetworkExceptionDialog
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.TrackUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeTrackFragment0 : BaseFragment<FragmentHomeTrack0Binding>(),
    View.OnClickListener {

    /**
     * Index of the history entry whose deletion is pending. It is recorded when the request is
     * sent and used by the delete observer when the response arrives.
     */
    private var deleteIndex = 0
    /**
     * Marks the pending delete as clear-all, so the observer empties dataList instead of removing
     * one entry. It is reset to false after a successful response.
     */
    private var isAllDelete = false

    private lateinit var mAdapter: PlateNoListAdapter
    private lateinit var startDatePicker: CustomDatePicker

    private var selectStartDate: String? = null
    /**
     * Upper bound for the hours picker. It is reset to 24 on load, on logout and after a
     * successful query, and is recomputed by LocationUtils.getMaxHours whenever a start time is
     * picked.
     */
    private var maxHours: Int = 24
    private var hourList = ArrayList<String>()

    /**
     * Set when a share link is produced and shown by the next onResume, which follows the return
     * from the share. It is then cleared so the toast appears only once.
     */
    private var shareSuccessMsg = ""

    /**
     * initStartDatePicker splits this format on a space, then on '-' and ':', so the pattern must
     * keep that layout.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeTrack0Binding {
        return FragmentHomeTrack0Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Observers are registered before any request is issued. The history observer uses the
        // lateinit mAdapter, which initRecyclerView sets a few lines below.
        initResponse()
        binding.apply {
            tvStartTime.setOnClickListener(this@HomeTrackFragment0)
            llSelectHour.setOnClickListener(this@HomeTrackFragment0)
            rlSearch.setOnClickListener(this@HomeTrackFragment0)
            tvHistoryDelAll.setOnClickListener(this@HomeTrackFragment0)
            etPlateNo.setOnClickListener(this@HomeTrackFragment0)
            llDelete1.setOnClickListener(this@HomeTrackFragment0)
            tvOk.setOnClickListener(this@HomeTrackFragment0)
            ivClear.setOnClickListener(this@HomeTrackFragment0)
            tvSampleVno.setOnClickListener(this@HomeTrackFragment0)
            tvIntroduction.setOnClickListener(this@HomeTrackFragment0)
            vMask.setOnClickListener(this@HomeTrackFragment0)
            llRecord.setOnClickListener { toVehicleTrajectoryActivity() }
            llBatchExport.setOnClickListener { toBatchExportFuzzyActivity() }
        }
        initStartDatePicker()
        initRecyclerView()

        UserMajorSDKUtils.isInit(mContext)

        binding.layoutKeyboard.keyboard.apply {
            // The keyboard's action button runs toSearch, the same path as the search row, so both
            // get the same gating and validation.
            setOptStr("查询")
            setOnSearchClickListener { toSearch() }
        }
    }

    override fun setDefaultData() {
        maxHours = 24
        hourList = LocationUtils.getHours(maxHours)
        // The loading dialog is shown only when logged in, because only then does refreshView send
        // the history request whose observer dismisses it.
        if (checkLogin(mContext)) {
            showLoadingDialog()
        }
        refreshView()
        binding.tvHour.text = maxHours.toString()
        binding.ivFree.isVisible = DataUtils.isFuzzyTrackFree(mContext)
        setDefaultVno()
    }

    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            mContext.showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * When logged in, it fetches frequent provinces and the plate history. Otherwise it returns
     * the form to its blank defaults and hides the history block.
     */
    private val refreshView: () -> Unit = {
        if (checkLogin(mContext)) {
            truckVm.oftenProvince()
            truckVm.hisTrackVagueRecord()
        } else {
            maxHours = 24
            hourList = LocationUtils.getHours(maxHours)

            binding.etPlateNo.text = ""
            binding.tvStartTime.text = ""
            binding.tvHour.text = maxHours.toString()
            binding.llHistorys.visibility = View.GONE
        }
    }

    var dataList = ArrayList<PlateNoBean>()
    /**
     * Builds a 4-column grid over dataList. The item callback receives a position plus a flag that
     * tells a delete tap apart from a selection tap.
     */
    private val initRecyclerView: () -> Unit = {
        mAdapter = PlateNoListAdapter(mContext, dataList)
        binding.rvHistory.apply {
            layoutManager = GridLayoutManager(mContext, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 20, false))
            adapter = mAdapter
        }
        mAdapter.setOnItemDeleteListener { position, isDelete ->
            if (dataList.getOrNull(position) != null) {
                if (isDelete) {
                    deleteHisTrackVagueRecord(false, position, dataList[position].id)
                } else {
                    binding.etPlateNo.text = dataList[position].vno
                }
            }
        }
    }

    private val initResponse: () -> Unit = {
        truckVm.oftenProvinceData.observe(this) { (code, data) ->
            if (code == 200) {
                // A null province list becomes an empty one, so the keyboard always receives a
                // list.
                val provinceList = ArrayList<String>().apply {
                    if (data != null) {
                        addAll(data)
                    }
                }
                binding.layoutKeyboard.keyboard.setOftenProvinceList(provinceList)
            }
        }
        truckVm.hisTrackVagueRecordData.observe(this) { (code, data) ->
            if (code == 200) {
                // The list is cleared and refilled in place because dataList is the instance
                // handed to the adapter at construction.
                dataList.clear()
                if (data != null) {
                    dataList.addAll(data)
                }
                mAdapter.notifyDataSetChanged()
                binding.llHistorys.isVisible = dataList.isNotEmpty()
            }
            dismissLoadingDialog()
        }
        truckVm.deleteHisTrackVagueRecordData.observe(this) { response ->
            val (code, _) = response
            if (code == 200) {
                if (isAllDelete) {
                    dataList.clear()
                } else {
                    // Removes by the index recorded in deleteHisTrackVagueRecord. A delete tap at
                    // position 2 removes dataList[2] once the server reports 200.
                    dataList.removeAt(deleteIndex)
                }
                mAdapter.notifyDataSetChanged()
                binding.llHistorys.isVisible = dataList.isNotEmpty()

                // The plate field is cleared after any successful delete, whether one entry was
                // removed or all of them.
                binding.etPlateNo.text = ""
                isAllDelete = false
                deleteIndex = 0
            } else {
                showUnifiedErrorPrompt(mContext, response)
            }
            dismissLoadingDialog()
        }
        truckVm.queryHisTrackVagueData.observe(this) { response ->
            val (code, data) = response
            // The dialog is dismissed before branching because some error branches, such as 213,
            // open their own loading dialog next.
            dismissLoadingDialog()

            if (code == 200) {
                // A successful query reloads the history list, then opens the result screen only
                // when data is non-null, and finally resets the form to 24 hours with empty plate
                // and time.
                truckVm.hisTrackVagueRecord()

                data?.let {
                    FuzzyTrackActivity.enter(mContext, it, true)
                }

                maxHours = 24
                binding.etPlateNo.text = ""
                binding.tvStartTime.text = ""
                binding.tvHour.text = maxHours.toString()
            } else {
                optError(response)
            }
        }
        shopVm.currentUrgentNoticeData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                // Reached through error code 530 in optError. The follow-up urgedOnce result below
                // shows the same dialog with its toast flag set.
                showNetworkExceptionDialog(data)
            } else {
                showUnifiedErrorPrompt(mContext, response)
            }
            dismissLoadingDialog()
        }
        shopVm.urgedOnceData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                showNetworkExceptionDialog(data, true)
            } else {
                showUnifiedErrorPrompt(mContext, response)
            }
            dismissLoadingDialog()
        }
        truckVm.addProtocolData.observe(this) { response ->
            val (code, _) = response
            // After a protocol is accepted, the query is retried. The loading dialog stays up on
            // success because queryHisTrackVague shows it again and the query observer dismisses
            // it.
            if (code == 200) {
                queryHisTrackVague()
            } else {
                showUnifiedErrorPrompt(mContext, response)
                dismissLoadingDialog()
            }
        }
        truckVm.agreeUploadIdCardInfoData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                // The returned pre-user id is stored before the agreement pages open. If the id is
                // null, nothing opens and only the loading dialog closes.
                data?.zyPreUserId?.let { preId ->
                    DataUtils.setPreUserId(mContext, preId)
                    openTwoAgreementPages(preId)
                }
            } else {
                showUnifiedErrorPrompt(mContext, response)
            }
            dismissLoadingDialog()
        }
        shopVm.noTicketDialogGoodsListData.observe(this) { (_, data) ->
            DialogUtils.showNoTicketDialog(mContext, commonVm, data?.goodsList)
            dismissLoadingDialog()
        }
        commonVm.shareLinkData.observe(this) { (code, data, msg) ->
            if (code == 200) {
                data?.let {
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(mContext, it)
                }
            } else {
                msg?.let {
                    showToast(it, mContext)
                }
            }
            dismissLoadingDialog()
        }
    }

    /**
     * Fills the plate field from a stored plate only when one exists. The two DataUtils setters
     * are then called with no value argument.
     */
    fun setDefaultVno() {
        val vno = DataUtils.getTrackVno(mContext)
        if (vno.isNotEmpty()) {
            binding.etPlateNo.text = vno
            DataUtils.setTrackVno(mContext)
            DataUtils.setSwitchTrackType(mContext)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeTrackEventBus0) {
        LogUtils.getInstance().e("HomeTrackEventBus0再次进入")
        // An event posted from elsewhere reloads history or resets the form, following the same
        // login split as on load.
        refreshView()
    }

    /**
     * It is rebuilt on every start-time tap, so the picker's range runs from
     * CalendarUtils.getBeforeSixMonth of now up to selectStartDate.
     */
    private fun initStartDatePicker() {
        val date = Date()
        val dateStr = sdf.format(date)
        var time = dateStr.split(" ")
        val day = time[0].split("-")
        val hours = time[1].split(":")
        // This is the current time truncated to the hour, so 14:25:37 becomes 14:00:00.
        var formatTime = "${day[0]}-${day[1]}-${day[2]} ${hours[0]}:00:00"
        selectStartDate = dateStr
        // Fall back to the previous hour right after the top of the hour
        if (TimeUtils.string2Millis(dateStr) - TimeUtils.string2Millis(formatTime) < 1800) {
            selectStartDate = CalendarUtils.getBeforeOneHour(date)
        }
        startDatePicker = CustomDatePicker(
            mContext, "", { time ->
                binding.tvStartTime.text = time
                // Picking a start time can lower the allowed duration. For example, if tvHour
                // shows 24 and getMaxHours returns 5, tvHour is clamped to 5.
                maxHours = LocationUtils.getMaxHours(time)
                val hour = binding.tvHour.text.toString().toInt()
                if (hour > maxHours) {
                    binding.tvHour.text = maxHours.toString()
                }
            }, CalendarUtils.getBeforeSixMonth(date), selectStartDate!!
        ).apply {
            showSpecificTime(true)
            setIsLoop(false)
        }
    }

    /**
     * The parameters shadow the fields of the same name, which is why the assignments qualify the
     * fields. A fast second tap returns before any state changes. A clear-all passes a null id and
     * index 0.
     */
    internal fun deleteHisTrackVagueRecord(
        isAllDelete: Boolean,
        deleteIndex: Int = 0,
        id: String? = null
    ) {
        if (isFastDoubleClick()) return
        showLoadingDialog("删除中，请稍后...")
        this@HomeTrackFragment0.isAllDelete = isAllDelete
        this@HomeTrackFragment0.deleteIndex = deleteIndex
        truckVm.deleteHisTrackVagueRecord(DeleteHistoryRecordRequest(id, isAllDelete))
    }

    /**
     * One lazily created dialog is reused. Its listener is reassigned on each show, so the urge
     * action always calls shopVm.urgedOnce.
     */
    private val networkExceptionDialog by lazy { NetworkExceptionDialog(mContext) }
    private fun showNetworkExceptionDialog(urgentBean: UrgentBean?, isShowToast: Boolean = false) {
        networkExceptionDialog.setOnOptListener {
            if (!isFastDoubleClick()) {
                showLoadingDialog()
                shopVm.urgedOnce()
            }
        }
        networkExceptionDialog.showDialog(urgentBean, isShowToast)
    }

    /**
     * Routes query error codes to specific dialogs or flows. For 260 and 272, the user confirms a
     * dialog, addProtocol sends type 0 or 3, and a 200 reply reruns the query. 266 reopens the
     * agreement pages with the stored pre-user id. Any unlisted code only toasts the message if
     * one exists.
     */
    private fun optError(it: DataResponse<TrackPlaybackResponse>) {
        val (errorCode, _, msg) = it
        when (errorCode) {
            213 -> {
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            260 -> showFirstVehicleAuthDialog()
            265 -> showAuthInfoDialog()
            266 -> DataUtils.getUserInfo(mContext)?.zyPreUserId?.let {
                openTwoAgreementPages(it)
            }
            272 -> showFirstCheckReminderDialog()
            211 -> showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", submitStr = "确定")
            555 -> DialogUtils.showServerMaintenanceDialog(mContext, msg)
            530 -> {
                shopVm.currentUrgentNotice()
            }
            223 -> mContext.toRealNameAuth(commonVm, 0, true)
            212 -> DialogUtils.showBlacklistDialog(mContext)
            else -> {
                msg?.let { showToast(it, mContext) }
            }
        }
    }

    override fun onClick(v: View) {
        // Every click hides the keyboard first, so a tap on vMask just closes it. The plate field
        // then reopens the keyboard only if prejudge passes.
        showKeyboard(false)
        when (v.id) {
            R.id.ll_select_hour -> selectHours()
            R.id.tv_start_time -> selectStartTime()
            R.id.et_plate_no -> {
                if (prejudge()) {
                    refreshHistoryVnoView(false)
                    showKeyboard()
                }
            }
            R.id.ll_delete1 -> refreshHistoryVnoView(true)
            R.id.rl_search -> toSearch()
            R.id.tv_ok -> refreshHistoryVnoView(false)
            R.id.tv_history_del_all -> toAllDelete()
            R.id.iv_clear -> binding.etPlateNo.text = ""
            R.id.tv_sample_vno -> FuzzyTrackActivity.enter(mContext, TrackUtils.trackPlaybackResponse)
            R.id.tv_introduction -> DialogUtils.showTrackIntroductionDialog(mContext, 0)
        }
    }

    /**
     * true puts the history grid into delete mode and shows llDelete2; false leaves it and shows
     * llDelete1. The same flag is passed to the adapter.
     */
    private val refreshHistoryVnoView: (Boolean) -> Unit = {
        mAdapter.refreshData(it)
        if (it) {
            binding.llDelete1.visibility = View.GONE
            binding.llDelete2.visibility = View.VISIBLE
        } else {
            binding.llDelete1.visibility = View.VISIBLE
            binding.llDelete2.visibility = View.GONE
        }
    }

    private fun showKeyboard(isShow: Boolean = true) {
        if (isShow) {
            // vMask is shown with the keyboard to catch taps outside it, and those taps route back
            // through onClick to hide the keyboard.
            binding.layoutKeyboard.keyboard.show(binding.etPlateNo, "新藏云")
            binding.vMask.visibility = View.VISIBLE
        } else {
            binding.layoutKeyboard.keyboard.hide()
            binding.vMask.visibility = View.GONE
        }
    }

    /**
     * The option list is rebuilt from the current maxHours. The picker opens on the entry equal to
     * tvHour's text, or on index 0 if no entry matches, and writes the chosen entry back into
     * tvHour.
     */
    private fun selectHours() {
        if (prejudge()) {
            hourList = LocationUtils.getHours(maxHours)
            if (hourList.isEmpty()) return
            var index = 0
            for (i in hourList.indices) {
                if (binding.tvHour.text.toString().trim() == hourList[i]) {
                    index = i
                    break
                }
            }
            val pvOptions = OptionsPickerBuilder(mContext
            ) { options1, _, _, _ ->
                binding.tvHour.text = hourList[options1]
            }
                .setSubCalSize(18)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_4D4D4D))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.common_white))
                .setContentTextSize(16)
                .setTextColorCenter(Color.BLACK)
                .setLineSpacingMultiplier(1.8f)
                .build<String>()
            pvOptions.setPicker(hourList)
            pvOptions.setSelectOptions(index)
            pvOptions.show()
        }
    }

    private fun selectStartTime() {
        if (prejudge()) {
            initStartDatePicker()
            val startTimeStr = binding.tvStartTime.text.toString()
            // If no time has been chosen yet, the picker opens at the computed default start;
            // otherwise it opens at the previously chosen time.
            if (startTimeStr.isNullOrBlank()) {
                startDatePicker.show(selectStartDate!!, false)
            } else {
                startDatePicker.show(startTimeStr, false)
            }
        }
    }

    /**
     * Returns true only for a logged-in user with free access or VIP who passes the identity
     * checks. A null userInfo counts as authenticated, because personAuth != false holds for null.
     * For a user outside the new channel, a missing pre-user id opens the auth dialog, and
     * agreeZyVagueProtocol == false opens the agreement pages. A null agreement value passes.
     */
    private val prejudge: () -> Boolean = {
        var isJudge = true
        if (isLogin(mContext)) {
            val isNewChannel = DataUtils.isNewChannel(mContext, 0)
            val userInfo = DataUtils.getUserInfo(mContext)
            if (!DataUtils.isFuzzyTrackFree(mContext) && !checkVip(mContext)) {
                DialogUtils.showOpenVipDialog(mContext, 4)
                isJudge = false
            } else {
                if (userInfo?.personAuth != false) {
                    if (!isNewChannel && userInfo?.zyPreUserId.isNullOrEmpty()) {
                        showAuthInfoDialog()
                        isJudge = false
                    } else {
                        if (!isNewChannel && userInfo?.agreeZyVagueProtocol == false) {
                            openTwoAgreementPages(userInfo?.zyPreUserId ?: "")
                            isJudge = false
                        } else {
                            isJudge = true
                        }
                    }
                } else {
                    mContext.toRealNameAuth(commonVm, 0, true)
                    isJudge = false
                }
            }
        } else {
            isJudge = false
        }
        isJudge
    }

    private val toSearch: () -> Unit = {
        if (prejudge.invoke()) {
            if (judge()) {
                queryHisTrackVague()
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing its own dialog. A
     * 6-character plate passes the blank check but fails the length check.
     */
    private fun judge(): Boolean {
        val vno = binding.etPlateNo.text.toString()
        val startTime = binding.tvStartTime.text.toString()
        val hour = binding.tvHour.text.toString()
        if (vno.isNullOrBlank()) {
            showCommonDialog("提示", "请输入货车车牌号", submitStr = "确定")
            return false
        }
        if (vno.length < 7) {
            showCommonDialog("提示", "车牌号格式不正确", submitStr = "确定")
            return false
        }
        if (startTime.isNullOrBlank()) {
            showCommonDialog("提示", "请选择查询起始时间", submitStr = "确定")
            return false
        }
        if (hour.isNullOrBlank()) {
            showCommonDialog("提示", "请选择查询时间", submitStr = "确定")
            return false
        }
        return true
    }

    private fun queryHisTrackVague() {
        showLoadingDialog()
        val startTime = binding.tvStartTime.text.toString()
        val vno = binding.etPlateNo.text.toString()
        // The end time is the start time plus tvHour's value. The last request argument is 3 for
        // an 8-character plate and 2 for any other length.
        val endTime = LocationUtils.getAfterHours(startTime, binding.tvHour.text.toString().toInt())
        truckVm.queryHisTrackVague(QueryHisTrackRequest(vno, startTime, endTime, null, if (vno.length == 8) 3 else 2))
    }

    /**
     * An empty history only shows a notice. Otherwise a confirmation dialog runs a clear-all
     * delete, and its cancel action does nothing.
     */
    private val toAllDelete: () -> Unit = {
        if (!isFastDoubleClick()) {
            if (dataList.isEmpty()) {
                showCommonDialog("提示", "暂无需要删除的历史车牌", submitStr = "确定")
            } else {
                val dialog = CommonDialog(mContext)
                dialog.setTextView("提示", "是否确认删除全部历史车牌？")
                dialog.setBtnView("取消", "确认")
                dialog.setOnOptListener({
                }) {
                    deleteHisTrackVagueRecord(true)
                }
                dialog.show()
            }
        }
    }

    /**
     * Cancelling opens the exit dialog, and confirming that reopens this dialog, so the two
     * alternate until the user agrees or takes the exit dialog's empty action. Agreeing sends
     * agreeUploadIdCardInfo, whose observer opens the agreement pages.
     */
    private fun showAuthInfoDialog() {
        AuthInfoDialog(mContext).apply {
            setOnOptListener({
                showAuthExitDialog()
            }) {
                truckVm.agreeUploadIdCardInfo()
            }
            show()
        }
    }

    private fun showAuthExitDialog() {
        AuthExitDialog(mContext).apply {
            setOnOptListener({
            }) {
                showAuthInfoDialog()
            }
            show("2")
        }
    }

    private fun openTwoAgreementPages(preUserId: String) {
        UserMajorSDKUtils.openTwoAgreementPages(preUserId, mContext)
    }

    private fun showFirstVehicleAuthDialog() {
        FirstVehicleAuthDialog(mContext).apply {
            // Confirming records protocol type 0 for the plate currently in the field, and the
            // addProtocol observer then retries the query.
            setOnOptListener {
                addProtocol(this@HomeTrackFragment0.binding.etPlateNo.text.toString(), 0)
            }
            showDialog(this@HomeTrackFragment0.binding.etPlateNo.text.toString())
        }
    }

    private fun showFirstCheckReminderDialog() {
        FirstCheckReminderDialog(mContext).apply {
            // Same flow as the vehicle-auth dialog, but with protocol type 3.
            setOnOptListener {
                addProtocol(this@HomeTrackFragment0.binding.etPlateNo.text.toString(), 3)
            }
            showDialog(commonVm)
        }
    }

    private fun addProtocol(vno: String? = null, protocolType: Int) {
        showLoadingDialog()
        truckVm.addProtocol(AddProtocolRequest(protocolType, vno))
    }

    private fun toVehicleTrajectoryActivity() {
        // Navigation happens only when logged in; otherwise the tap does nothing.
        if (isLogin(mContext)) {
            VehicleTrajectoryActivity.enter(mContext, 0)
        }
    }

    private fun toBatchExportFuzzyActivity() {
        if (isLogin(mContext)) {
            BatchExportFuzzyActivity.enter(mContext)
        }
    }
}
