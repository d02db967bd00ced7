/*
 * Runs the launch screen: it reads the deep link and push message from the intent, shows the
 * privacy dialogs until the user agrees, then starts SDKs and config requests and chooses between
 * a Huawei splash ad, a third-party splash ad or no ad. Server responses arrive through LiveData
 * observers that write settings to local storage. Every exit route (ad closed, failed, timed out,
 * no ad, return from background) goes through startMainActivity or toMainActivity. The hasPaused
 * flag makes sure MainActivity is started once. The startTimeMillis and DELAY_TIMES values keep
 * the screen up for a minimum time.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd2
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener
import com.bun.miitmdid.core.MdidSdkHelper
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.AreasBean
import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.dataClass.MobileInfoRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivitySplashBinding
import com.quarivel.truckposition.dialog.ReconfirmUserPrivacyTipsDialog
import com.quarivel.truckposition.dialog.UserPrivacyTipsDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.AppUtils
import com.quarivel.truckposition.util.DataUtils.checkIsLogin
import com.quarivel.truckposition.util.DataUtils.getSessionTime
import com.quarivel.truckposition.util.DataUtils.isAgree
import com.quarivel.truckposition.util.isFirstEnter
import com.quarivel.truckposition.util.DataUtils.isHuaweiChannel
import com.quarivel.truckposition.util.DataUtils.isNoAdvertisement
import com.quarivel.truckposition.util.DataUtils.isOpenAd
import com.quarivel.truckposition.util.DataUtils.removeSessionTime
import com.quarivel.truckposition.util.DataUtils.setAgree
import com.quarivel.truckposition.util.DataUtils.setAgreeDate
import com.quarivel.truckposition.util.DataUtils.setAppChannel
import com.quarivel.truckposition.util.DataUtils.setAreaList
import com.quarivel.truckposition.util.DataUtils.setAssistantQrCode
import com.quarivel.truckposition.util.DataUtils.setAuthorizMonthlyCardDialog
import com.quarivel.truckposition.util.DataUtils.setBigCustomContact
import com.quarivel.truckposition.util.DataUtils.setCanShare
import com.quarivel.truckposition.util.DataUtils.setCompanyService
import com.quarivel.truckposition.util.DataUtils.setCompetionProduct
import com.quarivel.truckposition.util.DataUtils.setCustomerOnline
import com.quarivel.truckposition.util.DataUtils.setCustomerService
import com.quarivel.truckposition.util.DataUtils.setDataChannel
import com.quarivel.truckposition.util.setFirstEnter
import com.quarivel.truckposition.util.DataUtils.setHelpActivityUrl
import com.quarivel.truckposition.util.DataUtils.setImei
import com.quarivel.truckposition.util.DataUtils.setInitAd
import com.quarivel.truckposition.util.DataUtils.setNotTicketJumpType
import com.quarivel.truckposition.util.DataUtils.setNotTicketJumpUrl
import com.quarivel.truckposition.util.DataUtils.setOaid
import com.quarivel.truckposition.util.DataUtils.setOpenAd
import com.quarivel.truckposition.util.DataUtils.setPrecisionGreenVehicle
import com.quarivel.truckposition.util.DataUtils.setSessionTime
import com.quarivel.truckposition.util.DataUtils.setShowMyRiskEval
import com.quarivel.truckposition.util.DataUtils.setTrackFree
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.collectApp
import com.quarivel.truckposition.util.dip2px
import com.quarivel.truckposition.util.ad.HuaweiAdUtils
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.splash.SplashView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>(){

    companion object{

        /**
         * Being in the companion object, a change made here (set to 1500 on first launch) stays
         * for the rest of the process and affects later instances too.
         */
        var DELAY_TIMES = 1000L // 启动页最短停留时长（毫秒）

        /**
         * The extra keys must match the ones read back in initView; either model may be null, in
         * which case initView reads null.
         */
        fun getIntent(context: Context, deepLink: DeepLinkModel? = null, jPushMessage: JPushMessageModel? = null) =
                Intent(context, SplashActivity::class.java)
                        .putExtra("deep_link", deepLink)
                        .putExtra("jpush_msg", jPushMessage)

        fun enter(context: Context, deepLink: DeepLinkModel? = null, jPushMessage: JPushMessageModel? = null) =
                context.startActivity(getIntent(context, deepLink, jPushMessage))

    }

    // 推送消息
    private var jPushMessage: JPushMessageModel? = null
    /**
     * Baseline for the minimum display time; set in initView and reset on the first-launch branch
     * of init.
     */
    private var startTimeMillis = 0L

    // 是否已切入后台或已跳转主页面
    private var hasPaused = false

    private var isAdCreate: Boolean = false // 是否成功创建广告位

    // 深度链接
    private var deepLink: DeepLinkModel? = null

    /**
     * Only assigned in loadAdmbSpalshAd, so it must not be read on the Huawei or no-ad paths.
     */
    private lateinit var adSuyiSplashAd: ADSuyiSplashAd2

    // 再次确认用户隐私政策协议弹框
    private val showReconfirmUserPrivacyTipsDialog = {
        ReconfirmUserPrivacyTipsDialog(this).apply {
            // Cancelling here closes the app, while confirming runs the same agree flow as the
            // first dialog.
            setOnOptListener(
                    onCancel = { finish() }
            )
            {
                agree()
            }
            show()
        }
    }



    /**
     * Runs only after consent, either from setDefaultData or from agree. Ad rules: an ad is
     * considered only when this is not the first launch, the user is not VIP and ads are not
     * disabled. Even then it is shown only if isOpenAd is true, and the Huawei channel takes the
     * Huawei ad. Otherwise it goes straight to the main screen.
     */
    private val init = {
        if (checkIsLogin(this)) {
            // The access record carries the stored session time, which is then removed so the same
            // value is not reported twice.
            saveBuryPoint(SaveBuryPointRequest("access_record", sessionTime = getSessionTime(this)))
            removeSessionTime(this)
            collectApp(this, commonVm)
        }
        MdidSdkHelper.InitSdk(applicationContext, true) { _, supplier ->
            supplier?.let { setOaid(this, it.oaid) }
        }
        setImei(this)

        commonVm.getListByType("14,18,19,22,23,24,26,27,30,31,35,36,38,39,40")

        commonVm.vivoAdSwitch()

        bookKeepingVm.getCityCodeList()

        val (imei, osType) = AndroidUtils.getUniqueIdModel(this)
        commonVm.mobileInfo(MobileInfoRequest(imei = imei, osType = osType))

        if (!isFirstEnter(this) && !checkVip(this) && !isNoAdvertisement(this)){
            val isOpenAd = isOpenAd(this)
            if (isOpenAd) {
                if (isHuaweiChannel(this)) loadHuaweiSpalshAd()
                else {
                    // Starts the 3.5 s fallback before the ad request, so a slow or silent ad SDK
                    // cannot leave the user on the splash screen.
                    startMainActivityIfAdTimesOut()
                    loadAdmbSpalshAd()
                }

            } else startMainActivity()
        } else {
            if (isFirstEnter(this)) {
                // Resetting the start time and raising the minimum to 1500 ms keeps a first launch
                // on screen for 1.5 s counted from this point, not from initView.
                startTimeMillis = System.currentTimeMillis()
                DELAY_TIMES = 1500L
            }
            isOpenAd(this)
            setFirstEnter(this)
            // 首页
            startMainActivity()
        }
    }

    override fun getViewBinding() = ActivitySplashBinding.inflate(layoutInflater)

    override fun initView() {
        // 深度链接
        deepLink = intent.getSerializableExtra("deep_link") as DeepLinkModel?
        // 极光推送消息
        jPushMessage = intent.getSerializableExtra("jpush_msg") as JPushMessageModel?

        startTimeMillis = System.currentTimeMillis()
        // Clears the ad-initialised flag at every launch before any ad code runs.
        setInitAd(this, false)
        setSessionTime(this)
        // Observers are registered here, before setDefaultData triggers the requests in init, so
        // each response has a receiver.
        initResponse()
        binding.ivLogo.setImageResource(
                // 根据是否是华为渠道
                // 展示对应的产品图片
                if (isHuaweiChannel(this)) R.mipmap.img_splash_create_bottom1
                else R.mipmap.img_splash_create_bottom
        )
    }

    override fun setDefaultData() {
        showUserPrivacyTipsDialog()
    }

    private fun initResponse() = commonVm.run {

        // A 200 response stores the switch, which isOpenAd reads when init chooses the ad path.
        vivoAdSwitchData.observe(this@SplashActivity) { (code, vivoSwitch) ->
            if (code == 200) setOpenAd(this@SplashActivity, vivoSwitch)
        }

        // 同意协议后 直接接口判断 用户隐私政策 是否重新确认
        checkNeedUpdateProtocolData.observe(this@SplashActivity) { (code, needUpdate) ->
            if (code == 200) {
                // A true hasAgreeAgain clears the stored agreement; null or false leave it
                // unchanged.
                val hasAgreeAgain = needUpdate?.hasAgreeAgain
                if (hasAgreeAgain == true){
                    setAgree(this@SplashActivity, false)
                }
            }
        }

        // 协议签署时间
        saveAppUserConcealProtocolData.observe(this@SplashActivity) { (code) ->
            if (code != 200) {
                // The agreement time is stored locally only when the upload did not return 200.
                setAgreeDate(this@SplashActivity, System.currentTimeMillis())
            }
        }

        // 配置参数
        getListByTypeData.observe(this@SplashActivity) { (code, cardType) ->
            if (code != 200) return@observe
            // A non-200 response returns early, so every setting below keeps its earlier stored
            // value. Fields that are null are passed on as null, except the ones wrapped in let,
            // which are skipped.
            setCanShare(this@SplashActivity, cardType?.fmShareSwitch)
            setAssistantQrCode(this@SplashActivity, cardType?.assistantQrCode)
            setAuthorizMonthlyCardDialog(this@SplashActivity, cardType?.authorizMonthlyCardDialog)
            setBigCustomContact(this@SplashActivity, cardType?.bigCustomContact)
            cardType?.let { setCustomerService(this@SplashActivity, it) }
            setTrackFree(this@SplashActivity, cardType?.whetherFuzzyTrackQueryIsEnabled,
                    cardType?.whetherAccurateTrackQueryIsEnabled)
            setHelpActivityUrl(this@SplashActivity, cardType?.activityFreeHelpJumpUrl)
            setNotTicketJumpType(this@SplashActivity, cardType?.androidNoTicketJumpType)
            setNotTicketJumpUrl(this@SplashActivity, cardType?.androidNoTicketJumpUrl)
            cardType?.let { setCustomerOnline(this@SplashActivity, it) }
            setShowMyRiskEval(this@SplashActivity, cardType?.personalCenterDriveEvaShow10092)
            setCompanyService(this@SplashActivity, cardType)
            setCompetionProduct(this@SplashActivity, cardType)
            // Stores false when the field or the whole config is null.
            setPrecisionGreenVehicle(this@SplashActivity, cardType?.precisionGreenVehicle ?: false)
            // 最终数据上报渠道
            cardType?.let { setDataChannel(this@SplashActivity, it) }
        }

        // 城市编码列表
        bookKeepingVm.getCityCodeListData.observe(this@SplashActivity) { (code, areaList) ->
            if (code == 200) areaList?.let { setAreaList(this@SplashActivity, AreasBean(it.toMutableList())) }
        }
    }


    private fun showUserPrivacyTipsDialog() {
        // Users who agreed before skip both dialogs; the protocol-update check is requested only
        // for logged-in users, since its result is used only then.
        if (isAgree(this)) {
            // 同意协议
            init()
            // 这个只有登录了以后调用才有用
            if (checkLogin(this)) commonVm.checkNeedUpdateProtocol()
        } else {
            // Rejecting opens the reconfirm dialog instead of closing, giving the user a second
            // chance to agree.
            UserPrivacyTipsDialog(this).apply {
                setOnOptListener(
                        disagree = { showReconfirmUserPrivacyTipsDialog() }
                ){
                    agree()
                }
                show()
            }
        }
    }

    /**
     * Order matters: the SDKs that need consent are started and the agreement stored before init
     * runs, because init calls those SDKs and toMainActivity requires isAgree.
     */
    private val agree = {

        // 初始化需用户同意后才能使用的SDK
        MyApplication.instance().initUserMajorSDK()

        setAgree(this)

        // 保存渠道
        setAppChannel(this, AppUtils.getAppChannel())


        // 记录签署协议时间：已登录则上报，未登录则本地保存
        val nowTime = System.currentTimeMillis()
        if (checkLogin(this)) commonVm.saveAppUserConcealProtocol(nowTime)
        else setAgreeDate(this, nowTime)
        AppUtils.init(this)
        init()
    }



    /**
     * Navigates on the timeout message only while the window has focus; returning false lets the
     * message go on to default handling.
     */
    private val timeoutHandler: Handler = Handler { msg ->
        if (hasWindowFocus()) {
            // 在切换到后台情况下，不加载App主页面
            LogUtils.getInstance().e("收到华为广告展示超时消息时的回调处理")
            startMainActivity()
        }
        false
    }

    /**
     * 华为开屏广告
     */
    private fun loadHuaweiSpalshAd(){
        // 创建加载参数对象
        val param: AdParam = AdParam.Builder().build()
        // The Huawei container is made visible before loading so the SplashView can draw into it.
        binding.viewHuaweiAdSplash.rlHuaweiAdSplash.visibility = View.VISIBLE
        // 创建开屏广告加载监听器
        val splashAdLoadListener: SplashView.SplashAdLoadListener =
                object : SplashView.SplashAdLoadListener() {
                    override fun onAdLoaded() {
                        // 广告加载成功时调用
                        LogUtils.getInstance().e("华为广告加载成功")
                        // Marks the ad as created; the 3.5 s fallback is not started on this path,
                        // so only the timeout message below can end a load that never reports
                        // back.
                        isAdCreate = true
                    }
        
                    override fun onAdFailedToLoad(errorCode: Int) {
                        // 广告加载失败，跳转至App主界面
                        LogUtils.getInstance().e("华为广告加载失败时调用, 跳转至App主界面")
                        // Both failure and dismissal go through startMainActivity, so the minimum
                        // display time still applies.
                        startMainActivity()
                     }
        
                    override fun onAdDismissed() {
                        // 广告展示完毕时调用
                        // 跳转至App主界面
                        LogUtils.getInstance().e("华为广告展示完毕时调用, 跳转至App主界面")
                        startMainActivity()
                    }
                }
        // 设置应用竖屏显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 加载开屏广告
        binding.viewHuaweiAdSplash.splashAdView.sloganResId = R.mipmap.default_slogan
        binding.viewHuaweiAdSplash.splashAdView.setLogo(findViewById(R.id.logo_area))
        binding.viewHuaweiAdSplash.splashAdView.setAudioFocusType(1)
        // The load is made for portrait, matching the requested orientation set just above.
        binding.viewHuaweiAdSplash.splashAdView.load("YOUR_HUAWEI_SPLASH_AD_ID", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, param, splashAdLoadListener)

        // 启动定时任务，10秒后发送超时消息
        timeoutHandler.removeMessages(HuaweiAdUtils.MSG_AD_TIMEOUT)
        // Timeout for the Huawei ad: after 10 s message MSG_AD_TIMEOUT fires, and the handler
        // navigates only while the window has focus. Earlier pending messages are removed first so
        // that only one timer runs.
        timeoutHandler.sendEmptyMessageDelayed(HuaweiAdUtils.MSG_AD_TIMEOUT, HuaweiAdUtils.AD_TIMEOUT.toLong())
    }

    /**
     * Removing the timeout and setting hasPaused means no navigation starts while the app is in
     * the background; delayed toMainActivity calls that fire meanwhile do nothing.
     */
    override fun onStop() {
        // 在APP切入后台切换到别的页面时，移除华为广告的定时任务
        timeoutHandler.removeMessages(HuaweiAdUtils.MSG_AD_TIMEOUT)
        hasPaused = true
        super.onStop()
    }

    /**
     * On return from the background the flag is cleared and navigation retried; since elapsed time
     * counts from the original start, this usually goes straight to the main screen.
     */
    override fun onRestart() {
        super.onRestart()
        hasPaused = false
        LogUtils.getInstance().e("onRestart")
        startMainActivity()
    }

    /**
     * 艾迪莫伯 广告接入
     */
    private fun loadAdmbSpalshAd(){
        val viewAdmb = binding.viewAdmbAdSplash
        adSuyiSplashAd = ADSuyiSplashAd2(this)
        adSuyiSplashAd.apply {
            // 广告高度为屏幕高度减去底部 150dp
            val skipHeight = dip2px(this@SplashActivity, 150F)
            val extraParams = ADSuyiExtraParams.Builder()
                    .adSize(ADSuyiAdSize(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels - skipHeight))
                    .build()
            setLocalExtraParams(extraParams)
            // 非沉浸式广告
            setImmersive(false)
            setOnlySupportPlatform(null) // 设置为null或者空集合为全支持
            // 设置跳过视图
            setSkipView(viewAdmb.skipView, 5000) // 跳过按钮如果需要自定义，通过此处设置
            setListener(object : ADSuyiSplashAdListener() {
                /**
                 * 倒计时（开屏专属时间回调）
                 * @param countdownSeconds 剩余时长（秒）
                 */
                override fun onADTick(countdownSeconds: Long) {
                    LogUtils.getInstance().e("艾迪莫伯广告倒计时剩余时长（单位秒）$countdownSeconds")
                }
                
                override fun onReward(adSuyiAdInfo: ADSuyiAdInfo?) {
                    LogUtils.getInstance().e("艾迪莫伯广告奖励回调...")
                }

                override fun onAdSkip(adSuyiAdInfo: ADSuyiAdInfo) {
                    /**
                     * 广告跳过/点击跳过
                     * 注意：该回调不一定准确，埋点数据仅供参考。
                     */
                    LogUtils.getInstance().e("艾迪莫伯广告跳过回调，不一定准确，埋点数据仅供参考... ")
                }

                override fun onAdReceive(adSuyiAdInfo: ADSuyiAdInfo) {
                    // Setting isAdCreate stops the 3.5 s fallback from navigating; the ad is shown
                    // at once in the container, which is only made visible here.
                    isAdCreate = true
                    viewAdmb.rlAdmbAdSplash.visibility = View.VISIBLE
                    adSuyiSplashAd.showSplash(viewAdmb.splashContainer)
                    LogUtils.getInstance().e("艾迪莫伯广告获取成功回调... ")
                }

                override fun onAdExpose(adSuyiAdInfo: ADSuyiAdInfo) {
                    LogUtils.getInstance().e("艾迪莫伯广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败")
                }

                override fun onAdClick(adSuyiAdInfo: ADSuyiAdInfo) {
                    LogUtils.getInstance().e("艾迪莫伯广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败")
                }

                // Closing is the normal exit for this ad: a bury point with pop type 2 is sent,
                // then navigation follows the minimum-time rule.
                override fun onAdClose(adSuyiAdInfo: ADSuyiAdInfo) {
                    LogUtils.getInstance().e("艾迪莫伯广告关闭回调，需要在此进行页面跳转")
                    saveAdBuryPoint(2)
                    startMainActivity()
                }

                // On failure the SDK may give a null error, which is logged as text before leaving
                // the splash screen.
                override fun onAdFailed(adSuyiError: ADSuyiError?) {
                    LogUtils.getInstance().e("艾迪莫伯广告获取失败 : ")
                    LogUtils.getInstance().e(adSuyiError.toString())
                    startMainActivity()
                }

            })
            loadAd("YOUR_ADSUYI_SPLASH_POS_ID")
        }
    }

    /**
     * Sends a "BEFORE_AD_STASTICS" bury point with the given pop type; the other fields are fixed.
     */
    private fun saveAdBuryPoint(popTypes: Int) =
            saveBuryPoint(SaveBuryPointRequest("BEFORE_AD_STASTICS", null, popTypes, null, 0, "10"))
    /**
     * 保证启动页至少展示 DELAY_TIMES 毫秒后再进入主页面
     */
    private fun startMainActivity() {
        // Example with DELAY_TIMES 1000: a call 600 ms after start waits 400 ms, a call at 1200 ms
        // navigates at once, and a call at exactly 1000 ms waits 0 ms in a coroutine.
        val duringTimeMillis = System.currentTimeMillis() - this.startTimeMillis
        LogUtils.getInstance().e("间隔了${duringTimeMillis}ms")
        if (duringTimeMillis > DELAY_TIMES) toMainActivity() else{
            // The coroutine is tied to lifecycleScope, so it is cancelled if the activity is
            // destroyed before the delay ends.
            lifecycleScope.launch {
                delay(DELAY_TIMES - duringTimeMillis)
                toMainActivity()
            }
        }
    }

    /**
     * Waits 3.5 s and skips the minimum-time check, since 3.5 s already exceeds DELAY_TIMES in
     * both cases set here.
     */
    private fun startMainActivityIfAdTimesOut() {
        lifecycleScope.launch {
            delay(3500)
            if (!isAdCreate){
                toMainActivity()
            }
        }
    }

    private fun toMainActivity() {
        // Several callers can reach this (ad close, failure, timeouts, onRestart), so hasPaused is
        // set before starting MainActivity. That makes only the first call start it, and calls
        // while stopped or before consent do nothing.
        if (isAgree(this) && !hasPaused){
            hasPaused = true
            MainActivity.enter(this, deepLink, jPushMessage)
            finish()
        }
    }

}
