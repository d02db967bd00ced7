/*
 * Centered notice dialog whose title and body come either from setTextView or from showDialog.
 * showDialog fills one of two fixed notices by code and then shows it. The tv_to link text, made
 * visible only by the code-0 notice, dismisses the dialog and opens WebViewActivity at the URL
 * WebViewUtils builds, and the submit text only dismisses.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.addTextUnderline

class VehicleReminderDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(context, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_vehicle_maintenance_reminder)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //打开未入网原因说明页
        findViewById<TextView>(R.id.tv_to).setOnClickListener {
            // The dialog is dismissed first, and the constructor's context is used both to start
            // WebViewActivity and to build the URL.
            this.dismiss()
            WebViewActivity.enter(context, WebViewUtils.getAccessNetReasonUrl(context))
        }

        findViewById<TextView>(R.id.tv_to).addTextUnderline()

        //我知道了
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            dismiss()
        }
    }

    fun setTextView(titleStr: String, contentStr: String, gravity: Int = Gravity.CENTER) {
        findViewById<TextView>(R.id.tv_title).text = titleStr
        // This sets plain text, not HTML, and leaves tv_to visibility unchanged.
        findViewById<TextView>(R.id.tv_content).text = contentStr
        findViewById<TextView>(R.id.tv_content).gravity = gravity
    }

    fun showDialog(truckExist: Int) {
        // Only 0 and 1 change the views, so any other value shows the dialog with whatever text
        // and link visibility it already has.
        when (truckExist) {
            0 -> {
                findViewById<TextView>(R.id.tv_title).text = "未入网提醒"
                findViewById<TextView>(R.id.tv_content).text = "您所查车辆未在《道路货运公共平台》办理入网或入网已过期，如需定位请先完成车辆入网。"
                findViewById<TextView>(R.id.tv_to).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<TextView>(R.id.tv_title).text = "车机检修提醒"
                findViewById<TextView>(R.id.tv_content).text = "车辆车机终端长时间离线，请检查修复终端设备，通常离线原因有：\n\n1.终端SIM卡停机欠费，每月初常见；\n2.车机终端故障或设备已损坏；\n3.车机电源松动。\n\n推荐处理：联系终端安装服务商"
                findViewById<TextView>(R.id.tv_to).visibility = View.GONE
            }
        }
        show()
    }
}
