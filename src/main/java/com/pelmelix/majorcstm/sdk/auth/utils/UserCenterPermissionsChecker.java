/*
 * Checks runtime permissions against the activity given at construction.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class UserCenterPermissionsChecker {
    private final Activity activity;

    public UserCenterPermissionsChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when any of the permissions is not granted.
     */
    public boolean lacksPermissions(String... permissions) {
        // Stops at the first permission not granted; with no arguments the loop is skipped and the
        // result is false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
