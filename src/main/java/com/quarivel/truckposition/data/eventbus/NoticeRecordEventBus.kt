package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 通知提醒-Event
 */
class NoticeRecordEventBus
