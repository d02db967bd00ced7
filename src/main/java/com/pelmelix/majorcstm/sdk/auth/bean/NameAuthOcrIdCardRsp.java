/*
 * OCR upload result handed to the uploadImg listeners of UCenterNameAuthModel and
 * UCenterAddVehicleModel. The fields that are read have only getters, while idCradFrontUrl can
 * only be set and is never read back in this class.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class NameAuthOcrIdCardRsp {
    private String url;
    private String identify;
    private String name;
    private String idCard;
    private String vno;
    private String vin;
    private String idCradFrontUrl;

    public String getUrl() {
        return url;
    }

    public String getIdentify() {
        return identify;
    }

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getVno() {
        return vno;
    }

    public String getVin() {
        return vin;
    }

    public void setIdCradFrontUrl(String idCradFrontUrl) {
        this.idCradFrontUrl = idCradFrontUrl;
    }
}
