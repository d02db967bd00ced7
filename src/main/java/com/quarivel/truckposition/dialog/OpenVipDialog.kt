/*
 * Centered dialog prompting the user to buy a membership. showDialog posts a tracking event,
 * records the caller's visitWay and shows the dialog. Each button dismisses first and then opens
 * either the activity center or the shop.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.ActivityCenterActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.util.postEventBus

class OpenVipDialog: Dialog {

    /**
     * Stays -1 until showDialog sets it; the submit button passes the current value as the shop
     * source, so opening the dialog through plain show() sends -1.
     */
    private var visitWay = -1

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_open_vip)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            ActivityCenterActivity.enter(context)
        }
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            ShopActivity.enter(context, 2, source = visitWay)
        }

        // Html.fromHtml turns the font tags into red highlighted phrases; these texts are set
        // once, at construction.
        findViewById<TextView>(R.id.tvMsg0).text = Html.fromHtml("精准轨迹功能仅限至尊会员使用，且需<font color='#FF3C3C'>行驶证授权</font>")
        findViewById<TextView>(R.id.tvMsg1).text = Html.fromHtml("（会员查询仍需<font color='#FF3C3C'>消耗票数</font>）")
    }

    fun showDialog(visitWay: Int) {
        postEventBus(SaveBuryPointRequest("buy_vip_popup"))
        this.visitWay = visitWay
        show()
    }
}
