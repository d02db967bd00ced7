// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd): an ad that never fills (see ADSuyiAdLoader).
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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
    void fail(ADSuyiError error) {
        if (listener != null) listener.onAdFailed(error);
    }
}
