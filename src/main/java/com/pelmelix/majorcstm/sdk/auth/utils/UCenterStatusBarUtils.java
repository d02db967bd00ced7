/*
 * Sorts the device into one of three codes by its lowercased manufacturer string; a null
 * manufacturer counts as empty and gives 3.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.os.Build;

public class UCenterStatusBarUtils {

    /**
     * 1 MIUI, 2 Flyme, 3 other systems.
     */
    public static int getSystemType() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("xiaomi")) {
            return 1;
        } else if (manufacturer.contains("meizu")) {
            return 2;
        }
        return 3;
    }
}
