/*
 * Wraps a callback and forwards each invocation to it unchanged.
 */
package com.quarivel.truckposition.util

internal class ReadAndAgreeConfirmAction(
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
    }
}
