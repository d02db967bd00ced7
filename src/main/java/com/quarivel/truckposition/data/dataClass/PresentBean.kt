/*
 * Serializable present entry with a name, a string price, an integer quantity and an integer type
 * code.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class PresentBean(var name: String,
                       var price: String,
                       var quantity: Int,
                       var type: Int) : Serializable
