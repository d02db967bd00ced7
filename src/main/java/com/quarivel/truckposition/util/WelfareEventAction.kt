/*
 * Posts a MainSwitchFragmentEventBus event through the function that getPostEventBus returns, each
 * time it runs.
 */
package com.quarivel.truckposition.util

import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus

/**
 *@Description 活动点确定处理
 */
internal object WelfareEventAction : () -> Unit {

    override fun invoke() {
        // 发送切换主页fragment的事件
        getPostEventBus().invoke(MainSwitchFragmentEventBus())
    }
}
