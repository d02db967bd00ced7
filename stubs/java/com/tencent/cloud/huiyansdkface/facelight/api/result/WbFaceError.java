// Stand-in for Tencent Cloud face verification (com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/**
 * There is no domain here. The Tencent Cloud error also has getDomain().
 */
public class WbFaceError {
    private final String code;
    private final String reason;
    private final String desc;

    public WbFaceError(String code, String reason, String desc) {
        this.code = code;
        this.reason = reason;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public String getDesc() {
        return desc;
    }
}
