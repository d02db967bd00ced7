// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo): a received interstitial ad.
package cn.admobiletop.adsuyi.ad.data;

public interface ADSuyiInterstitialAdInfo extends ADSuyiAdInfo {
}
