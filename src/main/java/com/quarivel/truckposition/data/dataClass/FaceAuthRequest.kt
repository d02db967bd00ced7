/*
 * Holds the two non-null strings for a face authentication request: the user's real name and ID
 * card number.
 */
package com.quarivel.truckposition.data.dataClass

data class FaceAuthRequest(
    // 用户真实姓名
    var idCardName: String,
    // 用户真实身份证号码
    var idCardNumber: String,
)
