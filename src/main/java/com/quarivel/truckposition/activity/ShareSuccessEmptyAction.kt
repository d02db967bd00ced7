package com.quarivel.truckposition.activity

/**
 * A no-op action, passed where a () -> Unit callback is required.
 */
internal object ShareSuccessEmptyAction : () -> Unit {
    override fun invoke() {}
}
