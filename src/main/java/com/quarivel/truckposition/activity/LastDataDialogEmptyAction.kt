package com.quarivel.truckposition.activity

/**
 * A no-op action for places that require a () -> Unit callback.
 */
internal object LastDataDialogEmptyAction : () -> Unit {
    override fun invoke() {}
}
