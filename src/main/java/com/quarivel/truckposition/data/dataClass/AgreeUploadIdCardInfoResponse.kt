/*
 * Carries one nullable zyPreUserId string as a response value, which may be absent.
 */
package com.quarivel.truckposition.data.dataClass

data class AgreeUploadIdCardInfoResponse(
    val zyPreUserId: String?
)
