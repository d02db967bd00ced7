package com.quarivel.truckposition.data.dataClass

/**
 * vipList贵宾
 * fmEquipmentList车机益智类设备
 * refuelList加油卡
 * monthCardList月卡
 */
data class ProductListResponse(

    var vipList: List<ProductBean> = mutableListOf(),

    var refuelList: List<ProductBean> = mutableListOf(),

    var monthCardList: List<ProductBean> = mutableListOf(),

    var fmEquipmentList: List<ProductBean> = mutableListOf(),

    var hasBoughtVip: Boolean = false,

    var hasCurrentVip: Boolean = false
)
