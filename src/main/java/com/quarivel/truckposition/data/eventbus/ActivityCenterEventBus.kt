package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 活动中心-Event
 */
class ActivityCenterEventBus
