package com.quarivel.truckposition.data.eventbus

/**
 * 刷新 底部菜单
 */
class UpdateBottomTabEventBus{}
