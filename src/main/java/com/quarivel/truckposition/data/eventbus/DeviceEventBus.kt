package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 设备管理-Event
 */
class DeviceEventBus
