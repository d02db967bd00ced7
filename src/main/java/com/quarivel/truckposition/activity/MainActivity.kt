/*
 * Hosts the app's main screen: a five-column bottom tab bar that swaps fragments in one container,
 * plus the entry point for launches from links, installs and push messages. Intents built by the
 * companion carry optional link and push models. initView reads them and wires the LiveData
 * observers, and setDefaultData then opens the first tab and sends each model either to its target
 * screen or, when logged out, to login with the model attached. Tab clicks and most tab-changing
 * events go through switchTabView, which checks login and the shop-exit dialog before
 * turnToFragment picks the fragment and switchFragment shows or adds it, updating currentFragment.
 * Version checks, protocol agreement, permissions and the install-settings round trip are chained
 * through observers and result callbacks that feed one another.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.MainTabListAdapter
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.CheckVersionUpdateResponse
import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.dataClass.MainTab
import com.quarivel.truckposition.data.dataClass.PermissionsGranted
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SaveOrUpdateZyUserRequest
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.data.dataClass.ZyAuthStatisticsRequest
import com.quarivel.truckposition.data.eventbus.AddProtocolEventBus
import com.quarivel.truckposition.data.eventbus.BannerInfoDataEventBus
import com.quarivel.truckposition.data.eventbus.DialogRecordEventBus
import com.quarivel.truckposition.data.eventbus.FinishApp
import com.quarivel.truckposition.data.eventbus.HomeLocationEventBus
import com.quarivel.truckposition.data.eventbus.KickOutEvent
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.data.eventbus.LoginEventBus
import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus
import com.quarivel.truckposition.data.eventbus.NotLoginEvent
import com.quarivel.truckposition.data.eventbus.RealNameAuthEventBus
import com.quarivel.truckposition.data.eventbus.RefreshUserOrShopEventBus
import com.quarivel.truckposition.data.eventbus.ShowAuthSuccessDialogEventBus
import com.quarivel.truckposition.data.eventbus.ShowCouponReceivedDialogEventBus
import com.quarivel.truckposition.data.eventbus.ShowFuzzyLocationGuideDialogEventBus
import com.quarivel.truckposition.data.eventbus.SwitchEnterpriseEventBus
import com.quarivel.truckposition.data.eventbus.SwitchPreciseTrackEventBus
import com.quarivel.truckposition.data.eventbus.UpdateBottomTabEventBus
import com.quarivel.truckposition.data.eventbus.VehicleAuthEventBus
import com.quarivel.truckposition.databinding.ActivityMainBinding
import com.quarivel.truckposition.dialog.ExitShoppingGetFreeTicketDialog
import com.quarivel.truckposition.dialog.FuzzyLocationGuideDialog
import com.quarivel.truckposition.dialog.VersionUpdateDialog
import com.quarivel.truckposition.fragment.ActivityCenterFragment
import com.quarivel.truckposition.fragment.BookKeepingHomeFragment
import com.quarivel.truckposition.fragment.HomeFragment
import com.quarivel.truckposition.fragment.MineFragment
import com.quarivel.truckposition.fragment.RiskEvalHomeFragment
import com.quarivel.truckposition.fragment.ShopFragment
import com.quarivel.truckposition.fragment.TrackFragment
import com.quarivel.truckposition.network.repository.CommonRepository
import com.quarivel.truckposition.util.ActivityCollector
import com.quarivel.truckposition.util.ActivityUtils
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DeepLinkUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.JPushMessageUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.LoginUtils
import com.quarivel.truckposition.util.MainUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.collectApp
import com.quarivel.truckposition.util.isInstallApp
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.launchAppDetail
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.toAuthActivity
import com.quarivel.truckposition.util.toRealNameAuth
import com.umeng.analytics.MobclickAgent
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * APP主界面
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), PermissionUtils.OnRequestPermissionsResultCallbacks {
    companion object {
        /**
         * The four request codes are distinct, so onPermissionsGranted and onActivityResult can
         * tell the storage, install-settings and two QR-download flows apart. The two public codes
         * are matched in onPermissionsGranted.
         */
        const val REQUEST_CODE_DOWNLOAD_PERMISS = 1003
        const val REQUEST_CODE_DOWNLOAD_MINE_PERMISS = 1004
        private const val REQUEST_CODE_EXTERNAL_STORAGE = 1001
        private const val REQUEST_CODE_INSTALL_PERMISS = 1002
        const val BACK_PRESSED_INTERVAL = 2000//退出时间间隔：2s

        /**
         * Extras go under "deep_link" and "jpush_msg", the keys that initView and onNewIntent read
         * back with getSerializableExtra. Either model may be null, and then its launch step is
         * skipped.
         */
        fun getIntent(context: Context, deepLinkModel: DeepLinkModel? = null, jPushMessageModel: JPushMessageModel? = null): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("deep_link", deepLinkModel)
                putExtra("jpush_msg", jPushMessageModel)
            }
        }

        /**
         * 跳转到主页
         * @param deepLinkModel 唤端模型
         */
        fun enter(context: Context, deepLinkModel: DeepLinkModel? = null, jPushMessageModel: JPushMessageModel? = null) {
            context.startActivity(getIntent(context, deepLinkModel, jPushMessageModel))
        }
    }

    /**
     * Starts at 0, so the first back press, with the clock far past 2000 ms, always lands in the
     * toast branch of onBackPressed.
     */
    private var currentBackPressedTime = 0L//当前返回键点击的时间

    //fragment标签
    private val mManager: FragmentManager = supportFragmentManager
    /**
     * The fragment shown in fl_main. It is null until the first switch, so that switch commits
     * with no hide step. It is compared by identity so that switching to the tab already visible
     * does nothing.
     */
    private var currentFragment: Fragment? = null

    private var deepLink: DeepLinkModel? = null//唤端参数
    private var jPushMessage: JPushMessageModel? = null//消息参数

    /**
     * Assigned in initTabRecyclerView from initView. onResume and the shop-info observer both use
     * it, so they rely on that assignment having happened.
     */
    private lateinit var mainTabListAdapter: MainTabListAdapter

    //版本更新
    private var checkVersionUpdateResponse: CheckVersionUpdateResponse? = null//获取版本更新返回数据

    //刷新之后不用重新加载fragment
    private var locationFragment = HomeFragment()//货车位置页面
    /**
     * Each tab keeps one fragment instance, and switching hides and shows it rather than replacing
     * it. These are var because onAttachFragment swaps in restored instances.
     */
    private var trackFragment = TrackFragment()//轨迹查询页面
    private var shopFragment = ShopFragment()//积分商城页面
    private var mineFragment = MineFragment()//个人中心页面
    private var activityCenterFragment = ActivityCenterFragment()//福利中心页面
    private var bookKeepingHomeFragment = BookKeepingHomeFragment()//智能记账主页
    private var riskEvalHomeFragment = RiskEvalHomeFragment()//风险测评主页

    /**
     * 友盟唤端链接回调
     */
    private val umLinkListener: UMLinkListener = object : UMLinkListener {
        // Builds a link model from the query map; the same getDeepLinkModel call runs again when
        // onInstall has stored install parameters. A logged-in user goes straight to the link's
        // screen, and nothing opens if no model was built. Otherwise login opens with the model,
        // which may be null, attached.
        override fun onLink(path: String, params: HashMap<String, String>) {
            LogUtils.getInstance().e("-----onLink-----")
            if (path.isNotEmpty()) {
                LogUtils.getInstance().e("path = $path")
            }
            var deepLinkModel: DeepLinkModel? = null
            if (params.isNotEmpty()) {
                LogUtils.getInstance().e("显示query中的kv信息")
                deepLinkModel = DeepLinkUtils.getDeepLinkModel(params)
            }
            if (mInstall_params?.isNotEmpty() == true) {
                LogUtils.getInstance().e("显示安装参数中的kv信息")
                deepLinkModel = DeepLinkUtils.getDeepLinkModel(params)
            }
            if (checkLogin(this@MainActivity)) {
                deepLinkModel?.let {
                    DeepLinkUtils.startDeepLinkActivity(this@MainActivity, it)
                }
            } else {
                LoginUtils.toLoginActivity(this@MainActivity, deepLinkModel)
            }
        }

        // Empty params together with an empty URI string mean nothing matched, so it returns
        // early. Non-empty params are kept in mInstall_params for onLink. A non-empty URI goes
        // back to handleUMLinkURI with this same listener, which is how an install match reaches
        // onLink.
        override fun onInstall(params: HashMap<String, String>, uri: Uri) {
            LogUtils.getInstance().e("-----onInstall-----")
            if (params.isEmpty() && uri.toString().isNullOrEmpty()) {
                LogUtils.getInstance().e("没有匹配到安装参数")
                return
            }
            if (params.isNotEmpty()) {
                mInstall_params = params
            }
            if (uri.toString().isNotEmpty()) {
                MobclickLink.handleUMLinkURI(this@MainActivity, uri, this)
            }
        }

        override fun onError(error: String) {
            LogUtils.getInstance().e(error)
        }
    }
    /**
     * onInstall返回的安装参数
     */
    private var mInstall_params: HashMap<String, String>? = null
    private var shareSuccessMsg = ""//分享成功提示

    /**
     * Created on first use and then reused, so showVerisonUpdateDialog resets its listeners each
     * time before showing it.
     */
    private val versionUpdateDialog by lazy {
        VersionUpdateDialog(this)
    }

    /**
     * Tab models in display order. The adapter, switchTabView and the updates at index 3 and index
     * 4 all refer to positions in this list.
     */
    private var mainTabs: ArrayList<MainTab> = arrayListOf()//页面选项

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The casts read back the extras written by getIntent. A missing extra gives null, and
        // setDefaultData then skips its handling.
        deepLink = intent.getSerializableExtra("deep_link") as DeepLinkModel?
        jPushMessage = intent.getSerializableExtra("jpush_msg") as JPushMessageModel?

        initResponse()//初始化Response回调返回数据处理
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)//透明状态栏
        // switchTabView needs mainTabs filled and the adapter created, and both happen here.
        initTabRecyclerView()//初始化底部菜单栏
    }

    /**
     * 完成初始化操作
     */
    override fun setDefaultData() {
        // Opens index 0 first, so a tab is visible before any link, push or channel screen is
        // started on top.
        switchTabView(0)
        commonVm.vivoAdSwitch()//是否显示平台广告（true：显示）
        commonVm.getAdSwitch("")//获取广告开关（true：显示）

        // A launch carrying a data URI goes to the link SDK, and its result comes back through
        // umLinkListener.onLink or onInstall.
        intent?.data?.let {//处理友盟唤端链接
            MobclickLink.handleUMLinkURI(this, it, umLinkListener)
        }

        // Same routing as onLink: logged-in users go straight to the target and others go to login
        // with the model. The LoginEventBus handler opens event.deepLinkModel when one arrives.
        deepLink?.let {//唤端参数不为null，处理唤端事务
            if (checkLogin(this)) {
                DeepLinkUtils.startDeepLinkActivity(this, it)
            } else {//跳转到登录页面
                LoginUtils.toLoginActivity(this, it)
            }
        }
        jPushMessage?.let {//推送消息参数不为null，处理消息事务
            if (checkLogin(this)) {
                JPushMessageUtils.startJPushMessageActivity(this, it)
            } else {//跳转到登录页面
                LoginUtils.toLoginActivity(this@MainActivity, null, it)
            }
        }
        //bdsem15渠道进入保险首页
        if (DataUtils.isBdsem15Channel(this)) {
            // For this channel the insurance home screen opens over the main screen each time
            // setDefaultData runs.
            InsuranceHomeInfoActivity.enter(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // For a reused instance only the push extra and the data URI are handled. The deep_link
        // extra is read only in initView, on first creation.
        jPushMessage = intent?.getSerializableExtra("jpush_msg") as JPushMessageModel?
        jPushMessage?.let {
            LogUtils.getInstance().e(it.toString())
            if (checkLogin(this)) {
                JPushMessageUtils.startJPushMessageActivity(this, it)
            } else {//跳转到登录页面
                LoginUtils.toLoginActivity(this, null, it)
            }
        }

        intent?.data?.let {//处理友盟唤端链接
            MobclickLink.handleUMLinkURI(this, it, umLinkListener)
        }
    }

    /**
     * 切换企业
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchEnterpriseEventBus) {
        // Both refreshes feed the observers in initResponse, which store the new data and post
        // RefreshUserOrShopEventBus.
        userVm.getUserInfo()
        shopVm.getShopInfo()
    }

    override fun onResume() {
        super.onResume()
        // The message queued by a successful share is shown once when the user comes back here and
        // is then cleared, so later resumes stay silent.
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
        // A logged-in resume refreshes user and shop data. A logged-out resume clears the red dot
        // on the tab at index 4, which the shop observer otherwise sets from hasCouponWillExpire.
        if (checkLogin(this)) {
            userVm.getUserInfo()
            shopVm.getShopInfo()
            commonVm.addUv()
        } else {
            mainTabListAdapter.refreshShowRedPoint.invoke(4, false)
        }
    }

    /**
     * 初始化Response回调返回数据处理
     */
    private fun initResponse() {
        // Only a 200 response with data is stored. The event flag true marks a user refresh;
        // false, in the shop observer, marks a shop refresh.
        userVm.getUserInfoData.observe(this) {//获取用户信息返回
            val userInfoBean = it.data
            if (userInfoBean != null && it.code == 200) {
                DataUtils.setUserInfo(this, userInfoBean)
                postEventBus(RefreshUserOrShopEventBus(true))
            }
        }
        shopVm.getShopInfoData.observe(this) {//获取商城信息返回
            val shopInfoBean = it.data
            if (shopInfoBean != null && it.code == 200) {
                DataUtils.setShopInfo(this, shopInfoBean)
                postEventBus(RefreshUserOrShopEventBus(false))
                mainTabListAdapter.refreshShowRedPoint.invoke(4, shopInfoBean.hasCouponWillExpire)
            }
        }
        commonVm.vivoAdSwitchData.observe(this) {//查询是否开启平台广告返回（true：显示）
            val data = it.data
            if (it.code == 200) {
                DataUtils.setOpenAd(this, data)
            }
        }
        //接收版本更新返回数据
        commonVm.checkVersionUpdateData.observe(this) {
            // A 200 with needUpdate opens the update dialog. Any other non-null 200, or any
            // non-200, goes to showFuzzyLocationGuideDialog. A 200 with null data does neither.
            val data = it.data
            if (it.code == 200) {
                data?.let { response ->
                    if (response.needUpdate) {
                        checkVersionUpdateResponse = response
                        showVerisonUpdateDialog()
                    } else {
                        showFuzzyLocationGuideDialog()
                    }
                }
            } else {
                showFuzzyLocationGuideDialog()
            }
        }
        // Second step of the protocol flow started in the LoginEventBus handler. Once the stored
        // agreement time is saved, it is reset to 0 so the next login skips the save, and then the
        // update check runs.
        commonVm.saveAppUserConcealProtocolData.observe(this) {
            if (it.code == 200) {
                DataUtils.setAgreeDate(this, 0L)
                commonVm.checkNeedUpdateProtocol()//查询协议是否有更新
            }
        }
        //查询隐私协议是否有更新返回
        commonVm.checkNeedUpdateProtocolData.observe(this) {
            val data = it.data
            // hasAgreeAgain clears the stored agreement flag; nothing else is changed here.
            if (it.code == 200 && data != null && data.hasAgreeAgain) {//需要重新同意协议
                DataUtils.setAgree(this, false)
            }
        }
        //获取是否显示广告（true：显示）
        commonVm.getAdSwitchData.observe(this) {
            val data = it.data
            if (it.code == 200 && data != null) {
                DataUtils.setPush(this, data.adDialogSwitch)
            }
        }
        //获取助力返回判断是否显示助力弹框
        commonVm.resolveData.observe(this) {
            val data = it.data
            if (it.code == 200 && data != null) {
                // The help dialog needs both a jump link and an inviting phone; if either is null
                // or empty, it is skipped.
                if (data.jumpLink?.isNotEmpty() == true && data.invitePhone?.isNotEmpty() == true) {
                    DialogUtils.showHelpDialog(this, data)
                }
            }
        }
        //获取分享数据返回
        commonVm.shareLinkData.observe(this) {
            // The success text is only queued here and is shown by onResume after the user returns
            // from the mini program. The loading dialog closes on both outcomes.
            val data = it.data
            if (it.code == 200) {
                data?.let {
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    //唤端到微信小程序
                    WatermarkCameraUtils.shareWXMiniProgram(this, it)
                }
            } else {
                it.message?.let { msg -> showToast(msg, this) }
            }
            dismissLoadingDialog()
        }
    }

    /**
     * 版本更新Dialog
     */
    private fun showVerisonUpdateDialog() {
        // Skipped while the activity is finishing. isConfirm is shared by both callbacks: when the
        // first one does not reach a confirm path, the second shows the fuzzy-location guide, so
        // the flow after the update dialog still goes on.
        if (!isFinishing) {
            var isConfirm = false
            versionUpdateDialog.setOnOptListener({
                // For this channel the update goes through the store app named below. If that app
                // is missing, a forced update closes this screen and an optional one simply
                // returns.
                if (DataUtils.isHuaweiChannel(this)) {
                    isConfirm = true
                    val hwAppPackage = "com.huawei.appmarket"
                    if (isInstallApp(this, hwAppPackage)) {//跳转华为应用商店更新应用
                        launchAppDetail(this, hwAppPackage)
                    } else {
                        if (checkVersionUpdateResponse?.needUpdateForce == true) {
                            finish()
                        }
                    }
                } else {
                    // When storage permission is not yet held, isConfirm stays false here, and the
                    // download continues from onPermissionsGranted with
                    // REQUEST_CODE_EXTERNAL_STORAGE.
                    if (PermissionUtils.getExternalStoragePermissions(this, REQUEST_CODE_EXTERNAL_STORAGE, "版本更新")) {
                        isConfirm = true
                        checkIsAndroidInstallApk()
                    }
                }
            }, {
                if (!isConfirm) {
                    showFuzzyLocationGuideDialog()
                }
            })
            // The dialog shows only when the version observer has stored a response.
            checkVersionUpdateResponse?.let {
                versionUpdateDialog.showDialog(it)
            }
        }
    }

    /**
     * 判断Android8.X以上是否开启了允许安装apk
     */
    private fun checkIsAndroidInstallApk() {
        // The range covers API 26 through 29. For example, API 28 without install permission opens
        // settings and returns, and onActivityResult then calls this method again. API 31 goes
        // straight to the download dialog.
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.O && AndroidUtils.getSdkInt() < Build.VERSION_CODES.R) {//仅Android8.0至Android10在APP内跳转安装权限设置
            val packageManager = packageManager
            if (!packageManager.canRequestPackageInstalls()) {//判断是否已开启安装apk权限
                PermissionUtils.toInstallPermissionSettingIntent(this, REQUEST_CODE_INSTALL_PERMISS)
                return
            }
        }
        checkVersionUpdateResponse?.let {
            DialogUtils.showDownloadApkDialog(this, it)
        }
    }

    /**
     * 初始化Tab项
     */
    private fun initTabRecyclerView() {
        mainTabs.addAll(MainUtils.getMainTabs())
        //选项列表
        mainTabListAdapter = MainTabListAdapter(this, mainTabs)
        // With 5 columns, a list of five tabs fits in one row.
        binding.rvTab.layoutManager = GridLayoutManager(this, 5)
        binding.rvTab.adapter = mainTabListAdapter
        //切换选项
        mainTabListAdapter.setOnItemClickListener { position ->
            if (position == 1) {
                // Only taps on position 1 record this event; switches made in code through
                // switchTabView do not.
                saveBuryPoint(SaveBuryPointRequest(eventCode = "enter_precision_track", buttonType = "0"))
            }
            switchTabView(position)
        }
    }

    /**
     * 点击选项埋点事件
     */
    private fun clickHomepageButton(position: Int) {
        // An out-of-range position returns at once. Only SHOP and RISK_EVAL send an event; the
        // other listed types do nothing, and an unknown type returns.
        val mainTab = mainTabs.getOrNull(position) ?: return
        when (mainTab.type) {
            "LOCATION" -> {}
            "TRACK" -> {}
            "SHOP" -> {
                saveBuryPoint(SaveBuryPointRequest("enter_mall", buttonType = "0", canRefresh = "0"))
            }
            "RISK_EVAL" -> {
                saveBuryPoint(SaveBuryPointRequest("enter_grade", refreshPush = 3))
            }
            "ACTIVITY_CENTER" -> {}
            "MINE" -> {}
            else -> return
        }
    }

    /**
     * The type is uppercased before lookup, so "shop" and "SHOP" match the same tab. An index
     * outside the list, such as -1, makes getOrNull return null, and switchTabView leaves the tab
     * unchanged.
     */
    fun changeTab(tabType: String) = switchTabView(MainUtils.getTabIndex(tabType.uppercase(), mainTabs))

    /**
     * 跳转到指定tab
     */
    private fun switchTabView(position: Int) {
        val mainTab = mainTabs.getOrNull(position) ?: return
        // While logged out, tabs whose type needs login are ignored. Leaving the shop for another
        // tab before isExitShopping is set shows the exit dialog instead, and the switch does not
        // happen. Otherwise the tracking event, the selected highlight and the fragment change run
        // in that order.
        if ((!MainUtils.isNeedLoginTabType(mainTab.type) || isLogin(this))) {
            if (currentFragment == shopFragment && mainTab.type != "SHOP" && DataUtils.isExitShopping(this).not()) {
                ExitShoppingGetFreeTicketDialog(this).showDialog(commonVm)
            } else {
                clickHomepageButton(position)
                mainTabListAdapter.refreshSelectData.invoke(position)
                turnToFragment.invoke(mainTab.type)
            }
        }
    }

    /**
     * An unknown type falls back to the location fragment, but the type string itself is still
     * passed on to switchFragment.
     */
    private val turnToFragment = { type: String ->
        val showFragment = when (type) {
            "LOCATION" -> locationFragment//货车位置
            "TRACK" -> trackFragment//轨迹查询
            "SHOP" -> shopFragment//积分商城
            "BOOK_KEEPING" -> bookKeepingHomeFragment//智能记账主页
            "RISK_EVAL" -> riskEvalHomeFragment//风险测评
            "ACTIVITY_CENTER" -> activityCenterFragment//福利中心
            "MINE" -> mineFragment//个人中心
            else -> locationFragment
        }
        switchFragment(type, showFragment)
    }

    /**
     * 切换fragment事件
     */
    private val switchFragment = { type: String, showFragment: Fragment ->
        if (showFragment != currentFragment) {
            // Every switch to any fragment other than mineFragment calls removeAdvHandler on it,
            // even if mineFragment was never shown.
            if (showFragment != mineFragment) {
                mineFragment.removeAdvHandler()//隐藏个人中心页面
            }
            // An added fragment is shown and the event for its type is posted. A new one is added
            // to fl_main with no event. The current fragment is hidden in both cases, and nothing
            // is hidden on the first switch. commitAllowingStateLoss lets a switch made after
            // state saving go ahead instead of throwing.
            if (showFragment.isAdded) {
                MainUtils.postEventBus(type)
                currentFragment?.let {
                    mManager.beginTransaction().show(showFragment).hide(it).commitAllowingStateLoss()
                } ?: run {
                    mManager.beginTransaction().show(showFragment).commitAllowingStateLoss()
                }
            } else {
                currentFragment?.let {
                    mManager.beginTransaction().add(R.id.fl_main, showFragment).hide(it).commitAllowingStateLoss()
                } ?: run {
                    mManager.beginTransaction().add(R.id.fl_main, showFragment).commitAllowingStateLoss()
                }
            }
            // Set right after the commit. The transaction runs later, so the onAttachFragment call
            // it causes finds this fragment already current and does nothing.
            currentFragment = showFragment
        }
    }

    /**
     * Fragment重建时恢复引用，避免fragment重叠
     */
    override fun onAttachFragment(fragment: Fragment) {
        // After recreation, the restored fragments replace the fresh instances held in the fields.
        // Later hide and show calls then target the fragments really in fl_main instead of adding
        // a second copy over them. Each restored fragment is also made current, in attach order.
        when (fragment) {
            is HomeFragment -> {//货车位置
                locationFragment = fragment
                turnToFragment.invoke("LOCATION")
            }
            is TrackFragment -> {//轨迹查询
                trackFragment = fragment
                turnToFragment.invoke("TRACK")
            }
            is ShopFragment -> {//积分商城
                shopFragment = fragment
                turnToFragment.invoke("SHOP")
            }
            is BookKeepingHomeFragment -> {//智能记账主页
                bookKeepingHomeFragment = fragment
                turnToFragment.invoke("BOOK_KEEPING")
            }
            is ActivityCenterFragment -> {//福利中心
                activityCenterFragment = fragment
                turnToFragment.invoke("ACTIVITY_CENTER")
            }
            is RiskEvalHomeFragment -> {//风险评测
                riskEvalHomeFragment = fragment
                turnToFragment.invoke("RISK_EVAL")
            }
            is MineFragment -> {//个人中心
                mineFragment = fragment
                turnToFragment.invoke("MINE")
            }
        }
    }

    /**
     * 未登录或被踢处理
     */
    private fun notLoginOpt() {
        // Login data is cleared first, so switchTabView(0) runs as logged out and its login check
        // applies. Then other screens are closed, and home data is reset through events, with zero
        // free time.
        DataUtils.removeData(this)//清空登录信息
        switchTabView(0)
        ActivityCollector.finishAll()//关闭其他Activity界面
        MobclickAgent.onProfileSignOff()
        //回到首页相关数据需要重置
        postEventBus(HomeLocationEventBus())
        postEventBus(LeftFreeTimeEventBus(0))
    }

    /**
     * 登录成功后处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEventBus) {
        //查询所有协议是否更新或进行添加所有协议
        val agreeDate = DataUtils.getAgreeDate(this)
        // Zero means no pending agreement time, so only the update check runs. Otherwise the saved
        // time is sent first, and its observer resets it to 0 and then runs the check.
        if (agreeDate == 0L) {
            commonVm.checkNeedUpdateProtocol()//查询所有协议是否有更新
        } else {
            commonVm.saveAppUserConcealProtocol(agreeDate)//保存隐私协议
        }
        //保存登录到退出时间
        val sessionTime = DataUtils.getSessionTime(this)
        // A stored session time is reported once and then removed, so the next login does not send
        // it again.
        if (sessionTime != 0L) {
            saveBuryPoint(SaveBuryPointRequest("access_record", sessionTime = sessionTime))
            DataUtils.removeSessionTime(this)
        }
        MobclickAgent.onProfileSignIn(DataUtils.getUserId(this))//登录统计
        // Other screens are closed before the link or push target below is started, so the newly
        // started screens come after the close.
        ActivityCollector.finishAll()
        switchTabView(0)
        commonVm.bindingRegistrationId("")//绑定极光推送ID
        event.deepLinkModel?.let {
            DeepLinkUtils.startDeepLinkActivity(this, it)
        }
        event.jPushMessageModel?.let {
            JPushMessageUtils.startJPushMessageActivity(this, it)
        }
        //设置签到提醒默认开启
        ActivityUtils.setDefaultSignInReminder(this, commonVm)
        // Runs on every login, so either the guide or the banner event follows each login.
        showFuzzyLocationGuideDialog()
        collectApp(this, commonVm, true)
    }

    fun showFuzzyLocationGuideDialog() {
        //显示模糊定位引导弹框，否则通知加载Banner
        if (DataUtils.isShowFuzzy(this, 0) && DataUtils.isFuzzyLocationGuide(this).not()) {
            FuzzyLocationGuideDialog(this).show()
        } else {
            postEventBus(BannerInfoDataEventBus())
        }
    }

    /**
     * 模糊定位指南
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShowFuzzyLocationGuideDialogEventBus) {
        showFuzzyLocationGuideDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NotLoginEvent) {
        notLoginOpt()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: KickOutEvent) {
        // A kicked-out session first shows the server's message, when there is one, and then gets
        // the same reset as NotLoginEvent.
        event.message?.let {
            showToast(it, this)
        }
        notLoginOpt()
    }

    /**
     * 切换fragment事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainSwitchFragmentEventBus) {//切换fragment
        val index = MainUtils.getTabIndex(event.tabType, mainTabs)
        // An unknown tab type falls back to index 0 here, whereas changeTab leaves the tab
        // unchanged.
        switchTabView(if (index == -1) 0 else index)
        //切换至哪个选项
        event.isPreciseLocation?.let {
            // The precise/fuzzy switch happens only for TRACK when isPreciseLocation is set. The
            // track type is stored as 2 before the event is posted.
            if ("TRACK" == event.tabType) {
                //切换至轨迹查询Tab后，如果传了it，则设置切换类型为精准，并告诉轨迹查询页面切换为精准追踪
                DataUtils.setSwitchTrackType(this, 2)
                //切换模糊/精准
                postEventBus(SwitchPreciseTrackEventBus(it))//切换精准追踪
            }
        }
        //关闭其他Activity界面
        ActivityCollector.finishAll()
    }

    /**
     * 切换到首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VehicleAuthBean) {
        // A VehicleAuthBean posted on the bus returns the user to the first tab.
        switchTabView(0)
    }

    /**
     * 实名认证
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RealNameAuthEventBus) {
        toRealNameAuth(commonVm, 1)
    }

    /**
     * 车辆证件认证
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: VehicleAuthEventBus) {
        toAuthActivity(commonVm)
    }

    /**
     * 融合认证保存/修改用户接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SaveOrUpdateZyUserRequest) {
        commonVm.saveOrUpdateZyUser(event)
    }

    /**
     * 融合认证统计SDK各环节耗时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ZyAuthStatisticsRequest) {
        commonVm.zyAuthStatistics(event)
    }

    /**
     * 隐私协议更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddProtocolEventBus) {
        event.resultType?.let {
            if (it == 1) {//同意新增协议
                addProtocol()
            }
        }
    }

    /**
     * 修改第4个底部选项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateBottomTabEventBus) {
        // Only index 3 is replaced, in priority order: risk evaluation, then book keeping, then
        // the activity centre. The last branch is skipped when that tab is already in place, so no
        // redundant redraw happens. With fewer than four tabs nothing changes.
        mainTabs.getOrNull(3)?.let {
            if (DataUtils.isShowRiskEval(this)) {
                mainTabs[3] = MainTab(
                    "RISK_EVAL",
                    DataUtils.getRiskEvalName(this),
                    R.mipmap.img_risk_eval_selected,
                    R.mipmap.img_risk_eval_normal,
                    false
                )
                mainTabListAdapter.notifyItemChanged(3)
            } else if (DataUtils.isShowBookKeeping(this)) {
                mainTabs[3] = MainTab(
                    "BOOK_KEEPING",
                    DataUtils.getBookKeepingName(this),
                    R.mipmap.img_book_keeping_selected,
                    R.mipmap.img_book_keeping_normal,
                    false
                )
                mainTabListAdapter.notifyItemChanged(3)
            } else if (it.type != "ACTIVITY_CENTER") {
                mainTabs[3] = MainTab(
                    "ACTIVITY_CENTER",
                    "福利中心",
                    R.mipmap.img_activity_selected,
                    R.mipmap.img_activity_normal,
                    false
                )
                mainTabListAdapter.notifyItemChanged(3)
            }
        }
    }

    /**
     * 埋点使用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DialogRecordEventBus) {
        saveBuryPoint(SaveBuryPointRequest("dialog_record", buttonType = event.visitWay))
    }

    /**
     * 埋点使用
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SaveBuryPointRequest) {
        saveBuryPoint(event)
    }

    /**
     * 退出APP处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishApp) {
        // Closes the collected screens first, then this one.
        ActivityCollector.finishAll()
        finish()
    }

    /**
     * 接口添加协议
     */
    private fun addProtocol() {
        truckVm.addProtocol(AddProtocolRequest(1))
    }

    /**
     * 认证成功显示领取助力礼券Dialog
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShowAuthSuccessDialogEventBus) {
        // Runs in lifecycleScope, so the request is cancelled with the activity. The flag is 1 for
        // precise location and 0 otherwise. The coupon dialog event is posted only for a non-empty
        // present list.
        lifecycleScope.launch {
            val dataResponse = CommonRepository().authSuccessPresent(if (event.isPreciseLocation) 1 else 0)
            val presentListResponse = dataResponse.data
            val freeTickets = presentListResponse?.presentList
            if (freeTickets?.isNotEmpty() == true) {
                postEventBus(ShowCouponReceivedDialogEventBus(event.isPreciseLocation, freeTickets))
            }
        }
    }

    //-----------权限问题相关处理----------
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionUtils turns the raw arrays into an onPermissionsGranted call with an
        // all-granted flag.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // While the risk-evaluation fragment is current, it gets every result before the codes
        // below are checked.
        if (currentFragment == riskEvalHomeFragment) {
            riskEvalHomeFragment.optPermissionsGranted(PermissionsGranted(requestCode, isAllGranted))
        }
        when (requestCode) {
            REQUEST_CODE_EXTERNAL_STORAGE -> {//读取内部存储权限
                // Reached after the update dialog asked for storage. Granting opens the download
                // dialog directly; denial shows a dialog naming the install action.
                if (isAllGranted) {
                    checkVersionUpdateResponse?.let {
                        DialogUtils.showDownloadApkDialog(this, it)
                    }
                } else {
                    DialogUtils.showPermissionDialog(this, "安装apk")
                }
            }
            REQUEST_CODE_DOWNLOAD_PERMISS -> {
                // This code and the next differ only in which stored QR-code URL is saved.
                if (isAllGranted) {//下载二维码图片
                    GlideUtils.downloadUrlToBitmap(this, DataUtils.getAssistantQrCode(this))
                } else {
                    DialogUtils.showPermissionDialog(this, "存储")
                }
            }
            REQUEST_CODE_DOWNLOAD_MINE_PERMISS -> {
                if (isAllGranted) {//下载二维码图片
                    GlideUtils.downloadUrlToBitmap(this, DataUtils.getCustomerServiceQRCode(this))
                } else {
                    DialogUtils.showPermissionDialog(this, "存储")
                }
            }
        }
    }

    /**
     * 安装权限设置返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_INSTALL_PERMISS -> {//开启允许安装应用回调
                // Return from the install-permission settings opened by checkIsAndroidInstallApk.
                // RESULT_OK re-runs the check, which now reaches the download dialog when installs
                // are allowed.
                if (Activity.RESULT_OK == resultCode) {
                    checkIsAndroidInstallApk()//已开启权限后进行APP安装
                } else {
                    showToast("请手动开启允许安装位置来源权限")
                }
            }
        }
    }

    override fun onBackPressed() {
        // Two presses within BACK_PRESSED_INTERVAL exit. A press at 10,000 ms after one at 0 gives
        // 10,000 > 2000, so the time is stored and the toast shows. A second press at 11,500 gives
        // 1,500, so finish() runs. The toast branch never calls super, so a single press does not
        // close the screen.
        val timeInterval = System.currentTimeMillis() - currentBackPressedTime
        if (timeInterval > BACK_PRESSED_INTERVAL) {
            currentBackPressedTime = System.currentTimeMillis()
            showToast("再按一次返回键退出程序")
        } else {
            finish()
        }
    }
}
