/*
 * Shows the result of a vague truck location query on a Baidu map, with a truck marker inside a
 * circle, an info panel with status, time, speed, direction and address, a promotional banner and
 * a bar of follow-up actions. The LocationQueryBean comes in through the intent; initView reads it
 * and registers the view-model observers, and setDefaultData draws the view and requests personal
 * info and the banner. Every network request goes through a view model, and its observer in
 * initResponse updates bean, resultBanner, locationDates or taskId and redraws. Share flows and
 * banner clicks set pending flags such as shareSuccessMsg, isNeedRefreshBannerEnter and
 * isShareLocationSuccess, and onResume acts on them and clears them once the user returns from
 * another screen. The plate length in vnoStr picks the plate type sent with each request.
 */
package com.quarivel.truckposition.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryResultBannerResponse
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareRequest
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus
import com.quarivel.truckposition.databinding.ActivityFuzzyLocationBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.InviteRewardDialog
import com.quarivel.truckposition.dialog.LocationShareGuideDialog
import com.quarivel.truckposition.dialog.ShareAppDownloadUrlDialog
import com.quarivel.truckposition.dialog.ShareLocationDialog
import com.quarivel.truckposition.dialog.ToShareDialog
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
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.addTextUnderline
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toRealNameAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * Registers itself as the click listener for every tappable view, so onClick routes all taps by
 * view id.
 */
class FuzzyLocationActivity : BaseActivity<ActivityFuzzyLocationBinding>(), View.OnClickListener {
    /**
     * Used as the icon of the truck marker and also compared against clicked markers to recognise
     * it. It is recycled in onDestroy.
     */
    private val carBitmap =
        BitmapDescriptorFactory.fromResource(R.mipmap.img_truck_location)
    private lateinit var bdMap: BaiduMap
    /**地图类型 0-未选择类型  1-普通地图  2-卫星地图*/
    private var mapType = 0
    /**
     * The location currently on screen. It is replaced by a successful refresh or by the
     * previous-position data the user accepts in the maintenance dialog, and setView is run again
     * each time.
     */
    internal var bean: LocationQueryBean? = null
    /**
     * Taken from bean.vno in initView. Its length decides the plate type in requests (8 characters
     * give 3, otherwise 2), and only a length of 7 allows historical location.
     */
    private lateinit var vnoStr: String
    /**
     * The last banner response. The banner click handlers do nothing while it is null.
     */
    private var resultBanner: QueryResultBannerResponse? = null
    /**
     * Replaced on each showLocationView. The map status listener hides it above the default zoom.
     */
    private var carMoveMarker: Marker? = null
    /**
     * Set when the user leaves through a banner entry, so that onResume re-queries the banner once
     * and then clears the flag.
     */
    private var isNeedRefreshBannerEnter = false

    /**默认缩放级别*/
    private var zoom = 14.4f

    /**是否已处理过首次获取焦点*/
    private var isAnimator = false

    /**动画高度*/
    private var animatorHeight = 0f

    /**
     * When it is non-null and not "0", the first focus treats the query as ticket-deducted. It is
     * also required before the to-share dialog can open.
     */
    private var consumerId: String? = null

    /**可分享的定位日期*/
    private val locationDates = arrayListOf<String>()

    /**本次查询扣除的体验次数*/
    private var minusFreeQueryTimes = 0
    /**
     * Makes the "inquiry_results_banner" bury point fire only once per activity, even though the
     * banner is re-queried after countdowns, banner clicks and resumes.
     */
    private var isFirstQueryResultBanner = true
    override fun getViewBinding() = ActivityFuzzyLocationBinding.inflate(layoutInflater)

    /**
     * Order matters here: observers are registered in initResponse before any request can return,
     * and the bean fields are copied before anything reads vnoStr.
     */
    override fun initView() {
        // Yields null when the extra is absent, and setView then returns without drawing.
        bean = intent.getSerializableExtra("LOCATION_QUERY") as LocationQueryBean?

        initResponse()
        binding.ivShare.setOnClickListener(this)
        binding.ivShare1.setOnClickListener(this)
        binding.tvRefreshData.setOnClickListener(this)
        binding.ivActivityEnter.setOnClickListener(this)
        binding.llVno.setOnClickListener(this)
        binding.viewActivityEnter.llFirstRecharge.setOnClickListener(this)
        binding.viewActivityEnter.llCoupon.setOnClickListener(this)
        binding.viewActivityEnter.llNoTicket.setOnClickListener(this)
        binding.viewActivityEnter.llMonthCard.setOnClickListener(this)
        binding.viewActivityEnter.ivSubscribeGzh.setOnClickListener(this)

        binding.layoutHeaderTitle.headerTitle.showTitle("货车定位")
        binding.layoutHeaderTitle.headerTitle.setGoBackListener { onBackPressed() }

        binding.viewFuzzyLocationInfo.llClose.setOnClickListener(this)
        binding.viewFuzzyLocationInfo.tvState.setOnClickListener(this)
        binding.viewFuzzyLocationInfo.tvLocationError.setOnClickListener(this)
        binding.viewFuzzyLocationInfo.tvSpeedException.setOnClickListener(this)
        binding.viewResultBottomBtn.llKf.setOnClickListener(this)
        binding.viewResultBottomBtn.llCz.setOnClickListener(this)
        binding.viewResultBottomBtn.llBottomBtn0.setOnClickListener(this)
        binding.viewResultBottomBtn.tvBottomBtn1.setOnClickListener(this)
        // The flag read with argument 1 decides whether the historical location button is offered.
        val isShowFuzzy = DataUtils.isShowFuzzy(this, 1)
        binding.viewResultBottomBtn.tvBottomBtn1.visibility =
            if (isShowFuzzy) View.VISIBLE else View.GONE
        binding.viewResultBottomBtn.tvBottomBtn2.setOnClickListener(this)
        binding.viewResultBottomBtn.ivBottomBtn0.setImageResource(R.mipmap.img_result_ddtx)
        binding.viewResultBottomBtn.tvBottomBtn0.text = "到达提醒"
        binding.viewResultBottomBtn.tvBottomBtn1.text = "历史定位"
        binding.viewResultBottomBtn.tvBottomBtn2.text = "查轨迹"
        binding.viewResultBottomBtn.llShareLocation.setOnClickListener(this)
        // The share-location entry is always shown here, but the click does nothing until
        // locationDates has been filled by a response.
        binding.viewResultBottomBtn.llShareLocation.visibility = View.VISIBLE
        binding.viewMapChange.tvMapNormal.setOnClickListener(this)
        binding.viewMapChange.tvMapSatellite.setOnClickListener(this)
        //显示公司服务
        val companyServiceBean = DataUtils.getCompanyService(this)
        // The company service button is shown only when companyServiceResult is true. A null
        // service bean hides it.
        binding.ivCompanyService.visibility =
            if (companyServiceBean?.companyServiceResult == true) View.VISIBLE else View.GONE
        GlideUtils.loadNetWorkNormalImage(this, binding.ivCompanyService, companyServiceBean?.companyServiceHomeUrl)
        binding.ivCompanyService.setOnClickListener {
            if (!isFastDoubleClick()) CompanyServiceActivity.enter(this, 2)
        }

        // These values feed onWindowFocusChanged, the share flows and every request that carries
        // the plate.
        bean?.let {
            vnoStr = it.vno
            consumerId = it.consumerId
            minusFreeQueryTimes = it.minusFreeQueryTimes
        }

        // Assigns bdMap, which showLocationView, addCircleOptions and changeMapType all use.
        initMap()
        GlideUtils.loadLocalGifImage(this, binding.ivShare, R.mipmap.img_share_politely)
    }

    /**
     * Shows the one-time guide, draws the passed-in location, then starts the two requests whose
     * observers update the free-query count and the banner.
     */
    override fun setDefaultData() {
        showLocationShareGuideDialog()
        setView()
        getPersonalInfo()
        queryResultBanner()
    }

    /**
     * Called from setDefaultData, from the refresh observer and from the last-data dialog, so it
     * must fully rewrite every field rather than add to them. It returns early while bean is null.
     */
    fun setView() {
        val bean = bean ?: return
        binding.tvSearchVno.text = bean.vagueVno

        binding.viewFuzzyLocationInfo.tvMonthCard.text = "月卡：${bean.monthCard}天"
        binding.viewFuzzyLocationInfo.tvState.let {
            // Status 0 maps to online, 1 to offline with a question icon, and 2 to parked. Any
            // other value only gets the unknown text and keeps the previous background and
            // drawable.
            val stateStr = when (bean.status) {
                0 -> {
                    it.setDrawableRight(0)
                    it.setBackgroundResource(R.drawable.bg_5572fd_2)
                    setTextColor(
                        this,
                        binding.viewFuzzyLocationInfo.tvUtc,
                        R.color.color_656565
                    )
                    "在线"
                }
                1 -> {
                    it.setDrawableRight(R.mipmap.img_offline_q)
                    it.setBackgroundResource(R.drawable.bg_ff3c3c_2)
                    setTextColor(
                        this,
                        binding.viewFuzzyLocationInfo.tvUtc,
                        R.color.color_FF3C3C
                    )
                    "离线"
                }
                2 -> {
                    it.setDrawableRight(0)
                    it.setBackgroundResource(R.drawable.bg_ff9807_2)
                    setTextColor(
                        this,
                        binding.viewFuzzyLocationInfo.tvUtc,
                        R.color.color_656565
                    )
                    "停车"
                }
                else -> "未知"
            }
            it.text = stateStr
        }

        binding.viewFuzzyLocationInfo.tvVno.text = bean.vagueVno
        binding.viewFuzzyLocationInfo.tvUtc.text = TimeUtils.millis2String(bean.utc)
        // Colours the time with color_F46144 when the status is OFFLINE and color_666666
        // otherwise.
        setTextColor(
            this,
            binding.viewFuzzyLocationInfo.tvUtc,
            if (bean.status == Constants.LocationStatus.OFFLINE) R.color.color_F46144 else R.color.color_666666
        )
        binding.viewFuzzyLocationInfo.tvSpd.text = "车速：${bean.spd}km/h"
        binding.viewFuzzyLocationInfo.tvDrc.text =
            "行驶方向：${LocationUtils.getDirection(bean.drc)}"
        binding.viewFuzzyLocationInfo.tvAdr.text = "位置信息：${bean.adr}"
        // When offline, the location-error link has empty text and the speed-exception link is
        // hidden. Otherwise "定位不准?" is shown in color_006AFF.
        binding.viewFuzzyLocationInfo.tvLocationError.text =
            if (bean.status == Constants.LocationStatus.OFFLINE) "" else "定位不准?"
        setTextColor(
            this,
            binding.viewFuzzyLocationInfo.tvLocationError,
            if (bean.status == Constants.LocationStatus.OFFLINE) R.color.color_F46144 else R.color.color_006AFF
        )
        binding.viewFuzzyLocationInfo.tvLocationError.addTextUnderline()
        binding.viewFuzzyLocationInfo.tvSpeedException.visibility =
            if (bean.status == Constants.LocationStatus.OFFLINE) View.GONE else View.VISIBLE
        binding.viewFuzzyLocationInfo.tvSpeedException.addTextUnderline()

        // These five flags together decide whether the real-name prompt is shown.
        val isNewChannel = DataUtils.isNewChannel(this, 1)
        val isRealNameAuth = DataUtils.isRealNameAuth(this)
        val userMajorRealNameAuth = UserMajorSDKUtils.isRealNameAuth(this)
        val zjAccessToken = DataUtils.getZjAccessToken(this, vnoStr).isNotEmpty()
        val isSceneApplicationOpen = DataUtils.isSceneApplicationOpen(this)
        // The prompt shows only when the scene application is closed and at least one of these
        // holds: a new channel without real-name auth, an old channel without user-major auth, or
        // an old channel without a ZJ token for this plate. For example, with the scene closed, an
        // old channel, auth true and an empty token, the prompt is visible.
        binding.viewFuzzyLocationInfo.tvAuth.visibility =
            if (!isSceneApplicationOpen && ((isNewChannel && !isRealNameAuth) || (!isNewChannel && !userMajorRealNameAuth) || (!isNewChannel && !zjAccessToken))) View.VISIBLE else View.GONE
        binding.viewFuzzyLocationInfo.tvCheckPrecise.setOnClickListener(this)

        // Recentres the map on the new point and redraws the marker and circle.
        showLocationView(bean)
        showBottomView(View.VISIBLE)
    }

    /**
     * The loading dialog opened here is dismissed in the getPersonalInfoData observer.
     */
    private fun getPersonalInfo() {
        showLoadingDialog()
        userVm.getPersonalInfo()
    }

    /**
     * Also runs when a banner countdown expires and from onResume after a banner click. The answer
     * arrives in the queryResultBannerData observer, which redraws the banner.
     */
    private fun queryResultBanner() {
        showLoadingDialog()
        userVm.queryResultBanner(vnoStr, 0)
    }

    /**
     * Exactly one entry view matches the folded banner type, and the outer container is hidden
     * when that type is 0.
     */
    private fun showBottomBannerView() {
        val viewActivityEnter = binding.viewActivityEnter
        //Banner类型（0-无 1-首充 2-优惠券 3-限时充值/请及时充值 4-月卡到期 5-关注公众号）
        val bannerType = resultBanner?.bannerType ?: 0

        if (isFirstQueryResultBanner) {
            // The bury point records the raw bannerType, before type 5 is folded to 0 below.
            saveBuryPoint(SaveBuryPointRequest("inquiry_results_banner", bannerType = bannerType))
            isFirstQueryResultBanner = false
        }
        //是否显示公众号关注
        val isSubscribe = resultBanner?.subscribeLoginVO?.show ?: false
        //不显示公众号关注时，不展示该入口
        val bannerType1 =
            if (bannerType == 5 && !isSubscribe) {
                // Type 5 without subscribeLoginVO.show counts as no banner. For example,
                // bannerType 5 with show false gives 0, and every entry and the container are
                // hidden.
                0
            } else {
                bannerType
            }

        //折扣系数
        val variables = resultBanner?.variables ?: 0
        //到期时间戳
        val endTimestamp = resultBanner?.endTimestamp ?: 0L
        viewActivityEnter.llFirstRecharge.visibility =
            if (bannerType1 == 1) View.VISIBLE else View.GONE
        // Type 2 shows the discount taken from variables against "10". Its countdown starts only
        // for a positive endTimestamp, and on expiry it re-queries the banner, which draws it
        // again.
        viewActivityEnter.llCoupon.visibility = if (bannerType1 == 2) {
            //优惠券
            ShopUtils.setDiscount(viewActivityEnter.tvDiscount, variables.toString(), "10")
            if (endTimestamp > 0L) {
                viewActivityEnter.couponCountDown.countDownTimer.start(endTimestamp) {
                    //倒计时结束，重新刷新banner
                    queryResultBanner()
                }
            }
            View.VISIBLE
        } else View.GONE
        // For type 3, a non-zero presentTicket takes priority over a discount. For example,
        // presentTicket 3 shows "限时充值" with "赠3票". A positive variables value shows the discount
        // instead, and otherwise only a plain recharge reminder is shown.
        viewActivityEnter.llNoTicket.visibility = if (bannerType1 == 3) {
            //充值提醒
            val presentTicket = resultBanner?.presentTicket ?: 0
            if (presentTicket != 0) {
                //充值赠送活动才显示赠送的票数
                viewActivityEnter.tvLeftNoTicket.text = "限时充值"
                viewActivityEnter.tvCenterNoTicket.text = "赠${presentTicket}票"
                viewActivityEnter.tvRightNoTicket.text = ""
            } else if (variables > 0) {
                //打折活动才显示折扣
                viewActivityEnter.tvLeftNoTicket.text = "限时"
                ShopUtils.setDiscount(viewActivityEnter.tvCenterNoTicket, variables.toString(), "10")
                viewActivityEnter.tvRightNoTicket.text = "折"
            } else {
                viewActivityEnter.tvLeftNoTicket.text = "请及时充值"
                viewActivityEnter.tvCenterNoTicket.text = ""
                viewActivityEnter.tvRightNoTicket.text = ""
            }
            // The countdown is hidden when there is no end time, and when there is one it
            // re-queries the banner on expiry.
            viewActivityEnter.noTicketCountDown.countDownTimer.visibility =
                if (endTimestamp > 0L) {
                    viewActivityEnter.noTicketCountDown.countDownTimer.start(endTimestamp) {
                        //倒计时结束，重新刷新banner
                        queryResultBanner()
                    }
                    View.VISIBLE
                } else View.GONE
            View.VISIBLE
        } else View.GONE
        viewActivityEnter.llMonthCard.visibility = if (bannerType1 == 4) {
            // The plate named here comes from the banner response, not from vnoStr.
            viewActivityEnter.tvVnoMonthCard.text = "${resultBanner?.vno}月卡即将到期，请及时续费"
            View.VISIBLE
        } else View.GONE
        viewActivityEnter.ivSubscribeGzh.visibility = if (bannerType1 == 5) View.VISIBLE else View.GONE
        viewActivityEnter.llActivityEnter.visibility = if (bannerType1 == 0) View.GONE else View.VISIBLE
    }

    /**
     * 显示位置信息
     */
    private fun showLocationView(data: LocationQueryBean) {
        //接口返回的坐标转换为百度经纬度 BD-09
        val bd09LonLat = CoordTransform.getBd09(data.lon.toDouble(), data.lat.toDouble())
        // LatLng takes latitude first, while getBd09 was given longitude first.
        val latLng = LatLng(bd09LonLat.lat, bd09LonLat.lng)

        // Clearing removes every overlay, including the previous marker and circle, before the new
        // circle and marker are added.
        bdMap.clear()
        addCircleOptions(latLng)

        // Animates to the point at the default zoom of 14.4.
        bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, zoom))
        // The anchor (0.5, 0.5) puts the icon's centre on the point, and no rotation is applied.
        carMoveMarker = bdMap.addOverlay(
            MarkerOptions().position(latLng)
                .icon(carBitmap)
                .anchor(0.5f, 0.5f)
                .rotate(-0.0f)
        ) as Marker
    }
    /**
     * 1、调用清空方法前，保存到CircleOverlay对象
     * 2、使用CircleOverlay对象移除特定圆
     */
    private var circleOverlay: Overlay? = null
    /**
     * Removes the previously tracked circle before adding a new one, so at most one circle is
     * tracked. The circle has a 2500 m radius around the point to show the vague area.
     */
    private fun addCircleOptions(latLng: LatLng) {
        LogUtils.getInstance().e(latLng)
        if (circleOverlay != null) {
            circleOverlay?.remove()
            circleOverlay = null
        }
        val circleOptions = CircleOptions()
            .center(latLng)
            .radius(2500)
            // 圆填充颜色
            .fillColor(0x384D73B3)
            //边框颜色
            .stroke(Stroke(3, ContextCompat.getColor(this, R.color.colorPrimary)))
        // Keeps the returned overlay so that the next call can remove it.
        circleOverlay = bdMap.addOverlay(circleOptions)
    }
    /**
     * 初始化地图
     */
    private fun initMap() {
        // The map object from the MapView. Every overlay and status call in the class goes through
        // it.
        bdMap = binding.mv.map
        //清除地图上比例尺之类的东西
        val view: View? = binding.mv.getChildAt(1)
        if (view != null && (view is ImageView || view is ZoomControls)) {
            view.visibility = View.INVISIBLE
        }
        binding.mv.showScaleControl(false)
        binding.mv.showZoomControls(false)
        //显示交通状态模式
        bdMap.setTrafficEnabled(true)
        //禁止地图旋转和俯视
        val uiSettings: UiSettings = bdMap.uiSettings
        uiSettings.setRotateGesturesEnabled(false)
        uiSettings.setOverlookingGesturesEnabled(false)
        uiSettings.isCompassEnabled = false
        //点击车图标时与显示定位气泡view
        bdMap.setOnMarkerClickListener {
            if (it != null) {
                // The truck marker is recognised by comparing its icon with carBitmap.
                if (it.icon == carBitmap) {
                    showBottomView(View.VISIBLE)
                    return@setOnMarkerClickListener true
                }
            }
            false
        }
        //缩放级别大于默认级别时隐藏车辆图标
        bdMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChange(status: MapStatus) {
                // The truck shows only at or below the default zoom, which is never reassigned.
                // For example, zoom 15 hides it and 14.4 shows it.
                carMoveMarker?.isVisible = status.zoom <= zoom
            }

            override fun onMapStatusChangeFinish(status: MapStatus) {
            }

            override fun onMapStatusChangeStart(status: MapStatus) {
            }

            override fun onMapStatusChangeStart(status: MapStatus, reason: Int) {
            }
        })
    }
    /**
     * 显示底部view
     */
    private fun showBottomView(isShow: Int) {
        // The visibility is written only when it actually changes.
        if (binding.viewFuzzyLocationInfo.llLocationInfo.visibility != isShow) {
            binding.viewFuzzyLocationInfo.llLocationInfo.visibility = isShow
        }
    }

    /**
     * Each observer dismisses the loading dialog opened by the request that feeds it. An observer
     * registered here fires for every response of its LiveData while this activity is active.
     */
    private fun initResponse() {
        // locationDates is refreshed from any response that carries dates, even an error. Only
        // code 200 replaces bean and redraws, and other codes go to optError.
        truckVm.queryVagueData.observe(this) {
            dismissLoadingDialog()
            it.dates?.let { dates ->
                locationDates.clear()
                locationDates.addAll(LocationUtils.getLocationDates(dates))
            }
            if (it.code == 200) {
                bean = it.data
                setView()
                showToast("位置刷新成功")
            } else optError(it)
        }

        // Builds the reward text, using points when type is 0 and tickets otherwise, and keeps it
        // for onResume. shareType 0 or 2 uses the default share call, and other values pass 1 as
        // an extra argument. Both share icons are then hidden.
        commonVm.shareSuccessData.observe(this) {
            if (it.code == 200) {
                it.data?.let { data ->
                    shareSuccessMsg =
                        "恭喜获得${data.amount}${if (data.type == 0) "积分" else "票"}"
                    if (shareType == 0 || shareType == 2) {
                        ShareSdkUtils.shareWebPageToWechat(
                            this,
                            "【新人免费查】全国货车定位、货车轨迹！",
                            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
                            "https://app.example/app/device_download_new.html?type=59"
                        )
                    } else {
                        ShareSdkUtils.shareWebPageToWechat(
                            this,
                            "【新人免费查】全国货车定位、货车轨迹！",
                            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
                            "https://app.example/app/device_download_new.html?type=62",
                            1
                        )
                    }
                    binding.ivShare1.visibility = View.GONE
                    binding.ivShare.visibility = View.INVISIBLE
                }
            } else showUnifiedErrorPrompt(it)
            dismissLoadingDialog()
        }
        // Refreshes the shareable dates and broadcasts the remaining free query count to other
        // listeners through the event bus.
        userVm.getPersonalInfoData.observe(this) {
            it.dates?.let { dates ->
                locationDates.clear()
                locationDates.addAll(LocationUtils.getLocationDates(dates))
            }
            if (it.code == 200) {
                it.data?.let { data ->
                    postEventBus(LeftFreeTimeEventBus(data.locationFreeQueryTimes))
                }
            } else showUnifiedErrorPrompt(it)
            dismissLoadingDialog()
        }
        // Only a 200 response replaces resultBanner. On an error the previous banner stays on
        // screen.
        userVm.queryResultBannerData.observe(this) {
            if (it.code == 200) {
                resultBanner = it.data
                showBottomBannerView()
            } else showUnifiedErrorPrompt(it)
            dismissLoadingDialog()
        }
        // Opens the WeChat mini program with the share data and stores taskId. Only a non-empty
        // taskId other than "0" arms the success dialog that onResume shows.
        commonVm.shareLocationData.observe(this) {
            if (it.code == 200) {
                it.data?.let { data ->
                    ShareSdkUtils.shareWXMiniProgram(
                        this,
                        data.shareTitle,
                        data.shareContent,
                        data.shareLink,
                        R.mipmap.img_thumb_data
                    )
                    taskId = data.taskId
                    //taskId为空或为0时不提示分享成功
                    if (!taskId.isNullOrEmpty() && taskId != "0") {
                        isShareLocationSuccess = true
                    }
                }
            } else showUnifiedErrorPrompt(it)
            dismissLoadingDialog()
        }
        // Updates the ticket cost shown in the same lazily created share dialog that
        // showShareLocationDialog opened.
        commonVm.checkConsumeData.observe(this) {
            if (it.code == 200) {
                it.data?.let { data ->
                    shareLocationDialog.changeTickets(data.consumeTicket)
                }
            } else showUnifiedErrorPrompt(it)
            dismissLoadingDialog()
        }
        // Always opens the bookkeeping home and then finishes this screen. The task editor is
        // started on top of it only when the response is 200 with data.
        bookKeepingVm.getFreightTaskDetailData.observe(this) {
            BookKeepingHomeActivity.enter(this)
            val data = it.data
            if (it.code == 200 && data != null) {
                AddFreightTaskActivity.enter(this, data)
            }
            dismissLoadingDialog()
            finish()
        }
        // Shows the no-ticket dialog with the goods list, which is null when the response has no
        // data.
        shopVm.noTicketDialogGoodsListData.observe(this) {
            DialogUtils.showNoTicketDialog(this, commonVm, it.data?.goodsList)
            dismissLoadingDialog()
        }
        // Sets the toast text for onResume before launching the mini program. On failure only a
        // non-null message is shown.
        commonVm.shareLinkData.observe(this) {
            if (it.code == 200) {
                it.data?.let { data ->
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this, data)
                }
            } else it.message?.let { msg -> showToast(msg, this) }
            dismissLoadingDialog()
        }
    }

    /**
     * Maps the vague query's error codes to dialogs. Code 213 fetches goods first, so the
     * no-ticket dialog appears later from the noTicketDialogGoodsListData observer. Unknown codes
     * show the message only when it is non-null.
     */
    private fun optError(response: DataResponse<LocationQueryBean>) {
        when (response.code) {
            555 -> {
                //服务器维护中
                DialogUtils.showServerMaintenanceDialog(this, response.message)
            }
            // Hands the response data to showLastDataDialog, which offers the previous position.
            217 -> {
                //系统维护中,车辆暂无最新数据
                showLastDataDialog(response.data)
            }
            218 -> {
                //系统维护中,车辆暂无最新数据
                showCommonDialog("提示", "系统维护中,车辆暂无最新数据,\n请稍后重试", submitStr = "确定")
            }
            223 -> {
                //需要实名认证
                toRealNameAuth(commonVm, 0, true)
            }
            211 -> {
                //未查询到车辆信息
                showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", submitStr = "确定")
            }
            212 -> DialogUtils.showBlacklistDialog(this)
            213 -> {
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            214 -> DialogUtils.showVehicleReminderDialog(this, 1)
            215 -> DialogUtils.showVehicleReminderDialog(this)
            else -> if (response.message != null) {
                showToast(response.message!!, this)
            }
        }
    }

    /**
     * 显示最后一次的数据时弹出的提示弹窗
     */
    private val showLastDataDialog = { it: LocationQueryBean? ->
        if (it == null) {
            //没有上一次的数据
            showToast("系统维护中,车辆暂无最新数据")
        } else {
            // Marks the previous data with dataType 1 before offering it. Cancel does nothing, and
            // confirm makes it the current bean and redraws it.
            it.dataType = 1
            // Formats the previous position's time for the dialog text.
            val utc = TimeUtils.millis2String(it.utc, "yyyy.MM.dd HH:mm")
            val dialog = CommonDialog(this)
            dialog.setTextView(
                "提示", """
                系统维护中,车辆暂无最新数据
                是否查询上一次（$utc）位置？
                本次查询不扣票
            """.trimIndent()
            )
            dialog.setBtnView("取消", "确定")
            dialog.setOnOptListener({}) {
                bean = it
                setView()
            }
            dialog.show()
        }
    }

    /**
     * Routes taps by view id. The ids match the listeners registered in initView and setView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //充值
            R.id.llCz -> toShopActivity()
            //活动入口
            R.id.llCoupon, R.id.llNoTicket, R.id.llFirstRecharge -> toTicketShopActivity()
            //到达提醒
            R.id.llBottomBtn0 -> toAddReminderActivity()
            //客服
            R.id.llKf -> toMyCustomerServiceListActivity()
            //历史定位
            R.id.tvBottomBtn1 -> toHistoricalLocationMainActivity()
            //查轨迹
            R.id.tvBottomBtn2 -> toTrack()
            //离线提醒
            R.id.tv_state -> {
                // The offline reasons dialog appears only when the status is OFFLINE. Taps in any
                // other state are ignored.
                bean?.let {
                    if (it.status == Constants.LocationStatus.OFFLINE) {
                        showCommonDialog(
                            "离线提醒",
                            "请联系车机服务商排查车机是否正常\n常见离线原因如下:\n1.车机SIM卡欠费停机\n2.信号接收不良\n3.设备故障",
                            submitStr = "我知道了",
                            gravity = Gravity.START
                        )
                    }
                }
            }
            //定位不准?
            R.id.tv_location_error -> {
                bean?.let {
                    if (it.status == Constants.LocationStatus.OFFLINE) {
                        toServicerSearchActivity()
                    } else {
                        DialogUtils.showLocationErrorDialog(this)
                    }
                }
            }
            //刷新数据
            R.id.tv_refresh_data -> {
                refreshData()
            }
            //车速异常说明
            R.id.tv_speed_exception -> {
                bean?.let {
                    showCommonDialog(
                        "车速异常",
                        "网络延迟等特殊情况可能造成车速异常但货车位置准确，请放心查看",
                        submitStr = "我知道了"
                    )
                }
            }
            //分享下载链接
            R.id.iv_share, R.id.iv_share1 -> {
                showShareAppDownloadUrlDialog()
            }
            // Tapping the plate closes this screen.
            R.id.ll_vno -> finish()
            //关闭位置信息
            R.id.llClose -> showBottomView(View.GONE)
            //关注公众号
            R.id.ivSubscribeGzh -> toWXLaunchMiniProgram()
            //地图类型--普通地图
            R.id.tv_map_normal -> {
                // Tapping the map type that is already selected does nothing.
                if (mapType != 1) {
                    mapType = 1
                    changeMapType()
                }
            }
            //地图类型--卫星地图
            R.id.tv_map_satellite -> {
                if (mapType != 2) {
                    mapType = 2
                    changeMapType()
                }
            }
            //月卡
            R.id.llMonthCard -> toMonthCardActivity()
            //查看精准位置
            R.id.tvCheckPrecise -> {
                // Hands the plate back to the caller with RESULT_OK and closes this screen.
                val vno = Intent()
                vno.putExtra("vno", vnoStr)
                setResult(Activity.RESULT_OK, vno)
                finish()
            }
            //活动页
            R.id.iv_activity_enter -> if (!isFastDoubleClick()) {
                WebViewActivity.enter(
                    this,
                    DataUtils.getHelpActivityUrl(this),
                    2
                )
            }
            R.id.llShareLocation -> {
                // The tap is ignored until some response has filled the dates. The first dialog
                // always starts at index 0 (today) and is shown with the IS_FROM extra.
                if (locationDates.isEmpty()) return
                shareLocationDateIndex = 0
                showShareLocationDialog(true)
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "location_share_popup",
                        type = "0"
                    )
                )
            }
        }
    }

    /**
     * Does nothing without a banner. It arms the banner refresh for onResume, records the click
     * with the banner type, and opens the month-card shop for the banner's plate, using an empty
     * string when that plate is null.
     */
    private fun toMonthCardActivity() {
        if (!isFastDoubleClick()) {
            (resultBanner)?.let {
                isNeedRefreshBannerEnter = true
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "click_banner",
                        type = it.bannerType.toString()
                    )
                )
                ShopActivity.enter(this, 1, vnoList = arrayListOf(it.vno ?: ""), source = 13, cardType = 0)
            }
        }
    }

    /**
     * Same as the month-card path, but opens the general shop.
     */
    private fun toTicketShopActivity() {
        if (!isFastDoubleClick()) {
            (resultBanner)?.let {
                isNeedRefreshBannerEnter = true
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "click_banner",
                        type = it.bannerType.toString()
                    )
                )
                ShopActivity.enter(this, source = 13)
            }
        }
    }

    /**
     * Requires WeChat to be installed. It arms the banner refresh and opens the mini program path
     * built from jumpUrl, using an empty path when jumpUrl is null.
     */
    private fun toWXLaunchMiniProgram() {
        if (!isFastDoubleClick()) {
            (resultBanner)?.let {
                if (WXUtils.isWXAppInstalled(this, wxApi)) {
                    isNeedRefreshBannerEnter = true
                    saveBuryPoint(
                        SaveBuryPointRequest(
                            "click_banner",
                            type = it.bannerType.toString()
                        )
                    )
                    val jumpUrl = it.subscribeLoginVO?.jumpUrl
                    WXUtils.toWXLaunchMiniProgram(wxApi, WXUtils.addFocusGzhPathSuffix(jumpUrl ?: "", 0))
                } else showToast("您还未安装微信客户端！")
            }
        }
    }

    private fun toMyCustomerServiceListActivity() {
        if (!isFastDoubleClick()) MyCustomerServiceListActivity.enter(this)
    }

    private fun toShopActivity() {
        if (!isFastDoubleClick()) ShopActivity.enter(this, source = 13)
    }

    /**
     * Acts only for a logged-in user with a bean present.
     */
    private fun toAddReminderActivity() {
        if (isLogin(this)) {
            bean?.let {
                startActivity(AddReminderActivity.getIntent(this, it.vno))
            }
        }
    }

    /**
     * Runs once, on the first gain of focus, because the animation reads view y positions that
     * only hold once the layout has been placed.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        //只在第一次获取焦点时处理
        if (hasFocus && !isAnimator) {
            // Free-query deduction takes priority. If consumerId is set and not "0", a ticket was
            // used and the share icon animates. Otherwise, for example with consumerId "0" and no
            // free deduction, only the activity entry is shown, with no toast.
            if (minusFreeQueryTimes > 0) {
                //扣除体验次数
                binding.ivActivityEnter.visibility = View.VISIBLE
                showToast("查询成功，扣除体验次数")
            } else if (consumerId != null && "0" != consumerId) {
                //扣票
                binding.ivActivityEnter.visibility = View.GONE
                startObjectAnimator()
                showToast("本次查询扣除1票")
            } else {
                binding.ivActivityEnter.visibility = View.VISIBLE
            }
            isAnimator = true
        }
    }

    /**
     * Slides ivShare down to ivShare1's y over 5000 ms. The info panel's close button is disabled
     * until the last frame, when the GIF is swapped and the button is enabled again.
     */
    private fun startObjectAnimator() {
        binding.ivShare.visibility = View.VISIBLE
        binding.viewFuzzyLocationInfo.llClose.isEnabled = false
        animatorHeight = binding.ivShare1.y - binding.ivShare.y
        LogUtils.getInstance().e("animatorHeight == $animatorHeight")
        val animator =
            ObjectAnimator.ofFloat(binding.ivShare, "translationY", 0f, animatorHeight)
        animator.duration = 5000
        animator.start()
        animator.addUpdateListener {
            val animatedValue = it.animatedValue.toString().toFloat()
            // Compares the value exactly with the end value, which the final frame reaches. This
            // is skipped while the activity is finishing.
            if (animatorHeight == animatedValue && !isFinishing) {
                GlideUtils.loadLocalGifImage(this, binding.ivShare, R.mipmap.img_share_politely1)
                lifecycleScope.launch {
                    binding.viewFuzzyLocationInfo.llClose.isEnabled = true
                }
            }
        }
    }

    /**
     * Created on first use and shared by every WeChat check and launch.
     */
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    }

    /**
     * 显示分享dialog
     */
    private fun showShareAppDownloadUrlDialog() {
        // The dialog's confirm opens the to-share dialog. Neither dialog appears unless WeChat is
        // installed.
        val dialog = ShareAppDownloadUrlDialog(this)
        dialog.setOnOptListener {
            showToShareDialog()
        }
        if (WXUtils.isWXAppInstalled(this, wxApi)) {
            dialog.show()
        } else showToast("您还未安装微信客户端！")
    }

    /**
     * 显示待分享dialog
     */
    private fun showToShareDialog() {
        // Without a consumerId nothing is shown. The share type chosen in the dialog is passed on
        // to shareSuccess.
        consumerId?.let { consumerId ->
            val dialog = ToShareDialog(this)
            dialog.setOnOptListener {
                shareSuccess(it, consumerId)
            }
            dialog.show()
        }
    }

    /**
     * Set by the share observers and shown once as a toast in onResume, which then clears it.
     */
    private var shareSuccessMsg = ""
    /**
     * Remembered so that the shareSuccessData observer knows which share variant to launch.
     */
    private var shareType: Int = 0
    private fun shareSuccess(shareType: Int, consumerId: String) {
        this.shareType = shareType
        showLoadingDialog()
        commonVm.shareSuccess(consumerId)
    }

    /**
     * Acts on the pending results of flows that left this screen and then clears each one, so none
     * fires twice.
     */
    override fun onResume() {
        super.onResume()

        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }

        //是否刷新banner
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
     * Created once and reused, so checkConsume results and later date changes update the same
     * dialog.
     */
    private val shareLocationDialog by lazy { ShareLocationDialog(this) }
    private val locationShareGuideDialog by lazy { LocationShareGuideDialog(this) }

    /**当前选择的日期索引  0-今天 1-明天*/
    private var shareLocationDateIndex = 0

    /**任务id*/
    private var taskId: String? = null
    /**
     * Armed by the shareLocationData observer and consumed by onResume, which shows the success
     * dialog.
     */
    private var isShareLocationSuccess = false

    /**
     * 显示定位分享弹窗
     */
    private fun showShareLocationDialog(isFirst: Boolean = false) {
        // Index 0 is labelled today and index 1 tomorrow, and later indexes show the raw date. The
        // listeners are reset on each show so that the confirm shares the currently chosen date.
        val dateStr = locationDates[shareLocationDateIndex]
        shareLocationDialog.setOnOptListener(onChangeDate = {
            showSelectLocationDateDialog()
        }) {
            shareLocation(dateStr, it)
        }
        val date = when (shareLocationDateIndex) {
            0 -> "今天"
            1 -> "明天"
            else -> dateStr
        }
        if (isFirst) {
            shareLocationDialog.showDialog(date, intent.getBooleanExtra("IS_FROM", false))
        } else {
            shareLocationDialog.showDialog(date)
        }
        // Requests the ticket cost of the chosen date after the dialog is up. The result fills the
        // open dialog.
        checkConsume(dateStr)
    }

    /**
     * 显示选择日期dialog
     */
    private fun showSelectLocationDateDialog() {
        // Closes the share dialog while the date is picked, then reopens it with the new index. It
        // reopens without the first-show flag, so IS_FROM is not passed again.
        shareLocationDialog.dismiss()
        DialogUtils.showSelectLocationDateDialog(this, locationDates, shareLocationDateIndex) {
            shareLocationDateIndex = it
            showShareLocationDialog()
        }
    }

    /**
     * The dialog cannot be cancelled. Its second button fetches the task detail when a taskId
     * exists, and that observer navigates and finishes.
     */
    private fun showShareSuccessDialog() {
        val dialog = CommonDialog(this)
        dialog.setTextView(
            "提醒", "定位分享成功，" +
                    "后续您可在【${DataUtils.getBookKeepingName(this)}】查看货运任务"
        )
        dialog.setBtnView("确认", "去看看")
        dialog.setOnOptListener({}) {
            taskId?.let { taskId ->
                bookKeepingVm.getFreightTaskDetail(taskId)
            }
        }
        dialog.setCancel(false)
        dialog.show()
    }

    /**
     * Sends a single plate to the cost check: an 8-character plate gives type 3 and a 7-character
     * plate gives type 2.
     */
    private fun checkConsume(dateStr: String) {
        val carList = arrayListOf<PlateNoBean>()
        carList.add(
            PlateNoBean(
                vnoStr,
                if (vnoStr.length == 8) 3 else 2
            )
        )
        commonVm.checkConsume(ShareLocationDoShareRequest(dateStr, 0, 0, carList))
    }

    /**
     * Clears taskId first so that an id from an earlier share cannot arm the success dialog.
     * isCreateTask comes from the dialog's confirm.
     */
    private fun shareLocation(dateStr: String, isCreateTask: Boolean) {
        showLoadingDialog()
        taskId = null
        val carList = arrayListOf<PlateNoBean>()
        carList.add(
            PlateNoBean(
                vnoStr,
                if (vnoStr.length == 8) 3 else 2
            )
        )
        commonVm.shareLocation(ShareLocationDoShareRequest(dateStr, 0, 0, carList, isCreateTask))
    }

    /**
     * 显示定位页面新手引导弹窗
     */
    private fun showLocationShareGuideDialog() {
        // Shows the guide only once, by saving a flag right after it is shown.
        if (!DataUtils.isShowFuzzyShareGuide(this)) {
            locationShareGuideDialog.show()
            DataUtils.setShowFuzzyShareGuide(this)
        }
    }

    /**
     * When the exit-check setting is on, the screen closes at once. Otherwise the invite dialog's
     * first action closes the screen, and its second records a bury point and requests a share
     * link of type 2 when WeChat is installed.
     */
    override fun onBackPressed() {
        val context = this
        if (DataUtils.isExitCheckResult(context)) {
            finish()
            return
        }
        val dialog = InviteRewardDialog(context)
        dialog.setOnOptListener({ finish() }) {
            if (WXUtils.isWXAppInstalled(context, wxApi)) {
                showLoadingDialog()
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "invite_share",
                        type = "4"
                    )
                )
                commonVm.shareLink(2)
            } else
                showToast("您还未安装微信客户端！")
        }
        dialog.showDialog()
    }

    /**
     * Releases the marker bitmap, overlays, map view and both banner countdowns.
     */
    override fun onDestroy() {
        super.onDestroy()
        carBitmap.recycle()
        bdMap.clear()
        binding.mv.onDestroy()
        binding.viewActivityEnter.couponCountDown.countDownTimer.end()
        binding.viewActivityEnter.noTicketCountDown.countDownTimer.end()
    }

    companion object {
        /**
         * The extra keys written here are the ones read by initView and showShareLocationDialog.
         */
        fun getIntent(context: Context, data: LocationQueryBean, isFrom: Boolean = false) =
            Intent(context, FuzzyLocationActivity::class.java).also {
                it.putExtra("LOCATION_QUERY", data)
                it.putExtra("IS_FROM", isFrom)
            }

        fun enter(context: Context, data: LocationQueryBean, isFrom: Boolean = false) {
            context.startActivity(getIntent(context, data, isFrom))
        }
    }

    /**改变地图类型*/
    private fun changeMapType() {
        // Passes both tabs and the map to LocationUtils, so the tab styling and the map layer
        // change together.
        LocationUtils.changeMapType(
            this, mapType, binding.viewMapChange.tvMapNormal,
            binding.viewMapChange.tvMapSatellite, bdMap
        )
    }

    private fun toServicerSearchActivity() {
    }

    /**跳到历史定位主页面*/
    private fun toHistoricalLocationMainActivity() {
        if (!isFastDoubleClick()) {
            // Only 7-character plates open historical location. Other plates get a not-supported
            // toast.
            if (vnoStr.length == 7)
                HistoricalLocationMainActivity.enter(this, vnoStr)
            else showToast("新能源货车的历史定位功能开发中，暂不支持")
        }
    }
    /**
     * Stores the track type and plate, then posts an event asking the main screen to switch to its
     * TRACK tab. This screen stays open.
     */
    private fun toTrack() {
        DataUtils.setSwitchTrackType(this, 1)
        DataUtils.setTrackVno(this, vnoStr)
        postEventBus(MainSwitchFragmentEventBus("TRACK", false))
    }

    /**
     * The result arrives in the queryVagueData observer, which replaces bean on success or routes
     * the code to optError.
     */
    private fun refreshData() {
        if (!isFastDoubleClick()) {
            truckVm.queryVague(
                QueryVagueRequest(
                    vnoStr,
                    if (vnoStr.length == 8) 3 else 2
                )
            )
        }
    }
}
