/*
 * Holds the details of one traffic violation; every field is nullable, so any of them may be
 * missing.
 */
package com.quarivel.truckposition.data.dataClass

data class ViolationInquiryDetailBean(
    var city: String?,
    var fines: String?,
    var location: String?,
    var penaltyPoint: String?,
    var reason: String?,
    var status: Int?,
    var time: String?
)
