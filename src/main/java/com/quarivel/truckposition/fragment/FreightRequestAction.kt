/*
 * Applies a new freight task list request to BookKeepingHomeFragment, then reloads the fragment's
 * first page of data.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.data.dataClass.FreightTaskListRequest

internal class FreightRequestAction(
    private val fragment: BookKeepingHomeFragment
) : (FreightTaskListRequest) -> Unit {
    override fun invoke(it: FreightTaskListRequest) {
        // The request is assigned before getFirstPageDataList is called, so it is already in place
        // when the reload starts.
        fragment.request = it
        fragment.getFirstPageDataList(true)
    }
}
