package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 人物志首页切换-Event
 */
class SwitchBiographicalNotesHomeEventBus(var index: Int)
