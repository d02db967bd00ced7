// Stand-in for HUAWEI Ads (com.huawei.hms.ads.reward.RewardAdLoadListener): how a reward ad load ends.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
