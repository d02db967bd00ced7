package com.pelmelix.majorcstm.sdk.auth.utils;

import android.util.Base64;

public class UCenterBase64 {

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
