/*
 * Wraps one list of ProductBean goods, which may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class NoTicketDialogGoodsListResponse(
    var goodsList: List<ProductBean>?
)
