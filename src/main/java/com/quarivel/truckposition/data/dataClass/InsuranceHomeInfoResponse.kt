package com.quarivel.truckposition.data.dataClass

/**
 * 判断是否有保险时发送请求的响应
 */
data class InsuranceHomeInfoResponse(
    //接口返回保险地址前缀
    var jumpUrlPrefix: String?,
    //已投保订单数
    var insuredOrderCount: Int,
    //保险产品
    var productList: List<InsuranceProduct>
)
