/*
 * A self-contained dialog with a single action. Tapping tvOpt closes the dialog, posts a
 * SaveBuryPointRequest with key "enter_baoxian" and fromType "0" through postEventBus, and then
 * starts InsuranceHomeInfoActivity. It has no listener or showDialog method, so callers only
 * construct it and call show().
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.InsuranceHomeInfoActivity
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.util.postEventBus

class InsuranceDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_insurance)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.tvOpt).apply {
            setOnClickListener {
                dismiss()
                // 进入车险页面的埋点
                postEventBus.invoke(
                    SaveBuryPointRequest(
                        "enter_baoxian",
                        fromType = "0"
                    )
                )
                // The dismissal and the event both happen, in that order, before this activity is
                // started.
                InsuranceHomeInfoActivity.enter(context)
            }
        }
    }

}
