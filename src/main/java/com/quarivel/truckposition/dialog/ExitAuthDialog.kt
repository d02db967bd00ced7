/*
 * Shows a centered exit-confirmation dialog with three actions: customer service runs its callback
 * and leaves the dialog open, exit dismisses and then runs the exit callback, and the auth option
 * only dismisses. Both callbacks come from setOnOptListener, which must be called before either
 * button is tapped. Unlike the exchange dialogs, cancelability is left at the Dialog default.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.addTextUnderline

class ExitAuthDialog : Dialog {

    private lateinit var onExit: () -> Unit
    private lateinit var onCustomerService: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exit_auth)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tvCustomerService).setOnClickListener {
            onCustomerService()
        }
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            dismiss()
            onExit()
        }
        findViewById<TextView>(R.id.tvToAuth).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvCustomerService).addTextUnderline()
    }

    fun setOnOptListener(onExit: () -> Unit, onCustomerService: () -> Unit) {
        this.onExit = onExit
        this.onCustomerService = onCustomerService
    }

}
