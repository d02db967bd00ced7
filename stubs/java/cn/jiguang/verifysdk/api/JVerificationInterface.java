// Stand-in for the JiGuang JVerification SDK (cn.jiguang.verifysdk.api.JVerificationInterface), the carriers' one-click
// sign-in with the SIM's number. This machine has no SIM: the service is unavailable until a run or test gives the device
// the number its carrier reports, with the static hook
//     JVerificationInterface.setCarrierNumber("13800000001")   (null takes it away again).
// With a number, loginAuth hands out, on the main looper, code 6000 and a new token for it (as the carrier's page does once
// the person agrees); the app's server (the backend stand-in's loginSpeedy) reads the number from the token, once.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class JVerificationInterface {
    private static volatile String carrierNumber;

    private JVerificationInterface() {
    }

    /** The number the SIM's carrier reports from now on; null: no SIM. */
    public static void setCarrierNumber(String phone) {
        carrierNumber = phone;
    }

    /** Whether this device's network can sign in by its number: only with a SIM. */
    public static boolean checkVerifyEnable(Context context) {
        return carrierNumber != null;
    }

    /** 6000 and the login token (operator not reported), or 6001 with the reason when there is no SIM. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        // autoFinish is ignored here; in JVerification it closes the carrier's sign-in page by
        // itself.
        final String phone = carrierNumber;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone == null) listener.onResult(6001, "no SIM on this device", null);
            else listener.onResult(6000, "jv-" + phone + "-" + UUID.randomUUID().toString().replace("-", ""), null);
        });
    }
}
