/*
 * Runs a points screen with a daily sign-in calendar, make-up sign-ins paid through WeChat Pay, a
 * points task list and a grid of welfare activities. initView registers the ViewModel observers.
 * refreshData starts all three loads on every resume and on an ActivityCenterEventBus event, and
 * each observer refills its list in place. Rewarded videos (Huawei on the Huawei channel, ADSuyi
 * on every other) set isDouble when the reward is earned, and closing the ad submits either
 * today's sign-in or the task claim. Pay results come in by EventBus, after which one Handler
 * polls the order before signing in. The same Handler animates the points total as it counts up.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.IntegralDetailActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.activity.TurnOverCardsActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.adapter.SignInWeekListAdapter
import com.quarivel.truckposition.adapter.TaskListAdapter
import com.quarivel.truckposition.adapter.WelfareCenterListAdapter
import com.quarivel.truckposition.data.dataClass.AddAgainSignInRequest
import com.quarivel.truckposition.data.dataClass.AddSignInRequest
import com.quarivel.truckposition.data.dataClass.AddSignInResponse
import com.quarivel.truckposition.data.dataClass.DoTaskRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SignInInfoResponse
import com.quarivel.truckposition.data.dataClass.SignInWeek
import com.quarivel.truckposition.data.dataClass.Task
import com.quarivel.truckposition.data.dataClass.WelfareCenterBean
import com.quarivel.truckposition.data.eventbus.ActivityCenterEventBus
import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus
import com.quarivel.truckposition.data.eventbus.PayFailEventBus
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.FragmentActivityCenterBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.ShareDialog
import com.quarivel.truckposition.dialog.SignInAgainConfirmDialog
import com.quarivel.truckposition.dialog.SignInAgainSuccessDialog
import com.quarivel.truckposition.dialog.SignInConfirmDialog
import com.quarivel.truckposition.dialog.SignInConfirmDialog1
import com.quarivel.truckposition.dialog.SignInSuccessDialog
import com.quarivel.truckposition.dialog.TakeRewardDialog
import com.quarivel.truckposition.util.ActivityUtils
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.gotoNotificationSetting
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isNotificationEnabled
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.InterstitialAd
import com.huawei.hms.ads.reward.Reward
import com.huawei.hms.ads.reward.RewardAd
import com.huawei.hms.ads.reward.RewardAdLoadListener
import com.huawei.hms.ads.reward.RewardAdStatusListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 活动中心
 */
class ActivityCenterFragment : BaseFragment<FragmentActivityCenterBinding>(),
    View.OnClickListener {
    /**
     * Built over signInWeeks, so the calendar list is refilled in place and the adapter is then
     * notified.
     */
    private lateinit var signInWeekListAdapter: SignInWeekListAdapter
    /**
     * Calendar days on screen: the first seven server entries always, and the rest only while
     * isShowSecondColumn is true.
     */
    private val signInWeeks = ArrayList<SignInWeek>()
    /**
     * Data from the last sign-in info response with code 200. It is null until one arrives, and
     * most view and sign-in methods do nothing while it is null.
     */
    private var signInInfoResponse: SignInInfoResponse? = null
    /**
     * The calendar entry flagged isToday in the last setView pass. Its signDay and rewardIntegral
     * feed today's sign-in request and dialogs. setView does not clear it between refreshes.
     */
    private var signInWeek: SignInWeek? = null
    /**
     * setView copies today's signDay into this field.
     */
    private var todayLong = 0L
    /**
     * Whether days past the seventh entry are shown. The expand control toggles it, and setView
     * forces it on when today lies past the seventh entry.
     */
    private var isShowSecondColumn = false
    /**
     * Make-up reward that is put before today's points in the sign-in success text. toSignIn
     * resets it to 0 on each tap, and the pay-success handler sets it from signInAgainWeek.
     */
    private var rewardIntegral = 0
    /**
     * Becomes true only when a rewarded video reports its reward. It is cleared before each video
     * and on a plain sign-in. It decides whether a sign-in asks for double points and whether a
     * task video claims anything.
     */
    private var isDouble = false
    /**
     * Created in setDefaultData only when ads are on and the channel is not Huawei. loadVideoAd
     * repeats both checks before using it.
     */
    private lateinit var admbRewardAd: ADSuyiRewardVodAd
    /**
     * Created and preloaded in setDefaultData only when ads are on and the channel is Huawei.
     */
    private lateinit var huaweiRewardAd: RewardAd
    /**
     * Kept so the Huawei reward ad can be reloaded with the same listener after each show or
     * failure.
     */
    private lateinit var listener: RewardAdLoadListener
    private lateinit var taskListAdapter: TaskListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Type of the task last tapped. It is sent when that task's reward is claimed.
     */
    private var taskTypeId = 0
    private lateinit var welfareCenterListAdapter: WelfareCenterListAdapter
    /**
     * WeChat API handle, created on first use. It is used for the install check before sharing and
     * to send payment requests.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID")
    }
    /**
     * Set by the shareLinkData1 observer once a share starts. onResume then toasts, reports task
     * type 1 as done and clears the flag, so the report happens when the user comes back from
     * WeChat.
     */
    var isShareSuccess = false
    /**
     * Toast text queued by the shareLink response and shown once in onResume. An empty value means
     * nothing is pending.
     */
    private var shareSuccessMsg = ""
    /**
     * Latest missed past day (signInState 0, not today) in list order, rebuilt on each setView.
     * Every make-up request sends this day, and toSignIn uses it to choose which confirm dialog to
     * show.
     */
    private var signInAgainWeek: SignInWeek? = null
    private val welfareCenterBeans = ArrayList<WelfareCenterBean>()
    private val tasks = ArrayList<Task>()
    /**
     * True when the make-up payment is part of today's sign-in, false when a single missed day was
     * tapped. The pay-success handler branches on it, and so does the success text.
     */
    private var isNeedSignIn = false
    /**
     * Id of the last make-up order, sent on each poll.
     */
    private var orderId = ""
    /**
     * True when the video was started from sign-in, false when it was started from the task list.
     * It decides what closing the ad submits and which visitWay the ad event carries.
     */
    private var isSignIn = false
    /**
     * Set when the user is sent to the system notification settings, so that onResume runs the
     * refresh routine for the reminder instead of the default one.
     */
    private var isRefreshSignInReminder = false
    /**
     * Make-up reward text from the order response. The pay-success handler does nothing while it
     * is null.
     */
    private var retroactiveRewardIntegral: String? = null
    /**
     * Points value the counter shows right now. setTotalIntegralView steps it up by one per
     * CHANGE_INTEGRAL message until it reaches currentIntegral.
     */
    private var lastIntegral = 0
    /**
     * Pause between counter steps, chosen so that a whole count-up takes about 500 ms.
     */
    private var delayMillis = 0L

    /**
     * Handler message codes: one step of the points animation, and one poll of the make-up order.
     */
    companion object {
        private const val CHANGE_INTEGRAL = 101
        private const val QUERY_ORDER = 102
    }

    /**
     * The root is inflated without attaching it, because the fragment host adds the view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActivityCenterBinding =
        FragmentActivityCenterBinding.inflate(inflater, container, false)

    /**
     * Observers are registered first so every later ViewModel response has a receiver. The click
     * listeners cover the sign-in button, rules, reminder, points detail and expand controls.
     */
    override fun initView() {
        initResponse()
        binding.viewActivityCenterTop.apply {
            ivNoSignIn.setOnClickListener(this@ActivityCenterFragment)
            ivSignInRule.setOnClickListener(this@ActivityCenterFragment)
            tvSignInReminder.setOnClickListener(this@ActivityCenterFragment)
            tvIntegralDetail.setOnClickListener(this@ActivityCenterFragment)
            llShowSecondColumn.setOnClickListener(this@ActivityCenterFragment)
        }
        initRecyclerView()
    }

    /**
     * A missing "is_hide_title" argument leaves the title as laid out. The loading dialog shown
     * here is closed by whichever response observer finishes first. Ads start only when enabled:
     * the Huawei channel loads its interstitial and preloads a reward ad, and every other channel
     * uses ADSuyi for both.
     */
    override fun setDefaultData() {
        val isHideTitle = arguments?.getBoolean("is_hide_title")
        isHideTitle?.apply {
            binding.llTitleText.visibility = if (this) View.GONE else View.VISIBLE
        }
        showLoadingDialog()
        if (DataUtils.isOpenAd(mContext)) {
            if (DataUtils.isHuaweiChannel(mContext)) {
                loadHuaweiInterstitialAd()
                initHuaweiRewardAd()
            } else {
                loadAdmbInterstitialAd()
                initAdmbRewardAd()
            }
        }
    }

    /**
     * Lets other screens make this fragment reload all three sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEventMainThread(event: ActivityCenterEventBus) {
        LogUtils.getInstance().e("ActivityCenterFragment再次进入")
        refreshData()
    }

    /**
     * Every resume reloads the lists. The share and reminder flags set before leaving for WeChat
     * or the system settings are consumed here, after the user comes back.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.getInstance().e("ActivityCenterFragment  onResume")
        refreshData()
        if (isShareSuccess) {
            showToast(mContext, "分享成功")
            activityVm.doTask(DoTaskRequest(taskTypeId = 1))
            isShareSuccess = false
        }
        // The reminder routine differs depending on whether the user was sent to the notification
        // settings.
        if (isRefreshSignInReminder) {
            ActivityUtils.refreshSignInReminder(mContext, commonVm)
        } else ActivityUtils.setDefaultSignInReminder(mContext, commonVm)

        if (shareSuccessMsg.isNotEmpty()) {
            showToast(mContext, shareSuccessMsg)
            shareSuccessMsg = ""
        }
        setSignInReminderView()
    }

    /**
     * Marks the next sign-in info response as a plain reload, so setView shows the total at once
     * instead of animating it. setView clears the flag.
     */
    private var isRefresh = false
    /**
     * Fires the three section loads without waiting. Each response is handled by its own observer
     * in initResponse.
     */
    private fun refreshData() {
        isRefresh = true
        activityVm.getSignInInfo()
        activityVm.integralTasks()
        activityVm.queryWelfareCenter()
    }

    /**
     * Sets up the three lists, each bound to a list this class refills in place.
     */
    private fun initRecyclerView() {
        signInWeekListAdapter = SignInWeekListAdapter(mContext, signInWeeks)
        binding.viewActivityCenterTop.apply {
            // Seven columns give one calendar week per row.
            rvSignInWeek.layoutManager = GridLayoutManager(mContext, 7)
            rvSignInWeek.addItemDecoration(
                GridSpacingItemDecoration(
                    7,
                    10,
                    false
                )
            )
            rvSignInWeek.adapter = signInWeekListAdapter
            // Only a missed past day reacts to a tap, and it opens the make-up dialog. The payment
            // request that follows goes out for signInAgainWeek.
            signInWeekListAdapter.setOnItemClickListener { position ->
                if (!isFastDoubleClick()) {
                    val signInWeek = signInWeeks.getOrNull(position)
                    if (signInWeek != null) {
                        if (signInWeek.signInState == 0 && !signInWeek.isToday) {
                            showSignInAgainDialog()
                        }
                    }
                }
            }
        }

        welfareCenterListAdapter = WelfareCenterListAdapter(mContext, welfareCenterBeans)
        binding.rvWelfareCenter.apply {
            // Two-column grid of welfare activity cards.
            layoutManager = GridLayoutManager(mContext, 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    10,
                    false
                )
            )
            adapter = welfareCenterListAdapter
            welfareCenterListAdapter.setOnItemClickListener { position ->
                if (!isFastDoubleClick()) {
                    val welfareCenterBean = welfareCenterBeans.getOrNull(position)
                    if (welfareCenterBean != null) {
                        optWelfareCenter(welfareCenterBean)
                    }
                }
            }
        }

        taskListAdapter = TaskListAdapter(mContext, tasks)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.viewActivityCenterTask.apply {
            rvTask.layoutManager = linearLayoutManager
            rvTask.adapter = taskListAdapter
        }
        // Taps are ignored while a double click is detected, and getOrNull drops positions outside
        // the list.
        taskListAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick()) {
                val task = tasks.getOrNull(position)
                if (task != null) {
                    optTask(task)
                }
            }
        }
    }

    /**
     * Status 1 means the task still has to be done, and the code opens the place to do it for that
     * type. Status 2 means the reward can be claimed and sends takeReward. Any other status does
     * nothing. Types 5 and 14 have no action, and unknown types show a not-open toast.
     */
    private fun optTask(task: Task) {
        taskTypeId = task.taskTypeId
        when (task.status) {
            1 -> {
                when (taskTypeId) {
                    1 -> {//分享好友
                        showShareAppDialog(mContext)
                    }

                    2 -> {
                        // Posts a MainSwitchFragmentEventBus event. The tab switch is left to its
                        // subscriber.
                        postEventBus(MainSwitchFragmentEventBus())
                    }

                    3 -> {//观看视频
                        // Marks the video as a task ad, so closing it claims the task reward
                        // instead of signing in.
                        isSignIn = false
                        loadVideoAd()
                    }

                    4 -> {
                        ShopActivity.enter(mContext, 2, source = 7)
                    }

                    5, 14 -> {
                    }

                    // Scrolls back to the top of the page, where the sign-in calendar sits.
                    6, 7, 8 -> binding.nsv.smoothScrollTo(0, 0)

                    9 -> {
                        // Cancel does nothing, and confirm starts the mini program share link
                        // request.
                        CommonDialog(mContext).apply {
                            setTextView("提示", "活动说明：每天最多奖励15票，超出无效。最终解释权归海管家所有。", 3)
                            setBtnView(submitBtnStr = "确认")
                            setOnOptListener({}, {
                                shareLink()
                            })
                            show()
                        }
                    }

                    13 -> {//去充值
                        ActivityUtils.toWebViewActivity(
                            mContext,
                            WebViewUtils.getRechargeActivityUrl(mContext),
                            Constants.Source.TASK
                        )
                    }

                    15 -> {
                        toNewInviteFriendActivity()
                    }

                    18 -> {//自渲染广告
                        LogUtils.getInstance().e("自渲染广告")
                    }

                    else -> showToast(mContext, "活动暂未开放!")
                }
            }

            // The loading dialog stays up until the takeRewardData observer answers.
            2 -> {
                showLoadingDialog("领取中,请稍后...")
                activityVm.takeReward(DoTaskRequest(taskTypeId = taskTypeId))
            }
        }
    }

    /**
     * Records an invite_share event before asking for the link. The response starts the share and
     * queues the success toast for onResume.
     */
    private fun shareLink() {
        if (WXUtils.isWXAppInstalled(mContext, wxApi)) {
            showLoadingDialog()
            saveBuryPoint(
                SaveBuryPointRequest(
                    eventName = "invite_share",
                    lastStation = "2"
                )
            )
            commonVm.shareLink(shareType = 2)
        } else showToast(mContext, "您还未安装微信客户端！")
    }

    /**
     * Both share choices request the same link. The dialog shows only when WeChat is installed.
     */
    private fun showShareAppDialog(context: Context) {
        ShareDialog(context).apply {
            setOnOptListener(
                onConfirm1 = {
                    showLoadingDialog()
                    commonVm.shareLink1()
                },
                onConfirm2 = {
                    showLoadingDialog()
                    commonVm.shareLink1()
                }
            )
            if (WXUtils.isWXAppInstalled(mContext, wxApi)) {
                show()
            } else showToast(mContext, "您还未安装微信客户端！")
        }
    }

    /**
     * Ended (2) and upcoming (3) activities only toast. Otherwise jumpType 1 opens a web page with
     * a suffix, 2 opens a native page, and 4 opens a built-in screen chosen by activityId. Any
     * other jump type does nothing.
     */
    private fun optWelfareCenter(welfareCenterBean: WelfareCenterBean) {
        val jumpParam = welfareCenterBean.jumpParam
        when (welfareCenterBean.activityStatus) {
            2 -> showToast(mContext, "活动已结束！")
            3 -> showToast(mContext, "敬请期待！")
            else -> {
                when (welfareCenterBean.jumpType) {
                    1 -> ActivityUtils.toWebViewActivity(
                        mContext,
                        WebViewUtils.addSuffix(mContext, jumpParam),
                        Constants.Source.ACTIVITY
                    )

                    2 -> ActivityUtils.toNativePageActivity(
                        mContext,
                        jumpParam,
                        Constants.Source.ACTIVITY
                    )

                    4 -> {
                        when (welfareCenterBean.activityId) {
                            7 -> toAuthActivity()
                            6 -> toLogisticActivity()
                            1 -> TurnOverCardsActivity.enter(mContext)
                            2 -> toNewInviteFriendActivity()
                            else -> showToast(mContext, "活动暂未开放!")
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers every ViewModel observer. Each one treats code 200 as success. Apart from the
     * order poll, each closes the loading dialog whatever the result.
     */
    private fun initResponse() {
        activityVm.apply {
            getSignInInfoData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//成功
                            signInInfoResponse = it.data
                            setView()
                        }

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }
                }
                dismissLoadingDialog()
            }
            addSignInData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//签到成功
                            it.data?.apply {
                                showSignInSuccessDialog(this)
                            }
                        }

                        // Code 430 shows the server message and reloads sign-in info and tasks, so
                        // the calendar matches the server again.
                        430 -> {
                            if (message != null) showToast(message, mContext)
                            activityVm.getSignInInfo()
                            activityVm.integralTasks()
                        }

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }

                }
                dismissLoadingDialog()
            }
            addAgainSignInData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        // Success returns a WeChat Pay order. The global tag marks it as a make-up
                        // order for the pay event handlers, and orderId and the reward text are
                        // kept for polling and the success dialog.
                        200 -> {//请求下单成功
                            it.data?.let { wxPayResponse ->
                                CURRENT_CREATE_ORDER_TAG = 1
                                retroactiveRewardIntegral = wxPayResponse.retroactiveRewardIntegral
                                orderId = wxPayResponse.orderId

                                // Copies the server's signed order field for field. PayReq takes
                                // the timestamp as a string.
                                val payReq = PayReq().apply {
                                    appId = wxPayResponse.appId
                                    partnerId = wxPayResponse.partnerId
                                    prepayId = wxPayResponse.prepayId
                                    packageValue = wxPayResponse.packageX
                                    nonceStr = wxPayResponse.nonceStr
                                    timeStamp = wxPayResponse.timeStamp.toString()
                                    sign = wxPayResponse.paySign
                                }
                                wxApi.sendReq(payReq)
                            }
                        }

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }
                }
                dismissLoadingDialog()
            }
            // Poll result: data true means the make-up was granted, so today's sign-in is
            // submitted. Anything else, errors included, asks again after 300 ms through the
            // handler, which caps the attempts. The loading dialog stays up meanwhile.
            queryByOrderIdData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//成功
                            if (data == true) {//是否完成发放
                                dismissLoadingDialog()
                                addSignIn()
                            } else handler.sendEmptyMessageDelayed(QUERY_ORDER, 300)
                        }

                        else -> handler.sendEmptyMessageDelayed(QUERY_ORDER, 300)
                    }
                }
            }
            // Code 500 is handled like 200 here and only reloads the task list.
            doTaskData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200, 500 -> {
                            integralTasks()
                        }

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }
                }
                dismissLoadingDialog()
            }

            // Code 410 shows the server message. Code 200 also reloads sign-in info so the points
            // total updates.
            takeRewardData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {
                            showToast(mContext, "领取成功")
                            integralTasks()
                            getSignInInfo()
                        }

                        410 -> {
                            if (message != null) showToast(message, mContext)
                            integralTasks()
                        }

                        500 -> integralTasks()

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }
                }
                dismissLoadingDialog()
            }

            // Answer to a rewarded task video. On success the granted points appear in a dialog
            // that offers another video.
            doTaskAndTakeRewardData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//成功
                            integralTasks()
                            activityVm.getSignInInfo()
                            showTakeRewardDialog(data)
                        }

                        410 -> {
                            if (message != null) showToast(message, mContext)
                            integralTasks()
                        }

                        500 -> integralTasks()

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }
                }
                dismissLoadingDialog()
            }

            // Replaces the task list with the server copy. A null taskList leaves it empty.
            integralTasksData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//成功
                            data?.apply {
                                binding.viewActivityCenterTask.tvNumberOfParticipants.text =
                                    "今日已有${this.numberOfParticipants}人参与"
                                tasks.clear()
                                taskList?.apply {
                                    tasks.addAll(this)
                                }
                                taskListAdapter.notifyDataSetChanged()
                            }
                        }

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }
                }
                dismissLoadingDialog()
            }
            // The grid is hidden when the response has no activity list and shown otherwise.
            queryWelfareCenterData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//成功
                            welfareCenterBeans.clear()
                            var welfareCenterVisibility = View.GONE
                            data?.welfareCenterActivityVO?.apply {
                                welfareCenterBeans.addAll(this)
                                welfareCenterVisibility = View.VISIBLE
                            }
                            binding.rvWelfareCenter.visibility = welfareCenterVisibility
                            welfareCenterListAdapter.notifyDataSetChanged()
                        }

                        else -> showUnifiedErrorPrompt(mContext, it)
                    }
                }
                dismissLoadingDialog()
            }
        }

        commonVm.apply {
            // On success the toast text is queued for onResume and the mini program share starts.
            // A failure toasts only when the message is non-null.
            shareLinkData.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//请求成功
                            data?.apply {
                                shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                                WatermarkCameraUtils.shareWXMiniProgram(mContext, this)
                            }
                        }

                        else -> if (message != null) showToast(message, mContext)
                    }
                }
                dismissLoadingDialog()
            }
            // Flags the share so that onResume reports task type 1 once the user comes back.
            shareLinkData1.observe(this@ActivityCenterFragment) {
                it.apply {
                    when (code) {
                        200 -> {//请求成功
                            data?.apply {
                                isShareSuccess = true
                                WatermarkCameraUtils.shareWXMiniProgram(mContext, this)
                            }
                        }

                        else -> if (message != null) showToast(message, mContext)
                    }
                }
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Acts only for orders made on this screen (tag 1) that carry a reward text. In the combined
     * flow it keeps the make-up reward for the success text and starts polling the order before
     * today's sign-in. A lone make-up shows its success dialog right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEventMainThread(data: PaySuccessEventBus) {
        if (CURRENT_CREATE_ORDER_TAG == 1 && retroactiveRewardIntegral != null) {
            if (isNeedSignIn) {
                rewardIntegral = signInAgainWeek?.rewardIntegral ?: 0
                isDouble = false
                // Restarts the attempt count so that each payment gets its full set of polls.
                queryTimes = 1
                handler.sendEmptyMessageDelayed(QUERY_ORDER, 300)
            } else showSignInAgainSuccessDialog()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEventMainThread(data: PayFailEventBus) {
        if (CURRENT_CREATE_ORDER_TAG == 1) {
            LogUtils.getInstance().e(data.toString())
            showToast(mContext, "补签失败")
        }
    }

    /**
     * Poll attempt counter, reset to 1 after each payment.
     */
    private var queryTimes = 1
    /**
     * Main-thread handler that drives two loops. CHANGE_INTEGRAL draws one counter step.
     * QUERY_ORDER polls while queryTimes is at most 15: starting at 1 it polls at counts 1 through
     * 15, which is 15 polls, and the sixteenth message shows the contact-support dialog instead.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CHANGE_INTEGRAL -> setTotalIntegralView(lastIntegral)
                QUERY_ORDER -> {
                    if (queryTimes <= 15) {
                        queryTimes++
                        queryByOrderId()
                    } else {
                        dismissLoadingDialog()//系统异常，请联系客服解决
                        showCommonDialog("提示", "系统异常，请联系客服解决", submitStr = "知道了")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the calendar and header from signInInfoResponse. One pass finds today, the latest
     * missed day, and whether today lies past the seventh entry, which opens the second row. After
     * a reload the points total is shown directly; otherwise it counts up from lastIntegral.
     */
    private fun setView() {
        signInInfoResponse?.apply {
            signInWeeks.clear()
            signInAgainWeek = null
            var index = 0
            var isMore = false
            signInWeekList?.forEach {
                // Today at index 7 or later forces the extra days to show, and isMore passes that
                // to the adapter.
                if (index >= 7) if (it.isToday) {
                    isShowSecondColumn = true
                    isMore = true
                }
                if (it.isToday) {
                    todayLong = it.signDay
                    signInWeek = it
                }
                if (it.signInState == 0 && !it.isToday) signInAgainWeek = it

                // Indices 0 to 6 are always added, later ones only while the calendar is expanded.
                if (index >= 7) if (isShowSecondColumn) signInWeeks.add(it)
                else {
                } else signInWeeks.add(it)
                index++
            }
            // showSecondColumnView then refills signInWeeks by the same rule and notifies the
            // adapter.
            signInWeekListAdapter.refreshData(isMore)
            showSecondColumnView()
            binding.viewActivityCenterTop.apply {
                // integralState 1 hides the state text, and any other value shows
                // integralStateText.
                tvIntegralStateText.visibility = if (integralState == 1) View.GONE else {
                    tvIntegralStateText.text = integralStateText
                    View.VISIBLE
                }
                tvSignInDay.text = "${signInDay}天"
                signInWeek?.let { signInWeek ->
                    tvNoSignIn.text = "+${signInWeek.rewardIntegral}积分"
                    // If already signed today, the done label shows. Otherwise the animated
                    // sign-in button shows.
                    if (signInWeek.signInState == 1) {
                        tvSignInSuccess.visibility = View.VISIBLE
                        flNoSignIn.visibility = View.GONE
                    } else {
                        GlideUtils.loadLocalGifImage(mContext, ivNoSignIn, R.mipmap.gif_sign_in)
                        flNoSignIn.visibility = View.VISIBLE
                        tvSignInSuccess.visibility = View.GONE
                    }
                }
            }

            // A count-up starts only when the total rose. For example, 100 to 110 gives 500/10 =
            // 50 ms per step, about 500 ms in all. A rise of more than 500 gives steps with no
            // pause.
            if (isRefresh) {
                lastIntegral = currentIntegral
                setTotalIntegralView(lastIntegral)
                isRefresh = false
            } else {
                if (currentIntegral > lastIntegral) {
                    delayMillis = 500 / (currentIntegral - lastIntegral).toLong()
                    handler.sendEmptyMessage(CHANGE_INTEGRAL)
                }
            }
        }
    }

    /**
     * Refills signInWeeks with the first seven days, plus the rest when expanded, then swaps the
     * toggle icon. It does nothing until sign-in info and its week list exist.
     */
    private fun showSecondColumnView() {
        signInInfoResponse?.apply {
            signInWeekList?.apply {
                signInWeeks.clear()
                var index = 0
                this.forEach {
                    if (index >= 7) if (isShowSecondColumn) signInWeeks.add(it)
                    else {
                    } else signInWeeks.add(it)
                    index++
                }
                signInWeekListAdapter.notifyDataSetChanged()
                binding.viewActivityCenterTop.tvShowSecondColumn.setImageResource(
                    if (isShowSecondColumn) R.mipmap.img_to_collapse
                    else R.mipmap.img_to_expand
                )
            }
        }
    }

    /**
     * Shows endIntegral padded to four digits: 7 becomes "0007" and 12345 stays as it is. If
     * lastIntegral is still below currentIntegral, it adds one and schedules the next step. For
     * 108 to 110 it shows 108, then 109, then 110, and stops.
     */
    private fun setTotalIntegralView(endIntegral: Int) {
        signInInfoResponse?.run {
            binding.viewActivityCenterTop.apply {
                var startIntegral = endIntegral.toString()
                startIntegral = when (startIntegral.length) {
                    0 -> "0000"
                    1 -> "000$startIntegral"
                    2 -> "00$startIntegral"
                    3 -> "0$startIntegral"
                    else -> startIntegral
                }
                tvTotalIntegral.text = startIntegral
                if (lastIntegral < currentIntegral) {
                    lastIntegral++
                    handler.sendEmptyMessageDelayed(CHANGE_INTEGRAL, delayMillis)
                }
            }
        }
    }

    /**
     * Opens the invite page in the in-app web view.
     */
    private fun toNewInviteFriendActivity() {
        WebViewActivity.enter(
            mContext,
            WebViewUtils.getHorsActUrl(mContext, "horsAct")
        )
    }

    private fun toLogisticActivity() {
        WebViewActivity.enter(
            mContext,
            WebViewUtils.getLogisticUrl(mContext, false)
        )
    }

    private fun toAuthActivity() {
        WebViewActivity.enter(
            mContext,
            WebViewUtils.getAuthActivityUrl(mContext)
        )
    }

    /**
     * The expand control flips isShowSecondColumn and redraws the calendar. The reminder toggle
     * uses a 200 ms double-click window.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivNoSignIn -> toSignIn()
            R.id.iv_sign_in_rule -> toSignInRuleActivity()
            R.id.llShowSecondColumn -> if (!isFastDoubleClick()) {
                isShowSecondColumn = !isShowSecondColumn
                showSecondColumnView()
            }

            R.id.tvIntegralDetail -> toIntegralDetailActivity()
            R.id.tv_sign_in_reminder -> if (!isFastDoubleClick(200)) optSignInReminder()
        }
    }

    /**
     * Reminder state 1 means off. Turning it on (state 2) needs notifications enabled; otherwise
     * the user is sent to the system settings and onResume refreshes the state on return. Any
     * other state switches back to 1. The choice is stored locally and sent to the server.
     */
    private fun optSignInReminder() {
        if (DataUtils.getSignInReminder(mContext) == 1) {
            if (mContext.isNotificationEnabled()) {
                DataUtils.setSignInReminder(mContext, 2)
                commonVm.saveUserSwitch(2)
            } else {
                isRefreshSignInReminder = true
                mContext.gotoNotificationSetting()
            }
        } else {
            DataUtils.setSignInReminder(mContext, 1)
            commonVm.saveUserSwitch(1)
        }
        setSignInReminderView()
    }

    /**
     * State 2 shows the on icon, and any other state shows the off icon.
     */
    private fun setSignInReminderView() {
        binding.viewActivityCenterTop.tvSignInReminder.setDrawableRight(if (DataUtils.getSignInReminder(mContext) == 2) R.mipmap.img_turn_on else R.mipmap.img_turn_off)
    }

    /**
     * Held as a lambda property, which onClick calls like a method.
     */
    private val toSignInRuleActivity: () -> Unit = {
        if (!isFastDoubleClick()) WebViewActivity.enter(
            mContext,
            WebViewUtils.getBaseLoadUrl(
                mContext,
                "signin-rule",
                false
            )
        )
    }

    private fun toIntegralDetailActivity() {
        if (!isFastDoubleClick()) IntegralDetailActivity.enter(mContext)
    }

    /** ----------------------------- 插屏广告 ----------------------------- */
    /** 加载插屏广告（安德魔博） **/
    private fun loadAdmbInterstitialAd() {
        // Loads an interstitial only for non-VIP users, when DataUtils reports none shown and ads
        // are not turned off.
        if (!checkVip(mContext) && !DataUtils.isShowActivityTecentadv(mContext) && !DataUtils.isNoAdvertisement(
                mContext
            )
        ) {
            LogUtils.getInstance().e("加载插屏广告")
            // Casts the context to Activity, so the host must be an Activity.
            val ad = ADSuyiInterstitialAd(mContext as Activity)
            ad.setOnlySupportPlatform(null)
            ad.setListener(object : ADSuyiInterstitialAdListener {
                // Records a date through DataUtils and shows the ad as soon as it is ready.
                override fun onAdReady(adSuyiInterstitialAdInfo: ADSuyiInterstitialAdInfo) {
                    DataUtils.setActivityTecentadvDate(mContext)
                    ADSuyiAdUtil.showInterstitialAdConvenient(
                        mContext as Activity,
                        adSuyiInterstitialAdInfo
                    )
                }

                override fun onAdFailed(adSuyiError: ADSuyiError) {
                    LogUtils.getInstance().e("广告获取失败")
                    LogUtils.getInstance().e(adSuyiError.toString())
                }

                override fun onAdClick(adSuyiInterstitialAdInfo: ADSuyiInterstitialAdInfo) {}
                override fun onAdClose(adSuyiInterstitialAdInfo: ADSuyiInterstitialAdInfo) {}
                override fun onAdExpose(adSuyiInterstitialAdInfo: ADSuyiInterstitialAdInfo) {}
                override fun onAdReceive(adSuyiInterstitialAdInfo: ADSuyiInterstitialAdInfo) {}
            })
            ad.loadAd("ADMB_INTERSTITIAL_AD_ID")
        }
    }

    /** 加载插屏广告（华为） **/
    private fun loadHuaweiInterstitialAd() {
        // Same three conditions as the ADSuyi path.
        if (!checkVip(mContext) && !DataUtils.isShowActivityTecentadv(mContext) && !DataUtils.isNoAdvertisement(
                mContext
            )
        ) {
            val interstitialAd = InterstitialAd(mContext)
            interstitialAd.adId = "HUAWEI_INTERSTITIAL_AD_ID"
            interstitialAd.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    LogUtils.getInstance().e("华为广告加载成功")
                    DataUtils.setActivityTecentadvDate(mContext)
                    // Shown on load, but only when the SDK reports it loaded.
                    if (interstitialAd.isLoaded) {
                        LogUtils.getInstance().e("显示华为插屏广告")
                        interstitialAd.show(mContext as Activity)
                    }
                }

                override fun onAdFailed(i: Int) {
                    LogUtils.getInstance().e("华为广告加载失败")
                }

                override fun onAdClosed() {
                    LogUtils.getInstance().e("华为广告关闭")
                }

                override fun onAdClicked() {
                    LogUtils.getInstance().e("华为广告点击")
                }

                override fun onAdLeave() {
                    LogUtils.getInstance().e("华为广告离开")
                }

                override fun onAdOpened() {
                    LogUtils.getInstance().e("华为广告打开")
                }

                override fun onAdImpression() {
                    LogUtils.getInstance().e("华为广告曝光")
                }
            }
            interstitialAd.loadAd(AdParam.Builder().build())
            LogUtils.getInstance().e("加载华为插屏广告")
        }
    }
    /** ----------------------------- 激励视频广告 ----------------------------- */

    /** 安德魔博 **/
    private fun initAdmbRewardAd() {
        // Set up with the fragment. The ad is requested only in loadVideoAd and shown as soon as
        // it arrives, which also closes the loading dialog.
        admbRewardAd = ADSuyiRewardVodAd(this)
        admbRewardAd.setOnlySupportPlatform(null)
        admbRewardAd.setListener(object : ADSuyiRewardVodAdListener {
            override fun onAdReceive(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdReceive...")
                ADSuyiAdUtil.showRewardVodAdConvenient(mContext as Activity, adSuyiRewardVodAdInfo)
                dismissLoadingDialog()
            }

            override fun onAdExpose(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdExpose...")

            }

            override fun onAdClick(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdClick...")
            }

            override fun onVideoComplete(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onVideoComplete...")
            }

            // Reward earned: records the ad event and sets isDouble, which onAdClose reads.
            override fun onReward(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onReward...")
                saveAdBuryPoint(visitWay = if (isSignIn) "1" else "3")
                isDouble = true
            }

            override fun onVideoError(
                adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo,
                adSuyiError: ADSuyiError
            ) {
                LogUtils.getInstance().e("onVideoError..." + adSuyiError.toString() + "")
            }

            override fun onVideoCache(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onVideoCache...")
            }

            // Closing always submits something: the sign-in, doubled only if rewarded, or the task
            // claim, which doTaskAndTakeReward skips when no reward was earned.
            override fun onAdClose(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdClose...")
                if (isSignIn) addSignIn()
                else doTaskAndTakeReward()
            }

            // On failure the loading dialog closes and nothing is submitted.
            override fun onAdFailed(adSuyiError: ADSuyiError) {
                LogUtils.getInstance().e("广告获取失败")
                LogUtils.getInstance().e(adSuyiError.toString())
                showToast("广告获取失败", mContext)
                dismissLoadingDialog()
            }
        })
    }

    /** 华为 **/
    private fun initHuaweiRewardAd() {
        // Preloaded at setup so rewardAdShow can show it at once.
        huaweiRewardAd = RewardAd(mContext, "HUAWEI_REWARD_AD_ID")
        listener = object : RewardAdLoadListener() {
            override fun onRewardAdFailedToLoad(errorCode: Int) {
                LogUtils.getInstance().e("华为激励广告加载失败")
            }

            override fun onRewardedLoaded() {
                LogUtils.getInstance().e("华为激励广告加载成功")
            }
        }
        huaweiRewardAd.loadAd(AdParam.Builder().build(), listener)
    }

    /**
     * Shows the preloaded Huawei reward ad. If none is loaded or showing fails, it toasts,
     * requests a new ad and closes the loading dialog. Each close also loads a new ad for the next
     * tap.
     */
    private fun rewardAdShow() {
        if (huaweiRewardAd.isLoaded) {
            huaweiRewardAd.show(mContext as Activity, object : RewardAdStatusListener() {
                override fun onRewardAdOpened() {
                    LogUtils.getInstance().e("华为激励广告被打开")
                }

                override fun onRewardAdFailedToShow(errorCode: Int) {
                    LogUtils.getInstance().e("华为激励广告展示失败")
                    showToast("暂无广告", mContext)
                    huaweiRewardAd.loadAd(AdParam.Builder().build(), listener)
                    dismissLoadingDialog()
                }

                override fun onRewardAdClosed() {
                    LogUtils.getInstance().e("华为激励广告被关闭")
                    if (isSignIn) addSignIn()
                    else doTaskAndTakeReward()
                    huaweiRewardAd.loadAd(AdParam.Builder().build(), listener)
                }

                override fun onRewarded(reward: Reward) {
                    LogUtils.getInstance().e("华为激励广告奖励达成，发放奖励")

                    saveAdBuryPoint(visitWay = if (isSignIn) "1" else "3")
                    isDouble = true
                }
            })
        } else {
            showToast(mContext, "暂无广告")
            huaweiRewardAd.loadAd(AdParam.Builder().build(), listener)
            dismissLoadingDialog()
        }
    }

    /**
     * Submits today's sign-in with signInWeek's day and the current isDouble. The response goes to
     * addSignInData.
     */
    private fun addSignIn() {
        showLoadingDialog()
        activityVm.addSignIn(AddSignInRequest(signInWeek?.signDay, isDouble))
    }

    /**
     * Stores which flow the payment belongs to, then asks the server for a make-up order for
     * signInAgainWeek, with the product id from the sign-in info.
     */
    private fun addAgainSignIn(isNeedSignIn: Boolean) {
        this.isNeedSignIn = isNeedSignIn
        showLoadingDialog()
        activityVm.addAgainSignIn(
            AddAgainSignInRequest(
                signInAgainWeek?.signDay,
                signInInfoResponse?.productId
            )
        )
    }

    /**
     * Claims the video task only when the video granted its reward. Otherwise it just closes the
     * loading dialog it opened.
     */
    private fun doTaskAndTakeReward() {//领取积分奖励
        showLoadingDialog()
        if (isDouble) activityVm.doTaskAndTakeReward(DoTaskRequest(taskTypeId = 3))
        else dismissLoadingDialog()
    }

    /**
     * isDouble is cleared before each video, so only this ad's reward callback can set it. With
     * ads off only a toast appears, worded by isSignIn.
     */
    private fun loadVideoAd() {
        if (DataUtils.isOpenAd(mContext)) {
            showLoadingDialog()
            isDouble = false
            if (DataUtils.isHuaweiChannel(mContext)) rewardAdShow()
            else admbRewardAd.loadAd("ADMB_REWARD_VOD_AD_ID")
        } else showToast(
            mContext,
            if (isSignIn) "活动暂未开放，敬请期待"
            else "活动升级中，即将开放"
        )
    }

    /**
     * One poll of the make-up order, answered through queryByOrderIdData.
     */
    private fun queryByOrderId() {
        showLoadingDialog("奖励发放中~")
        activityVm.queryByOrderId(orderId)
    }

    /** ---------------------------- 登陆签到、补签、弹窗 ----------------------------  */
    private fun toSignIn() {
        // Clears the make-up reward, then picks a dialog. also returns signInAgainWeek itself, so
        // the run block runs only when there is no missed day. With a missed day the combined
        // make-up dialog shows; otherwise the plain double-or-not dialog shows. Nothing happens
        // before sign-in info has loaded.
        if (!isFastDoubleClick()) {
            rewardIntegral = 0
            signInInfoResponse?.apply {
                signInAgainWeek.also {
                    if (it != null) {
                        showSignInConfirmDialog1()
                        true
                    } else null
                } ?: run {
                    showSignInConfirmDialog()
                }
            }
        }
    }

    /**
     * Cancel signs in with normal points. Confirm plays a video for takePointExtra more.
     */
    private fun showSignInConfirmDialog() {
        SignInConfirmDialog(mContext).apply {
            setOnOptListener(
                onCancel = {
                    isDouble = false
                    addSignIn()
                },
                onConfirm = {
                    isSignIn = true
                    loadVideoAd()
                }
            )
            showDialog((signInInfoResponse?.takePointExtra ?: 0).toString())
        }
    }

    /**
     * Cancel signs in today only. Confirm pays for the make-up first, and today's sign-in follows
     * once the order is granted. The dialog shows both rewards summed: 5 and 10 give "15".
     */
    private fun showSignInConfirmDialog1() {
        SignInConfirmDialog1(mContext).apply {
            setOnOptListener(
                onCancel = {
                    isDouble = false
                    addSignIn()
                },
                onConfirm = {
                    addAgainSignIn(isNeedSignIn = true)
                }
            )
            showDialog(((signInAgainWeek?.rewardIntegral ?: 0) + (signInWeek?.rewardIntegral
                ?: 0)).toString())
        }
    }

    /**
     * Builds the reward text. In the combined flow, rewardIntegral 5 and takePoint 10 give "5+10",
     * or just "10" with no make-up reward. Otherwise it shows takePoint, plus "+extra" when
     * doubled, such as "10+20". It then reloads data, and since isRefresh stays false the total
     * counts up.
     */
    private fun showSignInSuccessDialog(addSignInResponse: AddSignInResponse) {
        val result = if (isNeedSignIn) {
            var dayReward = ""
            if (rewardIntegral > 0) dayReward += "$rewardIntegral+"
            dayReward += addSignInResponse.takePoint
            dayReward
        } else {
            var dayReward = addSignInResponse.takePoint.toString()
            if (isDouble) dayReward += "+${signInInfoResponse?.takePointExtra}"
            dayReward
        }
        SignInSuccessDialog(mContext).showDialog(
            result,
            addSignInResponse.tomorrowPoint
        )
        activityVm.getSignInInfo()
        activityVm.integralTasks()
    }

    /**
     * Confirm starts a lone make-up payment for signInAgainWeek.
     */
    private fun showSignInAgainDialog() {
        SignInAgainConfirmDialog(mContext).apply {
            setOnOptListener {
                addAgainSignIn(isNeedSignIn = false)
            }
            showDialog()
        }
    }

    /**
     * Confirm starts another task video.
     */
    private fun showTakeRewardDialog(rewardPoint: String?) {
        TakeRewardDialog(mContext).apply {
            setOnOptListener {
                isSignIn = false
                loadVideoAd()
            }
            showDialog(rewardPoint)
        }
    }

    /**
     * Shows the make-up reward, or empty text when it is null, then reloads sign-in info and
     * tasks.
     */
    private fun showSignInAgainSuccessDialog() {
        SignInAgainSuccessDialog(mContext).apply {
            showDialog(retroactiveRewardIntegral ?: "")
            activityVm.getSignInInfo()
            activityVm.integralTasks()
        }
    }

    /**
     * Records an ad event before the reward. visitWay is "1" for sign-in videos and "3" for task
     * videos.
     */
    private fun saveAdBuryPoint(visitWay: String) {
        saveBuryPoint(
            SaveBuryPointRequest(
                eventName = "BEFORE_AD_STASTICS",
                location = 2,
                advertisStation = 1,
                lastStation = visitWay
            )
        )
    }
}
