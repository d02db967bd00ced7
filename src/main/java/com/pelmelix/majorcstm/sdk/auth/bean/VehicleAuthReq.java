/*
 * Authorization application body for UCenterVehicleAuthModel.vehicleAuthApply, made of set-only
 * strings. months and vehiList are Strings too, so a count or a list of vehicles must already be
 * in text form when it is set.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class VehicleAuthReq {
    private String appUserId;
    private String months;
    private String phone;
    private String vehiList;
    private String verifyCode;

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVehiList(String vehiList) {
        this.vehiList = vehiList;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
