/*
 * Forwards the vehicle authorization steps to the one UserCenterAuthApi held by each model
 * instance. Methods take the listener first and the request second, except
 * updateAgreeProtocolInfo, which takes the request first. Every method hands the request to the
 * API first.
 */
package com.pelmelix.majorcstm.sdk.auth.model;

import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.CheckAgreeProtocolReq;
import com.pelmelix.majorcstm.sdk.auth.bean.EmptyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsCheckCodeReq;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsSendReq;
import com.pelmelix.majorcstm.sdk.auth.bean.ValidAppUserIdReq;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleAuthReq;
import com.pelmelix.majorcstm.sdk.auth.bean.WxinProgramShareReq;

public class UCenterVehicleAuthModel {
    private final UserCenterAuthApi api = new UserCenterAuthApi();

    public void getSmsCode(UserCenterAuthApi.ResponseListener<String> listener, SmsSendReq req) {
        api.getSmsCode(req, listener);
    }

    /**
     * Two similarly named calls: getSmsCodeImage sends an EmptyReq to getSmsImageCode, while
     * getSmsCodeImg sends a phone-only SmsCheckCodeReq to getSmsImgCode. Calling the wrong one
     * sends the wrong body.
     */
    public void getSmsCodeImage(UserCenterAuthApi.ResponseListener<String> listener, EmptyReq req) {
        api.getSmsImageCode(req, listener);
    }

    public void getSmsCodeImg(UserCenterAuthApi.ResponseListener<String> listener, SmsCheckCodeReq req) {
        api.getSmsImgCode(req, listener);
    }

    public void validAppUserId(UserCenterAuthApi.ResponseListener<String> listener, ValidAppUserIdReq req) {
        api.validAppUserId(req, listener);
    }

    public void updateAgreeProtocolInfo(CheckAgreeProtocolReq req, UserCenterAuthApi.ResponseListener<String> listener) {
        api.updateAgreeProtocolReq(req, listener);
    }

    public void vehicleAuthApply(UserCenterAuthApi.ResponseListener<String> listener, VehicleAuthReq req) {
        api.vehicleAuthApply(req, listener);
    }

    public void vehicleShareApply(UserCenterAuthApi.ResponseListener<String> listener, WxinProgramShareReq req) {
        api.vehicleShareApply(req, listener);
    }
}
