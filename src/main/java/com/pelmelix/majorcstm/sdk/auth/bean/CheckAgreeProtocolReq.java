/*
 * Agreement update body, filled from preUserId and authBookStatus by
 * UCenterModel.updateAgreeProtocInfo; both fields are set-only.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class CheckAgreeProtocolReq {
    private String preUserId;
    private String authBookStatus;

    public void setPreUserId(String preUserId) {
        this.preUserId = preUserId;
    }

    public void setAuthBookStatus(String authBookStatus) {
        this.authBookStatus = authBookStatus;
    }
}
