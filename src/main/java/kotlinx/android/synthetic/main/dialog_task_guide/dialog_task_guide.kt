// Stands in for what the kotlin-android-extensions plugin generated for layout dialog_task_guide: its views by id.
package kotlinx.android.synthetic.main.dialog_task_guide

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.quarivel.truckposition.R

/**
 * Each read resolves its id again. A view of another class under that id fails the cast at the
 * read.
 */
val Dialog.vp: ViewPager2 get() = findViewById(R.id.vp)
val Dialog.v0: View get() = findViewById(R.id.v0)
val Dialog.v1: View get() = findViewById(R.id.v1)
val Dialog.v2: View get() = findViewById(R.id.v2)
val Dialog.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
