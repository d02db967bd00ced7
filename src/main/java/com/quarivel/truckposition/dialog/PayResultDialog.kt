/*
 * Shows a centered result dialog that switches its logo, title and message between a success and a
 * sold-out variant, and lets a caller run code whenever it closes. The constructor installs one
 * platform dismiss listener that forwards to the stored onDismiss lambda, so closing by the
 * button, the back key or an outside tap all reach the same callback. setCancel decides whether
 * those last two are allowed.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.quarivel.truckposition.R

class PayResultDialog: Dialog {

    lateinit var onDismiss: () -> Unit

    constructor(context: Context): this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_pay_result)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
        }

        setOnDismissListener(DialogInterface.OnDismissListener {
            // The isInitialized check lets the dialog close without error when no lambda was ever
            // set.
            if (this::onDismiss.isInitialized) onDismiss.invoke()
        })
    }

    /**
     * This overload only stores the lambda; the platform listener installed in the constructor
     * stays in place and calls it.
     */
    fun setOnDismissListener(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    fun showDialog(isSuccess: Boolean) {
        if (isSuccess) {
            findViewById<ImageView>(R.id.ivPayResultLogo).setImageResource(R.mipmap.logo_pay_success)
            findViewById<TextView>(R.id.tv_title).text = "秒杀成功"
            findViewById<TextView>(R.id.tv_content).text = "恭喜您，秒杀成功\n充值票已放入您的账户！"
        } else {
            findViewById<ImageView>(R.id.ivPayResultLogo).setImageResource(R.mipmap.logo_pay_fail)
            findViewById<TextView>(R.id.tv_title).text = "商品已被抢光"
            findViewById<TextView>(R.id.tv_content).text = "抱歉，当前商品已被抢光\n别难过，快去试试别的商品吧"
        }

        show()
    }

    fun setCancel(isCancelable: Boolean, isCanceledOnTouchOutside: Boolean) {
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    }

}
