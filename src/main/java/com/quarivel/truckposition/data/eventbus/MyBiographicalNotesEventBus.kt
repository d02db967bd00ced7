package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 人物志首页-我的人物志-Event
 */
class MyBiographicalNotesEventBus
