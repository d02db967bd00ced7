/*
 * Callback that stores a possibly null location query result on the activity, then rebuilds its
 * view from it.
 */
package com.quarivel.truckposition.activity

import com.quarivel.truckposition.data.dataClass.LocationQueryBean

internal class ApplyLocationBean(
    private val activity: PreciseLocationActivity,
    private val locationBean: LocationQueryBean?
) : Function0<Unit> {
    override fun invoke() {
        activity.bean = locationBean
        activity.setView()
    }
}
