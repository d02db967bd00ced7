package com.quarivel.truckposition.data.dataClass

//SubscribeLoginTask：是否显示订阅课程
data class SubscribeLoginTask(
    var show: Boolean,
    var jumpUrl: String,
    var canTakeReward: Boolean
)
