// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.util.ADSuyiAdUtil): shows a received ad (ads are received only
// after ADSuyiSdk.setNextAdFills(true)).
package cn.admobiletop.adsuyi.util;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

public class ADSuyiAdUtil {
    public static void showInterstitialAdConvenient(Activity activity, ADSuyiInterstitialAdInfo adInfo) {
        adInfo.showInterstitial(activity);
    }

    public static void showRewardVodAdConvenient(Activity activity, ADSuyiRewardVodAdInfo adInfo) {
        adInfo.showRewardVod(activity);
    }
}
