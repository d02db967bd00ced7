// Stand-in for Umeng U-Link (com.umeng.umlink.MobclickLink). There is no link service here: a wake-up link's own
// path and query parameters are handed to onLink on the main looper; an opaque link reports onError.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (uri.isOpaque()) {
                listener.onError("not a wake-up link: " + uri);
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            for (String k : uri.getQueryParameterNames()) params.put(k, uri.getQueryParameter(k));
            listener.onLink(uri.getPath() == null ? "" : uri.getPath(), params);
        });
    }
}
