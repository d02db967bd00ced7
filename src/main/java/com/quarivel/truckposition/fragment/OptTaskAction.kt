/*
 * A stateless singleton callback whose invoke does nothing, for places that need a () -> Unit.
 */
package com.quarivel.truckposition.fragment

internal object OptTaskAction : ()-> Unit{
    override fun invoke() {

    }
}
