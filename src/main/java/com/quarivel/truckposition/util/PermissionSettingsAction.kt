/*
 * Callback that opens this app's details screen in system settings through PermissionUtils.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal class PermissionSettingsAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        PermissionUtils.startApplicationDetailsSettings(context)
    }
}
