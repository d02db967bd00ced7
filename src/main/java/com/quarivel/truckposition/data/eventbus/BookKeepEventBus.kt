package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 记账-Event
 */
class BookKeepEventBus
