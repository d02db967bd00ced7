// Stand-in for MSA OAID (com.bun.miitmdid.core.MdidSdkHelper). This device has no OAID service: InitSdk returns
// INIT_ERROR_DEVICE_NOSUPPORT and never calls the listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = -1;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
