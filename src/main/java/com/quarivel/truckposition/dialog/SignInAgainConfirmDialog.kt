/*
 * Centered confirmation dialog for a make-up sign-in. Cancel only closes it. Submit closes it and
 * then runs the callback stored by setOnOptListener. showDialog fills in the message before
 * showing.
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

class SignInAgainConfirmDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_signin_again_confirm)
        //设置显示位置
        window?.setGravity(Gravity.CENTER)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }
    }

    private lateinit var onConfirm: () -> Unit

    /**
     * Must be set before submit can be tapped, because reading an unset lateinit callback throws.
     */
    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    fun showDialog() {
        // The third argument is the substring of the message to be set apart. Here that is the "1"
        // in the amount.
        findViewById<TextView>(R.id.tvContent).text =ActivityUtils.setColorSpan(context,"从此处前往充值 1 票即可完成当日补签","1")
        show()
    }
}
