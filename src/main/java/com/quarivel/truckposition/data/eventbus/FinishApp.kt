package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 关闭APP-Event
 */
class FinishApp
