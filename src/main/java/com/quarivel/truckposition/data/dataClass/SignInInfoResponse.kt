package com.quarivel.truckposition.data.dataClass

//SignInInfoResponse：用户签到信息
data class SignInInfoResponse(
    var currentIntegral: Int = 0, //用户当前积分
    var signInDay: Int = 0, //签到连续时间
    var alreadySignIn: Boolean = false, //是否已签到
    var integralState: Int,
    var integralStateText: String?,
    var productId: String?,
    var signInGoOnlineDate: Long,
    var signInAtOtherAdd: Boolean = false, //是否可以补签
    var signInAtOtherAddText: String?,
    var takePointExtra: Int,
    var signInWeekList: List<SignInWeek>?
)
