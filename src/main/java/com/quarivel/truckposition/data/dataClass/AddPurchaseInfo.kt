/*
 * Holds one monthly VIP goods offer; being Serializable, it can travel through Java serialization
 * whole.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class AddPurchaseInfo (
    var monthVipGoodsFreeTickets: Int,
    var monthVipGoodsId: String,
    var monthVipGoodsName: String,
    var monthVipGoodsPrice: String
    ) : Serializable
