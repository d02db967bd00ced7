/*
 * Serializable point record with a start and end time window and an index; lat and lon default to
 * empty strings, while address and time default to null.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class PointBean(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var index: Int = 0,
    var address: String? = null,
    var lat: String? = "",
    var lon: String? = "",
    var time: String? = null,
) : Serializable
