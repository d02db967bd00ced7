/*
 * Shows one device's reported location on a Baidu map, with a slide-in info panel and a WeChat
 * sharing flow. The LocationQueryBean passed through enter's intent extra drives everything:
 * initView reads it, wires the click handlers, builds the panel animations and configures the map,
 * and setView then fills the panel and places a rotated car marker at the converted coordinate.
 * Tapping the car marker slides the panel in, and the close button slides it out. Sharing builds a
 * list of share periods from the server time, lets the user pick one in a second dialog, and posts
 * an add-share request. A successful reply to that request is forwarded to WeChat.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ZoomControls
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.AddShareRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.LocationShareDateModel
import com.quarivel.truckposition.databinding.ActivityDeviceLocationResultBinding
import com.quarivel.truckposition.dialog.LocationShareDateDialog
import com.quarivel.truckposition.dialog.ShareDeviceLocationDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.CoordTransform
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShareSdkUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isWeChatInstalled
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class DeviceLocationResultActivity : BaseActivity<ActivityDeviceLocationResultBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * enter is a function value rather than a method. It stores data as a Serializable extra
         * under "LOCATION_QUERY", so the key and the getSerializableExtra call in initView must
         * stay in step.
         */
        val enter: (Context, locationFmInfo: LocationQueryBean) -> Unit =
            { context, data ->
                val startIntent = Intent(context, DeviceLocationResultActivity::class.java)
                startIntent.putExtra("LOCATION_QUERY", data)
                context.startActivity(startIntent)
            }
    }

    /**
     * This stays null until initView reads the extra, and while it is null the panel, the marker
     * and sharing are all skipped.
     */
    private var locationFmInfo: LocationQueryBean? = null
    override fun getViewBinding(): ActivityDeviceLocationResultBinding = ActivityDeviceLocationResultBinding.inflate(layoutInflater)
    private lateinit var translateAniShow: TranslateAnimation
    private lateinit var translateAniHide: TranslateAnimation
    private lateinit var bdMap: BaiduMap
    /**
     * This is the share period the user has chosen. It is only defaulted to the first list entry
     * while it is null, so an earlier pick is kept across later share taps.
     */
    private var locationShareDateModel: LocationShareDateModel? = null
    /**
     * This one descriptor instance is both the marker icon and the key the marker click listener
     * compares against, so the marker must be built from this same object.
     */
    private val carBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_home_car)
    /**
     * This starts at the device clock and is replaced only when getSysTimeData reports code 200
     * with non-null data. It is the base time for the share period list.
     */
    private var serverTime = System.currentTimeMillis()
    /**
     * The dialog is created lazily once and then reused: its listeners are set again on every
     * share tap, and showLocationShareDateDialog changes its date text.
     */
    private val shareDeviceLocationDialog by lazy {
        ShareDeviceLocationDialog(this)
    }
    /**
     * The list is cleared and rebuilt on each share tap, and the index returned by the date picker
     * refers to positions in it.
     */
    private val locationShareDateModels = ArrayList<LocationShareDateModel>()


    /**
     * The suppression covers the deprecated getSerializableExtra call below.
     */
    @Suppress("DEPRECATION")
    override fun initView() {
        // The extra is read with the same "LOCATION_QUERY" key that enter writes; when it is
        // missing, locationFmInfo is null and setView, showDeviceOnMap and the share button do
        // nothing.
        locationFmInfo = intent.getSerializableExtra("LOCATION_QUERY") as LocationQueryBean?
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("设备定位")
            setGoBackListener {
                finish()
            }
        }
        binding.cvShare.setOnClickListener(this)
        binding.viewDeviceLocationInfo.llClose.setOnClickListener(this)
        translateAnimation()
        initMap()
    }

    override fun setDefaultData() {
        // setView uses bdMap, which is a lateinit set in initMap, so initView must already have
        // run or the property access throws.
        setView()
    }

    override fun onRestart() {
        super.onRestart()
        // Asks for the server time again when the screen comes back, so later share periods are
        // built from a current clock.
        commonVm.getSysTime()
    }

    override fun onResume() {
        super.onResume()
        // The map view's lifecycle follows the activity's: it resumes after super here, pauses
        // before super in onPause and is destroyed before super in onDestroy.
        binding.mv.onResume()
    }

    override fun onPause() {
        binding.mv.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mv.onDestroy()
        super.onDestroy()
    }

    private fun setView() {
        locationFmInfo?.apply {
            LocationUtils.setEquipmentSignalView(
                binding.viewDeviceLocationInfo.ivEquipmentSignal,
                equipmentSignal
            )
            LocationUtils.setSatelliteSignalView(
                binding.viewDeviceLocationInfo.ivSatelliteSignal,
                satelliteSignal
            )
            LocationUtils.setElectricView(
                binding.viewDeviceLocationInfo.pbElectric,
                binding.viewDeviceLocationInfo.tvElectric,
                electric
            )
            // Whether the share button shows is decided by DataUtils.isCanShare every time setView
            // runs.
            binding.cvShare.visibility =
                if (DataUtils.isCanShare.invoke(this@DeviceLocationResultActivity))
                    View.VISIBLE
                else View.GONE
            binding.viewDeviceLocationInfo.apply {
                tvEquipmentName.text = equipmentName
                // An equipmentStatus of 1 shows as online, and any other value, including 0 or an
                // unknown code, shows as offline.
                tvEquipmentStatus.text =
                    "设备状态：" + if (equipmentStatus == 1) "在线" else "离线"
                tvSpd.text = "当前车速：${spd}km/h"
                tvDrc.text = "行驶方向：${LocationUtils.getDirection(drc)}"
                tvLocationType.text = "定位类型：${locationTypeStr}"
                tvUtc.text = "定位时间：${TimeUtils.millis2String(utc)}"
                tvAdr.text = adr
                llLocationInfo.visibility = View.VISIBLE
            }

            showDeviceOnMap()
        }
    }

    private fun showDeviceOnMap() {
        locationFmInfo?.let {
            // The device reports coordinates in another datum; they are converted to BD-09 because
            // Baidu map overlays expect that.
            val bd09 = CoordTransform.getBd09(it.lon.toDouble(), it.lat.toDouble())
            val ll = LatLng(bd09.lat, bd09.lng)
            LogUtils.getInstance().e(ll.toString())
            // Half the screen size gives the centre point; for example, a 1080 by 2340 screen
            // yields Point(540, 1170), so the car lands in the middle of the screen.
            val pointScreenX = AndroidUtils.getScreenWidth(this@DeviceLocationResultActivity) / 2
            val pointScreenY = AndroidUtils.getScreenHeight(this@DeviceLocationResultActivity) / 2
            val build = MapStatus.Builder().run {
                target(ll)
                // Zoom 18 brings the view closer than the initial zoom 15 set in initMap.
                zoom(18f)
                targetScreen(Point(pointScreenX, pointScreenY))
            }
            val options = MarkerOptions()
                .position(ll)
                .icon(carBitmap)
                .anchor(0.5f, 0.5f)
                .rotate(-it.drc.toFloat())
            bdMap.addOverlay(options)
            bdMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(build.build()))
        }
    }

    private fun initMap() {
        // bdMap is assigned here, and showDeviceOnMap and setView depend on this having happened
        // first.
        bdMap = binding.mv.map
        val build = MapStatus.Builder().run {
            zoom(15f)
        }
        bdMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(build.build()))
        //图片隐藏
        val child = binding.mv.getChildAt(1)
        // The type check ensures that the view at child index 1 is only hidden when it is an
        // ImageView or ZoomControls, so an unrelated view in that slot stays as it is.
        if (child != null && (child is ImageView || child is ZoomControls)) {
            child.visibility = View.INVISIBLE
        }
        //默认比例尺关闭
        binding.mv.showScaleControl(false)
        //默认缩放按钮关闭
        binding.mv.showZoomControls(false)
        //百度地图路况开启
        bdMap.isTrafficEnabled = true
        bdMap.uiSettings.apply {
            //禁止地图旋转
            isRotateGesturesEnabled = false
            //禁止地图俯仰角
            isOverlookingGesturesEnabled = false
            //隐藏指南针
            isCompassEnabled = false
        }

        bdMap.setOnMarkerClickListener {
            // A null marker returns false, which leaves the event unconsumed.
            if (it == null) {
                return@setOnMarkerClickListener false
            }
            // Marker matching is by the shared carBitmap descriptor, so only the car marker added
            // in showDeviceOnMap opens the info panel; every other non-null marker is still consumed
            // because the listener returns true.
            if (it.icon == carBitmap) {
                setLocationInfoVisibility(View.VISIBLE)
            }
            return@setOnMarkerClickListener true
        }
    }

    private fun setLocationInfoVisibility(visibility: Int) {
        // A request for the state the panel already has is ignored, so repeated marker taps or
        // close taps do not replay the animation.
        if (visibility != binding.viewDeviceLocationInfo.llLocationInfo.visibility) {
            if (visibility == View.VISIBLE) {
                binding.viewDeviceLocationInfo.llLocationInfo.startAnimation(translateAniShow)
                // When showing, visibility is set at once so the panel is drawn while it slides
                // in; when hiding, it stays visible until onAnimationEnd switches it off.
                binding.viewDeviceLocationInfo.llLocationInfo.visibility = visibility
            } else {
                binding.viewDeviceLocationInfo.llLocationInfo.startAnimation(translateAniHide)
                // Setting the listener here replaces any listener left on the shared hide
                // animation by an earlier call.
                translateAniHide.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        binding.viewDeviceLocationInfo.llLocationInfo.visibility = visibility
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }

                })
            }
        }
    }

    /**
     * 车辆弹窗位移动画
     */
    private fun translateAnimation() {
        //showAni
        translateAniShow = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            repeatMode = TranslateAnimation.REVERSE
            // The show animation moves the panel from one of its own heights below its place up to
            // its place in 500 ms.
            duration = 500
        }
        //hideAni
        translateAniHide =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            ).apply {
                repeatMode = TranslateAnimation.REVERSE
                // The hide animation is the mirror of the show animation: it moves from the
                // panel's place down by one own height in 500 ms.
                duration = 500
            }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                binding.cvShare.id -> {
                    // The double-click guard keeps rapid taps from opening the dialog and asking
                    // for the server time more than once.
                    if (!isFastDoubleClick()) {
                        showShareDeviceLocationDialog()
                    }
                }

                binding.viewDeviceLocationInfo.llClose.id -> {
                    setLocationInfoVisibility(View.GONE)
                }
            }
        }
    }

    private fun showShareDeviceLocationDialog() {
        // The period list built below uses whatever serverTime holds at this moment; a reply to
        // this request only changes serverTime through the observer in initResponse.
        commonVm.getSysTime()
        locationFmInfo?.let { l ->
            if (isWeChatInstalled(this@DeviceLocationResultActivity)) {
                locationShareDateModels.clear()
                locationShareDateModels.addAll(LocationUtils.getLocationShareDates(serverTime))
                if (locationShareDateModel == null) {
                    // Indexing [0] requires getLocationShareDates to return at least one entry,
                    // otherwise it throws.
                    locationShareDateModel = locationShareDateModels[0]
                }
                // The first lambda opens the period picker, and the trailing lambda confirms the
                // share. It posts the chosen dateLong with the device's equipmentNumber, or an
                // empty string when that is null.
                shareDeviceLocationDialog.setOnOptListener(
                    {
                        showLocationShareDateDialog()
                    }
                ) {
                    locationShareDateModel?.apply {
                        truckVm.addShare(
                            AddShareRequest(
                                5,
                                l.equipmentNumber ?: "",
                                dateLong = dateLong
                            )
                        )
                    }
                }
                // The dialog only opens when the selected period has a dateStr.
                locationShareDateModel?.dateStr?.let {
                    shareDeviceLocationDialog.showDialog(it)
                }
            } else {
                this@DeviceLocationResultActivity.showToast("未安装微信客户端")
            }
        }
    }

    private fun showLocationShareDateDialog() {
        LocationShareDateDialog(this).apply {
            // An index outside the current list is ignored through getOrNull, leaving the previous
            // selection and the dialog text unchanged.
            setOnOptListener { index ->
                locationShareDateModels.getOrNull(index)?.also { model ->
                    locationShareDateModel = model
                    shareDeviceLocationDialog.setDateText(model.dateStr)
                }
            }
            showDialog(locationShareDateModels)
        }
    }

    private fun initResponse() {
        // Both observers are registered with this activity as lifecycle owner and are set up once
        // from initView.
        commonVm.getSysTimeData.observe(this) {
            val (code, data) = it
            if (code == 200) {
                if (data != null) {
                    serverTime = data
                }
            }
        }
        truckVm.addShareData.observe(this) {
            val (code, data) = it
            // A 200 reply with null data shares nothing, and any other code goes to the unified
            // error prompt.
            if (code == 200) {
                if (data != null) {
                    ShareSdkUtils.shareWebPageToWechat(
                        this,
                        data.shareCaption,
                        data.shareContent,
                        WebViewUtils.addSuffix(this, data.shareUrl)
                    )
                }
            } else {
                showUnifiedErrorPrompt(this,it)
            }
            // The loading dialog is dismissed after every add-share reply, whatever its outcome.
            dismissLoadingDialog()
        }
    }
}
