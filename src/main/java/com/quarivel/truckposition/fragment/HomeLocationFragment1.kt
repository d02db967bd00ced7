/*
 * Shows a Baidu map with a car marker at one fixed coordinate, and fills the info panel with a
 * fixed vehicle number, a fixed location line and the current time, hiding the remarks line.
 * initView sets these texts, wires the normal and satellite layer buttons and calls initBdMap.
 * initBdMap configures the map and draws the marker straight away. setDefaultData and each
 * HomeLocationEventBus1 event then call showLocationView again, which clears the map and re-adds
 * the marker. No overlay reference is kept, and the MapView's lifecycle calls follow the
 * fragment's.
 */
package com.quarivel.truckposition.fragment

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ZoomControls
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.eventbus.HomeLocationEventBus1
import com.quarivel.truckposition.databinding.FragmentHomeLocationBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeLocationFragment1 : BaseFragment<FragmentHomeLocationBinding>() {

    private lateinit var bdMap: BaiduMap//百度地图

    //地图模式,1=普通，2=卫星
    private var mapType = 0
    /**
     * Built once and reused as the marker icon on every redraw.
     */
    private var carBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_home_car)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeLocationBinding {
        return FragmentHomeLocationBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // mapType starts at 0, so the first tap on either button always switches layers, and a
        // repeat tap on the current layer is ignored.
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
        // Only initView sets these texts, so later events move nothing in the panel and only
        // redraw the map.
        binding.tvVno.text = "例AA8570"
        binding.tvUtc.text = "更新时间：${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm")}"
        // GONE, unlike INVISIBLE, also removes the remarks line's layout space.
        binding.tvRemarks.visibility = View.GONE
        binding.tvAdr.text = "位置信息：江苏省盐城市亭湖区盐东镇临海公路"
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
        // Draws the marker as soon as the map is set up, so it shows even before any event
        // arrives.
        showLocationView()
    }

    override fun setDefaultData() {
        showLocationView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: HomeLocationEventBus1) {
        LogUtils.getInstance().e("HomeLocationEventBus1")
        setDefaultData()
    }

    private fun changeMapType() {
        LocationUtils.changeMapType(
            mContext, mapType, binding.tvMapNormal, binding.tvMapSatellite, bdMap
        )
    }

    private fun showLocationView() {
        // Clearing first means repeated calls leave exactly one marker on the map.
        bdMap.clear()
        val lat = 33.513167083474755
        val lng = 120.45717609375
        val latLng = LatLng(lat, lng)
        // 设置地图中心点，放大地图级别
        val builder = MapStatus.Builder()
        builder.target(latLng)
        builder.zoom(14.4f)
        // Puts the target at the screen's centre pixel, so a 1080x2340 screen gives the point
        // (540, 1170).
        builder.targetScreen(Point(AndroidUtils.getScreenWidth(mContext) / 2, AndroidUtils.getScreenHeight(mContext) / 2))
        val ooCar: OverlayOptions = MarkerOptions().position(latLng).icon(carBitmap).anchor(0.5f, 0.5f).rotate(0f)
        // The returned overlay is not stored, so only the next clear() removes it.
        bdMap.addOverlay(ooCar)
        // Moves the camera to the target at zoom 14.4 in one animated update built from the
        // builder.
        bdMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    override fun onResume() {
        super.onResume()
        // The MapView is resumed after the fragment and paused before it.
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
