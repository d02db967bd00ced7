// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_to_auth_new: its views by id.
package kotlinx.android.synthetic.main.dialog_to_auth_new

import android.app.Dialog
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * Both throw when read on a dialog whose layout lacks the id.
 */
val Dialog.tvFuzzyLocation: TextView get() = findViewById(R.id.tvFuzzyLocation)
val Dialog.tvPreciseLocation: TextView get() = findViewById(R.id.tvPreciseLocation)
