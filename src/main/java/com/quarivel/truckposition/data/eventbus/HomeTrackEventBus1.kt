package com.quarivel.truckposition.data.eventbus

/**
 * description　:   开通/续费 成功来的手动刷新
 */
class HomeTrackEventBus1
