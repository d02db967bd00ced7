// Stand-in for Umeng U-Link (com.umeng.umlink.MobclickLink). There is no link service here: handling a link parses
// nothing and reports onError on the main looper.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError("no link service: " + uri);
        });
    }
}
