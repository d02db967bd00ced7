/*
 * Empty callback for the first stage of the track upload reminder dialog.
 */
package com.quarivel.truckposition.util

/**
 *@Description 轨迹上传提醒弹框需求第一阶段的回调（暂时不需要作操作）
 */
internal object TrackIntroductionFirstCallback : () -> Unit {
    override fun invoke() {
    }
}
