package com.quarivel.truckposition.data.dataClass

/**
 *@ClassName VehicleAuthBean
 *@Description 车牌号授权数据类
 **/
data class VehicleAuthBean (


    //授权状态
    var authStatus: Int = 0,
    //授权时间
    var authTime: String? = null,
    //授权时间戳
    var authTimeLong: Long? = 0,
    //备注
    var comment: String? = null,
    //主键
    var recordId: String = "",
    //车牌号
    var vno: String = "",
    var accessToken: String? = null,
    var receiveId: String? = null,
    //状态
    var status: Int = 0,

): BaseViewTypeBean()
