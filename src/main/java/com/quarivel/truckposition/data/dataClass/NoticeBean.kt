/*
 * Holds one notice; every field has a default, so it can also be built with no arguments.
 */
package com.quarivel.truckposition.data.dataClass

data class NoticeBean(
    var createTime: String? = null,
    var hasRead: Boolean = false,
    var id: String = "",
    var subtitle: String? = null,
    var title: String? = null,
    var jumpType: Int = 0,
    var jumpParam: String? = null
) : BaseViewTypeBean()
