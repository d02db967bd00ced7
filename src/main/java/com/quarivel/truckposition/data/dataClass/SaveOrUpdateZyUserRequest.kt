/*
 * Request body carrying a token, plate number, remaining auth seconds and lists of vehicle auth
 * results.
 */
package com.quarivel.truckposition.data.dataClass

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.util.DataUtils

/**
 * If zyAppUserId is omitted, it is read from DataUtils through the application instance each time
 * an object is built.
 */
data class SaveOrUpdateZyUserRequest(
    //access_token
    var accessToken: String? = null,
    //车牌号
    var vno: String? = null,
    var authRemainderSecond: Long? = 0,
    // app用户ID
    var zyAppUserId: String = DataUtils.getZjAppUserId(MyApplication.instance()),
    var itemList: MutableList<VehicleAuthResultBean>? = null,
    var vehicles: List<VehicleAuthResultBean>? = null
)
