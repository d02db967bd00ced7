/*
 * Shows a centered, full-width prize dialog with no title, a remaining-ticket count, and cancel
 * and confirm buttons. Callers open it through showDialog, which sets the count and stores the
 * confirm callback before showing. Confirming dismisses the dialog first and then runs that
 * callback, while cancel only dismisses.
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

/**
 * @describe 中奖弹窗
 */
class RewardReceivedDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {
    /**
     * This is assigned only in showDialog, and it is lateinit, so the dialog must be opened
     * through showDialog rather than a plain show() before confirm is tapped.
     */
    private lateinit var onConfirm: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_reward_received)
        window?.run {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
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
    fun showDialog(num: String, onConfirm: () -> Unit) {
        //剩余抽奖券数量
        findViewById<TextView>(R.id.tvTickets).text = num
        // The callback is replaced on every call, so a reused dialog runs only the latest one.
        this.onConfirm = onConfirm
        show()
    }
}
