/*
 * Splits a user's month cards into available and expired lists. Either list may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class FindUserMonthCardByUserIdResponse(
    var availableList:List<MyMonthCardBean>?,
    var expiredList:List<MyMonthCardBean>?
)
