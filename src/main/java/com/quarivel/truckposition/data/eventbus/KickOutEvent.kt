package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 被踢下线-Event
 */
class KickOutEvent(var message: String?)
