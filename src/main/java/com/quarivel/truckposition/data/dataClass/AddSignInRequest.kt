/*
 * A caller must pass signDay, which may be null; extra defaults to false and allowSingAgain to
 * true.
 */
package com.quarivel.truckposition.data.dataClass

data class AddSignInRequest(
    var signDay: Long?,
    var extra:Boolean=false,
    var allowSingAgain: Boolean = true,

)
