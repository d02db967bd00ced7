/*
 * Draws a truck's route and areas on a Baidu map, and supplies sample playback data for it.
 * initMap sets up the map's controls, traffic layer and zoom range. getPolygonLatLngs turns two
 * raw corner coordinates into a four-point rectangle through CoordTransform.getBd09. The add*
 * helpers each build one overlay option object and pass it through the private addOverlayOptions,
 * so every shape reaches the map the same way. The object keeps no state of its own: everything
 * drawn lives in the BaiduMap passed in, trackPlaybackResponse rebuilds a fixed sample response on
 * each read, and optNoTicketJump picks one of three screens from two stored settings.
 */
package com.quarivel.truckposition.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.ActivityCenterActivity
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.VehicleTrajectoryBean

/**
 * Holds no fields; its only property is a computed getter, so nothing persists in this object
 * between calls.
 */
object TrackUtils {

    /** 初始化地图 */
    fun initMap(bdMap: BaiduMap, mv: MapView) {
        //设置是否显示比例尺控件
        mv.showScaleControl(false)
        //设置是否显示缩放控件
        mv.showZoomControls(false)
        //开启交通图
        bdMap.isTrafficEnabled = true
        //设置地图最大缩放级别和最小缩放级别
        bdMap.setMaxAndMinZoomLevel(12f, 4f)
        //获取地图UI控制对象
        bdMap.uiSettings.apply {
            //设置是否允许手势旋转
            isRotateGesturesEnabled = false
            //设置是否允许俯视手势
            isOverlookingGesturesEnabled = false
            //设置是否显示指南针
            isCompassEnabled = false
        }
    }

    fun getPolygonLatLngs(
        girdLeftLat: String,
        girdLeftLng: String,
        girdRightLat: String,
        girdRightLng: String
    ): ArrayList<LatLng> {
        // getBd09 takes longitude first and latitude second. The first component of its result is
        // later used as longitude and the second as latitude, so swapping either order here would
        // transpose the rectangle's coordinates.
        val (bdLeftLng, bdLiftLat) = CoordTransform.getBd09(
            girdLeftLng.toDouble(),
            girdLeftLat.toDouble()
        )
        // The right corner is converted separately from the left, and nothing requires it to lie
        // east or north of the left one; the four points still form the same rectangle either way.
        val (bdRightLng, bdRightLat) = CoordTransform.getBd09(
            girdRightLng.toDouble(),
            girdRightLat.toDouble()
        )

        return ArrayList<LatLng>().apply {
            // Each vertex pairs one corner's latitude with one corner's longitude, walking the
            // perimeter: left-left, right-left, right-right, left-right.
            add(LatLng(bdLiftLat, bdLeftLng))
            add(LatLng(bdRightLat, bdLeftLng))
            add(LatLng(bdRightLat, bdRightLng))
            add(LatLng(bdLiftLat, bdRightLng))
        }
    }

    /** 添加多边形覆盖物 */
    fun addPolygonOptions(context: Context, bdMap: BaiduMap, lineList: ArrayList<LatLng>) {
        // Vertices are joined in list order, so a list that does not trace the outline in sequence
        // would draw a self-crossing shape; getPolygonLatLngs already returns them in perimeter
        // order.
        val overlayOptions = PolygonOptions().apply {
            points(lineList)
            // This fill colour int is repeated in addCircleOptions, so rectangles and circles look
            // alike; changing one without the other makes them differ.
            fillColor(0x384D73B3)
            // The outline is 3 wide and uses colorPrimary, resolved through ContextCompat from the
            // Context passed in.
            stroke(Stroke(3, ContextCompat.getColor(context, R.color.colorPrimary)))
        }

        // The built options go through the same private helper as every other shape.
        addOverlayOptions(bdMap, overlayOptions)
    }


    /**
     * Single entry point for all four add* helpers. BaiduMap.addOverlay returns the created
     * Overlay, but it is dropped here, so callers get no handle to update or remove one shape
     * later.
     */
    private fun addOverlayOptions(bdMap: BaiduMap, mOverlayOptions: OverlayOptions) {
        bdMap.addOverlay(mOverlayOptions)
    }

    /**
     * Draws a filled circle around one point. The radius is a fixed 2500 with no parameter to
     * change it, and the fill and stroke match addPolygonOptions.
     */
    fun addCircleOptions(context: Context, bdMap: BaiduMap, latLng: LatLng) {
        val circleOptions = CircleOptions().apply {
            center(latLng)
            radius(2500)
            fillColor(0x384D73B3)
            stroke(Stroke(3, ContextCompat.getColor(context, R.color.colorPrimary)))
        }

        addOverlayOptions(bdMap, circleOptions)
    }

    /** 添加轨迹 */
    fun addPolylineOptions(context: Context, bdMap: BaiduMap, lineList: ArrayList<LatLng>) {
        // Draws the route as one solid line joining the points in list order, so the list must
        // already be sorted along the trip for the path to read correctly.
        val polylineOptions = PolylineOptions().apply {
            width(8)
            dottedLine(false)
            color(ContextCompat.getColor(context, R.color.color_5277FD))
            // zIndex 6 keeps the line below markers from addMarkerOptions, which use 7, so icons
            // stay visible on top of the track.
            zIndex(6)
            points(lineList)
        }
        addOverlayOptions(bdMap, polylineOptions)
    }

    /**
     * Places an icon with its centre, not its bottom edge, on latLng, because the anchor is (0.5,
     * 0.5). zIndex 7 draws it above the polyline at 6.
     */
    fun addMarkerOptions(bdMap: BaiduMap, latLng: LatLng, bitmapDescriptor: BitmapDescriptor) {
        val markerOptions = MarkerOptions().apply {
            anchor(0.5f, 0.5f)
            zIndex(7)
            icon(bitmapDescriptor)
            position(latLng)
        }
        addOverlayOptions(bdMap, markerOptions)
    }

    /**
     * This is a custom getter with no backing field, so each read builds a fresh list and a fresh
     * response; two reads give separate objects.
     */
    val trackPlaybackResponse: TrackPlaybackResponse get() {
        val vehicleTrajectoryBeans1 = listOf(
            VehicleTrajectoryBean(
                "19004150".toDouble(),
                "70809081".toDouble(),
                1656900159000,
                1656900159000,
                1656903296000,
                null,
                null,
                null,
                null,
                "18775842",
                "72960472",
                "18748886",
                "72992009"
            ),
            VehicleTrajectoryBean(
                "19017334".toDouble(),
                "70809081".toDouble(),
                1656903326000,
                1656903326000,
                1656903387000,
                null,
                null,
                null,
                null,
                "18802798",
                "72960472",
                "18775842",
                "72992009"
            ),
            VehicleTrajectoryBean(
                "19017334".toDouble(),
                "70835448".toDouble(),
                1656903418000,
                1656903418000,
                1656903569000,
                null,
                null,
                null,
                null,
                "18802798",
                "72928912",
                "18775842",
                "72960472"
            ),
            VehicleTrajectoryBean(
                "19030517".toDouble(),
                "70835448".toDouble(),
                1656903599000,
                1656903599000,
                1656903782000,
                null,
                null,
                null,
                null,
                "18829753",
                "72960472",
                "18802798",
                "72992015"
            ),
            VehicleTrajectoryBean(
                "19017334".toDouble(),
                "70835448".toDouble(),
                1656903799000,
                1656903799000,
                1656903933000,
                null,
                null,
                null,
                null,
                "18802798",
                "72960472",
                "18775843",
                "72992015"
            ),
            VehicleTrajectoryBean(
                "19017334".toDouble(),
                "70861815".toDouble(),
                1656903964000,
                1656903964000,
                1656904085000,
                null,
                null,
                null,
                null,
                "18802798",
                "72928912",
                "18775843",
                "72960472"
            ),
            VehicleTrajectoryBean(
                "19004150".toDouble(),
                "70861816".toDouble(),
                1656904115000,
                1656904115000,
                1656904253000,
                null,
                null,
                null,
                null,
                "18802798",
                "72960472",
                "18775843",
                "72992015"
            ),
            VehicleTrajectoryBean(
                "18990966".toDouble(),
                "70861816".toDouble(),
                1656904263000,
                1656904263000,
                1656904571000,
                null,
                null,
                null,
                null,
                "18829753",
                "72960472",
                "18802798",
                "72992015"
            ),
            VehicleTrajectoryBean(
                "18990966".toDouble(),
                "70888183".toDouble(),
                1656904601000,
                1656904601000,
                1656904783000,
                null,
                null,
                null,
                null,
                "18802798",
                "72928889",
                "18775843",
                "72960472"
            ),
            VehicleTrajectoryBean(
                "18990966".toDouble(),
                "70914550".toDouble(),
                1656904813000,
                1656904813000,
                1656904874000,
                null,
                null,
                null,
                null,
                "18802798",
                "72960472",
                "18775843",
                "72992006"
            ),
            VehicleTrajectoryBean(
                "18977783".toDouble(),
                "70914550".toDouble(),
                1656904904000,
                1656904904000,
                1656904996000,
                null,
                null,
                null,
                null,
                "18775843",
                "72960472",
                "18748886",
                "72992006"
            ),
            VehicleTrajectoryBean(
                "18977783".toDouble(),
                "70940918".toDouble(),
                1656905026000,
                1656905026000,
                1656905090000,
                null,
                null,
                null,
                null,
                "18748886",
                "72960472",
                "18721931",
                "72992006"
            ),
            VehicleTrajectoryBean(
                "18990966".toDouble(),
                "70940918".toDouble(),
                1656905117000,
                1656905117000,
                1656905178000,
                null,
                null,
                null,
                null,
                "18721931",
                "72960472",
                "18694974",
                "72992006"
            ),
            VehicleTrajectoryBean(
                "18990966".toDouble(),
                "70967284".toDouble(),
                1656905194000,
                1656905194000,
                1656905299000,
                null,
                null,
                null,
                null,
                "18694974",
                "72960472",
                "18668019",
                "72992006"
            ),
            VehicleTrajectoryBean(
                "18977783".toDouble(),
                "70967284".toDouble(),
                1656905329000,
                1656905329000,
                1656905389000,
                null,
                null,
                null,
                null,
                "18668019",
                "72992006",
                "18641062",
                "73023479"
            ),
            VehicleTrajectoryBean(
                "18977783".toDouble(),
                "70993651".toDouble(),
                1656905419000,
                1656905419000,
                1656905481000,
                null,
                null,
                null,
                null,
                "18668019",
                "72960528",
                "18641062",
                "72992006"
            ),
            VehicleTrajectoryBean(
                "18964599".toDouble(),
                "70993652".toDouble(),
                1656905511000,
                1656905511000,
                1656905579000,
                null,
                null,
                null,
                null,
                "18668019",
                "72929047",
                "18641062",
                "72960528"
            ),
            VehicleTrajectoryBean(
                "18964599".toDouble(),
                "71020019".toDouble(),
                1656905596000,
                1656905596000,
                1656905754000,
                null,
                null,
                null,
                null,
                "18641062",
                "72897567",
                "18614107",
                "72929047"
            ),
            VehicleTrajectoryBean(
                "18964599".toDouble(),
                "71046386".toDouble(),
                1656905784000,
                1656905784000,
                1656905935000,
                null,
                null,
                null,
                null,
                "18641062",
                "72866109",
                "18614107",
                "72897567"
            ),
            VehicleTrajectoryBean(
                "18964599".toDouble(),
                "71072753".toDouble(),
                1656905966000,
                1656905966000,
                1656906140000,
                null,
                null,
                null,
                null,
                "18641062",
                "72834647",
                "18614107",
                "72866109"
            ),
            VehicleTrajectoryBean(
                "18964599".toDouble(),
                "71099121".toDouble(),
                1656906148000,
                1656906148000,
                1656906196000,
                null,
                null,
                null,
                null,
                "18641062",
                "72803180",
                "18614107",
                "72834647"
            ),
            VehicleTrajectoryBean(
                "18977783".toDouble(),
                "71099121".toDouble(),
                1656906204000,
                1656906204000,
                1656906512000,
                null,
                null,
                null,
                null,
                "18614107",
                "72803180",
                "18587150",
                "72834647"
            ),
            VehicleTrajectoryBean(
                "18977783".toDouble(),
                "71072754".toDouble(),
                1656906532000,
                1656906532000,
                1656906616000,
                null,
                null,
                null,
                null,
                "18614107",
                "72771740",
                "18587150",
                "72803180"
            ),
            VehicleTrajectoryBean(
                "18990966".toDouble(),
                "71072754".toDouble(),
                1656906629000,
                1656906629000,
                1656907089000,
                null,
                null,
                null,
                null,
                "18614107",
                "72740283",
                "18587150",
                "72771740"
            ),
            VehicleTrajectoryBean(
                "19004150".toDouble(),
                "71072753".toDouble(),
                1656907119000,
                1656907119000,
                1656907331000,
                null,
                null,
                null,
                null,
                "18614107",
                "72708834",
                "18587150",
                "72740283"
            ),
            VehicleTrajectoryBean(
                "19017334".toDouble(),
                "71072754".toDouble(),
                1656907342000,
                1656907342000,
                1656907422000,
                null,
                null,
                null,
                null,
                "18614107",
                "72677390",
                "18587150",
                "72708834"
            ),
            VehicleTrajectoryBean(
                "19017334".toDouble(),
                "71099121".toDouble(),
                1656907452000,
                1656907452000,
                1656907637000,
                null,
                null,
                null,
                null,
                "18587150",
                "72677390",
                "18560195",
                "72708834"
            ),
            VehicleTrajectoryBean(
                "19030517".toDouble(),
                "71099121".toDouble(),
                1656907664000,
                1656907664000,
                1656907847000,
                null,
                null,
                null,
                null,
                "18560195",
                "72708834",
                "18533238",
                "72740263"
            ),
            VehicleTrajectoryBean(
                "19043701".toDouble(),
                "71099121".toDouble(),
                1656907877000,
                1656907877000,
                1656928855000,
                null,
                null,
                null,
                null,
                "18533238",
                "72708834",
                "18506283",
                "72740263"
            ),
            VehicleTrajectoryBean(
                "19056884".toDouble(),
                "71099121".toDouble(),
                1656928885000,
                1656928885000,
                1656935992000,
                null,
                null,
                null,
                null,
                "18506283",
                "72708834",
                "18479326",
                "72740263"
            )
        )

        // Each pair's first value equals the start of one trajectory entry above (1656906204000
        // and 1656907664000), and its second value is 100000 later, which still falls before that
        // same entry's end.
        val pointBeans = listOf(
            PointBean(1656906204000,1656906304000),
            PointBean(1656907664000,1656907764000)
        )

        // Arguments are positional and follow the TrackPlaybackResponse constructor order. The
        // trajectory list goes in the ninth slot and the mark list in the eleventh, so reordering
        // fields of the same type in that class would shift these values without a compile error.
        return TrackPlaybackResponse(
            "",
            "沪BT8888 (示例)",
            "",
            0,
            "2022/07/04 10:00:00",
            "2022/07/04 20:00:00",
            "上海市上海市浦东新区****",
            "上海市上海市嘉定区****",
            vehicleTrajectoryBeans1,
            null,
            pointBeans,
            null,
            "",
            0,
            0,
            0,
            false,
            null,
            null,
            "沪B****8 (示例)",
        )
    }

    /**
     * Picks where to send a user with no ticket from two stored values. Type "1" opens the stored
     * URL in a WebView with a suffix added, type "3" treats the same stored value as a native page
     * route, and any other value, including empty, falls back to the activity centre.
     * Constants.Source.NO_TICKET is passed through as the source for both jumps.
     */
    fun optNoTicketJump(context: Context) {
        val notTicketJumpType = DataUtils.getNotTicketJumpType(context)
        val notTicketJumpUrl = DataUtils.getNotTicketJumpUrl(context)
        if (notTicketJumpType == "1") {
            ActivityUtils.toWebViewActivity(context,
                WebViewUtils.addSuffix(context, notTicketJumpUrl),
                Constants.Source.NO_TICKET)
        } else if (notTicketJumpType == "3") {
            ActivityUtils.toNativePageActivity(context, notTicketJumpUrl,
                Constants.Source.NO_TICKET)
        } else {
            // The fallback needs no stored URL, so a user with no saved jump settings still lands
            // on a screen.
            ActivityCenterActivity.enter(context)
        }
    }
}
