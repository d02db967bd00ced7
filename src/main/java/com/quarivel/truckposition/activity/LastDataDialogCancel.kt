/*
 * Does nothing when invoked; serves as an empty no-argument callback.
 */
package com.quarivel.truckposition.activity

internal  object LastDataDialogCancel : Function0<Unit> {
    override fun invoke() {
    }
}
