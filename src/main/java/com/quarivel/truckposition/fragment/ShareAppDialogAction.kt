/*
 * A callback that shares a fixed app download page to WeChat through ShareSdkUtils, then marks the
 * owning ActivityCenterFragment as shared.
 */
package com.quarivel.truckposition.fragment

import android.content.Context
import com.quarivel.truckposition.util.ShareSdkUtils

internal class ShareAppDialogAction(private val context: Context,private val fragment: ActivityCenterFragment) : () -> Unit {
    override fun invoke() {
        //直接分享链接
        ShareSdkUtils.shareWebPageToWechat(
            context,
            "【新人免费查】全国货车定位、货车轨迹！",
            "输入车牌号，就能查全国货车定位和行驶轨迹，去查车>>",
            "https://truck.example/app/device_download_new.html?type=62",
            1
        )
        // The flag is set as soon as the share call returns, not from any share result.
        fragment.isShareSuccess  = true
    }
}
