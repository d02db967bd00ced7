package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 招聘首页-我的收藏-Event
 */
class MyRecruitmentCollectionEventBus
