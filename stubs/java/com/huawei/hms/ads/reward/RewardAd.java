// Stand-in for HUAWEI Ads (com.huawei.hms.ads.reward.RewardAd). No ads are served here: every load ends, on the main
// looper, in onRewardAdFailedToLoad(AdParam.ERROR_CODE_NO_AD), and show() of an ad not loaded fails to show; only after
// the hook ADSuyiSdk.setNextAdFills(true) does the next load fill, and the loaded ad, shown, plays to its end and
// reaches its reward, then closes.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

import cn.admobiletop.adsuyi.ADSuyiSdk;

public class RewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    /**
     * The context and ad ID are ignored here. HUAWEI Ads loads the ad for that ad ID.
     */
    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        boolean fills = ADSuyiSdk.takeNextAdFill();
        handler.post(() -> {
            loaded = fills;
            if (listener != null && fills) listener.onRewardedLoaded();
            else if (listener != null) listener.onRewardAdFailedToLoad(AdParam.ERROR_CODE_NO_AD);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded) {
            handler.post(() -> {
                if (listener != null) listener.onRewardAdFailedToShow(AdParam.ERROR_CODE_NO_AD);
            });
            return;
        }
        loaded = false;
        if (listener == null) return;
        handler.post(listener::onRewardAdOpened);
        handler.post(() -> listener.onRewarded(new Reward()));
        handler.post(listener::onRewardAdClosed);
    }
}
