package com.pelmelix.daka.permission.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelmelix.daka.permission.PermissionEnum;

public class PermissionUtils {
    /**
     * Preferences file that holds the last request time in epoch milliseconds, keyed by
     * PermissionEnum name.
     */
    private static final String SP_NAME = "daka_permission";
    /** 两次申请同一权限的最短间隔：48小时 */
    private static final long INTERVAL = 48L * 60 * 60 * 1000;

    /**
     * True while the last request for this permission lies less than 48 hours back; the user is
     * then sent to the settings instead of being asked again.
     */
    public static boolean isTimeOut(PermissionEnum permission, Activity activity) {
        // A stored 0, or no entry, means never requested, so the first request is never held back.
        long last = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(permission.name(), 0);
        // Example: a request 47 hours ago gives true; one 49 hours ago is beyond 172,800,000 ms
        // and gives false.
        return last > 0 && System.currentTimeMillis() - last < INTERVAL;
    }

    /**
     * apply() writes to disk in the background, but later reads of the same preferences see the
     * new value at once.
     */
    public static void saveRequestTime(PermissionEnum permission, Activity activity) {
        activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putLong(permission.name(), System.currentTimeMillis()).apply();
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void getAppDetailSettingIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
