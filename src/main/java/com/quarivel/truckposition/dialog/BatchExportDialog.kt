/*
 * Asks for an email address to receive a batch track export and hands it to the caller. showDialog
 * fills in the field and puts the ticket cost into the message before showing the dialog. Submit
 * checks the field, and cancel only dismisses.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.showToast

class BatchExportDialog : Dialog {
    private lateinit var onConfirm: (String) -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(
        context: Context,
        themeStyle: Int
    ) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_batch_export)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        // An empty or whitespace-only entry shows a toast and keeps the dialog open. Any other
        // entry dismisses the dialog and is passed on exactly as typed, without trimming.
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            val email = findViewById<EditText>(R.id.et_email).text.toString()

            if (email.isBlank()) {
                context.showToast("请输入邮箱号")
            } else {
                dismiss()
                onConfirm.invoke(email)
            }
        }
    }

    /**
     * consumeTicket is inserted as-is, so for 3 the message says 3 tickets will be deducted. The
     * email argument fills et_email, so the user can submit it unchanged.
     */
    fun showDialog(consumeTicket: Int, email: String) {
        findViewById<EditText>(R.id.et_email).setText(email)
        findViewById<TextView>(R.id.tv_content).text =
            "本次批量导出预计需要30分钟，需要扣除${consumeTicket}票，请输入邮箱，用于接收导出的轨迹文件"
        show()
    }

    fun setOnOptListener(onConfirm: (String) -> Unit) {
        this.onConfirm = onConfirm
    }
}
