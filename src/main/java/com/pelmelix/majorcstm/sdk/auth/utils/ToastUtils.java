/*
 * Shows long toasts through UserCenterConfig.app; both overloads do nothing until that application
 * is set, and null or empty text is skipped.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void showLong(String msg) {
        if (UserCenterConfig.app != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(UserCenterConfig.app, msg, Toast.LENGTH_LONG).show();
        }
    }

    public static void showLong(int resId) {
        if (UserCenterConfig.app != null) {
            showLong(UserCenterConfig.app.getString(resId));
        }
    }
}
