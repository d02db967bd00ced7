/*
 * Holds two integer point counts, takePoint and tomorrowPoint, both non-null.
 */
package com.quarivel.truckposition.data.dataClass

data class AddSignInResponse(
    var takePoint: Int, var tomorrowPoint: Int
)
