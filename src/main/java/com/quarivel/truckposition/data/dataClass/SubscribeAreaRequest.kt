package com.quarivel.truckposition.data.dataClass

//SubscribeAreaRequest：区域订阅请求
data class SubscribeAreaRequest(
    var areaName: String, //(必传)地区名称，例如，高新园区
    var areaTitle: String, //(必传)指定名称，例如，天安数码城
    var lat: Double, //(必传)纬度
    var lon: Double, //(必传)经度
    var planDays: String, //计划天数
    var vno: String, //车牌
    var radius: String, //（必传）半径
    var phone: String //电话
)
