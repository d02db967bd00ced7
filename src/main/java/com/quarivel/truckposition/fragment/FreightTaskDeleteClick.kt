/*
 * Handles a delete click on a list position by opening BookKeepingHomeFragment's delete dialog for
 * that item's task id.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.util.isFastDoubleClick

internal class FreightTaskDeleteClick(
    private val fragment: BookKeepingHomeFragment
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        if (!isFastDoubleClick()) {
            // getOrNull skips positions that are out of range or hold null, and the dialog opens
            // only when isExample accepts the id.
            fragment.dataList.getOrNull(pos)?.let {
                if (fragment.isExample(it.taskId)) fragment.showDeleteDialog(it.taskId)
            }
        }
    }
}
