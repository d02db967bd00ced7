/*
 * Holds the share title, content and link; only taskId may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class ShareLocationDoShareResponse(
    var shareTitle: String,
    var shareContent: String,
    var shareLink: String,
    var taskId: String?,
)
