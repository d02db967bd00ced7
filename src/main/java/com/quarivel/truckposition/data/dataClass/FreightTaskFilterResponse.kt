/*
 * Holds the freight task filter choices: city, customer and goods-name lists, all non-null.
 */
package com.quarivel.truckposition.data.dataClass

data class FreightTaskFilterResponse(
    var originCity: List<String>, // 收货始发地
    var destinationCity: List<String>, // 收货目的地
    var customerList: List<CustomerBean>, // 客户列表
    var goodsName: List<String>, // 货物名称
)
