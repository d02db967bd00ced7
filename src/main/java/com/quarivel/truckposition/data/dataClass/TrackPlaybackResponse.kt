package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

//实时轨迹返回参数
// 定义 TrackPlaybackResponse 数据类
data class TrackPlaybackResponse(
    var recordId: String, // 要查询时养护单据id必传，多个车辆以逗号分割,前端传递到后端为“，”分割
    var vno: String?, // 车牌号
    var totalMileage: String, // 目标总里程  km
    var totalDuration: Long = 0, // 目标总时长  毫秒数
    var startDate: String?, // 开始时间 yyyy-MM-dd
    var endDate: String?, // 结束时间 yyyy-MM-dd
    var startAddress: String?, // 起点
    var endAddress: String?, // 终点
    var resultList: List<VehicleTrajectoryBean>?, // 设备信息  byVno：true时，该list只返回一条数据，byVno：false，list返回多条数据
    var parkPointList: List<PointBean>?, // 停留点信息
    var sleepPointList: List<PointBean>?, // 休息点信息
    var equipmentName: String? = null, // 设备名称  多条查询时为空
    var equipmentNumber: String = "", // 设备编号  多条查询时为空
    var equipmentSignal: Int = 0, // 设备信号 0:无信号  1:2G  2:3G  3:4G  多条查询时为空
    var satelliteSignal: Int = 0, // gps信号 0:无信号  1:弱信号  2:3g多条查询时为空
    var electric: Int = 0, // 电量百分比，0-100  多条查询时为空
    var isDevice: Boolean = false, // true:有轨迹   false:没有轨迹
    var consumerId: String? = null, // 集团id
    var precision: String? = "5000", // 查询精度  默认5000 多条查询时为空
    var vagueVno: String = "" // 车牌号（模糊查询支持） byVno：true时才有
) : Serializable
