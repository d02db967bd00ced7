/*
 * Shows a non-cancelable, centered, wrap-sized progress dialog whose loading image starts its
 * animation once, at construction. Show and dismiss are exposed as function-typed properties, so
 * callers can hand them around as callbacks. showDialog replaces the message on every call but
 * shows and logs only when the dialog is not already visible, while dismissDialog always dismisses
 * and logs.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.LogUtils

class LoadingDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(LP.WRAP_CONTENT, LP.WRAP_CONTENT)
        setCancelable(false) //true表示返回键可以取消Dialog，false表示不能取消
        setCanceledOnTouchOutside(false) //true表示触摸对话框外围时取消Dialog，false表示触摸外围时不取消

        val hyperspaceJumpAnimation =
            AnimationUtils.loadAnimation(context, R.anim.dialog_load_animation)
        findViewById<ImageView>(R.id.iv_loading).startAnimation(hyperspaceJumpAnimation)
    }

    /**
     * A second call during one load only swaps the text, so repeated calls never open another
     * window.
     */
    val showDialog: (String) -> Unit = {
        findViewById<TextView>(R.id.tv_loading).text = it
        if (!isShowing) {
            show()
            LogUtils.getInstance().e("==showDialog==")
        }
    }
    val dismissDialog: () -> Unit = {
        dismiss()
        LogUtils.getInstance().e("==dismissDialog==")
    }
}
