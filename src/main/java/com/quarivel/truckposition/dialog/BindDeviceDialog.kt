/*
 * Collects a device name in a centered dialog and passes it to the callback set through
 * setOnOptListener. That callback must be registered before submit is tapped. Cancel only
 * dismisses the dialog.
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

class BindDeviceDialog : Dialog {
    private lateinit var onConfirmClick : (String) -> Unit
    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(
        context: Context,
        themeStyle: Int
    ) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_bind_device)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // The text is trimmed before the check, so "  abc " is delivered as "abc" and an
            // all-space entry counts as blank.
            val vin = findViewById<EditText>(R.id.etEquipmentNumber).text.toString().trim()

            // On blank input a toast asks for a device name and the dialog stays open for another
            // try.
            if (vin.isBlank()) {
                context.showToast("请输入设备名称")
            } else {
                dismiss()
                onConfirmClick.invoke(vin)
            }
        }
    }

    fun setOnOptListener(onConfirmClick : (String) -> Unit) {
        this.onConfirmClick = onConfirmClick
    }
}
