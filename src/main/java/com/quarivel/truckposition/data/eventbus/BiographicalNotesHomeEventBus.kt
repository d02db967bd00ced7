package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 人物志首页-个人中心-Event
 */
class BiographicalNotesHomeEventBus
