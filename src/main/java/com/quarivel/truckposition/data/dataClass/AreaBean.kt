/*
 * A new AreaBean defaults to the top level with no parentCode given, so only code and name are
 * required.
 */
package com.quarivel.truckposition.data.dataClass

data class AreaBean(
    var code: String,
    var name: String,
    var type: Int = 1, //区域等级 省-市-区、县1-2-3
    var parentCode: String = "",
)
