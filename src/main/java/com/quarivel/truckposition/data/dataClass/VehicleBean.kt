package com.quarivel.truckposition.data.dataClass

/**
 *@ClassName VehicleBean
 *@Description 车牌号数据类
 **/
data class VehicleBean (


    //授权状态
    var authStatus: Int,
    //车牌号
    var vno: String,
    var isSelect: Boolean
)
