/*
 * Wraps a nullable list of WelfareCenterBean entries, so callers must handle null.
 */
package com.quarivel.truckposition.data.dataClass

data class WelfareCenterResponse (
    var welfareCenterActivityVO: List<WelfareCenterBean>?
)
