// Stand-in for the ADSuyi ad SDK (cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo): a received ad (none are received here).
package cn.admobiletop.adsuyi.ad.data;

public interface ADSuyiAdInfo {
}
