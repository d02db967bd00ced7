/*
 * Application response: a string status and message, shaped like the request envelope, plus a
 * result list of VehicleAuthApplyResult entries. result stays null until it is set, so callers
 * must handle null as well as an empty list.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

import java.util.List;

public class VehicleAuthApplyRsp {
    private String status;
    private String message;
    private List<VehicleAuthApplyResult> result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<VehicleAuthApplyResult> getResult() {
        return result;
    }

    public void setResult(List<VehicleAuthApplyResult> result) {
        this.result = result;
    }
}
