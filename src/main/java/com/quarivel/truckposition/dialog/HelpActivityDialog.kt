/*
 * A centered, title-less dialog with one tappable text view that closes the dialog and opens
 * WebViewActivity on the URL from DataUtils.getHelpActivityUrl. It needs no setup call before
 * show().
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.util.DataUtils

class HelpActivityDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_help_activity)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The dialog is dismissed before the activity starts. The URL is read when the tap
        // happens, not when the dialog is built.
        findViewById<TextView>(R.id.tv).setOnClickListener {
            dismiss()
            WebViewActivity.enter(context, DataUtils.getHelpActivityUrl(context), 1)
        }
    }

}
