/*
 * Pairs two nullable interval lists with no defaults, so callers must pass both.
 */
package com.quarivel.truckposition.data.dataClass

data class GetIntervalLevelResponse(
    var dcbLocationIntervalList: MutableList<IntervalLevelBean>?,
    var dhbLocationIntervalList: MutableList<IntervalLevelBean>?

)
