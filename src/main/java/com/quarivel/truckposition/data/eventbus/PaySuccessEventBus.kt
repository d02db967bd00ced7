package com.quarivel.truckposition.data.eventbus

//充值额度支付
class PaySuccessEventBus
