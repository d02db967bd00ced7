// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_sleep_point: its views by id.
package kotlinx.android.synthetic.main.dialog_sleep_point

import android.app.Dialog
import android.widget.ListView
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * The property is btn_submit but the layout id it reads is btnSubmit.
 */
val Dialog.btn_submit: TextView get() = findViewById(R.id.btnSubmit)
val Dialog.lv: ListView get() = findViewById(R.id.lv)
