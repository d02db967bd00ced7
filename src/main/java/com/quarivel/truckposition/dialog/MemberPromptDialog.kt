/*
 * Full-width, centered member prompt whose submit text only dismisses it; nothing is reported
 * back, so callers learn it closed only through standard Dialog listeners.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

class MemberPromptDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_member_prompt)
        window?.setGravity(Gravity.CENTER) //改变显示位置
        window?.setLayout(LP.MATCH_PARENT, LP.WRAP_CONTENT)
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
        }
    }
}
