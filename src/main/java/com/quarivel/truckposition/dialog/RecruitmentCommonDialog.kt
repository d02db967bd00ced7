/*
 * Provides a reusable two-button dialog whose title, content alignment and button labels the
 * caller sets after construction. Back press and outside touches cannot close it. The close icon
 * dismisses without any callback. Cancel and confirm dismiss and then call the lambdas stored by
 * setOnOptListener.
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

class RecruitmentCommonDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_recruitment_common)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm()
        }

    }

    /**
     * gravity applies only to the content text and defaults to Gravity.CENTER. Passing
     * Gravity.START, for example, left-aligns long content while the title keeps its layout
     * alignment.
     */
    fun setTextView(titleStr: String, contentStr: String, gravity: Int = Gravity.CENTER) {
        findViewById<TextView>(R.id.tvTitle).text = titleStr
        findViewById<TextView>(R.id.tvContent).apply {
            text = contentStr
            this.gravity = gravity
        }
    }

    /**
     * Only the labels change, and both are required, so callers must pass the cancel text even to
     * keep it.
     */
    fun setBtnView(cancelBtnStr: String, submitBtnStr: String) {
        findViewById<TextView>(R.id.tvCancel).text = cancelBtnStr
        findViewById<TextView>(R.id.tvSubmit).text = submitBtnStr
    }

    /**
     * lateinit, so setOnOptListener must run before cancel or confirm is tapped. The close icon
     * does not use these callbacks.
     */
    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }
}
