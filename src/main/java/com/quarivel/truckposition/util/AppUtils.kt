/*
 * Reads the app's channel from manifest meta-data and its version from PackageManager. init passes
 * that channel to UMConfigure.init, and the header comment says this runs after the user accepts
 * the agreement.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.quarivel.truckposition.MyApplication
import com.umeng.commonsdk.UMConfigure

/**
 * 应用信息（渠道、版本）与用户同意协议后才初始化的SDK
 */
object AppUtils {

    /** 渠道号：清单里 meta-data UMENG_CHANNEL 的值 */
    fun getAppChannel(): String {
        val context = MyApplication.instance()
        // GET_META_DATA is needed, or metaData comes back null. A missing key also gives "".
        val appInfo = context.packageManager.getApplicationInfo(context.applicationInfo.packageName, PackageManager.GET_META_DATA)
        return appInfo.metaData?.get(Constants.UMENG_CHANNEL)?.toString() ?: ""
    }

    fun getVersionCodeStr(): String {
        val context = MyApplication.instance()
        // The package's versionCode is returned as a decimal string.
        return context.packageManager.getPackageInfo(context.applicationInfo.packageName, 0).versionCode.toString()
    }

    fun getVersionName(activity: Activity): String =
        activity.packageManager.getPackageInfo(activity.applicationInfo.packageName, 0).versionName ?: ""

    /** 友盟统计 */
    fun init(context: Context) {
        // The channel is read again from the manifest on every call to init.
        UMConfigure.init(context, Constants.UMENG_APP_KEY, getAppChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
