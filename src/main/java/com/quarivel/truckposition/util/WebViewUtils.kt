/*
 * Configures WebViews, calls JavaScript functions in a loaded page, and builds the addresses of
 * the app's web pages. Each page address joins one of several fixed host prefixes with a path.
 * Unless a false flag is passed, addSuffix then appends the app name and the stored session id,
 * once as token and once as sessionid. The query parameters of an address can be split back out
 * with getUrlAllValues, getValueList and getValueByKey. The object holds no state of its own, and
 * session and user ids are read from DataUtils on every call.
 */
package com.quarivel.truckposition.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled,JavascriptInterface")
object WebViewUtils {
    fun setWebDataSuffixPath(context: Context){
        // setDataDirectorySuffix exists only from API 28, so older versions skip it. The platform
        // requires this call before any WebView is created in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix("com.quarivel.truckposition")
        }
    }

    fun setWebSettings(context:Context, mWebView: WebView){
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true
        // 开启DOM storage API 功能
        webSettings.domStorageEnabled = true

        val dir = context.cacheDir.absolutePath
        // 该方法让webview从内容和页面布局两方面去自适应手机屏幕
        webSettings.useWideViewPort = true
        // 设置此属性，可任意比例缩放
        webSettings.loadWithOverviewMode = true
        // 设置出现缩放工具
        webSettings.setSupportZoom(true)
        // Built-in zoom is turned on but its on-screen buttons are hidden, so pinch zoom works
        // without showing any controls.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        //缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.blockNetworkImage = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Android 5.0+ 支持混合模式，可加载Http内容
            // 设置Web视图是否允许WebView混合内容。在Lollipop之前，WebView可以被认为是一种兼容模式，
            // 在这种模式下，一个安全的站点基本加载在安全连接上，其引用包含在不安全的内容中
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    /**
     * H5加载js方法
     * @param wv 指定WebView
     * @param funName js方法名
     * @param value js方法参数
     */
    fun loadJsFun(wv: WebView, funName: String, value:String? = null
    ) {
        LogUtils.getInstance().e("funName = $funName")
        LogUtils.getInstance().e("value = $value")
        // The call is built as javascript:funName(value), with value inserted as-is. Callers must
        // pass it already written as a JavaScript literal: value "'a'" gives javascript:f('a'),
        // and null gives f().
        var js = "javascript:" + funName + "("
        if (value != null){
            js = js + value
        }
        js += ")"
        LogUtils.getInstance().e(js)
        // evaluateJavascript needs API 19, which is the first version above JELLY_BEAN_MR2 (18),
        // and its result is only logged. Older versions run the javascript: URL through loadUrl,
        // which returns no result.
        if (AndroidUtils.getSdkInt() > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            wv.evaluateJavascript(js) { value -> LogUtils.getInstance().e(value) }
        } else {
            wv.loadUrl(js)
        }
    }

    /**
     * These lambda properties take a Context. Passing false means the page address gets no appName
     * or session parameters.
     */
    val getUserProtocolUrl = { context: Context -> getBaseLoadUrl(context, "user-argeement", false) }

    val getPrivacyPolicyUrl = { context: Context -> getBaseLoadUrl(context, "privacy-argeement", false) }

    val getNewCarAuthAgreementUrl = { context: Context -> getNewBaseLoadUrl(context, "new-vehiclemobile/new-car-auth-agreement") }

    val getHardwareInstructionUrl = { context: Context -> getNewBaseLoadUrl(context, "new-vehiclemobile/hardware-agreement", false) }

    val getFeedBackUrl = { context: Context -> getBaseLoadUrl(context, "feedback") }

    val getAccessNetReasonUrl = { context: Context -> getBaseLoadUrl(context, "access-net-reason", false) }

    /**
     * The url argument is a complete address, not a path under a host prefix. Because it already
     * contains "?id=", addSuffix joins its parameters with "&".
     */
    val getNoticeUrl: (Context, String, String) -> String = { context: Context, url: String, noticeId: String ->
        addSuffix(context, "${url}?id=$noticeId")
    }

    /**
     * Example: "a/b" becomes "a/b?appName=VEHICLE_USER_AUTH_VEHICLE_ANDROID&token=S&sessionid=S",
     * while "a?x=1" continues with "&appName=...". The session id is appended without any
     * encoding.
     */
    fun addSuffix(context: Context, url: String): String {
        // 构造完整的请求链接
        val sessionId = DataUtils.getSessionId(context)
        val sb = StringBuilder(url)
        var index = 0
        if (url.contains("?")) {
            index = 1
        }
        sb.append(if (index == 1) "&" else "?")
        sb.append("appName=VEHICLE_USER_AUTH_VEHICLE_ANDROID").append("&token=" + sessionId)
                .append("&sessionid=" + sessionId)
        return sb.toString()
    }
    /**
     * The prefix and path are joined by plain concatenation. Every prefix ends with "/", so
     * urlType must not start with one.
     */
    private fun getFullLoadUrl(context: Context, prefixUrl: String, urlType: String, isAddSuffix: Boolean = true): String {
        var whale = prefixUrl + urlType
        if (isAddSuffix) {
            whale = addSuffix(context, whale)
        }
        return whale
    }
    fun getBaseLoadUrl(context: Context, urlType: String, isAddSuffix: Boolean = true): String {
        return getFullLoadUrl(context, "https://truck.vendor.example/new-qq-mobile/", urlType, isAddSuffix)
    }
    internal fun getNewBaseLoadUrl(context: Context, urlType: String, isAddSuffix: Boolean = true): String {
        return getFullLoadUrl(context, "https://truck.vendor.example/", urlType, isAddSuffix)
    }
    private fun getZtLoadUrl(context: Context, urlType: String, isAddSuffix: Boolean = true): String {
        return getFullLoadUrl(context, "https://proxy.vendor.example/", urlType, isAddSuffix)
    }
    private fun getActivityLoadUrl(context: Context, urlType: String, isAddSuffix: Boolean = true): String {
        return getFullLoadUrl(context, "https://activity.vendor.example/", urlType, isAddSuffix)
    }

    /**
     * The path already carries "?newApp=1", so the session parameters that follow are joined with
     * "&".
     */
    val getHorsActUrl: (Context,String) -> String = { context, urlType ->
        getActivityLoadUrl(context, "land/${urlType}?newApp=1")
    }
    val getGiveTicketUrl: (Context,String,Int) -> String = { context, urlType, source ->
        getActivityLoadUrl(context, "land/${urlType}?view_source=${source}")
    }

    /**
     * When isFinish is true, paySuccess=1 is added before addSuffix runs, so addSuffix then uses
     * "&".
     */
    val getLogisticUrl: (Context,Boolean) -> String = { context, isFinish ->
        var url = "new-vehiclemobile/logistic"
        if (isFinish) {
            url += "?paySuccess=1"
        }
        getNewBaseLoadUrl(context, url)
    }

    /**
     * Returns the piece after the first "?" split, or null when the split yields fewer than two
     * pieces. Only the element at index 1 is kept, so any later pieces are dropped.
     */
    val getUrlAllValues: (String) -> String? = { url: String ->
        val split = getSplitList(url, "?")
        var result: String? = null
        if (split != null && split.isNotEmpty() && split.size > 1) {
            result = split[1]
        }
        result
    }

    fun getValueList(url:String):List<String>? {
        val allValues = getUrlAllValues(url)
            ?: return null
        return getSplitList(allValues,"&")
    }
    /**
     * Picks the first element that starts with "key=". For example, key "id" matches "id=5" but
     * not "uid=5". replace then removes every occurrence of the prefix, not just the leading one,
     * and a null list gives null.
     */
    fun getValueByKey(valueList:List<String>?,key:String):String? {
        val prefix = "${key}="
        return valueList?.firstOrNull {
            it.startsWith(prefix)
        }?.run {
            this.replace(prefix, "")
        }
    }

    fun getUrl(id:String): String {
        // The system property truck.host, when set, replaces the default host. Its value must end
        // with "/", and no session parameters are added.
        return (System.getProperty("truck.host") ?: "https://file-ingress.vendor.example/") + "whale-nas-manager-server/pass/proxy/$id"
    }

    val getProblemFeedbackUrl: (Context,Int) -> String = { context, feedbackId ->
        getNewBaseLoadUrl(context, "new-vehiclemobile/problem-feedback?feedbackId=$feedbackId", false)
    }

    /**
     * 信用授权
     */
    val getEeAttestationUrl: (Context) -> String = { context ->
        var loadUrl = "new-vehiclemobile/ee-attestation"
        val appUserId = DataUtils.getZjAppUserId(context)
        if (appUserId.isNotEmpty()) {
            // appUserId is added only when it is non-empty. addSuffix then chooses "?" or "&"
            // depending on whether a query is already present.
            loadUrl += "?appUserId=$appUserId"
        }
        getNewBaseLoadUrl(context, loadUrl,true)
    }

    /**
     * The "?" here comes after "#", so this query and the appended session parameters all belong
     * to the fragment. They are not part of the query string sent to the server.
     */
    val getBookkeepingUrl: (Context,Boolean) -> String = { context,hasTask ->
        getNewBaseLoadUrl(context, "vehicle-bookkeeping/#/pages/login/index?redirect_url=month_report" +
                "&hideNavbar=true&hasTask=${hasTask}")
    }

    fun getShareDrivingScoreUrl(context: Context): String {
        return getNewBaseLoadUrl(context, "new-vehiclemobile/share-driving-score")
    }
    fun getVipServiceAgreementUrl(context: Context): String {
        return getBaseLoadUrl(context, "vip-service-agreement", false)
    }
    /**
     * 模糊交叉协议
     */
    fun getFuzzyCrossAgreementUrl(context: Context): String {
        return getNewBaseLoadUrl(context, "new-vehiclemobile/fuzzy-crossAgreement")
    }

    /**
     * 卡车服务授权协议
     */
    fun getNewAuthAgreementUrl(context: Context): String {
        return getNewBaseLoadUrl(context, "new-vehiclemobile/new-auth-agreement")
    }

    /**
     * 账户管理
     */
    fun getZtUserMobileUrl(context: Context): String {
        return getZtLoadUrl(context, "user-mobile/bill/shared?productGroupCode=product_group_truck")
    }
    /**
     * 信息授权-活动
     */
    fun getAuthActivityUrl(context: Context): String {
        var loadUrl = "new-vehiclemobile/tickets-activity"
        val appUserId = DataUtils.getZjAppUserId(context)
        // As with getEeAttestationUrl, the user id is added only when it is non-empty, and the
        // session parameters are always added.
        if (appUserId.isNotEmpty()) {
            loadUrl += "?appUserId=$appUserId"
        }
        return getNewBaseLoadUrl(context, loadUrl)
    }
    /**
     * 充值区活动
     */
    fun getRechargeActivityUrl(context: Context): String {
        var loadUrl = "new-vehiclemobile/recharge-activity"
        return getNewBaseLoadUrl(context, loadUrl)
    }

    /**
     * 车险
     */
    fun getInsOrderUrl(context: Context,productId:String,productCode:String,
                       orderId:String = "", pageType:Int = 0): String {
        // The base address comes from DataUtils rather than from a fixed prefix. orderId and
        // pageType are included only when orderId is non-empty, and the session parameters are
        // always appended with "&".
        var loadUrl = "${DataUtils.getInsuranceProduct(context)}?productId=${productId}&productCode=${productCode}"
        if (orderId.isNotEmpty()) {
            loadUrl += "&orderId=${orderId}&pageType=${pageType}"
        }
        return addSuffix(context, loadUrl)
    }
    fun getCaptchaUrl(context: Context): String {
        // This page is requested without any session or app parameters.
        return getNewBaseLoadUrl(context,"new-vehiclemobile/t_captcha.html", false)
    }

}
