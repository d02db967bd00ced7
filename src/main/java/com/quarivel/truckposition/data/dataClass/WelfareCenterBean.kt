/*
 * Holds one activity entry with image, name, status and a typed jump parameter.
 */
package com.quarivel.truckposition.data.dataClass

data class WelfareCenterBean(
    var activityId: Int = 0,
    var activityImageUrl: String?,
    var activityName: String?,
    var activityStatus: Int = 0,
    var jumpParam: String,
    var jumpType: Int = 0,
)
