/*
 * Fills a centered dialog from a ResolveResponse. showDialog stores the response, writes its
 * invitePhone into tv_phone and shows the window. A later tv_opt tap reads the stored jumpLink,
 * runs it through WebViewUtils.addSuffix and opens the result in WebViewActivity.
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
import com.quarivel.truckposition.data.dataClass.ResolveResponse
import com.quarivel.truckposition.util.WebViewUtils

class HelpDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * Only showDialog sets this field, and the tv_opt handler reads it. The dialog must therefore
     * be opened through showDialog, not a bare show().
     */
    private lateinit var response: ResolveResponse

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_help)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_opt).apply {
            setOnClickListener {
                // A null jumpLink becomes an empty string before the suffix is added.
                WebViewActivity.enter(
                    context, WebViewUtils.addSuffix(context, response.jumpLink ?: ""), 3
                )
                dismiss()
            }
        }
    }

    fun showDialog(
        response: ResolveResponse
    ) {
        this.response = response
        findViewById<TextView>(R.id.tv_phone).apply {
            text = response.invitePhone
        }
        show()
    }

}
