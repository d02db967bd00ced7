/*
 * Holds the fields returned for a face authentication. Every field is nullable, so callers must
 * handle missing values.
 */
package com.quarivel.truckposition.data.dataClass

data class FaceAuthResponse(
    var apiVersion: String?,
    var appId: String?,
    // 刷脸id
    var faceId: String?,
    // 随机字符串
    var nonce: String?,
    // 订单号
    var orderNo: String?,
    // 签名
    var sign: String?,
    // 用户id
    var userId: String?,
)
