/*
 * Shows a centered, full-width prompt where an email address is confirmed before an invoice is
 * sent. A text watcher on the email field swaps the send button's background depending on whether
 * the field is blank. A non-blank tap on send closes the dialog and passes the email to the
 * callback that setOnOptListener set.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.quarivel.truckposition.R

//发送发票提示
class SendInvoiceEmailDialog(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {
    /**
     * Lateinit, so it must be set through setOnOptListener before send is tapped with non-blank
     * text.
     */
    private lateinit var onConfirm: (content: String) -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_send_invoice_email)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btnSend).setOnClickListener {
            val email = findViewById<EditText>(R.id.etEmail).text.toString()
            // Blank input does nothing, with no message, and the dialog stays open; unlike the
            // text-change check, the value passed on is not trimmed.
            if (email.isNotBlank()) {
                dismiss()
                onConfirm.invoke(email)
            }
        }
        findViewById<EditText>(R.id.etEmail).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field again instead of using s, so the check always sees the field's
                // current full text.
                val email = findViewById<EditText>(R.id.etEmail).text.toString()
                findViewById<TextView>(R.id.btnSend).setBackgroundResource(
                    if (email.isBlank()) {
                        R.drawable.bg_8bc7ff_22
                    } else {
                        R.drawable.bg_5277fd_22
                    }
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    /**
     * setText fires the watcher above, so a pre-filled address also sets the send button's
     * background before the dialog appears.
     */
    fun showDialog(email: String?) {
        findViewById<EditText>(R.id.etEmail).setText(email)
        show()
    }

    fun setOnOptListener(onConfirm: (content: String) -> Unit) {
        this.onConfirm = onConfirm
    }

}
