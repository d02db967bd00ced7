/*
 * Hosts one WebView page whose URL comes from the launching intent, and turns navigations to a
 * fixed set of sentinel URLs into native actions: closing, sharing to WeChat, opening other
 * screens, dialling, saving an image or starting auth flows. Share flags set when a share starts
 * are read in onResume, which calls back into the page's JavaScript. File-chooser callbacks held
 * by the chrome client are completed in onActivityResult. Share-link replies arrive through
 * LiveData observers on commonVm that initResponse registers before the page loads. Permission
 * results come back through PermissionUtils to onPermissionsGranted, which resumes the camera,
 * gallery or download step by its request code.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SaveOrUpdateZyUserRequest
import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus
import com.quarivel.truckposition.data.eventbus.NotLoginEvent
import com.quarivel.truckposition.databinding.ActivityWebviewBinding
import com.quarivel.truckposition.dialog.ShareDialog
import com.quarivel.truckposition.dialog.ToShareDialog
import com.quarivel.truckposition.dialog.UpdateHeadimgDialog
import com.quarivel.truckposition.util.ActivityUtils
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.ImageUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.PhotoUtils
import com.quarivel.truckposition.util.ShareSdkUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.callPhone
import com.quarivel.truckposition.util.checkLogin
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.util.toVehicleAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewActivity : BaseActivity<ActivityWebviewBinding>(), PermissionUtils.OnRequestPermissionsResultCallbacks {

    /**
     * Assigned in initView from the "loadUrl" extra, or empty if that extra is missing.
     * setDefaultData, onResume and the chrome client read it, so they must not run before
     * initView. reload() can replace it with a regenerated URL.
     */
    private lateinit var loadUrl: String

    /**
     * Callback for the single-Uri file chooser. Each pending callback is answered once, with a URI
     * or with null, and is then cleared so it cannot be answered a second time.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Array-form callback from onShowFileChooser. When both callbacks are set, onActivityResult
     * answers this one and not uploadMessage.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Path of the file handed to the camera. onActivityResult reads it back when the camera result
     * has no data URI.
     */
    private var cameraFilePath: String? = null
    /**
     * Text after the download sentinel prefix. It is kept in a field so downloadImg can still run
     * later from onPermissionsGranted, after storage permission is granted.
     */
    private var downloadImgUrl: String? = null

    /**
     * Set as soon as the share dialog starts a WeChat share. On the next onResume the page's
     * startRaffle is called once and the flag is cleared.
     */
    private var isShareSuccess = false
    /**
     * Set by the SaveOrUpdateZyUserRequest event and read by reload() on the next resume.
     */
    private var isReload = false
    /**
     * Set when a free-help share link arrives and is sent. onResume reads it once and calls the
     * page's shareSuccess.
     */
    private var isToShareSuccess = false
    /**
     * Filled by the getShareLinkData observer. While it is null or empty, the share sentinel shows
     * a toast and fetches the link again instead of sharing.
     */
    private var shareLink: String? = null
    /**
     * Option picked in ToShareDialog. Options 0 and 2 share a mini program; any other option
     * shares a web page or an image. The value is also appended to the link as helpActiveFrom.
     */
    private var shareBtnSource = 0
    /**
     * Same role as isToShareSuccess but for the big turntable share. Both flags lead to the same
     * shareSuccess JavaScript call.
     */
    private var isBigTurntableShareSuccess = false

    /**
     * Created on first use and reused for the install checks and for the customer service chat.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    /**
     * Lazy, so one dialog instance is reused. showUploadImgDialog replaces its listeners every
     * time it runs.
     */
    private val uploadImgDialog: UpdateHeadimgDialog by lazy {
        UpdateHeadimgDialog(this)
    }

    override fun getViewBinding() = ActivityWebviewBinding.inflate(layoutInflater)

    /**
     * initResponse runs first so the observers exist before the page can trigger any request. The
     * web settings and both clients are installed before loadUrl, so the very first navigation is
     * already intercepted.
     */
    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.setGoBackListener { back() }

        loadUrl = intent.getStringExtra("loadUrl") ?: ""
        LogUtils.getInstance().e("loadUrl == $loadUrl")

        WebViewUtils.setWebSettings(this, binding.wv)
        setWebChromeClient()
        setWebViewClient()

        binding.wv.loadUrl(loadUrl)
    }

    override fun setDefaultData() {
        // The user and privacy agreement pages skip this step. Every other page fetches the share
        // link (only when logged in) and reports its entry source.
        if (!loadUrl.contains("user-argeement") && !loadUrl.contains("privacy-argeement")) {
            getShareLink()
            saveSourceBuryPoint()
        }
    }

    /**
     * Runs on every return to this screen, including coming back from WeChat after a share. The
     * turntable page is asked for TurntableInfo every time. Each one-shot flag triggers its
     * JavaScript function once and is then cleared, so a later resume does not repeat the call.
     */
    override fun onResume() {
        super.onResume()
        if (loadUrl.contains("land/horsAct")) {
            WebViewUtils.loadJsFun(binding.wv, "TurntableInfo")
        }
        if (isShareSuccess) {
            WebViewUtils.loadJsFun(binding.wv, "startRaffle")
            isShareSuccess = false
        }
        if (isToShareSuccess) {
            WebViewUtils.loadJsFun(binding.wv, "shareSuccess")
            isToShareSuccess = false
        }
        if (isBigTurntableShareSuccess) {
            WebViewUtils.loadJsFun(binding.wv, "shareSuccess")
            isBigTurntableShareSuccess = false
        }

        // Runs after the JavaScript calls above. It does something only if a user-update event
        // arrived earlier.
        reload()
    }

    private fun reload() {
        // Only the tickets-activity page is rebuilt: its URL is regenerated by
        // WebViewUtils.getAuthActivityUrl and loaded again. On any other page the flag stays set,
        // because it is cleared only inside this branch.
        if (isReload && loadUrl.contains("tickets-activity")) {
            loadUrl = WebViewUtils.getAuthActivityUrl(this)
            binding.wv.loadUrl(loadUrl)
            isReload = false
        }
    }

    /**
     * Runs on the main thread. It only marks the page for reloading; the actual reload happens in
     * onResume through reload().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SaveOrUpdateZyUserRequest) {
        isReload = true
    }

    // 根据入口来源上报埋点
    private fun saveSourceBuryPoint() {
        // -1 when the launcher passed no source. getIntent writes -1 by default as well.
        val source = intent.getIntExtra("source", -1)
        // Only the first path fragment that matches sends an event; a URL matching none sends
        // nothing. Each event maps sources to its own codes, so the same source can give different
        // codes. For example, BANNER gives "0" for the news page but "1" for the scratch page.
        if (loadUrl.contains("new-vehiclemobile/news-list")) {
            with(SaveBuryPointRequest("news_page_viewed")) {
                visitWay = when (source) {
                    Constants.Source.PUSH -> {
                        "2"
                    }

                    Constants.Source.BANNER -> {
                        "0"
                    }

                    Constants.Source.ACTIVITY -> {
                        "1"
                    }

                    Constants.Source.LINK -> {
                        "4"
                    }

                    else -> "-1"
                }
                saveBuryPoint(this)
            }
        } else if (loadUrl.contains("new-vehiclemobile/recharge-activity")) {
            with(SaveBuryPointRequest("REWARD_RECHARGE_ENTRANCE")) {
                visitWay = when (source) {
                    Constants.Source.BANNER -> {
                        "0"
                    }

                    Constants.Source.TASK -> {
                        "1"
                    }

                    else -> "-1"
                }
                saveBuryPoint(this)
            }
        } else if (loadUrl.contains("new-vehiclemobile/scratch-activity")) {
            with(SaveBuryPointRequest("OPEN_ACTIVITY")) {
                visitWay = when (source) {
                    Constants.Source.BANNER -> {
                        "1"
                    }

                    Constants.Source.ACTIVITY -> {
                        "0"
                    }

                    else -> "2"
                }
                saveBuryPoint(this)
            }
        } else if (loadUrl.contains("new-vehiclemobile/share-details")) {
            with(SaveBuryPointRequest("enter_help_activitie")) {
                visitWay = when (source) {
                    // Any source other than ACTIVITY is sent as its own number in text form, so -1
                    // becomes "-1".
                    Constants.Source.ACTIVITY -> {
                        "0"
                    }

                    else -> source.toString()
                }
                saveBuryPoint(this)
            }
        } else if (loadUrl.contains("new-vehiclemobile/share-driving-score")) {
            with(SaveBuryPointRequest("enter_grade_activities")) {
                // This event fills status rather than visitWay. BANNER gives 0, raw sources 1 and
                // 2 pass through unchanged, and any other source gives -1.
                status = when (source) {
                    Constants.Source.BANNER -> {
                        0
                    }

                    1, 2 -> {
                        source
                    }

                    else -> {
                        -1
                    }
                }
                saveBuryPoint(this)
            }
        }
    }

    private fun getShareLink() {
        // Logged-out users make no request, so shareLink stays null for them.
        if (checkLogin(this)) {
            commonVm.getShareLink()
        }
    }

    private fun initResponse() {
        // Each reply's first component is the status code and its second is the payload. Only 200
        // counts as success.
        with(commonVm) {
            // A non-200 reply is ignored without any prompt, so shareLink stays null and the share
            // sentinel keeps fetching again.
            getShareLinkData.observe(this@WebViewActivity) {
                val code = it.component1()
                val data = it.component2()
                if (code == 200) {
                    shareLink = data
                }
            }

            // Handles the reply to getFreeHelpShareLink. The success flag is set before the share
            // call, whatever that call ends in. The loading dialog is dismissed on success, on
            // failure and when the payload is null.
            getFreeHelpShareLinkData.observe(this@WebViewActivity) {
                val code = it.component1()
                val data = it.component2()
                if (code == 200) {
                    if (data != null) {
                        isToShareSuccess = true
                        if (shareBtnSource == 0 || shareBtnSource == 2) {
                            //微信
                            val jumpLink = "${data.appletsJumpLink}&helpActiveFrom=$shareBtnSource&helpActiveToken=${DataUtils.getUserId(this@WebViewActivity)}"
                            ShareSdkUtils.shareWXMiniProgram(this@WebViewActivity, data.title, "shareurl", jumpLink, R.mipmap.img_thumb_data)
                        } else {
                            val schar = if (data.jumpLink.contains("?")) "&" else "?"
                            val jumpLink = "${data.jumpLink}${schar}helpActiveFrom=$shareBtnSource&helpActiveToken=${DataUtils.getUserId(this@WebViewActivity)}"
                            ShareSdkUtils.shareWebPageToWechat(this@WebViewActivity, data.title, data.content, jumpLink, 1)
                        }
                    }
                } else {
                    showUnifiedErrorPrompt(this@WebViewActivity, it)
                }
                dismissLoadingDialog()
            }

            // Same flow as the free-help observer, but it sets isBigTurntableShareSuccess. Options
            // other than 0 and 2 share a poster bitmap, so no link is built for them.
            bigTurntableShareData.observe(this@WebViewActivity) {
                val code = it.component1()
                val data = it.component2()
                if (code == 200) {
                    if (data != null) {
                        isBigTurntableShareSuccess = true
                        if (shareBtnSource == 0 || shareBtnSource == 2) {
                            //微信
                            val jumpLink = "${data.appletsJumpLink}&helpActiveFrom=$shareBtnSource&helpActiveToken=${DataUtils.getUserId(this@WebViewActivity)}"
                            ShareSdkUtils.shareWXMiniProgram(this@WebViewActivity, data.title, "shareurl", jumpLink, R.mipmap.img_thumb_data)
                        } else {
                            ShareSdkUtils.shareImageToWechat(this@WebViewActivity, ShareSdkUtils.getBitmap(this@WebViewActivity, R.mipmap.img_poster))
                        }
                    }
                } else {
                    showUnifiedErrorPrompt(this@WebViewActivity, it)
                }
                dismissLoadingDialog()
            }

            // Handles the reply to shareLink(type). The whole payload is passed to
            // WatermarkCameraUtils, which shares it as a mini program.
            shareLinkData.observe(this@WebViewActivity) {
                val code = it.component1()
                val data = it.component2()
                if (code == 200) {
                    if (data != null) {
                        WatermarkCameraUtils.shareWXMiniProgram(this@WebViewActivity, data)
                    }
                } else {
                    showUnifiedErrorPrompt(this@WebViewActivity, it)
                }
                dismissLoadingDialog()
            }
        }
    }

    private fun setWebViewClient() {
        // Returning true means the app handled the URL and the WebView does not navigate. Only
        // URLs that match no branch return false and load normally. Branches are tried in order;
        // some match the URL exactly, others by prefix, and some by prefix after lowercasing the
        // URL.
        binding.wv.webViewClient = object : WebViewClient() {
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, requestUrl: String): Boolean {
                LogUtils.getInstance().e("requestUrl == $requestUrl")
                // Any of these three URLs closes the screen.
                if (requestUrl == "https://www.success.accessnetreason/" || requestUrl == "https://www.success.pop/" || requestUrl == "https://ingress.truckapp.example/truck/activity/goBack") {
                    finish()
                } else if (requestUrl == "https://ingress.truckapp.example/truck/activity/ponitsExchange") {
                    IntegralDetailActivity.enter(this@WebViewActivity)
                } else if (requestUrl.startsWith("https://ingress.truckapp.example/truck/activity/share?")) {
                    // With no link yet, the user sees a toast and a new fetch starts. The user has
                    // to tap again once the link has arrived.
                    if (shareLink.isNullOrEmpty()) {
                        this@WebViewActivity.showToast("暂不能分享")
                        getShareLink()
                    } else {
                        showShareDialog(WebViewUtils.getValueList(requestUrl))
                    }
                } else if (requestUrl == "https://ingress.truckapp.example/truck/activity/logout") {
                    postEventBus(NotLoginEvent())
                } else if (requestUrl == "https://ingress.truckapp.example/truck/activity/queryvehicle") {
                    postEventBus(MainSwitchFragmentEventBus())
                } else if (requestUrl.startsWith("https://ingress.truckapp.example/truck/activity/addOrder")) {
                    // Repeats that isFastDoubleClick flags are dropped, so a burst of sentinels
                    // opens only one order screen.
                    if (!isFastDoubleClick()) {
                        val valueList = WebViewUtils.getValueList(requestUrl)
                        // Builds the order from the merchandiseId and activityTimeId query values,
                        // with the fixed second argument 1 and pageFrom "8". The result comes back
                        // to onActivityResult under REQUEST_ADD_ORDER_CODE.
                        val createOrderBean = CreateOrderBean(
                            WebViewUtils.getValueByKey(valueList, "merchandiseId"),
                            1,
                            activityTimeId = WebViewUtils.getValueByKey(valueList, "activityTimeId"),
                            pageFrom = "8"
                        )
                        val intent = CreateOrderActivity.getIntent(this@WebViewActivity, createOrderBean)
                        startActivityForResult(intent, REQUEST_ADD_ORDER_CODE)
                    }
                } else if (requestUrl.startsWith("https://inapp.download.vehicleee/")) {
                    //下载App
                    if (!isFastDoubleClick()) {
                        val url = requestUrl.replace("https://inapp.download.vehicleee/", "")
                        ActivityUtils.startOtherAppToDownload(this@WebViewActivity, url)
                    }
                } else if (requestUrl == "https://ingress.truckapp.example/toRealNameAuth") {
                    this@WebViewActivity.toRealNameAuth(commonVm, 1)
                } else if (requestUrl == "https://ingress.truckapp.example/toVehicleAuth") {
                    // Vehicle auth needs real-name auth first. This branch only shows a toast,
                    // while goVehicleAuth below opens an auth dialog instead.
                    if (UserMajorSDKUtils.isRealNameAuth(this@WebViewActivity)) {
                        this@WebViewActivity.toVehicleAuth(commonVm)
                    } else {
                        this@WebViewActivity.showToast("请先完成实名认证")
                    }
                } else if (requestUrl == "https://ingress.truckapp.example/goRealNameAuth") {
                    if (UserMajorSDKUtils.isRealNameAuth(this@WebViewActivity)) {
                        this@WebViewActivity.showToast("您已完成实名认证，继续完成授权即可查询。")
                    } else {
                        this@WebViewActivity.toRealNameAuth(commonVm, 1)
                    }
                } else if (requestUrl == "https://ingress.truckapp.example/goVehicleAuth") {
                    if (UserMajorSDKUtils.isRealNameAuth(this@WebViewActivity)) {
                        this@WebViewActivity.toVehicleAuth(commonVm)
                    } else {
                        DialogUtils.showToAuthDialog(this@WebViewActivity, commonVm)
                    }
                } else if (requestUrl.startsWith("https://www.sunrk.toshop")) {
                    //跳转商城
                    ShopActivity.enter(this@WebViewActivity, source = 6)
                } else if (requestUrl.startsWith("https://www.sunrk.towelfarecenter")) {
                    //跳转福利中心
                    val intent = ActivityCenterActivity.getIntent(this@WebViewActivity)
                    // The result comes back as REQUEST_CODE_TO_WELFARE_CENTER, which reruns the
                    // page's init.
                    startActivityForResult(intent, REQUEST_CODE_TO_WELFARE_CENTER)
                } else if (requestUrl.startsWith("https://hgj.phone/")) {
                    val phone = requestUrl.replace("https://hgj.phone/", "")
                    LogUtils.getInstance().e("phone == $phone")
                    callPhone(this@WebViewActivity, phone)
                } else if (requestUrl.startsWith("https://hgj.downloadimg/")) {
                    //下载图片
                    downloadImgUrl = requestUrl.replace("https://hgj.downloadimg/", "")
                    LogUtils.getInstance().e("downloadImgUrl == $downloadImgUrl")
                    // When this returns true the image is downloaded at once. Otherwise the
                    // permission result comes back through onPermissionsGranted with
                    // PERMISSION_DOWNLOAD_IMG, which then downloads.
                    if (PermissionUtils.getExternalStoragePermissions(this@WebViewActivity, PERMISSION_DOWNLOAD_IMG, "保存图片至本地")) {
                        downloadImg()
                    }
                } else if (requestUrl.startsWith("https://hgj.vno/")) {
                    //跳转VNO
                    VnoActivity.enter(this@WebViewActivity, false)
                } else if (requestUrl == "https://hgj.share/" || requestUrl == "https://hgj.share") {
                    //跳转分享
                    showToShareDialog()
                } else if (requestUrl == "https://hgj.share/risk") {
                    // Requests share type 0; the shareLinkData observer handles the reply.
                    shareLink(0)
                } else if (requestUrl.equals("https://hgj.toShare/", true) || requestUrl.equals("https://hgj.toShare", true)) {
                    //跳转分享
                    showToShareBigTurntableDialog()
                } else if (requestUrl.startsWith("https://hgj.toprofitanalysis")) {
                    // In example mode the profit analysis screen is not opened. Otherwise it opens
                    // and this page closes.
                    if (intent.getBooleanExtra("IS_EXAMPLE", false)) {
                        this@WebViewActivity.showToast("快去新建货运任务记录数据吧！")
                    } else {
                        ProfitAnalysisMainActivity.enter(this@WebViewActivity)
                        finish()
                    }
                } else if (requestUrl.lowercase().startsWith("https://hgj.contactcustomerservice")) {
                    // The match runs on the lowercased URL, so the sentinel works in any letter
                    // case.
                    WXUtils.openCustomerServiceChat(this@WebViewActivity, wxApi, DataUtils.getInsuranceCustomerUrl(this@WebViewActivity))
                } else if (requestUrl.lowercase().startsWith("https://hgj.addinsorder")) {
                    // The whole URL is lowercased before the prefix is removed, so the value
                    // passed on is lowercase too. For example, ".../addInsOrder/AB12" passes
                    // "ab12".
                    val url = requestUrl.lowercase().replace("https://hgj.addinsorder/", "")
                    InsuranceCreateOrderActivity.enter(this@WebViewActivity, url)
                    finish()
                } else {
                    return false
                }
                return true
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError) {
                // Any SSL error cancels the load, so a page with a certificate error is not shown.
                handler?.cancel()
            }
        }
    }

    private fun showToShareDialog() {
        // The dialog opens only when WeChat is installed. The chosen option is stored before the
        // request so the observer can pick the share form.
        val dialog = ToShareDialog(this)
        with(dialog) {
            setOnOptListener {
                shareBtnSource = it
                getFreeHelpShareLink()
            }
            if (WXUtils.isWXAppInstalled(this@WebViewActivity, wxApi)) {
                show()
            } else {
                this@WebViewActivity.showToast("您还未安装微信客户端！")
            }
        }
    }

    private fun showToShareBigTurntableDialog() {
        // Same as showToShareDialog, but the option triggers the big turntable share request.
        val dialog = ToShareDialog(this)
        with(dialog) {
            setOnOptListener {
                shareBtnSource = it
                bigTurntableShare()
            }
            if (WXUtils.isWXAppInstalled(this@WebViewActivity, wxApi)) {
                show()
            } else {
                this@WebViewActivity.showToast("您还未安装微信客户端！")
            }
        }
    }

    private fun getFreeHelpShareLink() {
        showLoadingDialog()
        commonVm.getFreeHelpShareLink()
    }

    private fun bigTurntableShare() {
        showLoadingDialog()
        commonVm.bigTurntableShare()
    }

    private fun shareLink(shareType: Int) {
        // Shows the loading dialog; the matching observer in initResponse dismisses it whatever
        // the reply is.
        showLoadingDialog()
        commonVm.shareLink(shareType)
    }

    private fun showShareDialog(list: List<String?>?) {
        // Both options share the same title, text and shareLink; the second one passes an extra 1
        // to the share call. isShareSuccess is set right after either call, so onResume then calls
        // startRaffle.
        val dialog = ShareDialog(this)
        with(dialog) {
            setOnOptListener({
                ShareSdkUtils.shareWebPageToWechat(this@WebViewActivity, "【新人免费查】全国货车定位、货车轨迹！",
                    "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>", shareLink ?: "")
                isShareSuccess = true
            }, {
                ShareSdkUtils.shareWebPageToWechat(this@WebViewActivity, "【新人免费查】全国货车定位、货车轨迹！",
                    "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>", shareLink ?: "", 1)
                isShareSuccess = true
            })

            if (WXUtils.isWXAppInstalled(this@WebViewActivity, wxApi)) {
                show()
            } else {
                this@WebViewActivity.showToast("您还未安装微信客户端！")
            }
        }
    }

    private fun setWebChromeClient() {
        // Both callbacks return early once the activity is finishing, so the views are not updated
        // during teardown.
        binding.wv.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (isFinishing) {
                    return
                }
                LogUtils.getInstance().e("title == $title")
                binding.layoutHeaderTitle.headerTitle.showTitle(title)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (isFinishing) {
                    return
                }
                binding.apply {
                    progressBar.progress = newProgress
                    // At 100 the progress bar is hidden. For one exact driver-search URL an
                    // overlay view is also shown; the match is exact, so the same page with a
                    // query string does not get the overlay.
                    if (newProgress == 100) {
                        progressBar.visibility = View.GONE

                        // 遮罩，设置查询司机搜索引擎不可见
                        if (loadUrl == "https://mobile.gghypt.net/platformapp/wechat/servicer-search.html") {
                            vOcclusion.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // 旧版 WebView 的文件选择回调
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                // These openFileChooser overloads store the single-Uri callback without first
                // answering one that is already pending, then open the picker dialog.
                uploadMessage = valueCallback
                showUploadImgDialog()
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String) {
                uploadMessage = valueCallback
                showUploadImgDialog()
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
                uploadMessage = valueCallback
                showUploadImgDialog()
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Any pending callback is answered with null first, so an earlier request is not
                // left waiting. Returning true tells the WebView that filePathCallback will be
                // answered.
                resetUploadMessage()
                uploadMessageAboveL = filePathCallback
                showUploadImgDialog()
                return true
            }
        }
    }

    private fun resetUploadMessage() {
        // Answering null reports that no file was chosen. Clearing the field afterwards stops a
        // second answer.
        if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    private fun showUploadImgDialog() {
        // The dialog has three actions: camera, gallery and cancel. Camera and gallery go ahead at
        // once when the permission is already held; otherwise onPermissionsGranted resumes the
        // same step. Cancel answers the page with null.
        with(uploadImgDialog) {
            setOnOptListener(
                {
                    if (PermissionUtils.getCameraPermissions(this@WebViewActivity, PERMISSION_TAKE_PHOTO, "上传图片")) {
                        takePhoto()
                    }
                },
                {
                    if (PermissionUtils.getExternalStoragePermissions(this@WebViewActivity, PERMISSION_SELECT_IMG, "上传图片")) {
                        PhotoUtils.openPic(this@WebViewActivity, REQUEST_SELECT_IMG_CODE)
                    }
                },
                {
                    resetUploadMessage()
                })
            show()
        }
    }

    private fun takePhoto() {
        // The path is saved before the camera starts, so onActivityResult can build a file URI if
        // the camera returns no data.
        val file = PhotoUtils.getFile()
        cameraFilePath = file.path
        PhotoUtils.takePicture(this, file, REQUEST_TAKE_PHOTO_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For image results with no pending callback, nothing happens. A result that is not OK
        // answers null. Order and welfare results skip this check.
        if (requestCode == REQUEST_SELECT_IMG_CODE || requestCode == REQUEST_TAKE_PHOTO_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return
            }
            if (resultCode != RESULT_OK) {
                resetUploadMessage()
                return
            }
        }

        when (requestCode) {
            REQUEST_SELECT_IMG_CODE -> {
                // The array callback goes through onActivityResultAboveL, which also reads clip
                // data; the single callback gets only data.data.
                val result = data?.data
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(data)
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result)
                    uploadMessage = null
                }
            }
            REQUEST_TAKE_PHOTO_CODE -> {
                // If the camera returns no data URI, the saved file is used instead, passed
                // through ImageUtils.getRotateNewUrl.
                val result = data?.data ?: ImageUtils.getRotateNewUrl(this, Uri.fromFile(File(cameraFilePath)))
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL!!.onReceiveValue(arrayOf(result!!))
                    uploadMessageAboveL = null
                } else if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(result)
                    uploadMessage = null
                }
            }
            REQUEST_ADD_ORDER_CODE -> {
                // The page is told only about an OK result that carries data: showDialog when
                // isSuccess is true, init otherwise.
                if (resultCode == RESULT_OK && data != null) {
                    val isSuccess = data.getBooleanExtra("isSuccess", false)
                    WebViewUtils.loadJsFun(binding.wv, if (isSuccess) "showDialog" else "init")
                }
            }
            REQUEST_CODE_TO_WELFARE_CENTER -> {
                //福利中心
                WebViewUtils.loadJsFun(binding.wv, "init")
            }
        }
    }

    private fun onActivityResultAboveL(intent: Intent?) {
        // Builds the URI array from the result intent. When both clip data and a data string are
        // present, the single data string replaces the clip list. With neither, or with no intent,
        // null is passed.
        if (uploadMessageAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (intent != null) {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            }
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(results)
            uploadMessageAboveL = null
        }
    }

    private fun downloadImg() {
        // Does nothing when no URL was captured; the fetch and the save are left to GlideUtils.
        downloadImgUrl?.let { url ->
            GlideUtils.downloadUrlToBitmap(this, url)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionUtils, which calls onPermissionsGranted with the same
        // request code.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // When every permission was granted, each request code resumes the step that asked for it.
        // Otherwise a dialog names the feature that needs the permission. A file callback that is
        // still pending stays set after a denial.
        when (requestCode) {
            PERMISSION_TAKE_PHOTO -> if (isAllGranted) {
                takePhoto()
            } else {
                DialogUtils.showPermissionDialog(this, "拍照")
            }
            PERMISSION_SELECT_IMG -> if (isAllGranted) {
                PhotoUtils.openPic(this, REQUEST_SELECT_IMG_CODE)
            } else {
                DialogUtils.showPermissionDialog(this, "选相册")
            }
            PERMISSION_DOWNLOAD_IMG -> if (isAllGranted) {
                downloadImg()
            } else {
                DialogUtils.showPermissionDialog(this, "下载")
            }
            else -> {}
        }
    }

    private fun back() {
        // Steps back through the WebView history first and closes the screen only when there is no
        // history. Both the header button and system back use this method.
        with(binding.wv) {
            if (canGoBack()) {
                goBack()
            } else {
                finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        back()
    }

    companion object {

        /**
         * All seven request and permission codes have distinct values.
         */
        private const val REQUEST_SELECT_IMG_CODE = 101
        private const val REQUEST_TAKE_PHOTO_CODE = 102

        private const val PERMISSION_TAKE_PHOTO = 103
        private const val PERMISSION_SELECT_IMG = 104
        private const val REQUEST_ADD_ORDER_CODE = 105
        private const val REQUEST_CODE_TO_WELFARE_CENTER = 106
        private const val PERMISSION_DOWNLOAD_IMG = 107

        /**
         * Only loadUrl is required. source defaults to -1, the same default that
         * saveSourceBuryPoint reads back. isExample stops the profit analysis jump.
         */
        fun getIntent(context: Context, loadUrl: String, source: Int = -1, isExample: Boolean = false): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("loadUrl", loadUrl)
            intent.putExtra("source", source)
            intent.putExtra("IS_EXAMPLE", isExample)
            return intent
        }

        fun enter(context: Context, loadUrl: String, source: Int = -1, isExample: Boolean = false) {
            context.startActivity(getIntent(context, loadUrl, source, isExample))
        }
    }
}
