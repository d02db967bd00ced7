package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 跟催-Event
 */
class RemindTaskEventBus
