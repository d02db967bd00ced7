package com.quarivel.truckposition.data.dataClass

/**
 *@ClassName VehicleAuthResultBean
 *@Description 授权结果数据类
 **/
data class VehicleAuthResultBean (


    //授权accessToken
    var accessToken: String? = null,
    //授权车牌号
    var vno: String? = null,
    //剩余授权时间/秒
    var authRemainderSecond: Long? = 0,

)
