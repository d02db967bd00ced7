/*
 * Request carrying a single required, non-null subscribeId string.
 */
package com.quarivel.truckposition.data.dataClass

data class CloseSubscribeAreaRequest(
    var subscribeId: String
)
