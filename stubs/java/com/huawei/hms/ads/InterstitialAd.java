// Stand-in for HUAWEI Ads (com.huawei.hms.ads.InterstitialAd). No ads are served here: every load ends, on the main
// looper, in onAdFailed(AdParam.ERROR_CODE_NO_AD) and the ad never becomes loaded.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adId;
    private AdListener adListener;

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
        return false;
    }

    public void loadAd(AdParam param) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailed(AdParam.ERROR_CODE_NO_AD);
        });
    }

    /** Nothing is loaded, so there is nothing to show. */
    public void show(Activity activity) {
    }
}
