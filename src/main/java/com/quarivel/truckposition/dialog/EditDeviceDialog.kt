/*
 * Builds a centered dialog for editing a device's name and remarks. showDialog fills both fields
 * from an FmBean before showing. The submit button checks the name, dismisses the dialog and
 * passes the trimmed (name, remarks) pair to the lambda stored by setOnOptListener.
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
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.util.showToast

/**
 * 编辑设备：设备名称和备注，确定后回调 (名称, 备注)
 */
class EditDeviceDialog : Dialog {
    /**
     * This is lateinit, so it must be set through setOnOptListener before a valid submit, or the
     * invoke throws.
     */
    private lateinit var onConfirmClick: (String, String) -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    /**
     * Both constructors end here. The one-argument constructor only supplies the default theme.
     */
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_edit_device)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // The name is trimmed first, so "   " becomes "" and fails the blank check. That shows
            // a toast and leaves the dialog open.
            val name = findViewById<EditText>(R.id.etEquipmentName).text.toString().trim()
            if (name.isBlank()) {
                context.showToast("请输入设备名称")
            } else {
                dismiss()
                // The remarks are trimmed too but are not checked, so an empty string is a valid
                // second argument.
                onConfirmClick.invoke(name, findViewById<EditText>(R.id.etRemarks).text.toString().trim())
            }
        }
    }

    fun setOnOptListener(onConfirmClick: (String, String) -> Unit) {
        this.onConfirmClick = onConfirmClick
    }

    fun showDialog(fmBean: FmBean) {
        // A null field is shown as "", so showing a reused instance for another bean replaces the
        // earlier text instead of keeping it.
        findViewById<EditText>(R.id.etEquipmentName).setText(fmBean.equipmentName ?: "")
        findViewById<EditText>(R.id.etRemarks).setText(fmBean.remarks ?: "")
        show()
    }
}
