/*
 * Pairs a customer id with a name; Serializable permits Java object serialization.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class CustomerBean(
    var customerId: String,
    var customerName: String
) : Serializable
