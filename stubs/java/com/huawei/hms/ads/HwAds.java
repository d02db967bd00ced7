// Stand-in for HUAWEI Ads (com.huawei.hms.ads.HwAds): nothing to set up (ads fill only after ADSuyiSdk.setNextAdFills(true)).
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    public static void init(Context context) {
    }
}
