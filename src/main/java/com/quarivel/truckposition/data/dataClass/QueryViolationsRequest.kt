package com.quarivel.truckposition.data.dataClass

/**
 * 查询违章
 */
data class QueryViolationsRequest(
    var carType: String? = null, // 车辆类型
    var vno: String? = null, // 车辆牌号
    var vin: String? = null, // 车架号
    var engine: String? = null, // 发动机号
    var resultId: String? = null, // 查询结果ID
    var logId: String? = null,

)
