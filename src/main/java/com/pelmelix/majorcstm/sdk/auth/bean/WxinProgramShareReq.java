/*
 * Share request body holding only appUserId; vehicleShareApply sends it.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class WxinProgramShareReq {
    private String appUserId;

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
