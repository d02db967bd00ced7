/*
 * Holds an integer ret with three nullable strings, all passed explicitly.
 */
package com.quarivel.truckposition.data.dataClass

data class TencentCaptcha(
    var ret: Int,
    var appid: String?,
    var ticket: String?,
    var randstr: String?,
)
