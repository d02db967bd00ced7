/*
 * A confirm dialog that shows a phone number. showDialog writes the given string into tvPhone and
 * shows the window. tvCancel just closes the dialog, while tvSubmit closes it and then runs the
 * callback set by setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class InsuranceClaimsDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * This is a lateinit field with no default, so setOnOptListener must be called before tvSubmit
     * is tapped.
     */
    private lateinit var onConfirm: (() -> Unit)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_insurance_claims)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }

    fun showDialog(phone: String) {
        // The phone is replaced on each call, so a reused instance shows the latest number.
        findViewById<TextView>(R.id.tvPhone).setText(phone)
        show()
    }

    fun setOnOptListener(onConfirm: (() -> Unit)) {
        this.onConfirm = onConfirm
    }
}
