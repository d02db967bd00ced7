/*
 * Logs the result of a Huawei rewarded ad load at error level; the failure log leaves out
 * errorCode.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.util.LogUtils
import com.huawei.hms.ads.reward.RewardAdLoadListener

internal class HuaweiRewardAdLoadListener : RewardAdLoadListener() {

    override fun onRewardedLoaded() {
        LogUtils.getInstance().e("华为激励广告加载成功")
    }

    override fun onRewardAdFailedToLoad(errorCode: Int) {
        LogUtils.getInstance().e("华为激励广告加载失败")
    }
}
