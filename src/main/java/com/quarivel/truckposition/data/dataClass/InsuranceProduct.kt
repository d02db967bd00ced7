/*
 * Holds one insurance product's display text, image, product identifiers and jump settings as
 * mutable non-null Strings.
 */
package com.quarivel.truckposition.data.dataClass

data class InsuranceProduct(
    var id: String,
    var amount: String,
    var desc: String,
    var imageUrl: String,
    var jumpParam: String,
    var name: String,
    var productCode: String,
    var productId: String,
    var jumpUrl: String,
    var jumpType: String
)
