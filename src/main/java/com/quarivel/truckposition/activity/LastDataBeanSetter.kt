/*
 * A callable that stores the given bean on the activity, then redraws the activity through
 * setView.
 */
package com.quarivel.truckposition.activity

import com.quarivel.truckposition.data.dataClass.LocationQueryBean

internal class LastDataBeanSetter(
    private val activity: FuzzyLocationActivity,
    private val bean: LocationQueryBean
) : () -> Unit {
    override fun invoke() {
        activity.bean = bean
        activity.setView()
    }
}
