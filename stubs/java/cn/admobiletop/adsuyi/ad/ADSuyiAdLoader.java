// Stand-in for the ADSuyi ad SDK: shared part of the ad objects below. No ads are served here: every loadAd ends, on the
// main looper, in the listener's onAdFailed with ADSuyiError.NO_FILL, and the app goes on; only after
// ADSuyiSdk.setNextAdFills(true) does the next reward video or interstitial fill (a splash never does).
package cn.admobiletop.adsuyi.ad;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import cn.admobiletop.adsuyi.ADSuyiSdk;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public abstract class ADSuyiAdLoader {
    final Handler handler = new Handler(Looper.getMainLooper());

    /** Null or an empty set: every platform. */
    public void setOnlySupportPlatform(Set<String> platforms) {
    }

    public void loadAd(String posId) {
        boolean fills = fills() && ADSuyiSdk.takeNextAdFill();
        handler.post(() -> {
            if (fills) fill();
            else fail(new ADSuyiError(ADSuyiError.NO_FILL, "no ad to serve for " + posId));
        });
    }

    /** Whether this kind of ad can fill at all. */
    boolean fills() {
        return false;
    }

    /** Hands the filled ad to the listener. */
    void fill() {
    }

    abstract void fail(ADSuyiError error);
}
