// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_take_reward: its views by id.
package kotlinx.android.synthetic.main.dialog_take_reward

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * No reference is kept: every read repeats findViewById on the dialog.
 */
val Dialog.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Dialog.tv: TextView get() = findViewById(R.id.tv)
val Dialog.tv_opt: TextView get() = findViewById(R.id.tv_opt)
