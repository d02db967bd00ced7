/*
 * Centered, full-width dialog that takes no callbacks. The close icon and the submit button both
 * only dismiss it, so callers cannot tell which control closed it.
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

class ShareLocationRemarksDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share_location_remarks)
        //设置显示位置
        window?.setGravity(Gravity.CENTER)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
        }
    }
}
