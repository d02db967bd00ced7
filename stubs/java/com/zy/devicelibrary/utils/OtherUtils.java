// Stand-in for zy devicelibrary (com.zy.devicelibrary.utils.OtherUtils): this device has no SIM card.
package com.zy.devicelibrary.utils;

public class OtherUtils {
    public static int getJudgeSIMCount() {
        return 0;
    }
}
