/*
 * Shows a centered, full-width notice dialog with no title, opened with the inherited show(). Its
 * close icon and acknowledge button both only dismiss it, and it holds no state or callback.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * @describe 生成码查看协议 弹窗
 */
class RiskAgreementDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_risk_agreement)
        // Applied only if the dialog has a window: the width stretches to the screen and the
        // height follows the content.
        window?.run {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        //关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        //我知道了
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener { dismiss() }
    }

}
