/*
 * Presents a full-width, centered error dialog whose only wired action is the submit text view,
 * which closes it; back press and outside touch keep their defaults because cancelability is not
 * changed here.
 */
package com.quarivel.truckposition.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

@SuppressLint("MissingInflatedId")
class LocationErrorDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_location_error)

        window?.setGravity(Gravity.CENTER) //改变显示位置
        window?.setLayout(LP.MATCH_PARENT, LP.WRAP_CONTENT)
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
        }
    }
}
