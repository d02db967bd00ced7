package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * 车辆轨迹bean
 */
data class VehicleTrajectoryBean(
    var lat: Double = 0.0,//纬度
    var lon: Double = 0.0,//经度
    var gtm: Long = 0,//状态时间戳
    var entryGirdTime: Long = 0,//进入网格时间
    var leaveGirdTime: Long = 0,//离开网格时间
    var spd: String? = null,//速度
    var mlg: String? = null,//里程
    var hgt: String? = null,//高度
    var agl: String? = null,//转角
    var girdLeftLat: String = "0",//网格左上角纬度
    var girdLeftLng: String = "0",
    var girdRightLat: String = "0",//网格右下角纬度
    var girdRightLng: String = "0"
) : Serializable
