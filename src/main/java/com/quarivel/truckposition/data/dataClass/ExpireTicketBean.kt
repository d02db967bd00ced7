package com.quarivel.truckposition.data.dataClass

/**
 *@description: 根据人员账号账号查询即将过期分时服务简略信息
 */

data class ExpireTicketBean(
    var expireTime: Long = 0,
    var ticket: Int,
    var days: Int,
    var ticketName: String,
)
