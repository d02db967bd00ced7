package com.quarivel.truckposition.data.eventbus

/**
 * 显示签到弹窗
 */
class ShowDailyLoginDialogEventBus{}
