/*
 * Holds a flash sale item's name and original price as nullable strings.
 */
package com.quarivel.truckposition.data.dataClass

data class FlashSaleOrderGoods(
    var goodsName:String?,
    var originalPrice:String?,
)
