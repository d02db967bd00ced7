// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_times_limit: its views by id.
package kotlinx.android.synthetic.main.dialog_times_limit

import android.app.Dialog
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * Resolved on each read, so it works for any dialog whose content holds tvSubmit.
 */
val Dialog.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
