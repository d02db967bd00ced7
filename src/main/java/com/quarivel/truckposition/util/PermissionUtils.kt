/*
 * Wraps Android runtime permission checks and requests for storage, camera, phone state and
 * location. Each public get* method passes a label, a purpose text and a permission list to
 * requestPermissions. That method returns true at once when no check is needed or everything is
 * granted. Otherwise it starts an asynchronous flow and returns false: it may first show an
 * explanation dialog, then either opens the app settings page for permanently denied permissions
 * or asks the system for only the denied ones. Requested permissions are recorded in the
 * "permission_requests" shared preferences so a later call can tell a never-asked permission from
 * a blocked one. The activity's result should then be passed to onRequestPermissionsResult.
 */
package com.quarivel.truckposition.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * Runtime permissions exist only from API 23 (M). Below that, every check in this object
     * treats permissions as granted and nothing is requested.
     */
    private val isNeedCheckPermission: Boolean
        get() = AndroidUtils.sdkInt >= Build.VERSION_CODES.M

    val readPermission: String
        get() = Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Returns true only when both storage permissions are already held. False means a dialog, a
     * system request or the settings page was started, and the outcome arrives later.
     */
    fun getExternalStoragePermissions(activity: Activity, requestCode: Int, purpose: String): Boolean {
        return requestPermissions(
                activity,
                requestCode,
                "【存储权限】",
                purpose,
                readPermission,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun getCameraPermissions(activity: Activity, requestCode: Int, purpose: String): Boolean {
        return requestPermissions(
                activity,
                requestCode,
                "【相机权限】、【存储权限】",
                purpose,
                Manifest.permission.CAMERA,
                readPermission,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun getAliPayPermissions(activity: Activity, requestCode: Int, purpose: String): Boolean {
        return requestPermissions(
                activity,
                requestCode,
                "【电话权限】、【存储权限】",
                purpose,
                Manifest.permission.READ_PHONE_STATE,
                readPermission,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Asks for both coarse and fine location, with the same contract as the other get* methods:
     * true means usable now, false means a result is pending.
     */
    fun getLocationPermissions(activity: Activity, requestCode: Int, purpose: String): Boolean {
        return requestPermissions(
                activity,
                requestCode,
                "【定位权限】",
                purpose,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * permissionStr and purpose only feed the dialog text. permissions is the full set to check,
     * and only its denied members are actually requested.
     */
    private fun requestPermissions(activity: Activity,
                                   requestCode: Int,
                                   permissionStr: String,
                                   purpose: String,
                                   vararg permissions: String): Boolean {
        if (!isNeedCheckPermission) {
            return true
        }
        // When all are granted, nothing is shown and the caller can proceed immediately.
        return if (hasPermissions(activity, *permissions)) {
            true
        } else {
            val context: Context = activity
            // When this returns true, the settings or system request runs inside the dialog
            // callback rather than straight away.
            if (DataUtils.isNeedPermissions(context)) {
                DialogUtils.showRequestPermissionsDialog(context, "货车定位申请获取${permissionStr}，用于${purpose}") {
                    // A permanently denied permission cannot be requested again, so the user is
                    // sent to the app details page instead.
                    if (deniedRequestPermissionsAgain(activity, *permissions)) {
                        startApplicationDetailsSettings(activity)
                    } else {
                        val deniedList = getDeniedPermissions(activity, *permissions)
                        if (deniedList != null) {
                            // Marking before the request lets deniedRequestPermissionsAgain later
                            // treat a missing rationale as a permanent denial rather than a
                            // first-time ask.
                            markRequested(activity, deniedList)
                            ActivityCompat.requestPermissions(activity, deniedList.toTypedArray(), requestCode)
                        }
                    }
                }
            } else {
                if (deniedRequestPermissionsAgain(activity, *permissions)) {
                    startApplicationDetailsSettings(context)
                } else {
                    val deniedList = getDeniedPermissions(activity, *permissions)
                    if (deniedList != null) {
                        markRequested(activity, deniedList)
                        ActivityCompat.requestPermissions(activity, deniedList.toTypedArray(), requestCode)
                    }
                }
            }
            // False is returned on every path that reaches here, because the grant result is only
            // known later through onRequestPermissionsResult.
            false
        }
    }

    /**
     * Opens the system app details screen for this package, where the user can grant permissions
     * by hand. The parameter accepts any Context.
     */
    fun startApplicationDetailsSettings(activity: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    /**
     * Opens the screen that lets this package install unknown apps. Any exception from building or
     * starting the intent is swallowed, so nothing happens when it cannot be shown.
     */
    fun toInstallPermissionSettingIntent(activity: Activity, requestCode: Int) {
        try {
            val packageURI = Uri.parse("package:" + activity.packageName)
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
        }
    }

    // True when a permission is denied and the system will no longer show its request dialog
    private fun deniedRequestPermissionsAgain(activity: Activity, vararg permissions: String): Boolean {
        if (!isNeedCheckPermission) {
            return false
        }
        val deniedList = getDeniedPermissions(activity, *permissions)
        for (i in deniedList!!.indices) {
            // A denied permission that was requested before and has no rationale to show means the
            // user chose not to be asked again.
            if (ContextCompat.checkSelfPermission(activity, deniedList[i]) == PackageManager.PERMISSION_DENIED
                    && wasRequested(activity, deniedList[i])
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, deniedList[i])) {
                return true
            }
        }
        return false
    }

    /**
     * Stores a true flag per permission name. apply writes asynchronously, and nothing in this
     * object ever clears these flags.
     */
    private fun markRequested(context: Context, permissions: List<String>) {
        val editor = context.getSharedPreferences("permission_requests", Context.MODE_PRIVATE).edit()
        for (permission in permissions) {
            editor.putBoolean(permission, true)
        }
        editor.apply()
    }

    /**
     * False for any permission never passed to markRequested.
     */
    private fun wasRequested(context: Context, permission: String): Boolean {
        return context.getSharedPreferences("permission_requests", Context.MODE_PRIVATE).getBoolean(permission, false)
    }

    // Returns null when nothing is denied
    internal fun getDeniedPermissions(activity: Activity, vararg permissions: String): List<String>? {
        if (!isNeedCheckPermission) {
            return null
        }
        // The list is created only on the first denied permission, so a fully granted set, an
        // empty set and API levels below 23 all yield null rather than an empty list.
        var deniedList: MutableList<String>? = null
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                if (deniedList == null) {
                    deniedList = ArrayList()
                }
                deniedList.add(permissions[i])
            }
        }
        return deniedList
    }

    private fun hasPermissions(activity: Activity, vararg permissions: String): Boolean {
        if (!isNeedCheckPermission) {
            return true
        }
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * isAllGranted becomes false at the first non-granted result. With empty arrays, size is -1,
     * so the loop never runs and true is reported. requestCode is passed through unchanged.
     */
    fun onRequestPermissionsResult(requestCode: Int,
                                   permissions: Array<out String?>,
                                   grantResults: IntArray,
                                   callBack: OnRequestPermissionsResultCallbacks) {
        var isAllGranted = true
        var i = 0
        val size = permissions.size - 1
        while (i <= size) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false
                break
            }
            i++
        }
        callBack.onPermissionsGranted(requestCode, isAllGranted)
    }

    /**
     * Only logs each permission with its PackageManager check code and changes nothing.
     */
    fun checkPermissions(context: Context, vararg permissions: String) {
        for (permission in permissions) {
            val checkSelfPermission = ContextCompat.checkSelfPermission(context, permission)
            LogUtils.getInstance().e("$permission == $checkSelfPermission")
        }
    }

    fun isCameraPermissions(context: Context): Boolean {
        return isPermissions(context, Manifest.permission.CAMERA)
    }

    fun isLocationPermissions(context: Context): Boolean {
        return isPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun isStoragePermissions(context: Context): Boolean {
        return isPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Only checks and never requests. Returns false on the first denied permission, and true below
     * API 23.
     */
    private fun isPermissions(context: Context, vararg permissions: String): Boolean {
        if (!isNeedCheckPermission) {
            return true
        }
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    interface OnRequestPermissionsResultCallbacks {
        fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean)
    }

    fun requestCameraPermissions(activity: Activity, requestCode: Int) {
        requestDeniedPermissions(activity, requestCode, Manifest.permission.CAMERA)
    }

    fun requestLocationPermissions(activity: Activity, requestCode: Int) {
        requestDeniedPermissions(activity, requestCode, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun requestStoragePermissions(activity: Activity, requestCode: Int) {
        requestDeniedPermissions(activity, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Requests the denied permissions without a dialog or a settings fallback, marking them as
     * requested first. Does nothing when all are granted.
     */
    private fun requestDeniedPermissions(activity: Activity, requestCode: Int, vararg permissions: String) {
        val deniedPermissions = getDeniedPermissions(activity, *permissions)
        if (deniedPermissions != null) {
            markRequested(activity, deniedPermissions)
            val strings = deniedPermissions.toTypedArray()
            ActivityCompat.requestPermissions(activity, strings, requestCode)
        }
    }
}
