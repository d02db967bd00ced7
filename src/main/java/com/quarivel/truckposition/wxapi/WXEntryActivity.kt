/*
 * Hands each incoming intent to the WeChat SDK, which calls back onReq or onResp on this activity;
 * both callbacks finish it, so it stays open only while one callback is processed. The api is
 * built only in onCreate, and onNewIntent uses it, so that order is required.
 */
package com.quarivel.truckposition.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.WXUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信回调页：登录授权成功时保存 code，LoginActivity.onResume 读取后去换取登录信息
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXUtils.WX_APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent first, so getIntent matches the callback now being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // The cast to SendAuth.Resp runs only for a COMMAND_SENDAUTH response with ERR_OK; a
        // failed or cancelled login stores nothing.
        if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            DataUtils.setWxLoginCode(this, (resp as SendAuth.Resp).code)
        }
        finish()
    }
}
