/*
 * Carries a nullable title, content and times, with residue starting at zero.
 */
package com.quarivel.truckposition.data.dataClass

data class UrgentBean(
    var title:String?,
    var content:String?,
    var residue:Int=0,
    var times:Long?
)
