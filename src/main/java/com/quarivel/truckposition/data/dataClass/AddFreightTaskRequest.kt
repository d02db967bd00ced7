/*
 * Gathers a freight task's details: trade number, start date, origin and destination addresses,
 * customer, goods, remarks, file ids, account book entries and vehicles.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Every field defaults to null, so an empty instance is valid and callers set only the fields they
 * have; the list properties keep the references they are given rather than copies.
 */
data class AddFreightTaskRequest(
    var tradeNo: String? = null,
    var startDate: String? = null,
    var originDetail: UserAddressBean? = null,
    var destinationDetail: UserAddressBean? = null,
    var customerId: String? = null,
    var remarks: String? = null,
    var goodsName: String? = null,
    var fileIds: MutableList<String>? = null,
    var accountBookList: MutableList<AccountBookBean>? = null,
    var taskId: String? = null,
    var vehicleList: MutableList<PlateNoBean>? = null
)
