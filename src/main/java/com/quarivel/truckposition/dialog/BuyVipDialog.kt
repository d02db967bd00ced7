/*
 * Shows a centered two-button purchase prompt whose button labels can be replaced. Each button
 * dismisses the dialog and then runs the matching callback passed to setOnOptListener.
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
 * 购买VIP弹窗
 */
class BuyVipDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_buy_vip)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Both handlers dismiss before invoking the callback, so a callback that opens another
        // dialog or screen runs while this one is already closing. Both callbacks are lateinit and
        // must be set before any tap.
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    //==============================回调=======================================================
    private lateinit var onConfirm: () -> Unit//确认
    private lateinit var onCancel: () -> Unit//取消

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
        this.onCancel = onCancel
    }

    /**
     * Overrides the labels from the layout. It can be called before or after show, because the
     * views exist from construction.
     */
    fun setBtnView(cancelBtnStr: String, submitBtnStr: String) {
        findViewById<TextView>(R.id.tvCancel).text = cancelBtnStr
        findViewById<TextView>(R.id.tvSubmit).text = submitBtnStr
    }
}
