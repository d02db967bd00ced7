/*
 * Runs the personal-center screen. It lays out the VIP, record and service entry lists, sends taps
 * to other screens, and copies user, shop and personal data onto the views. Each onResume runs
 * refreshView, and so does each MineEventBus by calling onResume. When logged in, refreshView asks
 * userVm and shopVm for fresh data; when logged out, it resets the views to placeholders. The
 * LiveData observers set up once in initResponse save code-200 results in DataUtils and redraw
 * from there. Separately, a Handler message posted 6 seconds after entry loads an interstitial ad
 * and shows it as soon as it is ready, and onPause cancels any pending message.
 */
package com.quarivel.truckposition.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil

import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AccountSettingActivity
import com.quarivel.truckposition.activity.ActivityCenterActivity
import com.quarivel.truckposition.activity.BookKeepingHomeActivity
import com.quarivel.truckposition.activity.BusinessCooperationActivity
import com.quarivel.truckposition.activity.CheckLicenseActivity
import com.quarivel.truckposition.activity.CompanyServiceActivity
import com.quarivel.truckposition.activity.DeviceListActivity
import com.quarivel.truckposition.activity.HistoricalLocationMainActivity
import com.quarivel.truckposition.activity.IntegralDetailActivity
import com.quarivel.truckposition.activity.LocationShareActivity
import com.quarivel.truckposition.activity.MyCouponListActivity
import com.quarivel.truckposition.activity.MyCustomerServiceListActivity
import com.quarivel.truckposition.activity.MyLocationCardActivity
import com.quarivel.truckposition.activity.MyTicketDetailActivity
import com.quarivel.truckposition.activity.RemindTaskListActivity
import com.quarivel.truckposition.activity.ReminderListActivity
import com.quarivel.truckposition.activity.RiskEvalHomeActivity
import com.quarivel.truckposition.activity.SettingActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.activity.VehicleAuthListActivity
import com.quarivel.truckposition.activity.ViolationQueryRecordListActivity
import com.quarivel.truckposition.adapter.ServiceEnterListAdapter
import com.quarivel.truckposition.data.dataClass.GetPersonalInfoResponse
import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.data.eventbus.MineEventBus
import com.quarivel.truckposition.data.eventbus.RefreshUserOrShopEventBus
import com.quarivel.truckposition.data.eventbus.SwitchEnterpriseEventBus
import com.quarivel.truckposition.data.eventbus.UpdateBottomTabEventBus
import com.quarivel.truckposition.databinding.FragmentMineBinding
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.MineUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.postEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.view_mine_bottom.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * It implements View.OnClickListener, so a single onClick handles every view registered with
 * this@MineFragment and tells them apart by id.
 */
class MineFragment : BaseFragment<FragmentMineBinding>(),View.OnClickListener {
    companion object{
        /**
         * Message what-code for the delayed ad load: startAdvHandler posts it, removeAdvHandler
         * cancels it, and handleMessage ignores any other code.
         */
        private const val INTERSTITIAL_ID_SMALL = 101
    }
    /**
     * lateinit, so reading it before initAd runs would throw; the handler checks isInitialized
     * before its first use.
     */
    private lateinit var interstitialAd: ADSuyiInterstitialAd
    /**
     * Holds the last code-200 personal-info reply and stays null until one arrives;
     * toRemindTaskListActivity reads hasForwardRunningTask from it.
     */
    private var getPersonalInfoResponse: GetPersonalInfoResponse? = null
    /**
     * The last argument is false, so the layout is inflated against the container without being
     * attached to it.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding  =
        FragmentMineBinding.inflate(inflater, container, false)
    override fun initView() {
        // Registers the observers once, with the fragment as lifecycle owner, so replies to the
        // requests refreshView sends later reach them while the fragment is active.
        initResponse()
        // initAd is called here when the ad switch is on at creation. The handler checks isOpenAd
        // again and calls initAd first if the switch was turned on later.
        if (DataUtils.isOpenAd(mContext))initAd()

        // let only hands the RecyclerView to MineUtils, which sets up the VIP rights list.
        binding.viewMineTop.rvVip.let {
            MineUtils.initVipRightsView(mContext,it)
        }
        binding.viewMineBottom.rvRecord.let {
            MineUtils.initRecordEntersView(mContext,it)
        }
        initServiceEntersView()
        binding.apply {
            viewMineTop.apply {
                ivMessage.setOnClickListener(this@MineFragment)

                ivSetting.setOnClickListener(this@MineFragment)

                tvBuyVip.setOnClickListener(this@MineFragment)

                ivHead.setOnClickListener(this@MineFragment)

                tvName.setOnClickListener(this@MineFragment)

                tvSwitchEnterprise.setOnClickListener(this@MineFragment)
            }

            viewMineBottom.apply {
                flCoupon.setOnClickListener(this@MineFragment)

                llMonthCard.setOnClickListener(this@MineFragment)

                flLocationTicket.setOnClickListener(this@MineFragment)

                llIntegral.setOnClickListener(this@MineFragment)

                llSignin.setOnClickListener(this@MineFragment)

                llAuth.setOnClickListener(this@MineFragment)

                llDwfx.setOnClickListener(this@MineFragment)

                //看公司服务端开关是否显示
                llQyyh.setOnClickListener(this@MineFragment)
                // Only an explicit true shows the entry; a missing config, or a false or null
                // companyServicePersonal, hides it.
                DataUtils.getCompanyService(mContext).let {
                    llQyyh.isVisible = it?.companyServicePersonal == true
                }

                //根据模糊定位开关判断是否显示
                llCxlsdw.setOnClickListener(this@MineFragment)
                llCxlsdw.isVisible = DataUtils.isShowFuzzy(mContext,1)
                llDdtx.setOnClickListener(this@MineFragment)
                llDevice.setOnClickListener(this@MineFragment)
                llRiskEval.setOnClickListener(this@MineFragment)
                llBookKeep.setOnClickListener(this@MineFragment)
            }
            // The two license links use their own lambdas instead of onClick and pass 0 and 1 to
            // CheckLicenseActivity.enter.
            tvBusinessLicense.setOnClickListener {
                CheckLicenseActivity.enter(mContext,0)
            }
            tvHumanResourcesServiceLicense.setOnClickListener {
                CheckLicenseActivity.enter(mContext,1)
            }
        }
        // Sets the risk-eval and bookkeeping entries from the stored switches; the personal-info
        // observer runs it again after updating those switches.
        showTabEnterView()

    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("MineFragment第一次进")
        // First entry starts the 6-second ad countdown; later entries restart it through
        // MineEventBus.
        startAdvHandler()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen refreshes it, either with fresh requests or with a reset to
        // logged-out placeholders.
        refreshView()
    }

    /**
     * Delivered on the main thread. It restarts the ad countdown, then calls onResume so
     * refreshView runs for this entry too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MineEventBus) {
        LogUtils.getInstance().e("MineFragment再次进入")
        startAdvHandler()
        onResume()
    }

    /**
     * Each entry is shown only while its DataUtils switch is on, labelled with the name from
     * DataUtils; otherwise it is hidden. So a switch turned off between calls hides an entry that
     * was shown before.
     */
    private fun showTabEnterView() {
        binding.apply {
            //风险测评
            if (DataUtils.isShowMyRiskEval(mContext)) {
                llRiskEval.isVisible = true
                tvRiskEvalName.text = DataUtils.getRiskEvalName(mContext)
            }else llRiskEval.isVisible = false
            //记账本
            if (DataUtils.isShowBookKeeping(mContext)) {
                llBookKeep.isVisible = true
                tvBookKeep.text = DataUtils.getBookKeepingName(mContext)
            }else llBookKeep.isVisible = false

        }

    }

    /**
     * Logged in: nothing is drawn here; the three requests return through the initResponse
     * observers. Logged out: every field gets a placeholder: badge 0, default head image, VIP view
     * for 0 days, dashes for counts, hidden enterprise and notice rows, and a null ticket message.
     */
    private val refreshView:()-> Unit = {
        LogUtils.getInstance().e("")
        if (checkLogin(mContext)){
            //已经登录
            userVm.getUserInfo()
            shopVm.getShopInfo()
            userVm.getPersonalInfo()
        }else {//没登录
            //消息
            LocationUtils.setRedPointNumView(binding.viewMineTop.tvMessageNum,0)

            //头像
            MineUtils.showHeadImg(mContext,binding.viewMineTop.ivHead)

            //名字
            binding.viewMineTop.let {
                // Here the second argument is false; refreshShopInfoView passes true along with
                // the real vipDays.
                MineUtils.setVipView(0,false,it.tvName,it.tvBuyVip,it.tvVipDays)
            }

            //电子劵
            binding.viewMineBottom.apply {
                tvWillExpire.isVisible = false
                tvLocationTicket.text = "-"
                tvMonthCard.text = "-"
                tvCoupon.text = "-"
                tvIntegral.text = "-"
            }

            //企业名称
            binding.viewMineTop.llEnterprise.isVisible = false
            // Runs after setVipView, so this fixed prompt overwrites whatever that call put in
            // tvVipDays.
            binding.viewMineTop.tvVipDays.text = "开通即享会员权益"

            //积分到期提醒
            binding.viewMineTop.llNotice.isVisible = false

            //电子劵到期时间
            MineUtils.setTicketWillExpireView(mContext,binding.viewMineBottom.tvTicketWillExpire,null)

        }
    }

    /**
     * A function-typed property, so initResponse() in initView calls the lambda. Each reply is
     * split into code and data. Non-200 replies leave the stored data untouched, but the first
     * four observers still dismiss the loading dialog.
     */
    private val initResponse: () -> Unit = {
        shopVm.getShopInfoData.observe(this) { response ->
            val (code, data) = response
            //成功了刷新商户信息
            if (code == 200) {
                // Saves first, then redraws from DataUtils, so this path and the
                // RefreshUserOrShopEventBus path draw from the same stored data.
                DataUtils.setShopInfo(mContext,data)
                refreshShopInfoView()
            }
            dismissLoadingDialog()
        }

        userVm.getUserInfoData.observe(this) { response ->
            val (code, data) = response
            //成功了刷新用户信息
            if (code == 200) {
                DataUtils.setUserInfo(mContext,data)
                refreshUserInfoView()
            }
            dismissLoadingDialog()
        }

        commonVm.getListByTypeData.observe(this){
            val (code, data) = it
            if (code == 200) {
                // Only non-null data is saved; a 200 reply with null data keeps the previously
                // stored customer-service info.
                data?.let {model->
                    DataUtils.setCustomerOnline(mContext,model)
                }
            }
            dismissLoadingDialog()
        }

        userVm.switchEnterpriseData.observe(this){
            val (code, _) = it
            if (code == 200) {
                // Only posts the event; no view on this screen is updated here.
                postEventBus(SwitchEnterpriseEventBus())
            }
            dismissLoadingDialog()
        }

        //个人中心信息
        userVm.getPersonalInfoData.observe(this) { response ->
            val (code, data) = response
            if (code == 200) {
                // Assigned even when data is null, so a 200 reply with no body clears the earlier
                // response.
                getPersonalInfoResponse = data
                data?.let {
                    // Each field is saved to DataUtils before showTabEnterView reads the switches
                    // back, and UpdateBottomTabEventBus lets subscribers rebuild the bottom tabs.
                    DataUtils.setLocationFreeQueryTimes(mContext,it.locationFreeQueryTimes)
                    LocationUtils.setRedPointNumView(binding.viewMineTop.tvMessageNum,it.noticeNumber)
                    DataUtils.setPreciseAuthInfo(mContext,it)//权限开启状态
                    DataUtils.setShowBookKeeping(mContext,it)//记账本开关
                    DataUtils.setBigCustomer(mContext,it)//是否大客户
                    // A null sceneApplicationOpen is stored as false.
                    DataUtils.setSceneApplicationOpen(mContext,it.sceneApplicationOpen?:false)
                    showTabEnterView()//记账本，风险测评的显示
                    postEventBus(UpdateBottomTabEventBus())//更新底部tab
                }
            }
        }
    }

    /**
     * Reads the cached user from DataUtils rather than the reply; if none is cached, the views
     * keep their current content.
     */
    private val refreshUserInfoView:()-> Unit = {
        DataUtils.getUserInfo(mContext)?.let {
            //头像
            MineUtils.showHeadImg(mContext,binding.viewMineTop.ivHead,it.avatar,true)

            //名字
            binding.viewMineTop.apply {
                tvName.text = it.nickName

                // MineUtils decides from the user data whether the enterprise row shows and what
                // name it holds.
                MineUtils.setEnterPriseView(it,binding.viewMineTop.llEnterprise,binding.viewMineTop.tvEnterpriseName)
            }

        }
    }

    /**
     * Like the user view, it draws from the cached shop info and does nothing when none is stored.
     */
    private val refreshShopInfoView:()-> Unit = {
        DataUtils.getShopInfo(mContext)?.let {
            binding.viewMineBottom.apply {
                // The counts are copied as given; the dash placeholders appear only in the
                // logged-out branch of refreshView.
                tvWillExpire.isVisible = it.hasCouponWillExpire
                tvLocationTicket.text = it.totalTickets
                tvMonthCard.text = it.monthlyCardEffective
                tvCoupon.text = it.discountPapersTotal
                tvIntegral.text = it.pointsTotal
            }



            it.vipDays.let { count->
                MineUtils.setVipView(count,true,binding.viewMineTop.tvName,binding.viewMineTop.tvBuyVip,binding.viewMineTop.tvVipDays)
            }

            it.integralExpireMessage.let { str->
                binding.viewMineTop.tvNotice.text = str
                //积分到期提醒
                binding.viewMineTop.llNotice.isVisible = str.isNullOrEmpty().not()
            }

            //电子劵到期时间
            MineUtils.setTicketWillExpireView(mContext,binding.viewMineBottom.tvTicketWillExpire,it.ticketExpireMessage)

        }
    }

    /**
     * The same list goes to the adapter and the click listener, so a clicked position indexes
     * exactly the rows on screen.
     */
    private fun initServiceEntersView(){
        val list: ArrayList<ServiceEnterModel> = MineUtils.getServiceEnters(mContext)
        val serviceEnterListAdapter = ServiceEnterListAdapter(mContext, list)
        binding.viewMineBottom.rvService.layoutManager = LinearLayoutManager(mContext)
        binding.viewMineBottom.rvService.adapter = serviceEnterListAdapter
        binding.viewMineBottom.rvService.isNestedScrollingEnabled = false
        serviceEnterListAdapter.setOnItemClickListener {
            // getOrNull makes an out-of-range position a no-op, and a resId that matches no branch
            // also does nothing.
            list.getOrNull(it)?.let { data->
                when(data.resId){
                    //在线客服
                    R.mipmap.img_ktcl,R.mipmap.img_sqgc->{
                        val chatUrl = DataUtils.getCustomerOnlineUrl(mContext)
                        // With no stored URL, it shows a loading dialog and requests type "30".
                        // The observer stores the result and dismisses the dialog but does not
                        // open the chat.
                        if (chatUrl.isEmpty()){//没有客服地址
                            //去接口获取
                            showLoadingDialog()
                            commonVm.getListByType("30")
                        }else{
                            WXUtils.openCustomerServiceChat(mContext,wxApi,chatUrl)
                        }
                    }
                    R.mipmap.img_mykf ->{//我的客服
                        // When not logged in, only the isLogin call runs.
                        if (isLogin( mContext)) {
                            MyCustomerServiceListActivity.enter(mContext)
                        }
                    }
                    R.mipmap.img_swhz ->{
                        BusinessCooperationActivity.enter(mContext)
                    }
                }

            }

        }
    }

    /**
     * Built on first access, the first time a chat is opened, and reused after that.
     */
    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshUserOrShopEventBus) {
        LogUtils.getInstance().e("通知刷新"+(if(event.isUser)"用户" else"商户")+"信息")
        // Redraws from DataUtils without sending a request, so it shows whatever was stored last.
        if (event.isUser){
            refreshUserInfoView.invoke()
        }else{
            refreshShopInfoView.invoke()
        }
    }

    /**
     * Ids that are not listed fall through silently.
     */
    override fun onClick(v: View) {
        when(v.id){
            //切换企业
            R.id.tv_switch_enterprise->showSwitchEnterpriseDialog.invoke()

            //超级会员
            R.id.tv_buy_vip-> toSuperMemberActivity.invoke()

            // Runs only the isLogin check; no screen is opened from this branch.
            R.id.tv_name-> isLogin( mContext)

            //消息
            R.id.iv_message-> toRemindTaskListActivity.invoke()
            //设置
            R.id.iv_setting-> toSettingActivity.invoke()
            //优惠卷
            R.id.fl_coupon->toMyCouponListActivity.invoke()
            //车位券
            R.id.fl_location_ticket->toMyTicketDetailActivity.invoke()
            //月卡
            R.id.ll_month_card->toMonthCardActivity.invoke()
            //签到
            R.id.ll_signin-> toActivityCenterActivity.invoke()
            //积分
            R.id.ll_integral-> toIntegralDetailActivity.invoke()
            //电子授权
            R.id.ll_auth-> toVehicleAuthListActivity.invoke()
            //定位分享
            R.id.ll_dwfx-> toLocationShareActivity.invoke()
            //设备管理
            R.id.ll_device-> toDeviceListActivity.invoke()
            //到达提示
            R.id.ll_ddtx-> toReminderListActivity.invoke()
            //历史定位
            R.id.ll_cxlsdw-> toHistoricalLocationMainActivity.invoke()

            //记账本
            R.id.ll_book_keep-> toBookKeepingActivity.invoke()
            //风险测评
            R.id.ll_risk_eval-> toRiskEvalHomeActivity.invoke()
            //个人信息
            R.id.iv_head-> toAccountSettingActivity.invoke()
            //企业服务
            R.id.ll_qyyh -> toCompanyService()


        }
    }

    /**
     * Like the other to* entries, it opens its screen only when isLogin returns true.
     */
    private fun toCompanyService(){
        if (isLogin(mContext)) CompanyServiceActivity.enter(mContext,1)
    }

    //切换企业
    private val showSwitchEnterpriseDialog: () -> Unit = {
        if (isLogin(mContext)){
            // Logged in but with no cached user: nothing happens. Logged out: the user info is
            // requested instead of showing the dialog.
            DataUtils.getUserInfo(mContext)?.let{
                //显示dialog
                DialogUtils.showSwitchEnterpriseDialog(mContext,it,userVm)
            }
        }else userVm.getUserInfo()
    }


    //违章查询记录
    private val toViolationQueryRecordListActivity:()-> Unit = {
        if (isLogin(mContext)) ViolationQueryRecordListActivity.enter(mContext)
    }

    //设备管理
    private val toDeviceListActivity:()-> Unit = {
        if (isLogin(mContext)) DeviceListActivity.enter(mContext)
    }



    //记账本
    private val toBookKeepingActivity:()-> Unit = {
        if (isLogin(mContext)) {
            // The destination opens only after the isLogin check passes.
            BookKeepingHomeActivity.enter(mContext)
        }
    }

    //风险测评
    private val toRiskEvalHomeActivity:()-> Unit = {
        if (isLogin(mContext)) {
            // Passes Constants.Source.MINE as the source, along with the context.
            RiskEvalHomeActivity.enter(mContext,Constants.Source.MINE)
        }
    }

    //定位分享
    private val toLocationShareActivity:()-> Unit = {
        if (isLogin(mContext)) LocationShareActivity.enter(mContext)
    }

    //历史定位
    private val toHistoricalLocationMainActivity:()-> Unit = {
        if (isLogin(mContext)) HistoricalLocationMainActivity.enter(mContext)
    }

    //到达提示
    private val toReminderListActivity:()-> Unit = {
        if (isLogin(mContext)) ReminderListActivity.enter(mContext)
    }

    //个人信息
    private val toAccountSettingActivity:()-> Unit = {
        if (isLogin(mContext)) AccountSettingActivity.enter(mContext)
    }

    //电子授权
    private val toVehicleAuthListActivity:()-> Unit = {
        if (isLogin(mContext))VehicleAuthListActivity.enter(mContext,0)

    }

    //我的签到
    private val toActivityCenterActivity:()-> Unit = {
        if (isLogin(mContext)) ActivityCenterActivity.enter(mContext)
    }

    //我的积分
    private val toIntegralDetailActivity:()-> Unit = {
        if (isLogin(mContext)) IntegralDetailActivity.enter(mContext)
    }

    //我的车位券
    private val toMyTicketDetailActivity:()-> Unit = {
        DataUtils.setShowTicketExpireDate(mContext)
        if (isLogin(mContext)) MyTicketDetailActivity.enter(mContext)
    }

    //我的月卡
    private val toMonthCardActivity:()-> Unit = {
        if (isLogin(mContext)) MyLocationCardActivity.enter(mContext)
    }

    //我的优惠劵
    private val toMyCouponListActivity:()-> Unit = {
        if (isLogin(mContext)) MyCouponListActivity.enter(mContext, source = 0)
    }

    //超级会员
    private val toSuperMemberActivity:()-> Unit = {
        if (isLogin(mContext)) ShopActivity.enter(mContext,2, source = 8)
    }

    //设置
    private val toSettingActivity:()-> Unit = {
        when{
            // No login check here; isFastDoubleClick drops repeated taps before SettingActivity
            // opens.
            !isFastDoubleClick()-> SettingActivity.enter(mContext)
        }

    }

    //提醒任务列表
    private val toRemindTaskListActivity:()-> Unit = {
        if (isLogin(mContext)) {
            // The flag is inverted. For example, a missing response or null flag gives 0, true
            // gives 0, and false gives 1.
            getPersonalInfoResponse?.hasForwardRunningTask.let {
                //需要取反
                RemindTaskListActivity.enter(mContext,when{
                    it==null->0
                    it->0
                    else->1
                })
            }
        }
    }


    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * fragment. A pending message keeps this inner handler, and so the fragment, referenced until
     * removeAdvHandler clears it.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == INTERSTITIAL_ID_SMALL) {
                // The ad loads only if the user is not VIP, the no-advertisement flag is off, and
                // ads are switched on, all checked when the message arrives.
                if (!checkVip(mContext)&&!DataUtils.isNoAdvertisement(mContext) && DataUtils.isOpenAd(mContext)) {
                    if (!this@MineFragment::interstitialAd.isInitialized) initAd()
                    // Each delivered message starts a new load, and onAdReady shows the result at
                    // once.
                    interstitialAd.loadAd("YOUR_INTERSTITIAL_AD_ID")
                }
            }
        }
    }

    private fun initAd() {
        // The fragment itself is passed as the ad's host.
        interstitialAd = ADSuyiInterstitialAd(this)
        interstitialAd.setOnlySupportPlatform(null)
        //设置广告回调
        interstitialAd.setListener(object : ADSuyiInterstitialAdListener {
            override fun onAdReady(interstitialAdInfo: ADSuyiInterstitialAdInfo) {
                //广告素材加载成功，准备就绪
                ADSuyiAdUtil.showInterstitialAdConvenient(mContext, interstitialAdInfo)
            }

            // Failures are only logged, with no retry; the next attempt waits for the next
            // startAdvHandler.
            override fun onAdFailed(adSuyiError: ADSuyiError) {
                //广告位加载失败
                LogUtils.getInstance().e("广告获取失败")
                LogUtils.getInstance().e(adSuyiError.toString())
            }

            override fun onAdExpose(interstitialAdInfo: ADSuyiInterstitialAdInfo) {
                //广告曝光
            }

            override fun onAdReceive(interstitialAdInfo: ADSuyiInterstitialAdInfo) {
                //广告加载成功
            }


            override fun onAdClose(interstitialAdInfo: ADSuyiInterstitialAdInfo) {
                //广告关闭
            }

            override fun onAdClick(interstitialAdInfo: ADSuyiInterstitialAdInfo) {
                //广告点击
            }

        })
    }

    public fun removeAdvHandler() {
        // Clears only this what-code, so other messages on the handler stay queued.
        if (handler.hasMessages(INTERSTITIAL_ID_SMALL)) {
            handler.removeMessages(INTERSTITIAL_ID_SMALL)
        }
    }

    private fun startAdvHandler() {
        // Cancelling first keeps only one load pending. For example, entries at 0 s and 3 s give a
        // single load at 9 s.
        removeAdvHandler()
        handler.sendEmptyMessageDelayed(INTERSTITIAL_ID_SMALL, 6000)
    }

    override fun onPause() {
        super.onPause()
        // Leaving before the 6 seconds pass cancels the ad, and the next entry starts a new
        // countdown.
        removeAdvHandler()

    }

}
