/*
 * Pairs a file path with optional location strings; Serializable lets it be passed as one object.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * Only path must be given; lat, lon and address default to null.
 */
data class WatermarkCameraAddress(
    var path: String, // 文件地址
    var lat : String? = null, // 纬度
    var lon : String? = null, // 经度
    var address: String? = null // 地址
) : Serializable
