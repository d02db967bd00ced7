// Stand-in for HUAWEI Ads (com.huawei.hms.ads.splash.SplashView): an empty splash-ad area. No ads are served here: every
// load ends, on the main looper, in onAdFailedToLoad(AdParam.ERROR_CODE_NO_AD), and the app goes on.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class SplashView extends FrameLayout {
    public static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    private int sloganResId;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSloganResId() {
        return sloganResId;
    }

    public void setSloganResId(int sloganResId) {
        this.sloganResId = sloganResId;
    }

    /**
     * The logo and audio focus type are ignored here. HUAWEI Ads uses them to show a splash ad.
     */
    public void setLogo(View logo) {
    }

    public void setAudioFocusType(int type) {
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdParam.ERROR_CODE_NO_AD);
        });
    }
}
