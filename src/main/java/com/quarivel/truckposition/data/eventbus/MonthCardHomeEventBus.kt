package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 我的-月卡Event
 */
class MonthCardHomeEventBus
