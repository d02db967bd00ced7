/*
 * Lets the user pick an address on a Baidu map and hands it back to the calling screen. Once
 * location permission is granted, a single location fix sets the city used for keyword
 * suggestions, centres the map and starts a reverse geocode, whose points of interest fill
 * nearbyInfoList, the list the RecyclerView adapter shows. Dragging the map by hand
 * reverse-geocodes the new centre, while moves made through changeMapLocation are skipped by way
 * of the isHandMove flag. A keyword search replaces the list with suggestions and selects the
 * first one. Submitting returns currentPoiInfo as a Serializable extra named "ADDRESS_DATA" with
 * RESULT_OK.
 */
package com.quarivel.truckposition.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.NearByPoiListAdapter
import com.quarivel.truckposition.data.dataClass.AddressBean
import com.quarivel.truckposition.databinding.ActivityAddAddressBaiduBinding
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.showToast
import java.io.Serializable

/**
 * The activity implements every callback interface itself, so this one instance is registered as
 * the listener for the geocoder, the suggestion search, the map and PermissionUtils.
 */
class AddBaiduAddressListActivity :
    BaseActivity<ActivityAddAddressBaiduBinding>(),
    View.OnClickListener,
    OnGetSuggestionResultListener,
    OnGetGeoCoderResultListener,
    BaiduMap.OnMapStatusChangeListener,
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    companion object {
        /**
         * Request code passed to PermissionUtils and checked again in onPermissionsGranted, so
         * other permission results do not start location.
         */
        private const val PERMISSION_LOCATION = 101

        /**
         * Only builds the launch intent; the chosen address comes back through setResult, so the
         * caller has to start this screen in a way that receives a result.
         */
        fun getIntent(context: Context) =
            Intent(context, AddBaiduAddressListActivity::class.java)

    }

    /**
     * Lets only the first fix recentre the map and trigger a reverse geocode, so later fixes
     * cannot override a point the user picked.
     */
    private var isFirstLoc = true

    //true 表示地图由手势移动，false 表示由代码移动
    private var isHandMove: Boolean = false
    /**
     * Last point sent to the reverse geocoder; onGetReverseGeoCodeResult compares the first
     * returned point against it.
     */
    private var currentLatLng: LatLng? = null
    private lateinit var mSearch: GeoCoder
    private lateinit var suggestionSearch: SuggestionSearch
    private lateinit var mObjectAnimator: ObjectAnimator
    private lateinit var locationClient: LocationClient
    private lateinit var bdMap: BaiduMap

    /**
     * The single circle on the map; addCircleOptions removes it before drawing a new one.
     */
    private var circleOverlay: Overlay? = null

    /**
     * City that keyword suggestions are limited to; it keeps this default until a fix reports a
     * city.
     */
    private var cityName:String="北京"


    /**
     * Address that submit returns; null means nothing is selected, and submit then shows a toast
     * instead of finishing.
     */
    var currentPoiInfo: AddressBean? = null
    lateinit var mNearByPoiListAdapter: NearByPoiListAdapter

    /**
     * The same list object is handed to the adapter, so it is always cleared and refilled in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    val nearbyInfoList = ArrayList<AddressBean>()

    //----------------------------------------【abstract】-----------------------------------------

    override fun getViewBinding() = ActivityAddAddressBaiduBinding.inflate(layoutInflater)

    /**
     * startLocation and the map and search callbacks use the objects created by initBdMap, so it
     * has to run before location starts.
     */
    override fun initView() {
        /***********************************【title】****************************************/
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("添加地址")
            setGoBackListener { finish() }
        }


        /************************************【other】************************************/
        binding.tvSearch.setOnClickListener(this)
        binding.viewBottomBtn.btnSubmit.setOnClickListener(this)

        /***********************************【Baidu】****************************************/
        initBdMap.invoke()
        /***********************************【RecyclerView】************************************/
        initRecyclerView.invoke()
    }

    /**
     * Starts location at once when the permission check returns true; otherwise location starts
     * from onPermissionsGranted after the user grants it.
     */
    override fun setDefaultData() {
        if (PermissionUtils.getLocationPermissions(
                this,
                PERMISSION_LOCATION,
                "获取您的位置"
            )
        ) {
            startLocation()
        }
    }

    /**
     * The lambda body only runs when initView invokes it, so bdAbstractLocationListener, declared
     * further down, is already initialised when it is registered here.
     */
    private val initBdMap: () -> Unit = {

        bdMap = binding.mv.map

        binding.mv.showScaleControl(false)//比例尺控件
        binding.mv.showZoomControls(false)//缩放控件

        bdMap.isMyLocationEnabled = true
        //定位
        locationClient = LocationClient(applicationContext)
        locationClient.registerLocationListener(bdAbstractLocationListener)

        //搜索
        mSearch = GeoCoder.newInstance()
        mSearch.setOnGetGeoCodeResultListener(this)
        //自动补全
        suggestionSearch = SuggestionSearch.newInstance()
        suggestionSearch.setOnGetSuggestionResultListener(this)

        bdMap.setOnMapStatusChangeListener(this)

        initObjectAnimator()
    }

    //附近地点列表，点击后选中并移动地图
    private val initRecyclerView: () -> Unit = {
        mNearByPoiListAdapter = NearByPoiListAdapter(this, nearbyInfoList)
        binding.mRecycler.layoutManager = LinearLayoutManager(this)
        binding.mRecycler.adapter = mNearByPoiListAdapter
        mNearByPoiListAdapter.setOnItemClickListener { position ->
            currentPoiInfo = nearbyInfoList[position]
            // changeMapLocation marks the move as code-driven, so the animation it starts does not
            // reverse-geocode and replace the list that was just tapped.
            currentPoiInfo?.let {
                changeMapLocation(LatLng(it.latitude, it.longitude))
            }
            mNearByPoiListAdapter.setSelectIndex(position)
            mNearByPoiListAdapter.notifyDataSetChanged()
        }
    }

    private val bdAbstractLocationListener: BDAbstractLocationListener =
        object : BDAbstractLocationListener() {

            override fun onReceiveLocation(bdLocation: BDLocation?) {

                // A null fix is ignored, leaving the map and the list unchanged.
                bdLocation?.apply {

                    LogUtils.getInstance().e(bdLocation.toString())
                    LogUtils.getInstance().e("city == $city")
                    // With no city the current cityName is kept, and the fix still centres the
                    // map and loads the nearby list.
                    if (!city.isNullOrEmpty()) {
                        //去掉城市名末尾的一个字
                        cityName=city.substring(0,city.lastIndex)
                    }
                    LogUtils.getInstance().e("cityName == $cityName")
                    // The radius becomes the accuracy of the my-location marker, and the direction
                    // is fixed at 0.
                    val locData = MyLocationData.Builder()
                        .accuracy(bdLocation.radius)
                        .direction(0f)
                        .latitude(bdLocation.latitude)
                        .longitude(bdLocation.longitude).build()
                    // 设置定位数据
                    bdMap.setMyLocationData(locData)

                    //改变地图位置
                    if (isFirstLoc) {
                        isFirstLoc = false
                        // The reverse geocode fills the nearby list, and the map move draws the
                        // circle at the same point.
                        LatLng(latitude, longitude).also {
                            reverseGeoCode(it)
                            changeMapLocation(it)
                        }
                    }
                }

            }
        }

    /**
     * 创建ObjectAnimator动画对象
     * 第一个参数：动画要操作的控件
     * 第二个参数：要执行动画类型
     * 第三个参数：动画效果
     */
    private fun initObjectAnimator() {
        // The starting offset is captured so each cycle runs from it, up 50 pixels and back,
        // making the pin bounce once per second.
        val translationY = binding.ivMapPin.translationY

        mObjectAnimator = ObjectAnimator.ofFloat(
            binding.ivMapPin,
            "translationY",
            translationY,
            translationY - 50, translationY
        )
        mObjectAnimator.repeatCount = ObjectAnimator.INFINITE //动画重复次数
        mObjectAnimator.duration = 1000
        mObjectAnimator.interpolator = LinearInterpolator()
        //开启动画
        mObjectAnimator.start()
    }

    /**
     * 改变地图中心位置
     * */
    fun changeMapLocation(latLng: LatLng) {
        // The next onMapStatusChangeFinish only resets this flag to true, so a move made from code
        // never sends a reverse geocode.
        isHandMove = false
        val builder = MapStatus.Builder()
        // Zoom 19 is applied on every programmatic move, so a search result or list tap also zooms
        // the map right in.
        builder.target(latLng).zoom(19f)
        bdMap.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                builder.build()
            )
        )
        //添加圆
        addCircleOptions(latLng)
    }

    /**
     * 添加圆覆盖物
     * @param latLng 位置和半径的圆的坐标
     * */
    private fun addCircleOptions(latLng: LatLng) {

        LogUtils.getInstance().e(latLng)
        // Dropping the old overlay first keeps at most one circle on the map.
        circleOverlay?.remove()
        circleOverlay = null
        // A fill colour of 0 leaves only the outline, drawn in the primary colour with width 3.
        circleOverlay = bdMap.addOverlay(
            CircleOptions().center(latLng).radius(50)//单位为米
                .fillColor(0)
                .stroke(Stroke(3, ContextCompat.getColor(this, R.color.colorPrimary)))
        )
    }

    /**
     * 开始定位
     * */
    private fun startLocation() {
        val option = LocationClientOption()
        option.setIsNeedAddress(true)  //定位三值为 是否需要地址信息
        option.setOpenGps(true)  //定位三值为 是否打开gps
        // bd09ll matches the coordinates the Baidu map and LatLng use, so fixes land on the map
        // without conversion.
        option.coorType = "bd09ll"
        option.setScanSpan(0)  //只定位一次
        locationClient.locOption = option
        //开启定位
        locationClient.start()
    }

    //根据经纬度 逆编码
    private val reverseGeoCode = { latLng: LatLng ->
        currentLatLng = latLng
        mSearch.reverseGeoCode(
            ReverseGeoCodeOption().location(
                currentLatLng
            )
        )
    }

    //根据关键字 获取兴趣点
    private val requestSuggestion = { searchKey: String ->
        suggestionSearch.requestSuggestion(
            SuggestionSearchOption()
            .keyword(searchKey)
            .city(cityName)
        )
    }

    /**
     * 百度地图自动补全 数据
     * */
    override fun onGetSuggestionResult(geoCodeResult: SuggestionResult?) {
        // A null result returns early and leaves the current list and selection alone.
        geoCodeResult?.apply {

            val allSuggestions = allSuggestions

            // The list is cleared even when there are no suggestions, so old reverse-geocode
            // entries never mix with search results.
            nearbyInfoList.clear()

            if (!allSuggestions.isNullOrEmpty()) {
                for (info in allSuggestions) {
                    //过滤无效数据
                    if (info.key.isBlank() || info.pt == null)
                        continue
                    nearbyInfoList.add(
                        AddressBean(
                            info.key, info.address, "",info.city, "", info.pt!!.latitude, info.pt!!.longitude
                        )
                    )
                }
            }
            if (nearbyInfoList.isEmpty()) {
                currentPoiInfo = null

                mNearByPoiListAdapter.notifyDataSetChanged()

            } else {
                // The first suggestion is selected automatically; because changeMapLocation marks
                // the move as code-driven, the map animation does not overwrite these results with
                // a reverse geocode.
                currentPoiInfo = nearbyInfoList[0]

                changeMapLocation(LatLng(currentPoiInfo!!.latitude, currentPoiInfo!!.longitude))

                mNearByPoiListAdapter.setSelectIndex(0)
                mNearByPoiListAdapter.notifyDataSetChanged()

                //滚动到顶部
                binding.mRecycler.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * 百度地图逆编码 数据
     * */
    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {

        /**获取逆地理编码结果*/
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {// 详情查看ERRORNO
            //未找到相关结果
            showToast(this,"抱歉，未能找到结果")
            // A failed lookup clears both the selection and the list, so submit will ask the user
            // to choose.
            currentPoiInfo = null
            nearbyInfoList.clear()
            mNearByPoiListAdapter.notifyDataSetChanged()

        } else {

            val poiList = reverseGeoCodeResult.poiList
            if (poiList.isNullOrEmpty()) {
                currentPoiInfo = null
                nearbyInfoList.clear()
                mNearByPoiListAdapter.notifyDataSetChanged()
            } else {

                //填充
                currentPoiInfo = poiList[0].let {
                    AddressBean(it.name,it.address,it.province,it.city,it.area,it.location.latitude,it.location.longitude)

                }
                currentPoiInfo?.let {
                    // The comparison is exact. After a drag, the map centre rarely equals a point
                    // of interest's coordinates, so usually nothing is preselected and the user
                    // must tap an entry.
                    if (currentLatLng != null && it.latitude == currentLatLng!!.latitude && it.longitude == currentLatLng!!.longitude) {
                        //选中
                        currentPoiInfo = it
                        mNearByPoiListAdapter.setSelectIndex(0)
                    } else {
                        //不选中
                        currentPoiInfo = null
                        mNearByPoiListAdapter.setSelectIndex(-1)
                    }
                }

                // The list is rebuilt from all points, the first included, so selecting index 0
                // above matches the candidate.
                nearbyInfoList.clear()
                for (geoCodePoiInfo in poiList) {
                    //填充
                    nearbyInfoList.add(AddressBean(geoCodePoiInfo.name,geoCodePoiInfo.address,geoCodePoiInfo.province,geoCodePoiInfo.city,geoCodePoiInfo.area,geoCodePoiInfo.location.latitude,geoCodePoiInfo.location.longitude))

                }
                mNearByPoiListAdapter.notifyDataSetChanged()
                //滚动到顶部
                binding.mRecycler.smoothScrollToPosition(0)

            }
        }
    }

    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {

    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {
    }

    /**
     * Reacts only when the map stops moving, so one drag leads to a single reverse geocode.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {//获取经纬度
        if (isHandMove) {
            mapStatus?.let {
                addCircleOptions(it.target)
                reverseGeoCode(it.target)
            }
        } else {
            // Consumes one code-driven move. For example, changeMapLocation sets the flag to
            // false, its animation finishes and the flag becomes true, and the next drag is then
            // geocoded.
            isHandMove = true
        }
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {//获取经纬度
    }

    //----------------------------------------【其它】-----------------------------------------------
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmit -> {
                currentPoiInfo?.let {
                    Intent().apply {
                        // The cast throws ClassCastException unless AddressBean is Serializable;
                        // the caller reads the extra by the "ADDRESS_DATA" key.
                        putExtra("ADDRESS_DATA", it as Serializable)
                        setResult(Activity.RESULT_OK, this)
                        finish()
                    }
                } ?: showToast(this, "请选择地址")
            }
            R.id.tv_search -> {
                // The keyboard is hidden before checking input, so it closes even when the field
                // is blank.
                closeSoftKeybord(binding.etSearch)
                binding.etSearch.text.toString().let {
                    if (it.isBlank()) {
                        showToast(this, "请输入搜索地点")
                    } else {
                        // The key is trimmed, and the search is limited to the current cityName.
                        requestSuggestion(it.trim())
                    }
                }
            }
        }

    }

    private fun closeSoftKeybord(mEditText: EditText) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(mEditText.windowToken, 0)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // PermissionUtils turns the raw result into a call to onPermissionsGranted on this
        // activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //权限请求的结果
        PermissionUtils.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // A partial grant does not start location, and the list stays empty until the user
        // searches.
        if (requestCode == PERMISSION_LOCATION && isAllGranted) {
            startLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView has to follow the activity lifecycle, so its resume, pause and destroy are
        // forwarded from here.
        binding.mv.onResume()
    }

    override fun onPause() {
        binding.mv.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Location is stopped before the map view is destroyed, so a late fix does not reach a
        // destroyed map.
        locationClient.stop()
        binding.mv.onDestroy()
        super.onDestroy()
    }
}
