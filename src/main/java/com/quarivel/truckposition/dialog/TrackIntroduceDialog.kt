/*
 * Centered confirm dialog with a title, HTML content, up to two buttons and a close icon. Callers
 * fill it with setTextView and setBtnView and register callbacks with setOnOptListener and,
 * optionally, setOnDismissListener. The cancel and submit buttons dismiss first and then call
 * their callback, while the Dialog-level dismiss listener forwards every dismissal to onDismiss.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R

class TrackIntroduceDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {

    /**
     * Both are set together by setOnOptListener, which must run before either button is tapped.
     */
    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit
    /**
     * Optional; when set, the dismiss listener runs it on every dismiss, including the close icon
     * and back key.
     */
    private lateinit var onDismiss: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_common)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }

        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            this.dismiss()
            // onDismiss runs as well, once the dismiss message is handled after onCancel or onConfirm.
            onCancel()
        }

        //确定
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            this.dismiss()
            onConfirm()
        }

        //取消回调
        super.setOnDismissListener {
            if (this::onDismiss.isInitialized) onDismiss()
        }
    }

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

    fun setOnDismissListener(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    fun setTextView(titleStr: String, contentStr: String, gravity: Int = Gravity.CENTER) {
        findViewById<TextView>(R.id.tvTitle).text = titleStr
        // The content is parsed as HTML, so markup such as <br> or <b> is rendered rather than
        // shown as text.
        findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(contentStr)
        findViewById<TextView>(R.id.tvContent).gravity = gravity
    }

    /**
     * A null or blank label hides that button, so setBtnView(submitBtnStr = "OK") hides cancel and
     * shows only submit.
     */
    fun setBtnView(cancelBtnStr: String? = null, submitBtnStr: String? = null) {
        if (cancelBtnStr.isNullOrBlank())
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        else {
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCancel).text = cancelBtnStr
        }

        if (submitBtnStr.isNullOrBlank())
            findViewById<TextView>(R.id.tvSubmit).visibility = View.GONE
        else {
            findViewById<TextView>(R.id.tvSubmit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSubmit).text = submitBtnStr
        }
    }

    /**
     * When not cancelable, back and outside taps no longer dismiss, so the close icon is made
     * visible and its click dismisses. When cancelable, the icon keeps its layout visibility.
     */
    fun setCancel(isCancelable: Boolean) {
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCancelable)
        if (!isCancelable)
            findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
    }

}
