/*
 * Shows the user's tracking devices as a paged list and starts device actions from it. Device data
 * comes from truckVm and is shown through DeviceListAdapter. Pull-to-refresh reloads from page 1,
 * and load-more asks for the next page. Every network result comes back through truckVm LiveData
 * observed in initResponse, and each observer closes the loading dialog. A successful bind, unbind
 * or edit reloads the list, a location or track result opens another activity, and the
 * history-track dialog and the date picker share the selected day in selectStartDate.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.DeviceLocationResultActivity
import com.quarivel.truckposition.activity.TrackPlayBackActivity
import com.quarivel.truckposition.adapter.DeviceListAdapter
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.databinding.FragmentDeviceListBinding
import com.quarivel.truckposition.dialog.SelectDateDialog
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceListFragment : BaseFragment<FragmentDeviceListBinding>(), View.OnClickListener {

    /**
     * Assigned only in initRecyclerView. showListView needs it, so list responses must not be
     * shown before initView has run.
     */
    private lateinit var mAdapter: DeviceListAdapter
    /**
     * Set only when the user pulls to load more. The list observer reads and clears it, so the
     * end-of-list toast appears once per load-more and never after a refresh.
     */
    private var isNeedToastToBottom = false
    /**
     * The chosen day as yyyy-MM-dd. It is null until the picker first opens and then defaults to
     * today, and it keeps its value across openings of the date dialog.
     */
    private var selectStartDate: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeviceListBinding =
        FragmentDeviceListBinding.inflate(inflater, container, false)

    /**
     * Observers are attached before the refresh layout and list are set up. The lambda properties
     * are invoked as functions, which works because they are initialised when the fragment is
     * constructed.
     */
    override fun initView() {
        initResponse()
        val btnSubmit = binding.viewBottomBtn.btnSubmit
        btnSubmit.text = "绑定设备"
        btnSubmit.setOnClickListener(this)

        val viewDeviceEmpty = binding.viewDeviceEmpty
        viewDeviceEmpty.tvBindDevice.setOnClickListener(this)

        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("DeviceListFragment第一次进")
        getFirstPageDataList(true)
    }


    private val initSmartRefreshLayout = {
        binding.srl.apply {
            //设置 Header 为 贝塞尔雷达 样式
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)
            setRefreshHeader(
                BezierRadarHeader(mContext).setEnableHorizontalDrag(
                    true
                )
            )

            setRefreshHeader(WaterDropHeader(mContext))
            setEnableRefresh(true)
            // finishRefresh(500) ends the header animation after 500 ms whatever the network does.
            // No loading dialog is shown here, because the header already shows progress.
            setOnRefreshListener {
                it.finishRefresh(500)
                getFirstPageDataList()
            }

            //设置 Footer 为 球脉冲 样式
            setRefreshFooter(BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true)
            // Load-more is disabled while the items do not fill the screen, so a short list cannot
            // keep asking for more pages.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                isNeedToastToBottom = true
                getDataList()
            }
        }
    }


    /**
     * The next page to request. It moves forward only when a page returns records. Example: after
     * pages 1 and 2 come back full it is 3, and if page 3 is empty it stays 3, so the next
     * load-more asks for page 3 again.
     */
    private var pageNo = 1
    /**
     * The adapter holds this same list object. The observer clears it and adds to it in place, so
     * it must never be reassigned, or the adapter would keep showing the old list.
     */
    private var dataList = ArrayList<FmBean>()
    private val initRecyclerView = {
        mAdapter = DeviceListAdapter(mContext, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        mAdapter.setOnConfirmClickListener({
            DialogUtils.showOptDeviceDialog(mContext,truckVm,it)
        }, {

        }, {
            showSelectDateDialog(it)
        }, {
            //实时定位
            showLoadingDialog()
            truckVm.locationFmInfo(it)
        })


    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        // Shows either the list or the empty-state view with its bind link, based on whether any
        // items were loaded.
        binding.llList.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.viewDeviceEmpty.llEmpty.visibility = if (dataList.isNotEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * Pass true to block the screen with a loading dialog. Pull-to-refresh passes the default
     * false.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading)
            showLoadingDialog()
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        truckVm.showFmList(pageNo)
    }

    private val initResponse = {
        truckVm.apply {
            //设备列表信息
            showFmListData.observe(this@DeviceListFragment) {
                val (errorCode, netBean) = it
                val pageBean: PageResponse<FmBean>? = netBean
                if (errorCode == 200) {
                    // pageNo is checked before it is increased, so only a page-1 response replaces
                    // the list. Later pages are added to the end.
                    if (pageNo == 1) {
                        dataList.clear()
                    }

                    pageBean?.let { page ->
                        if (page.records.isNotEmpty()) {
                            dataList.addAll(page.records)
                            pageNo++
                        }

                        // The end-of-list toast needs three things: items already on screen, an
                        // empty page, and a load-more started by the user.
                        if (dataList.size > 0 && page.records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            mContext.showToast("已经到底啦！")
                        }
                    }

                    showListView()

                } else {
                    // On error the list and pageNo are left unchanged. The loading dialog below is
                    // closed in both branches.
                    mContext.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }

            //设备绑定
            bindFmData.observe(this@DeviceListFragment) {
                // Only the error code is used. A successful bind reloads from page 1 with the
                // loading dialog.
                val (errorCode) = it
                if (errorCode == 200) {
                    mContext.showToast("操作成功")
                    getFirstPageDataList(true)
                } else {
                    mContext.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }

            //设备解绑
            unbindFmData.observe(this@DeviceListFragment) {
                val (errorCode) = it
                if (errorCode == 200) {
                    mContext.showToast("操作成功")
                    getFirstPageDataList(true)
                } else {
                    mContext.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }

            //编辑设备
            editFmData.observe(this@DeviceListFragment){
                val (errorCode) = it
                if (errorCode == 200) {
                    mContext.showToast("操作成功")
                    getFirstPageDataList(true)
                } else {
                    mContext.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }

            //实时定位信息
            locationFmInfoData.observe(this@DeviceListFragment){
                val (errorCode, netBean) = it
                val bean:LocationQueryBean? = netBean
                if (errorCode == 200) {
                    // Navigation happens only when the response carries a body. A 200 reply with
                    // no body does nothing.
                    bean?.let { locationBean -> DeviceLocationResultActivity.enter(mContext, locationBean) }
                } else {
                    mContext.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }


            //历史轨迹信息
            hisTrackFmInfoData.observe(this@DeviceListFragment){
                val (errorCode, netBean) = it
                val bean:TrackPlaybackResponse? = netBean
                if (errorCode == 200) {
                    // The flag is set on the response before it is handed to
                    // TrackPlayBackActivity.
                    bean?.let { playback ->
                        playback.isDevice = true
                        TrackPlayBackActivity.enter(mContext, playback)
                    }
                } else {
                    mContext.showUnifiedErrorPrompt(it)
                }
                dismissLoadingDialog()
            }
        }
    }

    /**
     * A single formatter is shared by the picker code. Its fixed pattern gives 10-character
     * strings such as 2020-01-05.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private fun showTimePickerView() {
        val endDate = Date()
        // The earliest day the picker allows comes from LocationUtils.getBeforeSixMonth applied to
        // now.
        val startDate = LocationUtils.getBeforeSixMonth(endDate)

        // Both strings are today's date. endSelected caps the picker range at today.
        val startSelected = sdf.format(endDate)
        val endSelected = sdf.format(endDate)
        LogUtils.getInstance().e("开始时间：$startDate")
        LogUtils.getInstance().e("结束时间：$startSelected")
        //默认选中时间
        if (selectStartDate == null) {
            selectStartDate = startSelected
        }

        // When a date is chosen it becomes selectStartDate, and the date dialog is shown again
        // with that day. substring(0, 10) keeps the whole yyyy-MM-dd value.
        TimePickerBuilder(mContext) { date: Date, _: View? ->

            selectStartDate = sdf.format(date)
            LogUtils.getInstance().e("选中时间：$selectStartDate")
            selectDateDialog.showDialog(selectStartDate?.substring(0, 10))

        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消") //取消按钮文字
            .setSubmitText("确定") //确认按钮文字
            .setTitleSize(20) //标题文字大小
            .setTitleText("")
            .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false) //是否循环滚动
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_006AFF)) //确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_989898))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.common_white)) //标题背景颜色
            .setBgColor(ContextCompat.getColor(mContext, R.color.common_white)) //滚轮背景颜色
            .setDate(CalendarUtils.getCalendar(selectStartDate!!))
            .setRangDate(
                CalendarUtils.getCalendar(startDate),
                CalendarUtils.getCalendar(endSelected)
            ) //起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒") //默认设置为年月日时分秒
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false) //是否显示为对话框样式
            .build()
            .show()
    }

    /**
     * Created on first use and then reused. Each showSelectDateDialog call replaces its listeners,
     * so they always act on the latest device.
     */
    private val selectDateDialog:SelectDateDialog by lazy {
        SelectDateDialog(mContext)
            //时间选择框
    }


    /**
     * The first listener opens the date picker. The second requests that device's history track
     * for the chosen day, using two strings built by LocationUtils.getNewDateStr, the second one
     * with the true flag. The dialog first opens with selectStartDate, which is null until a date
     * has been picked.
     */
    private val showSelectDateDialog = { equipmentNumber: String ->
        selectDateDialog.setOnOptListener({
            showTimePickerView()
        }, {
            showLoadingDialog()
            //历史轨迹查询
            truckVm.hisTrackFmInfo(
                equipmentNumber,
                LocationUtils.getNewDateStr(selectStartDate?.substring(0, 10)),
                LocationUtils.getNewDateStr(selectStartDate?.substring(0, 10), true)
            )
        })
        selectDateDialog.showDialog(selectStartDate)
    }


    /**
     * The empty-state link and the bottom button both open the bind dialog. isFastDoubleClick
     * drops quick repeat taps, so the dialog does not open twice.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvBindDevice,
            R.id.btnSubmit -> {
                if (isFastDoubleClick())
                    return

                DialogUtils.showBindDeviceDialog(mContext, truckVm)

            }
        }

    }
}
