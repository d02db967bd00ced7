/*
 * Deletes the stored shop info JSON and the VIP_DAYS value together.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal val removeShopInfo = { context: Context ->
    SpUtils.removeKeyData(context, "SHOP_INFO_STR", "VIP_DAYS")
}
