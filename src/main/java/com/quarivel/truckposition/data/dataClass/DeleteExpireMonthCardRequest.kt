/*
 * Carries a required list of monthCardIds, which may still be empty.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteExpireMonthCardRequest(
    var monthCardIds: List<String>
)
