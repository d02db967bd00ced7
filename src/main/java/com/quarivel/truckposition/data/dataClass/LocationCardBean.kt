/*
 * A Serializable card holding a selection flag, a vno string and two ProductBean values.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class LocationCardBean(
    var isSelect: Boolean,
    var vno: String,
    var product: ProductBean,
    var plusProduct: ProductBean
) : Serializable
