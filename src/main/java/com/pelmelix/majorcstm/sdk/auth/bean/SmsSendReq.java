/*
 * SMS code request with seqNo, code and phone, all set-only. Both UCenterNameAuthModel and
 * UCenterVehicleAuthModel pass it to getSmsCode.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class SmsSendReq {
    private String seqNo;
    private String code;
    private String phone;

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
