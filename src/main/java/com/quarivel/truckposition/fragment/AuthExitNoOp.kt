/*
 * A do-nothing function object for any place that needs a no-argument callback.
 */
package com.quarivel.truckposition.fragment

internal object AuthExitNoOp : () -> Unit {
    override fun invoke() = Unit
}
