/*
 * Holds one device's identity, numeric status and type codes with their display strings, and
 * remarks.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * equipmentStatus defaults to 0, which none of the listed status codes uses.
 */
data class FmBean(
    var equipmentId: String,
    var equipmentName: String?,
    var equipmentNumber: String,
    /*
    1正常2到期3离线//回显服务器
     */
    var equipmentStatus: Int=0,
    var equipmentStatusStr: String?,
    /*
    1-车辆定位2-车辆单北斗3-电子围栏北斗4-老人定位5-小孩定位
     */
    var equipmentType: Int?,
    var equipmentTypeStr: String?,
    var remarks: String?,
    var intervalLevelId: String?,
)
