/*
 * A serializable message model with a required type and an optional url and id.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class JPushMessageModel(
    var type: String,
    var url: String? = null,
    var id: String? = null
) : Serializable
