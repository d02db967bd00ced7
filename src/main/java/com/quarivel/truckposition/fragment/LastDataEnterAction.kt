/*
 * Opens a location screen for a stored LocationQueryBean. The isFuzzy flag chooses between the
 * fuzzy and the precise activity.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.activity.FuzzyLocationActivity
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.data.dataClass.LocationQueryBean

internal class LastDataEnterAction(
    private val isFuzzy: Boolean,
    private val fragment: BookKeepingHomeFragment,
    private val data: LocationQueryBean
) : () -> Unit {
    override fun invoke() {
        // isFuzzy is fixed when the object is built, so a given instance always opens the same
        // screen. Both branches pass true as the third argument.
        if (isFuzzy) {
            FuzzyLocationActivity.enter(fragment.mContext, data, true)
        } else {
            PreciseLocationActivity.enter(fragment.mContext, data, isFrom = true)
        }
    }
}
