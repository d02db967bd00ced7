/*
 * Wraps the platform logger's error, debug and info calls; each reads UserCenterConfig.enableLog
 * at call time, and a null message is logged as the text "null".
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.util.Log;

/**
 * SDK log; silent unless UserCenterConfig.enableLog is on.
 */
public class ALog {

    public static void e(String tag, String msg) {
        if (UserCenterConfig.enableLog) Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (UserCenterConfig.enableLog) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (UserCenterConfig.enableLog) Log.i(tag, String.valueOf(msg));
    }
}
