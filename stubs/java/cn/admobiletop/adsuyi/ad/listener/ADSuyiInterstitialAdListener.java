// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener).
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiInterstitialAdListener {
    void onAdReady(ADSuyiInterstitialAdInfo adInfo);

    void onAdReceive(ADSuyiInterstitialAdInfo adInfo);

    void onAdExpose(ADSuyiInterstitialAdInfo adInfo);

    void onAdClick(ADSuyiInterstitialAdInfo adInfo);

    void onAdClose(ADSuyiInterstitialAdInfo adInfo);

    void onAdFailed(ADSuyiError error);
}
