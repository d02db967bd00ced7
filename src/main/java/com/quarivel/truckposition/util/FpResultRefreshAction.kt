/*
 * Callback that calls getGoldMedalHome on the given ActivityVm to fetch that data again.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.network.viewmodel.ActivityVm

internal class FpResultRefreshAction(
    private val activityVm: ActivityVm
) : () -> Unit {
    override fun invoke() {
        activityVm.getGoldMedalHome()
    }
}
