/*
 * A no-argument callback that calls toPreciseLocation on BookKeepingHomeFragment.
 */
package com.quarivel.truckposition.fragment

internal class PreciseLocationAction(
    private val fragment: BookKeepingHomeFragment
) : () -> Unit {
    override fun invoke() = fragment.toPreciseLocation()
}
