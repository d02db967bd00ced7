package com.quarivel.truckposition.data.eventbus

import com.quarivel.truckposition.data.dataClass.FreeTicketBean

/**
 * 显示优惠卷已领取弹窗
 */
class ShowCouponReceivedDialogEventBus(var isPreciseLocation: Boolean, var list: MutableList<FreeTicketBean>){}
