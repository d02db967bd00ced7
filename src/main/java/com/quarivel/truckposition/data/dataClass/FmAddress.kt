/*
 * Holds a recipient's name, phone and address, each defaulting to null. It implements Serializable
 * so it can be Java-serialized.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class FmAddress(
    var recipientPerson: String? = null,
    var recipientPhone: String? = null,
    var recipientAddress: String? = null
):Serializable
