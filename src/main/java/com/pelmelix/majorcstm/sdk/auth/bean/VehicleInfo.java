/*
 * Vehicle with vno, vin and identify, plus a checked selection flag that stays false until it is
 * set. Because the class is Serializable, an instance can travel in an Intent extra or a Bundle
 * between screens.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

import java.io.Serializable;

public class VehicleInfo implements Serializable {
    private String vno;
    private String vin;
    private String identify;
    private boolean checked;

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

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
