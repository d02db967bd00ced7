// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo): a received ad (received only after ADSuyiSdk.setNextAdFills(true)).
package cn.admobiletop.adsuyi.ad.data;

public interface ADSuyiAdInfo {
}
