// Stand-in for Tencent Cloud face verification (com.tencent.cloud.huiyansdkface.facelight.api.listeners): gets the result.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
