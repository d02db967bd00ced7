/*
 * Builds a centered, full-width message dialog with a title, body text, optional cancel and submit
 * buttons and a close icon. Callers set the text with setTextView, pick which buttons show with
 * setBtnView, and pass the button callbacks through setOnOptListener before a button is tapped.
 * Cancel and submit each dismiss first and then run their callback. A dismiss listener registered
 * once in init forwards every close to the optional onDismiss callback.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R

//自定义的Dialog
class CommonDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {
    /**
     * onCancel and onConfirm must be set before their button is used; an unset one throws
     * UninitializedPropertyAccessException. onDismiss is optional.
     */
    private lateinit var onCancel: (() -> Unit)
    private lateinit var onConfirm: (() -> Unit)
    private lateinit var onDismiss: (() -> Unit)


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除dialog 标题
        setContentView(R.layout.dialog_common)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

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

        // Registered on the base Dialog once, so every allowed way of closing reaches onDismiss:
        // buttons, close icon, back key and outside touch. The isInitialized check lets callers
        // leave it unset.
        super.setOnDismissListener {
            if (this::onDismiss.isInitialized) onDismiss()
        }
    }

    fun setOnOptListener(onCancel: (() -> Unit), onConfirm: (() -> Unit)) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

    /**
     * This overload takes a Kotlin lambda, so it only stores the callback for the listener set in
     * init and leaves the platform listener in place.
     */
    fun setOnDismissListener(onDismiss: (() -> Unit)) {
        this.onDismiss = onDismiss
    }

    fun setTextView(titleStr: String, contentStr: String, gravity: Int = Gravity.CENTER) {
        findViewById<TextView>(R.id.tvTitle).text = titleStr
        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvContent.text = contentStr
        tvContent.gravity = gravity
    }

    fun setBtnView(cancelBtnStr: String? = null, submitBtnStr: String? = null) {
        // Null, empty or whitespace-only text hides the button. For example,
        // setBtnView(submitBtnStr = "OK") hides cancel and shows OK, and a call with no arguments
        // hides both.
        if (cancelBtnStr.isNullOrBlank()) {
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCancel).text = cancelBtnStr
        }
        if (submitBtnStr.isNullOrBlank()) {
            findViewById<TextView>(R.id.tvSubmit).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvSubmit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSubmit).text = submitBtnStr
        }
    }

    /**
     * false blocks the back key and outside touches and shows the close icon, so the user still
     * has a way out. true leaves the icon's visibility as it was.
     */
    fun setCancel(isCancelable: Boolean) {
        this.setCancelable(isCancelable)
        this.setCanceledOnTouchOutside(isCancelable)
        if (!isCancelable) {
            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
        }
    }

    /**
     * Same cancel rules as setCancel, but the close icon is never touched.
     */
    fun setOnlyCancel(isCancelable: Boolean) {
        this.setCancelable(isCancelable)
        this.setCanceledOnTouchOutside(isCancelable)
    }
}
