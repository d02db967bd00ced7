/*
 * Carries one bill to send: category name, type (0 receipt, 1 payment), time, amount in fen and
 * remarks, with the bill and task ids optional and empty by default.
 */
package com.quarivel.truckposition.data.dataClass

data class AccountBookBean (
    /**
     * 账单分类名
     */
    var categoryName: String,
    /**
     * 0：收款、1：付款
     */
    var type: Int,
    /**
     * 发生时间
     */
    var occurrenceTime: String,
    /**
     * 金额（单位：分）
     */
    var amount: Long,
    /**
     * 备注
     */
    var remarks: String,
    /**
     * 不必传：账单id：用于编辑账单
     */
    var accountBookId: String = "",
    /**
     * 不必传：任务id
     */
    var taskId: String = "",
)
