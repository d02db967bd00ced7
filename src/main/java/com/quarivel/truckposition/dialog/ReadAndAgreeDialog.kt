/*
 * Asks the user to read and accept the agreement whose URL WebViewUtils.getFuzzyCrossAgreementUrl
 * returns. The agreement link dismisses the dialog and opens that URL in WebViewActivity. Cancel
 * only dismisses. Confirm dismisses and then calls the callback set by setOnOptListener. Only
 * confirm reaches the caller, so opening the agreement or cancelling produces no callback.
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
import com.quarivel.truckposition.util.WebViewUtils

//全网模糊定位
class ReadAndAgreeDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_read_and_agree)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //进入模糊定位协议界面
        findViewById<TextView>(R.id.tvAgreement).setOnClickListener {
            dismiss()
            WebViewActivity.enter(
                context,
                WebViewUtils.getFuzzyCrossAgreementUrl(context)
            )
        }

        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        //确定
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm()
        }

    }

    /**
     * lateinit, so setOnOptListener must run before confirm is tapped.
     */
    private lateinit var onConfirm: () -> Unit

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
}
