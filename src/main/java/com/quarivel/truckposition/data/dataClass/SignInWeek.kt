package com.quarivel.truckposition.data.dataClass

//signInWeek：签到周集合
data class SignInWeek(
    var signDay: Long = 0, //签到时间;
    var signInState: Int = 0, //签到状态（0：未补签、1：已补签、2：未签到、3：已签到）
    var isToday: Boolean = false, //是否今天
    var rewardIntegral: Int = 0 //签到有任务送的的积分
)
