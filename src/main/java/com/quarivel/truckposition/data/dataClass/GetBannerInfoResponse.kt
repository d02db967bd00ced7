/*
 * Wraps a nullable list of DialogBean entries, which must be null-checked.
 */
package com.quarivel.truckposition.data.dataClass

data class GetBannerInfoResponse(
    var dialogList: List<DialogBean>?
)
