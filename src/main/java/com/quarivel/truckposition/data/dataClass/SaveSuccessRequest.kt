/*
 * Request that marks an order's outcome and records which of two protocols were agreed.
 */
package com.quarivel.truckposition.data.dataClass

data class SaveSuccessRequest(
    //订单号
    var orderNo: String?,
    //是否同意协议
    var agreeZyAuthProtocol: Boolean = false,
    //是否同意协议
    var agreeAuthProtocol: Boolean = false,
    var isSuccess: Boolean? = null
)
