package com.quarivel.truckposition.data.eventbus

/**
 * 刷新车辆认证
 */
class VehicleAuthEventBus{}
