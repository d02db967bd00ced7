package com.quarivel.truckposition.data.dataClass

/**
 * 身份证照保存后进行认证的请求体
 */
data class IdCardSaveSuccessRequest(
    //身份证国徽面图片文件ID
    var idCardBackFileId: String,
    //身份证人像面图片文件ID
    var recordId: String?,
    //个人车主认证 / 个人司机认证协议
    var agreeZyAuthProtocol: Boolean = false,
    //第三方认证渠道协议
    var agreeAuthProtocol: Boolean = false
)
