// What Kotlin Android Extensions generated for R.layout.dialog_plate_number_keyboard (view ids as
// View properties), read by widget/VnoKeyboardView.
package kotlinx.android.synthetic.main.dialog_plate_number_keyboard.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R

/**
 * Each property calls findViewById on every read and searches the receiver's tree again; no result
 * is kept.
 */
val View.ll_often_province: View get() = findViewById(R.id.ll_often_province)
val View.ll_one: View get() = findViewById(R.id.ll_one)
val View.ll_two: View get() = findViewById(R.id.ll_two)
val View.ll_view: View get() = findViewById(R.id.ll_view)
/**
 * The four rv_ properties are typed RecyclerView, so their ids must belong to RecyclerViews or
 * reading them fails with a cast error.
 */
val View.rv_often_province: RecyclerView get() = findViewById(R.id.rv_often_province)
val View.rv_province: RecyclerView get() = findViewById(R.id.rv_province)
val View.rv_number: RecyclerView get() = findViewById(R.id.rv_number)
val View.rv_letter: RecyclerView get() = findViewById(R.id.rv_letter)
