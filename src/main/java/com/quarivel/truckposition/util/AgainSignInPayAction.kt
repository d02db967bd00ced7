/*
 * Sends the stored request to the WeChat pay call without checking installation; it serves as the
 * continue button of AgainSignInAction's dialog.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.dataClass.WxPayRequest
import com.quarivel.truckposition.network.viewmodel.ActivityVm

/**
 * 补登会员跳转支付接口
 */
class AgainSignInPayAction(
    private var activityVm: ActivityVm,
    private var wxPayRequest: WxPayRequest
) : () -> Unit {
    override fun invoke() {
        activityVm.androidWxPay(wxPayRequest)
    }
}
