/*
 * Centered dialog asking whether to do yesterday's make-up sign-in and today's sign-in together.
 * Each button closes the dialog and then runs its own callback from setOnOptListener. showDialog
 * writes a fixed prompt and a submit label that carries the point value.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.ActivityUtils

class SignInConfirmDialog1(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_signin_confirm1)
        //设置显示位置
        window?.setGravity(Gravity.CENTER)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancel.invoke()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }

    private lateinit var onCancel: () -> Unit
    private lateinit var onConfirm: () -> Unit

    /**
     * Set both callbacks before showing. Tapping either button with its callback unset throws,
     * because the fields are lateinit.
     */
    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onCancel = onCancel
        this.onConfirm = onConfirm
    }

    fun showDialog(point: String) {
        findViewById<TextView>(R.id.tvContent).text =ActivityUtils.setColorSpan(context,"昨日未签到，是否同时完成 补签昨日+签到今日 的任务","补签昨日+签到今日")
        // The point value goes into the button label, not the message. The message highlights a
        // fixed phrase that also appears inside it, so point affects only this label.
        findViewById<TextView>(R.id.tvSubmit).text = "同时补签+签到，拿 $point 积分"

        show()
    }
}
