/*
 * Shows a centered, untitled prompt describing the query card being bought; the constructor builds
 * the layout and makes both the close icon and the submit text only dismiss it. showDialog passes
 * the card type to DataUtils.setLcPayPrompt, fills the message, example image and sample address
 * from that type, then shows the dialog.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils

class PayPromptDialog: Dialog {

    constructor(context: Context): this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        // The no-title feature has to be requested before setContentView, since Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_pay_prompt)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // 关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(cardType: Int) {
        DataUtils.setLcPayPrompt(context, cardType)

        // Type 1 selects the precise-card wording, example image and address; every other value
        // falls to the fast-card set.
        val tipStr1 = if (cardType == 1) "精准" else "极速"
        val tipStr2 = if (cardType == 1) "<font color='#006AFF'>精准位置</font>" else "<font color='#006AFF'>大致范围</font>"
        val tipStr3 = if (cardType == 1) "" else "无"
        val tipStr4 = if (cardType == 1) "长兴南路89，正北方向，254.3米" else "****"
        findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(
            "您当前正在开通的是<b>【${tipStr1}查车卡】</b><br><font color='#006AFF'>${tipStr3}需上传行驶证</font>，即可在查车卡有效期内不限次数查询所开通货车的$tipStr2"
        )
        findViewById<ImageView>(R.id.iv).setImageResource(if (cardType == 1) R.mipmap.img_precise_location_example else R.mipmap.img_fuzzy_location_example)
        findViewById<TextView>(R.id.tvAddress).text = "广东省深圳市龙岗区$tipStr4"
        show()
    }

}
