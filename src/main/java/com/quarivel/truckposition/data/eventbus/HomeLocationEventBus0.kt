package com.quarivel.truckposition.data.eventbus

/**
 * description　:  //点位预警-布防圈预警滑动到底部
 */
class HomeLocationEventBus0
