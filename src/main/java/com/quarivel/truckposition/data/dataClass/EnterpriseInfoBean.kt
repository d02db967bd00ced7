package com.quarivel.truckposition.data.dataClass

/**
 *@description: 企业相关
 */

data class EnterpriseInfoBean(
    var enterpriseName: String? = null,
    var enterpriseId: String? = null,
    var systemRole: Int? = null,
    var state: Int = 0
)
