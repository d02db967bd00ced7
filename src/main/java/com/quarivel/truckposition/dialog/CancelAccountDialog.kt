/*
 * Shows a bottom sheet asking to confirm account cancellation. Cancel just closes it, while
 * confirming closes it and hands off to DialogUtils to show the follow-up message dialog.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DialogUtils

/**
 * 注销账户弹窗
 */
class CancelAccountDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cancel_account)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // This dialog is dismissed first so the follow-up dialog, opened with the same context,
        // does not stack on top of it.
        findViewById<TextView>(R.id.tv_cancel_account).setOnClickListener {
            dismiss()
            //显示账户注销弹窗
            DialogUtils.showCancelAccountMsgDialog(context)
        }
    }
}
