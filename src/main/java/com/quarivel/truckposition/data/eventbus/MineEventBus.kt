package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 我的-Event
 */
class MineEventBus
