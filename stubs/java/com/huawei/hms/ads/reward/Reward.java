// Stand-in for HUAWEI Ads (com.huawei.hms.ads.reward.Reward): what a watched reward ad grants.
package com.huawei.hms.ads.reward;

public class Reward {
}
