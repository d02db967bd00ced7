/*
 * Callback that opens the DialogUtils unbind device dialog, passing only the bean's equipmentId
 * rather than the whole FmBean as the edit action does.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.network.viewmodel.TruckVm

internal class OptDeviceUnbindAction(
    private val context: Context,
    private val truckVm: TruckVm,
    private val fmBean: FmBean
) : () -> Unit {
    override fun invoke() {
        DialogUtils.showUnbindDeviceDialog(context, truckVm, fmBean.equipmentId)
    }
}
