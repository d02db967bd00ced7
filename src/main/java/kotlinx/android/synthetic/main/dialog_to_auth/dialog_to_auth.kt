// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_to_auth: its views by id.
package kotlinx.android.synthetic.main.dialog_to_auth

import android.app.Dialog
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * Typed TextView, so btn_per must be a TextView or a subclass in the layout.
 */
val Dialog.btn_per: TextView get() = findViewById(R.id.btn_per)
