/*
 * Serializable response of four nullable strings, each defaulting to null when absent.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class CheckIsBindPhoneResponse(
    var sessionId: String ? = null,
    var headUrl: String ? = null,
    var name: String ? = null,
    var openId: String ? = null,
) : Serializable
