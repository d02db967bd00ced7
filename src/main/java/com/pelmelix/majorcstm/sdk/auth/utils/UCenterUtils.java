/*
 * Static helpers for input checks, click throttling, pixel sizes, file-to-Base64 reading and
 * clearing web data.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

public class UCenterUtils {
    /**
     * Exactly eleven digits: a 1, then 3 to 9, then nine more; the anchors reject spaces and a
     * leading plus sign.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Shared by all callers, so one accepted click throttles every caller for 500 ms.
     */
    private static long lastClickTime;

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * True for a click less than 500 ms after the last accepted one.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Rejected clicks leave lastClickTime alone: accepted at 1000, a tap at 1300 is rejected,
        // one at 1600 is 600 later and accepted. A zero or negative gap is accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to nearest: 15 dp at density 1.5 gives
        // 22.5 + 0.5, cast to 23.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // A missing platform dimension gives id 0 and a height of 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * The file's bytes as Base64; type "1" gives it on one line.
     */
    public static String getImageStr(String path, String type) {
        try (InputStream in = new FileInputStream(path)) {
            // Sized from the file length; read is looped because one call may return fewer bytes,
            // and only the bytes read are encoded.
            byte[] data = new byte[(int) new File(path).length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            // Any type but "1", null included, gets DEFAULT, which breaks the output into lines.
            return Base64.encodeToString(data, 0, read, "1".equals(type) ? Base64.NO_WRAP : Base64.DEFAULT);
        } catch (Exception e) {
            ALog.e("UCenterUtils", "读取图片失败 - " + e);
            return null;
        }
    }

    /**
     * 通知媒体库刷新图片
     */
    public static void refreshPIC(File file, Context context) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static void clearWebViewData() {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }
}
