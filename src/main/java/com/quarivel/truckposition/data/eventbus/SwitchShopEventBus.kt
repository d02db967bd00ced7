package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 商城切换-Event
 */
class SwitchShopEventBus(var type: Int)
