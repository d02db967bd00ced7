/*
 * Formats salary amounts for display and parses them back, decorates rejected titles with a
 * trailing icon, and gates features behind real-name authentication.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.RealNameAuthActivity
import com.quarivel.truckposition.dialog.RecruitmentCommonDialog
import com.quarivel.truckposition.widget.CenterAlignImageSpan

object RecruitmentUtils {

    /**
     * Amounts of 10000 or more are shown in units of ten thousand, so 15000 passes 1.5 to
     * subZeroAndDot. Smaller amounts use integer division by 1000, so 8500 becomes 8 followed by
     * the thousands unit.
     */
    fun getSalaryStr(salary: Int): String {
        if (salary >= 10000) {
            return subZeroAndDot((salary / 10000.toDouble())) + "万"
        } else {
            return "${salary / 1000}千"
        }
    }

    /**
     * Works by suffix: "8千" gives 8000 and "1.5万" gives 15000. Any other text gives 0, and a
     * non-numeric prefix throws NumberFormatException.
     */
    fun getSalaryInt(salary: String): Int {
        return if (salary.endsWith("千")) {
            salary.replace("千", "").toInt() * 1000
        } else if (salary.endsWith("万")) {
            (salary.replace("万", "").toDouble() * 10000).toInt()
        } else {
            0
        }
    }

    fun getSalaryStr(salaryMin: Int, salaryMax: Int): String {
        // Zero for both bounds shows the negotiable label instead of a range.
        if (salaryMin == 0 && salaryMax == 0) {
            return "面议"
        } else {
            return getSalaryStr(salaryMin) + " - " + getSalaryStr(salaryMax)
        }
    }

    fun setTitleRejectView(context: Context, tv: TextView, title: String, isReject: Boolean) {
        val titleSb: SpannableString

        if (isReject) {
            // Trailing placeholder character is replaced by the update icon
            val title2 = "$title 1"

            val updateDrawable: Drawable = context.resources.getDrawable(R.mipmap.img_update)
            // Without bounds the drawable has zero size, and the span would draw nothing.
            updateDrawable.setBounds(0, 0, updateDrawable.minimumWidth, updateDrawable.minimumHeight)
            titleSb = SpannableString(title2)
            // The span covers only the last character, which is the placeholder added above.
            titleSb.setSpan(CenterAlignImageSpan(updateDrawable), title2.length - 1, title2.length, 1)
        } else {
            titleSb = SpannableString(title)
        }
        tv.text = titleSb
    }

    fun isRealNameAuth(context: Context): Boolean {
        // Returns true when either DataUtils or UserMajorSDKUtils reports authentication.
        // Otherwise it shows the reminder dialog and returns false at once; cancel does nothing,
        // and confirm opens RealNameAuthActivity.
        return if (!DataUtils.isRealNameAuth(context) && !UserMajorSDKUtils.isRealNameAuth(context)) {
            val dialog = RecruitmentCommonDialog(context).apply {
                setTextView("提醒", "实名认证后方可使用完整功能")
                setBtnView("取消", "去认证")
                setOnOptListener({
                }, {
                    RealNameAuthActivity.enter(context)
                })
                show()
            }
            false
        } else {
            true
        }
    }
}
