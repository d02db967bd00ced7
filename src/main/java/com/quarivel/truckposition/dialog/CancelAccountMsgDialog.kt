/*
 * Shows a centered account-cancellation notice with a close icon and a copy button. Copying closes
 * the dialog and puts a fixed contact string on the clipboard through copyToClipboard.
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
import com.quarivel.truckposition.util.copyToClipboard

/**
 * 账户注销弹窗
 */
class CancelAccountMsgDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cancel_account_msg)
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // The copied text is a constant here rather than read from the layout, so it has to be
        // kept in step with whatever the layout displays.
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            dismiss()
            copyToClipboard(context, "service@mail.example")
        }
    }

}
