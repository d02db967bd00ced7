/*
 * Collects the app's fixed string and integer keys in one object, grouped into nested classes:
 * request header names, banner slots, stored preference keys, home dialog types, intent extras,
 * tab names, source codes, location states and car types. Each group is a class whose companion
 * object holds const vals, so callers write Constants.Group.NAME and the compiler copies the
 * literal into every call site. Several groups define a constant of the same name with a different
 * string, so the group named in a reference decides the value. Only ZJ_TICKET links one constant
 * to another.
 */
package com.quarivel.truckposition.util

/**
 * The object holds only const vals, so it has no state and needs no setup. Because const values
 * are inlined, a changed string reaches other modules only after they are recompiled. A changed
 * key also no longer matches any text that was stored or sent under the old one.
 */
object Constants {

    /**
     * Constants.APP_NAME and Constants.RequestHeadKey.APP_NAME are different strings, the latter
     * being "app-name", so a reference must name the right group.
     */
    const val APP_NAME = "VEHICLE_USER_AUTH_VEHICLE_ANDROID"
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    const val UMENG_CHANNEL = "UMENG_CHANNEL"
    const val FIRST_ENTER_APP = "FIRST_ENTER_APP"
    const val UPDATE_VERSION_DIALOG = "UPDATE_VERSION_DIALOG"
    /**
     * The value carries a _FLAG suffix, so it is a different key from
     * SharedPreferencesKey.IS_SHOW_WELFARE_DIALOG, whose string is "IS_SHOW_WELFARE_DIALOG".
     * Writing with one constant and reading with the other never meet.
     */
    const val IS_SHOW_WELFARE_DIALOG = "IS_SHOW_WELFARE_DIALOG_FLAG"
    const val IS_NOT_NEED_TRACK_INTRODUCTION = "IS_NOT_NEED_TRACK_INTRODUCTION"
    /**
     * Refers to SharedPreferencesKey.TICKET instead of repeating the literal, so both names hold
     * "ticket" and editing TICKET changes this as well. The forward reference compiles because
     * both are const vals resolved at compile time.
     */
    const val ZJ_TICKET = SharedPreferencesKey.TICKET

    /**
     * Some names here match preference keys below but with other spellings. IMEI is "imei" here
     * but "IMEI" there, OAID is "oaId" against "OAID", and APP_CHANNEL is "appChannel" against
     * "APP_CHANNEL", so the two groups cannot stand in for each other.
     */
    class RequestHeadKey {
        companion object {
            const val IMEI = "imei"
            /**
             * The constant is named for a session id, but its string is "access-token". It is
             * unrelated to SharedPreferencesKey.SSO_SESSIONID ("sso_sessionid") and to
             * SharedPreferencesKey.ACCESS_TOKEN ("AccessToken_").
             */
            const val SSO_SESSION_ID = "access-token"
            const val APP_CHANNEL = "appChannel"
            const val APP_VERSION = "appVersion"
            const val DEVICE_MODEL = "deviceModel"
            const val SYSTEM_VERSION = "systemVersion"
            const val APP_NAME = "app-name"
            const val OAID = "oaId"
        }
    }

    /**
     * Every value in this group equals its constant's name, so a matching string tells directly
     * which constant it is.
     */
    class BannerKey {
        companion object {
            const val LIMIT_SPIKE_PREHEAT = "LIMIT_SPIKE_PREHEAT"
            const val LIMIT_SPIKE_START = "LIMIT_SPIKE_START"
            const val TOP_BANNER_MONTH_CARD_PLUS = "TOP_BANNER_MONTH_CARD_PLUS"
            const val HOME_PAGE_CUSTOMER_SERVICE = "HOME_PAGE_CUSTOMER_SERVICE"
            const val HOME_PAGE_CUSTOMER_SERVICE_BIG = "HOME_PAGE_CUSTOMER_SERVICE_BIG"
            const val HOME_PAGE_RECRUITMENT = "HOME_PAGE_RECRUITMENT"
            const val HOME_PAGE_SHARE_BANNER = "HOME_PAGE_SHARE_BANNER"
            const val WOOL_SEND_TICKETS = "WOOL_SEND_TICKETS"
            const val AUTHORIZED_SEND_TICKETS = "AUTHORIZED_SEND_TICKETS"
            const val DISCOUNT_PROMOTIONS = "DISCOUNT_PROMOTIONS"
            const val CORPORATE_RECRUITMENT_ACTIVITIES = "CORPORATE_RECRUITMENT_ACTIVITIES"    //公司招聘诚聘英才banner图
            const val CORPORATE_RECRUITMENT_DRAINAGE = "CORPORATE_RECRUITMENT_DRAINAGE"
            /**
             * COMMON_ is the start of COMMON_RECRUITMENT_BANNER, COMMON_FM_SHOP_DCB,
             * COMMON_FM_SHOP_DHB and COMMON_NO_VIP_BANNER. For example,
             * "COMMON_NO_VIP_BANNER".startsWith(COMMON_) is true, so a prefix test on COMMON_
             * matches all four as well.
             */
            const val COMMON_ = "COMMON_"
            const val COMMON_RECRUITMENT_BANNER = "COMMON_RECRUITMENT_BANNER"
            const val COMMON_FM_SHOP_DCB = "COMMON_FM_SHOP_DCB"
            const val COMMON_FM_SHOP_DHB = "COMMON_FM_SHOP_DHB"
            const val COMMON_NO_VIP_BANNER = "COMMON_NO_VIP_BANNER"    //普通用户banner图
            /**
             * Source also has an UN_KNOWN, but that one is the Int -1, not this string.
             */
            const val UN_KNOWN = "UN_KNOWN"
            const val NEW_ACTIVITY_END = "NEW_ACTIVITY_END"
        }
    }

    /**
     * Constant names here do not always match their strings in case or wording, and some names are
     * lower camelCase, such as isCollectApp. The stored text is the string on the right, so any
     * lookup by literal must use that string.
     */
    class SharedPreferencesKey {
        companion object {
            /**
             * This value ends with an underscore, as do UNREAD_MSG_NUM, RECRUITMENT_FILTER and
             * VEHICLE_NO. Any text appended to it becomes part of the key, so "AccessToken_"
             * followed by "abc" gives the key "AccessToken_abc".
             */
            const val ACCESS_TOKEN = "AccessToken_"
            const val UNREAD_MSG_NUM = "unread_msg_num_"
            const val ASSISTANT_QR_CODE = "ASSISTANT_QR_CODE"
            const val REMINDER_PHONE = "REMINDER_PHONE"
            const val VEHICLE_LICENSES = "VEHICLE_LICENSES"
            const val CUSTOMER_SERVICE_QR_CODE = "CUSTOMER_SERVICE_QR_CODE"
            const val CUSTOMER_SERVICE_PHONE = "CUSTOMER_SERVICE_PHONE"
            const val CUSTOMER_SERVICE_PHONE1 = "CUSTOMER_SERVICE_PHONE1"
            const val SHOP_INFO_STR = "SHOP_INFO_STR"
            const val USER_INFO_STR = "USER_INFO_STR"
            /**
             * The constant is AREA_LIST, but the stored string is "PROVINCE_LIST". Anything that
             * reads this entry by its literal text must use "PROVINCE_LIST".
             */
            const val AREA_LIST = "PROVINCE_LIST"
            const val EXIT_SHOPPING_DATE = "EXIT_SHOPPING_DATE"
            const val AGREED_DATE = "AGREED_DATE"
            const val USER_ID = "USER_ID"
            const val IS_SHOW_MY_RISK_EVAL = "IS_SHOW_MY_RISK_EVAL"
            const val RISK_EXAMPLE = "RISK_EXAMPLE"
            const val RISK_EVAL_NAME = "RISK_EVAL_NAME"
            const val APP_USER_ID = "appUserId"    //已有车辆用户id
            const val IMEI = "IMEI"
            const val INSURANCE_CLAIMS_PHONE = "INSURANCE_CLAIMS_PHONE"
            const val INSURANCE_CUSTOMER_PHONE = "INSURANCE_CUSTOMER_PHONE"
            const val INSURANCE_CUSTOMER_URL = "INSURANCE_CUSTOMER_URL"
            const val INSURANCE_PRODUCT = "INSURANCE_PRODUCT"
            const val SIGN_IN_REMINDER = "SIGN_IN_REMINDER"
            /**
             * Lowercase with underscores, unlike most neighbours. It is a separate key from the
             * top-level UPDATE_VERSION_DIALOG.
             */
            const val UPDATE_VERSION_DATE = "update_version_date"


            /**
             * Distinct from the top-level FIRST_ENTER_APP, whose string is "FIRST_ENTER_APP", so
             * the two constants name separate entries.
             */
            const val IS_FIRST_ENTER = "firstEnter"
            const val IS_AGREE = "is_agree"
            const val IS_SHOW_NOTICE_DIALOG = "isShowNoticeDialog"
            const val IS_URGENT_NOTICE = "is_urgent_notice"
            const val PRECISE_DATA_CHANNEL = "PRECISE_DATA_CHANNEL"
            const val PRECISE_HOME_MSG = "PRECISE_HOME_MSG"
            const val PRECISE_AUTH_INFO = "PRECISE_AUTH_INFO"
            const val IS_PRECISE_LOCATION = "IS_PRECISE_LOCATION"
            const val FUZZY_DATA_CHANNEL = "FUZZY_DATA_CHANNEL"
            const val FUZZY_HOME_MSG = "FUZZY_HOME_MSG"
            const val VIP_DAYS = "VIP_DAYS"
            const val NO_TICKET_JUMP_TYPE = "NO_TICKET_JUMP_TYPE"
            const val NO_TICKET_JUMP_URL = "NO_TICKET_JUMP_URL"
            const val IS_FUZZY_TRACK_FREE = "IS_FUZZY_TRACK_FREE"
            const val IS_PRECISE_TRACK_FREE = "IS_PRECISE_TRACK_FREE"
            const val CUSTOMER_ONLINE_URL = "CUSTOMER_ONLINE_URL"
            const val CUSTOMER_ONLINE_ID = "CUSTOMER_ONLINE_ID"
            const val AB_CUSTOMER_URL = "AB_CUSTOMER_URL"
            const val SWITCH_TRACK_TYPE = "SWITCH_TRACK_TYPE"
            /**
             * This string is also the value of Constants.ZJ_TICKET, so renaming it renames that
             * constant too.
             */
            const val TICKET = "ticket"
            const val TRACK_VNO = "TRACK_VNO"
            const val SESSION_TIME = "SESSION_TIME"
            const val CHECK_VNO = "CHECK_VNO"
            const val IS_SHOW_RISK_EVAL = "IS_SHOW_RISK_EVAL"
            const val IS_SHOW_FUZZY_MC = "IS_SHOW_FUZZY_MC"
            const val IS_SHOW_FUZZY_TRACK = "IS_SHOW_FUZZY_TRACK"
            const val IS_SHOW_FUZZY_LOCATION = "IS_SHOW_FUZZY_LOCATION"
            const val IS_SHOW_BOOK_KEEPING = "IS_SHOW_BOOK_KEEPING"
            const val IS_TRACK_INTRO = "is_track_introduction"
            const val SSO_SESSIONID = "sso_sessionid"
            const val OPEN_ID = "OPEN_ID"
            const val LOGIN_ANON = "login_anon"
            const val NO_LOGIN_ANON = "no_login_anon"
            const val GET_ZY_SHARE_PARAM = "getZyShareParam"
            const val RECRUITMENT_FILTER = "RECRUITMENT_FILTER_"
            const val QUERY_PAGE = "QUERY_PAGE"
            const val VEHICLE_NO = "vehicleNo_"
            const val IS_SHOW_WELFARE_DIALOG = "IS_SHOW_WELFARE_DIALOG"
            const val HELP_ACTIVITY_URL = "HELP_ACTIVITY_URL"
            const val NO_ADVERTISEMENT = "noAdvertisement"
            const val IS_INIT_AD = "isInitAd"
            const val IS_OPEN_AD = "isOpenAd"
            const val IS_SHOW_BOOK_KEEPING_GUIDE = "IS_SHOW_BOOK_KEEPING_GUIDE"
            const val IS_SHOW_FUZZY_LOCATION_GUIDE = "IS_SHOW_FUZZY_LOCATION_GUIDE"
            const val IS_SHOW_FUZZY_SHARE_GUIDE = "IS_SHOW_FUZZY_SHARE_GUIDE"
            const val IS_SHOW_PRECISE_SHARE_GUIDE = "IS_SHOW_PRECISE_SHARE_GUIDE"
            const val IS_SCREENSHOT_PROMPT = "IS_SCREENSHOT_PROMPT"
            const val AUTH_MONTHLY_CARD_DIALOG = "AUTH_MONTHLY_CARD_DIALOG"
            const val EXIT_CHECK_RESULT_DATE = "EXIT_CHECK_RESULT_DATE"
            const val WX_LOGIN_CODE = "WX_LOGIN_CODE"
            /**
             * OAID, IMEI and APP_CHANNEL here are upper case, while their RequestHeadKey
             * counterparts are camelCase or lower case.
             */
            const val OAID = "OAID"
            const val NET_IP = "net_ip"
            const val AUTH_LEAVE_DIALOG_DATE = "auth_leave_dialog_date"
            const val IS_CAN_SHARE = "IS_CAN_SHARE"
            const val IS_REQUEST_TAKE_VIP = "IS_REQUEST_TAKE_VIP"
            const val NETWORK = "network"
            const val IS_NOT_REMIND = "IS_NOT_REMIND"
            const val IS_RISK_EVAL_NEW = "IS_RISK_EVAL_NEW"
            const val HOME_DATA = "HOME_DATA"
            const val IS_DAILY_LOGIN_CORNER = "IS_DAILY_LOGIN_CORNER"
            const val IS_PUSH = "IS_PUSH"
            const val IS_PUSH_DIALOG = "IS_PUSH_DIALOG"
            const val ACTIVITY_TECENTADV_DATE = "actvity_tecentadv_date"
            const val USER_DATA_CHANNEL = "USER_DATA_CHANNEL"
            const val BOOK_KEEPING_NAME = "BOOK_KEEPING_NAME"
            const val IS_LC_PAY_PROMPT = "IS_LC_PAY_PROMPT"
            const val APP_CHANNEL = "APP_CHANNEL"
            const val BIG_CUSTOMER = "bigCustomer"
            const val IS_HIDE_MAIN = "IS_HIDE_MAIN"
            const val BIG_CUSTOMER_ONLINE_URL = "BIG_CUSTOMER_ONLINE_URL"
            const val BIG_CUSTOM_CONTACT = "BIG_CUSTOM_CONTACT"
            const val isCollectApp = "isCollectApp"
            const val locationFreeQueryTimes = "locationFreeQueryTimes"
            const val sceneApplicationOpen = "sceneApplicationOpen"
            const val precisionGreenVehicle = "precisionGreenVehicle"
            const val IDENTITY_DATE = "identity_date"//身份信息弹窗
            const val IS_HIDE_TICKET_EXPIRE = "is_hide_ticket_expire"//隐藏优惠券过期提醒
            const val competionProduct = "competionProduct" //竞品活动
            const val companyService = "companyService" //全车贷
        }
    }

    /**
     * NOTICE_ at the end of this group ends in an underscore, like the prefix-style keys above.
     * The other values are whole names equal to their constants.
     */
    class HomeDialogType {
        companion object {
            const val DIALOG_SEND_TICKET = "DIALOG_SEND_TICKET"
            const val AUTH_ZY_VAGUE_DIALOG = "AUTH_ZY_VAGUE_DIALOG"    //模糊轨迹 过期 弹窗
            const val WATER_CAMERA_DIALOG = "WATER_CAMERA_DIALOG"    //水印相机弹窗
            const val DRIVE_EVAL_SHARE_DIALOG = "DRIVE_EVAL_SHARE_DIALOG"    //评测分享
            const val LOGISTICS_ASSIST_HOME_DIALOG = "LOGISTICS_ASSIST_HOME_DIALOG"    //物流助手
            const val REGISTER_REWARD_DIALOG = "REGISTER_REWARD_DIALOG"    //注册送红包
            const val FIRST_RECHARGE_ACTIVITY = "FIRST_RECHARGE_ACTIVITY"    //一元月卡弹窗
            const val NO_TICKET_REMIND = "NO_TICKET_REMIND"    //没优惠券弹窗
            const val INSURANCE_DIALOG = "INSURANCE_DIALOG"    //功能（我的——违章查询）保险弹窗
            const val HOME_PAGE_SHARE_ACTIVITY_DIALOG = "HOME_PAGE_SHARE_ACTIVITY_DIALOG"     //首页分享弹窗
            const val HELP_ACTIVE_DIALOG = "HELP_ACTIVE_DIALOG"     //理赔早返弹窗
            const val NOTICE_ = "NOTICE_"     //公告弹窗
        }
    }

    /**
     * Spellings are mixed in this group. IS_SUCCESS is "is_success" while IS_SUCCESS1 is
     * "isSuccess", so they are two distinct keys, and the writer and the reader of a value must
     * use the same constant.
     */
    class IntentKey {
        companion object {
            const val IS_FROM = "IS_FROM"
            const val IS_FROM_VNO = "IS_FROM_VNO"
            const val IS_HAS_VALID = "is_has_valid"
            const val IS_CANNOT_USE = "is_cannot_use"
            const val VNO = "vno"
            const val TASK = "TASK"
            const val MONTH_CARD_INDEX = "month_card_index"
            const val CARD_TYPE = "CARD_TYPE"
            const val IS_PRECISE = "IS_PRECISE"
            const val TRACK_PLAY_BACK = "TRACK_PLAY_BACK"
            const val J_PUSH_MSG = "jpush_msg"
            const val IS_SUCCESS = "is_success"
            const val IS_SUCCESS1 = "isSuccess"
            const val TYPE = "type"
            const val CODE = "CODE"
            const val DESC = "DESC"
            const val LOAD_URL = "loadUrl"
            const val COUPON_ID = "coupon_id"
            const val COUPON_NAME = "coupon_name"
            const val CREATE_ORDER = "create_order"
            const val SOURCE = "source"
            const val LOGIN_AUTH_TOKEN = "LOGIN_AUTH_TOKEN"
            const val DEEP_LINK = "deep_link"

            const val VIOLATION = "VIOLATION" //违章
            const val UER_INFO = "UER_INFO" //登录信息
            const val LOCATION_QUERY = "LOCATION_QUERY" //定位查询
            const val START_DATE = "START_DATE" //开始日期
            const val END_DATE = "END_DATE" //结束日期
            const val STRING = "STRING" //String
            const val INDEX = "INDEX" //位置下标
            const val IS_EXAMPLE = "IS_EXAMPLE"
            const val ID = "id"
            const val LIST = "LIST"
            const val BEAN = "BEAN"
            const val IS_SELECT = "IS_SELECT"
            const val IS_LIMIT = "IS_LIMIT"
            const val ADDRESS_DATA = "ADDRESS_DATA"
            const val IS_HIDE_TITLE = "is_hide_title"//是否隐藏title
        }
    }

    /**
     * Each value equals its constant's name. LOCATION here is a plain string, unrelated to the Int
     * states in LocationStatus.
     */
    class TabType {
        companion object {
            const val TRACK = "TRACK"
            const val BOOK_KEEPING = "BOOK_KEEPING"
            const val LOCATION = "LOCATION"
            const val SHOP = "SHOP"
            const val ACTIVITY_CENTER = "ACTIVITY_CENTER"
            const val MINE = "MINE"
            const val RISK_EVAL = "RISK_EVAL"
        }
    }

    /**
     * These are integer codes, not strings. UN_KNOWN is -1 and the rest run from 100 to 112 with
     * gaps: 101, 102 and 108 have no constant, so a received code among those matches none of the
     * names here.
     */
    class Source {
        companion object {
            const val UN_KNOWN = -1 // 未知
            const val PUSH = 100 // 推送
            const val BANNER = 103 // 轮播图
            const val MSG = 104 // 消息
            const val ACTIVITY = 105 // 活动
            const val LINK = 106 // 链接
            const val TASK = 107 // 任务
            const val NO_TICKET = 109
            const val MINE = 110
            const val TOP_BANNER = 111
            const val MODULE = 112
        }
    }

    /**
     * 1：离线，0：在线，2：停止
     */
    class LocationStatus {
        /**
         * ONLINE is 0, so a status left at zero reads as online. A status of 3 or more matches
         * none of the three constants.
         */
        companion object {
            const val ONLINE = 0
            const val OFFLINE = 1
            const val STOP = 2
        }
    }

    /**
     * The codes are strings with a leading zero, so they must be compared as text. The Int 1
     * turned into "1" does not equal TYPE01, which is "01".
     */
    class CarType {
        companion object {
            const val TYPE01 = "01"
            const val TYPE02 = "02"
        }
    }
}
