/*
 * Records the chosen type and the clicked item's task id on the fragment, then asks bookKeepingVm
 * for the account category list.
 */
package com.quarivel.truckposition.fragment

internal class FreightTaskTypeClick(
    private val fragment: BookKeepingHomeFragment
) : (Int, Int) -> Unit {
    override fun invoke(pos: Int, type: Int) {
        fragment.dataList.getOrNull(pos)?.let {
            if (fragment.isExample(it.taskId)) {
                // type and taskId are stored first, so both are already set on the fragment when
                // accountCategoryList runs.
                fragment.type = type
                fragment.taskId = it.taskId
                fragment.bookKeepingVm.accountCategoryList()
            }
        }
    }
}
