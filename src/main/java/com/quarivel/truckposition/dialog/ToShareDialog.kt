/*
 * Bottom sheet with three share targets, each reporting its own share type (0, 1 or 2) to one
 * callback after dismissing the sheet. The cancel text only dismisses. The window is full width,
 * as tall as its content and placed at the screen bottom.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.quarivel.truckposition.R

class ToShareDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {

    /**
     * This is set only through setOnOptListener, and it must be set before any option is tapped,
     * because reading an unset lateinit throws.
     */
    private lateinit var onConfirm0: (shareType: Int) -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_to_share)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        //微信群
        findViewById<FrameLayout>(R.id.fl_wechat_friend1).setOnClickListener {
            this.dismiss()
            onConfirm0(0)
        }

        //朋友圈
        findViewById<FrameLayout>(R.id.fl_wechat_zone).setOnClickListener {
            this.dismiss()
            onConfirm0(1)
        }

        //微信好友
        findViewById<TextView>(R.id.tv_wechat_friend).setOnClickListener {
            this.dismiss()
            onConfirm0(2)
        }
    }

    fun setOnOptListener(onConfirm0: (shareType: Int) -> Unit) {
        this.onConfirm0 = onConfirm0
    }
}
