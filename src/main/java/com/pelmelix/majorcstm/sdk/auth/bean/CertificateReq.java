/*
 * Carries the real-name certification form to UCenterNameAuthModel.certificate: the name, id card
 * number, phone with its verify code, a ticket and the two identify values. Every field can only
 * be set, because the class has no getters.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class CertificateReq {
    private String idCard;
    private String identifyFace;
    private String identifyNation;
    private String name;
    private String phone;
    private String ticket;
    private String verifyCode;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdentifyFace(String identifyFace) {
        this.identifyFace = identifyFace;
    }

    public void setIdentifyNation(String identifyNation) {
        this.identifyNation = identifyNation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
