/*
 * Shows a centered text dialog whose submit button closes it and copies the displayed content to
 * the clipboard, while cancel only closes it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.copyToClipboard

/**
 * 货主工具箱弹窗
 */
class CargoOwnerDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cargo_owner)
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            // The copied text is read from tv_content at tap time, not fixed at construction, so
            // any change to that view's text before the tap is what reaches the clipboard.
            copyToClipboard(context,findViewById<TextView>(R.id.tv_content).text.toString())
        }
    }

}
