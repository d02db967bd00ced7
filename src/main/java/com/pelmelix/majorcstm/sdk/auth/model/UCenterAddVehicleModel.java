/*
 * Forwards OCR image uploads to its UserCenterAuthApi and adds nothing;
 * UCenterNameAuthModel.uploadImg passes the same arguments the same way.
 */
package com.pelmelix.majorcstm.sdk.auth.model;

import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.IdentifyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;

public class UCenterAddVehicleModel {
    private final UserCenterAuthApi api = new UserCenterAuthApi();

    public void uploadImg(UserCenterAuthApi.ResponseListener<NameAuthOcrIdCardRsp> listener, IdentifyReq req, String url) {
        api.uploadOcrImg(listener, req, url);
    }
}
