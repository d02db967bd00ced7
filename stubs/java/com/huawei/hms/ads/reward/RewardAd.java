// Stand-in for HUAWEI Ads (com.huawei.hms.ads.reward.RewardAd). No ads are served here: every load ends, on the main
// looper, in onRewardAdFailedToLoad(AdParam.ERROR_CODE_NO_AD); the ad is never loaded, and show() fails to show.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        handler.post(() -> {
            if (listener != null) listener.onRewardAdFailedToLoad(AdParam.ERROR_CODE_NO_AD);
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        handler.post(() -> {
            if (listener != null) listener.onRewardAdFailedToShow(AdParam.ERROR_CODE_NO_AD);
        });
    }
}
