package com.quarivel.truckposition.data.eventbus

/**
 *   点位查询隐藏底部布局 @Description: 点位首页轨迹查询
 */
class HomeLocationEventBus
