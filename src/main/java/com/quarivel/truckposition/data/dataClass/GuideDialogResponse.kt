/*
 * Carries a single flag saying whether a page should pop up its guide dialog.
 */
package com.quarivel.truckposition.data.dataClass

data class GuideDialogResponse(
    /**
     * 页面是否需要弹出引导窗
     */
    var userNeedShow: Boolean
)
