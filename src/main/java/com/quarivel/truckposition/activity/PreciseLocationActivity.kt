/*
 * Shows one truck's queried location on a Baidu map and handles the actions around it: refreshing
 * the position, promotional banners, sharing the app or the location through WeChat, and opening
 * the history, track, reminder and shop screens. The activity receives a LocationQueryBean through
 * enter(), and initView copies its plate number, consumer id and free-query deduction into fields.
 * setDefaultData then renders the bean with setView and starts the personal-info and banner
 * requests. Each result comes back through a LiveData observer registered in initResponse, which
 * updates shared fields such as bean, locationDates, resultBanner, taskId or shareSuccessMsg and
 * then dismisses the loading dialog. onResume consumes one-shot flags set by those observers and
 * click handlers, so a toast, a banner reload or the share-success dialog appears once after the
 * user returns from another screen.
 */
package com.quarivel.truckposition.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ZoomControls

import androidx.lifecycle.lifecycleScope

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryResultBannerResponse
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareRequest
import com.quarivel.truckposition.data.eventbus.FinishPreciseLocationActivityEventBus
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus
import com.quarivel.truckposition.databinding.ActivityPreciseLocationBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.InviteRewardDialog
import com.quarivel.truckposition.dialog.LocationShareGuideDialog
import com.quarivel.truckposition.dialog.ShareAppDownloadUrlDialog
import com.quarivel.truckposition.dialog.ShareLocationDialog
import com.quarivel.truckposition.dialog.ToShareDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.CoordTransform
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShareSdkUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toAuthActivity
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.postEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreciseLocationActivity : BaseActivity<ActivityPreciseLocationBinding>(),
    View.OnClickListener {

    /**
     * A single descriptor shared by the truck marker and the marker-click listener. The listener
     * recognises the truck by comparing a marker's icon with this exact instance. onDestroy
     * recycles it.
     */
    private val carBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_home_car)

    private lateinit var bdMap: BaiduMap

    /**
     * Assigned only when the intent carries a LOCATION_QUERY bean. queryResultBanner, refreshData,
     * toTrack and the share requests all read it, and reading an unassigned lateinit throws, so
     * the extra is a precondition for this screen.
     */
    private lateinit var vnoStr: String
    /**
     * A null value or "0" makes onWindowFocusChanged show the activity entry instead of the
     * one-ticket deduction. showToShareDialog does nothing while this is null.
     */
    private var consumerId: String? = null
    /**
     * Set from the share-location response and cleared before each new shareLocation request. The
     * share-success dialog uses it to fetch the freight task detail.
     */
    private var taskId: String? = null

    /**
     * A positive value means the query used a free trial. It takes priority over the ticket
     * deduction in onWindowFocusChanged.
     */
    private var minusFreeQueryTimes = 0

    /**
     * The vertical distance from ivShare to ivShare1. It is the end value of the share-icon
     * animation, and the update listener compares each frame against it to detect the last frame.
     */
    private var animatorHeight: Float = 0f
    /**
     * The dates offered for location sharing. The list is replaced whenever a location-query or
     * personal-info response carries locationDates. While it is empty, the share-location button
     * does nothing.
     */
    private val locationDates = ArrayList<String>()

    /**
     * Makes the banner exposure bury point save only once per activity, even though the banner is
     * queried again after countdowns end and when the user returns from a banner target.
     */
    private var isFirstQueryResultBanner = true

    private var resultBanner: QueryResultBannerResponse? = null

    /**
     * Set when the user leaves through a banner. onResume then queries the banner again and clears
     * the flag.
     */
    private var isNeedRefreshBannerEnter = false
    /**
     * Set only when a share-location response returns a usable task id. onResume shows the success
     * dialog once and clears the flag.
     */
    private var isShareLocationSuccess = false

    /**
     * Handles response code 217. With no previous data it only shows a toast. Otherwise it marks
     * the bean with dataType 1, formats utc to minute precision and asks whether to show that last
     * position. Confirming replaces bean and renders it again with setView; cancelling does
     * nothing.
     */
    private val showLastDataDialog: (LocationQueryBean?) -> Unit = {
        if (it == null) {
            showToast("系统维护中,车辆暂无最新数据")
        } else {
            it.dataType = 1
            val time = TimeUtils.millis2String(it.utc, "yyyy.MM.dd HH:mm")
            val dialog = CommonDialog(this)
            val dialogMsg = """
                系统维护中,车辆暂无最新数据
                是否查询上一次（${time}）位置？
                本次查询不扣票
            """.trimIndent()
            dialog.setTextView("提示", dialogMsg)
            dialog.setBtnView("取消", "确定")
            dialog.setOnOptListener({}, {
                bean = it
                setView()
            })
            dialog.show()

        }
    }

    /**
     * Gives the deduction feedback on the first focus gain only. isAnimator stops later focus
     * changes, such as a dialog closing, from repeating it. A free-trial deduction is checked
     * first. Otherwise a consumerId of null or "0" shows the activity entry with no toast, and any
     * other id hides the entry, runs the share-icon animation and shows the one-ticket toast.
     * isAnimator is set even when no animation ran.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !isAnimator) {
            if (minusFreeQueryTimes > 0) {
                binding.ivActivityEnter.visibility = View.VISIBLE
                showToast("查询成功，扣除体验次数")
            } else {
                if (consumerId == null || "0" == consumerId) {
                    binding.ivActivityEnter.visibility = View.VISIBLE
                } else {
                    binding.ivActivityEnter.visibility = View.GONE
                    startObjectAnimator()
                    showToast("本次查询扣除1票")
                }
            }
            isAnimator = true
        }
    }

    /**
     * The location currently displayed. Refresh responses and the last-data dialog replace it.
     * While it is null, setView and the handlers that depend on it do nothing.
     */
    internal var bean: LocationQueryBean? = null

    /**
     * Starts at 0, so the first tap on either map button always applies a change. The click
     * handlers use 1 for the normal map and 2 for satellite.
     */
    private var mapType = 0
    /**
     * The share option picked in ToShareDialog. The share-success observer reads it: 0 and 2 use
     * one link, and any other value uses a second link with an extra argument of 1.
     */
    private var shareType = 0

    private var isAnimator = false

    /**
     * Filled just before handing off to WeChat. onResume shows it once when the user comes back,
     * then empties it.
     */
    private var shareSuccessMsg = ""
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") }

    /**
     * An index into locationDates. It is reset to 0 each time the share dialog is opened from the
     * bottom button.
     */
    private var shareLocationDateIndex = 0 //当前时间下标

    /**
     * Created lazily and reused. Its listeners are set again on every showShareLocationDialog
     * call, and checkConsume results update this same instance.
     */
    private val shareLocationDialog: ShareLocationDialog by lazy { ShareLocationDialog(this) }
    private val locationShareGuideDialog by lazy { LocationShareGuideDialog(this) }

    companion object {
        /**
         * Packs the query result and two flags into intent extras. IS_FROM_VNO makes the plate row
         * close this screen instead of opening VnoActivity. IS_FROM is passed only to the first
         * share-location dialog. initView reads the bean back with getSerializableExtra.
         */
        fun enter(context: Context, data: LocationQueryBean, isFromVno: Boolean = false, isFrom: Boolean = false) {
            val intent = Intent(context, PreciseLocationActivity::class.java)
            intent.putExtra("LOCATION_QUERY", data)
            intent.putExtra("IS_FROM_VNO", isFromVno)
            intent.putExtra("IS_FROM", isFrom)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding() = ActivityPreciseLocationBinding.inflate(layoutInflater)

    /**
     * The order of steps matters. Observers are registered before any request is sent, and the
     * fields are copied from the bean. initMap must run before setDefaultData calls setView,
     * because setView uses bdMap.
     */
    override fun initView() {
        bean =
            intent.getSerializableExtra("LOCATION_QUERY") as LocationQueryBean?

        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("货车定位")
            setGoBackListener { onBackPressed() }
        }
        binding.ivShare.setOnClickListener(this)
        binding.ivShare1.setOnClickListener(this)
        binding.tvRefreshData.setOnClickListener(this)
        binding.ivActivityEnter.setOnClickListener(this) //帮助
        binding.llVno.setOnClickListener(this)
        binding.viewActivityEnter.llFirstRecharge.setOnClickListener(this)
        binding.viewActivityEnter.llCoupon.setOnClickListener(this)
        binding.viewActivityEnter.llNoTicket.setOnClickListener(this)
        binding.viewActivityEnter.llMonthCard.setOnClickListener(this)
        binding.viewActivityEnter.ivSubscribeGzh.setOnClickListener(this)
        binding.viewMapChange.tvMapNormal.setOnClickListener(this)
        binding.viewMapChange.tvMapSatellite.setOnClickListener(this)
        binding.viewResultBottomBtn.llKf.setOnClickListener(this)
        binding.viewResultBottomBtn.llCz.setOnClickListener(this)
        binding.viewResultBottomBtn.llBottomBtn0.setOnClickListener(this)
        binding.viewResultBottomBtn.tvBottomBtn1.apply {
            setOnClickListener(this@PreciseLocationActivity)
            // The history-location button is shown only when DataUtils.isShowFuzzy returns true
            // for argument 1.
            visibility = if (DataUtils.isShowFuzzy(this@PreciseLocationActivity, 1)) View.VISIBLE else View.GONE
        }
        binding.viewResultBottomBtn.tvBottomBtn2.setOnClickListener(this)
        binding.viewResultBottomBtn.apply {
            ivBottomBtn0.setImageResource(R.mipmap.img_result_ddtx)
            tvBottomBtn0.text = "到达提醒"
            tvBottomBtn1.text = "历史定位"
            tvBottomBtn2.text = "查轨迹"
            tvFreeTrack.visibility = if (DataUtils.isPreciseTrackFree(this@PreciseLocationActivity)) View.VISIBLE else View.GONE
            llShareLocation.setOnClickListener(this@PreciseLocationActivity)
            llShareLocation.visibility = View.VISIBLE
        }
        binding.viewLocationInfo.llClose.setOnClickListener(this)
        binding.viewLocationInfo.tvLocationError.setOnClickListener(this)
        binding.viewLocationInfo.tvSpeedException.setOnClickListener(this)
        binding.viewLocationInfo.tvState.setOnClickListener(this)

        //公司服务
        val companyService = DataUtils.getCompanyService(this@PreciseLocationActivity)
        binding.ivCompanyService.apply {
            visibility =
                if (companyService?.companyServiceResult == true) View.VISIBLE else View.GONE
            GlideUtils.loadNetWorkNormalImage(
                this@PreciseLocationActivity,
                this,
                companyService?.companyServiceHomeUrl
            )
            setOnClickListener {
                if (!isFastDoubleClick()) {
                    CompanyServiceActivity.enter(this@PreciseLocationActivity, 2)
                }
            }
        }

        // These fields are copied only when a bean arrived. Without one, vnoStr stays unassigned.
        bean?.let {
            vnoStr = it.vno
            consumerId = it.consumerId
            minusFreeQueryTimes = it.minusFreeQueryTimes
        }

        initMap()
        GlideUtils.loadLocalGifImage(this, binding.ivShare, R.mipmap.img_share_politely)
    }

    /**
     * Shows the guide dialog at most once, renders the current bean, and then starts the
     * personal-info and banner requests. Each request shows the loading dialog, and its observer
     * dismisses it.
     */
    override fun setDefaultData() {
        showLocationShareGuideDialog()
        setView()
        getPersonalInfo()
        queryResultBanner()
    }

    /**
     * Renders the bean into the info panel and onto the map, and does nothing when bean is null.
     * It is also called by the last-data dialog and after each successful refresh.
     */
    fun setView() {
        bean?.apply {
            LocationUtils.setLocationStateView(
                this@PreciseLocationActivity, this,
                binding.viewLocationInfo.tvState, binding.viewLocationInfo.tvUtc,
                binding.viewLocationInfo.tvLocationError, binding.viewLocationInfo.tvSpeedException
            )
            binding.tvSearchVno.text = vno
            binding.viewLocationInfo.apply {
                tvVno.text = vno
                tvSpd.text = "车速：${spd}km/h"
                tvDrc.text = "行驶方向：${LocationUtils.getDirection(drc)}"
                tvAdr.text = adr

                if (monthCard > 0) {
                    tvMonthCardLefttime.text = "月卡：${monthCard}天"
                    tvMonthCardLefttime.visibility = View.VISIBLE
                } else {
                    tvMonthCardLefttime.visibility = View.GONE
                }
            }
            // Reopens the info panel if the user closed it with ll_close, so that new data is
            // always visible after a refresh.
            if (binding.viewLocationInfo.llLocationInfo.visibility == View.GONE) {
                setLocationInfoVisibility(View.VISIBLE)
            }
            //中心点Marker
            val point_bmap = CoordTransform.getBd09(lon.toDouble(), lat.toDouble())
            val ll = LatLng(point_bmap.lat, point_bmap.lng)
            // Centres the camera on the truck at zoom 14.4, with the target placed at the screen
            // centre. For example, a 1080x2340 screen gives the point 540,1170.
            val builder = MapStatus.Builder()
                .target(ll)
                .zoom(14.4f)
                .targetScreen(
                    android.graphics.Point(
                        AndroidUtils.getScreenWidth(this@PreciseLocationActivity) / 2,
                        AndroidUtils.getScreenHeight(this@PreciseLocationActivity) / 2
                    )
                )
            // Clears earlier overlays, so each render leaves exactly one truck marker.
            bdMap.clear()

            // An anchor of 0.5,0.5 puts the icon's centre on the position. The icon is rotated by
            // the negative of drc.
            val option = MarkerOptions()
                .position(ll)
                .icon(carBitmap)
                .anchor(0.5f, 0.5f)
                .rotate(-drc.toFloat())

            bdMap.addOverlay(option) //添加覆盖物
            bdMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
    }

    /**
     * Shows the loading dialog. The getPersonalInfoData observer dismisses it.
     */
    private fun getPersonalInfo() {
        showLoadingDialog()
        userVm.getPersonalInfo()
    }

    /**
     * Requests the banner for the current plate with 1 as the second argument. It is called again
     * when a countdown ends and when the user returns from a banner target.
     */
    private fun queryResultBanner() {
        showLoadingDialog()
        userVm.queryResultBanner(vnoStr, 1)
    }

    /**
     * Shows at most one banner row, chosen by bannerType: 1 first recharge, 2 coupon, 3 recharge
     * offer, 4 month card expiring, 5 official-account subscription. A value of 0 hides the whole
     * llActivityEnter container. A missing banner counts as 0.
     */
    private fun showBottomBannerView() {
        val resultBanner = resultBanner
        var bannerType = resultBanner?.bannerType ?: 0

        // The exposure point records the type as received, before the type-5 fallback below can
        // change it.
        if (isFirstQueryResultBanner) {
            saveBuryPoint(SaveBuryPointRequest("inquiry_results_banner", bannerType = bannerType))
            isFirstQueryResultBanner = false
        }
        //1首冲，2优惠券，3免费充值,4月卡到期,5关注公众号
        val subscribeGzhIsShow = resultBanner?.subscribeLoginVO?.show ?: false
        // Type 5 falls back to 0, which hides the entry, unless subscribeLoginVO.show is true.
        if (bannerType == 5) {
            if (!subscribeGzhIsShow) {
                bannerType = 0
            }
        }
        val variables = resultBanner?.variables ?: 0
        val endTimestamp = resultBanner?.endTimestamp ?: 0L
        binding.viewActivityEnter.llFirstRecharge.visibility = if (bannerType == 1) View.VISIBLE else View.GONE
        binding.viewActivityEnter.llCoupon.visibility = if (bannerType == 2) View.VISIBLE else View.GONE
        if (bannerType == 2) { //优惠券
            // Passes variables to ShopUtils.setDiscount with "10" as the second argument.
            ShopUtils.setDiscount(binding.viewActivityEnter.tvDiscount, variables.toString(), "10")
            // The countdown runs only for a positive endTimestamp. When it ends, the banner is
            // queried again and the observer renders the view again.
            if (endTimestamp > 0) {
                binding.viewActivityEnter.couponCountDown.countDownTimer.start(endTimestamp) {
                    queryResultBanner()
                }
            }
        }
        binding.viewActivityEnter.llNoTicket.visibility = if (bannerType == 3) View.VISIBLE else View.GONE
        // presentTicket takes priority: for example, 5 shows the gift text with 5. Otherwise a
        // positive variables value, for example 8, shows the limited discount. Otherwise only the
        // recharge prompt is shown.
        if (bannerType == 3) { //免费充值
            val presentTicket = resultBanner?.presentTicket ?: 0
            if (presentTicket != 0) {
                binding.viewActivityEnter.tvLeftNoTicket.text = "限时充值"
                binding.viewActivityEnter.tvCenterNoTicket.text = "赠${presentTicket}票"
                binding.viewActivityEnter.tvRightNoTicket.text = ""
            } else if (variables > 0) {
                binding.viewActivityEnter.tvLeftNoTicket.text = "限时"
                ShopUtils.setDiscount(binding.viewActivityEnter.tvCenterNoTicket, variables.toString(), "10")
                binding.viewActivityEnter.tvRightNoTicket.text = "折"
            } else {
                binding.viewActivityEnter.tvLeftNoTicket.text = "请及时充值"
                binding.viewActivityEnter.tvCenterNoTicket.text = ""
                binding.viewActivityEnter.tvRightNoTicket.text = ""
            }
            // The countdown is shown and started only when there is an end time; otherwise it is
            // hidden.
            binding.viewActivityEnter.noTicketCountDown.countDownTimer.apply {
                if (endTimestamp > 0) {
                    start(endTimestamp) {
                        queryResultBanner()
                    }
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
        binding.viewActivityEnter.llMonthCard.visibility = if (bannerType == 4) View.VISIBLE else View.GONE
        if (bannerType == 4) { //月卡到期
            binding.viewActivityEnter.tvVnoMonthCard.text = "${resultBanner?.vno}月卡即将到期，请及时续费"
        }
        binding.viewActivityEnter.ivSubscribeGzh.visibility = if (bannerType == 5) View.VISIBLE else View.GONE
        binding.viewActivityEnter.llActivityEnter.visibility = if (bannerType == 0) View.GONE else View.VISIBLE
    }

    /**
     * Hides the child at index 1 only when it is an ImageView or ZoomControls. It also turns off
     * the scale and zoom controls and turns on the traffic layer.
     */
    private fun initMap() {
        bdMap = binding.mv.map
        //隐藏标识Logo和比例尺
        val childAt = binding.mv.getChildAt(1)
        if (childAt is ImageView || childAt is ZoomControls) {
            childAt.visibility = View.INVISIBLE
        }
        binding.mv.showScaleControl(false)
        binding.mv.showZoomControls(false)
        bdMap.isTrafficEnabled = true
        // Returns true only for the truck marker, which also reopens the info panel. Any other
        // marker, or a null marker, returns false.
        val markerClick: BaiduMap.OnMarkerClickListener =
            BaiduMap.OnMarkerClickListener { marker: Marker? ->
                var isInearest = false
                val isCar: Marker? = marker?.takeIf {
                    it.icon == carBitmap
                }
                if (isCar != null) {
                    setLocationInfoVisibility(View.VISIBLE)
                    isInearest = true
                }
                isInearest
            }
        bdMap.setOnMarkerClickListener(markerClick)
        // Turns off rotate and overlook gestures and the compass, so users cannot rotate or tilt
        // the map.
        bdMap.uiSettings.apply {
            isRotateGesturesEnabled = false
            setOverlookingGesturesEnabled(false)
            isCompassEnabled = false
        }
    }

    /**
     * Writes the visibility only when it differs from the current one.
     */
    private fun setLocationInfoVisibility(visibility: Int) {
        if (visibility != binding.viewLocationInfo.llLocationInfo.visibility) {
            binding.viewLocationInfo.llLocationInfo.visibility = visibility
        }
    }

    private fun initResponse() {
        // A refresh result updates locationDates before the code is checked, so even a failed
        // response can change the share dates. Code 200 replaces bean, renders it and shows a
        // toast. Any other code goes to optError.
        truckVm.locationQueryData.observe(this) {
            dismissLoadingDialog()
            if (it.locationDates != null) {
                locationDates.clear()
                locationDates.addAll(LocationUtils.getLocationDates(it.locationDates))
            }
            if (it.code == 200) {
                bean = it.data
                setView()
                showToast("位置刷新成功")
            } else {
                optError(it)
            }
        }
        // On a successful reward, builds the message from the amount and a unit chosen by type (0
        // or any other value), then starts the WeChat web-page share with the link that shareType
        // selects. Afterwards ivShare1 is removed from layout, while ivShare becomes INVISIBLE and
        // keeps its space.
        commonVm.shareSuccessData.observe(this) {
            if (it.code == 200) {
                it.data?.let {
                    shareSuccessMsg = "恭喜获得" + it.amount + if (it.type == 0) "积分" else "票"
                    if (shareType == 0 || shareType == 2) {
                        ShareSdkUtils.shareWebPageToWechat(
                            this,
                            "【新人免费查】全国货车定位、货车轨迹！",
                            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
                            "https://download.example/app/device_download_new.html?type=59"
                        )
                    } else {
                        ShareSdkUtils.shareWebPageToWechat(
                            this,
                            "【新人免费查】全国货车定位、货车轨迹！",
                            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
                            "https://download.example/app/device_download_new.html?type=62",
                            1
                        )
                    }
                    binding.ivShare1.visibility = View.GONE
                    binding.ivShare.visibility = View.INVISIBLE
                }
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        // Posts the remaining free-query count on the event bus, so other screens can update.
        userVm.getPersonalInfoData.observe(this) {
            if (it.locationDates != null) {
                locationDates.clear()
                locationDates.addAll(LocationUtils.getLocationDates(it.locationDates))
            }
            if (it.code == 200) {
                it.data?.let {
                    postEventBus(LeftFreeTimeEventBus(it.locationFreeQueryTimes))
                }
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        userVm.queryResultBannerData.observe(this) {
            if (it.code == 200) {
                resultBanner = it.data
                showBottomBannerView()
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        // Opens a WeChat mini program with the returned title, content and link. The success flag
        // is set only when the returned task id is non-empty and not "0".
        commonVm.shareLocationData.observe(this) {
            if (it.code == 200) {
                it.data?.apply {
                    ShareSdkUtils.shareWXMiniProgram(
                        this@PreciseLocationActivity,
                        shareTitle, shareContent, shareLink, R.mipmap.img_thumb_data
                    )
                    // Inside apply, the right-hand taskId refers to the response data's field, so
                    // this copies the server's id into the activity's field.
                    this@PreciseLocationActivity.taskId = taskId
                    val newTaskId = this@PreciseLocationActivity.taskId
                    if (!newTaskId.isNullOrEmpty() && newTaskId != "0") {
                        isShareLocationSuccess = true
                    }
                }
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        // Updates the ticket cost shown in the share-location dialog for the date being requested.
        commonVm.checkConsumeData.observe(this) {
            if (it.code == 200) {
                it.data?.let {
                    shareLocationDialog.changeTickets(it.consumeTicket)
                }
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        // Whatever the code, opens BookKeepingHomeActivity and finishes this screen. On success
        // with data, AddFreightTaskActivity is opened afterwards, so it sits above the home
        // screen.
        bookKeepingVm.getFreightTaskDetailData.observe(this) {
            BookKeepingHomeActivity.enter(this)
            if (it.code == 200) {
                it.data?.apply {
                    AddFreightTaskActivity.enter(this@PreciseLocationActivity, this)
                }
            }
            dismissLoadingDialog()
            finish()
        }
        // Reached from code 213. Shows the no-ticket purchase dialog even when the goods list is
        // null.
        shopVm.noTicketDialogGoodsListData.observe(this) {
            DialogUtils.showNoTicketDialog(this, commonVm, it.data?.goodsList)
            dismissLoadingDialog()
        }
        // The result of the invite share started from the back-press dialog. The message is set
        // before WeChat opens, so onResume can show it. On failure, the server message is shown as
        // a toast if there is one.
        commonVm.shareLinkData.observe(this) {
            if (it.code == 200) {
                it.data?.apply {
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this@PreciseLocationActivity, this)
                }
            } else {
                it.message?.let {
                    showToast(it, this@PreciseLocationActivity)
                }
            }
            dismissLoadingDialog()
        }
    }

    /**
     * Maps server codes to actions. 240 goes to authorisation with the plate. 211 means no vehicle
     * found. 212 shows the blacklist dialog. 213 loads goods for the no-ticket dialog. 214 and 215
     * show reminder dialogs, with 214 passing 1. 218 asks to retry. 217 offers the last data. 555
     * shows the maintenance dialog with the message. Any other code shows a toast with the message
     * when it is non-null.
     */
    private fun optError(response : DataResponse<LocationQueryBean>) {
        val message = response.message
        when (response.code) {
            240 -> {
                toAuthActivity(commonVm, vnoStr)
            }
            211 -> showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", submitStr = "确定")
            212 -> DialogUtils.showBlacklistDialog(this)
            213 -> {
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            214 -> DialogUtils.showVehicleReminderDialog(this, 1)
            215 -> DialogUtils.showVehicleReminderDialog(this)
            218 -> showCommonDialog("提示", "系统维护中,车辆暂无最新数据,\n请稍后重试", submitStr = "确定")
            217 -> showLastDataDialog(response.data)
            555 -> DialogUtils.showServerMaintenanceDialog(this, message)
            else -> message?.let { showToast(it, this) }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llKf -> toMyCustomerServiceListActivity()
            R.id.llCz -> toShopActivity()
            R.id.llMonthCard -> toMonthCardActivity()
            R.id.llCoupon, R.id.llFirstRecharge, R.id.llNoTicket -> toTicketShopActivity()
            R.id.ivSubscribeGzh -> toWXLaunchMiniProgram()
            R.id.iv_share, R.id.iv_share1 -> showShareAppDownloadUrlDialog()
            R.id.llBottomBtn0 -> toAddReminderActivity()
            R.id.llShareLocation -> {
                // Ignored until at least one date exists. The first date is selected, and isFirst
                // is true so the IS_FROM flag reaches the dialog.
                if (locationDates.isEmpty()) return
                shareLocationDateIndex = 0
                showShareLocationDialog(true)
                saveBuryPoint(SaveBuryPointRequest("location_share_popup", oneSentence = "1"))
            }
            R.id.tvBottomBtn1 -> toHistoricalLocationMainActivity()
            R.id.tvBottomBtn2 -> toTrack()
            // Only a real change of map type calls LocationUtils.changeMapType.
            R.id.tv_map_normal -> {
                if (mapType != 1) {
                    mapType = 1
                    changeMapType()
                }
            }
            R.id.tv_map_satellite -> {
                if (mapType != 2) {
                    mapType = 2
                    changeMapType()
                }
            }
            R.id.ll_close -> setLocationInfoVisibility(View.GONE)
            R.id.tv_refresh_data -> refreshData()
            // An offline status goes to toServicerSearchActivity. Any other status shows the
            // location-error dialog.
            R.id.tv_location_error -> {
                bean?.apply {
                    if (status == Constants.LocationStatus.OFFLINE) { //1离线
                        toServicerSearchActivity()
                    } else {
                        DialogUtils.showLocationErrorDialog(this@PreciseLocationActivity)
                    }
                }
            }
            R.id.tv_speed_exception -> bean?.let {
                showCommonDialog(
                    "车速异常",
                    "网络延迟等特殊情况可能造成车速异常但货车位置准确，请放心查看",
                    submitStr = "我知道了"
                )
            }
            // When this screen was opened from VnoActivity, finishing returns there instead of
            // stacking another copy.
            R.id.ll_vno -> {
                if (intent.getBooleanExtra("IS_FROM_VNO", false)) {
                    finish()
                } else {
                    VnoActivity.enter(this, true, binding.tvSearchVno.text.toString())
                }
            }
            // Only the offline status shows a dialog. Taps on any other status do nothing.
            R.id.tv_state -> bean?.apply {
                if (status == Constants.LocationStatus.OFFLINE) { //1离线
                    showCommonDialog(
                        "离线提醒",
                        "请联系车机服务商排查车机是否正常\n常见离线原因如下:\n1.车机SIM卡欠费停机\n2.信号接收不良\n3.设备故障",
                        submitStr = "我知道了",
                        gravity = Gravity.START
                    )
                }
            }
            R.id.iv_activity_enter -> {
                if (!isFastDoubleClick()) {
                    WebViewActivity.enter(this, DataUtils.getHelpActivityUrl(this), 2)
                }
            }
        }
    }

    /**
     * Needs a loaded banner. Sets the refresh flag so the banner reloads on return, and passes the
     * banner's plate, or an empty string when it has none.
     */
    private fun toMonthCardActivity() {
        if (!isFastDoubleClick()) {
            resultBanner?.apply {
                isNeedRefreshBannerEnter = true
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "click_banner", oneSentence = bannerType.toString()
                    )
                )
                ShopActivity.enter(this@PreciseLocationActivity,
                    1,
                    vnoList = arrayListOf(vno ?: ""),
                    source = 15,
                    cardType = 1
                )
            }
        }
    }

    /**
     * Needs a loaded banner. Records the click and sets the refresh flag before opening the shop.
     */
    private fun toTicketShopActivity() {
        if (!isFastDoubleClick()) {
            resultBanner?.apply {
                isNeedRefreshBannerEnter = true
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "click_banner",
                        oneSentence = bannerType.toString()
                    )
                )
                ShopActivity.enter(this@PreciseLocationActivity,
                    source = 15
                )
            }
        }
    }

    /**
     * Needs a loaded banner and WeChat installed. The mini-program path is jumpUrl, or an empty
     * string, with a suffix added by addFocusGzhPathSuffix with argument 1.
     */
    private fun toWXLaunchMiniProgram() {
        if (!isFastDoubleClick()) {
            resultBanner?.apply {
                if (WXUtils.isWXAppInstalled(this@PreciseLocationActivity, wxApi)) {
                    isNeedRefreshBannerEnter = true
                    saveBuryPoint(
                        SaveBuryPointRequest("click_banner", oneSentence = bannerType.toString())
                    )
                    val jumpUrl = subscribeLoginVO?.jumpUrl
                    WXUtils.toWXLaunchMiniProgram(
                        wxApi,
                        WXUtils.addFocusGzhPathSuffix(jumpUrl ?: "", 1)
                    )
                } else {
                    showToast("您还未安装微信客户端！")
                }
            }
        }
    }

    private fun toMyCustomerServiceListActivity() {
        if (!isFastDoubleClick()) {
            MyCustomerServiceListActivity.enter(this)
        }
    }

    private fun toShopActivity() {
        if (!isFastDoubleClick()) {
            ShopActivity.enter(this, source = 15)
        }
    }

    /**
     * Only 7-character plates open history. Any other length shows an unsupported toast.
     */
    private fun toHistoricalLocationMainActivity() {
        if (!isFastDoubleClick()) {
            val length = vnoStr.length
            if (length == 7) {
                HistoricalLocationMainActivity.enter(this, vnoStr)
            } else {
                showToast("新能源货车的历史定位功能开发中，暂不支持")
            }
        }
    }

    private fun toServicerSearchActivity() {
    }

    /**
     * 7-character plates always pass. Other plates pass only when isPrecisionGreenVehicle is true.
     * The track type (2) and the plate are stored, then the main screen is asked through the event
     * bus to switch to its TRACK fragment. The bury point is also sent through the event bus, not
     * through saveBuryPoint.
     */
    private fun toTrack() {
        val length = vnoStr.length
        if (length != 7 && !DataUtils.isPrecisionGreenVehicle(this)) {
            showToast("新能源货车的轨迹功能开发中，暂不支持")
            return;
        }
        DataUtils.setSwitchTrackType(this, 2)
        DataUtils.setTrackVno(this, vnoStr)
        postEventBus(MainSwitchFragmentEventBus("TRACK",true))
        postEventBus(SaveBuryPointRequest("enter_precision_track", oneSentence = "1"))
    }

    private fun changeMapType() {
        LocationUtils.changeMapType(
            this,
            mapType,
            binding.viewMapChange.tvMapNormal,
            binding.viewMapChange.tvMapSatellite,
            bdMap
        )
    }

    /**
     * Does nothing unless the user is logged in and a bean is shown.
     */
    private fun toAddReminderActivity() {
        if (isLogin(this)) {
            bean?.let {
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "AREA_ENTRANCE",
                        customPointCount = 0
                    )
                )
                startActivity(AddReminderActivity.getIntent(this, it.vno))
            }
        }
    }

    /**
     * An 8-character plate is sent as type 3, and any other length as 2, together with the access
     * token stored for this plate. The result arrives at the locationQueryData observer.
     */
    private fun refreshData() {
        if (!isFastDoubleClick()) {
            val zjAccessToken = DataUtils.getZjAccessToken(this, vnoStr)
            truckVm.locationQuery(vnoStr, zjAccessToken, if (vnoStr.length == 8) 3 else 2)
        }
    }

    /**
     * Slides ivShare down to ivShare1's position over 5000 ms. For example, y values of 300 and
     * 1500 give a distance of 1200. The info panel's close button is disabled when the animation
     * starts.
     */
    private fun startObjectAnimator() {
        binding.ivShare.visibility = View.VISIBLE
        binding.viewLocationInfo.llClose.isEnabled = false
        animatorHeight = binding.ivShare1.y - binding.ivShare.y
        LogUtils.getInstance().e("animatorHeight == $animatorHeight")
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.ivShare, "translationY", 0f, animatorHeight)
        objectAnimator.duration = 5000
        objectAnimator.start()
        objectAnimator.addUpdateListener {
            // When the animated value equals the target exactly and the activity is not finishing,
            // the GIF is swapped and hideShareIconAfterDelay runs in lifecycleScope, which is
            // cancelled if the activity is destroyed.
            val curAnimatorHeight = it.animatedValue.toString().toFloat()
            if (animatorHeight == curAnimatorHeight && !isFinishing) {
                GlideUtils.loadLocalGifImage(
                    this@PreciseLocationActivity,
                    binding.ivShare, R.mipmap.img_share_politely1
                )
                lifecycleScope.launch {
                    hideShareIconAfterDelay()
                }
            }
        }
    }

    /**
     * The dialog appears only when WeChat is installed. Its confirm action opens ToShareDialog.
     */
    private fun showShareAppDownloadUrlDialog() {
        val dialog = ShareAppDownloadUrlDialog(this)
        dialog.setOnOptListener {
            showToShareDialog()
        }
        if (WXUtils.isWXAppInstalled(this, wxApi)) {
            dialog.show()
        } else {
            showToast("您还未安装微信客户端！")
        }
    }

    /**
     * Does nothing without a consumerId. The chosen share type is passed to shareSuccess together
     * with the id.
     */
    private fun showToShareDialog() {
        consumerId?.let {
            val dialog = ToShareDialog(this)
            dialog.setOnOptListener { type ->
                shareSuccess(type, it)
            }
            dialog.show()
        }
    }

    /**
     * shareType is stored before the request because the shareSuccessData observer reads it to
     * choose the link.
     */
    private fun shareSuccess(share: Int, consumerId: String) {
        shareType = share
        showLoadingDialog()
        commonVm.shareSuccess(consumerId)
    }

    /**
     * Each pending flag is handled once and then reset, so nothing repeats on the next resume.
     */
    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
        if (isNeedRefreshBannerEnter) {
            queryResultBanner()
            isNeedRefreshBannerEnter = false
        }
        if (isShareLocationSuccess) {
            showShareSuccessDialog()
            isShareLocationSuccess = false
        }
    }

    /**
     * Reads locationDates at the current index, so callers must ensure the list is not empty. The
     * listeners are bound again, capturing this dateStr. checkConsume runs on every open to
     * refresh the ticket cost.
     */
    private fun showShareLocationDialog(isFirst: Boolean = false) {
        val dateStr = locationDates[shareLocationDateIndex]

        shareLocationDialog.setOnOptListener(
            {
                showSelectLocationDateDialog()
            },
            {
                shareLocation(dateStr, it)
            }
        )

        // Indexes 0 and 1 get fixed labels. Any later index, for example 3, shows the raw date
        // string.
        val timeText = when (shareLocationDateIndex) {
            0 -> "今天"
            1 -> "明天"
            else -> dateStr
        }

        if (isFirst) {
            shareLocationDialog.showDialog(timeText, intent.getBooleanExtra("IS_FROM", false))
        } else {
            shareLocationDialog.showDialog(timeText)
        }

        checkConsume(dateStr)
    }

    /**
     * Closes the share dialog before opening the date picker. A selection stores the index and
     * reopens the share dialog without the IS_FROM flag.
     */
    private fun showSelectLocationDateDialog() {
        shareLocationDialog.dismiss()
        DialogUtils.showSelectLocationDateDialog(
            this,
            locationDates,
            shareLocationDateIndex
        ) {
            shareLocationDateIndex = it
            showShareLocationDialog()
        }
    }

    /**
     * Cannot be cancelled. Confirming fetches the freight task detail when a taskId exists, and
     * that observer then finishes this screen.
     */
    private fun showShareSuccessDialog() {
        val dialog = CommonDialog(this)
        dialog.setTextView(
            "提醒",
            "定位分享成功，后续您可在【${DataUtils.getBookKeepingName(this)}】查看货运任务"
        )
        dialog.setBtnView("确认", "去看看")
        dialog.setOnOptListener({}) {
            taskId?.apply {
                bookKeepingVm.getFreightTaskDetail(this)
            }
        }
        dialog.setCancel(false)
        dialog.show()
    }

    /**
     * Uses the same request shape as shareLocation but without isCreateTask. An 8-character plate
     * is type 3, and any other length is 2.
     */
    private fun checkConsume(dateStr:String) {
        val list = ArrayList<PlateNoBean>()
        val type = if (vnoStr.length == 8) 3 else 2
        list.add(PlateNoBean(vnoStr, type))
        commonVm.checkConsume(ShareLocationDoShareRequest(dateStr, 1, 1, list))
    }

    /**
     * taskId is cleared first, so a later success cannot pick up the id from an earlier share.
     */
    private fun shareLocation(dateStr: String, isCreateTask: Boolean) {
        showLoadingDialog()
        taskId = null
        val list = ArrayList<PlateNoBean>()
        val type = if (vnoStr.length == 8) 3 else 2
        list.add(PlateNoBean(vnoStr, type))
        commonVm.shareLocation(ShareLocationDoShareRequest(dateStr, 1, 1, list, isCreateTask))
    }

    /**event收到FinishPreciseLocationActivityEventBus事件后调用该函数*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishPreciseLocationActivityEventBus) {
        finish()
    }

    /**
     * Shown only once, because the shown state is saved right after it appears.
     */
    private fun showLocationShareGuideDialog() {
        if (!DataUtils.isShowPreciseShareGuide(this)) {
            locationShareGuideDialog.show()
            DataUtils.setShowPreciseShareGuide(this)
        }
    }

    /**
     * When isExitCheckResult is true, the activity closes directly. Otherwise InviteRewardDialog
     * offers two options: leave, or start an invite share that needs WeChat and whose result goes
     * to the shareLinkData observer.
     */
    override fun onBackPressed() {
        if (DataUtils.isExitCheckResult(this)) {
            finish()
        } else {
            val dialog = InviteRewardDialog(this)
            dialog.setOnOptListener(
                {
                    finish()
                },
                {
                    if (WXUtils.isWXAppInstalled(this, wxApi)) {
                        showLoadingDialog()
                        saveBuryPoint(
                            SaveBuryPointRequest("invite_share", oneSentence = "4")
                        )
                        commonVm.shareLink(2)
                    } else {
                        showToast("您还未安装微信客户端！")
                    }
                }
            )
            dialog.showDialog()
        }
    }

    /**
     * carBitmap is recycled here, so it must not be used after destroy. Both countdowns are ended,
     * so an expiring timer cannot call queryResultBanner on a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        carBitmap.recycle()
        bdMap.clear()
        binding.mv.onDestroy()
        binding.viewActivityEnter.apply {
            couponCountDown.countDownTimer.end()
            noTicketCountDown.countDownTimer.end()
        }
    }
}
