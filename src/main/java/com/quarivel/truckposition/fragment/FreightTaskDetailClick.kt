/*
 * Opens the freight task detail screen for the clicked list item, using the item's task id and the
 * fragment's context.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.isFastDoubleClick

internal class FreightTaskDetailClick(
    private val fragment: BookKeepingHomeFragment
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // The item is looked up before the isFastDoubleClick check. Null items and out-of-range
        // positions end the click with no effect, as does an id that isExample rejects.
        fragment.dataList.getOrNull(pos)?.let {
            if (!isFastDoubleClick() && fragment.isExample(it.taskId)) {
                BookKeepingUtils.toFreightTaskDetailActivity(fragment.mContext, it.taskId)
            }
        }
    }
}
