/*
 * Version-check response: update flags default to false and text fields to null, so omitted flags
 * read as no update.
 */
package com.quarivel.truckposition.data.dataClass

data class CheckVersionUpdateResponse(
    var downloadLink: String ? = null,
    var needUpdate: Boolean = false,
    var needUpdateForce: Boolean = false,
    var readme: String ? = null,
    var title: String ? = null,
    var appUpdateVersion: String ? = null,
)
