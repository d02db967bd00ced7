/*
 * Centered dialog with a single button, which closes it and opens ActivityCenterActivity through
 * its enter helper, using the dialog's own context.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.ActivityCenterActivity

class SignInDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_signin)
        //设置显示位置
        window?.setGravity(Gravity.CENTER)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            // Dismiss runs first, so the dialog is closing before the activity starts. The
            // dialog's context is passed as is to enter.
            ActivityCenterActivity.enter(context)
        }
    }

}
