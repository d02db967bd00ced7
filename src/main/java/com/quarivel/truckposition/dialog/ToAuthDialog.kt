/*
 * Prompts the user toward authorization with one button that dismisses the dialog and then calls
 * onConfirm. Callers set onConfirm through setOnOptListener or by assigning the public property
 * directly.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.quarivel.truckposition.R
import kotlinx.android.synthetic.main.dialog_to_auth.*

class ToAuthDialog : Dialog {
    lateinit var onConfirm: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_to_auth)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        btn_per.setOnClickListener {
            dismiss()
            // Throws UninitializedPropertyAccessException if no callback was set before the tap.
            onConfirm()
        }
    }

    fun setOnOptListener(onConfirm: () -> Unit){
        this.onConfirm = onConfirm
    }
}
