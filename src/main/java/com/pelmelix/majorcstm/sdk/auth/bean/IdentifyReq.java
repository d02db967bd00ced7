/*
 * Image upload request, holding file and type, passed together with a url to uploadOcrImg.
 */
package com.pelmelix.majorcstm.sdk.auth.bean;

public class IdentifyReq {
    private String file;
    private String type;

    public void setFile(String file) {
        this.file = file;
    }

    public void setType(String type) {
        this.type = type;
    }
}
