/*
 * Shows a centered, full-width dialog with no title, a close icon and an action icon. The action
 * dismisses the dialog and opens WebViewActivity on the URL from
 * WebViewUtils.getShareDrivingScoreUrl, passing 1 as the third argument. It keeps no state and is
 * opened with the inherited show().
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.util.WebViewUtils

/**
 * @describe 生成码链接 弹窗
 */
class RiskActivityDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_risk_activity)
        window?.run {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        //关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        //打开驾驶评分分享页
        findViewById<ImageView>(R.id.ivSubmit).setOnClickListener {
            // Dismissing first means the dialog is no longer open when the user comes back from
            // the web page.
            dismiss()
            WebViewActivity.enter(context, WebViewUtils.getShareDrivingScoreUrl(context), 1)
        }
    }

}
