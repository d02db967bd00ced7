package com.pelmelix.majorcstm.sdk.auth.application;

import android.app.Application;
import android.content.Context;

/**
 * The host application, set by UserMajorSDK.init.
 */
public class UCenterApplication {
    /**
     * Both fields are static and stay null until UserMajorSDK.init sets them.
     */
    public static Context context;
    public static Application application;
}
