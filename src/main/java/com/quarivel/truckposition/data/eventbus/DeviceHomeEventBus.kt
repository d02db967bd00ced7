package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 设备管理首页-Event
 */
class DeviceHomeEventBus
