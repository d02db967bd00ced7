package com.quarivel.truckposition.data.dataClass

/**
 *  行驶证识别 请求参数
 * @memo  fileId  文件编号
 */
data class LicenseOcrRequest(
    var fileId: String
)
