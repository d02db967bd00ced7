package com.quarivel.truckposition.data.dataClass

/**
 * 任务信息
 */
data class Task(
    var taskTypeId: Int = 0,
    // 任务目标名称
    var taskTypeName: String?,
    // 目标任务完成数量
    var times: Int = 0,
    var caption: String?,
    var subCaption: String?,
    var subCaptionPrefix: String?,
    var subCaptionSuffix: String?,
    var reward: String?,
    var rewardValue: Int = 0,
    // 是否完成
    var completed: Boolean = false,
    // 任务状态
    var status: Int = 0,
    // 任务状态显示文字
    var statusText: String?,
    var rewardType: Int = 0
)
