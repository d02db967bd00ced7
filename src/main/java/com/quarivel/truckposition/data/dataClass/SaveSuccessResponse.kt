/*
 * Serializable result holding the ID-card name and number, the phone and the pre-authorised user
 * ID, each defaulting to empty text.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class SaveSuccessResponse(
    //身份证姓名
    var idCardName: String? = "",
    //身份证号码
    var idCardNumber: String? = "",
    //手机号
    var phone: String? = "",
    //预授权用户id
    var zyPreUserId: String? = ""
): Serializable
