package com.quarivel.truckposition.data.dataClass

/**
 *@ClassName VehicleLicenseModel
 *@Description 车牌号列表数据类
 **/
data class VehicleLicenseModel (


    //车牌号列表
    var list: MutableList<NotVehicleAuthBean>

)
