// Stand-in for HUAWEI Ads (com.huawei.hms.ads.AdParam): the parameters of an ad request.
package com.huawei.hms.ads;

public class AdParam {
    /** The error code every load here ends with: no ad to serve. */
    public static final int ERROR_CODE_NO_AD = 3;

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
