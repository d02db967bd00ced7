/*
 * Receives a JSON string from page JavaScript, parses it into a TencentCaptcha with Gson and posts
 * the result on the default EventBus. Gson throws on malformed JSON.
 */
package com.quarivel.truckposition.util

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import org.greenrobot.eventbus.EventBus

class JsBridge {
    @JavascriptInterface
    fun getData(data: String) {
        LogUtils.getInstance().e("RetrofitUtils data == $data")
        val tencentCaptcha = Gson().fromJson(data, TencentCaptcha::class.java)
        EventBus.getDefault().post(tencentCaptcha)
    }
}
