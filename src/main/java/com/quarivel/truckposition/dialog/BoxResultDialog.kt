/*
 * Displays the result of a treasure box claim in a centered dialog that ignores the back key and
 * outside taps, so only tv_submit closes it. showDialog fills an icon and a description from a
 * ReceiveTreasureBoxResponse and then shows the dialog.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ReceiveTreasureBoxResponse

class BoxResultDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(
        context: Context,
        themeStyle: Int
    ) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_box_result)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            dismiss()
        }
    }

    /**
     * A type of 2 picks the ticket logo, and any other value, such as 1 or 0, gets the member
     * logo. describe is shown as given.
     */
    fun showDialog(response: ReceiveTreasureBoxResponse) {
        findViewById<ImageView>(R.id.iv_type).setImageResource(
            if (response.type == 2) R.mipmap.logo_ticket
            else R.mipmap.logo_member
        )
        findViewById<TextView>(R.id.tv_describe).text = response.describe

        show()
    }
}
