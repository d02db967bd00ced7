package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 人物志首页-我的收藏-Event
 */
class MyBiographicalNotesCollectionEventBus
