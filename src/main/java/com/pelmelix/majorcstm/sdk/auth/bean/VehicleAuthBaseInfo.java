/*
 * Plain holder of identify, vno and vin, each with a getter and a setter; no field is checked or
 * given a default.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class VehicleAuthBaseInfo {
    private String identify;
    private String vno;
    private String vin;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getVno() {
        return vno;
    }

    public void setVno(String vno) {
        this.vno = vno;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
