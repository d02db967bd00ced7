package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 弹窗-Event
 */
class FragmentEventBus
