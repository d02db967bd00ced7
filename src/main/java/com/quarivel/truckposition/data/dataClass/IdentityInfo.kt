package com.quarivel.truckposition.data.dataClass

/**
 * 获取用户信息后解析的实体类
 */
data class IdentityInfo(

    var hasNeedIdentity: Boolean,
    var hasShowObtainTicket: Boolean,
    var ownerAuth: Boolean,
    var hasNeedAuth: Boolean,
    var hasUserAuth: Boolean,
    var hasEnterpriseAuth: Boolean
)
