/*
 * Shows a centred, full-width push-message dialog with cancel and confirm buttons, handing each
 * outcome to callbacks stored by setOnOptListener. Each button dismisses the dialog before calling
 * its own callback. The dismiss listener calls onDismiss on every dismissal, so onDismiss also
 * fires after a button tap.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

//推送消息悬浮框弹窗
class PushDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_push)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
            onCancel()
        }

        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            dismiss()
            onConfirm()
        }

        setOnDismissListener {
            onDismiss()
        }
    }

    /**
     * All three are lateinit, so setOnOptListener must run before the dialog can be dismissed or a
     * button tapped.
     */
    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit
    private lateinit var onDismiss: () -> Unit

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
    }
}
