/*
 * Holds the caption, content and URL of a share, none of them nullable.
 */
package com.quarivel.truckposition.data.dataClass

data class AddShareResponse(
    var shareCaption: String,
    var shareContent: String,
    var shareUrl: String
)
