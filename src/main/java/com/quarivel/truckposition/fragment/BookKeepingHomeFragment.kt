/*
 * Shows the bookkeeping home screen: monthly totals and the best route at the top, a paged list of
 * freight tasks below, and shortcuts into the analysis, customer service and location screens.
 * monthlySummaryHome drives everything: it runs on each resume, pull-to-refresh, delete and added
 * entry, and its observer either reloads page 1 and the filter options or swaps in a single sample
 * row. While the sample is shown, tvExample is visible, and that visibility acts as the flag that
 * blocks paging and filtering and switches the web entry into sample mode. A location query on a
 * task goes through the auth checks in toPreciseLocation; the truckVm observers then either open a
 * location screen or map failure codes to dialogs, and a signed protocol retries the query chosen
 * through isPreciseLocation. Click handlers store type, taskId and vnoStr in fields that the
 * asynchronous observers read later.
 */
package com.quarivel.truckposition.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AccountBookListActivity
import com.quarivel.truckposition.activity.AddFreightTaskActivity
import com.quarivel.truckposition.activity.FuzzyLocationActivity
import com.quarivel.truckposition.activity.IncomeProfitAnalysisActivity
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.activity.ProfitAnalysisMainActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.adapter.BookKeepingTopListAdapter
import com.quarivel.truckposition.adapter.BookKeepingTopListAdapter1
import com.quarivel.truckposition.adapter.FreightTaskListAdapter
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.data.dataClass.FreightTaskFilterResponse
import com.quarivel.truckposition.data.dataClass.FreightTaskListRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.MonthlySummaryHomeResponse
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.UserAddressBean
import com.quarivel.truckposition.data.eventbus.BookKeepEventBus
import com.quarivel.truckposition.data.eventbus.CheckVnoEventBus
import com.quarivel.truckposition.data.eventbus.FinishPreciseLocationActivityEventBus
import com.quarivel.truckposition.data.eventbus.UpdateBottomTabEventBus
import com.quarivel.truckposition.databinding.FragmentBookKeepingHomeBinding
import com.quarivel.truckposition.dialog.AddAccountBookDialog
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.DeleteDialog
import com.quarivel.truckposition.dialog.FirstCheckReminderDialog
import com.quarivel.truckposition.dialog.FirstVehicleAuthDialog
import com.quarivel.truckposition.dialog.TaskFilterDialog
import com.quarivel.truckposition.dialog.TaskGuideDialog
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toAuthActivity
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.util.toVehicleAuth
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookKeepingHomeFragment: BaseFragment<FragmentBookKeepingHomeBinding>() {

    /**
     * Filter options from freightTaskFilter. While this is null, the filter button only fetches
     * them and does not open the dialog.
     */
    private var freightTaskFilter: FreightTaskFilterResponse? = null
    /**
     * Only the load-more listener sets this, and it is cleared after the first empty page.
     * Pull-to-refresh and filter reloads therefore never show the end-of-list toast.
     */
    private var isNeedToastToBottom = false
    private lateinit var mAdapter: FreightTaskListAdapter
    /**
     * Plate number for location queries. It is set from the tapped task's selectVno (empty when
     * that is null) before toPreciseLocation, and the protocol, auth and error handlers that
     * follow all reuse it.
     */
    internal lateinit var vnoStr: String
    /**
     * The current filter. The filter dialog replaces it as a whole, and getDataList reads its
     * fields on every page request, load-more included.
     */
    internal var request = FreightTaskListRequest()
    /**
     * Set when a share link is handed to WeChat. onResume shows it once when the user returns,
     * then clears it.
     */
    private var shareSuccessMsg = ""

    /**
     * Binds every LiveData observer to viewLifecycleOwner, so the observers detach with the view.
     * For the same reason this must run after the view exists; initView invokes it first.
     */
    private val initResponse: () -> Unit = {
        bookKeepingVm.freightTaskListData.observe(viewLifecycleOwner) {
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                // Page 1 means a fresh load (first load, refresh or filter change), so the old
                // rows are replaced rather than appended to.
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (data != null) {
                    val records = data.records
                    if (records.isNotEmpty()) {
                        dataList.addAll(records)
                        // pageNo advances only when a page brought records. For example, page 1
                        // with 10 rows moves it to 2; an empty page 2 leaves it at 2, so the next
                        // load-more asks for page 2 again.
                        pageNo++
                    }
                    if (dataList.size > 0) {
                        // The end-of-list toast fires at most once per load-more gesture. It needs
                        // an empty page after existing rows, and only when the load-more listener
                        // armed the flag.
                        if (records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            mContext.showToast("已经到底啦！")
                        }
                    }
                }
                // Runs even when data is null, so the adapter and the empty view are refreshed on
                // every successful response.
                showListView()
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.monthlySummaryHomeData.observe(viewLifecycleOwner) {
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                if (data != null) {
                    // The summary decides what the list shows. With tasks, it reloads page 1 and
                    // refreshes the filter options; without tasks, the single sample row replaces
                    // the list. setTopView runs in both cases.
                    if (data.hasTask) {
                        getFirstPageDataList()
                        freightTaskFilter()
                    } else {
                        setDefaultList()
                    }
                    setTopView(data)
                }
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.freightTaskFilterData.observe(viewLifecycleOwner) {
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                if (data != null) {
                    // A null payload keeps the options cached earlier.
                    freightTaskFilter = data
                }
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.deleteFreightTaskData.observe(viewLifecycleOwner) {
            val code = it.component1()
            if (code == 200) {
                mContext.showToast("删除成功")
                // On success the loading dialog stays up; the summary reload ends in observers
                // that dismiss it. Only the failure branch dismisses it here.
                monthlySummaryHome()
            } else {
                mContext.showUnifiedErrorPrompt(it)
                dismissLoadingDialog()
            }
        }

        commonVm.getListByTypeData.observe(viewLifecycleOwner) {
            val code = it.component1()
            val data = it.component2()
            data?.takeIf { code == 200 }?.run {
                // Only stores the fetched data through DataUtils. This observer opens no chat.
                DataUtils.setCustomerOnline(mContext, this)
            }
            dismissLoadingDialog()
        }

        bookKeepingVm.addAccountBookData.observe(viewLifecycleOwner) {
            val code = it.component1()
            if (code == 200) {
                mContext.showToast("添加成功")
                monthlySummaryHome()
            } else {
                mContext.showUnifiedErrorPrompt(it)
                dismissLoadingDialog()
            }
        }

        bookKeepingVm.accountCategoryListData.observe(viewLifecycleOwner) {
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                if (data != null) {
                    // The categories belong to the type stored by the bookkeeping option click.
                    // The dialog opens only when the list is non-null.
                    showAddAccountBookDialog(data)
                }
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        truckVm.queryVagueData.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                postEventBus(FinishPreciseLocationActivityEventBus()) //发送关闭地图相关页面通知
                truckVm.locationHisRecord(true) //保存历史记录
                data?.let {
                    FuzzyLocationActivity.enter(mContext, data, true) //进入模糊定位页
                }
            } else {
                // Failure codes go to optFuzzyLocationError, which turns each code into a dialog,
                // an auth flow or a toast.
                optFuzzyLocationError(it)
            }
        }

        truckVm.locationQueryData.observe(viewLifecycleOwner) {
            dismissLoadingDialog()
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                postEventBus(FinishPreciseLocationActivityEventBus()) //发送关闭地图相关页面通知
                truckVm.hisRecord() //保存历史记录
                data?.let {
                    PreciseLocationActivity.enter(mContext, data, true, true) //进入精确定位页
                }
            } else {
                // Same mapping for the precise query, through optPreciseLocationError.
                optPreciseLocationError(it)
            }
        }

        truckVm.addProtocolData.observe(viewLifecycleOwner) {
            val code = it.component1()
            if (code == 200) {
                // isPreciseLocation was set by the reminder or vehicle dialog that started the
                // protocol, so the query that failed is retried after signing.
                if (isPreciseLocation) {
                    locationQuery()
                } else {
                    queryVague()
                }
            } else {
                mContext.showUnifiedErrorPrompt(it)
                dismissLoadingDialog()
            }
        }

        truckVm.agreeUploadIdCardInfoData.observe(viewLifecycleOwner) {
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                data?.let {
                    // Needs zyPreUserId. It is stored and then used to open the agreement pages;
                    // when it is null, nothing else happens.
                    if (data.zyPreUserId != null) {
                        DataUtils.setPreUserId(mContext, data.zyPreUserId!!)
                        openTwoAgreementPages(data.zyPreUserId!!)
                    }
                }
            } else {
                mContext.showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        shopVm.noTicketDialogGoodsListData.observe(viewLifecycleOwner) {
            // Reached after a 213 reply from either location query. It shows the dialog without
            // checking the response code, passing a goods list that may be null.
            DialogUtils.showNoTicketDialog(mContext, commonVm, it.data?.goodsList)
            dismissLoadingDialog()
        }

        commonVm.shareLinkData.observe(viewLifecycleOwner) {
            val code = it.component1()
            val data = it.component2()
            val msg = it.component3()
            if (code == 200) {
                data?.let {
                    // The message waits in shareSuccessMsg until onResume; the share itself is
                    // handed to WeChat.
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(mContext, it)
                }
            } else {
                msg?.let {
                    // On failure, the server message is shown if there is one; otherwise nothing
                    // is shown.
                    it.showToast(mContext)
                }
            }
            dismissLoadingDialog()
        }
    }

    private val initSmartRefreshLayout: () -> SmartRefreshLayout = {
        binding.srl.apply {
            setDragRate(0.6f) //显示下拉高度/手指真实下拉高度=阻尼效果
            setPrimaryColorsId(R.color.colorPrimary) //设置主题色
            //具有官方设计风格弹力波纹的下拉头部
            setRefreshHeader(BezierRadarHeader(mContext).setEnableHorizontalDrag(true))
            //水滴下拉头部
            setRefreshHeader(WaterDropHeader(mContext))
            //开启刷新功能
            setEnableRefresh(true)
            //下拉刷新监听
            setOnRefreshListener {
                // Closes the header after 500 ms on a timer, whenever the summary reply actually
                // comes back.
                it.finishRefresh(500)
                monthlySummaryHome()//刷新接口
            }
            //设置底部样式
            setRefreshFooter(BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            //设置底部样式
            setRefreshFooter(ClassicsFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale))
            //是否启用加载功能
            setEnableLoadMore(true)
            //当内容不满一页时，是否可以上拉加载更多
            setEnableLoadMoreWhenContentNotFull(false)
            //上拉加载更多监听
            setOnLoadMoreListener {
                it.finishLoadMore(500)
                // Load-more acts only when tvExample is hidden. setTopView hides it only when
                // hasTask is true and mostProfitLine is present, so the sample list never pages.
                if (binding.viewBookKeepingHome.tvExample.visibility == View.GONE) {
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
        }
    }

    internal var dataList = arrayListOf<FreightTaskBean>()
    private val initRecyclerView: () -> Unit = {
        binding.apply {
            // Both grids share one entry list and the same click routing. rv sits in the scrolling
            // header, and rv1 in the pinned copy that the scroll listener reveals.
            val list = BookKeepingUtils.getTopEnters.invoke()
            viewBookKeepingHome.rv.apply {
                BookKeepingTopListAdapter(mContext, list).apply {
                    layoutManager = GridLayoutManager(mContext, 5)
                    // Five columns, matching the span count of the layout manager above.
                    addItemDecoration(GridSpacingItemDecoration(5, 5, false))
                    adapter = this
                    isNestedScrollingEnabled = false
                }.setOnItemClickListener { position ->
                    val name = list[position].name
                    toEnterActivity(mContext, name)
                }
            }
            viewBookKeepingHome1.rv1.apply {
                BookKeepingTopListAdapter1(mContext, list).apply {
                    layoutManager = GridLayoutManager(mContext, 5)
                    adapter = this
                    isNestedScrollingEnabled = false
                }.setOnItemClickListener { position ->
                    val name = list[position].name
                    toEnterActivity(mContext, name)
                }
            }
        }

        mAdapter = FreightTaskListAdapter(mContext, dataList)
        binding.rvTask.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }.also {
            mAdapter.setOnItemClickListener { position ->
                if (isExample(dataList[position].taskId)) {
                    AddFreightTaskActivity.enter(mContext, dataList[position]) //编辑任务
                }
            }
            mAdapter.setOnOptClickListener({ position, type -> //记账
                if (isExample(dataList[position].taskId)) {
                    // type and taskId are kept in fragment fields because the category list
                    // arrives asynchronously. showAddAccountBookDialog reads them when the
                    // observer fires.
                    this.type = type
                    taskId = dataList[position].taskId
                    showLoadingDialog()
                    //获取分类列表
                    bookKeepingVm.accountCategoryList(type)
                }
            }, { position -> //查询
                if (isExample(dataList[position].taskId)) {
                    showLoadingDialog()
                    // vnoStr must be set before the query chain starts, since every later step
                    // reads the plate from this field.
                    vnoStr = dataList[position].selectVno ?: ""
                    toPreciseLocation()
                }
            }) { position -> //删除
                if (isExample(dataList[position].taskId)) {
                    // Also stored in the field, although showDeleteDialog receives the id
                    // directly.
                    taskId = dataList[position].taskId
                    showDeleteDialog(taskId) //删除弹窗
                }
            }
        }
    }

    /**
     * Next page to request. It starts at 1, and getFirstPageDataList resets it to 1.
     */
    private var pageNo = 1
    /**
     * Stays -1 until a bookkeeping option is tapped.
     */
    internal var type = -1
    internal var taskId = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBookKeepingHomeBinding.inflate(inflater, container, false)
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        //作为tab嵌入时隐藏标题栏
        arguments?.run { binding.llTitleText.visibility = if (getBoolean("is_hide_title")) View.GONE else View.VISIBLE }

        // Order matters: observers first, then the refresh layout, then initRecyclerView, which
        // creates the lateinit mAdapter that setDefaultList later needs.
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()

        with(binding) {
            tvTitleText.text = DataUtils.getBookKeepingName(mContext)
            with(viewBookKeepingHome) {
                tvEnter.setOnClickListener {
                    saveBuryPoint.invoke(SaveBuryPointRequest("driver_bookkeeping", null, null, null, null, "1"))
                    // Both the URL variant and the isExample flag come from tvExample visibility,
                    // so the web page opens in sample mode while no real tasks exist.
                    WebViewActivity.enter(mContext, WebViewUtils.getBookkeepingUrl.invoke(mContext, tvExample.visibility == View.GONE), isExample = tvExample.visibility == View.VISIBLE)
                }
                ivShow.setOnClickListener {
                    // Flips the persisted flag and then redraws, so the collapsed state survives
                    // leaving the screen.
                    DataUtils.setHideMain(mContext, !DataUtils.isHideMain(mContext))
                    setShowHideView() //隐藏显示主线
                }
            }

            nsv.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                viewBookKeepingHome1.rv1.visibility = if (scrollY < viewBookKeepingHome.vTop1.top) View.GONE else View.VISIBLE
                viewBookKeepingHome1.clProfit.visibility = if (scrollY < viewBookKeepingHome.vTop2.top - viewBookKeepingHome1.rv1.measuredHeight) View.GONE else View.VISIBLE
            })
            tvTaskFilter.setOnClickListener {
                // isEnableOpt blocks filtering while the sample summary is shown.
                if (isEnableOpt()) {
                    // If the options have not loaded yet, the tap only fetches them and a later
                    // tap opens the dialog. The dialog is prefilled with the current request.
                    freightTaskFilter?.run {
                        TaskFilterDialog(mContext).apply {
                            setOnOptListener {
                                // The confirmed filter replaces request. Page 1 then reloads with
                                // it, and the filter options are fetched again.
                                request = it
                                getFirstPageDataList()
                                freightTaskFilter()
                            }
                        }.showDialog(this, request)
                    } ?: freightTaskFilter()

                }
            }

            // Both add buttons open the same empty task form.
            llAddTask.setOnClickListener { AddFreightTaskActivity.enter(mContext) }
            cvAddTask.setOnClickListener { AddFreightTaskActivity.enter(mContext) }

            //新手引导
            TaskGuideDialog(mContext).showDialog()

            //数据埋点
            saveBuryPoint.invoke(SaveBuryPointRequest("driver_bookkeeping", null, null, null, null, "0"))
        }
    }

    override fun setDefaultData() {
        // Shows the sample row and the saved collapsed state before any summary arrives. The
        // loading dialog stays until one of the observers dismisses it.
        setDefaultList()
        setShowHideView() //隐藏显示主线
        showLoadingDialog()
    }

    /**
     * Reads the persisted flag and sets both the best-line block and the arrow icon to match.
     */
    private fun setShowHideView() {
        with(binding.viewBookKeepingHome) {
            if (DataUtils.isHideMain(mContext)) {//true：隐藏
                clMostProfitLine.visibility = View.GONE
                ivShow.setImageResource(R.mipmap.img_arrow_down_gray)
            } else {//false：显示
                clMostProfitLine.visibility = View.VISIBLE
                ivShow.setImageResource(R.mipmap.img_arrow_up_gray)
            }
        }
    }

    private fun setDefaultList() {
        LogUtils.getInstance().e("BookKeepingHomeFragment第一次进")
        // Replaces all rows with one hard-coded sample task. Real rows come back once a summary
        // reports hasTask.
        dataList.clear()
        dataList.add(FreightTaskBean(
           "123456789001",
            "2022-02-02",
            UserAddressBean(
                "起始地详细地址",
                "",
                "",
                cityName = "xxx市"
            ),
            UserAddressBean(
                "目的地详细地址",
                "",
                "",
                cityName = "xxx市"
            ),
            "客户1",
            "货物",
            0L,
            0L,
            0L,
            "这是一条示例信息",
            null,
            "",
            "",
            0.0
        ))
        // The whole list was replaced, so the adapter is fully notified.
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Shows a pending share message once, after returning from the share.
        if (shareSuccessMsg.isNotEmpty()) {
            mContext.showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
        // Every resume reloads the summary. When tasks exist, that also reloads the list and the
        // filter options.
        monthlySummaryHome()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//记账
    fun onEventMainThread(event: BookKeepEventBus) {
        LogUtils.getInstance().e("BookKeepingHomeFragment再次进入")
        // Calls onResume directly to reuse its refresh path without any lifecycle change.
        onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//更新记账标题名
    fun onEventMainThread(event: UpdateBottomTabEventBus) {
        binding.tvTitleText.text = DataUtils.getBookKeepingName(mContext)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//车辆授权-协议同意后查询
    fun onEventMainThread(event: CheckVnoEventBus) {
        // Acts only when the stored query page equals 3, the same value toPreciseLocation passes
        // to getVehicleInfo. If isCheck is true it runs the query; otherwise it goes to vehicle
        // auth with the current plate.
        if (DataUtils.getQueryPage.invoke(mContext) == 3) {
            if (event.isCheck) {
                locationQuery()
            } else {
                mContext.toVehicleAuth(commonVm, vnoStr)
            }
        }
    }

    //精确取位-定位
    private fun optPreciseLocationError(it: DataResponse<LocationQueryBean>) {
        // Turns failure codes from the precise query into UI. Codes without a branch fall back to
        // a toast of the server message, and a null message shows nothing.
        val code: Int = it.component1()
        val data: LocationQueryBean? = it.component2()
        val msg: String? = it.component3()
        when (code) {
            240 -> mContext.toAuthActivity(commonVm, vnoStr) //未授权
            272 -> {
                // The reminder dialog records the precise path, so after protocol 3 is signed the
                // addProtocolData observer retries locationQuery.
                showFirstCheckReminderDialog(isPreciseLocation = true)
            }
            555 -> DialogUtils.showServerMaintenanceDialog(mContext, msg) //系统维护中
            218 -> {
                showCommonDialog(
                    titleStr = "提示",
                    contentStr = "系统维护中,车辆暂无最新数据,\n请稍后重试", submitStr = "确定"
                )
            }
            217 -> showLastDataDialog(data, false) //无实时数据
            213 -> {
                showLoadingDialog()
                // Only loads the goods list; the dialog appears from the
                // noTicketDialogGoodsListData observer.
                shopVm.noTicketDialogGoodsList()
            }
            211 -> showCommonDialog(
                titleStr = "未查询到车辆信息",
                contentStr = "请核对车牌号或该车暂无数据", submitStr = "确定"
            )
            212 -> DialogUtils.showBlacklistDialog(mContext) //黑名单
            214 -> {
                DialogUtils.showVehicleReminderDialog(mContext, 1)
            }
            215 -> DialogUtils.showVehicleReminderDialog(mContext)
            else -> msg?.let { it.showToast(mContext) } //临时提示
        }
    }

    //取位-寻位
    private fun optFuzzyLocationError(it: DataResponse<LocationQueryBean>) {
        // Shares most branches with the precise handler, but also has branches for 223, 260, 265,
        // 266 and 267. 240 has no branch here, so it falls through to the toast.
        val code: Int = it.component1()
        val data: LocationQueryBean? = it.component2()
        val msg: String? = it.component3()
        when (code) {
            223 -> mContext.toRealNameAuth(commonVm, 0, true) //实名认证
            218 -> {
                showCommonDialog(
                    titleStr = "提示",
                    contentStr = "系统维护中,车辆暂无最新数据,\n请稍后重试", submitStr = "确定"
                )
            }
            // Shows the server message in a dialog; a null message becomes empty text.
            267 -> showCommonDialog(titleStr = "提示", contentStr = msg
                ?: "", submitStr = "知道了")
            217 -> showLastDataDialog(data, true) //无实时数据
            213 -> {
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            211 -> showCommonDialog(
                titleStr = "未查询到车辆信息",
                contentStr = "请核对车牌号或该车暂无数据", submitStr = "确定"
            )
            212 -> DialogUtils.showBlacklistDialog(mContext) //黑名单
            215 -> DialogUtils.showVehicleReminderDialog(mContext)
            214 -> {
                DialogUtils.showVehicleReminderDialog(mContext, 1)
            }
            555 -> DialogUtils.showServerMaintenanceDialog(mContext, msg) //系统维护中
            260 -> showFirstVehicleAuthDialog()
            272 -> {
                showFirstCheckReminderDialog(isPreciseLocation = false)
            }
            265 -> showAuthInfoDialog()
            266 -> {
                // Takes zyPreUserId from the cached user info instead of requesting it. Nothing
                // happens when either the info or the id is null.
                val userInfoBean = DataUtils.getUserInfo(mContext)
                userInfoBean?.run {
                    if (zyPreUserId != null) {
                        openTwoAgreementPages(zyPreUserId!!)
                    }
                }
            }
            else -> msg?.let { it.showToast(mContext) } //临时提示
        }
    }

    internal fun toPreciseLocation() {
        //判断新通道-进入
        if (DataUtils.isNewChannel(mContext, 1)) {
            locationQuery()
            return
        }
        if (UserMajorSDKUtils.isRealNameAuth(mContext)) {
            // With real-name auth but no stored token for this plate, it hands off to the SDK and
            // stops; no query is made here.
            if (DataUtils.getZjAccessToken.invoke(mContext, vnoStr).isEmpty()) { //判断无中交授权-授权
                UserMajorSDKUtils.getVehicleInfo(mContext, vnoStr, 3)
                return
            }
        }
        // Reached when real-name auth is absent or a token exists. In the first case, the token
        // sent may be empty.
        locationQuery()
    }

    private fun locationQuery() { //查询取位
        showLoadingDialog()
        // The token is read again at call time rather than reused from toPreciseLocation.
        truckVm.locationQuery(vnoStr, DataUtils.getZjAccessToken.invoke(mContext, vnoStr),
            if (vnoStr.length == 8) 3 else 2)//8位车牌车型为3，否则为2
    }

    private fun openTwoAgreementPages(preUserId: String) {
        UserMajorSDKUtils.openTwoAgreementPages(preUserId, mContext)
    }

    private fun showAuthExitDialog() {
        // The exit dialog's first action does nothing; its second reopens the info dialog. The two
        // can alternate until the user agrees or leaves through the first action.
        AuthExitDialog(mContext).apply {
            setOnOptListener({
                //取消
            }, {
                showAuthInfoDialog()
            })
        }.show("2")
    }

    private fun showAuthInfoDialog() {
        AuthInfoDialog(mContext).apply {
            setOnOptListener({
                showAuthExitDialog()
            }, {
                // Agreeing sends the ID-card upload request; its observer then opens the agreement
                // pages.
                truckVm.agreeUploadIdCardInfo()
            })
        }.show()
    }

    //模糊查询取位
    internal fun queryVague() {
        showLoadingDialog()
        truckVm.queryVague(QueryVagueRequest(vnoStr))
    }

    //签协议
    private fun addProtocol(vno: String? = null, protocolType: Int) {
        showLoadingDialog()
        // protocolType is 0 from the vehicle auth dialog and 3 from the reminder dialog. On
        // success, the addProtocolData observer retries the query.
        truckVm.addProtocol(AddProtocolRequest(protocolType, vno))
    }

    //车辆授权提示弹窗
    private fun showFirstVehicleAuthDialog() {
        FirstVehicleAuthDialog(mContext).apply {
            setOnOptListener {
                // Fixes the fuzzy path, so a successful protocol leads to queryVague.
                this@BookKeepingHomeFragment.isPreciseLocation = false
                addProtocol(vnoStr, 0)
            }
        }.showDialog(vnoStr)
    }

    //授权弹窗
    private var isPreciseLocation = false //从哪里进来
    private fun showFirstCheckReminderDialog(isPreciseLocation: Boolean) {
        FirstCheckReminderDialog(mContext).apply {
            setOnOptListener {
                this@BookKeepingHomeFragment.isPreciseLocation = isPreciseLocation
                addProtocol(vnoStr, 3)
            }
        }.showDialog(commonVm)
    }


    private val showLastDataDialog: (LocationQueryBean?, isPostApi: Boolean) -> Unit = { data, isPostApi ->
        data?.run {
            // Changes the bean's dataType to 1 before it is handed to either location screen.
            dataType = 1
            // The utc timestamp is formatted for the prompt text.
            val updateDate = TimeUtils.millis2String(utc, "yyyy.MM.dd HH:mm")
            CommonDialog(mContext).apply {
                setTextView(
                    "提示",
                    """
                系统维护中,车辆暂无最新数据
                是否查询上一次（$updateDate）位置？
                本次查询不扣票
            """.trimIndent()
                )
                setBtnView("取消", "确定")
                setOnOptListener({
                }, {
                    // isPostApi picks the fuzzy screen, otherwise the precise one, with the same
                    // arguments as the success observers.
                    if (isPostApi) {
                        FuzzyLocationActivity.enter(mContext, this@run, true)
                    } else {
                        PreciseLocationActivity.enter(mContext, this@run, true, true)
                    }
                })
            }.show()
        } ?: mContext.showToast("系统维护中,车辆暂无最新数据")
    }

    /**
     * A lambda that returns the binding; callers ignore the result.
     */
    private val showListView: () -> FragmentBookKeepingHomeBinding = {
        mAdapter.notifyDataSetChanged()
        binding.apply {
            // An empty list swaps the RecyclerView for llEmpty.
            if (dataList.isEmpty()) {
                rvTask.visibility = View.GONE
                llEmpty.visibility = View.VISIBLE
            } else {
                rvTask.visibility = View.VISIBLE
                llEmpty.visibility = View.GONE
            }
        }
    }

    private fun setTopView(bean: MonthlySummaryHomeResponse) {//本月汇总
        with(binding) {
            with(viewBookKeepingHome) {
                // Amounts are turned into strings and passed through getYunFromFen. The same three
                // totals are also written to the pinned copy below.
                tvProfit.text = BigDecimalUtils.getYunFromFen(bean.profit.toString())
                tvIncome.text = BigDecimalUtils.getYunFromFen(bean.income.toString())
                tvExpenditure.text = BigDecimalUtils.getYunFromFen(bean.expenditure.toString())
                // The best-line block is filled only when hasTask is true and mostProfitLine is
                // non-null. Otherwise it gets placeholder text and tvExample is shown, which also
                // turns on sample mode for load-more, filtering and the web entry.
                bean.mostProfitLine.takeIf { bean.hasTask }?.let {
                    tvExample.visibility = View.GONE
                    if (it.originCity.isNullOrEmpty()) {
                        tvOriginCity.text = "——"
                        // The dash placeholder is squeezed to -0.04f * 5 = -0.2 em. Real city
                        // names reset spacing to 0, so a later summary does not keep the squeeze.
                        tvOriginCity.letterSpacing = -0.04f * 5
                    } else {
                        tvOriginCity.text = it.originCity
                        tvOriginCity.letterSpacing = 0f
                    }
                    if (it.destinationCity.isNullOrEmpty()) {
                        tvDestinationCity.text = "——"
                        tvDestinationCity.letterSpacing = -0.04f * 5
                    } else {
                        tvDestinationCity.text = it.destinationCity
                        tvDestinationCity.letterSpacing = 0f
                    }
                    tvTotalProfit.text = BigDecimalUtils.getYunFromFen(it.profit.toString())
                    // The per-trip average gets a unit suffix appended.
                    tvAverageProfit.text = BigDecimalUtils.getYunFromFen(it.averageProfit.toString()) + "元/次"
                    tvTimes.text = "该线路跑了${it.times}次，是最赚钱的。建议多跑多赚哦！"
                } ?: run {
                    tvExample.visibility = View.VISIBLE
                    tvOriginCity.text = "xxx市"
                    tvDestinationCity.text = "xxx市"
                    tvTotalProfit.text = "0.00"
                    tvAverageProfit.text = "0.00元/次"
                    tvTimes.text = "该线路跑了x次，是最赚钱的。建议多跑多赚哦！"
                }
            }
            with(viewBookKeepingHome1) {
                // The pinned header repeats the same monthly totals.
                tvProfit1.text = BigDecimalUtils.getYunFromFen(bean.profit.toString())
                tvIncome1.text = BigDecimalUtils.getYunFromFen(bean.income.toString())
                tvExpenditure1.text = BigDecimalUtils.getYunFromFen(bean.expenditure.toString())
            }
        }
    }

    @Suppress("DEPRECATION")
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID")
    }

    internal fun toEnterActivity(context: Context, name: String) {
        // Dispatches on the display name of the tapped entry; names not listed here do nothing.
        when (name) {
            "流水记录" -> AccountBookListActivity.enter(context)
            "收入分析" -> IncomeProfitAnalysisActivity.enter(context, 0)
            "支出分析" -> IncomeProfitAnalysisActivity.enter(context, 1)
            "利润分析" -> ProfitAnalysisMainActivity.enter(context)
            "我的客服" -> {
                val abUrl = DataUtils.getAbCustomerUrl(mContext)
                // With no stored URL, the data is fetched and the loading dialog shown; this tap
                // opens no chat.
                if (abUrl.isEmpty()) {
                    showLoadingDialog()
                    commonVm.getListByType("30")
                } else {
                    WXUtils.openCustomerServiceChat(mContext, wxApi, abUrl)
                }
            }
        }
    }

    //示例任务不可操作，提示去新建任务
    internal fun isExample(taskId: String): Boolean {
        // Returns true for a non-empty taskId. An empty id counts as the sample: a dialog offers
        // to create a task, and the method returns false.
        if (taskId.isEmpty()) {
            CommonDialog(mContext).apply {
                setTextView("提示", "示例信息不可编辑，快去新建货运任务记录数据吧")
                setBtnView("取消", "新建任务")
                setOnOptListener({
                }, {
                    AddFreightTaskActivity.enter(mContext)
                })
            }.show()
            return false
        }
        return true
    }

    internal fun isEnableOpt(): Boolean {
        // Sample mode is signalled by tvExample being visible.
        if (binding.viewBookKeepingHome.tvExample.visibility == View.VISIBLE) {
            mContext.showToast("快去新建货运任务记录数据吧！")
            return false
        }
        return true
    }

    /**
     * Starting point of the refresh chain that both observers and the refresh listener rely on.
     */
    private fun monthlySummaryHome() {
        bookKeepingVm.monthlySummaryHome()
    }

    private fun freightTaskFilter() {
        bookKeepingVm.freightTaskFilter()
    }

    private fun deleteFreightTask(taskId: String) {
        // The dialog is dismissed by the summary observer chain on success, and by the delete
        // observer on failure.
        showLoadingDialog()
        bookKeepingVm.deleteFreightTask(taskId)
    }

    internal fun getFirstPageDataList(isLoading: Boolean = false) {
        // By default no dialog is shown, as in the summary observer and after a filter change.
        if (isLoading) {
            showLoadingDialog()
        }
        // The reset makes the list observer clear the old rows when the reply arrives.
        pageNo = 1
        getDataList()
    }

    private fun addAccountBook(accountBookBean: AccountBookBean) {
        bookKeepingVm.addAccountBook(accountBookBean)
    }

    private fun getDataList() {
        // The filter badge is updated from request before each page request, load-more included.
        BookKeepingUtils.setFilterNumView(binding.tvFilterNum, request)
        bookKeepingVm.freightTaskList(pageNo, request.originCity, request.destinationCity,
            request.customerIds, request.goodsNameList, request.startDate, request.endDate)
    }

    internal fun showDeleteDialog(id: String) {
        DeleteDialog(mContext).apply {
            setOnOptListener {
                deleteFreightTask(id)
            }
        }.showDialog("确定要删除该运单吗？")
    }

    private fun showAddAccountBookDialog(list: List<AccountCategoryBean>) {
        // The tracking value depends on whether type is 1 or anything else.
        saveBuryPoint.invoke(SaveBuryPointRequest("driver_bookkeeping", null, null, null, null, if (type == 1) "4" else "5"))
        AddAccountBookDialog(mContext).apply {
            setOnOptListener {
                // Copies the taskId stored at tap time into the bean before saving; on success,
                // the observer reloads the summary.
                it.taskId = this@BookKeepingHomeFragment.taskId
                addAccountBook(it)
            }
        }.showDialog(type, list)
    }

}
