/*
 * Holds bizToken and id, both nullable and null by default.
 */
package com.quarivel.truckposition.data.dataClass

data class GetBizTokenResponse(
    var bizToken: String? = null,
    var id: String? = null,
)
