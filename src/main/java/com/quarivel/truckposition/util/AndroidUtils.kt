/*
 * Reads device and OS facts from Build, display metrics and Settings.Secure. Each nullable value
 * becomes "". The unique id falls back to ANDROID_ID when DataUtils returns no IMEI.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.quarivel.truckposition.MyApplication

/**
 * 设备与系统信息
 */
object AndroidUtils {

    val sdkInt: Int
        @JvmName("sdkIntValue") get() = Build.VERSION.SDK_INT

    fun getSdkInt(): Int = sdkInt

    /** 设备唯一id：ANDROID_ID */
    val uniqueID: String
        /**
         * ANDROID_ID is read through the application's ContentResolver, so no Activity is needed,
         * and a null result becomes "".
         */
        @JvmName("uniqueIDValue") get() = Settings.Secure.getString(
            MyApplication.instance().contentResolver, Settings.Secure.ANDROID_ID
        ) ?: ""

    fun getUniqueID(): String = uniqueID

    /** (imei, osType)：没有imei时用唯一id */
    fun getUniqueIdModel(activity: Activity): Pair<String, String> =
        Pair(DataUtils.getImei(activity).ifEmpty { uniqueID }, "android")

    /**
     * These are the pixel sizes of the given context's current display metrics, so width and
     * height swap with orientation.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getBuildManufacturer(): String = Build.MANUFACTURER ?: ""

    fun getBuildModel(): String = Build.MODEL ?: ""

    fun getBuildVersionRelease(): String = Build.VERSION.RELEASE ?: ""
}
