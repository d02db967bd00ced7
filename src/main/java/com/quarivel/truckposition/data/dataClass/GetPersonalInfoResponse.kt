/*
 * Carries one personal-info response as a mutable Kotlin data class with no logic of its own:
 * flags, counters, nullable names and tokens, and nested objects. Equality, hashing, copy and
 * toString come from all constructor properties.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Nine properties have no default and must be passed, including non-null subscribeLoginTask and
 * couponExpiredVO. The flags and counters with defaults start at false or 0. sceneApplicationOpen
 * alone is a nullable Boolean, so readers must handle null as well as false.
 */
data class GetPersonalInfoResponse(
    /**
     * 是否有进行中的任务
     */
    var hasRunningTask: Boolean = false,
    /**
     * 身份信息
     */
    var identityInfo: IdentityInfo?,
    /**
     * 是否有正向进行中的任务
     */
    var hasForwardRunningTask: Boolean = false,
    /**
     * 公告数
     */
    var noticeNumber: Int = 0,
    /**
     * 是否有授权token
     */
    var hasAuthorizeToken: Boolean = false,
    /**
     * 是否已经消费成功过
     */
    var hasConsumeSuccess: Boolean = false,
    /**
     * 是否有模糊量示例
     */
    var hasVagueExample: Boolean = false,
    /**
     * 是否展示账本表格
     */
    var showAccountBookTable: Boolean = false,
    /**
     * 账本表格名称
     */
    var accountBookTableName: String?,
    /**
     * 是否展示新版风评表格
     */
    var showRiskEvalTableNew: Boolean = false,
    /**
     * 是否展示最新风评表格
     */
    var showRiskEvalTableLatest: Boolean = false,
    /**
     * 风评表格名称
     */
    var riskEvalTableName: String?,
    /**
     * 登录订阅任务
     */
    var subscribeLoginTask: SubscribeLoginTask,
    /**
     * zy 应用用户Id
     */
    var zyAppUserId: String?,

    /**
     * zy 授权token列表
     */
    var authZyTokenList: List<ZjAccessToken>?,

    /**
     * 免费位置查询次数
     */
    var locationFreeQueryTimes: Int = 0,

    /**
     * 券过期信息
     */
    var couponExpiredVO: ExpireCoupon,

    /**
     * 是否免广告
     */
    var noAdvertisement: Boolean,

    /**
     * 是否大客户
     */
    var bigCustomer: Boolean,

    /**
     * 场景应用是否开启
     */
    var sceneApplicationOpen: Boolean? = false
)
