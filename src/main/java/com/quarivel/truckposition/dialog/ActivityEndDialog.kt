/*
 * Shows a centered, full-width dialog from dialog_activity_end that back press and outside taps
 * cannot close; its submit button dismisses it, then runs the callback from setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class ActivityEndDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {

    /**
     * Unset until setOnOptListener is called; tapping submit before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_activity_end)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            dismiss()
            // Runs after dismiss, so the callback sees the dialog already closing.
            onConfirm()
        }
    }

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
}
