// Stand-in for Tencent Cloud face verification (com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
