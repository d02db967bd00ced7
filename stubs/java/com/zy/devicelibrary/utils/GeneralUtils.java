// Stand-in for zy devicelibrary (com.zy.devicelibrary.utils.GeneralUtils): apps cannot read an IMEI, so it is empty.
package com.zy.devicelibrary.utils;

public class GeneralUtils {
    public static String getIMEI(int slot) {
        return "";
    }
}
