/*
 * A no-argument callback that calls queryVague on BookKeepingHomeFragment.
 */
package com.quarivel.truckposition.fragment

internal class QueryVagueAction(
    private val fragment: BookKeepingHomeFragment
) : () -> Unit {
    override fun invoke() = fragment.queryVague()
}
