package com.quarivel.truckposition.data.eventbus

/**
 * description　:   离线轨迹停留30分钟以上
 */
class HomeTrackEventBus0
