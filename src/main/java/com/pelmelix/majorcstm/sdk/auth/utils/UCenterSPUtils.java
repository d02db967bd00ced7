/*
 * Holds a private preferences file for the SDK's boolean flags; init must run with the application
 * before getInstance, which returns null until then. Writes use apply, so they reach disk in the
 * background.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class UCenterSPUtils {
    private static UCenterSPUtils instance;
    private final SharedPreferences sp;

    private UCenterSPUtils(Application application) {
        sp = application.getSharedPreferences("ucenter_sdk", Context.MODE_PRIVATE);
    }

    public static void init(Application application) {
        // Each call replaces the previous instance.
        instance = new UCenterSPUtils(application);
    }

    public static UCenterSPUtils getInstance() {
        return instance;
    }

    public void saveData(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getSaveBooleanData(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void clearData() {
        sp.edit().clear().apply();
    }
}
