/*
 * Cancel handler for closing a subscription; invoking it does nothing.
 */
package com.quarivel.truckposition.util

object CloseSubscribeCancelAction : () -> Unit {
    override fun invoke() {
    }
}
