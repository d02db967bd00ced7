/*
 * Fills WeChat Open SDK request objects for customer-service chat, mini-program launch, auth login
 * and payment, and passes each to the caller's IWXAPI through sendReq. None of these methods
 * returns a result. Only the customer-service call checks first that WeChat is installed. A string
 * helper appends a type parameter to a link.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.google.gson.Gson
import com.quarivel.truckposition.data.dataClass.WeChatPayModel
import com.quarivel.truckposition.data.dataClass.WxPayResponse
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

object WXUtils {

    //微信 应用ID
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val CORP_ID = "YOUR_CORP_ID"

    //微信小程序 ID
    const val MINI_PROGRAM_WX_APP_ID = "YOUR_MINI_PROGRAM_ID"//正式环境

    const val MINI_PROGRAM_PATH = "pages/index/index"

    fun isWXAppInstalled(context: Context, api: IWXAPI): Boolean {
        // Returns true if either the SDK or the local isWeChatInstalled check reports WeChat
        // present, so a single negative answer does not block the call.
        return api.isWXAppInstalled || isWeChatInstalled(context)
    }

    /**
     * 打开微信客服
     */
    fun openCustomerServiceChat(context: Context, api: IWXAPI, url: String) {
        if (!isWXAppInstalled(context, api)) {
            showToast("您还未安装微信客户端", context)
            return
        }
        // The comparison is strict. When the client's supported API level equals or is below the
        // constant, nothing is sent and no message is shown.
        if (api.wxAppSupportAPI > Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            val req = WXOpenCustomerServiceChat.Req()
            // The corp id is read through DataUtils with the given context on each call.
            req.corpId = DataUtils.getCustomerOnlineId(context) // 企业ID
            req.url = url // URL地址
            req.url.log()
            api.sendReq(req)
        }
    }

    // 启动微信小程序
    fun toWXLaunchMiniProgram(api: IWXAPI, path: String) {
        "path == $path".log()
        val req = WXLaunchMiniProgram.Req()
        req.userName = MINI_PROGRAM_WX_APP_ID // 填小程序原始id
        req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Always targets the release build of the mini-program named by MINI_PROGRAM_WX_APP_ID.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    // 启动授权登录
    fun sendAuth(api: IWXAPI) {
        //唤起微信登录
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"//安全验证, 默认 snsapi_userinfo
        // The state is a constant, so every auth request carries the same value.
        req.state = "truckposition"
        api.sendReq(req)
    }

    // 微信支付
    fun pay(
        api: IWXAPI,
        response: WxPayResponse? = null,// h5 支付
        model: WeChatPayModel? = null,// app 支付
    ) {
        //初始化微信 支付请求类
        val req = PayReq()
        // Both sources fill the same seven fields. If both are given, the model is applied second
        // and its values win. If neither is given, an empty PayReq is still sent.
        if (null != response) { // h5 pay
            req.appId = response.appId
            req.partnerId = response.partnerId
            req.prepayId = response.prepayId
            req.packageValue = response.packageX
            req.nonceStr = response.nonceStr
            // The h5 timestamp is converted to text here, while the app model's value is assigned
            // directly.
            req.timeStamp = response.timeStamp.toString()
            req.sign = response.paySign
        }
        if (null != model) { // app pay
            req.appId = model.appId
            req.partnerId = model.partnerId
            req.prepayId = model.prepayId
            req.packageValue = model.packageValue
            req.nonceStr = model.nonceStr
            req.timeStamp = model.timeStamp
            req.sign = model.sign
        }

        // Logs the whole request as JSON, sign included, before it is sent.
        Gson().toJson(req).log()

        //调起微信支付
        api.sendReq(req)
    }

    /**
     * @param url
     * @param type 跳转类型
     */
    fun addFocusGzhPathSuffix(url: String, type: Int): String {
        var newUrl = url
        // The separator depends on whether a query already exists: "page" with type 3 becomes
        // "page?type=3", and "page?x=1" becomes "page?x=1&type=3". An existing type parameter is
        // not removed.
        newUrl += if (newUrl.contains("?")) "&" else "?"
        newUrl += "type=$type"//跳转微信公众号类型
        return newUrl//微信分享时，在链接的末尾需要加上&type=
    }

}
