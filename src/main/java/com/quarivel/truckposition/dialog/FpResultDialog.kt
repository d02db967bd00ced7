/*
 * Shows a centred result dialog whose text comes from showDialog and whose top and bottom images
 * depend on two flags. The close control and the continue control both close it, and continue also
 * runs onConfirm. The dismiss listener runs onDismiss on every closing, so a continue tap triggers
 * both callbacks.
 */
package com.quarivel.truckposition.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quarivel.truckposition.R
import android.app.Dialog

class FpResultDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {
    private lateinit var onDismiss: () -> Unit
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_fp_result)

        // 设置内容宽高
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.findViewById<TextView>(R.id.flClose).setOnClickListener {
            dismiss()
        }

        this.findViewById<TextView>(R.id.tvContinueRaffle).setOnClickListener {
            dismiss()
            onConfirm()
        }

        // Because this listener covers every way the dialog closes, setOnOptListener must be
        // called before the dialog is first dismissed.
        setOnDismissListener {
            onDismiss()
        }
    }

    /**
     * 传值展示
     */
    fun showDialog(isSuccess: Boolean, content: String, isConfirmBtn: Boolean) {
        this.findViewById<TextView>(R.id.tvFpResultContent).text = content
        // isConfirmBtn takes priority: when it is true, isSuccess is ignored and the tip images
        // are used; otherwise isSuccess picks between the success and the fail top image.
        if (isConfirmBtn) {
            this.findViewById<LinearLayout>(R.id.llFpResultBottom).setBackgroundResource(R.mipmap.bg_fp_result_bottom_confirm)
            this.findViewById<ImageView>(R.id.ivFpResultTitle).setImageResource(R.mipmap.bg_fp_result_top_tip)
        } else {
            this.findViewById<LinearLayout>(R.id.llFpResultBottom).setBackgroundResource(R.mipmap.bg_fp_result_bottom)
            this.findViewById<ImageView>(R.id.ivFpResultTitle)
                .setImageResource(if (isSuccess) R.mipmap.bg_fp_result_top else R.mipmap.bg_fp_result_top_fail)
        }
        show()
    }

    /**
     * 回调监听
     */
    fun setOnOptListener(onDismiss: () -> Unit, onConfirm: () -> Unit) {
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
    }
}
