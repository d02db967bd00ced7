/*
 * Shows a centered, full-width dialog with a message, two action buttons and an underlined
 * customer-service link, each tied to a callback from the caller. Callers register the three
 * callbacks through setOnOptListener, then call showDialog to fill the texts and display it. The
 * close icon only dismisses the dialog.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.addTextUnderline

class AuthFailDialog : Dialog {
    /**
     * These are lateinit, so setOnOptListener must run before tvSubmit0, tvSubmit1 or
     * tvCustomerService is tapped; otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSubmit0: () -> Unit
    private lateinit var onSubmit1: () -> Unit
    private lateinit var onCustomerService: () -> Unit
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_auth_fail)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // Unlike the submit buttons, this link leaves the dialog open while its callback runs.
        findViewById<TextView>(R.id.tvCustomerService).setOnClickListener {
            onCustomerService.invoke()
        }
        findViewById<TextView>(R.id.tvSubmit0).setOnClickListener {
            // The dialog is dismissed first, so the callback runs after this dialog has started
            // closing.
            dismiss()
            onSubmit0.invoke()
        }
        findViewById<TextView>(R.id.tvSubmit1).setOnClickListener {
            dismiss()
            onSubmit1.invoke()
        }
        findViewById<TextView>(R.id.tvCustomerService).addTextUnderline()
    }
    /**
     * The texts are set on every call, so one instance can be shown again with different wording.
     */
    fun showDialog(contentStr: String, submitBtnStr0: String, submitBtnStr1: String) {
        findViewById<TextView>(R.id.tvContent).text = contentStr
        findViewById<TextView>(R.id.tvSubmit0).text = submitBtnStr0
        findViewById<TextView>(R.id.tvSubmit1).text = submitBtnStr1
        show()
    }
    fun setOnOptListener(onSubmit0: () -> Unit, onSubmit1: () -> Unit, onCustomerService: () -> Unit) {
        this.onSubmit0 = onSubmit0
        this.onSubmit1 = onSubmit1
        this.onCustomerService = onCustomerService
    }
}
