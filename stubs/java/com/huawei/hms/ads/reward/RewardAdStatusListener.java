// Stand-in for HUAWEI Ads (com.huawei.hms.ads.reward.RewardAdStatusListener): what a shown reward ad reports.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewardAdOpened() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewardAdClosed() {
    }

    public void onRewarded(Reward reward) {
    }
}
