package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * 登录返回的resultData
 */
data class UserInfoBean(
    var accessToken: String? = null,
    var avatar: String? = null,//头像地址
    var status: Int = 0,//状态 1:允许,0:禁止
    var secret: String?,//用户密钥
    var unionId: String?,
    var openId: String?,
    var countryCode: String? = null,
    var enterpriseId: String? = null,
    var enterpriseName: String? = null,
    var enterpriseInfos: List<EnterpriseInfoBean>? = null,
    var enterpriseUser: Boolean = false,
    var nickName: String? = null,
    var phone: String? = null,
    var userId: String = "",
    //显示是否是新用户
    var isNewUser: Boolean = false,
    //是否认证过
    var personAuth: Boolean = false,
    //认证名字
    var authName: String? = "",
    //认证号码
    var authNumber: String? = "",
    //认证绑定手机号
    var authPhone: String? = "",
    //掌游预注册ID
    var zyPreUserId: String? = "",
    //是否同意掌游模糊协议
    var agreeZyVagueProtocol: Boolean = false,
    //用户认证方式，0=未知方式，1=信息登记，2=支付宝认证，3=身份证识别
    var personalAuthWay: Int = 0,
    //用户数据渠道类型，0=默认渠道，1=Backlink渠道
    var userDataChannel: Int? = 0,
    //司机选择的招人身份 0=默认未选中, 1=大货 2=危化品 3=单城配 4=同城货运 5=配货 6=代提货 7=第三方物流
    var recruitIdentityType: Int? = null,
) : Serializable
