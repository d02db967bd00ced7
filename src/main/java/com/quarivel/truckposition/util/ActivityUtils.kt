/*
 * Gathers helpers that open screens by Intent, keep the sign-in reminder switch in line with the
 * system notification setting, and build text for the sign-in and exchange UI. The navigation
 * helpers add NEW_TASK with CLEAR_TOP, either always or only when isReceiver is set. The reminder
 * helpers write the same status to DataUtils and to CommonVm.saveUserSwitch in one step, so the
 * stored and sent values match.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.HardwareProductDetailsActivity
import com.quarivel.truckposition.activity.MyCouponListActivity
import com.quarivel.truckposition.activity.TaskDetailActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.dataClass.SessionBean
import com.quarivel.truckposition.network.viewmodel.CommonVm

object ActivityUtils {
    fun toNativePageActivity(
        context: Context,
        jumpParam: String?,
        source: Int?,
        isReceiver: Boolean = false
    ) {
        LogUtils.getInstance().e("toNativePageActivity#jumpParam == $jumpParam")

        // jumpParam is read as a fully qualified class name, and a null value or a name outside
        // com.quarivel.truckposition opens nothing.
        jumpParam?.let { className ->
            className.takeIf { it.startsWith("com.quarivel.truckposition") }?.let { className ->
                try {
                    // Class.forName resolves the target at run time, so a misspelled name shows up
                    // only as the ClassNotFoundException logged below.
                    context.startActivity(
                        Intent(context, Class.forName(className)).apply {
                            putExtra("source", source)
                            // NEW_TASK lets the start succeed from a non-Activity context such as
                            // a receiver, and CLEAR_TOP reuses an existing instance of the target
                            // by removing the activities above it.
                            if (isReceiver) flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                } catch (e: ClassNotFoundException) {
                    LogUtils.getInstance().e("$e")
                }
            }
        }
    }


    fun toWebViewActivity(
        context: Context,
        url: String?,
        source: Int = -1,
        isReceiver: Boolean = false
    ) {
        url?.let {
            context.startActivity(WebViewActivity.getIntent(context, it, source).apply {
                if (isReceiver) flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    fun toHardwareProductDetailsActivity(context: Context, id: String) {
        context.startActivity(
            HardwareProductDetailsActivity.getIntent(context, id).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    fun toMyCouponListActivity(context: Context) {
        context.startActivity(
            MyCouponListActivity.getIntent(context, false, false, 100).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    fun toTaskDetailActivity(context: Context, id: String) {
        context.startActivity(
            TaskDetailActivity.getIntent(context, id).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    fun startOtherAppToDownload(context: Context, url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

    // 2 = notifications enabled, 1 = disabled
    fun setDefaultSignInReminder(context: Context, commonVm: CommonVm) {
        // A stored value of 0 is treated here as no choice saved yet.
        val status = if (isNotificationEnabled(context)) 2 else 1
        // Writes only when nothing is stored yet or notifications are off, so a saved choice
        // survives while notifications stay on. For example, a stored 1 with notifications on
        // gives status 2, neither test holds, and nothing changes.
        if (DataUtils.getSignInReminder(context) == 0 || status == 1) {
            DataUtils.setSignInReminder(context, status)
            commonVm.saveUserSwitch(status)
        }
    }

    fun refreshSignInReminder(context: Context, commonVm: CommonVm) {
        val status = if (isNotificationEnabled(context)) 2 else 1
        // Unlike setDefaultSignInReminder, this always overwrites the stored value with the
        // current notification state.
        DataUtils.setSignInReminder(context, status)
        commonVm.saveUserSwitch(status)
    }


    fun setColorSpan(context: Context, str: String, colorStr: String): SpannableString {
        val spannableString = SpannableString(str)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_5277FD))
        // Only the first occurrence of colorStr is colored, from its index to that index plus its
        // length; for "abcbc" and "bc" the span is 1 to 3.
        str.indexOf(colorStr).let {
            spannableString.setSpan(colorSpan, it, it + colorStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * With isShowSecondColumn, indexes 7–13 restart at day one, so index 9 gives 第三天 and
     * anything past 13 is empty. Without isShowSecondColumn, indexes from 7 upward show signDay as
     * MM.dd.
     */
    fun setSignInDate(index: Int, isShowSecondColumn: Boolean, signDay: Long): String =
        if (isShowSecondColumn) {
            when (index) {
                0 -> "第一天"
                1 -> "第二天"
                2 -> "第三天"
                3 -> "第四天"
                4 -> "第五天"
                5 -> "第六天"
                6 -> "第七天"
                7 -> "第一天"
                8 -> "第二天"
                9 -> "第三天"
                10 -> "第四天"
                11 -> "第五天"
                12 -> "第六天"
                13 -> "第七天"
                else -> ""
            }
        } else {
            when (index) {
                0 -> "第一天"
                1 -> "第二天"
                2 -> "第三天"
                3 -> "第四天"
                4 -> "第五天"
                5 -> "第六天"
                6 -> "第七天"
                else -> {
                    // Every index from 7 upward reaches this branch, so all of them show the same
                    // signDay date.
                    TimeUtils.millis2String(signDay, "MM.dd")
                }
            }
        }

    fun setExchangeTimeState(tv: TextView, status: Int) {
        // Statuses 0, 1 and 2 each pick a fixed label, and any other value clears the text.
        tv.text = when (status) {
            0 -> "即将开抢"
            1 -> "热抢中"
            2 -> "明日开抢"
            else -> ""
        }
    }

    fun isExistList(list: List<SessionBean>, exchangeSession: String) {
        list.any { it.exchangeSession == exchangeSession }
    }
}
