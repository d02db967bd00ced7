/*
 * Shows a centered month-card purchase reminder whose wording depends on whether every plate being
 * bought for appears in the supplied plate map. The caller sets callbacks with setOnOptListener,
 * then calls showDialog, which fills the text rows and shows the dialog. Submit dismisses it and
 * runs the confirm callback, while cancel only dismisses it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.MonthCardRequest

/**
 * 购买月卡弹窗
 */
class BuyMonthCardDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * Layout and click handlers are wired once at construction, and the handlers read the callback
     * fields only when tapped, so those fields can be assigned afterwards.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_buy_month_card)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            // onConfirm is lateinit, so setOnOptListener has to run before the user taps submit,
            // or Kotlin throws UninitializedPropertyAccessException.
            onConfirm()
        }
    }

    //==============================回调=======================================================
    private lateinit var onConfirm: () -> Unit//确认
    private lateinit var onCancel: () -> Unit//取消
    private var isUnauthorized = false

    fun showDialog(vnoMap: Map<String, String>, list: List<MonthCardRequest>) {
        // A plate counts as authorized only if it is a key of vnoMap. For example, keys {A} with
        // plates [A, B] set the flag because B is missing, while an empty list leaves the flag
        // untouched.
        for (i in list) {
            if (!vnoMap.containsKey(i.licensePlate)) {
                isUnauthorized = true
            }
        }
        // The flagged version uses the first row for the warning and moves the three usage rules
        // down one row, so the fourth row is shown. Otherwise the rules fill rows one to three and
        // the fourth row is hidden.
        if (isUnauthorized) {
            findViewById<TextView>(R.id.tvTitle).text = "温馨提醒"
            findViewById<TextView>(R.id.tvFirst).text = Html.fromHtml("存在未授权行驶证的车牌，该车牌无法使用月卡功能<font color='#7A8699'>（您可先开通，后补行驶证授权）</font>")
            findViewById<TextView>(R.id.tvSecond).text = Html.fromHtml("仅限查询<font color='#F46144'>精准定位</font>")
            findViewById<TextView>(R.id.tvThird).text = Html.fromHtml("<font color='#F46144'>不可查询精准轨迹、极速轨迹和极速定位</font>")
            findViewById<TextView>(R.id.tvFourth).text = Html.fromHtml("您可在有效期内不限次数查询已开通车辆的<font color='#F46144'>精准定位</font>")
            findViewById<LinearLayout>(R.id.llFourth).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "提醒"
            findViewById<TextView>(R.id.tvFirst).text = Html.fromHtml("仅限查询<font color='#F46144'>精准定位</font>")
            findViewById<TextView>(R.id.tvSecond).text = Html.fromHtml("<font color='#F46144'>不可查询精准轨迹、极速轨迹和极速定位</font>")
            findViewById<TextView>(R.id.tvThird).text = Html.fromHtml("您可在有效期内不限次数查询已开通车辆的<font color='#F46144'>精准定位</font>")
            findViewById<LinearLayout>(R.id.llFourth).visibility = View.GONE
        }
        show()
    }

    fun setOnOptListener(onCancel: () -> Unit, onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
        this.onCancel = onCancel
    }
}
