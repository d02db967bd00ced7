/*
 * Forwards the real-name steps (SMS code, certification and OCR upload) to one shared
 * UserCenterAuthApi. Each method takes the listener first but passes it last, except uploadImg,
 * which keeps the order.
 */
package com.pelmelix.majorcstm.sdk.auth.model;

import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.CertificateReq;
import com.pelmelix.majorcstm.sdk.auth.bean.IdentifyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsSendReq;

public class UCenterNameAuthModel {
    private final UserCenterAuthApi api = new UserCenterAuthApi();

    public void getSmsCode(UserCenterAuthApi.ResponseListener<String> listener, SmsSendReq req) {
        api.getSmsCode(req, listener);
    }

    public void certificate(UserCenterAuthApi.ResponseListener<String> listener, CertificateReq req) {
        api.certificate(req, listener);
    }

    /**
     * Same call as UCenterAddVehicleModel.uploadImg; both go through uploadOcrImg.
     */
    public void uploadImg(UserCenterAuthApi.ResponseListener<NameAuthOcrIdCardRsp> listener, IdentifyReq req, String url) {
        api.uploadOcrImg(listener, req, url);
    }
}
