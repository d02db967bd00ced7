/*
 * Builds the home screen: a top banner, a paged grid of feature modules, an activity banner, a
 * bottom sheet, and a child area that swaps between two location-query fragments. initResponse
 * registers LiveData observers for the view models. Requests made by refreshHomeEnterView, by the
 * EventBus handlers and by click handlers come back through those observers, which cache results
 * in DataUtils and update the views. The banner-info response feeds optDialogShow, which shows at
 * most one server-driven popup per pass. Every query entry point goes through toVnoActivity. That
 * method chooses the precise or fuzzy path from isPreciseLocation and runs login and real-name
 * checks before opening VnoActivity.
 */
package com.quarivel.truckposition.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.ActivityCenterActivity
import com.quarivel.truckposition.activity.CompanyServiceActivity
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.activity.IntegralDetailActivity
import com.quarivel.truckposition.activity.MyCouponListActivity
import com.quarivel.truckposition.activity.MyTicketDetailActivity
import com.quarivel.truckposition.activity.RealNameAuthActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.adapter.HomeModuleListAdapter
import com.quarivel.truckposition.adapter.SelectModuleIndexListAdapter
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.DialogBean
import com.quarivel.truckposition.data.dataClass.DoTaskRequest
import com.quarivel.truckposition.data.dataClass.FreeTicketBean
import com.quarivel.truckposition.data.dataClass.HomeBannerBean
import com.quarivel.truckposition.data.dataClass.HomeData
import com.quarivel.truckposition.data.dataClass.HomeFreeHelpModel
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SaveDialogRecordRequest
import com.quarivel.truckposition.data.eventbus.BannerInfoDataEventBus
import com.quarivel.truckposition.data.eventbus.KickOutEvent
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.data.eventbus.LocationEventBus
import com.quarivel.truckposition.data.eventbus.LoginEventBus
import com.quarivel.truckposition.data.eventbus.NotLoginEvent
import com.quarivel.truckposition.data.eventbus.RefreshUserOrShopEventBus
import com.quarivel.truckposition.data.eventbus.UpdateBottomTabEventBus
import com.quarivel.truckposition.databinding.FragmentHomeBinding
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.FirstRechargeProductListDialog
import com.quarivel.truckposition.dialog.FreeTicketListDialog
import com.quarivel.truckposition.dialog.HelpActivityDialog
import com.quarivel.truckposition.dialog.HomeServerMaintenanceDialog
import com.quarivel.truckposition.dialog.HomeShareFriendDialog
import com.quarivel.truckposition.dialog.InsuranceDialog
import com.quarivel.truckposition.dialog.RiskActivityDialog
import com.quarivel.truckposition.dialog.WatermarkCameraGuideDialog
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideImageLoader
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.MainUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.dip2px
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toRealNameAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Transformer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Set from the activity-status response. It picks the share icon and decides whether a tap on
     * ivShare shows the rules dialog and then a WeChat share, or the generic app share dialog.
     */
    private var showHomePageShare = false //首页分享按钮状态

    /**
     * Filled when a shareLinkData request succeeds and shown by onResume once the user comes back
     * from WeChat. It is then cleared, so the toast appears only once.
     */
    private var shareSuccessMsg = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Observers are registered before anything else so that no response is missed.
     * initRecyclerView must run before refreshHomeData, because it creates the lateinit adapters
     * that refreshHomeData notifies.
     */
    override fun initView() {
        initResponse()
        initRecyclerView()

        // switchFragment reads this lateinit field, so it has to be assigned before setFilterView
        // runs.
        mManager = childFragmentManager

        // The fuzzy label and the left tab depend on the same DataUtils.isShowFuzzy(mContext, 0)
        // check.
        binding.tvFuzzy.visibility = if (DataUtils.isShowFuzzy(mContext, 0)) View.VISIBLE else View.GONE

        binding.rlLeft.setOnClickListener {
            LogUtils.getInstance().e("切换到极速查车")
            switchLocationTypeView(false)
        }
        // INVISIBLE rather than GONE keeps the tab's space in the layout, so the right tab does
        // not shift.
        binding.rlLeft.visibility = if (DataUtils.isShowFuzzy(mContext, 0)) View.VISIBLE else View.INVISIBLE
        binding.rlRight.setOnClickListener {
            LogUtils.getInstance().e("切换到精准查车")
            switchLocationTypeView(true)
        }
        // Uses the same condition as the left tab, so both tabs are shown or hidden together.
        binding.rlRight.visibility = if (!DataUtils.isShowFuzzy(mContext, 0)) View.INVISIBLE else View.VISIBLE
        binding.llSearch.setOnClickListener {
            toVnoActivity()
        }
        // "7" is recorded as the visitWay of the invite_share buried point.
        binding.llRewardReceived.setOnClickListener {
            shareLink("7")
        }
        // homeFreeHelp stays null until the activity-status observer fills it, so taps before that
        // response, or with no jumpUrl, do nothing.
        binding.ivActivity.setOnClickListener {
            if (isLogin(mContext)) {
                homeFreeHelp?.let {
                    it.jumpUrl?.let { url ->
                        WebViewActivity.enter(
                            mContext, WebViewUtils.addSuffix(mContext, url), 3
                        )
                    }
                }
            }
        }
        binding.ivCompanyService.setOnClickListener {
            if (!isFastDoubleClick())
                CompanyServiceActivity.enter(mContext, 0)
        }
        // When logged in, showHomePageShare chooses between the rules dialog and the generic share
        // dialog. The share result arrives in the shareLinkData observer.
        binding.ivShare.setOnClickListener {
            if (isLogin(mContext)) {
                if (showHomePageShare) {
                    val dialog = CommonDialog(mContext)
                    dialog.setTextView(
                        "提示",
                        "活动说明：每天最多奖励15票，超出无效。最终解释权归海管家所有。",
                        3
                    )
                    // Only the confirm listener has a body. It checks that WeChat is installed
                    // before showing loading and requesting the link.
                    dialog.setBtnView(submitBtnStr = "确认")
                    dialog.setOnOptListener({
                    }, {
                        if (WXUtils.isWXAppInstalled(mContext, wxApi)) {
                            showLoadingDialog()
                            commonVm.shareLink(2)
                        } else mContext.showToast("您还未安装微信客户端！")
                    })
                    dialog.show()
                } else {
                    DialogUtils.showShareAppDialog(mContext)
                }
            }
        }
        // Records through DataUtils that the ticket expiry was viewed, then opens the ticket
        // detail screen.
        binding.cvTicket.setOnClickListener {
            if (isLogin(mContext)) {
                DataUtils.setShowTicketExpireDate(mContext)
                MyTicketDetailActivity.enter(mContext)
            }
        }
        // This banner is only visible while logged out (see refreshHomeEnterView). Its click does
        // nothing except the isLogin call.
        binding.ivBottomBanner.setOnClickListener {
            isLogin(mContext)
        }
        binding.ivWelfareCenterEnter.setOnClickListener {
            // The buried point is sent before the login check, but clickHomepageFlag itself sends
            // nothing while logged out.
            clickHomepageFlag("0")
            if (isLogin(mContext))
                ActivityCenterActivity.enter(mContext)
        }
        binding.ivPointShopEnter.setOnClickListener {
            clickHomepageFlag("1")
            if (isLogin(mContext))
                IntegralDetailActivity.enter(mContext)
        }


        // Heights are read in a global layout listener because views have zero height before
        // layout. The listener runs on every layout pass, so the sheet sizing and the callback are
        // applied again each time.
        binding.v.viewTreeObserver.apply {
            addOnGlobalLayoutListener {
                LogUtils.getInstance().e("addOnGlobalLayoutListener")

                val behavior = BottomSheetBehavior.from(binding.nsv)
                // The collapsed sheet shows exactly the height of view v.
                behavior.peekHeight = binding.v.height
                // expandedOffset only takes effect when fit-to-contents is off. The expanded sheet
                // therefore stops below the top banner plus the search bar instead of reaching the
                // top.
                behavior.isFitToContents = false
                behavior.expandedOffset =
                    binding.bTopBanner.height + binding.vHomeSearchBottom.height
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Keeps the latest sheet state in the public currentState field.
                        currentState = newState
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
            removeOnGlobalLayoutListener { }
        }
    }

    /**
     * Paints the home config cached by the last successful getHomePageConfig response before any
     * network call returns. It then restores the persisted query mode and the matching child
     * fragment.
     */
    override fun setDefaultData() {
        LogUtils.getInstance().e("setDefaultData")
        refreshHomeData(DataUtils.getHomeData(mContext))
        refreshHomeEnterView()

        isPreciseLocation = DataUtils.getPreciseLocation(mContext)
        setFilterView()
    }

    /**
     * The location, login, logout and kick-out handlers all call refreshHomeEnterView, so the page
     * re-requests its data whenever the session or location screen changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LocationEventBus) {
        LogUtils.getInstance().e("LocationFragment再次进入")
        refreshHomeEnterView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshUserOrShopEventBus) {
        // Only shop refreshes (isUser false) update the ticket count. When logged out the count
        // shows "-", and it shows a null totalTickets when no shop info is cached.
        if (!event.isUser)
            binding.tvTicket.text = if (checkLogin(mContext)) {
                DataUtils.getShopInfo(mContext)?.totalTickets
            } else {
                "-"
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEventBus) {
        LogUtils.getInstance().e("LoginEventBus")
        refreshHomeEnterView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NotLoginEvent) {
        LogUtils.getInstance().e("NotLoginEvent")
        refreshHomeEnterView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: KickOutEvent) {
        LogUtils.getInstance().e("KickOutEvent")
        refreshHomeEnterView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BannerInfoDataEventBus) {
        // Banner info is only requested when logged in. Its dialogList goes to optDialogShow
        // through the getBannerInfoData observer.
        if (checkLogin(mContext))
            commonVm.getBannerInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LeftFreeTimeEventBus) {
        binding.run {
            val times = event.times
            // Persists the count and shows the row only for a positive value. For example, 3 shows
            // "3次" and 0 hides the row.
            DataUtils.setLocationFreeQueryTimes(mContext, times)
            tvLocationFreeQueryTimes.text = "${times}次"
            llLocationFreeQueryTimes.visibility = if (times > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle and acts only on code 200 with a
     * non-null body. The exceptions are the error branches of the upload, share and no-ticket
     * observers.
     */
    private fun initResponse() {
        userVm.getPersonalInfoData.apply {
            // Caches the auth, bookkeeping, free-query and big-customer flags from the personal
            // info. A server-side sceneApplicationOpen of true forces precise mode.
            observe(this@HomeFragment) { (code, response) ->
                if (code == 200 && response != null) {
                    //明星认证预签协议流水号
                    DataUtils.setPreciseAuthInfo(mContext, response)
                    //是否可以查询记账本
                    DataUtils.setShowBookKeeping(mContext, response)
                    //精准查车免费次数（次）
                    DataUtils.setLocationFreeQueryTimes(mContext, response.locationFreeQueryTimes)
                    //是否大客户，判断首页显示免费查车次数
                    DataUtils.setBigCustomer(mContext, response)
                    //全量上车之后true：直接进到查车页面，false：走认证流程
                    val sceneApplicationOpen = response.sceneApplicationOpen ?: false
                    DataUtils.setSceneApplicationOpen(mContext, sceneApplicationOpen)
                    // switchLocationTypeView ignores the call when precise mode is already on, so
                    // repeated responses do not rebuild the child fragment.
                    if (sceneApplicationOpen) {
                        // 进入精准查车
                        switchLocationTypeView(true)
                    }
                    // This fragment also subscribes to LeftFreeTimeEventBus, so posting the event
                    // both persists the count again and refreshes the free-query row.
                    postEventBus
                        .invoke(LeftFreeTimeEventBus(response.locationFreeQueryTimes))
                    postEventBus.invoke(UpdateBottomTabEventBus())
                }
            }
        }
        truckVm.getZyShareParamData.apply {
            observe(this@HomeFragment) { (code, response) ->
                response?.let {
                    if (code == 200)
                        DataUtils.setZyShareParam(mContext, it)
                }
            }
        }
        commonVm.getBannerInfoData.apply {
            observe(this@HomeFragment) { (code, response) ->
                response?.dialogList?.let {
                    if (code == 200)
                        optDialogShow(it)
                }
            }
        }
        activityVm.getActivityStatusData.apply {
            observe(this@HomeFragment) { (code, response) ->
                if (code == 200 && response != null) {
                    // Captures the binding once in a local for use inside the apply block.
                    val binding = binding

                    // Stored for the ivActivity click handler. The image is shown only when an
                    // imageUrl is present, otherwise the view is hidden.
                    homeFreeHelp = response.homeFreeHelp
                    binding.ivActivity.apply {
                        response.homeFreeHelp?.imageUrl?.let {
                            GlideUtils.loadNetWorkNormalImage(mContext, binding.ivActivity, it)
                            visibility = View.VISIBLE
                        } ?: let {
                            visibility = View.GONE
                        }
                    }

                    showHomePageShare = response.showHomePageShare
                    // The image resource follows the flag so the icon matches the behaviour the
                    // share click will take.
                    binding.ivShare.setImageResource(if (showHomePageShare) R.mipmap.img_home_share_new1 else R.mipmap.img_home_share_new)
                }
            }
        }
        // Answers the confirm button of AuthInfoDialog. On success it stores zyPreUserId and opens
        // the agreement pages, and any other code goes to the unified error prompt. In both cases
        // the loading dialog is dismissed.
        truckVm.agreeUploadIdCardInfoData.apply {
            observe(this@HomeFragment) { result ->
                val (code, response) = result

                if (code == 200) {
                    response?.zyPreUserId?.let {
                        DataUtils.setPreUserId(mContext, it)

                        openTwoAgreementPages(it)
                    }
                } else showUnifiedErrorPrompt(mContext, result)

                dismissLoadingDialog()
            }
        }
        commonVm.getHomePageConfigData.apply {
            observe(this@HomeFragment) { (code, response) ->
                if (code == 200 && response != null) {
                    // Caching before rendering means the next setDefaultData shows this config
                    // straight away.
                    DataUtils.setHomeData(mContext, response)
                    refreshHomeData(response)
                }
            }
        }
        // Fed by the NO_TICKET_REMIND popup branch. The dialog is shown for any response, and
        // goodsList is null when data is absent.
        shopVm.noTicketDialogGoodsListData.apply {
            observe(this@HomeFragment) {
                DialogUtils.showNoTicketDialog(
                    mContext,
                    commonVm,
                    it.data?.goodsList,
                    false
                )
                dismissLoadingDialog()
            }
        }

        commonVm.shareLinkData.apply {
            // Answers shareLink. On success it opens the WeChat mini-program share and leaves a
            // message for onResume. On failure it shows the server msg when there is one.
            observe(this@HomeFragment) { (code, response, msg) ->
                if (code == 200) {
                    response?.let {
                        shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                        WatermarkCameraUtils.shareWXMiniProgram(mContext, response)
                    }
                } else if (msg != null) {
                    msg.showToast(mContext)
                }

                dismissLoadingDialog()
            }
        }

        // Answers shareLink1 from the share-friend popup. On success it sets isShareSuccess, so
        // onResume can grant the task after the user returns.
        commonVm.shareLinkData1.apply {
            observe(this@HomeFragment) { (code, response, msg) ->
                if (code == 200) {
                    response?.let {
                        isShareSuccess = true
                        WatermarkCameraUtils.shareWXMiniProgram(mContext, response)
                    }
                } else if (msg != null) {
                    msg.showToast(mContext)
                }

                dismissLoadingDialog()
            }
        }
    }

    /**
     * Runs when the user comes back from WeChat. Each flag is consumed once, so the toasts and the
     * doTask(DoTaskRequest(1)) call happen once per successful share.
     */
    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            mContext.showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }

        if (isShareSuccess) {
            mContext.showToast("1查车票已到账")
            activityVm.doTask(DoTaskRequest(1))
            isShareSuccess = false
        }
    }

    /**
     * The buried point is sent before the link request. With no WeChat client only a toast is
     * shown, and neither the point nor the request is sent.
     */
    fun shareLink(visitWay: String) {
        if (WXUtils.isWXAppInstalled(mContext, wxApi)) {
            showLoadingDialog()
            saveBuryPoint.invoke(SaveBuryPointRequest("invite_share", visitWay = visitWay))
            commonVm.shareLink(2)
        } else mContext.showToast("您还未安装微信客户端！")
    }

    /**
     * Slides the reward bar from translationY 0 down to vRewardReceived's y over 1000 ms, then
     * hides it 5000 ms after the last frame. For example, num "5票" shows for about 6 s in all.
     */
    private fun showRewardReceivedDialog(num: String) {
        binding.run {
            tvReward.text = num
            llRewardReceived.visibility = View.VISIBLE

            val y = vRewardReceived.y

            val animator =
                ObjectAnimator.ofFloat(llRewardReceived, "translationY", 0f, y)
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                // The update for the final frame carries the end value, so exactly one hide
                // coroutine is launched per animation.
                if (value == y) {
                    lifecycleScope.launch {
                        delay(5000)
                        llRewardReceived.visibility = View.GONE
                    }
                }
            }
            animator.duration = 1000
            animator.start()
        }
    }

    /**
     * Walks the list in server order. Entries with hasShow false or an unknown flag hit continue.
     * The first entry that is shown falls through to the trailing return, so one call shows at
     * most one popup. A maintenance notice is different: its listener calls this again with
     * isIgnore true. For example, in [NOTICE_A shown, INSURANCE_DIALOG shown], the first pass
     * shows the notice, and after its button the second pass skips NOTICE_A and shows the
     * insurance dialog.
     */
    private fun optDialogShow(dataList: List<DialogBean>, isIgnore: Boolean = false) {
        for (data in dataList) {
            val dialogFlag = data.dialogFlag
            val hasShow = data.hasShow
            // With isIgnore true a NOTICE_ flag fails this test and matches none of the flags
            // below, so it reaches the final continue.
            if (!isIgnore && dialogFlag.startsWith("NOTICE_"))
            //后台维护公告
                if (hasShow)
                    HomeServerMaintenanceDialog(mContext).apply {
                        setOnOptListener {
                            // The record is saved only when the listener reports true, and the
                            // next popup is offered either way.
                            if (it)
                            //点击按钮时进行记录
                                saveDialogRecord(dialogFlag)
                            optDialogShow(dataList, true)
                        }
                    }.showDialog(data.noticeMessage)
                else
                    continue
            else if (dialogFlag == "REGISTER_REWARD_DIALOG")
            //注册送票
                if (hasShow) {
                    //新模式
                    if (DataUtils.isNewChannel(mContext, 0))
                        // The new channel opens the real-name screen directly. The old channel
                        // goes through toRealNameAuth with type 0.
                        RealNameAuthActivity.enter(mContext)
                    //旧模式
                    else
                        mContext.toRealNameAuth(commonVm, 0, true)
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "DIALOG_SEND_TICKET")
            //弹窗发送票
                if (hasShow) {
                    showFreeTicketListDialog(mContext, data.itemsList)
                    // The shown items' roasterId values are sent with the record.
                    saveDialogRecord(dialogFlag, null, data.itemsList)
                } else continue
            else if (dialogFlag == "HELP_ACTIVE_DIALOG")
            //助力活动弹窗
                if (hasShow) {
                    HelpActivityDialog(mContext).show()
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "FIRST_RECHARGE_ACTIVITY")
            //首充活动弹窗
            {
                val goodsInfoList = data.goodsInfoList
                if (hasShow) {
                    // An empty or null goods list skips this entry entirely, so the loop moves on
                    // to the next popup.
                    if (goodsInfoList.isNullOrEmpty())
                    //商品列表为空时，不弹出弹窗
                        continue
                    FirstRechargeProductListDialog(mContext).showDialog(goodsInfoList)
                    saveDialogRecord(dialogFlag)
                    // Also records a dialog_record point with visitWay "8".
                    saveBuryPoint.invoke(
                        SaveBuryPointRequest(
                            "dialog_record",
                            visitWay = "8"
                        )
                    )
                } else continue
            } else if (dialogFlag == "AUTH_ZY_VAGUE_DIALOG")
            //免费查车申请中弹窗（认证）
                if (hasShow) {
                    val zyPreUserId = data.zyPreUserId
                    // Without a pre-user id the local agreement dialog is used, whose confirm
                    // triggers agreeUploadIdCardInfo. With an id, DialogUtils shows its own
                    // dialog.
                    if (zyPreUserId.isNullOrEmpty())
                        showAuthInfoDialog()
                    else
                        DialogUtils.showZjAuthInfoDialog(mContext, zyPreUserId)
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "DRIVE_EVAL_SHARE_DIALOG")
//          风险活动
                if (hasShow) {
                    showRiskActivityDialog()
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "WATER_CAMERA_DIALOG")
            //水印相机引导
                if (hasShow) {
                    WatermarkCameraGuideDialog(mContext).show()
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "NO_TICKET_REMIND")
            //没有票提醒
                if (hasShow) {
                    // Only the goods list is requested here. The dialog itself appears later in
                    // the noTicketDialogGoodsListData observer.
                    shopVm.noTicketDialogGoodsList(0)
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "HOME_PAGE_SHARE_ACTIVITY_DIALOG")
            //首页活动分享
                if (hasShow) {
                    // For example, ticketAmount 5 produces "5票".
                    showRewardReceivedDialog("${data.ticketAmount}票")
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "LOGISTICS_ASSIST_HOME_DIALOG")
            //物流助手提醒分享
                if (hasShow) {
                    HomeShareFriendDialog(mContext).apply {
                        // The confirm request goes to shareLink1, whose observer drives the reward
                        // flow in onResume.
                        setOnOptListener {
                            showLoadingDialog()
                            commonVm.shareLink1()
                        }
                    }.show()
                    saveDialogRecord(dialogFlag)
                } else continue
            else if (dialogFlag == "INSURANCE_DIALOG")
//          货运险弹窗
                if (hasShow) {
                    InsuranceDialog(mContext).show()
                    saveDialogRecord(dialogFlag)
                } else continue
            else continue
            //每次只弹出列表中第一个需要显示的弹窗
            return
        }
    }

    private fun showRiskActivityDialog() {
        // The point is recorded before the dialog is shown.
        saveBuryPoint.invoke(SaveBuryPointRequest("grade_activities_popup"))
        RiskActivityDialog(mContext).show()
    }

    /**
     * The first listener routes a tapped ticket. itemType 0 opens the plate query. Otherwise
     * merchandiseType 3 opens the shop with type 1 and type 2 opens it with type 2. Any other type
     * goes to the create-order screen when productId is usable, or to the shop with type 0
     * carrying only the coupon. The second listener records a point and opens the coupon list.
     */
    private fun showFreeTicketListDialog(
        context: Context,
        dataList: List<FreeTicketBean>?
    ) {
        val dialog = FreeTicketListDialog(context)
        dialog.setOnOptListener({
            when (it.itemType) {
                0 ->
                    //点击车牌
                    toVnoActivity()
                else -> {
                    val productId = it.productId
                    val couponId = it.couponId
                    when (it.merchandiseType) {
                        3 ->
                            toShopActivity(1, productId, couponId)
                        2 ->
                            toShopActivity(2, productId, couponId)
                        else -> {
                            // A productId of null, empty, the text "null" or "0" counts as no
                            // product. For example, "0" opens the shop with type 0 and the
                            // couponId.
                            if (productId.isNullOrEmpty() || "null" == productId || "0" == productId) {
                                toShopActivity(0, couponId = couponId)
                            } else {
                                CreateOrderActivity.enter(
                                    mContext,
                                    CreateOrderBean(productId, couponId = couponId, fromType = "1")
                                )
                            }
                        }
                    }
                }
            }
        }, {
            saveBuryPoint.invoke(SaveBuryPointRequest("SEND_TICKET_DIALOG", item = 0))
            MyCouponListActivity.enter(mContext)
        })
        dialog.showDialog(dataList)
    }

    /**
     * Does nothing while logged out. Every shop entry from this fragment uses source 12.
     */
    private fun toShopActivity(type: Int, productId: String? = null, couponId: String? = null) {
        if (isLogin(mContext))
            ShopActivity.enter(
                mContext, type,
                productId = productId,
                couponId = couponId,
                source = 12
            )
    }

    /**
     * Sends the flag with the roasterId of each item. When itemsList is null the id list is null
     * too. No call in this class passes authExpiredVnos.
     */
    private fun saveDialogRecord(
        dialogFlag: String,
        authExpiredVnos: List<String>? = null,
        itemsList: List<FreeTicketBean>? = null
    ) {
        commonVm.saveDialogRecord(
            SaveDialogRecordRequest(
                dialogFlag,
                authExpiredVnos,
                itemsList?.map { it.roasterId })
        )
    }

    /**
     * The share params and the home config are requested whatever the login state. Activity status
     * and personal info are requested only when logged in, and their observers fill ivActivity,
     * ivShare and the free-query row. Logging out hides those views and resets the ticket text to
     * "-".
     */
    private fun refreshHomeEnterView() {
        binding.run {
            truckVm.getZyShareParam()
            commonVm.getHomePageConfig(mContext)

            val isLogin = checkLogin(mContext)

            if (isLogin) {
                activityVm.getActivityStatus()
                userVm.getPersonalInfo()

                ivShare.visibility = View.VISIBLE
                ivBottomBanner.visibility = View.GONE
            } else {
                ivActivity.visibility = View.GONE
                ivShare.visibility = View.GONE
                tvTicket.text = "-"

                ivBottomBanner.visibility = View.VISIBLE
            }

            val companyService = DataUtils.getCompanyService(mContext)
            ivCompanyService.apply {
                // The company-service icon needs both a login and the cached companyServiceHome
                // flag to be true.
                visibility =
                    if (checkLogin(mContext) && companyService?.companyServiceHome == true) View.VISIBLE else View.GONE
                GlideUtils.loadNetWorkNormalImage(
                    mContext,
                    this,
                    companyService?.companyServiceHomeUrl
                )
                setOnClickListener {
                    if (!isFastDoubleClick())
                        CompanyServiceActivity.enter(mContext, 0)
                }
            }
        }
    }


    /**
     * Created lazily, so mContext is available by the time WeChat install checks first use it.
     */
    private val wxApi by lazy { WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID") }

    /**
     * The image and title lists run parallel to topBannerList, so position i in the banner maps
     * back to topBannerList[i] in its click handler.
     */
    private val topBannerList = arrayListOf<HomeBannerBean>()
    private var topBannerImages: MutableList<String> = arrayListOf()
    private var topBannerTitles: MutableList<String> = arrayListOf()
    /**
     * Each inner list is one ViewPager2 page of at most eight features. The same list backs both
     * the page adapter and the page-indicator adapter.
     */
    private val homeModuleList = arrayListOf<ArrayList<HomeBannerBean>>()
    private val commonBannerList = arrayListOf<HomeBannerBean>()
    private var commonBannerImages: MutableList<String> = arrayListOf()
    private var commonBannerTitles: MutableList<String> = arrayListOf()

    /**
     * Each section is replaced only when its config is non-null, and a missing section keeps what
     * was shown before. Titles are empty strings so the banners draw no captions, while each title
     * list stays as long as its image list.
     */
    private fun refreshHomeData(homeData: HomeData) {
        binding.run {
            homeData.homeBannerConfig?.let {
                topBannerList.clear()
                topBannerList.addAll(it)
                topBannerImages = topBannerList.map { bannerImg ->
                    bannerImg.imageUrl ?: ""
                }.toMutableList()
                topBannerTitles =
                    topBannerList.map {
                        ""
                    }.toMutableList()
                bTopBanner.update(topBannerImages, topBannerTitles)
            }
            homeData.featureListConfig?.let { list ->
                homeModuleList.clear()
                // Features are split into pages of 8. For example, 19 features give pages of 8, 8
                // and 3, and the indicator shows because there is more than one page.
                list.chunked(8).forEach {
                    val list = arrayListOf<HomeBannerBean>()
                    list.addAll(it)
                    homeModuleList.add(list)
                }
                homeModuleListAdapter.notifyDataSetChanged()
                rvHomeModule.visibility = if (homeModuleList.size > 1) View.VISIBLE else View.GONE
                // Resets the indicator highlight to the first page after the data changes.
                selectModuleIndexListAdapter.setSelectIndex(0)
            }
            homeData.activityBannerConfig?.let {
                commonBannerList.clear()
                commonBannerList.addAll(it)
                commonBannerImages = commonBannerList.map { bannerImg ->
                    bannerImg.imageUrl ?: ""
                }.toMutableList()
                commonBannerTitles =
                    commonBannerList.map {
                        ""
                    }.toMutableList()
                bCommonBanner.update(commonBannerImages, commonBannerTitles)
            }
        }
    }

    /**
     * Null until the first switch, which switchFragment uses to pick its first transaction.
     */
    private var currentFragment: Fragment? = null
    /**
     * Both child fragments are created once and reused across mode switches.
     */
    private val fragment0 = HomeLocationFragment0()
    private val fragment1 = HomeLocationFragment1()

    private lateinit var homeModuleListAdapter: HomeModuleListAdapter
    private lateinit var selectModuleIndexListAdapter: SelectModuleIndexListAdapter

    /**
     * Wires the two banners, the module pager and its indicator. Both banners are first given the
     * initially empty lists, and refreshHomeData later supplies the real ones through update. Of
     * the three click handlers, only the top banner passes toVnoActivity as a callback to
     * MainUtils.optJump.
     */
    private fun initRecyclerView() {
        binding.run {
            bTopBanner.apply {
                setBannerStyle(0)
                setImageLoader(GlideImageLoader())
                setImages(topBannerImages)
                setBannerAnimation(Transformer.Default)
                setBannerTitles(topBannerTitles)
                isAutoPlay(true)
                setDelayTime(3000)
                setIndicatorGravity(6)
                setOnBannerListener {
                    // getOrNull ignores a position that has no entry in the current list.
                    topBannerList.getOrNull(it)?.let {
                        clickHomepageFlag(it.flag)
                        MainUtils.optJump(mContext, it, Constants.Source.TOP_BANNER) {
                            toVnoActivity()
                        }
                    }
                }
                start()
            }

            homeModuleListAdapter = HomeModuleListAdapter(mContext, homeModuleList)
            vpHomeModule.apply {
                adapter = homeModuleListAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // A page with more than 4 modules gets 144 dp and a smaller page gets 72 dp.
                    // For example, the 3-module last page of 19 features shrinks the pager to 72
                    // dp. The indicator then moves to the same position.
                    override fun onPageSelected(position: Int) {
                        homeModuleList.getOrNull(position)
                            ?.let { list ->
                                val lp = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                lp.height =
                                    dip2px(mContext, if (list.size > 4) 144f else 72f)
                                vpHomeModule.layoutParams = lp

                                selectModuleIndexListAdapter.setSelectIndex(position)
                            }
                    }
                })
            }
            homeModuleListAdapter.setOnOptClickListener {
                clickHomepageFlag(it.flag)
                MainUtils.optJump(
                    mContext,
                    it,
                    Constants.Source.MODULE
                )
            }
            selectModuleIndexListAdapter =
                SelectModuleIndexListAdapter(mContext, homeModuleList)
            rvHomeModule.apply {
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                adapter = selectModuleIndexListAdapter
            }

            bCommonBanner.apply {
                setBannerStyle(1)
                setImageLoader(GlideImageLoader())
                setImages(commonBannerImages)
                setBannerAnimation(Transformer.Default)
                setBannerTitles(commonBannerTitles)
                isAutoPlay(true)
                setDelayTime(3000)
                setIndicatorGravity(6)
                setOnBannerListener {
                    commonBannerList.getOrNull(it)?.let {
                        clickHomepageFlag(it.flag)
                        MainUtils.optJump(mContext, it, Constants.Source.BANNER)
                    }
                }
                // The page-change listener has empty bodies, so paging this banner triggers
                // nothing here.
                setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                start()
            }
        }
    }

    /**
     * Persisted through DataUtils by switchLocationTypeView. setFilterView forces it to true
     * whenever the fuzzy mode is not shown.
     */
    private var isPreciseLocation = false//是否开通 专业版查车，默认是普通查车

    private lateinit var mManager: FragmentManager

    /**
     * Only a real change is persisted and redrawn, so tapping the tab that is already active does
     * nothing.
     */
    private fun switchLocationTypeView(isPrecise: Boolean) {
        LogUtils.getInstance().e("switchLocationTypeView == $isPreciseLocation")
        if (isPreciseLocation != isPrecise) {
            isPreciseLocation = isPrecise
            DataUtils.setPreciseLocation(mContext, isPreciseLocation)
            setFilterView()
        }
    }

    /**
     * When fuzzy mode is hidden, precise mode is forced on before drawing. The active tab gets its
     * background and icon, and the matching child fragment is swapped in. The reminder text comes
     * from the cached message for that mode.
     */
    private fun setFilterView() {
        val showFuzzy = DataUtils.isShowFuzzy(mContext, 0)
        if (!showFuzzy)
            isPreciseLocation = true
        binding.run {
            vLeft.visibility = if (isPreciseLocation) View.GONE else View.VISIBLE
            rlLeft.setBackgroundResource(if (isPreciseLocation) 0 else R.mipmap.bg_select_home_left)
            tvLeft.visibility = if (isPreciseLocation) View.INVISIBLE else View.VISIBLE
            ivLeft.visibility = if (isPreciseLocation) View.GONE else View.VISIBLE

            vRight.visibility = if (isPreciseLocation) View.VISIBLE else View.GONE
            rlRight.setBackgroundResource(if (isPreciseLocation) R.mipmap.bg_select_home_right else 0)
            tvRight.visibility = if (isPreciseLocation) View.VISIBLE else View.INVISIBLE
            ivRight.visibility = if (isPreciseLocation) View.VISIBLE else View.GONE

            switchFragment(if (isPreciseLocation) fragment1 else fragment0)

            tvTicketReminder.text = if (isPreciseLocation) {
                DataUtils.getPreciseHomeMsg(mContext)
            } else {
                DataUtils.getFuzzyHomeMsg(mContext)
            }
            val text = tvTicketReminder.text.toString()
            llTicketReminder.visibility =
                if (text.isEmpty() || text == "false") View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Does nothing when the target is already current. Replacing into R.id.flLocation removes the
     * other fragment from the container. commitAllowingStateLoss lets the switch happen even after
     * the state has been saved, for example when a network response arrives while the screen is in
     * the background.
     */
    private fun switchFragment(toFragment: Fragment) {
        if (toFragment != currentFragment) {
            if (toFragment.isAdded) {
                if (currentFragment == null) {
                    mManager.beginTransaction()
                        .show(toFragment)
                        .commitAllowingStateLoss()
                } else {
                    mManager.beginTransaction()
                        .replace(R.id.flLocation, toFragment)
                        .commitAllowingStateLoss()
                }
            } else {
                if (currentFragment == null) {
                    mManager.beginTransaction().replace(R.id.flLocation, toFragment)
                        .commitAllowingStateLoss()
                } else {
                    mManager.beginTransaction()
                        .replace(R.id.flLocation, toFragment)
                        .commitAllowingStateLoss()
                }
            }
            currentFragment = toFragment
        }
    }

    /**
     * 去查询车牌界面
     */
    private fun toVnoActivity() {
        // Does nothing while logged out. Otherwise the current mode picks the precise or the fuzzy
        // path.
        if (isLogin(mContext))
            if (isPreciseLocation) {
                toPreciseLocationVno()
            } else
                toFuzzyLocationVno()
    }

    /**
     * 跳转精准查车输单：走车源认证，点击直接进去
     */
    private fun toPreciseLocationVno() {
        // Checks run in order: sceneApplicationOpen opens the query screen at once. A new channel
        // without real-name auth starts auth with type 1, and an old channel without SDK real-name
        // auth shows the auth dialog. For example, a new channel with real-name auth done falls
        // through to VnoActivity.
        val isNewChannel = DataUtils.isNewChannel(mContext, 1)
        val isRealNameAuth = DataUtils.isRealNameAuth(mContext)
        val uMRealNameAuth = UserMajorSDKUtils.isRealNameAuth(mContext)
        if (DataUtils.isSceneApplicationOpen(mContext))
            VnoActivity.enter(mContext, true)
        else if (isNewChannel && !isRealNameAuth) {
            mContext.toRealNameAuth(
                commonVm,
                1
            )
        } else if (!isNewChannel && !uMRealNameAuth)
            showToAuthDialog()
        else VnoActivity.enter(mContext, true)
    }

    /**
     * 跳转模糊查车输单：两种新老模式走两种流程
     */
    private fun toFuzzyLocationVno() {
        //新模式：点击直接进
        val isNewChannel = DataUtils.isNewChannel(mContext, 0)
        //旧模式：走认证流程，认证有效时间内都可以进
        val userInfo = DataUtils.getUserInfo(mContext)
        // With no cached user info nothing happens. Missing person auth always sends the user to
        // auth first. Old-channel users then need a pre-user id, then the signed protocol, before
        // VnoActivity opens in fuzzy mode. New-channel users go straight in.
        userInfo?.let {
            if (!it.personAuth) {
                mContext.toRealNameAuth(commonVm, 0, true)
                return
            }
            if (!isNewChannel && (it.zyPreUserId.isNullOrEmpty())) {
                showAuthInfoDialog()
                return
            }
            if (!isNewChannel && !it.agreeZyVagueProtocol)
                // Old-channel users who have a pre-user id but have not agreed to the protocol are
                // shown the agreement pages instead of the query screen.
                openTwoAgreementPages(it.zyPreUserId ?: "")
            else VnoActivity.enter(mContext, false)
        }
    }

    private fun openTwoAgreementPages(preUserId: String) {
        UserMajorSDKUtils.openTwoAgreementPages(preUserId, mContext)
    }

    private fun showToAuthDialog() {
        // The callback passed to DialogUtils continues into the fuzzy query flow.
        DialogUtils.showToAuthDialog(mContext, 0, commonVm) {
            toFuzzyLocationVno()
        }
    }

    /**
     * The first listener swaps to the exit dialog. The second requests the id-card upload
     * agreement, whose result is handled by the agreeUploadIdCardInfoData observer.
     */
    private fun showAuthInfoDialog() {
        val dialog = AuthInfoDialog(mContext)
        dialog.setOnOptListener({
            showAuthExitDialog()
        }, {
            truckVm.agreeUploadIdCardInfo()
        })
        dialog.show()
    }

    private fun showAuthExitDialog() {
        val dialog = AuthExitDialog(mContext)
        dialog.setOnOptListener({
        }, {
            // The exit dialog's second listener reopens the info dialog, so the user moves between
            // the two until they pick its first option.
            showAuthInfoDialog()
        })
        dialog.show("2")
    }

    /**
     * 首页按钮点击埋点
     */
    private fun clickHomepageFlag(flag: String?) {
        // Points are sent only for logged-in users. The flag is recorded as visitWay.
        if (checkLogin(mContext))
            this.saveBuryPoint.invoke(
                SaveBuryPointRequest(
                    "click_homepage_flag",
                    visitWay = flag
                )
            )
    }

    /**
     * Starts collapsed and is updated by the bottom sheet callback registered in initView.
     */
    var currentState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Set by the shareLinkData1 observer and consumed in onResume.
     */
    private var isShareSuccess = false
    /**
     * Filled by the activity-status observer and read by the ivActivity click handler.
     */
    private var homeFreeHelp: HomeFreeHelpModel? = null
}
