/*
 * Shows a bottom-aligned dialog for choosing a query date. Tapping the date field closes it and
 * hands off to the caller's picker callback, and the submit button closes it and calls the confirm
 * callback only when a date is shown. The caller keeps the date itself and reopens with
 * showDialog, since neither callback receives it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.showToast

class SelectDateDialog : Dialog {

    private lateinit var onSelectDataClick: () -> Unit
    private lateinit var onConfirmClick: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_date)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tvSelectDate).setOnClickListener {
            dismiss()
            onSelectDataClick.invoke()
        }

        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // A null date passed to showDialog shows as empty text and is blocked here as blank.
            if (findViewById<TextView>(R.id.tvSelectDate).text.toString().isBlank()) {
                showToast(context, "请选择查询日期")
            } else {
                dismiss()
                onConfirmClick.invoke()
            }
        }
    }

    fun setOnOptListener(onSelectDataClick: () -> Unit, onConfirmClick: () -> Unit) {
        this.onSelectDataClick = onSelectDataClick
        this.onConfirmClick = onConfirmClick
    }

    fun showDialog(date: String?) {
        findViewById<TextView>(R.id.tvSelectDate).text = date
        show()
    }
}
