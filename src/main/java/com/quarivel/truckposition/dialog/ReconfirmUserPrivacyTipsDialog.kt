/*
 * Asks again for consent to the user agreement and privacy policy, in a dialog that back press and
 * outside touches cannot close. Disagree and agree each dismiss the dialog and then call the
 * matching callback from setOnOptListener. The body text is passed with its TextView to
 * LoginUtils.setProtocolView.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.LoginUtils

/**
 * 再次确认用户隐私弹窗
 */
class ReconfirmUserPrivacyTipsDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog) {
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_reconfirm_user_privacy_tips)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // With both flags off, the user must choose one of the two buttons, so exactly one of the
        // callbacks runs unless the dialog is dismissed from code.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // onCancel and onConfirm are lateinit, so setOnOptListener must be called before either
        // button is tapped.
        findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            dismiss()
            onCancel.invoke()
        }

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
        val tv_content = findViewById<TextView>(R.id.tv_content)
        LoginUtils.setProtocolView(
            context, tv_content,
            "抱歉，您在同意《用户协议》与《隐私政策》后才能继续使用本产品，是否同意？"
        )
    }

    lateinit var onCancel: () -> Unit
    lateinit var onConfirm: () -> Unit

    fun setOnOptListener(
        onCancel: () -> Unit,
        onConfirm: () -> Unit
    ) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }
}
