/*
 * Handles a click on a top service entry. It looks up the ServiceEnterModel at the clicked
 * position and opens that entry's activity by name through the fragment.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.util.isFastDoubleClick

internal class TopEnterClick(
    private val topEnters: ArrayList<ServiceEnterModel?>,
    private val fragment: BookKeepingHomeFragment
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        if (!isFastDoubleClick()) {
            // Null entries and out-of-range positions are skipped without error.
            topEnters.getOrNull(pos)?.let {
                // The customer service entry stays reachable even when operations are disabled
                when {
                    it.name == "\u6211\u7684\u5ba2\u670d" -> fragment.toEnterActivity(fragment.mContext, it.name)
                    // Any other entry opens only when isEnableOpt returns true. Otherwise the
                    // click does nothing.
                    fragment.isEnableOpt() -> fragment.toEnterActivity(fragment.mContext, it.name)
                }
            }
        }
    }
}
