/*
 * Shows a bottom sheet with two payment options and a cancel button. Choosing an option dismisses
 * the sheet and passes that option's code to the onPay callback, while cancel dismisses it without
 * calling onPay.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * 选择支付方式弹窗
 */
class ChoosePayTypeDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_choose_pay_type)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // The codes are fixed per button, so the callback has to read 0 and 1 the same way. onPay
        // is lateinit and must be set before either option is tapped.
        findViewById<TextView>(R.id.tvWechat).setOnClickListener {
            dismiss()
            onPay(0)
        }
        findViewById<TextView>(R.id.tvAlipay).setOnClickListener {
            dismiss()
            onPay(1)
        }
    }

    //==============================回调=======================================================
    lateinit var onPay: (Int) -> Unit//支付回调 0微信支付 1支付宝支付

    fun setOnOptListener(onPay: (Int) -> Unit) {
        this.onPay = onPay
    }
}
