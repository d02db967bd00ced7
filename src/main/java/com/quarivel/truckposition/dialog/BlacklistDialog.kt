/*
 * Shows a centered notice with two buttons. Cancel dismisses it, and submit dismisses it and opens
 * the feedback screen through FeedBackActivity.enter with the dialog's context.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.FeedBackActivity

class BlacklistDialog : Dialog {
    lateinit var onConfirm: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_blacklist)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // dismiss runs first, so the feedback screen starts after this dialog begins closing.
            // It uses the context the dialog was built with.
            dismiss()
            FeedBackActivity.enter.invoke(context)
        }
    }

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
}
