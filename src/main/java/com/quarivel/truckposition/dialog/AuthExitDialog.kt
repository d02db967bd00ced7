/*
 * Shows a centered confirmation dialog that cannot be cancelled, with one message line and two
 * buttons. Each button dismisses the dialog and then calls its matching callback. setOnOptListener
 * must supply both callbacks before either button is tapped, because both are lateinit. show(str)
 * sets the text of tvStepNum before displaying the dialog.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class AuthExitDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {
    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_auth_exit)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps are both disabled, so the user can close the dialog only
        // with one of the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun show(str: String) {
        findViewById<TextView>(R.id.tvStepNum).text = str
        show()
    }

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }
}
