package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.network.viewmodel.CommonVm

internal class NoTicketShopAction(
    private val commonVm: CommonVm,
    private val context: Context
) : () -> Unit {
    /**
     * Records the same NO_TICKET_WHERE_TO_GO click event as NoTicketGoAction, but with click type
     * 1, then opens ShopActivity.
     */
    override fun invoke() {
        // Click type 1 tells this shop choice apart from the type 0 choice.
        commonVm.saveBuryPoint(
            SaveBuryPointRequest(useCode = "NO_TICKET_WHERE_TO_GO", clickType = 1)
        )
        // source 9 tags this entry point for ShopActivity.
        ShopActivity.enter(context, source = 9)
    }
}
