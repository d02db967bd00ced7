/*
 * Serializable holder for two nullable strings, type and jumpUrl, both defaulting to null.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class DeepLinkModel(
    var type: String? = null,
    var jumpUrl: String? = null
) : Serializable
