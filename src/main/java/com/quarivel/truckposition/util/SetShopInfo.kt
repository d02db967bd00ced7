/*
 * Saves the shop info bean as JSON and passes its vipDays to DataUtils.setVipDays; a null bean
 * instead removes both keys through removeShopInfo.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.google.gson.Gson
import com.quarivel.truckposition.data.dataClass.ShopInfoBean

internal val setShopInfo = { context: Context, bean: ShopInfoBean? ->
    if (bean == null)
        removeShopInfo.invoke(context)
    else {
        SpUtils.putString(context, "SHOP_INFO_STR", Gson().toJson(bean))
        DataUtils.setVipDays.invoke(context, bean.vipDays)
    }
}
