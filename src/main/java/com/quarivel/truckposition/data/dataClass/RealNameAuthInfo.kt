package com.quarivel.truckposition.data.dataClass

// 实名相关数据

//获取状态结果
data class RealNameAuthInfo(var status: String?, var message: String?, var appUserId: String?)
