/*
 * Shows a centered, full-width dialog that neither the back key nor an outside tap can cancel,
 * with a message set by showDialog. The close icon only dismisses it; the remind button dismisses
 * it and then runs the callback stored by setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import com.quarivel.truckposition.R

class ExchangeFailDialog : Dialog {

    /**
     * Must be set through setOnOptListener before the remind button is tapped, or reading this
     * lateinit throws.
     */
    private lateinit var onConfirm: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exchange_fail)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvRemind).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun showDialog(msg: String) {
        findViewById<TextView>(R.id.tvMsg).text = msg
        show()
    }

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

}
