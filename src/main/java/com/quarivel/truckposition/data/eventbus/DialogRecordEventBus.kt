package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 弹窗记录-Event
 */
class DialogRecordEventBus(var visitWay :String)
