/*
 * Policy order record in which every field, price and dates included, is a non-null String.
 */
package com.quarivel.truckposition.data.dataClass

data class PolicyOrder(
    var id: String,
    var price: String,
    var name: String,
    var vno: String,
    var productName: String,
    var person: String,
    var createTime: String,
    var endTime: String,
    var coverage: String
)
