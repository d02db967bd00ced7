package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 招聘首页-我的招聘-Event
 */
class MyRecruitmentEventBus
