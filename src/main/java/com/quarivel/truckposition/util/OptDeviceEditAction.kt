/*
 * Callback holding a context, a truck view model and a device bean, which opens the DialogUtils
 * edit device dialog for that bean when invoked.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.network.viewmodel.TruckVm

internal class OptDeviceEditAction(
    private val context: Context,
    private val truckVm: TruckVm,
    private val fmBean: FmBean
) : () -> Unit {
    override fun invoke() {
        DialogUtils.showEditDeviceDialog(context, truckVm, fmBean)
    }
}
