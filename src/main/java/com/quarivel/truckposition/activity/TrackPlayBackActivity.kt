/*
 * Shows a recorded vehicle track on a map and can replay it point by point. The track arrives in
 * the launching Intent; setView copies its point, park and sleep lists, initLineData converts
 * every point into lineList, and changeLineToMap redraws the map from the start up to
 * currentPosition. Replay runs as a Handler message loop: startTimer posts TIMER after DELAY_TIME,
 * and addLineToMap draws one segment, advances currentPosition and posts again while isPlay is
 * true. The seek bar, the mode toggle and every jump to another screen call stopTimer before they
 * move currentPosition or leave. The observers registered in initResponse handle results for email
 * export, personal info, the bottom promotion banner and share links.
 */
package com.quarivel.truckposition.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CarPointBean
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.GetPersonalInfoResponse
import com.quarivel.truckposition.data.dataClass.GetShareLinkResponse
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.data.dataClass.QueryResultBannerResponse
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.VehicleTrajectoryBean
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.databinding.ActivityTrackPlayBackBinding
import com.quarivel.truckposition.dialog.ExportTrackDialog
import com.quarivel.truckposition.dialog.InviteRewardDialog
import com.quarivel.truckposition.util.CoordTransform
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isWeChatInstalled
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.IndicatorSeekBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Serves as its own marker-click and view-click listener, so onMarkerClick and onClick handle
 * every map marker and every view that registers this activity.
 */
class TrackPlayBackActivity : BaseActivity<ActivityTrackPlayBackBinding>(),
    BaiduMap.OnMarkerClickListener, View.OnClickListener {
    /**
     * Assigned in initBdMap; every drawing method uses it, so it must be set before any of them
     * runs.
     */
    private lateinit var bdMap: BaiduMap
    /**
     * True when the replay panel (flPlay) is shown instead of the result summary. It selects the
     * labels in showShowPlayView and decides whether changeSpeedAndmileage fills in the time,
     * mileage and speed fields.
     */
    private var isShowPlay = false
    /**
     * True while the handler loop should keep posting. Only drawTrackPlayData sets it, and
     * stopTimer clears it.
     */
    private var isPlay = false
    /**
     * Index into both dataList and lineList of the point where the arrow marker sits. addLineToMap
     * can push it one past the last index, and changeLineToMap clamps it back to size - 1.
     */
    private var currentPosition = 0
    /**
     * The single info window that is open, or null. onMarkerClick hides it before it opens
     * another.
     */
    private var mInfoWindow: InfoWindow? = null
    /**
     * The arrow marker created by drawCarMark. bdMap.clear() removes it, so each later
     * drawStartEndMark call replaces this reference with a new marker.
     */
    private var mMoveMarker: Marker? = null
    /**
     * Seek bar position from 0 to 100. The seek listener clamps it, and changeSpeedAndmileage
     * writes it from the current index.
     */
    private var percent = 0
    /**
     * Set before leaving for the shop or the mini program. onResume then queries the banner again
     * once and clears the flag.
     */
    private var isNeedRefreshBannerEnter = false

    companion object {
        /**
         * The message `what` used for every playback tick. removeMessages in startTimer and
         * stopTimer keys on it.
         */
        private const val TIMER = 101
        /**
         * Places the track under TRACK_PLAY_BACK, which initView reads back with
         * getSerializableExtra. isFromCheck is stored as IS_FROM and only changes what
         * onBackPressed does.
         */
        fun enter(
            context: Context,
            data: TrackPlaybackResponse,
            isFromCheck: Boolean = false
        ) {
            val intent = Intent(context, TrackPlayBackActivity::class.java)
            intent.putExtra("TRACK_PLAY_BACK", data)
            intent.putExtra("IS_FROM", isFromCheck)
            context.startActivity(intent)
        }
    }

    /**
     * Set once in initView from the Intent, before any other method reads it.
     */
    private lateinit var trackPlaybackResponse: TrackPlaybackResponse
    /**
     * Stays null until a banner query returns 200. The banner click handlers return early while it
     * is null.
     */
    private var resultBanner: QueryResultBannerResponse? = null

    /**
     * Registers one observer per result stream, tied to this activity's lifecycle. Most branches
     * dismiss the loading dialog that the requesting method showed, whether the request succeeded
     * or failed.
     */
    private val initResponse: () -> Unit = {
        val sendHisTackRecordData: (m: DataResponse<*>) -> Unit = {
            val (code) = it
            if (code == 200) {
                showToast("邮件发送成功")
                // After a successful send, the last email address is fetched again so that the
                // next export dialog shows it pre-filled.
                truckVm.getLastSendMail()
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        truckVm.sendHisTackRecordData.observe(this, sendHisTackRecordData)

        val getLastSendMailData: (m: DataResponse<*>) -> Unit = {
            val (code, data) = it
            if (data != null) {
                if (code == 200) {
                    // lastEmail changes only when the result is 200 and carries data, which is
                    // cast to String; in every other case the previous address is kept.
                    lastEmail = data as String
                }
            }
        }
        truckVm.getLastSendMailData.observe(this, getLastSendMailData)

        val exportTrackData: (m: DataResponse<*>) -> Unit = {
            val (code) = it
            if (code == 200) {
                showToast("邮件发送成功")
                // Same handling as the send result. The request behind it comes from the export
                // dialog's option listener in showExportTrackDialog.
                truckVm.getLastSendMail()
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        truckVm.exportTrackData.observe(this, exportTrackData)

        val getPersonalInfoData: (m: DataResponse<*>) -> Unit = {
            val (code, data, _, msg) = it
            when (code) {
                200 -> {
                    if (data != null) {
                        data as GetPersonalInfoResponse
                        // The remaining free query count is broadcast on the event bus rather than
                        // shown here; a 200 with null data posts nothing.
                        postEventBus(LeftFreeTimeEventBus(data.locationFreeQueryTimes))
                    }
                }

                else -> {
                    showUnifiedErrorPrompt(it)
                }
            }
            dismissLoadingDialog()
        }
        userVm.getPersonalInfoData.observe(this, getPersonalInfoData)

        val queryResultBannerData: (m: DataResponse<*>) -> Unit = {
            val (code, data) = it
            when (code) {
                200 -> {
                    // A 200 with null data leaves resultBanner null, so showBottomBannerView works
                    // out type 0 and hides the whole entry area.
                    resultBanner = data as QueryResultBannerResponse?
                    showBottomBannerView()
                }

                else -> {
                    showUnifiedErrorPrompt(it)
                }
            }
            dismissLoadingDialog()
        }
        userVm.queryResultBannerData.observe(this, queryResultBannerData)

        val shareLinkData: (m: DataResponse<*>) -> Unit = {
            val (code, data, msg) = it
            when (code) {
                200 -> {
                    (data as GetShareLinkResponse?)?.let { response ->
                        shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                        WatermarkCameraUtils.shareWXMiniProgram(
                            context = this,
                            shareLink = response
                        )
                    }
                }

                else -> {
                    // Failures here show the server message directly, not the unified error
                    // prompt.
                    msg?.showToast(this)
                }
            }
            dismissLoadingDialog()
        }
        commonVm.shareLinkData.observe(this, shareLinkData)
    }

    /**
     * Created on first use only; WXUtils receives it for the install check and for launching the
     * mini program.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this,
            "YOUR_WX_APP_ID"
        )
    }

    override fun getViewBinding(): ActivityTrackPlayBackBinding {
        return ActivityTrackPlayBackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast throws if the extra is missing or is another type, so enter must be used to
        // start this activity.
        trackPlaybackResponse =
            intent.getSerializableExtra("TRACK_PLAY_BACK") as TrackPlaybackResponse
        // Observers are registered before any click handler or request in this class can trigger a
        // result.
        initResponse()

        binding.apply {
            llStop.setOnClickListener(this@TrackPlayBackActivity)
            llSleep.setOnClickListener(this@TrackPlayBackActivity)
            cvShare.setOnClickListener(this@TrackPlayBackActivity)
            llChangeType.setOnClickListener(this@TrackPlayBackActivity)
            ivSwitch.setOnClickListener(this@TrackPlayBackActivity)
            tvMultiple.setOnClickListener(this@TrackPlayBackActivity)
            llQuestion.setOnClickListener(this@TrackPlayBackActivity)
            llBottom.setOnClickListener(this@TrackPlayBackActivity)
            val newChannel = DataUtils.isNewChannel(this@TrackPlayBackActivity, 1)
            // Hides the bottom info block for the channel that DataUtils.isNewChannel reports.
            llBottomInfo.isVisible = !newChannel
            // 底部活动入口
            viewActivityEnter.apply {
                llFirstRecharge.setOnClickListener(this@TrackPlayBackActivity)
                llCoupon.setOnClickListener(this@TrackPlayBackActivity)
                llNoTicket.setOnClickListener(this@TrackPlayBackActivity)
                llMonthCard.setOnClickListener(this@TrackPlayBackActivity)
                ivSubscribeGzh.setOnClickListener(this@TrackPlayBackActivity)
            }


            // Dragging updates percent live, but the map only jumps when the drag ends, in
            // onStopTrackingTouch.
            isb.setOnSeekBarChangeListener(object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUserTouch: Boolean
                ) {
                    percent = progress
                    if (progress > 100) {
                        percent = 100
                    }
                    if (progress < 0) {
                        percent = 0
                    }
                    // Stopping on user touch keeps the running loop from moving the marker away
                    // from the spot being dragged to.
                    if (fromUserTouch) {
                        stopTimer()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Maps percent to a point index. With 50 points, 40 gives 40*50/100 = 20, and
                    // 100 gives 49; because percent is below 100 in the else branch, the result
                    // stays under lineList.size.
                    currentPosition = if (percent == 100) {
                        lineList.size - 1
                    } else {
                        percent * lineList.size / 100
                    }
                    // Redraws the whole track up to the new index, since the loop draws only one
                    // segment at a time.
                    changeLineToMap()
                }
            })

            layoutHeaderTitle.headerTitle.apply {
                val title = if (trackPlaybackResponse.isDevice) "设备轨迹" else "货车定位"
                showTitle(title)
                setGoBackListener {
                    onBackPressed()
                }
            }

            val viewResultBottom = viewResultBottomBtn
            viewResultBottom.llKf.setOnClickListener { toMyCustomerServiceListActivity() }
            viewResultBottom.llCz.setOnClickListener { toShopActivity() }
            //轨迹导出
            viewResultBottom.llBottomBtn0.setOnClickListener { showExportTrackDialog() }
            //查精准定位
            viewResultBottom.tvBottomBtn2.setOnClickListener {
                // Playback stops before the precise-location screen opens, and this screen then
                // finishes.
                stopTimer()
                VnoActivity.enter(
                    this@TrackPlayBackActivity,
                    isPreciseLocation = true,
                    vno = trackPlaybackResponse.vno ?: ""
                )
                finish()
            }
            viewResultBottom.ivBottomBtn0.setImageResource(R.mipmap.img_result_gjdc)
            viewResultBottom.tvBottomBtn0.text = "轨迹导出"
            viewResultBottom.tvBottomBtn1.isVisible = false
            viewResultBottom.tvBottomBtn2.text = "查精准定位"
            val companyService = DataUtils.getCompanyService(this@TrackPlayBackActivity)
            binding.ivCompanyService.apply {
                // A null service or a false companyServiceResult hides the button, but the image
                // load is still requested.
                isVisible = companyService?.companyServiceResult == true
                GlideUtils.loadNetWorkNormalImage(
                    this@TrackPlayBackActivity,
                    this,
                    companyService?.companyServiceHomeUrl
                )
                setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener
                    CompanyServiceActivity.enter(
                        this@TrackPlayBackActivity,
                        source = 2
                    )
                }
            }

        }
        initPopupWindow()
        initBdMap()
    }

    private fun toMyCustomerServiceListActivity() {
        // A fast repeat tap is ignored, and playback stops before the customer service list opens.
        if (isFastDoubleClick()) return
        stopTimer()
        MyCustomerServiceListActivity.enter(this)
    }

    private fun toShopActivity() {
        // Same guard and stop as above; source 16 goes to the shop screen.
        if (isFastDoubleClick()) return
        stopTimer()
        ShopActivity.enter(this@TrackPlayBackActivity, source = 16)
    }

    override fun setDefaultData() {
        // setView has to run first because showShowPlayView reads lineList and dataList.
        setView()
        showShowPlayView()
        // The deduction toast appears only when a consumerId is present and is not "0".
        if (trackPlaybackResponse.consumerId != null && "0" != trackPlaybackResponse.consumerId) {
            showToast("本次查询扣除1票")
        }
        truckVm.getLastSendMail()
        getPersonalInfo()
        queryResultBanner()
    }

    private fun getPersonalInfo() {
        showLoadingDialog()
        userVm.getPersonalInfo()

    }

    private fun queryResultBanner() {
        // Without a vno no request is made and no loading dialog is shown.
        val vno = trackPlaybackResponse.vno ?: return
        showLoadingDialog()
        userVm.queryResultBanner(vno = vno)
    }

    private fun showBottomBannerView() {
        binding.viewActivityEnter.apply {
            // bannerType picks at most one of five entries; type 0, or a missing banner, hides the
            // whole area through llActivityEnter below.
            var showType = resultBanner?.bannerType ?: 0
            // The impression is reported only on the first banner result for each activity
            // instance, and it uses the type before the type-5 downgrade below.
            if (isFirstQueryResultBanner) {
                val request = SaveBuryPointRequest(
                    reportCode = "inquiry_results_banner",
                    bannerType = showType
                )
                saveBuryPoint(request)
                isFirstQueryResultBanner = false
            }
            val isOk = resultBanner?.subscribeLoginVO?.show ?: false
            // The subscribe entry (type 5) needs subscribeLoginVO.show; without it the type falls
            // back to 0 and nothing is shown.
            if (showType == 5 && !isOk) {
                showType = 0
            }
            val variables = resultBanner?.variables ?: 0
            val endTimestamp = resultBanner?.endTimestamp ?: 0L
            //首充红包
            llFirstRecharge.isVisible = showType == 1
            //优惠券
            llCoupon.isVisible = showType == 2
            if (showType == 2) {
                val discount = variables.toString()
                // variables carries the discount value; ShopUtils formats it with a divide value
                // of "10".
                ShopUtils.setDiscount(tv = tvDiscount, str = discount, divideValue = "10")
                if (endTimestamp > 0) {
                    // When the countdown ends, the banner is queried again, which can change or
                    // hide this entry.
                    couponCountDown.countDownTimer.start(endTimestamp) {
                        queryResultBanner()
                    }
                }
            }
            //车机无票
            llNoTicket.isVisible = showType == 3
            if (showType == 3) {
                val presentTicket = resultBanner?.presentTicket ?: 0
                // The text has three forms, and a gift count wins: presentTicket 3 gives the gift
                // text with 3, otherwise a positive variables gives a discount, otherwise only a
                // recharge prompt is shown.
                if (presentTicket != 0) {
                    tvLeftNoTicket.text = "限时充值"
                    tvCenterNoTicket.text = "赠${presentTicket}票"
                    tvRightNoTicket.text = ""
                } else {
                    if (variables > 0) {
                        tvLeftNoTicket.text = "限时"
                        ShopUtils.setDiscount(
                            tv = tvCenterNoTicket,
                            str = variables.toString(),
                            divideValue = "10"
                        )
                        tvRightNoTicket.text = "折"
                    } else {
                        tvLeftNoTicket.text = "请及时充值"
                        tvCenterNoTicket.text = ""
                        tvRightNoTicket.text = ""

                    }
                }
                noTicketCountDown.countDownTimer.apply {
                    // The countdown view is shown and started only for a positive endTimestamp.
                    isVisible = endTimestamp > 0
                    if (endTimestamp > 0) {
                        start(endTimestamp) {
                            queryResultBanner()
                        }
                    }
                }
            }
            //月卡到期
            llMonthCard.isVisible = showType == 4
            if (showType == 4) {
                // Uses the banner's own vno, not the track's.
                tvVnoMonthCard.text = "${resultBanner?.vno}月卡即将到期，请及时续费"
            }
            //关注公众号
            ivSubscribeGzh.isVisible = showType == 5
            llActivityEnter.isVisible = showType != 0
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs when the user comes back from the shop or the mini program, so that the banner
        // matches any purchase or subscription.
        if (isNeedRefreshBannerEnter) {
            queryResultBanner()
            isNeedRefreshBannerEnter = false
        }
        // The share message is shown once and then cleared, so it does not appear again on a later
        // resume.
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * Switches between the summary and replay panels and relabels the three stats for that mode.
     * Both modes first stop playback, jump to the last point and redraw the full track. Summary
     * mode then shows the totals; replay mode starts playing right away.
     */
    private fun showShowPlayView() {
        binding.apply {
            flPlay.isVisible = isShowPlay
            llResult.isVisible = !isShowPlay
            tvChangeType.text = if (isShowPlay) "退出播放" else "播放轨迹"
            ivChangeType.setImageResource(if (isShowPlay) R.mipmap.img_exit_playback else R.mipmap.img_arrow_right_sx)
            tvTotalMileageName.text = if (isShowPlay) "当前里程（km）" else "总里程（km）"
            tvTotalDurationName.text = if (isShowPlay) "当前时长" else "总时长"
            tvCurrentSpeedName.text = if (isShowPlay) "当前时速（km/h）" else "平均时速（km/h）"
            stopTimer()
            currentPosition = lineList.size - 1
            changeLineToMap()
            if (!isShowPlay) {
                tvTotalMileage.text = trackPlaybackResponse.totalMileage
                val totalDuration = trackPlaybackResponse.totalDuration
                tvTotalDuration.text = LocationUtils.getSimDate(totalDuration)
                // Average speed is totalMileage / totalDuration * 3600: for example 120 and 7200
                // give 120/7200*3600 = 60. A zero duration shows "0" and avoids the division.
                val speed = if (totalDuration != 0L) {
                    LocationUtils.formattext1(
                        (trackPlaybackResponse.totalMileage.toDouble() / totalDuration) * 60 * 60
                    )
                } else {
                    "0"
                }
                tvCurrentSpeed.text = speed
                // getOrNull keeps an empty list from throwing. gtm is multiplied by 1000 before
                // formatting, as every use in this class does.
                dataList.getOrNull(dataList.size - 1)?.let {
                    tvTimeProgress.text = TimeUtils.millis2String(
                        it.gtm * 1000,
                        "HH:mm"
                    )
                }
            } else {
                // stopTimer above has just cleared isPlay, and currentPosition is at the last
                // index, so drawTrackPlayData clears the map and replays from index 0.
                drawTrackPlayData()
            }
        }
    }

    /**
     * Play/pause toggle. If playing, it stops. Otherwise it starts, and when the marker is at or
     * past the last point it clears the map, draws only the start and end markers, and restarts
     * from index 0.
     */
    private fun drawTrackPlayData() {
        if (isPlay) {
            stopTimer()
        } else {
            isPlay = true
            binding.ivSwitch.setImageResource(R.mipmap.sign_on)
            if (dataList.isNotEmpty() && currentPosition >= dataList.lastIndex) {
                //重新播放
                bdMap.clear()
                drawStartEndMark()
                currentPosition = 0
            }
            startTimer()
        }
    }

    private fun setView() {
        // The lists are emptied before they are refilled, so calling this again does not add
        // duplicates.
        dataList.clear()
        trackPlaybackResponse.resultList?.let {
            dataList.addAll(it)
        }
        // Called after dataList is filled, because initLineData draws only when dataList is not
        // empty.
        initLineData()
        stopPointList.clear()
        trackPlaybackResponse.parkPointList?.let {
            stopPointList.addAll(it)
        }
        sleepPointList.clear()
        trackPlaybackResponse.sleepPointList?.let {
            sleepPointList.addAll(it)
        }
        binding.apply {
            tvStopNum.text = stopPointList.size.toString()
            tvSleepNum.text = sleepPointList.size.toString()
            tvVno.text = trackPlaybackResponse.vno
            tvDate.text =
                "${trackPlaybackResponse.startDate} - ${trackPlaybackResponse.endDate}"
            tvStartAddress.text =
                trackPlaybackResponse.startAddress
            tvEndAddress.text =
                trackPlaybackResponse.endAddress
            tvEquipmentName.text =
                trackPlaybackResponse.equipmentName
            LocationUtils.setEquipmentSignalView(
                ivEquipmentSignal,
                trackPlaybackResponse.equipmentSignal
            )
            LocationUtils.setSatelliteSignalView(
                ivSatelliteSignal,
                trackPlaybackResponse.satelliteSignal
            )
            LocationUtils.setElectricView(pbElectric, tvElectric, trackPlaybackResponse.electric)
            llDeviceInfo.isVisible = trackPlaybackResponse.isDevice
            ivQuestion.isInvisible = !trackPlaybackResponse.isDevice
            // The share button needs a device track and DataUtils.isCanShare to be true.
            cvShare.isVisible = trackPlaybackResponse.isDevice && DataUtils.isCanShare.invoke(
                this@TrackPlayBackActivity
            )
        }

    }

    /**
     * Kept as fields so that onMarkerClick can compare marker.icon with them to decide which info
     * window to show. onDestroy recycles all seven.
     */
    private val startBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_start)
    private val endBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)
    private val stopBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_stop)
    private val stopPointBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.sign_stop_point)
    private val sleepPointBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.sign_sleep_point)
    private val startPointBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.sign_start_point)
    private val endPointBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.sign_end_point)
    /**
     * Set in initLineData only when resultList is not empty. dataList comes from the same list, so
     * the non-empty check on dataList in changeLineToMap and addLineToMap means it has been
     * assigned.
     */
    private lateinit var carPointBean: CarPointBean
    /**
     * Filled by getLastSendMail and passed to the export dialog as its default address.
     */
    private var lastEmail = ""
    /**
     * Makes the banner impression report fire once per activity instance.
     */
    private var isFirstQueryResultBanner = true
    private var shareSuccessMsg = ""

    /**
     * dataList and lineList are parallel: index i in each refers to the same trajectory point, and
     * the carPointBean maps are keyed by that index.
     */
    private val dataList = arrayListOf<VehicleTrajectoryBean>()
    private val stopPointList = arrayListOf<PointBean>()
    private val sleepPointList = arrayListOf<PointBean>()
    private val lineList = arrayListOf<LatLng>()
    /**
     * The camera moves to the first point, at zoom 10, only the first time the start marker is
     * drawn; later redraws keep the user's view.
     */
    private var isAnimate = true

    /**
     * Turns every trajectory point into the map's coordinate system, builds the index-keyed park
     * and sleep maps, and draws the full track. An empty resultList returns early and leaves
     * lineList and carPointBean untouched.
     */
    private fun initLineData() {
        trackPlaybackResponse.resultList?.let { resultList ->
            if (resultList.isEmpty()) return
            lineList.clear()
            resultList.forEach {
                val bd09LngLat = CoordTransform.getBd09(it.lon, it.lat)
                // CoordTransform.getBd09 takes lon first, while LatLng takes lat first, so the two
                // values swap order here.
                lineList.add(LatLng(bd09LngLat.lat, bd09LngLat.lng))
            }
            carPointBean =
                LocationUtils.getCarPoint(
                    trackPlaybackResponse.sleepPointList,
                    trackPlaybackResponse.parkPointList
                )
            if (dataList.isNotEmpty()) {
                drawStartEndMark()
            }
            // Starting at the last index makes the first draw show the whole route.
            currentPosition = lineList.size - 1
            changeLineToMap()

        }
    }

    private fun changeLineToMap() {
        // Fewer than two points draws nothing, not even the start marker, since no segment can be
        // formed.
        if (dataList.isEmpty()) return
        val size = dataList.size
        if (size < 2) return
        // Pulls an index that addLineToMap pushed one past the end back to the last point.
        if (currentPosition >= size) currentPosition = size - 1
        binding.ivSwitch.setImageResource(R.mipmap.sign_off)
        // clear also removes the arrow marker; drawStartEndMark creates a new one so setMoveMarker
        // below moves the marker that is actually on the map.
        bdMap.clear()
        //起点终点停靠点休息点
        drawStartEndMark()
        setMoveMarker(currentPosition)
        changeSpeedAndmileage(currentPosition)
        drawLineList.clear()
        if (currentPosition > 0) {
            // Only points before currentPosition get markers and line points. At currentPosition
            // 3, indexes 0 to 2 are added, and the segment up to point 3 itself is not drawn.
            for (i in 0 until currentPosition) {
                if (carPointBean.xmPointMap.containsKey(i)) {
                    val time =
                        TimeUtils.millis2String(
                            dataList[i].gtm * 1000,
                            "MM-dd HH:mm"
                        )
                    val bundle = Bundle().apply {
                        putString("time", time)
                        putString(
                            "minutes",
                            carPointBean.xmPointMap[i]
                        )
                    }
                    drawPointMark(lineList[i], 3, bundle)
                }
                if (carPointBean.stopCarPointMap.containsKey(i)) {
                    val time = TimeUtils.millis2String(
                        dataList[i].gtm * 1000,
                        "MM-dd HH:mm"
                    )
                    val bundle = Bundle().apply {
                        putString("time", time)
                        putString("minutes", carPointBean.stopCarPointMap[i])
                    }
                    drawPointMark(lineList[i], 4, bundle)
                }
                drawLineList.add(lineList[i])
            }
        }

        if (drawLineList.isNotEmpty()) {
            // getLlsBeans splits the visited points into runs with a color each, using the sleep
            // map. Each run with at least two points becomes one polyline at z-index 6, below the
            // markers at 7.
            val llsBeans = LocationUtils.getLlsBeans(this, drawLineList, carPointBean.xmPointMap)
            if (llsBeans.isNotEmpty()) {
                llsBeans.forEach { llsBean ->
                    val points = llsBean.latLngs
                    if (points.size > 1) {
                        val polyline = PolylineOptions()
                            .width(8)
                            .dottedLine(false)
                            .color(llsBean.colorId)
                            .zIndex(6)
                            .points(points)
                        bdMap.addOverlay(polyline)
                    }
                }
            }
        }
    }

    /**
     * Draws the arrow and start marker at the first point and the end marker at the last. A
     * single-point list puts both on the same spot.
     */
    private fun drawStartEndMark() {

        lineList.getOrNull(0)?.let {
            drawCarMark(it)
            drawPointMark(it, 1)
            if (isAnimate) {
                val builder2 = MapStatus.Builder()
                builder2.apply {
                    target(it)
                    zoom(10f)
                }
                bdMap.animateMapStatus(
                    MapStatusUpdateFactory.newMapStatus(builder2.build())
                )
                isAnimate = false
            }
        }
        lineList.getOrNull(lineList.lastIndex)?.let {
            drawPointMark(it, 2)
        }
    }

    /**
     * Type 1 is start, 2 is end, 3 is a sleep point and 4 is a stop point; any other value draws
     * nothing. Only 3 and 4 attach the bundle whose "time" and "minutes" onMarkerClick later
     * reads.
     */
    private fun drawPointMark(pointLatLng: LatLng, type: Int, bundle: Bundle? = null) {
        when (type) {
            1 -> {
                // Start and end each stack two markers: a centred point icon and a label icon with
                // the default anchor.
                bdMap.addOverlay(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .zIndex(7)
                        .icon(startPointBitmap)
                        .position(pointLatLng)
                )
                bdMap.addOverlay(
                    MarkerOptions()
                        .position(pointLatLng)
                        .icon(startBitmap)
                        .zIndex(7)
                )
            }

            2 -> {
                bdMap.addOverlay(
                    MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .zIndex(7)
                        .icon(endPointBitmap)
                        .position(pointLatLng)
                )
                bdMap.addOverlay(
                    MarkerOptions()
                        .position(pointLatLng)
                        .icon(endBitmap)
                        .zIndex(7)
                )
            }

            3 -> {
                val option = MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .zIndex(7)
                    .icon(sleepPointBitmap)
                    .position(pointLatLng)
                    .extraInfo(bundle)
                bdMap.addOverlay(option)
            }

            4 -> {
                bdMap.addOverlay(
                    MarkerOptions()
                        .position(pointLatLng)
                        .icon(stopBitmap)
                        .zIndex(7)
                        .extraInfo(bundle)
                )
            }
        }
    }

    /**
     * A flat marker turns with the map. Its first rotation comes from the first segment, and
     * setMoveMarker later moves this same marker.
     */
    private fun drawCarMark(carPosition: LatLng) {
        val options =
            MarkerOptions().flat(true).anchor(0.5f, 0.3f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.arrow))
                .position(carPosition)
                .rotate(getAngle(0))
        mMoveMarker =
            bdMap.addOverlay(options) as Marker
    }

    private fun getAngle(startIndex: Int): Float {
        // Uses the segment from index to index + 1, and clamps the last index onto the final
        // segment. With size 5, startIndex 4 becomes 3 (segment 3 to 4); with size 1, index is -1
        // and the angle is 0.
        val index = if (startIndex + 1 >= lineList.size) lineList.size - 2 else startIndex
        return if (index < 0) {
            0f
        } else {
            getAngle(lineList[index], lineList[index + 1])
        }
    }

    /**
     * 根据两点算取图标转的角度
     */
    private fun getAngle(fromPoint: LatLng, toPoint: LatLng): Float {
        var angle: Float
        val slope = getSlope(fromPoint, toPoint)
        // A north-south segment has no finite slope: heading north gives 0, heading south gives
        // 180.
        if (slope == Double.MAX_VALUE) {
            angle = if (toPoint.latitude > fromPoint.latitude) {
                0f
            } else {
                180f
            }
            return angle
        }
        // (Δlat × slope) has the sign of Δlng, so 180 is added exactly when the segment heads
        // west.
        val deltAngle = if ((toPoint.latitude - fromPoint.latitude)
                * slope < 0
            ) {
            180f
        } else {
            0f
        }
        // Converts atan(slope) to degrees and shifts by -90. With Δlat = Δlng = 1 the result is 45
        // - 90 = -45; with both -1 it is 45 + 180 - 90 = 135.
        angle = (180 * (Math.atan(slope) / Math.PI) + deltAngle - 90).toFloat()
        return angle
    }

    /**
     * 根据点获取图标转的斜率
     */
    private fun getSlope(fromPoint: LatLng, toPoint: LatLng): Double {
        if (toPoint.longitude == fromPoint.longitude) {
            // Double.MAX_VALUE is a sentinel that the caller checks for before any arithmetic.
            return Double.MAX_VALUE
        }
        // Equal longitudes return above, so the division below never divides by zero.
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)
    }


    /**
     * The selected speed code: 10, 5, 2, 1 or 0. setMultipleTypeView turns it into DELAY_TIME.
     */
    private var multipleType: Int = 1 //倍速

    private lateinit var tvMultiple10: TextView
    private lateinit var tvMultiple5: TextView
    private lateinit var tvMultiple2: TextView
    private lateinit var tvMultiple1: TextView
    private lateinit var tvMultiple05: TextView
    /**
     * Built once in initPopupWindow and reused on every tap of tvMultiple.
     */
    private lateinit var window: PopupWindow

    @SuppressLint("InflateParams")
    private fun initPopupWindow() {
        // 获取弹框的布局文件
        val popView: View = LayoutInflater.from(this).inflate(R.layout.view_multiple, null, false)
        tvMultiple10 = popView.findViewById(R.id.tv_multiple10)
        tvMultiple5 = popView.findViewById(R.id.tv_multiple5)
        tvMultiple2 = popView.findViewById(R.id.tv_multiple2)
        tvMultiple1 = popView.findViewById(R.id.tv_multiple1)
        tvMultiple05 = popView.findViewById(R.id.tv_multiple05)
        //创建PopupWindow实例，宽高自适应，可获取焦点
        window = PopupWindow(popView, WRAP_CONTENT, WRAP_CONTENT, true)
        //设置透明背景
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.isTouchable = true
        // Starts at code 1, which is a 10 ms delay, matching the initial DELAY_TIME.
        multipleType = 1
        setMultipleTypeView()
        tvMultiple10.setOnClickListener {
            multipleType = 10
            setMultipleTypeView()
        }
        tvMultiple5.setOnClickListener {
            multipleType = 5
            setMultipleTypeView()
        }
        tvMultiple2.setOnClickListener {
            multipleType = 2
            setMultipleTypeView()
        }
        tvMultiple1.setOnClickListener {
            multipleType = 1
            setMultipleTypeView()
        }
        tvMultiple05.setOnClickListener {
            multipleType = 0
            setMultipleTypeView()
        }
    }

    /**
     * Resets all five labels to white, highlights the chosen one and sets DELAY_TIME. A larger
     * code means a longer pause per point: code 10 waits 100 ms, so 500 points take about 50 s.
     * The new delay applies from the next startTimer.
     */
    private fun setMultipleTypeView() {
        setTextColor(this, tvMultiple10, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple5, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple2, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple1, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple05, R.color.color_FFFFFF)
        when (multipleType) {
            10 -> {
                DELAY_TIME = 100L
                setTextColor(this, tvMultiple10, R.color.color_FF9807)
                binding.tvMultiple.text = "0.1倍"
            }

            5 -> {
                DELAY_TIME = 50L
                setTextColor(this, tvMultiple5, R.color.color_FF9807)
                binding.tvMultiple.text = "0.2倍"
            }

            2 -> {
                DELAY_TIME = 20L
                setTextColor(this, tvMultiple2, R.color.color_FF9807)
                binding.tvMultiple.text = "0.5倍"
            }

            1 -> {
                DELAY_TIME = 10L
                setTextColor(this, tvMultiple1, R.color.color_FF9807)
                binding.tvMultiple.text = "倍速"
            }

            0 -> {
                DELAY_TIME = 5L
                setTextColor(this, tvMultiple05, R.color.color_FF9807)
                binding.tvMultiple.text = "2倍"
            }

        }
    }

    /**
     * Milliseconds between two playback ticks; startTimer reads it each time it posts.
     */
    private var DELAY_TIME: Long = 10

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so ticks
     * run on the UI thread where the map calls are made.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                TIMER -> addLineToMap()
            }
        }
    }

    private fun startTimer() {
        // Removing any pending tick first keeps at most one TIMER message in the queue, so
        // repeated starts do not speed up playback.
        mHandler.removeMessages(TIMER)
        mHandler.sendEmptyMessageDelayed(TIMER, DELAY_TIME)
    }

    private fun stopTimer() {
        // Clears isPlay so that a tick already running does not post again, and resets the play
        // icon.
        isPlay = false
        mHandler.removeMessages(TIMER)
        binding.ivSwitch.setImageResource(R.mipmap.sign_off)
    }

    /**
     * Scratch list, cleared on every use by both changeLineToMap and addLineToMap.
     */
    private val drawLineList = arrayListOf<LatLng>()
    /**
     * One playback tick: draws any sleep or stop marker at the current point, updates the stats,
     * draws the segment to the next point and moves the arrow. With 3 points, ticks at 0 and 1
     * draw segments, the tick at 2 only moves the arrow, and the tick at 3 stops playback.
     */
    private fun addLineToMap() {
        if (dataList.isEmpty()) return
       var  size=dataList.size
        if (currentPosition < size ) {
            val gtm = dataList[currentPosition].gtm
            val lng = lineList[currentPosition]
            if (carPointBean.xmPointMap.containsKey(currentPosition)) {
                val time =
                    TimeUtils.millis2String(
                        gtm * 1000,
                        "MM-dd HH:mm"
                    )
                val bundle = Bundle().apply {
                    putString("time", time)
                    putString("minutes", carPointBean.xmPointMap[currentPosition])
                }
                drawPointMark(lng, 3, bundle)
            }
            if (carPointBean.stopCarPointMap.containsKey(currentPosition)) {
                val time = TimeUtils.millis2String(
                    gtm * 1000,
                    "MM-dd HH:mm"
                )
                val bundle = Bundle().apply {
                    putString("time", time)
                    putString("minutes", carPointBean.stopCarPointMap[currentPosition])
                }
                drawPointMark(lng, 4, bundle)
            }
            changeSpeedAndmileage(currentPosition)
            drawLineList.clear()
            if (currentPosition < lineList.size - 1) {
                drawLineList.add(lng)
                drawLineList.add(lineList[currentPosition + 1])
                // The segment is grey when it starts at a sleep point and the theme blue
                // otherwise.
                val end =
                    if (carPointBean.xmPointMap.containsKey(currentPosition)) Color.GRAY else ContextCompat.getColor(
                        this,
                        R.color.color_5277FD
                    )
                val polyline = PolylineOptions()
                    .width(8)
                    .dottedLine(false)
                    .color(end)
                    .zIndex(6)
                    .points(drawLineList)
                bdMap.addOverlay(polyline)
            }
            //移动图标
            setMoveMarker(currentPosition)
        } else {
            stopTimer()
        }
        // Advances even after stopping, so a later play sees an index at or past the end and
        // drawTrackPlayData restarts from 0.
        currentPosition++
        if (isPlay) startTimer()
    }


    /**
     * Does nothing when no arrow marker exists yet. The caller must pass an index that is valid in
     * lineList.
     */
    private fun setMoveMarker(currentPosition: Int) {
        mMoveMarker?.apply {
            position = lineList[currentPosition]
            rotate = getAngle(currentPosition)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeSpeedAndmileage(currentPosition: Int) {
        if (dataList.isEmpty()) return
        // (index + 1) / size * 100, truncated: index 9 of 40 points gives 25, and the last index
        // gives 100.
        percent = ((currentPosition + 1).toFloat() / dataList.size * 100).toInt()
        binding.isb.setProgress(percent)
        // Only the seek bar follows the index in summary mode, where the totals stay on screen.
        if (!isShowPlay) return
        val start = dataList[0]
        val point = dataList[currentPosition]
        binding.tvTimeProgress.text =
            TimeUtils.millis2String(
                point.gtm * 1000,
                "MM/dd HH:mm"
            )
        //里程
        val startMileage =
            (if (start.mlg.isNullOrEmpty()) "0" else start.mlg ?: "0").toDouble()
        val totalMileage =
            (if (point.mlg.isNullOrEmpty()) "0" else point.mlg ?: "0").toDouble()
        // mlg is a cumulative reading, so the distance is the difference from the first point,
        // divided by 10 for display; an empty value counts as 0, and a negative difference leaves
        // the text unchanged.
        val mileage = totalMileage - startMileage
        if (mileage >= 0) {
            binding.tvTotalMileage.text = LocationUtils.formattext(mileage / 10)
        }
        // gtm difference between the first and the current point; a negative value leaves the old
        // text.
        val duration = point.gtm - start.gtm
        //时间
        if (duration >= 0) {
            binding.tvTotalDuration.text = LocationUtils.getSimDate(duration)
        }
        //速度
        val spd = point.spd
        if (!spd.isNullOrEmpty()) {
            // spd is also shown divided by 10; zero or negative shows "0", and an empty value
            // keeps the previous text.
            val speed = if (spd.toDouble() > 0) {
                LocationUtils.formattext1(spd.toDouble() / 10)
            } else {
                "0"
            }
            binding.tvCurrentSpeed.text = speed
        }

    }

    private fun initBdMap() {
        // Turns on the traffic layer and sends marker taps to onMarkerClick.
        bdMap = binding.mv.map
        bdMap.setTrafficEnabled(true)
        bdMap.setOnMarkerClickListener(this)
    }

    @SuppressLint("InflateParams")
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) return false
        if (mInfoWindow != null) {
            bdMap.hideInfoWindow()
            mInfoWindow = null
        }
        val icon = marker.icon
        if (icon == stopBitmap || icon == stopPointBitmap) {
            val extraInfo = marker.extraInfo
            if (extraInfo != null) {
                val popIcon = LayoutInflater.from(this)
                    .inflate(R.layout.layout_infowindow_truck_point, null, false)
                popIcon.findViewById<TextView>(R.id.tv_time).text = "停车时间：${extraInfo.getString("time")}"
                popIcon.findViewById<TextView>(R.id.tv_minutes).text =
                    "停车时长：${extraInfo.getString("minutes")}分钟"
                popIcon.findViewById<ImageView>(R.id.iv_close)
                    .setOnClickListener {
                        if (mInfoWindow != null) {
                            bdMap.hideInfoWindow()
                            mInfoWindow = null
                        }
                    }
                // Placed at the marker's position with a y offset of -20.
                mInfoWindow = InfoWindow(
                    popIcon,
                    marker.position,
                    -20
                )
                bdMap.showInfoWindow(mInfoWindow)
            }
        } else if (icon == sleepPointBitmap) {
            val extraInfo = marker.extraInfo
            if (extraInfo != null) {
                val popIcon = LayoutInflater.from(this)
                    .inflate(R.layout.layout_infowindow_truck_point, null, false)
                popIcon.findViewById<TextView>(R.id.tv_time)
                    .text = "车机休眠时间：${extraInfo.getString("time")}"
                popIcon.findViewById<TextView>(R.id.tv_minutes)
                    .text = "车机休眠时长：${extraInfo.getString("minutes")}分钟"
                popIcon.findViewById<ImageView>(R.id.iv_close)
                    .setOnClickListener {
                        if (mInfoWindow != null) {
                            bdMap.hideInfoWindow()
                            mInfoWindow = null
                        }
                    }
                mInfoWindow = InfoWindow(
                    popIcon,
                    marker.position,
                    -20
                )
                bdMap.showInfoWindow(mInfoWindow)
            }
        }
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_stop -> {
                stopTimer()
                PointActivity.enter(this, trackPlaybackResponse, 0)

            }

            R.id.ll_sleep -> {
                stopTimer()
                PointActivity.enter(this, trackPlaybackResponse, 1)
            }

            R.id.cvShare -> {
                // Sharing only works for device tracks, and a fast repeat tap is ignored.
                if (isFastDoubleClick()) return
                if (trackPlaybackResponse.isDevice) {
                    showShareLocationDialog()
                }
            }

            R.id.llNoTicket,
            R.id.llCoupon,
            R.id.llFirstRecharge,
            R.id.tvToShopBtn,
            -> toTicketShopActivity()

            R.id.llMonthCard -> {
                // toMonthCardActivity and the ticket-shop and mini-program branches do nothing
                // until a banner result exists.
                toMonthCardActivity()
            }

            R.id.ivSubscribeGzh -> {
                toWXLaunchMiniProgram()
            }

            R.id.iv_switch -> {
                // Acts as play/pause and also as replay once the end is reached.
                drawTrackPlayData()
            }

            R.id.llQuestion -> {
                if (trackPlaybackResponse.isDevice) {
                    showCommonDialog(
                        titleStr = "提示",
                        contentStr = "此处的里程为定位点叠加连线长度\n与实际情况可能存在偏差，仅作参考",
                        submitStr = "我知道了"
                    )
                }
            }

            R.id.tv_multiple -> {
                // Opens the speed menu above the speed button.
                showPopupWindow()
            }

            R.id.ll_change_type -> {
                // Flipping the mode stops playback in both directions; entering replay mode then
                // restarts from the first point.
                isShowPlay = !isShowPlay
                showShowPlayView()
            }
        }
    }

    private fun showShareLocationDialog() {
        // Checks for the client first, because the share dialog hands off to it.
        if (!isWeChatInstalled()) {
            showToast("未安装微信客户端")
            return
        }
        DialogUtils.showShareDeviceTrackDialog(
            context = this,
            truckVm = truckVm,
            trackPlaybackResponse = trackPlaybackResponse,
        )
    }

    private fun showExportTrackDialog() {
        if (isFastDoubleClick()) return
        // Playback stops before the dialog opens. The chosen target is sent with the track's
        // recordId, and the result comes back through the exportTrackData observer.
        stopTimer()
        ExportTrackDialog(this)
            .run {
                setOnOptListener {
                    showLoadingDialog()
                    truckVm.exportTrack(
                        recordId = trackPlaybackResponse.recordId,
                        sendTarget = it
                    )
                }
                showDialog(lastEmail)
            }
    }

    private fun toMonthCardActivity() {
        if (isFastDoubleClick()) return
        val response = resultBanner ?: return
        // Flags a banner refresh for onResume, reports the click with the banner type, then opens
        // the monthly card shop for the banner's vno.
        isNeedRefreshBannerEnter = true
        val request = SaveBuryPointRequest(
            reportCode = "click_banner",
            shareModel = response.bannerType.toString(),
        )
        saveBuryPoint(request)
        ShopActivity.enter(
            context = this,
            type = 1,
            vnoList = arrayListOf(response.vno ?: ""),
            source = 16,
            cardType = 1
        )
    }

    private fun toTicketShopActivity() {
        if (isFastDoubleClick()) return
        val response = resultBanner ?: return
        // Same refresh flag and click report as the monthly card entry, but it opens the ticket
        // shop.
        isNeedRefreshBannerEnter = true
        val request = SaveBuryPointRequest(
            reportCode = "click_banner",
            shareModel = response.bannerType.toString(),
        )
        saveBuryPoint(request)
        ShopActivity.enter(this, source = 16)
    }

    private fun toWXLaunchMiniProgram() {
        if (isFastDoubleClick()) return
        val subscribeLoginVO = resultBanner?.subscribeLoginVO ?: return
        val request = SaveBuryPointRequest(
            reportCode = "click_banner",
            shareModel = "1",
        )
        // The click is reported before the install check, so it is counted even when the client is
        // missing.
        saveBuryPoint(request)
        if (!WXUtils.isWXAppInstalled(this, wxApi)) {
            showToast("您还未安装微信客户端！")
            return
        }
        stopTimer()
        isNeedRefreshBannerEnter = true
        WXUtils.toWXLaunchMiniProgram(
            api = wxApi,
            path = WXUtils.addFocusGzhPathSuffix(subscribeLoginVO.jumpUrl, if (isShowPlay) 6 else 5)
        )
    }

    private fun showPopupWindow() {
        // Sizes are taken from viewMultipleCopy.llMultiple in the main layout. An x offset of
        // (button width - menu width) lines up the right edges, and a y offset of -(menu height +
        // button height) puts the menu above the button.
        window.showAsDropDown(
            binding.tvMultiple,
            -binding.viewMultipleCopy.llMultiple.measuredWidth + binding.tvMultiple.measuredWidth,
            -binding.viewMultipleCopy.llMultiple.measuredHeight - binding.tvMultiple.measuredHeight
        )
    }

    override fun onBackPressed() {
        // Only screens opened with isFromCheck get the invite flow; every other back press just
        // finishes.
        if (intent.getBooleanExtra("IS_FROM", false)) {
            if (DataUtils.isExitCheckResult(this@TrackPlayBackActivity)) {
                finish()
                return
            }
            // Cancel finishes. Confirm reports the share and asks for a share link, which the
            // shareLinkData observer turns into a mini program share; without the client it only
            // shows a toast and the dialog's next step is left to the dialog.
            InviteRewardDialog(this)
                .run {
                    setOnOptListener(
                        onCancel = { finish() },
                        onConfirm = {
                            if (WXUtils.isWXAppInstalled(this@TrackPlayBackActivity, wxApi)) {
                                showLoadingDialog()
                                val request = SaveBuryPointRequest(
                                    reportCode = "invite_share",
                                    shareModel = "4"
                                )
                                saveBuryPoint(request)
                                commonVm.shareLink(2)
                            } else {
                                showToast("您还未安装微信客户端！")
                            }

                        }
                    )
                    showDialog()
                }


        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping first removes any pending tick, so addLineToMap cannot draw on a map that is
        // being torn down.
        stopTimer()
        startBitmap.recycle()
        endBitmap.recycle()
        stopBitmap.recycle()
        stopPointBitmap.recycle()
        sleepPointBitmap.recycle()
        startPointBitmap.recycle()
        endPointBitmap.recycle()
        bdMap.clear()
        binding.mv.onDestroy()
        binding.viewActivityEnter.apply {
            // Ends both countdowns so their callbacks cannot call queryResultBanner after
            // destruction.
            couponCountDown.countDownTimer.end()
            noTicketCountDown.countDownTimer.end()
        }

    }

}
