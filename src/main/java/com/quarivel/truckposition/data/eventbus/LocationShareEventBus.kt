package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 位置分享-Event
 */
class LocationShareEventBus(var type: Int)
