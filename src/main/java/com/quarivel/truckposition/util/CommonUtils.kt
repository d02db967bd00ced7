/*
 * Collects Android helpers used across the app: error toasts, a click debouncer, clipboard access,
 * login and VIP gates, permission-checked dialing, routing to the authentication screens, number
 * and phone formatting, ID-number format checks and reporting of installed competitor apps. Most
 * are extensions on Context or Activity that reach system services or read stored values through
 * DataUtils, so each acts on whatever Context the caller passes. The top-level vars are
 * process-wide mutable state shared by every caller. The gates chain: isVip calls isLogin, which
 * calls checkLogin and opens the login screen on failure, before checkVip decides whether the
 * open-VIP dialog appears.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.activity.PersonAuthActivity
import com.quarivel.truckposition.activity.RealNameAuthActivity
import com.quarivel.truckposition.activity.VehicleAuthActivity
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.widget.IdcardValidator
import com.yanzhenjie.permission.AndPermission

import org.greenrobot.eventbus.EventBus

import java.util.regex.Pattern

/**
 * Top-level mutable Int shared by every caller in the process; this file only declares it,
 * starting at 0.
 */
var CURRENT_CREATE_ORDER_TAG = 0

/**
 * The response is destructured by its first and third components. NOT_LOGIN and KICK_OUT show
 * nothing here, THROWABLE is only logged, and any other code shows the message as a toast when it
 * is non-null.
 */
fun Context.showUnifiedErrorPrompt(dataResponse: DataResponse<*>){
    val (errorcode, _, message) = dataResponse

    when(errorcode){
        HttpConstants.Status.NOT_LOGIN -> {}
        HttpConstants.Status.KICK_OUT -> {}
        HttpConstants.Status.THROWABLE -> {LogUtils.getInstance().e(dataResponse.toString())}
        else -> {
            if(message!=null) {
                showToast(message,this)
            }
        }
    }
}
/**
 * Shared by every caller of isFastDoubleClick, so a tap on one view can suppress a tap on another
 * view within the interval.
 */
private var lastClickTime = 0L
/**
 * 快速连续点击的间隔
 * timeInterval：时间间隔
 */
fun isFastDoubleClick(timeInterval: Long = 500): Boolean {
    val currentTime = System.currentTimeMillis()
    // With the default 500, a click at 1000 after an accepted one at 700 gives 300, which is in
    // range, so it is reported as too fast; a click at 1300 gives 600 and is accepted. A negative
    // difference falls outside the range and counts as a normal click.
    if ( currentTime - lastClickTime in 0..timeInterval ) {
        LogUtils.getInstance().e("点击太快了")
        return true
    }
    // Only accepted clicks move the reference time, so a burst of rapid taps is measured from the
    // first accepted tap.
    lastClickTime = currentTime
    return false
}

/**
 * Any exception from the clipboard service shows the failure toast instead of propagating.
 */
fun Context.copyToClipboard(text: String){
    try {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text",text))
        this.showToast("复制成功")
    }catch (e:Exception){
        this.showToast("复制失败")
    }
}

fun Context.getFirstClipboard(): String{
    // Returns the first item coerced to text. It returns an empty string when there is no clip,
    // when the clip has no items or when reading throws, so callers cannot tell an empty copy from
    // a failure.
    return try {
        ((getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.takeIf { it.itemCount > 0 })?.getItemAt(0)?.coerceToText(this)?.toString() ?: ""
    }catch (e: Exception){
        LogUtils.getInstance().e("PrimaryClip获取剪切板失败")
        ""
    }
}

/**
 * Overwrites the primary clip with an empty plain-text clip rather than removing it, so
 * getFirstClipboard afterwards returns an empty string; any exception is only logged.
 */
fun Context.clearClipboard(){
    try {
        val clipboardManager = (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)

        val clipData = clipboardManager.primaryClip
        if (clipData != null && clipData.itemCount > 0) {
        }
        // 创建一个新的空的ClipData
        val newClipData = ClipData.newPlainText(null, "")
        // 设置新的ClipData到剪切板
        clipboardManager.setPrimaryClip(newClipData)

        // 在这种情况下，我们可能需要验证是否设置成功了
        if (clipboardManager.hasPrimaryClip()) {
            clipboardManager.primaryClip?.getItemAt(0)?.text
        }
    }catch (e: Exception){
        LogUtils.getInstance().e("PrimaryClip清空剪切板失败")
    }
}

/**
 * 获取当前时间
 */
val getCurTimeString = TimeUtils.getNowString("yyyy-MM-dd")

/**
 * True when the stored app channel equals any of the given names; with no arguments the result is
 * always false.
 */
fun isCanChannel(vararg channels:String): Boolean{
    return DataUtils.getAppChannel(MyApplication.instance()) in channels
}

/**
 * 判断网络是否连接
 */
fun Context.isNetworkConnected(): Boolean {
    //查看默认网络连接
    val activeNetwork = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    // A missing active network counts as not connected.
    return activeNetwork?.isAvailable ?: false
}

fun Context.isNetDisconnected() = !(isNetworkConnected())

/**
 * Unlike checkLogin, this opens the login screen when there is no session and then still returns
 * false.
 */
fun Context.isLogin():Boolean{
    val isLogin = this.checkLogin()
    if(!isLogin){
        LoginUtils.toLoginActivity(this)
    }
    return isLogin
}

/**
 * Being logged in here means only that a stored session id is non-empty.
 */
fun Context.checkLogin():Boolean {
    return DataUtils.getSessionId(this).isNotEmpty()
}

/**
 * With isOnlyJudgeVip false, a logged-out user gets the login screen and false, with no VIP
 * dialog. With it true the login step is skipped and only the stored VIP days decide. A non-VIP
 * result shows the open-VIP dialog, with visitWay passed through.
 */
fun Context.isVip(isOnlyJudgeVip:Boolean = false,visitWay:Int = 4):Boolean{
    if(!isOnlyJudgeVip && !this.isLogin()){
        return false
    }
    val isVip = this.checkVip()
    if(!isVip){

        DialogUtils.showOpenVipDialog(this,visitWay)
    }
    return isVip
}

fun Context.checkVip():Boolean{
    // Any positive day count is VIP; zero or a negative count is not.
    val vipDays = DataUtils.getVipDays(this)
    return vipDays>0
}

fun Context.isWeChatInstalled():Boolean {
    var packageInfo: PackageInfo? = null
    // A missing package throws NameNotFoundException, which is logged and leaves packageInfo null,
    // so the result is false.
    try {
        packageInfo = packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        LogUtils.getInstance().e(e.toString())
    }

    return packageInfo != null
}

/**
 * Same lookup as isWeChatInstalled, but for any package name the caller passes.
 */
fun Context.isInstallApp(packageName: String): Boolean {

    var packageInfo: PackageInfo? = null
    try {
        packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
    } catch (e: PackageManager.NameNotFoundException) {
        LogUtils.getInstance().e(e.toString())
    }

    return packageInfo != null
}

/**
 * Only logs each installed package name and returns nothing.
 */
fun Context.getPackageInfoList() {
    val packages = packageManager.getInstalledPackages(0)
    for (packageInfo in packages) {
        val packageName = packageInfo.packageName
        LogUtils.getInstance().e("packageName == $packageName")
    }
}

/**
 * Does nothing when no view has focus, because the window token is taken from the focused view.
 */
fun Activity.hideSoftInputFromWindow(){
    currentFocus?.also {
        LogUtils.getInstance().e("hideSoftInputFromWindow")
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Also needs a focused view, which becomes the target of the keyboard.
 */
fun Activity.showSoftInput(){
    currentFocus?.also {
        LogUtils.getInstance().e("showSoftInput")
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(it, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun Double.subZeroAndDot():String{
    // The plain decimal form is split, so large values have no exponent (1.0E7 gives "10000000")
    // and a value without a fraction part is returned in that plain form.
    val splitList = this.toBigDecimal().toPlainString().split(".").takeIf { it.size==2 }
    if(splitList == null){
        return this.toBigDecimal().toPlainString();
    }
    // A fraction part of all zeros drops the dot entirely, e.g. 12.0 gives "12", while 12.50
    // keeps "12.5" after trimming trailing zeros; a long fraction such as 0.1 + 0.2 is kept whole.
    return if(splitList[1].all { it == '0' }){
        splitList[0]
    }else{
        splitList[0]+"."+splitList[1].trimEnd('0')

    }
}

/**
 * Works on the text as given. A string without exactly one dot, such as "12" or "1.2.3", comes
 * back unchanged, "5.500" gives "5.5" and "7.00" gives "7".
 */
fun String.subZeroAndDot():String{
    val splitList = this.split(".").takeIf { it.size==2 }
    if(splitList == null){
        return this;
    }
    // A part after the dot of all zeros drops the dot; any other is kept without its trailing
    // zeros, however long, e.g. "3.12345678901" is returned unchanged.
    return if(splitList[1].all { it == '0' }){
        splitList[0]
    }else{
        splitList[0]+"."+splitList[1].trimEnd('0')

    }
}

/**
 * A property holding an extension lambda, called as context.callPhone(number). CALL_PHONE is
 * requested at runtime, and ACTION_CALL with a tel: URI is started only once the permission is
 * granted. The callPhone@ label lets the inner lambdas reach the Context receiver.
 */
val callPhone: Context.(telNum:String)->Unit = callPhone@{ telNum->
    val permission = android.Manifest.permission.CALL_PHONE
    AndPermission.with(this)
        .runtime()
        .permission(permission)
        .onGranted {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:$telNum")
            intent.setData(data)

            this@callPhone.startActivity(intent);
        }
        .onDenied {
            // After a never-ask-again denial, only the system settings can grant the permission,
            // so a dialog offers to open them; a plain denial just shows a toast.
            if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                AlertDialog.Builder(this).apply {
                    setTitle("设置")
                    setMessage("您没有授权拨号权限 请在设置-权限管理 中打开")
                    setPositiveButton("确定", { dialog, which ->
                        // 前往设置界面
                        AndPermission.with(this@callPhone)
                            .runtime()
                            .setting()
                            .start(2)
                    })
                    setNegativeButton("取消", { dialog, which ->

                    })
                }.show()
            } else {
                showToast("拨号权限被拒绝")
            }
        }
        .start()
}

/**
 * Posts the value to the default EventBus instance; only subscribers registered elsewhere receive
 * it.
 */
val postEventBus:(Any?) ->Unit = {
    EventBus.getDefault().post(it)
}

/**
 * A null isNewChannel falls back to DataUtils.isNewChannel(this, 1). On the new channel, a user
 * with real-name verification goes to vehicle auth and any other user goes to real-name auth.
 * Otherwise UserMajorSDKUtils is initialised first. A verified user then has the stored token for
 * vno removed before SDK vehicle auth starts. An unverified user goes to PersonAuthActivity when
 * isZjFuzzy is set, or to SDK real-name auth.
 */
fun Context.toAuthActivity(commonVm:CommonVm,vno:String?=null,isZjFuzzy: Boolean = false,isNewChannel:Boolean?=null){
    var isNewChannel = isNewChannel
    if(isNewChannel==null) isNewChannel = DataUtils.isNewChannel(this,1)
    if (isNewChannel==true) {
        if(DataUtils.isRealNameAuth(this)) {
            VehicleAuthActivity.enter(this)
        }else{
            RealNameAuthActivity.enter(this)
        }
    } else {
        UserMajorSDKUtils.isInit(this)
        if (UserMajorSDKUtils.isRealNameAuth(this)) {
            if(vno!=null){
                DataUtils.removeZjAccessToken(this,vno)
            }
            UserMajorSDKUtils.startVehicleAuthActivity(this,commonVm,vno)
        } else {
            if(isZjFuzzy) {
                PersonAuthActivity.enter(this)
            }else {
                UserMajorSDKUtils.startRealNameAuthActivity(this, commonVm)
            }
        }
    }
}
/**
 * Same channel test as toAuthActivity, but it passes the caller's type instead of 1. The SDK is
 * initialised only on the branch that uses it.
 */
fun Context.toRealNameAuth(commonVm:CommonVm?=null,type:Int,isZjFuzzy: Boolean = false,isNewChannel:Boolean?=null){
    var isNewChannel = isNewChannel
    if(isNewChannel==null) isNewChannel = DataUtils.isNewChannel(this,type)
    if (isNewChannel==true) {
        RealNameAuthActivity.enter(this)
    } else {
        if(isZjFuzzy) {
            PersonAuthActivity.enter(this)
        }else {
            UserMajorSDKUtils.isInit(this)
            UserMajorSDKUtils.startRealNameAuthActivity(this,commonVm)
        }
    }
}
/**
 * Skips the real-name check that toAuthActivity makes; on the old channel the token for vno is
 * removed before SDK vehicle auth starts.
 */
fun Context.toVehicleAuth(commonVm:CommonVm,vno:String?=null,isNewChannel:Boolean?=null){
    var isNewChannel = isNewChannel
    if(isNewChannel==null) isNewChannel = DataUtils.isNewChannel(this,1)
    if (isNewChannel==true) {
        VehicleAuthActivity.enter(this)
    } else {
        UserMajorSDKUtils.isInit(this)
        if(vno!=null){
            DataUtils.removeZjAccessToken(this,vno)
        }
        UserMajorSDKUtils.startVehicleAuthActivity(this,commonVm,vno)
    }
}

fun Context.isAppRunning(): Boolean {
    val packageName = this.packageName
    // Reports true as soon as the base activity of any listed task belongs to this package.
    val appProcessList = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(100)
    if (appProcessList.isEmpty()) {
        return false
    }
    for (ar in appProcessList) {
        if (ar.baseActivity!!.packageName == packageName) {
            return true
        }
    }
    return false
}

fun Context.dip2px(dp: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest integer: 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28.
    return (dp * scale + 0.5f).toInt()
}

fun String?.getSplitList(splitStr:String):List<String>?{
    // Null or empty input returns null rather than a list, so an empty string never yields a list
    // holding one empty element.
    if(this.isNullOrEmpty()) return null
    return this.split(splitStr)
}
fun String?.toHidePhone():String?{
    // Only 11-character strings are masked; any other length, and null, returns null. Characters 0
    // to 2 and 6 to 10 are kept and 3 to 5 are replaced, so "12345678901" becomes "123 ****
    // 78901".
    return this?.takeIf { it.length==11 }?.run{
        "${substring(0,3)} **** ${substring(6,11)}"
    }
}

/**
 * 获取系统推送开关状态
 */
fun Context.isNotificationEnabled():Boolean{
    // Any failure while reading the setting reports notifications as off.
    return try {
        NotificationManagerCompat.from(this).areNotificationsEnabled()

    }catch (e: Exception){
        LogUtils.getInstance().e(e.toString())
        false
    }
}

/**
 * 跳转至系统设置开启通知栏
 */
fun Context.gotoNotificationSetting(){
    val intent = Intent()
    // From API 26 the package goes in the platform's extra key. On API 21 to 25 the same action
    // gets the app_package and app_uid extras instead, and older versions open the app's details
    // page.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE",packageName)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package",packageName)
        intent.putExtra("app_uid", applicationInfo.uid)
    } else {
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package",packageName,null);
    }
    // NEW_TASK allows the start from a non-Activity Context such as the application.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}


/**
 * Desc 简单验证身份证号是否合法
 */
fun String.isIdCard():Boolean{
    // Accepts two shapes, both starting with a non-zero digit: 18 characters with a year beginning
    // 18, 19 or 2 followed by a digit, or 15 characters with a two-digit year. Both also need a
    // month from 01 to 12, a day-shaped pair and a final digit, X or x. Only the format is
    // checked, not a check digit.
    val regex =
        "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d" +
                "{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)"
    return Pattern.compile(regex).matcher(this).matches()
}

fun String.personIdValidation():Boolean{
    return IdcardValidator().isValidatedAllIdcard(this)
}

fun Context.isHwRecommend():Boolean{
    // The channel is read twice; the check is an exact, case-sensitive match against two fixed
    // names.
    return DataUtils.getAppChannel(this)== "huawei" || DataUtils.getAppChannel(this) == "xiaomi"
}

/**
 * 跳转到指定市场的应用详情
 */
fun Context.launchAppDetail(marketPkg: String) {
    try {
        // The app id in the URI is fixed, so the page shown does not depend on the running package
        // name. setPackage limits the intent to the given market app, and any failure, such as
        // that market being absent, is silently ignored.
        val uri = Uri.parse("market://details?id=com.quarivel.truckposition")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage(marketPkg)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: Exception) {
    }
}

/**
 * 收集app
 */
fun Context.collectApp(commonVm: CommonVm, isMustCollect:Boolean = false){
    // Runs once unless forced. isCollectApp stops later calls, but setCollectApp is written only
    // after a non-empty report is sent, so a device with none of the listed apps is checked again
    // on the next call.
    val competionProduct = DataUtils.getCompetionProduct(this)
    if(!isMustCollect && DataUtils.isCollectApp(this)){
        return
    }
    if(competionProduct!=null){
        val competionProducts = competionProduct.competionProducts ?: ""
        if(competionProduct.competionProductCollect == true && competionProducts.isNotEmpty()){
            // The configured value is a comma-separated list of package names, each checked with
            // isInstallApp; with "a,b,c" and only b installed, the report holds just "b".
            val competionProductList = competionProducts.split(",")
            val competionInstalledAppList = arrayListOf<String>()
            competionProductList.forEach {
                if(isInstallApp(it)){
                    competionInstalledAppList.add(it)
                }
            }
            if(competionInstalledAppList.isNotEmpty()){
                commonVm.saveBuryPoint(SaveBuryPointRequest(
                    "check_app",
                    competionCheckApps = competionInstalledAppList
                ))
                DataUtils.setCollectApp(this)
            }
        }
    }
}

/**
 * Begins a transaction that first removes what the manager restored into [containerId] with a
 * recreated screen, so the first page added there does not lie on top of the restored one.
 */
fun FragmentManager.beginTransactionClearing(containerId: Int): FragmentTransaction =
    beginTransaction().apply { fragments.filter { it.id == containerId }.forEach { remove(it) } }
