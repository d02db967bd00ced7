// Stands in for what the kotlin-android-extensions plugin generated for layout view_mine_bottom: its views by id.
package kotlinx.android.synthetic.main.view_mine_bottom

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quarivel.truckposition.R

/**
 * view!! throws before onCreateView and after onDestroyView, so read these only while the view
 * exists. The names differ from the snake_case ids.
 */
val Fragment.llBookKeep: LinearLayout get() = view!!.findViewById(R.id.ll_book_keep)
val Fragment.llRiskEval: LinearLayout get() = view!!.findViewById(R.id.ll_risk_eval)
val Fragment.tvBookKeep: TextView get() = view!!.findViewById(R.id.tv_book_keep)
val Fragment.tvRiskEvalName: TextView get() = view!!.findViewById(R.id.tv_risk_eval_name)
