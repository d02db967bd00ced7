/*
 * Pairs a sign day with a product id; both are nullable but have no defaults, so callers must pass
 * them.
 */
package com.quarivel.truckposition.data.dataClass

data class AddAgainSignInRequest(
    var signDay: Long?,
    var productId: String?
)
