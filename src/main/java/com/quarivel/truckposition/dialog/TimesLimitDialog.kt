/*
 * Blocks the user with a limit notice that can be closed only through its submit button, because
 * back press and outside taps are disabled. Callers register a callback with setOnOptListener.
 * Tapping submit dismisses the dialog and then runs that callback.
 */
package com.quarivel.truckposition.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.quarivel.truckposition.R
import kotlinx.android.synthetic.main.dialog_times_limit.*

class TimesLimitDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    @SuppressLint("SetTextI18n")
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_times_limit)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        tvSubmit.setOnClickListener {
            dismiss()
            // Runs after dismissal. If setOnOptListener was never called, the lateinit read throws
            // UninitializedPropertyAccessException.
            onConfirm()
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

    }

    private lateinit var onConfirm: () -> Unit
    fun setOnOptListener(onConfirm: () -> Unit){
        this.onConfirm = onConfirm
    }
}
