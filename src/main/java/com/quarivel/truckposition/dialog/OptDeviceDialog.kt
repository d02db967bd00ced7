/*
 * Bottom action sheet offering edit, unbind and cancel for a device. Edit and unbind dismiss the
 * dialog first and then run the callbacks supplied through setOnOptListener, while cancel only
 * dismisses.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class OptDeviceDialog : Dialog {

    /**
     * Lateinit, so setOnOptListener must run before edit or unbind is tapped, or reading these
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onEdit: () -> Unit
    private lateinit var onUnbind: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_opt_device)

        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            dismiss()
            onEdit.invoke()
        }
        findViewById<TextView>(R.id.tv_unbind).setOnClickListener {
            dismiss()
            onUnbind.invoke()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * 编辑、解绑回调
     */
    fun setOnOptListener(onEdit: () -> Unit, onUnbind: () -> Unit) {
        this.onEdit = onEdit
        this.onUnbind = onUnbind
    }

}
