/*
 * Shows a bottom-anchored share dialog with a date row and a submit button. Tapping the date row
 * runs onSelectDate but leaves the dialog open, so the caller can pick a date and call setDateText
 * to update the label. Tapping submit closes the dialog and runs onConfirm. Both callbacks are
 * lateinit and are set together through setOnOptListener, which must run before either view is
 * tapped.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.quarivel.truckposition.R

class ShareDeviceLocationDialog(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {
    private lateinit var onConfirm: () -> Unit
    private lateinit var onSelectDate: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share_device_location)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        findViewById<LinearLayout>(R.id.llSelectDate).setOnClickListener {
           onSelectDate.invoke()
        }
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
        // The button label set here in code replaces whatever text the layout gives it.
        findViewById<TextView>(R.id.btn_submit).text = "分享到微信好友"
    }

    fun setOnOptListener(onSelectDate: () -> Unit, onConfirm: () -> Unit) {
        this.onSelectDate = onSelectDate
        this.onConfirm = onConfirm
    }

    fun showDialog(dateStr: String) {
        setDateText(dateStr)
        show()
    }

    fun setDateText(dateStr: String) {
        // The label is the given string with a fixed prefix added, for example "2024-05-01"
        // becomes "至2024-05-01".
        findViewById<TextView>(R.id.tvSelectDate).text = "至$dateStr"
    }
}
