/*
 * Builds the requests behind the SDK entry points. init and checkVehicleAuthInfo put their fields
 * into a map and send it through post to the vehicle host, and the data comes back as JSON text.
 * The agreement update and the appUserId check instead go through a new UserCenterAuthApi created
 * for each call. For the posted calls the listener may be null.
 */
package com.pelmelix.majorcstm.sdk.auth.model;

import android.app.Application;

import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.CheckAgreeProtocolReq;
import com.pelmelix.majorcstm.sdk.auth.bean.ValidAppUserIdReq;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResultCallback;
import com.pelmelix.majorcstm.sdk.auth.retorfit.network.RetrofitRequest;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests behind UserMajorSDK's entry points.
 */
public class UCenterModel {

    /**
     * 获取接入应用的ticket与协议地址，data = {ticket, knowBookUrl, authBookUrl, preAuthBookUrl, preKnowBookUrl}
     */
    public void init(Application application, String appId, String appSecret, UserCenterAuthApi.ResponseListener<String> listener) {
        Map<String, String> req = new HashMap<>();
        req.put("appId", appId);
        req.put("appSecret", appSecret);
        // The package name is taken from the Application itself rather than from an argument of
        // the caller.
        req.put("packageName", application.getPackageName());
        post(UCenterConstant.APP_INIT, req, listener);
    }

    /**
     * 查询车辆授权信息，data = {vno, accessToken, ttl}
     */
    public void checkVehicleAuthInfo(String appUserId, String vno, UserCenterAuthApi.ResponseListener<String> listener) {
        Map<String, String> req = new HashMap<>();
        req.put("appUserId", appUserId);
        req.put("vno", vno);
        post(UCenterConstant.VEHICLE_AUTH_INFO, req, listener);
    }

    public void updateAgreeProtocInfo(String preUserId, String authBookStatus, UserCenterAuthApi.ResponseListener<String> listener) {
        CheckAgreeProtocolReq req = new CheckAgreeProtocolReq();
        req.setPreUserId(preUserId);
        req.setAuthBookStatus(authBookStatus);
        new UserCenterAuthApi().updateAgreeProtocolReq(req, listener);
    }

    public void authAppUserId(String appUserId, UserCenterAuthApi.ResponseListener<String> listener) {
        ValidAppUserIdReq req = new ValidAppUserIdReq();
        req.setAppUserId(appUserId);
        new UserCenterAuthApi().validAppUserId(req, listener);
    }

    /**
     * Posts without a ticket or merchant header. The anonymous ResultCallback<String> makes
     * RetrofitRequest hand the data over as JSON text, so {"vno":"A1"} arrives as that string.
     * Status and message are dropped here, and the data may be null when the reply has none.
     */
    private void post(String path, Object req, final UserCenterAuthApi.ResponseListener<String> listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), path).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                // Both paths skip a null listener, so a caller may fire a request without waiting
                // for its result.
                if (listener != null) {
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String bean) {
                if (listener != null) {
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }
}
