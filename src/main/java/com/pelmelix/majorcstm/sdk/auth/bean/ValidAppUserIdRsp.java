/*
 * Holds one validFlag string; nothing here checks which values it may take.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class ValidAppUserIdRsp {
    private String validFlag;

    public String getValidFlag() {
        return validFlag;
    }

    public void setValidFlag(String validFlag) {
        this.validFlag = validFlag;
    }
}
