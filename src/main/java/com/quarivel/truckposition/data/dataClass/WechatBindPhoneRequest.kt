package com.quarivel.truckposition.data.dataClass

/**
 * 微信登录，手机号没有注册 - 绑定手机号
 */
data class WechatBindPhoneRequest(
    /** 手机号码 */
    var phone: String,
    /** 发送的短信的验证码 */
    var verifyCode: String,
    /** 设备唯一id */
    var equipmentId: String,
    /** 短信校验凭据 */
    var smsSecret: String?,
    /** OpenId */
    var openId: String?,
    /** UnionId */
    var unionId: String?,
    /** 密钥 */
    var secret: String?,
)
