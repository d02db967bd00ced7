/*
 * Pairs a nullable image URL with a nullable jump URL, without defaults.
 */
package com.quarivel.truckposition.data.dataClass

data class HomeFreeHelpModel(
    var imageUrl: String?,
    var jumpUrl: String?,
)
