/*
 * Shows a non-cancelable confirmation for spending points on a goods item, with the point amount
 * and item name colored, and runs a callback on confirm. showDialog builds the message from a
 * GoodsBean and then shows the dialog. The back key and outside touches are disabled in init, so
 * only the close icon, cancel and confirm close it. Only confirm calls onConfirm, after
 * dismissing.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.GoodsBean

//确认兑换弹框
class ConfirmExchangeDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {
    /**
     * Must be set through setOnOptListener before confirm is tapped; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var onConfirm: (() -> Unit)
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除dialog 标题
        setContentView(R.layout.dialog_confirm_exchange)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    fun showDialog(goodsBean: GoodsBean) {
        setContextView(goodsBean)
        show()
    }

    /**
     * Public, so it can also rewrite the message of a dialog that is already showing without
     * calling show again.
     */
    fun setContextView(goodsBean: GoodsBean) {
        val pointStr = "${goodsBean.originalPointsValue}积分"
        val goodsStr = goodsBean.name+"?"
        // For 100 points and the name "Tea", mText is "确认消耗 100积分 兑换 Tea?". pointStr covers
        // indexes 5 to 10 and goodsStr covers 14 to 18, end exclusive.
        val mText = "确认消耗 $pointStr 兑换 $goodsStr"
        val builder = SpannableString(mText)
        //改变 “消耗” 到 “兑换” 之间的字体颜色
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD5252)),
            mText.indexOf(pointStr),
            mText.indexOf(pointStr)+pointStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //改变 “兑换” 和 “?” 之间的字体颜色
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FD5252)),
            mText.indexOf(goodsStr),
            mText.indexOf(goodsStr)+goodsStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvContext).text = builder;
    }


    fun setOnOptListener(onConfirm: (() -> Unit)) {
        this.onConfirm = onConfirm
    }

}
