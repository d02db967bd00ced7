package com.quarivel.truckposition.data.eventbus

/**
 * description　:清理点位页面的车牌列表数据事件通知
 */
class ClearAddLocationCardDataListEventBus
