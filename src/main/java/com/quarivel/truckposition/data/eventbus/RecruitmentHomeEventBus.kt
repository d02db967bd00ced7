package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 招聘首页-Event
 */
class RecruitmentHomeEventBus
