/*
 * A single set-only appUserId, filled in for validation by UCenterModel.authAppUserId.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class ValidAppUserIdReq {
    private String appUserId;

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
