package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.network.viewmodel.CommonVm

/*
 * The extension helpers of CommonUtils, ViewUtils and ToastUtils, for callers that pass the
 * receiver as the first argument, e.g. showToast(context, "...") or isLogin(context).
 */

fun showToast(context: Context, text: String) = context.showToast(text)

fun showToast(context: Context, id: Int) = context.showToast(id)

fun showToast(any: Any?, context: Context) {
    any?.showToast(context)
}

fun showUnifiedErrorPrompt(context: Context, dataResponse: DataResponse<*>) = context.showUnifiedErrorPrompt(dataResponse)

fun isLogin(context: Context) = context.isLogin()

fun checkLogin(context: Context) = context.checkLogin()

fun checkVip(context: Context) = context.checkVip()

fun dip2px(context: Context, dp: Float) = context.dip2px(dp)

fun hideSoftInputFromWindow(activity: Activity) = activity.hideSoftInputFromWindow()

fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

fun isNotificationEnabled(context: Context) = context.isNotificationEnabled()

fun gotoNotificationSetting(context: Context) = context.gotoNotificationSetting()

fun isWeChatInstalled(context: Context) = context.isWeChatInstalled()

fun isInstallApp(context: Context, packageName: String) = context.isInstallApp(packageName)

fun isNetDisconnected(context: Context) = context.isNetDisconnected()

fun launchAppDetail(context: Context, marketPkg: String) = context.launchAppDetail(marketPkg)

fun collectApp(context: Context, commonVm: CommonVm, isMustCollect: Boolean = false) = context.collectApp(commonVm, isMustCollect)

fun toRealNameAuth(context: Context, commonVm: CommonVm? = null, type: Int, isZjFuzzy: Boolean = false, isNewChannel: Boolean? = null) =
    context.toRealNameAuth(commonVm, type, isZjFuzzy, isNewChannel)

fun toAuthActivity(context: Context, commonVm: CommonVm, vno: String? = null, isZjFuzzy: Boolean = false, isNewChannel: Boolean? = null) =
    context.toAuthActivity(commonVm, vno, isZjFuzzy, isNewChannel)

fun toVehicleAuth(context: Context, commonVm: CommonVm, vno: String? = null, isNewChannel: Boolean? = null) =
    context.toVehicleAuth(commonVm, vno, isNewChannel)

fun getSplitList(str: String?, splitStr: String) = str.getSplitList(splitStr)

fun setTextColor(context: Context, textView: TextView, colorId: Int) = context.setTextColor(textView, colorId)

fun setBackgroundColor(context: Context, view: View, colorId: Int) = context.setBackgroundColor(view, colorId)

fun setDrawableRight(textView: TextView, drawableResId: Int) = textView.setDrawableRight(drawableResId)

fun addTextUnderline(textView: TextView) = textView.addTextUnderline()

fun addTextMiddleLine(textView: TextView) = textView.addTextMiddleLine()

fun toTextNormal(textView: TextView) = textView.toTextNormal()

fun toTextBold(textView: TextView) = textView.toTextBold()

fun subZeroAndDot(value: Double) = value.subZeroAndDot()

fun subZeroAndDot(value: String) = value.subZeroAndDot()
