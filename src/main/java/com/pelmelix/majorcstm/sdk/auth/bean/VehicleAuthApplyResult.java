/*
 * One entry in VehicleAuthApplyRsp's result list, holding a vno together with its status,
 * accessToken and ttl.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class VehicleAuthApplyResult {
    private String vno;
    /**
     * Unlike the string status of the enclosing response, this status is an int, so it can't hold
     * the string codes defined in UCenterConstant.
     */
    private int status;
    private String accessToken;
    private String ttl;

    public String getVno() {
        return vno;
    }

    public void setVno(String vno) {
        this.vno = vno;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTtl() {
        return ttl;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }
}
