/*
 * Holds a nullable Int resultType, which is 0 unless another value is passed.
 */
package com.quarivel.truckposition.data.eventbus

data class AddProtocolEventBus(
    //0----点击下一步按钮来的<基础版>，1----点击下一步按钮来的<VIP版>，2---点击下载按钮来的
    var resultType: Int? = 0,
)
