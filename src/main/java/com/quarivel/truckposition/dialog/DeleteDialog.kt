/*
 * Builds a centered, full-width confirmation dialog on the dialog_common layout. Close and cancel
 * just dismiss; submit dismisses and then runs the stored onConfirm callback.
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

/**
 * 删除确认弹框，showDialog 传入提示内容，确定后回调删除
 */
class DeleteDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * lateinit, so setOnOptListener must run before the submit button is tapped; otherwise reading
     * this throws UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_common)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * Title, cancel and submit labels are overwritten on every call; only the content text varies
     * with the argument.
     */
    fun showDialog(content: String) {
        findViewById<TextView>(R.id.tvTitle).text = "提示"
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvCancel).text = "取消"
        findViewById<TextView>(R.id.tvSubmit).text = "删除"
        show()
    }
}
