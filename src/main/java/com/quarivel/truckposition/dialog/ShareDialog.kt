/*
 * Shows a full-width share sheet pinned to the bottom of the screen, with three buttons. Cancel
 * only closes the sheet. Each of the other two buttons closes the sheet and then runs one of the
 * two callbacks stored by setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.quarivel.truckposition.R

class ShareDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share)
        //设置显示位置
        window?.setGravity(Gravity.BOTTOM)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_wechat_friend).setOnClickListener {
            dismiss()
            onConfirm1.invoke()
        }
        findViewById<TextView>(R.id.tv_wechat_zone).setOnClickListener {
            dismiss()
            onConfirm2.invoke()
        }
    }

    private lateinit var onConfirm1: () -> Unit
    private lateinit var onConfirm2: () -> Unit

    /**
     * Call this before either share button can be tapped. Both callbacks are lateinit, so a tap
     * before this call throws UninitializedPropertyAccessException. Calling it again replaces both
     * callbacks.
     */
    fun setOnOptListener(onConfirm1: () -> Unit, onConfirm2: () -> Unit) {
        this.onConfirm1 = onConfirm1
        this.onConfirm2 = onConfirm2
    }
}
