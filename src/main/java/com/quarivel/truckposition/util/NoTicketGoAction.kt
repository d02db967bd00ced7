/*
 * Callback that records a NO_TICKET_WHERE_TO_GO click event with click type 0, then hands off to
 * TrackUtils.optNoTicketJump.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.network.viewmodel.CommonVm

internal class NoTicketGoAction(
    private val commonVm: CommonVm,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        commonVm.saveBuryPoint(
            SaveBuryPointRequest(useCode = "NO_TICKET_WHERE_TO_GO", clickType = 0)
        )
        TrackUtils.optNoTicketJump(context)
    }
}
