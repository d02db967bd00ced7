package com.quarivel.truckposition.data.eventbus

/**
 * 显示模糊定位引导弹窗
 */
class ShowFuzzyLocationGuideDialogEventBus{}
