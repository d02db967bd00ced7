/*
 * Shows a centered, non-cancelable reminder with a title and a ticket count, and reports the
 * user's choice through two callbacks. setOnOptListener has to run before either button is tapped,
 * because each button dismisses the dialog and then invokes its lateinit callback.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.quarivel.truckposition.R

class PayRemindDialog: Dialog {

    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit

    constructor(context: Context): this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_pay_remind)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // 关闭
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel.invoke()
        }

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }

        // With back presses and outside taps disabled, a user can only close it through the two
        // buttons, each of which runs its callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun showDialog(vin: String, num: String) {
        findViewById<TextView>(R.id.tvTitle).text = vin
        // Appends the ticket character to the count, so "5" shows as "5票".
        findViewById<TextView>(R.id.tvNum).text = "$num${'票'}"
        show()
    }

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

}
