/*
 * Full-width, centered two-button prompt: cancel dismisses it and runs the callback given to
 * setOnOptListener, while confirm just dismisses it without notifying anyone.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class NoSelectPlusDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_no_select_plus)

        window?.setGravity(Gravity.CENTER) //改变显示位置
        window?.setLayout(LP.MATCH_PARENT, LP.WRAP_CONTENT)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {

            dismiss()
        }
    }


    /**
     * Only the cancel button reads this, so it must be set before that button is tapped or the
     * lateinit access throws; confirm works without it.
     */
    private lateinit var onCancel: () -> Unit
    fun setOnOptListener(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }



}
