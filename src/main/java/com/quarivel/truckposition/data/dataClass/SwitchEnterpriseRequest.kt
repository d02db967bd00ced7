package com.quarivel.truckposition.data.dataClass

/**
 * 切换企业请求
 */
data class SwitchEnterpriseRequest(
    var enterpriseId: String?
)
