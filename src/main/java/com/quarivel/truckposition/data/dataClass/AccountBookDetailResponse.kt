/*
 * Holds one bill as returned in detail, adding the linked task's start city, end city and start
 * date and a list of attachment file ids to the bill's own fields; no field has a default, and
 * fileIds may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class AccountBookDetailResponse(
    /**
     * 账单id
     */
    var accountBookId: String,
    /**
     * 金额
     */
    var amount: Long,
    /**
     * 账单分类
     */
    var categoryName: String,
    /**
     * 发生时间
     */
    var occurrenceTime: String,
    /**
     * 备注
     */
    var remarks: String,
    /**
     * 任务终点
     */
    var taskEndCity: String,
    /**
     * 任务id
     */
    var taskId: String,
    /**
     * 任务起点
     */
    var taskStartCity: String,
    /**
     * 任务开始日期
     */
    var taskStartDate: String,
    /**
     * 账单类型（0：收款，1：付款）
     */
    var type: Int,
    /**
     * 附件id集合
     */
    var fileIds: MutableList<String>?,
)
