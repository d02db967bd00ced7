package com.quarivel.truckposition.data.dataClass

/**
 *@description: 编辑运行状态单次请求数据
 */

data class EditFmRequest(
    var equipmentId: String,
    var equipmentName: String? = null,
    var remarks: String? = null,
    var intervalLevelId: String? = null
)
