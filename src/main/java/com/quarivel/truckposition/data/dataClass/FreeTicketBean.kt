/*
 * Mutable data class for one free ticket; every field has a default, so it can be built empty.
 */
package com.quarivel.truckposition.data.dataClass

data class FreeTicketBean (
    var roasterId: String = "",
    var sendTicketTitle: String? =null,
    var endTime:String? =null,
    var productId:String?=null,
    var merchandiseType:Int =0,
    var itemType: Int=0,
    var couponId:String? =null,
    var amount:Int? =0,
    var variables:String="0"
)
