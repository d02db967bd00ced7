// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo): a received reward-video ad.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;

public interface ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {
    void showRewardVod(Activity activity);
}
