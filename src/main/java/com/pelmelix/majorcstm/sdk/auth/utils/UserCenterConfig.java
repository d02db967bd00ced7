package com.pelmelix.majorcstm.sdk.auth.utils;

import android.app.Application;

import com.pelmelix.majorcstm.sdk.auth.BuildConfig;

/**
 * SDK configuration: the built config carries the app name; the static fields hold what init and
 * the server handed back.
 */
public class UserCenterConfig {
    /** 接口地址；JVM 系统属性 truck.host 设置时两者都用它 */
    private static final String HOST = "https://ucenter.example/";
    private static final String VEHICLE_HOST = "https://ucenter-vehicle.example/";

    /**
     * Left null until the host sets it; ToastUtils shows nothing while it is null.
     */
    public static Application app;
    public static boolean isOnline;
    /**
     * On by default only in debug builds.
     */
    public static boolean enableLog = BuildConfig.DEBUG;
    public static String ticket;
    public static String appUserId;
    /** 接入方名称，用于权限提示语 */
    public static String merchantName = "";
    public static String protocolUrl;
    public static String protocolUrl2;
    public static String preAuthBookUrl;
    public static String preKnowBookUrl;

    private String appName;

    public static String getHost() {
        // When the property is set, getHost and getVehicleHost both return the same value.
        return System.getProperty("truck.host", HOST);
    }

    public static String getVehicleHost() {
        return System.getProperty("truck.host", VEHICLE_HOST);
    }

    /**
     * Takes over the app name of the config that UserMajorSDK holds.
     */
    public static void initConfig() {
        // merchantName keeps its previous value, "" at first, when there is no config or the
        // config has no app name.
        UserCenterConfig config = UserMajorSDK.getInstance().getConfig();
        if (config != null && config.appName != null) {
            merchantName = config.appName;
        }
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Named like the class, so callers write UserCenterConfig.Builder().setAppName(...).build().
     */
    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private String appName;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public UserCenterConfig build() {
            UserCenterConfig config = new UserCenterConfig();
            // appName can only be read through initConfig.
            config.appName = appName;
            return config;
        }
    }
}
