/*
 * Starts a WeChat payment for the membership re-registration when WeChat is detected. Otherwise it
 * shows a confirm dialog whose cancel button does nothing and whose continue button still pays
 * through AgainSignInPayAction.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.data.dataClass.WxPayRequest
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.network.viewmodel.ActivityVm

/**
 * 补登会员弹窗接口
 */
class AgainSignInAction(
    private var isWXAppInstalled: Boolean,
    private var activityVm: ActivityVm,
    private var wxPayRequest: WxPayRequest,
    private var context: Context
) : () -> Unit {

    override fun invoke() {

        // The dialog lets the user go on with the same request even when the install check reports
        // WeChat missing.
        if (isWXAppInstalled) {
            activityVm.androidWxPay(wxPayRequest)
        } else {
            //弹窗提示未安装微信
            val commonDialog = CommonDialog(context)
            commonDialog.setTextView("提示", "系统检测到未安装微信APP，若您确认本机已安装微信，请点击\"继续支付\"以完成购买")
            commonDialog.setBtnView("取消", "继续支付")
            commonDialog.setOnOptListener(
                AgainSignInCancelAction,
                AgainSignInPayAction(activityVm, wxPayRequest)
            )
            commonDialog.show()
        }

    }
}
