/*
 * Mutable record of one freight task: addresses, customer, goods, money figures, attached files
 * and vehicles.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * Java serialization of an instance also needs UserAddressBean and PlateNoBean to be serializable,
 * otherwise it fails at runtime.
 */
data class FreightTaskBean(
    var tradeNo: String?,
    var startDate: String,
    var originDetail: UserAddressBean?,
    var destinationDetail: UserAddressBean?,
    var customerName: String?,
    var goodsName: String?,
    var profit: Long,
    var income: Long,
    var expenditure: Long,
    var remarks: String?,
    var fileIds: List<String>? = null,
    var taskId: String = "",
    var taskNo: String,
    var profitRate: Double,
    var vehicleList: List<PlateNoBean>? = null,
    var selectVno: String? = null
) : Serializable
