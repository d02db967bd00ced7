package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 招聘首页切换-Event
 */
class SwitchRecruitmentHomeEventBus(var index: Int)
