// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener).
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public abstract class ADSuyiSplashAdListener {
    public abstract void onADTick(long countdownSeconds);

    public abstract void onReward(ADSuyiAdInfo adInfo);

    public abstract void onAdSkip(ADSuyiAdInfo adInfo);

    public abstract void onAdReceive(ADSuyiAdInfo adInfo);

    public abstract void onAdExpose(ADSuyiAdInfo adInfo);

    public abstract void onAdClick(ADSuyiAdInfo adInfo);

    public abstract void onAdClose(ADSuyiAdInfo adInfo);

    public abstract void onAdFailed(ADSuyiError error);
}
