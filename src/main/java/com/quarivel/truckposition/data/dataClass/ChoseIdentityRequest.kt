/*
 * Request with one required Int identityType, which callers must always pass.
 */
package com.quarivel.truckposition.data.dataClass

data class ChoseIdentityRequest(
    var identityType: Int
)
