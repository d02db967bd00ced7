/*
 * Builds the WeChat api in initView and passes it the start intent, then each later one from
 * onNewIntent; the SDK answers through onResp. A pay response becomes one event posted on the
 * app's event bus. Any other response type posts nothing. Every response finishes the activity.
 */
package com.quarivel.truckposition.wxapi

import android.content.Intent
import com.quarivel.truckposition.activity.BaseActivity
import com.quarivel.truckposition.data.eventbus.PayFailEventBus
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.LayoutWxPayResultBinding
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.postEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果页：errCode 0 发 PaySuccessEventBus，其余（-1 失败、-2 取消）发 PayFailEventBus
 */
class WXPayEntryActivity : BaseActivity<LayoutWxPayResultBinding>(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun getViewBinding() = LayoutWxPayResultBinding.inflate(layoutInflater)

    override fun initView() {
        // api is lateinit and assigned only here, so onNewIntent works only after initView has
        // run.
        api = WXAPIFactory.createWXAPI(this, WXUtils.WX_APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent first, so getIntent matches the callback now being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests are ignored, and unlike responses they leave the activity open.
     */
    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The fail event carries the raw errCode, so a failure and a cancel stay apart for
            // whoever receives it.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) postEventBus(PaySuccessEventBus())
            else postEventBus(PayFailEventBus(resp.errCode))
        }
        finish()
    }
}
