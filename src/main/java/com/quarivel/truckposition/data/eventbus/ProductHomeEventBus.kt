package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 金融首页个人中心-Event
 */
class ProductHomeEventBus
