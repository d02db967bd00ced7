package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 提醒-Event
 */
class RemindEventBus(var reminders :Int, var unReads :Int)
