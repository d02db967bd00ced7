/*
 * Shows a centered, full-width dialog where the user edits an email address and sends it back
 * through a callback. showDialog pre-fills the field, and the send button checks the text before
 * handing it over.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.showToast

class SendEmailDialog(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {
    /**
     * Lateinit, so setOnOptListener must be called before send is tapped with non-blank text.
     */
    private lateinit var onConfirm: (content: String) -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_send_email)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn_send).setOnClickListener {
            // Blank or whitespace-only input keeps the dialog open and only shows a toast;
            // otherwise the dialog closes and the trimmed text is passed on.
            if (findViewById<EditText>(R.id.et_email).text.toString().isNotBlank()) {
                dismiss()
                onConfirm.invoke(findViewById<EditText>(R.id.et_email).text.toString().trim())
            } else {
                showToast(context, "请输入邮箱地址")
            }
        }
    }


    fun showDialog(email: String?) {
        findViewById<EditText>(R.id.et_email).setText(email)
        show()
    }

    fun setOnOptListener(onConfirm: (content: String) -> Unit) {
        this.onConfirm = onConfirm
    }

}
