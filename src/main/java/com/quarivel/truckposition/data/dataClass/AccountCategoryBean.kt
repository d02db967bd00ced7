/*
 * Describes one bill category; unless given, it is system-defined (categoryType "0") and a receipt
 * category (type 0).
 */
package com.quarivel.truckposition.data.dataClass

data class AccountCategoryBean(
    /**
     * 分类id
     */
    var categoryId: String,
    /**
     * 分类名称
     */
    var categoryName: String,
    /**
     * 0系统默认 1用户创建
     */
    var categoryType: String = "0",
    /**
     * 0：收款分类、1：付款分类
     */
    var type: Int = 0
)
