/*
 * Callback with an empty body, for a result choice needing no action.
 */
package com.quarivel.truckposition.util

internal object FpResultNoOpAction1 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
