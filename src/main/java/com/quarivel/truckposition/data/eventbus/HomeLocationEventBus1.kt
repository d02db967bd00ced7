package com.quarivel.truckposition.data.eventbus

/**
 * description　:   //点位预警-围栏预警滑动到底部
 */
class HomeLocationEventBus1
