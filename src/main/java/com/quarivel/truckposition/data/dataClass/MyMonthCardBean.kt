/*
 * Describes one month card: its licence plate, remaining and added days, start and end times,
 * state and a selection flag.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Only monthCardId and licensePlate have no defaults.
 */
data class MyMonthCardBean(
    /**
     * ✅月卡id
     */
    var monthCardId: String,
    /**
     * ✅开通物流的车牌号
     */
    var licensePlate: String,
    /**
     * ✅月卡剩余天数
     */
    var days: Long = 0,
    /**
     * ✅追加天数
     */
    var plusDays: Long = 0,
    /**
     * 是否可以切换车辆
     */
    var canSwitchVno: Boolean = false,

    /**
     * ✅开始时间
     */
    var beginTime: Long = 0,
    /**
     * ✅到期时间
     */
    var endTime: Long = 0,
    /**
     * 备注
     */
    var remarks: String? = "",
    /**
     * 状态
     */
    var state: Int = 0,

    var isChecked: Boolean = false,
)
