// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_take_vip_reward: its views by id.
package kotlinx.android.synthetic.main.dialog_take_vip_reward

import android.app.Dialog
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * Dialog.tvSubmit is declared in several of these packages; importing two in one file makes the
 * name ambiguous.
 */
val Dialog.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
