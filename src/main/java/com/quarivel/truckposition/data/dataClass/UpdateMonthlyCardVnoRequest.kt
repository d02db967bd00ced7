package com.quarivel.truckposition.data.dataClass

//更换绑定车辆数据结构
// 定义 UpdateMonthlyCardVnoRequest 数据类
data class UpdateMonthlyCardVnoRequest(
    var cardType: Int, // 月卡类型，0:高速，1:市政
    var monthCardId: String, // 月卡id
    var preLicensePlate: String? = null, // 更换前车牌
    var postLicensePlate: String? = null, // 更换后车牌
    var oldValue: String? = null,
    var newValue: String? = null
)
