// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd): an ad that fills only after
// ADSuyiSdk.setNextAdFills(true) (see ADSuyiAdLoader); shown, it is seen and then closed.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

public class ADSuyiInterstitialAd extends ADSuyiAdLoader {
    private ADSuyiInterstitialAdListener listener;

    public ADSuyiInterstitialAd(Activity activity) {
    }

    public ADSuyiInterstitialAd(Fragment fragment) {
    }

    public void setListener(ADSuyiInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    boolean fills() {
        return true;
    }

    @Override
    void fill() {
        if (listener == null) return;
        ADSuyiInterstitialAdInfo info = new ADSuyiInterstitialAdInfo() {
            private boolean shown;

            // In this stub the activity is ignored and nothing is drawn: only the expose and close
            // callbacks are posted, whereas the SDK shows the interstitial on screen.
            @Override
            public void showInterstitial(Activity activity) {
                if (shown) return;
                shown = true;
                handler.post(() -> listener.onAdExpose(this));
                handler.post(() -> listener.onAdClose(this));
            }
        };
        listener.onAdReceive(info);
        listener.onAdReady(info);
    }

    @Override
    void fail(ADSuyiError error) {
        if (listener != null) listener.onAdFailed(error);
    }
}
