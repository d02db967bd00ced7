/*
 * Request that links a stored file ID to a photo's time, address and coordinates.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Both coordinate pairs and both time fields are optional and default to null; only nasFileId is
 * required.
 */
data class SaveWaterCameraRecordRequest(
    //资源ID
    var nasFileId: String,
    //照片拍摄的时间戳
    var takeTimestamp: Long? = null,
    //地址信息
    var address: String? = null,
    //纬度
    var lat: String? = null,
    //经度
    var lon: String? = null,
    var imageTakenTime: Long? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
