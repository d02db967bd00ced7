package com.quarivel.truckposition.data.dataClass

/**
 * 新增任务可添加的参数项
 */
data class AddTaskParamBean(
    var name: String
)
