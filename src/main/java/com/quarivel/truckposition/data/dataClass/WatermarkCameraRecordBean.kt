package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * @explain 打点记录实体
 */
data class WatermarkCameraRecordBean(
    var recordId: String, // 记录的一个id
    var takeTimestamp: Long, // 拍摄时间
    var compressNasUrl: String, // 压缩图NAS文件地址
    var nasFileUrl: String, // nas文件绝对路径
    var lat: String? = null, // 纬度
    var lon: String? = null, // 经度
    var address: String? = null // 地址
) : Serializable
