/*
 * A truck-track query screen: the user fills in a plate number, a start time and an hour span, and
 * the fragment requests the historical track and opens playback on success. initResponse registers
 * observers on the truckVm, shopVm and commonVm LiveData first, so every request made later by a
 * click or by setDefaultData reports its result back here. The plate, start-time, hour and search
 * actions all pass one gate: scene application open, precise track free, or a prior vip-reward
 * check plus isVip; when the check has not been made yet, the action index is parked in lastBtn
 * and replayed by the canReceiveData observer. A search runs judge and the auth checks, then
 * queryHisTrack, and the response either opens TrackPlayBackActivity or goes to optError, which
 * branches on the response code. The history grid shares dataList with the delete flow, which sets
 * isAllDelete and deleteIndex before its request and reads them back in the response observer.
 */
package com.quarivel.truckposition.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.BatchExportActivity
import com.quarivel.truckposition.activity.CompanyServiceActivity
import com.quarivel.truckposition.activity.TrackPlayBackActivity
import com.quarivel.truckposition.activity.VehicleTrajectoryActivity
import com.quarivel.truckposition.adapter.PlateNoListAdapter
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.UrgentBean
import com.quarivel.truckposition.data.eventbus.CheckVnoEventBus
import com.quarivel.truckposition.data.eventbus.HomeTrackEventBus1
import com.quarivel.truckposition.data.eventbus.SwitchPreciseTrackEventBus
import com.quarivel.truckposition.databinding.FragmentHomeTrack1Binding
import com.quarivel.truckposition.dialog.AddInputVnoDialog
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.NetworkExceptionDialog
import com.quarivel.truckposition.dialog.TakeVipRewardDialog
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.isVip
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.toAuthActivity
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.util.toVehicleAuth
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeTrackFragment1 : BaseFragment<FragmentHomeTrack1Binding>(), View.OnClickListener {

    /**
     * Assigned in initStartDatePicker, which runs once in initView and again on every
     * selectStartTime, so the picker's end date follows the current clock.
     */
    private lateinit var startDatePicker: CustomDatePicker

    /**
     * Upper bound for the hour span. It is reset to 24 on logout and after a successful query, and
     * lowered to LocationUtils.getMaxHours(start) whenever a start time is picked; tvHour is
     * clamped to it.
     */
    private var maxHours = 24

    /**
     * Options for the hour picker, rebuilt from maxHours each time selectHours opens.
     */
    private var hourList = ArrayList<String>()

    /**
     * Filled by the oftenProvinceData observer and handed to AddInputVnoDialog.
     */
    private var oftenProvinceList = ArrayList<String>()

    private lateinit var mAdapter: PlateNoListAdapter

    /**
     * Index of the gated action waiting on the vip-reward check: 0 plate input, 1 start time, 2
     * hours, 3 search. canReceiveData uses it to resume that action.
     */
    private var lastBtn = 0

    /**
     * Set by deleteTrackQuery before the request and read by the deleteTrackQueryData observer to
     * choose between clearing the whole list and removing one entry. It is reset only on success.
     */
    private var isAllDelete = false

    /**
     * Position to remove when a single delete succeeds. It must still point at the same item when
     * the response arrives, because the observer calls removeAt with it.
     */
    private var deleteIndex = 0

    /**
     * Backing list for the history grid. It is never reassigned, only cleared, filled or shrunk in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private var dataList = ArrayList<PlateNoBean>()
    
    /**
     * Latest selectable start time, computed in initStartDatePicker. It is used as the picker's
     * end date and as the value shown when tvStartTime is blank.
     */
    private var selectStartDate: String? = null

    /**
     * When logged in, fetches the often-used provinces and the plate history, which arrive through
     * their observers. Otherwise it resets the form to a 24-hour span with an empty plate and
     * start time, and hides the history block.
     */
    private val refreshView: () -> Unit = {
        if (checkLogin(mContext)) {
            truckVm.oftenProvince()
            truckVm.hisTrackRecord()
        } else {
            maxHours = 24
            hourList = LocationUtils.getHours(maxHours)
            binding.etPlateNo.setText("")
            binding.tvStartTime.setText("")
            binding.tvHour.text = maxHours.toString()
            binding.llHistorys.visibility = View.GONE
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeTrack1Binding {
        return FragmentHomeTrack1Binding.inflate(inflater, container, false)
    }

    /**
     * Observers are registered before any click listener is wired, so any request a click triggers
     * already has its response handler.
     */
    override fun initView() {
        initResponse()
        binding.run {
            llRecord.setOnClickListener(this@HomeTrackFragment1)
            tvStartTime.setOnClickListener(this@HomeTrackFragment1)
            llSelectHour.setOnClickListener(this@HomeTrackFragment1)
            rlSearch.setOnClickListener(this@HomeTrackFragment1)
            tvHistoryDelAll.setOnClickListener(this@HomeTrackFragment1)
            etPlateNo.setOnClickListener(this@HomeTrackFragment1)
            llDelete1.setOnClickListener(this@HomeTrackFragment1)
            tvOk.setOnClickListener(this@HomeTrackFragment1)
            ivClear.setOnClickListener(this@HomeTrackFragment1)
            tvClickMe.setOnClickListener(this@HomeTrackFragment1)
            tvIntroduction.setOnClickListener(this@HomeTrackFragment1)
            llBatchExport.setOnClickListener(this@HomeTrackFragment1)
            // The free badge is shown only while precise track is free.
            ivFree.visibility = if (DataUtils.isPreciseTrackFree(mContext)) View.VISIBLE else View.GONE

            llTrackTop.setBackgroundResource(
                if (DataUtils.isShowFuzzy(mContext, 1)) R.drawable.bg_track_top else R.drawable.bg_ffffff_10
            )
            // Shown only when companyServiceLocationTrail is exactly true; missing company-service
            // info hides the entry.
            llCompanyServiceLocationTrail.visibility =
                if (DataUtils.getCompanyService(mContext)?.companyServiceLocationTrail == true) View.VISIBLE else View.GONE
        }
        // Building the picker here makes sure startDatePicker and selectStartDate exist before the
        // first tap.
        initStartDatePicker()
        initRecyclerView()
        UserMajorSDKUtils.isInit(mContext)
    }

    /**
     * Resets the span to 24 hours and starts the share-param and type-"18" list requests. When
     * logged in it also shows a loading dialog, which the getListByTypeData observer dismisses
     * whatever the outcome.
     */
    override fun setDefaultData() {
        maxHours = 24
        hourList = LocationUtils.getHours(maxHours)
        binding.tvHour.text = maxHours.toString()
        if (checkLogin(mContext)) {
            showLoadingDialog()
        }
        truckVm.getZyShareParam()
        commonVm.getListByType("18")
        refreshView()
        setDefaultVno()
    }

    /**
     * Set when a share link succeeds and shown on the next onResume, then cleared, so the toast
     * appears once.
     */
    private var shareSuccessMsg = ""

    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            mContext.showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * Copies a non-empty plate from DataUtils.getTrackVno into the input, then calls setTrackVno
     * and setSwitchTrackType with the context only. An empty or null plate leaves the field
     * untouched.
     */
    @SuppressLint("SetTextI18n")
    fun setDefaultVno() {
        LogUtils.getInstance().e("sunrk == ${DataUtils.getTrackVno(mContext)}")
        val trackVno = DataUtils.getTrackVno(mContext)
        if ((trackVno?.isNotEmpty()) == true) {
            binding.etPlateNo.setText(trackVno)
            DataUtils.setTrackVno(mContext)
            DataUtils.setSwitchTrackType(mContext)
        }
    }

    /**
     * Posted from elsewhere to make this fragment re-read login state and reload or reset the
     * form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeTrackEventBus1) {
        LogUtils.getInstance().e("HomeTrackEventBus1再次进入")
        refreshView()
    }

    /**
     * Four-column grid with a spacing of 20. An item callback with isDelete true deletes that one
     * record by id at its position; with false it copies the plate into the input. getOrNull
     * ignores positions no longer in dataList.
     */
    private val initRecyclerView: () -> Unit = {
        mAdapter = PlateNoListAdapter(mContext, dataList)
        binding.rvHistory.run {
            layoutManager = GridLayoutManager(mContext, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 20, false))
            adapter = mAdapter
        }
        mAdapter.setOnItemDeleteListener { position, isDelete ->
            dataList.getOrNull(position)?.run {
                if (isDelete) {
                    deleteTrackQuery(false, position, id)
                } else {
                    binding.etPlateNo.setText(vno)
                }
            }

        }
    }

    private val initResponse: () -> Unit = {
        truckVm.run {

            // Cached only for code 200 with a String payload; anything else is ignored silently.
            getZyShareParamData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200 && data is String) {
                        DataUtils.setZyShareParam(mContext, data)
                    }
                }
            }

            // On success the list is replaced, and null data leaves it empty; a failure keeps the
            // previous list.
            oftenProvinceData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        oftenProvinceList.clear()
                        if (data != null) {
                            oftenProvinceList.addAll(data)
                        }
                    }
                }
            }

            // Replaces the history with the server list and hides the block when it is empty; a
            // non-200 response changes nothing.
            hisTrackRecordData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        dataList.clear()
                        if (data != null) {
                            dataList.addAll(data)
                        }
                        mAdapter.notifyDataSetChanged()
                        binding.llHistorys.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }

            // On success it clears or shrinks dataList according to isAllDelete, empties the plate
            // field and resets both flags. On failure it shows the error and leaves the flags as
            // set. Loading is dismissed in both cases.
            deleteTrackQueryData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        if (isAllDelete) {
                            dataList.clear()
                        } else {
                            dataList.removeAt(deleteIndex)
                        }
                        mAdapter.notifyDataSetChanged()
                        binding.llHistorys.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
                        binding.etPlateNo.setText("")
                        isAllDelete = false
                        deleteIndex = 0
                    } else {
                        mContext.showUnifiedErrorPrompt(it)
                    }
                    dismissLoadingDialog()
                }
            }

            // On success it refreshes the history so the queried plate shows up, opens playback
            // when data is present, and resets the form. maxHours returns to 24 without rebuilding
            // hourList, which selectHours rebuilds before use. Failures go to optError.
            queryHisTrackData.observe(this@HomeTrackFragment1) { bean ->
                dismissLoadingDialog()
                bean.run {
                    if (code == 200) {
                        truckVm.hisTrackRecord()
                        data?.run {
                            TrackPlayBackActivity.enter(mContext, this, true)
                        }
                        maxHours = 24
                        binding.etPlateNo.setText("")
                        binding.tvStartTime.setText("")
                        binding.tvHour.text = maxHours.toString()
                    } else {
                        optError(bean)
                    }
                }
            }

            // Stores the returned zyPreUserId and opens the two agreement pages with it. A success
            // without an id does nothing beyond dismissing the loading dialog.
            agreeUploadIdCardInfoData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        data?.run {
                            zyPreUserId?.run {
                                DataUtils.setPreUserId(mContext, this)
                                openTwoAgreementPages(this)
                            }
                        }
                    } else {
                        mContext.showUnifiedErrorPrompt(it)
                    }
                    dismissLoadingDialog()
                }
            }

            // After the protocol is added, the same plate is queried again at once. The loading
            // dialog stays up and is dismissed by queryHisTrackData; only a failure dismisses it
            // here.
            addProtocolData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        queryHisTrack(binding.etPlateNo.text.toString())
                    } else {
                        mContext.showUnifiedErrorPrompt(it)
                        dismissLoadingDialog()
                    }
                }
            }
        }

        shopVm.run {

            // Answers the 213 branch of optError. The goods list may be null and is passed through
            // as is.
            noTicketDialogGoodsListData.observe(this@HomeTrackFragment1) {
                DialogUtils.showNoTicketDialog(mContext, commonVm, it.data?.goodsList)
                dismissLoadingDialog()
            }

            // Answers the 530 branch of optError by showing the urgent notice dialog.
            currentUrgentNoticeData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        showNetworkExceptionDialog(data)
                    } else {
                        mContext.showUnifiedErrorPrompt(it)
                    }
                    dismissLoadingDialog()
                }

            }

            // Response to the dialog's urge button; the dialog is shown again with isShowToast set
            // to true.
            urgedOnceData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        showNetworkExceptionDialog(data, true)
                    } else {
                        mContext.showUnifiedErrorPrompt(it)
                    }
                    dismissLoadingDialog()
                }

            }

            // Caches shop info. Besides any other caller, it is refreshed after a successful
            // takeReward.
            getShopInfoData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (data != null && code == 200) {
                        DataUtils.setShopInfo(mContext, data)
                    }
                }
            }

        }

        commonVm.run {

            // Stores the success message for onResume before starting the WeChat mini-program
            // share. A 200 with null data shows nothing.
            shareLinkData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        if (data != null) {
                            shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                            WatermarkCameraUtils.shareWXMiniProgram(mContext, data)
                        }
                    } else {
                        message?.showToast(mContext)
                    }
                    dismissLoadingDialog()
                }
            }

            // Caches the assistant QR code when present. It also dismisses the loading dialog that
            // setDefaultData opened.
            getListByTypeData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (data != null && code == 200) {
                        DataUtils.setAssistantQrCode(mContext, data.assistantQrCode)
                    }
                    dismissLoadingDialog()
                }

            }

            // Any 200 with non-null data records the check via setRequestTakeVip. If data is true,
            // the reward is claimed and its dialog shown, and the pending action is not resumed.
            // If false, lastBtn picks the action to run again, e.g. 3 calls toSearch, which goes
            // through its gate once more.
            canReceiveData.observe(this@HomeTrackFragment1) {
                it.run {
                    if (code == 200) {
                        if (data != null) {
                            DataUtils.setRequestTakeVip(mContext)
                            if (data) {
                                takeReward()
                                TakeVipRewardDialog(mContext).show()
                            } else {
                                LogUtils.getInstance().e("lastBtn == $lastBtn")
                                when (lastBtn) {
                                    0 -> optVno()
                                    1 -> selectStartTime()
                                    2 -> selectHours()
                                    3 -> toSearch()
                                }
                            }
                        }
                    } else {
                        mContext.showUnifiedErrorPrompt(it)
                    }
                    dismissLoadingDialog()
                }

            }

            // Only success triggers the shop-info refresh; failures are ignored.
            takeRewardData.observe(this@HomeTrackFragment1) {
                if (it.code == 200) {
                    shopVm.getShopInfo()
                }
            }

        }
    }

    /**
     * Switches the adapter in or out of delete mode and swaps which delete bar is visible,
     * llDelete2 in delete mode and llDelete1 otherwise.
     */
    private val refreshHistoryVnoView: (isDelSelect: Boolean) -> Unit = { isDelSelect ->
        mAdapter.refreshData(isDelSelect)
        if (isDelSelect) {
            binding.llDelete1.visibility = View.GONE
            binding.llDelete2.visibility = View.VISIBLE
        } else {
            binding.llDelete1.visibility = View.VISIBLE
            binding.llDelete2.visibility = View.GONE
        }
    }

    /**
     * Splits the formatted current time to build the top of the current hour, e.g. "2020-01-01
     * 10:07:30" gives "2020-01-01 10:00:00". The millisecond gap to now is compared with 1800:
     * below it, the end date is CalendarUtils.getBeforeOneHour(today); otherwise it is now. The
     * range starts at CalendarUtils.getBeforeSixMonth(today).
     */
    private val initStartDatePicker: () -> Unit = {
        val todayDate: Date = Date()
        val millis = sdf.format(todayDate)
        selectStartDate = run {
            val todaySplitDate = millis.split(" ")
            val todaySplits = todaySplitDate[0].split("-")
            val splitTimes = todaySplitDate[1].split(":")
            val date = "${todaySplits[0]}-${todaySplits[1]}-${todaySplits[2]} ${splitTimes[0]}:00:00"
            val todayMillis = TimeUtils.string2Millis(millis)
            val dateMillis = TimeUtils.string2Millis(date)
            if (todayMillis - dateMillis < 1800) {
                CalendarUtils.getBeforeOneHour(todayDate)
            } else {
                millis
            }
        }
        startDatePicker = CustomDatePicker(mContext, "",
            result = { time ->
                binding.tvStartTime.text = time
                maxHours = LocationUtils.getMaxHours(time)

                val currentHour = binding.tvHour.text.toString().toInt()
                if (currentHour > maxHours) {
                    // Clamps the span when the new start allows fewer hours; e.g. tvHour 24 and
                    // getMaxHours returning 6 make it 6.
                    binding.tvHour.text = maxHours.toString()
                }

            }, startDate = CalendarUtils.getBeforeSixMonth(todayDate), endDate = selectStartDate!!
        )
        startDatePicker.showSpecificTime(true)
        startDatePicker.setIsLoop(false)
    }

    /**
     * && binds tighter than ||, so isRequestTakeVip, which may start a request or open login, runs
     * only when neither the scene-application nor the free flag is set, and isVip is checked only
     * if it returns true. The picker opens on the current text, or on selectStartDate when blank.
     */
    @SuppressLint("SetTextI18n")
    private val selectStartTime: () -> Unit = {
        if (DataUtils.isSceneApplicationOpen(mContext) || DataUtils.isPreciseTrackFree(mContext)
            || isRequestTakeVip(1) && mContext.isVip(true)
        ) {
            initStartDatePicker()
            binding.tvStartTime.text.toString().run {
                if (this.isBlank()) {
                    startDatePicker.show(selectStartDate!!, false)
                } else {
                    startDatePicker.show(this, false)
                }
            }
        }
    }

    /**
     * Its fixed "yyyy-MM-dd HH:mm:ss" layout is what initStartDatePicker depends on when it splits
     * on space, "-" and ":".
     */
    @SuppressLint("SimpleDateFormat")
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    private fun showTimePickerView() {
        val date = java.util.Date()
        val startCalender = Calendar.getInstance().apply {
            time = date
            add(Calendar.MONTH, -5)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        LogUtils.getInstance().e("startCalender == ${TimeUtils.calendar2String(startCalender)}")
        val endCalender = Calendar.getInstance().apply { time = date }
        LogUtils.getInstance().e("endCalender == ${TimeUtils.calendar2String(endCalender)}")
        val selectCalender = binding.tvStartTime.text.toString().let {
            if (it.isNotEmpty()) TimeUtils.string2Calendar(it) else endCalender
        }
        LogUtils.getInstance().e("selectCalender == ${TimeUtils.calendar2String(selectCalender)}")
        TimePickerBuilder(mContext) { date, _ ->
            binding.tvStartTime.text = TimeUtils.date2String(date)
            maxHours = LocationUtils.getMaxHours(binding.tvStartTime.text.toString())
            val currentHour = binding.tvHour.text.toString().toInt()
            if (currentHour > maxHours) {
                binding.tvHour.text = maxHours.toString()
            }
        }.setTimeSelectChangeListener { date ->
            LogUtils.getInstance().e("setTimeSelectChangeListener == ${TimeUtils.date2String(date)}")
        }.setType(booleanArrayOf(true, true, true, true, true, false)).setCancelText("取消")
            .setSubmitText("确定").setTitleSize(20).setTitleText("请选择开始日期")
            .setOutSideCancelable(true).isCyclic(false)
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_006AFF))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_989898))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.common_white))
            .setBgColor(ContextCompat.getColor(mContext, R.color.common_white))
            .setDate(selectCalender).setRangDate(startCalender, endCalender)
            .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(false).build()
            .show()
    }

    /**
     * Debounced. id is null for a delete-all, and the default deleteIndex of 0 is then unused. The
     * loading dialog is closed by the deleteTrackQueryData observer.
     */
    internal fun deleteTrackQuery(
        isAllDelete: Boolean, deleteIndex: Int = 0, id: String? = null
    ) {
        if (!isFastDoubleClick()) {
            showLoadingDialog("删除中，请稍后...")
            this.isAllDelete = isAllDelete
            this.deleteIndex = deleteIndex
            truckVm.deleteTrackQuery(DeleteHistoryRecordRequest(id, isAllDelete))
        }
    }

    /**
     * One dialog instance is created on first use and reused for every 530 response and every urge
     * response.
     */
    private val networkExceptionDialog: NetworkExceptionDialog by lazy {
        NetworkExceptionDialog(mContext)
    }

    /**
     * The listener is set again on each show. Its tap shows loading and calls urgedOnce, and that
     * response reopens this same dialog.
     */
    private fun showNetworkExceptionDialog(
        urgentBean: UrgentBean?, isShowToast: Boolean = false
    ) {
        networkExceptionDialog.setOnOptListener {
            if (!isFastDoubleClick()) {
                showLoadingDialog()
                shopVm.urgedOnce()
            }
        }
        networkExceptionDialog.showDialog(urgentBean, isShowToast)
    }

    /**
     * Each code gets its own path: 530 loads the urgent notice, 240 opens auth with the current
     * plate, 211 reports no vehicle data, 555 shows maintenance, 213 loads goods for the no-ticket
     * dialog, 212 shows the blacklist dialog, and 272 asks for first-check consent. Any other code
     * toasts the message.
     */
    private fun optError(it: DataResponse<TrackPlaybackResponse>) {
        it.run {
            when (code) {
                530 -> shopVm.currentUrgentNotice()
                240 -> mContext.toAuthActivity(commonVm, binding.etPlateNo.text.toString())
                211 -> showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", null, "确定")
                555 -> DialogUtils.showServerMaintenanceDialog(mContext, message)
                213 -> {
                    showLoadingDialog()
                    shopVm.noTicketDialogGoodsList()
                }
                212 -> DialogUtils.showBlacklistDialog(mContext)
                272 -> showFirstCheckReminderDialog()
                else -> message?.showToast(mContext)
            }
        }
    }

    /**
     * Confirming adds the protocol for the plate currently in the field; addProtocolData then
     * repeats the query.
     */
    private fun showFirstCheckReminderDialog() {
        FirstCheckReminderDialog(mContext).apply {
            setOnOptListener {
                addProtocol(binding.etPlateNo.text.toString())
            }
        }.showDialog(commonVm)
    }

    /**
     * Loading stays visible across the protocol call and the query that follows it.
     */
    private fun addProtocol(vno: String? = null) {
        showLoadingDialog()
        truckVm.addProtocol(AddProtocolRequest(3, vno))
    }

    /**
     * Gated the same way as selectStartTime. It leaves delete mode before opening the input
     * dialog, so taps on the grid fill the plate again.
     */
    private fun optVno() {
        if (DataUtils.isSceneApplicationOpen(mContext) || DataUtils.isPreciseTrackFree(mContext)
            || isRequestTakeVip(0) && mContext.isVip(true)
        ) {
            refreshHistoryVnoView(false)
            showAddInputVnoDialog()
        }
    }

    /**
     * The dialog gets the often-used provinces, the green-vehicle flag and the current text, and
     * writes its result back into the plate field.
     */
    private fun showAddInputVnoDialog() {
        val etPlateNo = binding.etPlateNo
        AddInputVnoDialog(mContext).apply {
            setOnOptListener {
                etPlateNo.text = it
            }
        }.showDialog(
            oftenProvinceList, DataUtils.isPrecisionGreenVehicle(mContext), etPlateNo.text.toString()
        )
    }

    /**
     * Debounced; opens CompanyServiceActivity with the argument 3.
     */
    private fun showQrCodeDialog() {
        if (!isFastDoubleClick()) {
            CompanyServiceActivity.enter(mContext, 3)
        }
    }

    /**
     * tv_ok and ll_delete1 toggle delete mode; the other ids start their gated or login-checked
     * actions.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.et_plate_no -> optVno()
            R.id.ll_record -> toVehicleTrajectoryActivity()
            R.id.ll_delete1 -> refreshHistoryVnoView(true)
            R.id.tv_history_del_all -> toAllDelete()
            R.id.tv_start_time -> selectStartTime()
            R.id.ll_select_hour -> selectHours()
            R.id.tvClickMe -> showQrCodeDialog()
            R.id.iv_clear -> binding.etPlateNo.setText("")
            R.id.tv_ok -> refreshHistoryVnoView(false)
            R.id.tv_introduction -> DialogUtils.showTrackIntroductionDialog(mContext, 1)
            R.id.ll_batch_export -> toBatchExportActivity()
            R.id.rl_search -> toSearch()
        }
    }

    /**
     * With no history it only shows a prompt. Otherwise the second button of the confirm dialog
     * deletes every record, and the first does nothing.
     */
    private val toAllDelete: () -> Unit = {
        if (!isFastDoubleClick()) {
            if (dataList.isEmpty()) {
                showCommonDialog("提示", "暂无需要删除的历史车牌", null, "确定")
            } else {
                val commonDialog = CommonDialog(mContext)
                commonDialog.setTextView("提示", "是否确认删除全部历史车牌？")
                commonDialog.setBtnView("取消", "确认")
                commonDialog.setOnOptListener(
                    { }, { deleteTrackQuery(true) })
                commonDialog.show()
            }
        }
    }

    /**
     * Rebuilds the options from maxHours and preselects the entry equal to tvHour, e.g. text "12"
     * preselects the index holding "12", falling back to 0 when nothing matches. The chosen string
     * is written back to tvHour.
     */
    private val selectHours: () -> Unit = {
        if (DataUtils.isSceneApplicationOpen(mContext) || DataUtils.isPreciseTrackFree(mContext)
            || isRequestTakeVip(2) && mContext.isVip(true)
        ) {
            hourList = LocationUtils.getHours(maxHours)
            if (hourList.isNotEmpty()) {
                var index = 0
                for (i in 0..hourList.size.minus(1)) {
                    if (binding.tvHour.text.toString().trim() == hourList[i]) {
                        index = i
                        break
                    }
                }
                OptionsPickerBuilder(
                    mContext
                ) { options1, _, _, _ ->
                    binding.tvHour.text = hourList[options1]
                }.setSubCalSize(18).setSubmitColor(
                    ContextCompat.getColor(
                        mContext, R.color.colorPrimary
                    )
                ).setCancelColor(ContextCompat.getColor(mContext, R.color.color_4D4D4D))
                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.common_white))
                    .setContentTextSize(16).setTextColorCenter(Color.BLACK)
                    .setLineSpacingMultiplier(1.8f).build<String>().apply {
                        setPicker(hourList)
                        setSelectOptions(index)
                        show()
                    }
            }
        }
    }

    /**
     * Opens only when isLogin passes.
     */
    private val toVehicleTrajectoryActivity: () -> Unit = {
        if (isLogin(mContext)) {
            VehicleTrajectoryActivity.enter(mContext)
        }
    }

    /**
     * Opens only when isLogin passes.
     */
    private val toBatchExportActivity: () -> Unit = {
        if (isLogin(mContext)) {
            BatchExportActivity.enter(mContext)
        }
    }

    /**
     * Only the first failing check shows its dialog, in this order: empty plate, plate shorter
     * than 7 characters, no start time, no hour span. Only when all pass does it return true.
     */
    private fun judge(): Boolean {
        var isValid = false
        val vno = binding.etPlateNo.text.toString()
        val time = binding.tvStartTime.text.toString()
        val hour = binding.tvHour.text.toString()
        when {
            vno.isBlank() -> showCommonDialog("提示", "请输入货车车牌号", null, "确定")
            vno.length < 7 -> showCommonDialog("提示", "车牌号格式不正确", null, "确定")
            time.isBlank() -> showCommonDialog("提示", "请选择查询起始时间", null, "确定")
            hour.isBlank() -> showCommonDialog("提示", "请选择查询时间", null, "确定")
            else -> isValid = true
        }
        return isValid
    }

    /**
     * With the scene application open, validation alone leads to the query. Otherwise, after the
     * gate and judge: a new channel needs real-name auth; an old channel needs SDK real-name auth
     * and then an access token for the plate. A missing token goes to
     * UserMajorSDKUtils.getVehicleInfo instead of querying.
     */
    private fun toSearch() {
        if (!isFastDoubleClick()) {
            val vno = binding.etPlateNo.text.toString()
            if (DataUtils.isSceneApplicationOpen(mContext)) {
                if (judge()) {
                    queryHisTrack(vno)
                }
            } else if (DataUtils.isPreciseTrackFree(mContext) || isRequestTakeVip(3) && mContext.isVip(true)) {
                if (judge()) {
                    val isNewChannel = DataUtils.isNewChannel(mContext, 1)
                    val isRealNameAuth = DataUtils.isRealNameAuth(mContext)
                    val zjIsRealNameAuthAndAgreeProtocol = UserMajorSDKUtils.isRealNameAuth(mContext)
                    val zjAccessToken = DataUtils.getZjAccessToken(mContext, vno)
                    if (isNewChannel && !isRealNameAuth) {
                        mContext.toRealNameAuth(commonVm, 1)
                    } else if (!isNewChannel && !zjIsRealNameAuthAndAgreeProtocol) {
                        showToAuthDialog()
                    } else if (!isNewChannel && zjAccessToken.isEmpty()) {
                        UserMajorSDKUtils.getVehicleInfo(mContext, vno, 2)
                    } else {
                        queryHisTrack(vno)
                    }
                }
            }
        }
    }

    /**
     * The end time is the start plus the tvHour span via getAfterHours; toInt relies on tvHour
     * holding a number, which judge only checks for blank. reqSource is 3 for an 8-character plate
     * and 2 otherwise, e.g. a 7-character plate sends 2. The token is read fresh for each request.
     */
    private val queryHisTrack: (vno: String) -> Unit = { vno ->
        showLoadingDialog()
        val time = binding.tvStartTime.text.toString()
        truckVm.queryHisTrack(
            QueryHisTrackRequest(
                vno = vno, startTime = time, endTime = LocationUtils.getAfterHours(
                    time, binding.tvHour.text.toString().toInt()
                ), zjAccessToken = DataUtils.getZjAccessToken(mContext, vno),
                reqSource = if (vno.length == 8) 3 else 2
            )
        )
    }

    /**
     * The dialog's callback continues into toFuzzyLocationVno.
     */
    private fun showToAuthDialog() {
        DialogUtils.showToAuthDialog(mContext, 1, commonVm) {
            toFuzzyLocationVno()
        }
    }

    /**
     * Does nothing without cached user info. Without personAuth it opens real-name auth. On an old
     * channel, a missing zyPreUserId leads to the upload-consent dialog, and a missing
     * vague-protocol agreement opens the agreement pages. Otherwise it posts
     * SwitchPreciseTrackEventBus.
     */
    private fun toFuzzyLocationVno() {
        val isNewChannel = DataUtils.isNewChannel(mContext, 0)
        DataUtils.getUserInfo(mContext)?.run {
            if (!personAuth) {
                mContext.toRealNameAuth(commonVm, 0, true)
            } else {
                when {
                    !isNewChannel && zyPreUserId.isNullOrEmpty() -> showAuthInfoDialog()
                    !isNewChannel && !agreeZyVagueProtocol -> openTwoAgreementPages(zyPreUserId ?: "")
                    else -> postEventBus(SwitchPreciseTrackEventBus())
                }
            }
        }
    }

    private fun openTwoAgreementPages(userId: String) {
        UserMajorSDKUtils.openTwoAgreementPages(userId, mContext)
    }

    /**
     * Agreeing requests agreeUploadIdCardInfo, whose observer stores the id and opens the
     * agreement pages; declining moves to the exit dialog.
     */
    private fun showAuthInfoDialog() {
        AuthInfoDialog(mContext).run {
            setOnOptListener(
                { showAuthExitDialog() }, { truckVm.agreeUploadIdCardInfo() })
            show()
        }
    }

    /**
     * The second button returns to AuthInfoDialog, so the two dialogs alternate until the user
     * agrees or cancels.
     */
    private fun showAuthExitDialog() {
        AuthExitDialog(mContext).apply {
            setOnOptListener( { }, { showAuthInfoDialog() })
            show("2")
        }
    }

    /**
     * Returns true only when logged in and the reward check was already made. Otherwise it either
     * saves btn in lastBtn and starts canReceive, or sends the user to login. In both cases it
     * returns false, so the caller does nothing yet.
     */
    private fun isRequestTakeVip(btn: Int): Boolean {
        var isRequest = false
        if (checkLogin(mContext)) {
            LogUtils.getInstance().e("已登录")
            if (DataUtils.isRequestTakeVip(mContext)) {
                LogUtils.getInstance().e("请求过获取vip")
                isRequest = true
            } else {
                LogUtils.getInstance().e("未请求过获取vip")
                lastBtn = btn
                canReceive()
            }
        } else {
            LoginUtils.toLoginActivity(mContext)
        }
        return isRequest
    }

    /**
     * Acts only when DataUtils.getQueryPage returns 2. isCheck true runs the query with the
     * current plate; false opens vehicle auth for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CheckVnoEventBus) {
        if (DataUtils.getQueryPage(mContext) == 2) {
            val vno = binding.etPlateNo.text.toString()
            if (event.isCheck) {
                queryHisTrack(vno)
            } else {
                mContext.toVehicleAuth(commonVm, vno)
            }
        }
    }

    /**
     * The loading dialog shown here is dismissed by the canReceiveData observer.
     */
    private val canReceive: () -> Unit = {
        showLoadingDialog()
        commonVm.canReceive()
    }
}
