/*
 * Callback that shows a toast prompting another draw.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.data.dataClass.GoldModalHomeResponse

internal class FpResultContinueAction(
    private val response: GoldModalHomeResponse,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A residueNumber of 0 or 1 shows nothing; 2 or more shows the toast.
        if (response.residueNumber > 1) {
            context.showToast("继续抽奖")
        }
    }
}
