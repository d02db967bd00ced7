/*
 * Shows a paged list of photo records with pull-to-refresh, load-more and per-item actions (zoom,
 * share, delete, map, download). Requests go out through watermarkCameraVm and commonVm, and
 * results come back to the LiveData observers registered in initResponse. Those observers update
 * the shared dataList and pageNo, then refresh the adapter and the empty view. A record's location
 * can be shown as a marker on a Baidu map panel, which is cleared when closed and destroyed with
 * the activity.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ZoomControls
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.WatermarkCameraRecordListAdapter
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordResponse
import com.quarivel.truckposition.data.dataClass.WatermarkCameraRecordBean
import com.quarivel.truckposition.databinding.ActivityPhotoRecordListBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.showToast
import com.liji.imagezoom.util.ImageZoom
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * @Description: 拍照记录列表
 */
class PhotoRecordListActivity : BaseActivity<ActivityPhotoRecordListBinding>() {

    companion object {
        /**
         * Starts the screen from any Context without extras.
         */
        fun enter(context: Context) {
            context.startActivity(Intent(context, PhotoRecordListActivity::class.java))
        }
    }

    private lateinit var mAdapter: WatermarkCameraRecordListAdapter
    private var bdMap: BaiduMap? = null

    /**
     * Created once and reused for every marker; it is recycled in onDestroy, so no marker may be
     * added after that.
     */
    private val pointBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.sign_start_point)   //定位点

    /**
     * Set only by load-more, so the bottom-of-list toast appears once after a user pull-up and
     * never after a refresh or delete reload.
     */
    private var isNeedToastToBottom: Boolean = false

    override fun getViewBinding(): ActivityPhotoRecordListBinding = ActivityPhotoRecordListBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are registered first, so every later request has a listener for its result.
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()

        if (AndroidUtils.getSdkInt() >= 21) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //取消透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_F2F3F5)
        }

        binding.run {
            layoutHeaderTitle.headerTitle.run {
                showTitle("拍照记录", backgroundColorId = R.color.color_F2F3F5)
                setGoBackListener { finish() } //左上角标题返回
            }

            //地图
            bdMap = mv.map
            // The map view's child at index 1 is hidden only if it is an ImageView or
            // ZoomControls, so an unrelated view at that index is left alone.
            val child = mv.getChildAt(1)
            if (child != null && (child is ImageView || child is ZoomControls)) {
                child.visibility = View.INVISIBLE
            }
            mv.showScaleControl(false)
            mv.showZoomControls(false)

            //拍照按钮
            btnTakePhone.setOnClickListener {
                // This button only closes the screen, returning to whatever screen opened it.
                finish()
            }

            //点击收起地图
            ivClose.setOnClickListener {
                dismissMap()
            }
            vMask.setOnClickListener {
                dismissMap()
            }
        }
    }

    override fun setDefaultData() {
        getFirstPageDataList(isLoading = true)
    }

    private fun initResponse() {
        watermarkCameraVm.run {
            //获取拍照记录
            getRecordData.observe(this@PhotoRecordListActivity) {
                val (code, data) = it
                if (code == 200) {
                    // pageNo is still the page just requested, so only a first-page result
                    // replaces the list. Example: first page returns 10 records, so the list is
                    // cleared, 10 are added and pageNo becomes 2; an empty page adds nothing and
                    // leaves pageNo at 2.
                    if (pageNo == 1) {
                        dataList.clear()
                    }

                    data?.records?.let { list ->
                        if (list.isNotEmpty()) {
                            dataList.addAll(list)
                            pageNo++
                        }

                        // The toast shows only when older records exist and a load-more fetch came
                        // back empty.
                        if (dataList.size > 0 && list.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("已经到底啦！")
                        }
                    }
                    // Runs even when records is null, so the empty view always matches dataList.
                    mAdapter.notifyDataSetChanged()
                    showListView()
                } else {
                    showUnifiedErrorPrompt(it)
                }

                // Closes the loading dialog on both success and failure.
                dismissLoadingDialog()
            }

            //删除单条记录
            deleteByIdData.observe(this@PhotoRecordListActivity) {
                val (code, _, msg) = it
                if (code == 200) {
                    showToast("删除成功")
                    // The loading dialog stays up until the getRecordData observer dismisses it
                    // after the reload, which is why only the error branch dismisses it here.
                    getFirstPageDataList(isLoading = true)
                } else {
                    msg?.let { t -> t.showToast(this@PhotoRecordListActivity) }
                    dismissLoadingDialog()
                }
            }
        }

        commonVm.run {
            //获取分享链接
            shareLinkData.observe(this@PhotoRecordListActivity) {
                val (code, data, msg) = it
                if (code == 200) {
                    // The share event is recorded before the WeChat mini program share is opened,
                    // and only when a link came back.
                    data?.let { link ->
                        saveBuryPoint(
                            SaveBuryPointRequest(
                                type = "share_photo_links",
                                shareType = "1"
                            )
                        )
                        WatermarkCameraUtils.shareWXMiniProgram(this@PhotoRecordListActivity, link)
                    }
                } else {
                    msg?.let { t -> t.showToast(this@PhotoRecordListActivity) }
                }

                dismissLoadingDialog()
            }
        }
    }

    //下拉刷新和上拉加载更多
    private fun initSmartRefreshLayout() = binding.srl.run {
        //刷新头部配置
        setDragRate(0.6f) //显示下拉高度/手指真实下拉高度=阻尼效果
        setPrimaryColorsId(R.color.colorPrimary)
        setRefreshHeader(BezierRadarHeader(this@PhotoRecordListActivity).setEnableHorizontalDrag(true)) //贝塞尔雷达
        setRefreshHeader(WaterDropHeader(this@PhotoRecordListActivity)) //水滴刷新
        setEnableRefresh(true) //启用刷新功能
        //刷新回调
        setOnRefreshListener {
            // Closes the spinner after 500 ms whatever the request returns; the list updates when
            // the observer fires.
            it.finishRefresh(500)
            //下拉刷新，获取最新数据
            getFirstPageDataList()
        }


        //刷新footer配置
        setRefreshFooter(BallPulseFooter(this@PhotoRecordListActivity).setSpinnerStyle(SpinnerStyle.Scale)) //球脉冲
        setRefreshFooter(ClassicsFooter(this@PhotoRecordListActivity).setSpinnerStyle(SpinnerStyle.Scale))
        setEnableLoadMore(true) //启用加载功能
        setEnableLoadMoreWhenContentNotFull(false) //假如一开始不满一页不能加载更多
        setOnLoadMoreListener {
            it.finishLoadMore(500)
            //上拉加载更多数据
            isNeedToastToBottom = true
            // No reset of pageNo, so this asks for the page after the last non-empty one.
            getDataList()
        }
    }

    /**
     * The adapter holds this same list; the observer changes it in place, so it must not be
     * reassigned.
     */
    private val dataList = ArrayList<WatermarkCameraRecordBean>()

    //初始化列表
    private fun initRecyclerView() {
        mAdapter = WatermarkCameraRecordListAdapter(this, dataList).apply {
            setOnOptClickListener { data, opt ->
                if (!isFastDoubleClick()) {
                    when (opt) {
                        0 -> ImageZoom.show(this@PhotoRecordListActivity, 0, arrayListOf(data.nasFileUrl)) //点击放大

                        1 -> shareLink(data.recordId) //分享

                        2 -> showDeleteRecordDialog(data.recordId) //删除

                        3 -> showMap(data) //地图

                        4 -> GlideUtils.downloadUrlToBitmap(this@PhotoRecordListActivity, data.nasFileUrl) //下载图片
                    }
                }
            }
        }

        binding.rv.adapter = mAdapter
        binding.rv.layoutManager = LinearLayoutManager(this@PhotoRecordListActivity)
    }

    /**
     * Number of the next page to request; it starts at 1 and grows by one per non-empty page.
     */
    private var pageNo = 1

    /**
     * 获取首页数据
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()

        // Starting again at page 1 makes the observer clear the list before adding results.
        pageNo = 1
        getDataList()
    }

    /**
     * 获取数据
     */
    private fun getDataList() {
        watermarkCameraVm.getRecord(pageNo)
    }

    private fun showListView() = binding.run {
        // The refresh layout is hidden while the list is empty, so pull-to-refresh is not
        // available over the empty view.
        srl.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
        llEmptyView.visibility = if (dataList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 分享获取小程序链接
     * @param recordId 记录ID
     */
    private fun shareLink(recordId: String) {
        showLoadingDialog("获取分享信息中...")
        // The result arrives in the shareLinkData observer, which closes this dialog.
        commonVm.shareLink(1, recordId)
    }

    /**
     * 显示删除对话框
     */
    private fun showDeleteRecordDialog(recordId: String) {
        CommonDialog(this).apply {
            setTextView("提醒", "确认删除拍照记录吗？")
            setBtnView("取消", "确认删除")
            // The first handler is empty, so cancelling does nothing; only confirming sends the
            // delete.
            setOnOptListener({}, {
                deleteById(recordId)
            })
        }.show()
    }

    /**
     * 删除单条记录
     */
    private fun deleteById(recordId: String) {
        showLoadingDialog()
        watermarkCameraVm.deleteById(SaveWaterCameraRecordResponse(recordId))
    }

    /**
     * 展示地图
     */
    private fun showMap(data: WatermarkCameraRecordBean) {
        val lat = data.lat ?: ""
        val lon = data.lon ?: ""
        // If lat or lon is missing or not numeric, the method returns before the map panel opens.
        // Example: lat "31.2" with lon null gives "" then null, so nothing is shown.
        val startPoint = LatLng(lat.toDoubleOrNull() ?: return, lon.toDoubleOrNull() ?: return)
        // Each call adds one more marker; dismissMap clears overlays so they do not pile up across
        // records.
        bdMap?.let { map ->
            //设置标记的参数
            val option: OverlayOptions = MarkerOptions()
                .position(startPoint)
                .icon(pointBitmap)
            //在地图上添加点
            map.addOverlay(option)
            //给地图设置状态
            val mapStatus = MapStatus.Builder().target(startPoint).zoom(14.4f).build()
            val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus)
            map.animateMapStatus(mapStatusUpdate)
        }

        binding.run {
            // The panel and mask open even when bdMap is null, in which case no marker is drawn.
            vMask.visibility = View.VISIBLE
            flMap.visibility = View.VISIBLE
        }
    }

    /**
     * 关闭地图
     */
    private fun dismissMap() {
        // Clearing removes the marker, so the next record starts on an empty map.
        bdMap?.clear()
        binding.run {
            vMask.visibility = View.GONE
            flMap.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Back first closes an open map panel and only leaves the screen when no panel is open.
        if (binding.flMap.visibility == View.VISIBLE) {
            dismissMap()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        bdMap?.clear()
        // The map is cleared and the bitmap recycled before the map view is destroyed, then the
        // base class runs last.
        pointBitmap.recycle()
        binding.mv.onDestroy()
        super.onDestroy()
    }
}
