package com.quarivel.truckposition.activity

import android.view.View
import kotlinx.coroutines.delay

// Waits for the share animation to end, then restores the share icons and close button
internal suspend fun PreciseLocationActivity.hideShareIconAfterDelay() {
    // 1900 ms is how long the share animation is given to finish before the icons are restored.
    delay(1900L)
    // Skipped once the activity is finishing, so views are not changed after it has started
    // closing.
    if (!isFinishing) {
        if (binding.ivShare1.visibility == View.INVISIBLE) {
            binding.ivShare1.visibility = View.VISIBLE
        }
        binding.ivShare.visibility = View.INVISIBLE
        // The close button is enabled again only after the delay, so it cannot be used while the
        // animation runs.
        binding.viewLocationInfo.llClose.isEnabled = true
    }
}
