/*
 * Shows a centred, full-width dialog from dialog_get_free_vip whose only wired control, the submit
 * image, simply closes it; nothing is reported back to the caller.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.quarivel.truckposition.R

class GetFreeVipDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_get_free_vip)

        // 设置内容宽高
        window?.setGravity(Gravity.CENTER)
        // Match-parent width with wrap-content height keeps the dialog only as tall as its layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.findViewById<ImageView>(R.id.iv_submit).setOnClickListener {
            dismiss()
        }
    }
}
