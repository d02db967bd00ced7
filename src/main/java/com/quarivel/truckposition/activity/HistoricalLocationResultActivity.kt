/*
 * Shows one past position of a truck, passed in through the launching intent, on a Baidu map with
 * a circle, a truck marker and an info panel. It also shows a promotional banner fetched from the
 * server and lets the user share a download page to WeChat. initView reads the LocationQueryBean,
 * registers the LiveData observers, wires the clicks and prepares the map. setDefaultData then
 * fills the panel and map and requests personal info and the banner; each observer closes the
 * loading dialog its request opened. Shared flags link the callbacks: leaving for the shop or
 * WeChat sets a flag that onResume uses to re-query the banner, and a share reward message waits
 * in a field until onResume shows it.
 */
package com.quarivel.truckposition.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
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
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.QueryResultBannerResponse
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.databinding.ActivityHistoricalLocationResultBinding
import com.quarivel.truckposition.dialog.ShareAppDownloadUrlDialog
import com.quarivel.truckposition.dialog.ToShareDialog
import com.quarivel.truckposition.util.CoordTransform
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShareSdkUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A single onClick handles every view registered in initView, choosing the action by view id.
 */
class HistoricalLocationResultActivity : BaseActivity<ActivityHistoricalLocationResultBinding>(),
    View.OnClickListener {
    /**
     * Copied from the bean; when above zero, the first window focus shows the free-trial deduction
     * toast instead of the ticket path.
     */
    private var minusFreeQueryTimes = 0
    /**
     * Assigned only when the intent carries a bean; queryResultBanner sends it as the plate
     * number.
     */
    private lateinit var vnoStr: String
    /**
     * A null or "0" value skips the ticket-deduction animation, and a null value makes
     * showToShareDialog do nothing.
     */
    private var consumerId: String? = null
    private lateinit var bdMap: BaiduMap
    private var circleOverlay: Overlay? = null//覆盖物
    /**
     * Starts at 0, so the first tap on either map tab always passes the guard in onClick and
     * switches.
     */
    private var mapType = 0//地图类型 1.标准地图 2.卫星地图
    /**
     * Set after the first focused window so the deduction toast and animation run once per
     * activity instance.
     */
    private var isAnimator = false//动画执行与否
    /**
     * End offset of the share-button animation; the update listener compares each frame's value
     * against it to detect the last frame.
     */
    private var animatorHeight = 0f
    private var bean: LocationQueryBean? = null
    /**
     * Also serves as the identity test in the marker click listener, so only markers using this
     * exact descriptor count as the truck; recycled in onDestroy.
     */
    private var carBitmap: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.mipmap.img_truck_location)
    private var carMoveMarker: Marker? = null
    /**
     * Keeps the banner bury point to one report per activity, although the banner is re-queried
     * after returning or when a countdown ends.
     */
    private var isFirstQueryResultBanner = true
    private var resultBanner: QueryResultBannerResponse? = null
    /**
     * Set when a banner action leaves this screen; onResume consumes it to refresh the banner.
     */
    private var isNeedRefreshBannerEnter = false
    /**
     * Written by shareSuccess and read by the share observer: 0 or 2 shares to a WeChat chat, any
     * other value to Moments.
     */
    private var shareType = 0
    /**
     * Used both as the camera zoom when centring on the truck and as the marker visibility
     * threshold: at zoom 16 the marker hides, at 12 it shows.
     */
    private var zoom = 14.4f
    companion object {
        /**
         * Launches the screen with the bean as a Serializable extra; the key must match the one
         * initView reads back.
         */
        val enter: (Context, LocationQueryBean) -> Unit = { mContext, CarLocationInfo ->
            val intent = Intent(mContext, HistoricalLocationResultActivity::class.java)
            intent.putExtra("LOCATION_QUERY", CarLocationInfo)
            mContext.startActivity(intent)
        }
    }
    override fun getViewBinding(): ActivityHistoricalLocationResultBinding {
        return ActivityHistoricalLocationResultBinding.inflate(layoutInflater)
    }
    override fun initView() {
        // A missing extra gives null, which leaves the title, panel and map unset.
        bean = intent.getSerializableExtra("LOCATION_QUERY") as LocationQueryBean?
        initResponse()

        binding.ivShare.setOnClickListener(this)
        binding.ivShare1.setOnClickListener(this)
        binding.ivActivityEnter.setOnClickListener(this)
        binding.viewActivityEnter.llFirstRecharge.setOnClickListener(this)
        binding.viewActivityEnter.llCoupon.setOnClickListener(this)
        binding.viewActivityEnter.llNoTicket.setOnClickListener(this)
        binding.viewActivityEnter.llMonthCard.setOnClickListener(this)
        binding.viewActivityEnter.ivSubscribeGzh.setOnClickListener(this)

        binding.layoutHeaderTitle.headerTitle.setGoBackListener {
            this.finish()
        }
        binding.viewMapChange.tvMapNormal.setOnClickListener(this)//切换标准地图
        binding.viewMapChange.tvMapSatellite.setOnClickListener(this)//切换卫星图
        binding.viewHistoricalLocationInfo.llClose.setOnClickListener(this)//关闭弹窗

        // These copies are read later by the focus handler, the banner request and the share flow.
        bean?.let {
            vnoStr = it.vno
            binding.layoutHeaderTitle.headerTitle.showTitle(vnoStr)
            consumerId = it.consumerId
            minusFreeQueryTimes = it.minusFreeQueryTimes
        }
        // Assigns bdMap, which showLocationView needs when setDefaultData runs.
        initMap()

        GlideUtils.loadLocalGifImage(
            this,
            binding.ivShare,
            R.mipmap.img_share_politely
        )
    }
    /**
     * Both requests open a loading dialog; their observers in initResponse close it.
     */
    override fun setDefaultData() {
        setView()//设置页面数据数据
        getPersonalInfo()//获取个人信息
        queryResultBanner()
    }
    //设置页面数据数据
    private fun setView() {
        bean?.let {
            binding.viewHistoricalLocationInfo.apply {
                // Status 0 reads as online and 1 as offline in red; any other code reads as
                // unknown. The time line takes the same colour as the state.
                tvState.text = when(it.status){
                    0 -> {
                        setTextColor(this@HistoricalLocationResultActivity, tvState, R.color.color_656565)
                        setTextColor(this@HistoricalLocationResultActivity, tvUtc, R.color.color_656565)
                        "当时状态：在线"
                    }
                    1 -> {
                        setTextColor(this@HistoricalLocationResultActivity, tvState, R.color.color_FF3C3C)
                        setTextColor(this@HistoricalLocationResultActivity, tvUtc, R.color.color_FF3C3C)
                        "当时状态：离线"
                    }
                    else -> {
                        setTextColor(this@HistoricalLocationResultActivity, tvState, R.color.color_656565)
                        setTextColor(this@HistoricalLocationResultActivity, tvUtc, R.color.color_656565)
                        "当时状态：未知"
                    }
                }
                tvVno.text = it.vno
                // utc is a millisecond timestamp formatted by TimeUtils.
                tvUtc.text = "更新时间：" + TimeUtils.millis2String(it.utc)
                tvAdr.text = it.adr
            }
            showLocationView(it)//显示地图
            showBottomView(View.VISIBLE)//显示底部弹窗
        }
    }
    private fun getPersonalInfo() {
        showLoadingDialog()
        userVm.getPersonalInfo()
    }
    private fun queryResultBanner() {
        showLoadingDialog()
        userVm.queryResultBanner(vnoStr)
    }
    /**
     * Shows at most one banner row and hides the whole container when the type ends up 0. A null
     * banner gives type 0, and type 5 whose subscribe entry is not flagged to show also falls back
     * to 0. Example: bannerType 5 with show false leads to 0, so llActivityEnter is hidden.
     */
    private fun showBottomBannerView() {
        val activityEnterBannerType = resultBanner?.bannerType ?: 0
        // The bury point reports the raw server type, before the type-5 fallback.
        if (isFirstQueryResultBanner) {
            SaveBuryPointRequest(
                "inquiry_results_banner", null, null, activityEnterBannerType
            ).run(saveBuryPoint)
            isFirstQueryResultBanner = false
        }
        val isShowSubscribeGzh = resultBanner?.subscribeLoginVO?.show ?: false//是否展示关注公众号
        val bannerType = if (activityEnterBannerType == 5 && !isShowSubscribeGzh) 0 else activityEnterBannerType//类型  0无 1所有车辆首充 2限时打折 3未续费 4服务到期 5关注公众号
        val discount = resultBanner?.variables ?: 0//打折数
        val endTimestamp = resultBanner?.endTimestamp ?: 0L//打折结束时间
        binding.viewActivityEnter.apply {
            llFirstRecharge.visibility = if (bannerType == 1) View.VISIBLE else View.GONE
            llCoupon.visibility = if (bannerType == 2) {
                ShopUtils.setDiscount(tvDiscount, discount.toString(), "10")
                if (endTimestamp > 0) {
                    // Only runs for a positive end time; when the countdown ends, the banner is
                    // re-queried and this method renders it again.
                    couponCountDown.countDownTimer.start(endTimestamp) {
                        queryResultBanner()
                    }
                }
                View.VISIBLE
            } else View.GONE
            llNoTicket.visibility = if (bannerType == 3) {
                //变量字段判断优先充送折;有折显示折;没折显示及时充值;优先充1送vm票数。
                val presentTicket = resultBanner?.presentTicket ?: 0//充值到账票数
                // A ticket gift wins over a discount. With presentTicket 3 and discount 8, the row
                // shows the gift of 3 tickets; the discount appears only when presentTicket is 0
                // and discount is above 0.
                when {
                    presentTicket != 0 -> {
                        tvLeftNoTicket.text = "限时充值"
                        tvCenterNoTicket.text = "赠${presentTicket}票"
                        tvRightNoTicket.text = ""
                    }
                    discount > 0 -> {
                        tvLeftNoTicket.text = "限时"
                        ShopUtils.setDiscount(tvCenterNoTicket, discount.toString(), "10")
                        tvRightNoTicket.text = "折"
                    }
                    else -> {
                        tvLeftNoTicket.text = "请及时充值"
                        tvCenterNoTicket.text = ""
                        tvRightNoTicket.text = ""
                    }
                }
                noTicketCountDown.countDownTimer.apply {
                    // The countdown is shown and started only for a positive end time; otherwise
                    // it is hidden.
                    visibility = if (endTimestamp > 0) {
                        start(endTimestamp) {
                            queryResultBanner()
                        }
                        View.VISIBLE
                    } else View.GONE
                }
                View.VISIBLE
            } else View.GONE
            llMonthCard.visibility = if (bannerType == 4) {
                tvVnoMonthCard.text = "${resultBanner?.vno}月卡即将到期，请及时续费"
                View.VISIBLE
            } else View.GONE
            ivSubscribeGzh.visibility = if (bannerType == 5) View.VISIBLE else View.GONE
            // The container stays visible for any non-zero type, including types that have no row
            // in this method.
            llActivityEnter.visibility = if (bannerType == 0) View.GONE else View.VISIBLE
        }
    }
    /**
     * Converts the raw GPS longitude and latitude to BD09 (note the lon, lat argument order), then
     * redraws the circle and marker and animates the camera to the point.
     */
    private fun showLocationView(CarLocationInfo: LocationQueryBean) {
        //将GPS设备采集的原始GPS坐标转换成百度坐标
        val bd09 = CoordTransform.getBd09(CarLocationInfo.lon.toDouble(), CarLocationInfo.lat.toDouble())
        //定义Maker坐标点
        val point = LatLng(bd09.lat, bd09.lng)
        // Removes every overlay, including the previous marker and circle, so repeated calls do
        // not stack them.
        bdMap.clear()
        addCircleOptions(point)
        //构造MapStatusUpdate用于更新地图状态，改变地图可视区域
        val u = MapStatusUpdateFactory.newLatLngZoom(point, zoom)
        //改变地图状态
        bdMap.animateMapStatus(u)
        //构建MarkerOptions，用于在地图上添加Marker
        val option = MarkerOptions()
            .position(point)//设置Marker的位置
            .icon(carBitmap)
            .anchor(0.5f, 0.5f)//设置Marker图标围绕其进行旋转的锚点
            .rotate(-0f)  //设置Marker旋转角度
        // Kept so the map status listener can toggle this marker as the zoom changes.
        carMoveMarker = bdMap.addOverlay(option) as Marker//添加Marker到地图
    }
    //添加圆形覆盖物
    private fun addCircleOptions(point: LatLng?) {
        LogUtils.getInstance().e(point)
        //清除上一次覆盖物
        if (circleOverlay != null) {
            circleOverlay?.remove()
            circleOverlay = null
        }
        //圆形覆盖物
        val circleOptions = CircleOptions()
            .center(point)
            .radius(2500)
            .fillColor(0x384D73B3)
            .stroke(Stroke(3, ContextCompat.getColor(this, R.color.colorPrimary)))
        circleOverlay = bdMap.addOverlay(circleOptions)
    }
    private fun initMap() {
        bdMap = binding.mv.map
        //隐藏百度地图logo
        val child = binding.mv.getChildAt(1)
        // The type check leaves the child alone if index 1 holds some other kind of view.
        if (child != null && (child is ImageView || child is ZoomControls)) {
            child.visibility = View.INVISIBLE
        }
        //隐藏比例尺
        binding.mv.showScaleControl(false)
        //隐藏缩放控件
        binding.mv.showZoomControls(false)
        //启用交通图层（显示交通状况）
        bdMap.isTrafficEnabled = true
        val uiSettings: UiSettings = bdMap.uiSettings
        uiSettings.isRotateGesturesEnabled = false //禁用地图旋转
        uiSettings.isOverlookingGesturesEnabled = false //禁用地图俯视（3D效果）
        uiSettings.isCompassEnabled = false //禁用百度地图自带指南针
        // Returns true, consuming the click, only for the truck marker, which reopens the info
        // panel; other markers return false so the map's default handling goes on.
        bdMap.setOnMarkerClickListener { marker: Marker? ->
            //点击覆盖物图标监听
            val carMoveMarker1: Marker? =
                if (marker != null && marker.icon == carBitmap) marker else null
            if (carMoveMarker1 != null) {
                showBottomView(View.VISIBLE)
                true
            } else {
                false
            }
        }
        //地图地图状态变化监听
        bdMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            //地图状态改变开始
            override fun onMapStatusChangeStart(mapStatus: MapStatus, i: Int) {}

            //地图状态改变开始
            override fun onMapStatusChangeStart(mapStatus: MapStatus) {}

            //地图状态变化中
            override fun onMapStatusChange(mapStatus: MapStatus) {
                carMoveMarker?.setVisible(mapStatus.zoom <= zoom)//根据地图缩放级别决定marker的显示与否
            }

            //地图状态改变结束
            override fun onMapStatusChangeFinish(mapStatus: MapStatus) {}
        })
    }
    /**
     * The parameter is the visibility value to apply, VISIBLE or GONE; the view is written only
     * when it differs.
     */
    private fun showBottomView(gone: Int) {//显示底部弹窗
        if (binding.viewHistoricalLocationInfo.llLocationInfo.visibility != gone) {
            binding.viewHistoricalLocationInfo.llLocationInfo.visibility = gone
        }
    }
    /**
     * Created on first use, when the WeChat install check or a mini-program launch needs it.
     */
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") }
    private fun initResponse() {
        // On code 200 with data, stores the reward message for onResume to show after returning
        // from WeChat, shares the page to the scene chosen by shareType, then hides both share
        // buttons. Other codes show the unified error prompt; the loading dialog is closed in
        // every case.
        commonVm.shareSuccessData.observe(this) {
            val (code, data) = it
            if (code == 200) {
                if (data != null) {
                    // Reward type 0 is labelled as points, any other type as tickets.
                    shareSuccessMsg = "恭喜获得${data.amount}${if (data.type == 0) "积分" else "票"}"
                    if (shareType == 0 || shareType == 2) {//微信
                        ShareSdkUtils.shareWebPageToWechat(
                            this, "【新人免费查】全国货车定位、货车轨迹！",
                            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
                            "https://download.example/app/device_download_new.html?type=59"
                        )
                    } else {//朋友圈
                        ShareSdkUtils.shareWebPageToWechat(
                            this, "【新人免费查】全国货车定位、货车轨迹！",
                            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
                            "https://download.example/app/device_download_new.html?type=62", 1
                        )
                    }
                    binding.ivShare1.visibility = View.GONE
                    binding.ivShare.visibility = View.INVISIBLE
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        // Broadcasts the remaining free query count through the event bus so other screens can
        // update it.
        userVm.getPersonalInfoData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                data?.let {
                    //发送剩余查询次数更新通知
                    postEventBus(LeftFreeTimeEventBus(it.locationFreeQueryTimes))
                }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }
        // On success stores the banner and renders it; on error the last banner stays on screen.
        userVm.queryResultBannerData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                resultBanner = data
                showBottomBannerView()
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_share1, R.id.iv_share -> showShareAppDownloadUrlDialog()
            R.id.iv_activity_enter -> if (!isFastDoubleClick()) {
                WebViewActivity.enter(this, DataUtils.getHelpActivityUrl(this), 2)//帮助与反馈
            }
            R.id.ivSubscribeGzh -> toWXLaunchMiniProgram()//跳转公众号
            R.id.llFirstRecharge, R.id.llCoupon, R.id.ivCharges, R.id.llNoTicket -> toTicketShopActivity()//跳转充值购票
            R.id.llMonthCard -> toMonthCardActivity()//跳转月卡页
            // The guard skips re-applying the map type that is already shown.
            R.id.tv_map_normal -> if (mapType != 1) {
                mapType = 1
                changeMapType()
            }
            R.id.tv_map_satellite -> if (mapType != 2) {
                mapType = 2
                changeMapType()
            }
            R.id.llClose -> showBottomView(View.GONE)
        }
    }
    /**
     * Needs a loaded banner; it reports the click with the banner type as text, sets the refresh
     * flag and opens the shop with the banner's plate in a one-item list, using "" when the plate
     * is null.
     */
    private fun toMonthCardActivity() {
        if (isFastDoubleClick()) return
        resultBanner?.let {
            isNeedRefreshBannerEnter = true
            SaveBuryPointRequest(
                "click_banner", null, null, null, null, it.bannerType.toString()
            ).run(saveBuryPoint)
            val vnos = ArrayList<String>().apply {
                add(it.vno ?: "")
            }
            ShopActivity.enter(this, 1, vnoList = vnos, source = 17)
        }
    }
    /**
     * Same flow as the month-card path but opens the shop without a plate list.
     */
    private fun toTicketShopActivity() {
        if (isFastDoubleClick()) return
        resultBanner?.let {
            isNeedRefreshBannerEnter = true
            SaveBuryPointRequest(
                "click_banner", null, null, null, null, it.bannerType.toString()
            ).run(saveBuryPoint)
            ShopActivity.enter(
                this,
                source = 17
            )
        }
    }
    /**
     * Needs a banner that carries subscribe data; the click is reported before the install check,
     * while the refresh flag is set only when WeChat is installed and the mini program is
     * launched.
     */
    private fun toWXLaunchMiniProgram() {
        if (isFastDoubleClick()) return
        resultBanner?.let {
            it.subscribeLoginVO?.let { task ->
                SaveBuryPointRequest(
                    "click_banner", null, null, null, null, "1"
                ).run(saveBuryPoint)
                if (WXUtils.isWXAppInstalled(this, wxApi)) {
                    isNeedRefreshBannerEnter = true
                    val jumpUrl = WXUtils.addFocusGzhPathSuffix(task.jumpUrl, 2)
                    WXUtils.toWXLaunchMiniProgram(wxApi, jumpUrl)
                } else {
                    showToast("您还未安装微信客户端！")
                }
            }
        }
    }
    //切换地图
    private fun changeMapType() {
        LocationUtils.changeMapType(
            this, mapType, binding.viewMapChange.tvMapNormal,
            binding.viewMapChange.tvMapSatellite, bdMap
        )
    }
    //页面获取焦点时回调 onResume onCreate->onStart->onResume->onAttachedToWindow->onMeasure->onWindowFocusChanged
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !isAnimator) {
            if (minusFreeQueryTimes > 0) {
                binding.ivActivityEnter.visibility = View.VISIBLE
                showToast("查询成功，扣除体验次数")
            } else {
                if (consumerId != null && "0" != consumerId) {
                    binding.ivActivityEnter.visibility = View.GONE
                    startObjectAnimator()
                    showToast("本次查询扣除1票")
                } else {
                    binding.ivActivityEnter.visibility = View.VISIBLE
                }
            }
            isAnimator = true
        }
    }
    /**
     * Slides ivShare down to ivShare1's position over 5000 ms, with the close button disabled. On
     * the frame whose value equals animatorHeight it swaps the GIF, and 1.9 s later it shows
     * ivShare1, hides ivShare and enables close again.
     */
    private fun startObjectAnimator() {
        binding.ivShare.visibility = View.VISIBLE
        binding.viewHistoricalLocationInfo.llClose.isEnabled = false
        animatorHeight = binding.ivShare1.y - binding.ivShare.y
        LogUtils.getInstance().e("animatorHeight == $animatorHeight")
        val anim: ObjectAnimator = ObjectAnimator.ofFloat(
            binding.ivShare,
            "translationY",
            0f,
            animatorHeight
        )
        anim.duration = 5000
        anim.start()
        anim.addUpdateListener { animation ->
            val value = animation.animatedValue.toString().toFloat()

            //判断是否移动至最顶部
            if (animatorHeight == value && !this.isFinishing) {
                GlideUtils.loadLocalGifImage(this, binding.ivShare, R.mipmap.img_share_politely1)
                // The coroutine is bound to the lifecycle, and the isFinishing check skips view
                // updates if the screen is closing.
                lifecycleScope.launch {
                    //延迟后恢复分享按钮
                    delay(1900L)
                    if (!this@HistoricalLocationResultActivity.isFinishing) {
                        if (binding.ivShare1.visibility == View.INVISIBLE) {
                            binding.ivShare1.visibility = View.VISIBLE
                        }
                        binding.ivShare.visibility = View.INVISIBLE
                        binding.viewHistoricalLocationInfo.llClose.isEnabled = true
                    }
                }
            }
        }
    }
    /**
     * The download dialog opens only when WeChat is installed; its option leads to the
     * share-target dialog.
     */
    private fun showShareAppDownloadUrlDialog() {
        ShareAppDownloadUrlDialog(this).apply {
            setOnOptListener {
                showToShareDialog()
            }
            if (WXUtils.isWXAppInstalled(this@HistoricalLocationResultActivity, wxApi)) show() else
                showToast("您还未安装微信客户端！")
        }
    }
    /**
     * Does nothing when consumerId is null, since the reward request needs it.
     */
    private fun showToShareDialog() {
        consumerId?.let { consumerId ->
            ToShareDialog(this).apply {
                setOnOptListener {
                    shareSuccess(it, consumerId)
                }
                show()
            }
        }
    }
    /**
     * Filled by the share observer and cleared once onResume has shown it.
     */
    private var shareSuccessMsg = ""
    /**
     * Saves the chosen target for the observer, which shares only after the server confirms the
     * reward.
     */
    private fun shareSuccess(shareType: Int, consumerId: String) {
        this.shareType = shareType
        showLoadingDialog()
        commonVm.shareSuccess(consumerId)
    }
    /**
     * Runs both after returning from WeChat and after returning from the shop, so it shows a
     * pending reward toast and refreshes the banner when flagged.
     */
    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            //分享成功后提示
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
        //从其他页面返回后刷新活动入口
        if (isNeedRefreshBannerEnter) {
            queryResultBanner()
            isNeedRefreshBannerEnter = false
        }
    }
    /**
     * Releases the truck bitmap, clears overlays, destroys the MapView and stops both banner
     * countdowns so they cannot fire a banner query afterwards.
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
