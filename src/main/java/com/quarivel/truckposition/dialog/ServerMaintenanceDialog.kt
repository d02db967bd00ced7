/*
 * Shows a centered, full-width message dialog with a single button that only dismisses it;
 * showDialog sets the message text and then shows.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R

class ServerMaintenanceDialog(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_server_maintenance)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(msg: String?) {
        // A null message is shown as empty text.
        findViewById<TextView>(R.id.tvMsg).text = msg ?: ""
        show()
    }




}
