/*
 * Requests app exit by posting an ExitAppEventBus event via postEventBus.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.eventbus.ExitAppEventBus

object DownloadApkExitAction : () -> Unit {
    override fun invoke() {
        //退出应用
        postEventBus.invoke(ExitAppEventBus())
    }

}
