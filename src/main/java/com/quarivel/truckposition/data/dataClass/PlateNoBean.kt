package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * @desc:车牌号的bean
 */
data class PlateNoBean(
    var vno: String,//车牌号
    var vco: Int,//车牌颜色
    var id: String? = null//车牌id
) : Serializable
