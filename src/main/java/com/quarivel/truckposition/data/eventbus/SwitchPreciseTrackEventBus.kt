package com.quarivel.truckposition.data.eventbus

/**
 * 切换精准轨迹
 */
class SwitchPreciseTrackEventBus(var isPreciseLocation: Boolean = false){}
