package com.quarivel.truckposition.data.dataClass

/**
 * Description:月度签到记录
 */
data class MonthlySignRecordResponse(
    /**
     * 当前月签到记录
     */
    var monthlySignRecord: List<Int>?,
    var productId: String?,
    var signInGoOnlineDate: Long = 0,

    var signInAtOtherAdd: Boolean = false,

    var signInAtOtherAddText:String?,

    /**
     * 签到天数
     */
    var signInDay: Int = 0,

    /**
     * 是否已签到
     */
    var alreadySignIn: Boolean = false,
)
