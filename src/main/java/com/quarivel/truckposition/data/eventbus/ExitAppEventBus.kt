package com.quarivel.truckposition.data.eventbus

/**
 * @Description: APP意外退出-Event
 */
class ExitAppEventBus
