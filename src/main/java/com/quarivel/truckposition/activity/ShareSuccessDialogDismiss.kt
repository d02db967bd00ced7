/*
 * Empty no-argument callback: invoking it has no effect at all.
 */
package com.quarivel.truckposition.activity

internal object ShareSuccessDialogDismiss : Function0<Unit> {
    override fun invoke() {
    }
}
