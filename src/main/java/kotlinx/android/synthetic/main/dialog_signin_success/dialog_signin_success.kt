// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_signin_success: its views by id.
package kotlinx.android.synthetic.main.dialog_signin_success

import android.app.Dialog
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * Reads work only once the dialog's content is set; a missing id throws through the non-null type.
 */
val Dialog.tvContent: TextView get() = findViewById(R.id.tvContent)
val Dialog.tvRemark: TextView get() = findViewById(R.id.tvRemark)
val Dialog.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
