// Stand-in for HUAWEI Ads (com.huawei.hms.ads.InterstitialAd). No ads are served here: every load ends, on the main
// looper, in onAdFailed(AdParam.ERROR_CODE_NO_AD) and the ad does not become loaded; only after the hook
// ADSuyiSdk.setNextAdFills(true) does the next load fill, and the loaded ad, shown, is seen and then closed.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.ADSuyiSdk;

public class InterstitialAd {
    private String adId;
    private AdListener adListener;
    private boolean loaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context) {
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdParam param) {
        boolean fills = ADSuyiSdk.takeNextAdFill();
        handler.post(() -> {
            loaded = fills;
            if (adListener != null && fills) adListener.onAdLoaded();
            else if (adListener != null) adListener.onAdFailed(AdParam.ERROR_CODE_NO_AD);
        });
    }

    /** Shows the loaded ad: opened, seen, then closed; with none loaded there is nothing to show. */
    public void show(Activity activity) {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (adListener != null) adListener.onAdOpened();
            if (adListener != null) adListener.onAdImpression();
        });
        handler.post(() -> {
            if (adListener != null) adListener.onAdClosed();
        });
    }
}
