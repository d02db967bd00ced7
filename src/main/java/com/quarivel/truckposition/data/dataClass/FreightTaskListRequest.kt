/*
 * Carries the freight task list filters; every field defaults to null, so a caller sets only the
 * criteria it needs.
 */
package com.quarivel.truckposition.data.dataClass

data class FreightTaskListRequest(
    var originCity: List<String>? = null , // 收货始发地
    var destinationCity: List<String>? = null, // 收货目的地
    var customerIds: List<String>? = null, // 客户ID列表
    var goodsNameList: List<String>? = null, // 货物名称列表
    var startDate: String? = null, // 开始日期
    var endDate: String? = null, // 结束日期
)
