package com.quarivel.truckposition.data.eventbus

/**
 * @Description:
 * 定位-Event
 **/
class LocationEventBus
