/*
 * Holds a resolve result: passwordId is required, while jumpLink and invitePhone may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class ResolveResponse(
    var jumpLink: String?,
    var invitePhone: String?,
    var passwordId: String,

)
