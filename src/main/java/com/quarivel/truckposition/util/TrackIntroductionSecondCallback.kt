/*
 * Empty callback for the second stage of the track upload reminder dialog.
 */
package com.quarivel.truckposition.util

/**
 *@Description 轨迹上传提醒弹框需求第二阶段的回调（暂时不需要作操作）
 */
internal object TrackIntroductionSecondCallback : () -> Unit {
    override fun invoke() {
    }
}
