/*
 * Stores the selected vehicle string on the fragment and shows SelectCheckTypeDialog with it.
 */
package com.quarivel.truckposition.fragment

import com.quarivel.truckposition.dialog.SelectCheckTypeDialog

internal class VnoSelectAction(
    private val fragment: BookKeepingHomeFragment
) : (String) -> Unit {
    override fun invoke(vnoStr: String) {
        // vnoStr is stored before the dialog opens, so it is set by the time either option
        // callback runs.
        fragment.vnoStr = vnoStr
        SelectCheckTypeDialog(fragment.mContext).apply {
            // The first listener runs queryVague and the second runs toPreciseLocation.
            setOnOptListener(QueryVagueAction(fragment), PreciseLocationAction(fragment))
            showDialog(vnoStr)
        }
    }
}
