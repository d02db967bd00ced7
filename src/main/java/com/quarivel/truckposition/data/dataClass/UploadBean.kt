/*
 * Pairs an optional file name with an optional file key, both null by default.
 */
package com.quarivel.truckposition.data.dataClass

data class UploadBean(
    var fileName: String? = null,
    var fileKey: String? = null
)
