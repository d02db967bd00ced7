package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 消息中心-Event
 */
class ActivityEventBus
