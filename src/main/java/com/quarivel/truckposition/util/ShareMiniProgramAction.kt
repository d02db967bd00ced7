/*
 * Callback that shares a WeChat mini program page through ShareSdkUtils, with a fixed title, the
 * index page path and a bundled thumbnail image.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.quarivel.truckposition.R

internal class ShareMiniProgramAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        ShareSdkUtils.shareWXMiniProgram(
            context,
            "【新人免费查】全国货车定位、货车轨迹！",
            "shareurl",
            "pages/index/index",
            R.mipmap.img_thumb_data
        )
    }
}
