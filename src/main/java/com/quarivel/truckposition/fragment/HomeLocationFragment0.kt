/*
 * Shows a Baidu map centred on one fixed coordinate, with a truck marker and a circle of radius
 * 2500 drawn around it, plus two buttons that switch between the normal and satellite map layers.
 * initView wires the layer buttons, writes the current time into tvUtc and configures the map
 * through initBdMap. bdMap is lateinit, so initBdMap must run before setDefaultData or a
 * HomeLocationEventBus0 event calls showLocationView. showLocationView clears the map, animates
 * the camera to the point and redraws the circle and marker, keeping a reference to each.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.core.content.ContextCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.eventbus.HomeLocationEventBus0
import com.quarivel.truckposition.databinding.FragmentHomeLocationBinding
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeLocationFragment0 : BaseFragment<FragmentHomeLocationBinding>() {

    private lateinit var bdMap: BaiduMap//百度地图

    //车辆Marker
    private var carMoveMarker: Marker? = null
    /**
     * Holds the circle from the last addCircleOptions call so the next call can remove it first;
     * it is null until the first draw.
     */
    private var circleOverlay: Overlay? = null

    //地图模式,1=普通，2=卫星
    private var mapType = 0
    private var carBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_truck_location)
    /**
     * Zoom level for showLocationView's camera animation; the status listener only logs the live
     * zoom and never writes it back here.
     */
    private var zoom = 13.6f

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeLocationBinding {
        return FragmentHomeLocationBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // mapType starts at 0, so the first tap on either button always switches layers, and a tap
        // on the layer already shown does nothing.
        binding.tvMapNormal.setOnClickListener {
            if (mapType != 1) {
                mapType = 1
                changeMapType()
            }
        }
        binding.tvMapSatellite.setOnClickListener {
            if (mapType != 2) {
                mapType = 2
                changeMapType()
            }
        }
        // Stamped once, when the view is built; showLocationView does not refresh it.
        binding.tvUtc.text = "更新时间：${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm")}"
        initBdMap()
    }

    private fun initBdMap() {
        bdMap = binding.mv.map
        //去除百度地图比例尺
        val child = binding.mv.getChildAt(1)
        if (child is ImageView || child is ZoomControls) {
            child.visibility = View.INVISIBLE
        }
        binding.mv.showScaleControl(false)
        //去除百度地图缩放按钮
        binding.mv.showZoomControls(false)
        //设置地图显示路况
        bdMap.isTrafficEnabled = true
        val uiSettings = bdMap.uiSettings
        // 设置是否允许地图旋转
        uiSettings.isRotateGesturesEnabled = false
        // 设置是否允许地图俯视
        uiSettings.isOverlookingGesturesEnabled = false
        // 设置是否显示指南针
        uiSettings.isCompassEnabled = false
        //地图状态改变回调
        bdMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {

            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

            }

            override fun onMapStatusChange(status: MapStatus) {
                LogUtils.getInstance().e("arg0.zoom == " + status.zoom)
            }

            override fun onMapStatusChangeFinish(status: MapStatus) {
            }

        })

    }

    override fun setDefaultData() {
        showLocationView()
    }

    /**
     * Runs on the main thread because it touches the map; each event redraws the same fixed point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeLocationEventBus0) {
        LogUtils.getInstance().e("HomeLocationEventBus0")
        setDefaultData()
    }

    private fun showLocationView() {
        // clear() removes every overlay on the map, so repeated events replace the marker and
        // circle rather than stacking new ones.
        bdMap.clear()
        val lat = 33.513167083474755
        val lng = 120.45717609375

        val latLng = LatLng(lat, lng)
        bdMap.clear()
        bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, zoom))
        addCircleOptions(latLng)
        //绘制小车Marker点
        val ooCar: OverlayOptions = MarkerOptions().position(latLng).icon(carBitmap).anchor(0.5f, 0.5f).rotate(0f)
        // The cast holds because the options passed in are MarkerOptions.
        carMoveMarker = bdMap.addOverlay(ooCar) as Marker
    }

    /**
     * 以车当前定位为中心绘制圆圈
     */
    private fun addCircleOptions(lastLatLng: LatLng) {
        // Drops the stored circle first so the field only ever tracks the newest one.
        if (circleOverlay != null) {
            circleOverlay?.remove()
            circleOverlay = null
        }
        val distance = 2500
        val ooCircle = CircleOptions().center(lastLatLng).radius(distance).fillColor(0x384D73B3)
            .stroke(Stroke(3, ContextCompat.getColor(mContext, R.color.colorPrimary)))
        circleOverlay = bdMap.addOverlay(ooCircle)
    }

    private fun changeMapType() {
        // Hands the new mapType, both layer buttons and the map to LocationUtils, which applies
        // the switch.
        LocationUtils.changeMapType(
            mContext, mapType, binding.tvMapNormal, binding.tvMapSatellite, bdMap
        )
    }

    override fun onResume() {
        super.onResume()
        // The MapView is resumed after the fragment and paused before it, so it only renders while
        // the fragment is active.
        binding.mv.onResume()
    }

    override fun onPause() {
        binding.mv.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Destroys the MapView before super.onDestroyView runs, while binding is still reachable.
        binding.mv.onDestroy()
        super.onDestroyView()
    }

}
