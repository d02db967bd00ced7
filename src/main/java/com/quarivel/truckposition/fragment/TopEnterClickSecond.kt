/*
 * Handles a click on a service entry in a second list, with the same logic as TopEnterClick.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.util.isFastDoubleClick

internal class TopEnterClickSecond(
    private val topEnters: ArrayList<ServiceEnterModel?>,
    private val fragment: BookKeepingHomeFragment
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // Repeated fast clicks are dropped before any lookup takes place.
        if (!isFastDoubleClick()) {
            topEnters.getOrNull(pos)?.let {
                // The customer service entry stays reachable even when operations are disabled
                when {
                    it.name == "\u6211\u7684\u5ba2\u670d" -> fragment.toEnterActivity(fragment.mContext, it.name)
                    // Entries whose name differs from the fixed string open only while isEnableOpt
                    // returns true. Other clicks are ignored.
                    fragment.isEnableOpt() -> fragment.toEnterActivity(fragment.mContext, it.name)
                }
            }
        }
    }
}
