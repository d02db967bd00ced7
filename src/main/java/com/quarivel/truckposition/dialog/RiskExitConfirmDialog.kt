/*
 * Shows a centered, full-width exit-confirmation dialog with an underlined customer-service link,
 * a cancel button and a submit button. The submit label is set to a fixed string each time
 * showDialog runs. Callers must call setOnOptListener before the user taps the link or submit,
 * because both handlers read lateinit callbacks that only setOnOptListener assigns.
 */
package com.quarivel.truckposition.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.addTextUnderline

/**
 * @describe 退出确认弹窗
 */
class RiskExitConfirmDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    private lateinit var onCustomerService: () -> Unit
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_risk_exit_confirm)
        window?.run {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        //联系客服
        findViewById<TextView>(R.id.tvCustomerService).run {
            addTextUnderline(this)
            // Unlike submit, tapping customer service runs its callback without dismissing, so the
            // dialog stays open behind whatever the callback shows.
            setOnClickListener { onCustomerService.invoke() }
        }
        //取消
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        //确定
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDialog() {
        // The label is rewritten on every showDialog call, which replaces any text the layout
        // gives the button.
        findViewById<TextView>(R.id.tvSubmit).text = "获取报告"
        show()
    }

    /**
     * Both callbacks are replaced together, so setting one without the other is not possible, and
     * calling this again overrides the earlier pair.
     */
    fun setOnOptListener(onCustomerService: () -> Unit, onConfirm: () -> Unit) {
        this.onCustomerService = onCustomerService
        this.onConfirm = onConfirm
    }
}
