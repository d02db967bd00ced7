/*
 * Presents a full-width consent dialog at the bottom of the screen that the back key and outside
 * taps cannot close. Only its cancel and agree buttons close it, and each dismisses before firing
 * its callback. A protocol link opens the agreement page in WebViewActivity and leaves the dialog
 * open. There is no show helper, so callers register callbacks with setOnOptListener and then call
 * show.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.eventbus.DialogRecordEventBus
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.postEventBus

class AuthInfoDialog : Dialog {

    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(
        context: Context,
        themeStyle: Int
    ) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_auth_info)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // With both flags off, onCancel and onConfirm are the only ways out, so setOnOptListener
        // must be called before either button is tapped.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_protocol).setOnClickListener {
            WebViewActivity.enter(context, WebViewUtils.getFuzzyCrossAgreementUrl(context))
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            onCancel.invoke()
        }

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
        // This is posted from the constructor, so the record event goes out when the dialog is
        // built, even if show is never called.
        postEventBus(DialogRecordEventBus("2"))
    }

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }
}
