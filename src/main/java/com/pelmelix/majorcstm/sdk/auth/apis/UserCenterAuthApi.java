/*
 * Wraps each user-center endpoint in one method. Each method builds a RetrofitRequest from a host
 * in UserCenterConfig and an endpoint, sends the request bean, and forwards the callback to a
 * ResponseListener. Errors are passed on unchanged. On success the status and message are dropped
 * and only the payload is forwarded, so this class does not check the business status. Most calls
 * use the vehicle host and a String payload. uploadImg uses getHost with a ticket and merchant
 * code, and uploadOcrImg uses a path from the caller with a typed NameAuthOcrIdCardRsp payload.
 */
package com.pelmelix.majorcstm.sdk.auth.apis;

import com.alibaba.fastjson.JSON;
import com.pelmelix.majorcstm.sdk.auth.bean.CertificateReq;
import com.pelmelix.majorcstm.sdk.auth.bean.CheckAgreeProtocolReq;
import com.pelmelix.majorcstm.sdk.auth.bean.EmptyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.IdentifyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthUpImgBean;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsCheckCodeReq;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsSendReq;
import com.pelmelix.majorcstm.sdk.auth.bean.ValidAppUserIdReq;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleAuthReq;
import com.pelmelix.majorcstm.sdk.auth.bean.WxinProgramShareReq;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResultCallback;
import com.pelmelix.majorcstm.sdk.auth.retorfit.network.RetrofitRequest;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;

public class UserCenterAuthApi {
    /**
     * The class name is used as the log tag for every result logged here.
     */
    private String TAG = this.getClass().getName();

    /**
     * Sends the SMS request to VEHICLE_AUTH_SEND_SMS_CODE. A null listener still sends the request
     * but drops the reply.
     */
    public void getSmsCode(final SmsSendReq req,final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AUTH_SEND_SMS_CODE).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                // fastjson serialises a String as a quoted JSON literal, so the log shows the
                // payload in quotes.
                ALog.e(TAG,"得到的结果 - "+ JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Same forwarding pattern, against VEHICLE_AUTH_USER_VALID.
     */
    public void validAppUserId(final ValidAppUserIdReq req,final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AUTH_USER_VALID).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                ALog.e(TAG,"得到的结果 - "+ JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Posts the agreement request to VEHICLE_AGREE_PROTOCOL; the success status is not checked
     * here, unlike in ProtocolsApis.
     */
    public void checkAgreeProtocolReq(final CheckAgreeProtocolReq req, final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AGREE_PROTOCOL).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                ALog.e(TAG,"得到的结果 - "+ JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Takes the same request type as checkAgreeProtocolReq but sends it to
     * VEHICLE_AGREE_AUTH_BOOK.
     */
    public void updateAgreeProtocolReq(final CheckAgreeProtocolReq req, final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AGREE_AUTH_BOOK).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                ALog.e(TAG,"得到的结果 - "+ JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Uses the same endpoint as getSmsImageCode, with an SmsCheckCodeReq body instead of an
     * EmptyReq.
     */
    public void getSmsImgCode(final SmsCheckCodeReq req,final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AUTH_SEND_SMS_IMG_CODE).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                ALog.e(TAG,"得到的结果 - "+ JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Uses the same VEHICLE_AUTH_SEND_SMS_IMG_CODE endpoint as getSmsImgCode, but with an EmptyReq
     * body.
     */
    public void getSmsImageCode(final EmptyReq req,final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AUTH_SEND_SMS_IMG_CODE).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                ALog.e(TAG,"得到的结果 - "+ JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Unlike most calls here, the success path does not log the payload.
     */
    public void certificate(final CertificateReq req, final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AUTH_CERTIFICATE).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Logs the payload directly, without the JSON quoting that the other calls apply.
     */
    public void vehicleAuthApply(VehicleAuthReq req, final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_APPLY_AUTH).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                ALog.e(TAG,"得到的结果 - "+bean);
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Sends the share request to VEHICLE_AUTH_URL and forwards the payload as a String.
     */
    public void vehicleShareApply(WxinProgramShareReq req, final ResponseListener listener) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AUTH_URL).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status,String msg, String bean) {
                ALog.e(TAG,"得到的结果 - "+ JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * The listener comes first in the parameter list here. The call goes to getHost rather than
     * the vehicle host, and ticket and merchant code are set on the builder before request() sends
     * it.
     */
    public void uploadImg(final ResponseListener listener, NameAuthUpImgBean req, String ticket, String bizLineMerchantCode) {
        RetrofitRequest.build(UserCenterConfig.getHost(), UCenterConstant.NAME_AUTH_UPIMG).setTicket(ticket).setBizLineMerchantCode(
                bizLineMerchantCode).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                // Calls a method on errorBean before the null check on the listener, so it relies
                // on a non-null errorBean.
                ALog.e(TAG,"错误的返回结果 - "+errorBean.getErrorMsg());
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String statusCode, String msg,String bean) {
                ALog.e(TAG,"得到的结果 - "+JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * The endpoint path comes from the caller, and the callback's type parameter has the payload
     * parsed into NameAuthOcrIdCardRsp before it reaches the listener.
     */
    public void uploadOcrImg(final ResponseListener listener, IdentifyReq req, String url) {
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), url).request(req, new ResultCallback<NameAuthOcrIdCardRsp>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                ALog.e(TAG,"错误的返回结果 - "+errorBean.getErrorMsg());
                if (listener != null){
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String statusCode,String msg, NameAuthOcrIdCardRsp bean) {
                ALog.e(TAG,"得到的结果 - "+JSON.toJSONString(bean));
                if (listener != null){
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * The methods above take this type raw, so T is not checked. Listeners receive a String from
     * most calls and a NameAuthOcrIdCardRsp from uploadOcrImg.
     */
    public interface ResponseListener<T> {
        void onError(ResponseErrorBean errorBean);

        void onSuccessRsp(T bean);
    }
}
