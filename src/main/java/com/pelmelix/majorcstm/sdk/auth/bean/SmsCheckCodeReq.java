/*
 * Holds only the phone; UCenterVehicleAuthModel.getSmsCodeImg passes it to the image code request.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class SmsCheckCodeReq {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
