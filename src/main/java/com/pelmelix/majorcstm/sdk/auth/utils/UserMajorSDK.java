/*
 * Acts as the single entry point of an authentication SDK: a static init stores the Application in
 * shared static config and creates or updates one volatile singleton, and host code then registers
 * UserMajorCallbackListener objects on it. Requests such as ticket init, vehicle lookup, user-id
 * validation and agreement updates each go through a new UCenterModel, paired with a static nested
 * listener that holds the SDK only weakly. Those listeners turn each response into a JSON string
 * or a status pair and call a fan-out method, which forwards it to every registered listener.
 * Closing the user center and the wait dialog are driven by in-process local broadcasts on
 * UserCenterConfig.app, which init sets, so init should run before those calls.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmelix.majorcstm.sdk.auth.activity.TwoProtocolsActivity;
import com.pelmelix.majorcstm.sdk.auth.activity.UCenterAuthActivity;
import com.pelmelix.majorcstm.sdk.auth.activity.VehicleAuthActivity;
import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.application.UCenterApplication;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.interfaces.IMainInterface;
import com.pelmelix.majorcstm.sdk.auth.listener.CallInterface;
import com.pelmelix.majorcstm.sdk.auth.listener.UserMajorCallbackListener;
import com.pelmelix.majorcstm.sdk.auth.model.UCenterModel;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Only one instance is meant to exist, held in the static volatile field and reached through
 * getInstance or created by the static init; the nested response listeners all call back into that
 * object.
 */
public class UserMajorSDK implements IMainInterface {
    /**
     * Static so the static nested listener classes can log under the same tag as the outer
     * instance.
     */
    private static String TAG = "UCenter.UserCenterSDK";
    private final String NETWORK_EXCEPTION_TIPS = "网络不给力";
    /**
     * 实名认证的当前类
     */
    private WeakReference<Activity> mWeekActivity;
    /**
     * 关闭个人中心的广播
     */
    public static final String ACTION_CLOSE_USERCENTER = "com.pelmelix.majorcstm.sdk.auth.action.ACTION_CLOSE_USERCENTER";
    /**
     * 车辆认证的回调集合
     */
    private List<UserMajorCallbackListener> callbackListenerList;

    /**
     * 网络状态判断的接收器
     */
    private NetworkChangeReceiver mNetworkChangeReceiver;
    /**
     * 广播拦截器
     */
    private IntentFilter intentFilter;

    /**
     * 单例对象
     */
    private static volatile UserMajorSDK instance = null;

    /**
     * 配置文件
     */
    private UserCenterConfig mConfig;

    /**
     * 请求码
     */
    private final int REQUEST_CODE_CERTIFICATION = 9294;

    /**
     * Used only by getInstance when init has not run yet; it leaves mConfig, callbackListenerList
     * and the network receiver null, which is why addCallbackListener creates the list lazily.
     */
    private UserMajorSDK() {

    }

    /**
     * Called only from init, after init has stored the Application in UserCenterConfig.app,
     * because the receiver registration below reads that static field.
     */
    private UserMajorSDK(UserCenterConfig config) {
        // Any exception here is printed and swallowed, so construction never fails; fields
        // assigned before the failing step keep their values.
        try {
            this.mConfig = config;
            // 注册网络状态判断广播接收器
            intentFilter = new IntentFilter();
            // The filter matches only the connectivity-change action, so the receiver is delivered
            // no other broadcasts.
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            mNetworkChangeReceiver = new NetworkChangeReceiver();
            // The list is created before the receiver is registered, so even if registerReceiver
            // throws, listeners can still be added and the fan-out methods still run.
            callbackListenerList = new ArrayList<>();
            // Registered on the Application rather than an Activity, so the registration is not
            // tied to any screen's lifecycle.
            UserCenterConfig.app.registerReceiver(mNetworkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     *
     * @param application 上下文对象
     * @param config      配置信息
     */
    public static void init(Application application, UserCenterConfig config) {
        // Takes the same class lock as the slow path of getInstance, so a concurrent init and
        // getInstance cannot both construct an instance.
        synchronized (UserMajorSDK.class) {
            // These static context fields must be set before the constructor runs, since it
            // registers the receiver on UserCenterConfig.app.
            UserCenterConfig.app = application;
            UCenterApplication.context = application;
            UCenterApplication.application = application;
            UCenterSPUtils.init(application);
            // If getInstance already built a bare instance, only the config is replaced here: the
            // receiver is not registered and the listener list stays as it was. Calling init twice
            // likewise swaps the config without registering a second receiver.
            if (instance == null) {
                instance = new UserMajorSDK(config);
            } else {
                instance.mConfig = config;
            }
            // Runs on every call to init, including re-initialisation, after the new config has
            // been stored.
            UserCenterConfig.initConfig();
        }
    }

    /**
     * 获取配置信息
     *
     * @return 返回当前配置信息
     */
    public UserCenterConfig getConfig() {
        return mConfig;
    }

    /**
     * Double-checked locking: the unsynchronised read is a fast path, and the volatile field makes
     * a fully constructed instance visible to other threads. If this runs before init, the
     * returned object has a null config until init later updates it.
     */
    public static UserMajorSDK getInstance() {
        if (null == instance) {
            synchronized (UserMajorSDK.class) {
                if (null == instance) {
                    instance = new UserMajorSDK();
                }
            }
        }
        return instance;
    }

    @Override
    public void clearCache() {
        // UCenterSPUtils is set up inside init, so this expects init to have run first.
        UCenterSPUtils.getInstance().clearData();
        UCenterUtils.clearWebViewData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs; the request code, result code and data are not examined.
        ALog.i(TAG, "onActivityResult");
    }

    /**
     * 关闭个人中心
     */
    @Override
    public void closeUserCenter() {
        // Wrapped so that a failure in the broadcast or in closing activities is printed instead
        // of thrown to the host app.
        try {
            ALog.i(TAG, "closeUserCenter");
            // The broadcast carries "destory" as true and stays inside this process; it is sent
            // before the activity stack is popped, so receivers still get it while their screens
            // exist.
            Intent intent = new Intent(ACTION_CLOSE_USERCENTER);
            intent.putExtra("destory", true);
            LocalBroadcastManager.getInstance(UserCenterConfig.app).sendBroadcast(intent);
            // Pops every activity the SDK's activity manager tracks, after the close broadcast.
            UCenterActivityManager.getScreenManager().popAllActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 授权认证回调
     *
     * @param result 授权认证结果String
     */
    public void vehicleAuthApplyCallback(String result) {
        // Logged at error level so the raw result is visible in logs whenever logging is on.
        ALog.e(TAG, "授权认证的回调 - " + result);
        // Each fan-out method iterates a copy of the list, so a listener may add or remove
        // listeners from inside its callback.
        if (callbackListenerList != null) {
            // The null check on each element is defensive: addCallbackListener never stores null.
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onVehicleAuthResult(result);
                }
            }
        }
    }

    /**
     * 实名认证回调
     *
     * @param result 实名认证结果String
     */
    public void vehicleNameAuthCallback(String result) {
        ALog.e(TAG, "实名认证成功的回调 -- " + result);
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onRealNameAuthResult(result);
                }
            }
        }
    }

    /**
     * 获取ticket的回调
     *
     * @param status 获取ticket的结果
     * @param ticket 返回的ticket
     * @param msg    返回的信息
     */
    public void vehicleInitCallback(String status, String ticket, String msg) {
        // Delivers the init outcome as three separate strings rather than one JSON string; on
        // failure the ticket is "".
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onGetTicket(status, ticket, msg);
                }
            }
        }
    }

    /**
     * 获取车辆详细信息的接口回调
     *
     * @param result 车辆详细信息的结果
     */
    public void checkVehicleAuthCallback(String result) {
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onCheckVehicleAuthInfoResult(result);
                }
            }
        }
    }

    /**
     * 验证appUserId是否合法的回调
     *
     * @param status
     * @param desc
     */
    public void validAppUserIdCallback(String status, String desc) {
        // Receives a status constant plus a description; on success the description is "", on an
        // error it is whatever the error bean carried.
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onValidAppUserIdResult(status, desc);
                }
            }
        }
    }

    /**
     * 查询协议是否已签署的接口回调
     *
     * @param result 查询协议是否已签署回调信息
     */
    public void agreementStatusCallback(String result) {
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onAgreementStatusCallback(result);
                }
            }
        }
    }

    /**
     * 更新协议签署状态的接口回调
     *
     * @param result 更新协议签署状态的回调信息
     */
    public void updateAgreementStatusCallback(String result) {
        // Forwards to onOpenAgreementCallback, the same listener method used by
        // onOpenAgreementPageCallback, so a listener receives update results and page-cancel
        // results through one method.
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onOpenAgreementCallback(result);
                }
            }
        }
    }

    /**
     * 打开两个协议后的回调
     * @param result
     */
    public void openTwoAgreementPagesCallback(String result) {
        if (callbackListenerList != null) {
            // The log line runs only when the list exists, so nothing is logged for an SDK
            // obtained from getInstance with no listener added.
            Log.e(TAG, "要传递的结果 - " + result);
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.openTwoAgreementPagesCallback(result);
                }
            }
        }
    }

    /**
     * 打开协议页面的接口回调
     *
     * @param result 打开协议页面的回调信息
     */
    public void onOpenAgreementPageCallback(String result) {
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onOpenAgreementCallback(result);
                }
            }
        }
    }

    /**
     * 发起车辆共享小程序的结果回调
     *
     * @param result 回调结果
     */
    public void vehicleShareCallback(String result) {
        if (callbackListenerList != null) {
            for (UserMajorCallbackListener listener : new ArrayList<>(callbackListenerList)) {
                if (listener != null) {
                    listener.onShareToMiniProgramResult(result);
                }
            }
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showWaitDialog() {
        // Show and hide share one action string; only the isShow extra tells a receiver which to
        // do.
        waitDialogAction("com.pelmelix.majorcstm.sdk.auth.action.WAIT_DIALOG_ACTION", true);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideWaitDialog() {
        waitDialogAction("com.pelmelix.majorcstm.sdk.auth.action.WAIT_DIALOG_ACTION", false);
    }

    /**
     * 等待界面
     *
     * @param action
     * @param isShow
     */
    private void waitDialogAction(String action, boolean isShow) {
        // Sent through LocalBroadcastManager on UserCenterConfig.app, so it reaches only receivers
        // registered in this process.
        Intent intent = new Intent(action);
        intent.putExtra("isShow", isShow);
        LocalBroadcastManager.getInstance(UserCenterConfig.app).sendBroadcast(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ALog.d(TAG, "onRequestPermissionsResult " + permissions);
    }

    public void enableLog(boolean enable) {
        // A static flag, so it changes logging for the whole process, not just this instance.
        UserCenterConfig.enableLog = enable;
    }

    /**
     * 初始化，获取对接应用的信息
     *
     * @param appId     对接应用的appId
     * @param appSecret 对接应用的appSecret
     */
    @Override
    public void initVehicleAuthInfo(Application application, String appId, String appSecret) {
        // A new model per call; the weakly held listener turns the response into an onGetTicket
        // call through vehicleInitCallback and also stores the returned ticket and agreement URLs
        // in UserCenterConfig.
        new UCenterModel().init(application, appId, appSecret, new VehicleInitSDKListener(this));
    }

    /**
     * 初始化，获取対接应用信息，暴露出的初始化接口
     *
     * @param appId     對接應用的appId
     * @param appSecret 對接應用的appSecret
     * @param appName   應用名稱
     */
    public void init(Application applicationContext, String appId, String appSecret, String appName) {
        // Sets the context, builds a config holding only the app name, runs the static init, then
        // requests the ticket; results go to the listeners registered on this object.
        UCenterApplication.context = applicationContext;
        UserCenterConfig.Builder builder = UserCenterConfig.Builder();
        builder.setAppName(appName);
        init(applicationContext, builder.build());
        initVehicleAuthInfo(applicationContext, appId, appSecret);
    }

    /**
     * 设置是否正式环境
     *
     * @param isOnline 是否正式环境
     */
    public void setOnline(boolean isOnline) {
        UserCenterConfig.isOnline = isOnline;
    }

    /**
     * 获取车辆的详细信息
     * 这里会直接返回{@link UserMajorCallbackListener#onCheckVehicleAuthInfoResult(String)}
     * 的方法，获取到需要的值
     *
     * @param plateNo    车牌号
     * @param plateColor 车牌颜色
     */
    public void getVehicleInfo(String plateNo, String plateColor) {
        // Each call starts its own request; the result, success or error, reaches listeners only
        // through checkVehicleAuthCallback.
        new UCenterModel().checkVehicleAuthInfo(plateNo, plateColor, new CheckAuthInfoSDKListener(this));
    }

    /**
     * 提供给外部的方法，用作打开协议url的接口
     *
     * @param current   当前页面
     * @param preUserId 对接用户的id
     */
    @Override
    public void onOpenAgreementPage(Activity current, String preUserId) {
        // The first callback sends an agreement update with flag "1" for preUserId, whose outcome
        // arrives through UpdateAgreeProtocolSDKListener; the second reports directly to listeners
        // without any request.
        DialogUtils.checkPrivateProtocol(current, new CallInterface() {
            @Override
            public void execute() {
                ALog.e(TAG, "同意。。。");
                //更新用户信息
                new UCenterModel().updateAgreeProtocInfo(preUserId, "1", new UpdateAgreeProtocolSDKListener(UserMajorSDK.this));
            }

            @Override
            public void cancel() {
                // Cancelling is reported with the success status plus a cancel message, so
                // listeners have to read the message to tell a cancel apart from a completed
                // update.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_SUCCESS);
                jsonObject.put("message", "取消操作");
                UserMajorSDK.this.onOpenAgreementPageCallback(JSON.toJSONString(jsonObject));
            }
        }, true);
    }

    /**
     * 暴露给外部App的接口
     * 提供给外部的方法，用作打开两个协议url的接口方法
     * @param preUserId 对接用户的App id
     * @param context   上下文对象
     */
    public void openTwoAgreementPages(String preUserId, Context context) {
        // The context may not be an Activity. Starting an activity from a non-Activity context
        // needs FLAG_ACTIVITY_NEW_TASK, which is added in that case.
        Intent intent = new Intent(context, TwoProtocolsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Passed to the started activity under the extra key "preUserId"; a null id is passed on
        // as given.
        intent.putExtra("preUserId", preUserId);
        context.startActivity(intent);
    }

    /**
     * 验证用户信息，这里对应的是认证时，合法是不返回任何参数
     * 回调查看{@link UserMajorCallbackListener#onValidAppUserIdResult(String, String)}方法
     *
     * @param appUserId
     */
    public void validAppUserId(String appUserId) {
        // An empty response produces no callback at all; otherwise the outcome comes back as a
        // status and description pair.
        new UCenterModel().authAppUserId(appUserId, new ValidAppUserIdListener(this));
    }

    /**
     * 添加回调监听
     *
     * @param listener
     */
    @Override
    public void addCallbackListener(UserMajorCallbackListener listener) {
        // Needed because an instance made by the no-arg constructor has no list yet.
        if (callbackListenerList == null) {
            callbackListenerList = new ArrayList<>();
        }
        // Null and already-registered listeners, compared with equals, are ignored, so each
        // listener is notified at most once per event.
        if (listener != null && !callbackListenerList.contains(listener)) {
            callbackListenerList.add(listener);
        }
    }

    /**
     * 移除回调监听
     *
     * @param listener
     */
    @Override
    public void removeCallbackListener(UserMajorCallbackListener listener) {
        if (callbackListenerList != null && listener != null) {
            // Since duplicates are never added, removing the first equal entry removes the
            // listener completely; unknown listeners are ignored.
            callbackListenerList.remove(listener);
        }
    }

    @Override
    public void removeAllListener() {

    }

    /**
     * 启动实名认证的界面
     *
     * @param context 上下文对象
     */
    public void startRealNameAuthActivity(Context context) {
        // Pure delegation; the activity decides how it is launched from the given context.
        UCenterAuthActivity.startActivity(context);
    }

    /**
     * 启动车辆认证的 界面
     *
     * @param context   上下文对象
     * @param appUserId 对接用户的id
     */
    public void startVehicleAuthActivity(Context context, String appUserId) {
        // Pure delegation; appUserId is handed to the vehicle auth activity unchanged.
        VehicleAuthActivity.startVehicleAuthActivity(context, appUserId);
    }

    /**
     * 检查车辆详细信息的数据回调监听
     */
    static class CheckAuthInfoSDKListener implements UserCenterAuthApi.ResponseListener<String> {
        /**
         * A weak reference, so a pending request does not by itself keep the SDK object reachable;
         * if it has been collected, the response is dropped without any callback.
         */
        public WeakReference<UserMajorSDK> weak;

        public CheckAuthInfoSDKListener(UserMajorSDK sdk) {
            this.weak = new WeakReference<>(sdk);
        }

        @Override
        public void onSuccessRsp(String data) {
            // An empty data string produces no callback, so listeners hear nothing in that case.
            UserMajorSDK sdk = weak.get();
            if (sdk != null) {
                if (!TextUtils.isEmpty(data)) {
                    // The parsed object is enriched in place: for example, {"accessToken":"t"}
                    // gains a success status, while a response without a token gains the no-result
                    // status and an errorMsg of "没有数据".
                    JSONObject result = JSON.parseObject(data);
                    if (!TextUtils.isEmpty(result.getString("accessToken"))) {
                        result.put("status", UCenterConstant.VEHICLE_STATUS_SUCCESS);
                    } else {
                        result.put("status", UCenterConstant.VEHICLE_STATUS_NO_RESULT);
                        result.put("errorMsg", "没有数据");
                    }
                    sdk.checkVehicleAuthCallback(JSON.toJSONString(result));
                }
            }
        }

        @Override
        public void onError(ResponseErrorBean error) {
            // Any exception, including one thrown by a listener during the fan-out, is swallowed
            // here.
            try {
                UserMajorSDK sdk = weak.get();
                if (sdk != null && error != null) {
                    JSONObject result = new JSONObject();
                    result.put("status", error.getStatus());
                    result.put("errorMsg", error.getErrorMsg());
                    sdk.checkVehicleAuthCallback(JSON.toJSONString(result));
                }
            } catch (Exception e) {
                /* unused */
            }
        }
    }

    /**
     * 初始化的监听
     */
    static class VehicleInitSDKListener implements UserCenterAuthApi.ResponseListener<String> {
        public WeakReference<UserMajorSDK> weak;

        public VehicleInitSDKListener(UserMajorSDK sdk) {
            this.weak = new WeakReference<>(sdk);
        }

        @Override
        public void onSuccessRsp(String data) {
            // The sdk may be null here; the static config updates below still happen in that case,
            // and only the listener notification is skipped.
            UserMajorSDK sdk = weak.get();
            ALog.e(TAG, "初始化得到的data - " + data);
            // Both failure paths make one call that reports NO_RESULT, so listeners receive
            // onGetTicket once for one failed init.
            if (data != null && !TextUtils.isEmpty(data)) {
                JSONObject jsonObject = JSON.parseObject(data);
                // A response counts as success only if it parses to an object with a non-empty
                // ticket; a parsed object without one falls to the no-result branch.
                if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("ticket"))) {
                    String ticket = jsonObject.getString("ticket");
                    String protocolUrl = jsonObject.getString("knowBookUrl");
                    String protocolUrl2 = jsonObject.getString("authBookUrl");
                    String preProtocolUrl2 = jsonObject.getString("preAuthBookUrl");
                    String preProtocolUrl1 = jsonObject.getString("preKnowBookUrl");
                    ALog.e(TAG, "初始化获取到的ticket - " + ticket + ",,加载的url - " + protocolUrl + "加载的url2 - " + protocolUrl2);
                    // These static URLs are overwritten on every successful init, with null for
                    // any key the response lacks, since fastjson getString returns null for a
                    // missing key.
                    UserCenterConfig.protocolUrl = protocolUrl;
                    UserCenterConfig.protocolUrl2 = protocolUrl2;
                    UserCenterConfig.preAuthBookUrl = preProtocolUrl2;//第三方协议1
                    UserCenterConfig.preKnowBookUrl = preProtocolUrl1;//第三方预览新协议2
                    if (!UCenterUtils.isEmpty(ticket)) {
                        UserCenterConfig.ticket = ticket;
                    }
                    if (sdk != null) {
                        // The ticket is read again from the JSON object, giving the same value
                        // that was stored in UserCenterConfig.ticket.
                        sdk.vehicleInitCallback(UCenterConstant.VEHICLE_STATUS_SUCCESS, jsonObject.getString("ticket"), "");
                    }
                } else {
                    if (sdk != null) {
                        sdk.vehicleInitCallback(UCenterConstant.VEHICLE_STATUS_NO_RESULT, "", "网络不给力");
                    }
                }
            } else {
                if (sdk != null) {
                    sdk.vehicleInitCallback(UCenterConstant.VEHICLE_STATUS_NO_RESULT, "", "网络不给力");
                }
            }
        }

        @Override
        public void onError(ResponseErrorBean error) {
            UserMajorSDK sdk = weak.get();
            if (sdk != null && error != null) {
                // Forwards the error bean's status and message, with an empty ticket; a null error
                // bean produces no callback.
                sdk.vehicleInitCallback(error.getStatus(), "", error.getMessage());
            }
        }
    }

    /**
     * 验证appUserId是否合法的回调监听
     */
    static class ValidAppUserIdListener implements UserCenterAuthApi.ResponseListener<String> {
        public WeakReference<UserMajorSDK> weak;

        public ValidAppUserIdListener(UserMajorSDK sdk) {
            this.weak = new WeakReference<>(sdk);
        }

        @Override
        public void onSuccessRsp(String data) {
            UserMajorSDK sdk = weak.get();
            // Empty data produces no callback, so listeners get no onValidAppUserIdResult for an
            // empty response.
            if (sdk != null && !TextUtils.isEmpty(data)) {
                JSONObject jsonObject = JSON.parseObject(data);
                String status;
                String desc;
                // Compares strings, so a missing validFlag is handled without a null check:
                // {"validFlag":"1"} gives (success, ""), while {"validFlag":"0","desc":"x"} gives
                // (no-result, "x").
                if ("1".equals(jsonObject.getString("validFlag"))) {
                    status = UCenterConstant.VEHICLE_STATUS_SUCCESS;
                    desc = "";
                } else {
                    status = UCenterConstant.VEHICLE_STATUS_NO_RESULT;
                    desc = jsonObject.getString("desc");
                }
                sdk.validAppUserIdCallback(status, desc);
            }
        }

        @Override
        public void onError(ResponseErrorBean error) {
            try {
                UserMajorSDK sdk = weak.get();
                if (sdk != null && error != null) {
                    // Errors from this request are delivered through validAppUserIdCallback, so
                    // listeners receive them in onValidAppUserIdResult.
                    sdk.validAppUserIdCallback(error.getStatus(), error.getErrorMsg());
                }
            } catch (Exception e) {
                /* unused */
            }
        }
    }

    /**
     * 验证是否签署协议的回调监听
     */
    static class CheckAgreeProtocolSDKListener implements UserCenterAuthApi.ResponseListener<String> {
        public WeakReference<UserMajorSDK> weak;

        public CheckAgreeProtocolSDKListener(UserMajorSDK sdk) {
            this.weak = new WeakReference<>(sdk);
        }

        @Override
        public void onSuccessRsp(String data) {
            // The data is not parsed; it is wrapped as a plain string under "result", so "abc"
            // becomes {"status":<success constant>,"result":"abc"}.
            UserMajorSDK sdk = weak.get();
            if (sdk != null) {
                ALog.e(TAG, "验证是否同意协议的返回值 - " + data);
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_SUCCESS);
                    jsonObject.put("result", data);
                    sdk.agreementStatusCallback(JSON.toJSONString(jsonObject));
                } else {
                    if (sdk != null) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_NO_RESULT);
                        jsonObject.put("result", "无结果");
                        sdk.agreementStatusCallback(JSON.toJSONString(jsonObject));
                    }
                }
            }
        }

        @Override
        public void onError(ResponseErrorBean error) {
            try {
                UserMajorSDK sdk = weak.get();
                ALog.e(TAG, "验证返回的结果 - " + error.getErrorMsg() + ",,status - " + error.getStatus());
                // A missing status is replaced with ERROR_CODE_1000N so that the JSON passed to
                // listeners always carries a status.
                if (TextUtils.isEmpty(error.getStatus())) {
                    error.setStatus(UCenterConstant.ERROR_CODE_1000N);
                }
                if (sdk != null && error != null) {
                    JSONObject result = new JSONObject();
                    result.put("status", error.getStatus());
                    result.put("message", error.getErrorMsg());
                    sdk.agreementStatusCallback(JSON.toJSONString(result));
                }
            } catch (Exception e) {
                /* unused */
            }
        }
    }

    /**
     * 更新签署协议的回调监听
     */
    static class UpdateAgreeProtocolSDKListener implements UserCenterAuthApi.ResponseListener<String> {
        public WeakReference<UserMajorSDK> weak;

        public UpdateAgreeProtocolSDKListener(UserMajorSDK sdk) {
            this.weak = new WeakReference<>(sdk);
        }

        @Override
        public void onSuccessRsp(String data) {
            // On non-empty data the result goes through updateAgreementStatusCallback to
            // onOpenAgreementCallback; the empty-data branch and onError instead go through
            // agreementStatusCallback to onAgreementStatusCallback.
            UserMajorSDK sdk = weak.get();
            if (sdk != null) {
                ALog.e(TAG, "更新协议的返回值 - " + data);
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_SUCCESS);
                    jsonObject.put("result", data);
                    sdk.updateAgreementStatusCallback(JSON.toJSONString(jsonObject));
                } else {
                    if (sdk != null) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_NO_RESULT);
                        jsonObject.put("result", "无结果");
                        sdk.agreementStatusCallback(JSON.toJSONString(jsonObject));
                    }
                }
            }
        }

        @Override
        public void onError(ResponseErrorBean error) {
            try {
                UserMajorSDK sdk = weak.get();
                if (sdk != null && error != null) {
                    JSONObject result = new JSONObject();
                    // The error text is placed under "message", matching the agreement-status
                    // error shape rather than the "errorMsg" key used by the vehicle-info
                    // listener.
                    result.put("status", error.getStatus());
                    result.put("message", error.getErrorMsg());
                    sdk.agreementStatusCallback(JSON.toJSONString(result));
                }
            } catch (Exception e) {
                /* unused */
            }
        }
    }

    /**
     * 网络状态判断广播
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
        }
    }
}
