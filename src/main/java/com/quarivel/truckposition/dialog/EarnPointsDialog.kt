/*
 * Builds a centered, full-width dialog on the shared common layout and fills in a
 * not-enough-points message. The close icon and the cancel button only dismiss it. The submit
 * button dismisses it and then opens ActivityCenterActivity with the dialog's context.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.ActivityCenterActivity

/**
 * 积分不足弹框，去赚积分进入福利中心做任务
 */
class EarnPointsDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        // requestWindowFeature has to run before setContentView, because the framework rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_common)
        window?.setGravity(Gravity.CENTER)
        // The width is set after the content view so the window spans the screen width, while its
        // height follows the layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.tvTitle).text = "积分不足"
        findViewById<TextView>(R.id.tvContent).text = "您的积分不足，完成任务即可赚取积分"
        findViewById<TextView>(R.id.tvCancel).text = "取消"
        findViewById<TextView>(R.id.tvSubmit).text = "去赚积分"

        // Every click listener is attached here in init, so a new instance is ready to show as
        // soon as it is built.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            ActivityCenterActivity.enter(context)
        }
    }
}
