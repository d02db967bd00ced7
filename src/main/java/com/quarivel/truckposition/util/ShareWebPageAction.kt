/*
 * Callback that shares a fixed download web page to WeChat through ShareSdkUtils, with a set title
 * and description.
 */
package com.quarivel.truckposition.util

import android.content.Context

internal class ShareWebPageAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        ShareSdkUtils.shareWebPageToWechat(
            context,
            "【新人免费查】全国货车定位、货车轨迹！",
            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
            "https://app.example/app/device_download_new.html?type=62",
            1
        )
    }
}
