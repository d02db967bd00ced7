package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 商城-Event
 */
class ShopEventBus
