/*
 * Holds compile-time constants for talking to the backend: a share-link prefix, numeric result
 * codes that responses are compared against, and a long list of endpoint paths. Nothing here runs
 * or keeps state. Callers read members through HttpConstants.Status and HttpConstants.Api and join
 * each path to a base address supplied elsewhere. Every path is relative, with no leading slash,
 * and its first segment (trucknew, sonny-vehicle-central, sonny-vehicle-account-book and others)
 * marks its group. Because each member is a const val, its value is inlined into every caller at
 * compile time, so changing a value only takes effect in callers that are recompiled.
 */
package com.quarivel.truckposition.util

/**
 * A singleton used only as a namespace. SHARE_LINK_URL sits directly on it, so a caller appends a
 * type value to it, for example SHARE_LINK_URL + "2" ends in "type=2". Status codes and paths live
 * in the companions of the nested classes, so they are reached as HttpConstants.Status.SUCCESS or
 * HttpConstants.Api.LOGIN.
 */
object HttpConstants {
    /**
     * 分享链接
     */
    const val SHARE_LINK_URL = "https://download.example/app/device_download_new.html?type="

    /**
     * A plain class that serves only as a grouping. Its values sit in the companion and are read
     * without an instance; an instance of Status would carry no members of its own.
     */
    class Status{
        /**
         * Members are Int const vals. They can therefore serve as branch labels in a when
         * expression or as annotation arguments, which an ordinary val cannot.
         */
        companion object{
            /**
             * Equal to the standard HTTP 401 Unauthorized value. It matches whether it is compared
             * with a transport status or with a code carried in a response body.
             */
            const val NOT_LOGIN = 401
            /**
             * Lies far outside the 100–599 range of HTTP statuses, so it cannot be mistaken for a
             * transport status. It still fits in a 32-bit Int (maximum 2147483647), so comparing
             * it with an Int field needs no widening.
             */
            const val KICK_OUT = 500040000
            /**
             * Equal to HTTP 200 OK. A test such as code == SUCCESS treats every other value,
             * including the three codes beside it, as not successful.
             */
            const val SUCCESS = 200
            /**
             * Also outside the HTTP status range, and distinct from the other three values. All
             * four can be told apart in the same comparison or when.
             */
            const val THROWABLE = 1002
        }
    }

    /**
     * Another namespace class; its companion lists request paths relative to a base address. Keep
     * the rule that no entry starts with "/". Under standard URL resolution, a relative path
     * joined to a base ending in "/" keeps the base's own path segments, while a leading slash
     * would resolve from the host root and drop them.
     */
    class Api{
        /**
         * Every member is a const String. Renaming one breaks its callers at compile time, and
         * editing a value reaches callers only once they are rebuilt. Several names describe
         * similar operations on different paths, so pick an entry by its value rather than by its
         * name.
         */
        companion object {

            /**
             * Entries that start with sonny-vehicle-insurance (this one, the insOrder and
             * insInvoice paths, and the home-product and invoice-email-tip paths) are spread
             * through the list rather than kept together. Search by prefix when changing a whole
             * group.
             */
            const val INSURANCE_HOME_INFO = "sonny-vehicle-insurance/insurance/homeInfo"

            const val GET_HOME_PAGE_CONFIG = "trucknew/api/common/homepage/getConfig"
            /**
             * Differs from GET_HOME_PAGE_CONFIG only by the pass segment after trucknew/api:
             * …/api/common/… versus …/api/pass/common/…. The trailing 1 in the name is the only
             * hint of the difference, so check the value when choosing between them.
             */
            const val GET_HOME_PAGE_CONFIG1 = "trucknew/api/pass/common/homepage/getConfig"
            const val GET_SYS_TIME = "trucknew/api/pass/common/time"

            /**
             * Ends in "/" so that an identifier can be appended. DELETE_CAR_INFO + "123" gives
             * "trucknew/api/identification/deleteCarInfo/123". Without the slash, the id would
             * fuse into the last segment as "deleteCarInfo123". FUZZY_MATCHING, ADD_INS_ORDER,
             * QUERY_INVOICE, QUERY_PRODUCT_BY_ID, QUERY_FM_PRODUCT and TRACK_PLAY_BACK end the
             * same way.
             */
            const val DELETE_CAR_INFO = "trucknew/api/identification/deleteCarInfo/"
            const val GET_AUTH_STATUS = "trucknew/api/identification/getAuthStatus"

            const val REPORT_BY_VNO = "sonny-vehicle-central/riskEval/reportByVno"
            const val LATEST_REPORT = "sonny-vehicle-central/riskEval/latestReport"
            const val REPORT_BY_VIN = "sonny-vehicle-central/riskEvalByVin/reportByVin"
            /**
             * Shares its last segment latestReport with LATEST_REPORT but sits under riskEvalByVin
             * rather than riskEval. REPORT_BY_VNO and REPORT_BY_VIN split along the same two
             * parents.
             */
            const val LATEST_REPORT1 = "sonny-vehicle-central/riskEvalByVin/latestReport"
            const val LICENSE_OCR_VIN = "sonny-vehicle-central/riskEvalByVin/licenseOcr"
            /**
             * The value continues on the next line; wrapping after the equals sign does not change
             * the string.
             */
            const val HISTORY_REPORT_HOME_LIST =
                "sonny-vehicle-central/riskEvalByVin/historyReportHomeList"
            const val HISTORY_REPORT_LIST = "sonny-vehicle-central/riskEvalByVin/historyReportList"
            const val GUIDE_DIALOG = "sonny-vehicle-central/riskEval/guideDialog"

            /**
             * FREIGHT_TASK_FILTER is named for filtering, but its path ends in
             * freightTask/getQuery. The other freightTask paths (list, add, delete, update,
             * getDetail, listFromAnalysis) appear much further down.
             */
            const val FREIGHT_TASK_FILTER = "sonny-vehicle-account-book/freightTask/getQuery"
            const val ADD_PROTOCOL = "sonny-vehicle-central/protocol/addProtocol"

            const val SAVE_APP_USER_CONCEAL_PROTOCOL =
                "trucknew/api/protocol/saveAppUserConcealProtocol"
            /**
             * Sits under trucknew/api/fmInfo/, as do GET_INTERVAL_LEVELS and DEVICE_HIS_TRACK.
             * That is a different parent from the trucknew/api/fm/ paths used for editing,
             * binding, unbinding and listing, despite the shared start.
             */
            const val DEVICE_LOCATION = "trucknew/api/fmInfo/location"
            const val SUBSCRIBE_EXCHANGE = "trucknew/activity/pointExchange/subscribeExchange"
            const val GET_SESSION_INFO = "trucknew/activity/pointExchange/getSessionInfo"
            const val LOGOUT = "trucknew/api/userLogout/android"
            const val GET_INTEGRAL = "trucknew/adapter/shopCenter/shop/goods/selectPoint"
            const val QUERY_PRODUCT_DETAIL =
                "trucknew/adapter/shopCenter/goods/product/queryDetail"
            const val ACCOUNT_BOOK_LIST = "sonny-vehicle-account-book/accountBook/list"
            const val ACCOUNT_CATEGORY_LIST = "sonny-vehicle-account-book/accountCategory/list"

            const val EDIT_ACCOUNT_INFO = "trucknew/adapter/user/editUserInfo"
            const val DELETE_ACCOUNT_BOOK = "sonny-vehicle-account-book/accountBook/delete"
            const val EDIT_FM = "trucknew/api/fm/edit"
            const val UNBIND_FM = "trucknew/api/fm/unbind"
            const val BIND_FM = "trucknew/api/fm/bind"
            const val SHOW_FM_LIST = "trucknew/api/fm/showList"
            const val GET_FREE_HELP_SHARE_LINK =
                "trucknew/activity/activity/freeHelp/getShareLink"
            const val SHARE_TO_AUTH = "sonny-vehicle-central/vehicleAuth/shareToAuth"
            const val OCR_CURRENT_LIMITER ="trucknew/api/zyAuth/ocrCurrentLimiter"
            const val SAVE_ZY_USER = "trucknew/api/zyAuth/saveOrUpdateZyUser"
            const val ZY_AUTH_STATISTICS = "trucknew/api/zyAuth/zyAuthStatistics"
            /**
             * PWD_LOGIN, LOGIN, CHECK_IS_BIND_PHONE, WECHAT_BIND_PHONE, LOGIN_SPEEDY,
             * CHOOSE_ENTERPRISE_LOGIN and SEND_AUTH_CODE all sit under
             * trucknew/api/pass/user/android/.
             */
            const val PWD_LOGIN = "trucknew/api/pass/user/android/pwdLogin"
            const val MOBILE_INFO = "trucknew/api/pass/add/mobileInfo"
            /**
             * The only path here whose first segment is straw.
             */
            const val NETWORK = "straw/mixmicro-straw/network"
            const val LOGIN = "trucknew/api/pass/user/android/login"
            const val DEL_AUTH_VEHICLES = "trucknew/api/authManage/delAuthVehicles"
            const val CHECK_IS_BIND_PHONE =
                "trucknew/api/pass/user/android/checkIsBindPhone"
            const val WECHAT_BIND_PHONE =
                "trucknew/api/pass/user/android/wechatBindPhone"
            /**
             * Unlike LOGIN_SPEEDY just below, this path has no pass segment. Its value is
             * trucknew/api/user/android/…, while LOGIN_SPEEDY is trucknew/api/pass/user/android/….
             */
            const val GET_LOGIN_SPEEDY_PHONE ="trucknew/api/user/android/getLoginSpeedyPhone"
            const val LOGIN_SPEEDY = "trucknew/api/pass/user/android/loginSpeedy"
            const val CHOOSE_ENTERPRISE_LOGIN =
                "trucknew/api/pass/user/android/chooseEnterpriseLogin"
            const val QUERY_HIS_TRACK = "trucknew/api/hisTrack/query"
            const val GET_INTERVAL_LEVELS = "trucknew/api/fmInfo/get/intervalLevel"

            /**
             * Both hisPositioning paths sit under sonny-vehicle-central/vague/. Only their last
             * segments differ: query versus locationRecord.
             */
            const val QUERY_HIS_POSITIONING = "sonny-vehicle-central/vague/hisPositioning/query"
            const val GET_HIS_LOCATION_RECORD = "sonny-vehicle-central/vague/hisPositioning/locationRecord"

            /**
             * Several similar names point to different services. HIS_RECORD is
             * trucknew/api/location/hisRecord, LOCATION_HIS_RECORD is
             * sonny-vehicle-central/vague/location/hisRecord, and HIS_TRACK_RECORD and
             * HIS_TRACK_VAGUE_RECORD end in historyRecord and hisRecord under separate hisTrack
             * parents.
             */
            const val HIS_RECORD = "trucknew/api/location/hisRecord"
            const val CHECK_NEED_CONSUME = "sonny-vehicle-central/vague/location/cheNeedConsume"
            /**
             * The delete counterpart of LOCATION_HIS_RECORD: the same vague/location parent, with
             * delete/ placed before hisRecord.
             */
            const val DELETE_HISRECORD = "sonny-vehicle-central/vague/location/delete/hisRecord"
            const val HIS_TRACK_RECORD = "trucknew/api/hisTrack/historyRecord"
            const val GET_HIS_TRACK_RECORD = "trucknew/api/hisTrack/getHisTrackRecord"
            const val DEVICE_HIS_TRACK = "trucknew/api/fmInfo/hisTrack"
            const val SEND_AUTH_CODE = "trucknew/api/pass/user/android/sendAuthCode"
            const val GET_ZY_SHARE_PARAM = "trucknew/api/pass/zyAuth/getZyShareParam"
            const val ADD_SHARE = "trucknew/api/user/share/add"
            const val FORGOT_PASSWORD = "trucknew/api/pass/user/app/forgotPasswordNew"
            const val SEND_MESSAGE = "trucknew/api/user/app/forgotPasswordSendMessage"
            const val BINDING_REGISTRATION_ID =
                "trucknew/api/auroraPush/bindingRegistrationId"
            const val GET_BANNER_INFO = "trucknew/api/banner/getBannerInfo"
            /**
             * Not a newer value under the same parent. GET_BANNER_INFO uses
             * trucknew/api/banner/getBannerInfo, while this one uses
             * trucknew/api/common/banner/getInfo.
             */
            const val GET_BANNER_INFO_NEW = "trucknew/api/common/banner/getInfo"
            const val GET_HOME_ACTIVITY_STATUS = "trucknew/activity/activity/v2/getActivityStatus"
            const val GET_PERSONAL_INFO = "trucknew/api/conclusion/getPersonalInfoNew"
            const val GET_ONE_FROM_THREE = "trucknew/activity/pointExchange/getOneFromThree"
            const val FUZZY_MATCHING = "trucknew/api/location/fuzzyMatching/"
            /**
             * MONTH_CARD_PRODUCR ends in queryOnMonthCardProduct, whereas MONTH_CARD_PRODUCR_LIST
             * further down ends in monthCardProductList. Both sit under the same shop/product
             * parent.
             */
            const val MONTH_CARD_PRODUCR = "trucknew/adapter/shopCenter/shop/product/queryOnMonthCardProduct"
            const val QUERY_TRACK_VAGUE_DETAIL = "sonny-vehicle-central/hisTrackVague/locationRecord/detail"
            const val SHARE_LOCATION_CHECK_CONSUME = "sonny-vehicle-central/shareLocation/checkConsume"
            const val SHARE_LOCATION_DO_SHARE = "sonny-vehicle-central/shareLocation/doShare"
            /**
             * QUERY_VAGUE, VAGUE_LOCATION_RECORD, LOCATION_HIS_RECORD and
             * HIS_RECORD_WITH_MONTH_CARD share sonny-vehicle-central/vague/location/. The
             * hisTrackVague entries after them use a sibling parent.
             */
            const val QUERY_VAGUE = "sonny-vehicle-central/vague/location/queryVague"
            const val VAGUE_LOCATION_RECORD = "sonny-vehicle-central/vague/location/locationRecord"
            const val LOCATION_HIS_RECORD = "sonny-vehicle-central/vague/location/hisRecord"
            const val HIS_RECORD_WITH_MONTH_CARD = "sonny-vehicle-central/vague/location/hisRecordWithMonthCard"
            const val QUERY_HIS_TRACK_VAGUE = "sonny-vehicle-central/hisTrackVague/query"
            const val GET_HIS_TRACK_VAGUE_RECORD = "sonny-vehicle-central/hisTrackVague/locationRecord"
            const val HIS_TRACK_VAGUE_RECORD = "sonny-vehicle-central/hisTrackVague/hisRecord"


            /**
             * Pairs with HIS_TRACK_VAGUE_RECORD: the same hisTrackVague parent, with delete/
             * placed before hisRecord, following the same pattern as DELETE_HISRECORD.
             */
            const val DELETE_HIS_TRACK_VAGUE_RECORD = "sonny-vehicle-central/hisTrackVague/delete/hisRecord"
            const val SHOWS = "trucknew/adapter/shopCenter/shopCoupon/api/shows"
            const val COUPON_INFOS ="trucknew/adapter/shopCenter/shopCoupon/api/couponInfos"
            const val QUERY_PRODUCT_LIST ="trucknew/adapter/shopCenter/shop/product/queryOnProductNew"
            const val READ_ONE = "trucknew/api/common/notice/readOne"
            const val TAG_HAS_BEEN_READ = "trucknew/api/common/notice/tagHasBeenRead"
            /**
             * The recruitment and biographicalNotes groups mirror each other, each with getList,
             * getMine, getDetail, publish, update and updateState. Saved items of either kind come
             * from store/myList/ followed by recruitment or biographicalNote (singular), and
             * TO_STORE_OR_CANCEL toggles the saved state.
             */
            const val GET_RECRUITMENT_LIST = "sonny-vehicle-recruitment/recruitment/getList"
            const val GET_MY_RECRUITMENT_LIST = "sonny-vehicle-recruitment/recruitment/getMine"
            const val GET_STORE_RECRUITMENT_LIST = "sonny-vehicle-recruitment/store/myList/recruitment"
            const val GET_RECRUITMENT_DETAIL = "sonny-vehicle-recruitment/recruitment/getDetail"
            const val PUBLISH_RECRUITMENT = "sonny-vehicle-recruitment/recruitment/publish"
            const val UPDATE_RECRUITMENT_STATE = "sonny-vehicle-recruitment/recruitment/updateState"
            const val UPDATE_RECRUITMENT = "sonny-vehicle-recruitment/recruitment/update"
            const val CHOSE_IDENTITY = "sonny-vehicle-recruitment/identity/chose"
            const val GET_CHOSE_OPTION_LIST ="sonny-vehicle-recruitment/option/getChoseOptionList"
            const val GET_BIOGRAPHICAL_NOTES_LIST = "sonny-vehicle-recruitment/biographicalNotes/getList"
            const val GET_MY_BIOGRAPHICAL_NOTES = "sonny-vehicle-recruitment/biographicalNotes/getMine"
            const val GET_STORE_BIOGRAPHICAL_NOTES_LIST = "sonny-vehicle-recruitment/store/myList/biographicalNote"
            const val GET_BIOGRAPHICAL_NOTES_DETAIL = "sonny-vehicle-recruitment/biographicalNotes/getDetail"
            const val TO_STORE_OR_CANCEL = "sonny-vehicle-recruitment/store/toStoreOrCancel"
            const val PUBLISH_BIOGRAPHICAL_NOTES = "sonny-vehicle-recruitment/biographicalNotes/publish"
            const val UPDATE_BIOGRAPHICAL_NOTES = "sonny-vehicle-recruitment/biographicalNotes/update"
            const val UPDATE_BIOGRAPHICAL_NOTES_STATE = "sonny-vehicle-recruitment/biographicalNotes/updateState"
            /**
             * The value continues on the next line; the string is unchanged by the wrap.
             */
            const val GET_NOTICE_RECORDS =
                "trucknew/api/common/notice/getRecords"
            /**
             * Here the pass segment comes right after the service name
             * (sonny-vehicle-account-book/pass/…). In trucknew paths it follows trucknew/api/.
             */
            const val GET_CITY_CODE_LIST = "sonny-vehicle-account-book/pass/cityCode/getList"
            const val CUSTOMER_LIST = "sonny-vehicle-account-book/customer/list"
            const val ADD_CUSTOMER = "sonny-vehicle-account-book/customer/add"
            const val DELETE_CUSTOMER = "sonny-vehicle-account-book/customer/delete"
            /**
             * The accountBook paths (list, listByYearMonth, add, update, delete, detail,
             * listByTaskId) share sonny-vehicle-account-book/accountBook/. Categories and
             * customers have their own sibling parents.
             */
            const val LIST_BY_YEAR_MONTH = "sonny-vehicle-account-book/accountBook/listByYearMonth"
            const val ADD_ACCOUNT_BOOK = "sonny-vehicle-account-book/accountBook/add"
            const val ADD_ACCOUNT_CATEGORY = "sonny-vehicle-account-book/accountCategory/add"
            const val DELETE_ACCOUNT_CATEGORY = "sonny-vehicle-account-book/accountCategory/delete"
            const val UPDATE_ACCOUNT_BOOK = "sonny-vehicle-account-book/accountBook/update"
            const val FREIGHT_TASK_LIST = "sonny-vehicle-account-book/freightTask/list"
            const val BOOK_LIST_BY_TASK_ID = "sonny-vehicle-account-book/accountBook/listByTaskId"
            const val ADD_FREIGHT_TASK = "sonny-vehicle-account-book/freightTask/add"
            const val DELETE_FREIGHT_TASK = "sonny-vehicle-account-book/freightTask/delete"
            const val UPDATE_FREIGHT_TASK = "sonny-vehicle-account-book/freightTask/update"
            /**
             * The four analysis paths share sonny-vehicle-account-book/profit/analysis/ and differ
             * only in the final segment: income, line, customer or task.
             */
            const val INCOME_ANALYSIS= "sonny-vehicle-account-book/profit/analysis/income"
            const val LINE_ANALYSIS= "sonny-vehicle-account-book/profit/analysis/line"
            const val CUSTOMER_ANALYSIS= "sonny-vehicle-account-book/profit/analysis/customer"
            const val TASK_ANALYSIS= "sonny-vehicle-account-book/profit/analysis/task"
            const val GET_LAST_SEND_MAIL ="trucknew/api/hisTrack/getLastSendMail"
            const val SAVE_BURY_POINT ="trucknew/api/buryPoint/save"
            /**
             * The continuation line is not indented, but the string is still the assigned value.
             */
            const val GET_FLASH_SALE_ORDER_DETAIL =
            "trucknew/activity/flashSaleOrder/getDetail"
            const val SAVE_WATER_CAMERA_RECORD =
                "trucknew/activity/waterCamera/saveRecord"
            const val RESERVE_FLASH_SALE_ORDER =
            "trucknew/activity/flashSaleOrder/reserve"
        /**
         * Despite its shallower indentation, this belongs to the same companion as its neighbours,
         * as does SWITCH_ENTERPRISE two lines below.
         */
        const val ADD_FIRST_QUERY_RECORD ="trucknew/api/location/addFirstQueryRecord"
            const val TAKE_FIRST_QUERY_REWARD ="trucknew/activity/activity/dailyLogin/takeFirstQueryReward"
        const val SWITCH_ENTERPRISE = "trucknew/api/login/user/switchEnterprise"

            const val SUBSCRIBE_AREA = "trucknew/api/area/subscribe"
            const val GET_WATER_CAMERA_RECORD_LIST ="trucknew/activity/waterCamera/getRecord"
            const val QUERY_MEMBER_CONSUME_INFO ="trucknew/adapter/shopCenter/shop/center/queryMemberConsumeInfo"
            const val DELETE_WATER_CAMERA_RECORD ="trucknew/activity/waterCamera/deleteById"
            const val GET_USER_INFO = "trucknew/api/login/user/getUserInfo"
            /**
             * Three upload paths exist. FILE_UPLOAD is under trucknew, while SECURITY_UPLOAD and
             * UPLOAD are under whale-nas-manager-server and differ by the multi/security segment.
             */
            const val FILE_UPLOAD =  "trucknew/api/fileUpload/upload"
            const val EDIT_AD_SWITCH = "trucknew/api/advertisement/editAdSwitch"
            const val INTEGRAL_TASK ="trucknew/activity/integralTask/tasks"
            const val TAKE_REWARD = "trucknew/activity/integralTask/takeReward"
            /**
             * The invoice paths under trucknew/adapter/shopCenter/invoice/kpt/ are separate from
             * the insurance invoice paths (QUERY_INVOICE, SEND_INVOICE, OPEN_INVOICE) under
             * sonny-vehicle-insurance.
             */
            const val GTE_LAST_INVOICE_INFO = "trucknew/adapter/shopCenter/invoice/kpt/getLastInvoiceInfo"
            const val APPLICATION_INVOICE = "trucknew/adapter/shopCenter/invoice/kpt/applicationInvoice"

            const val CONFIRM_PAY = "trucknew/activity/flashSale/confirmPay"
            const val CAN_PARTICIPATE = "trucknew/activity/presentActivity/canParticipate"
            const val PARTICIPATE = "trucknew/activity/presentActivity/participate"
            const val GOLD_MODAL_PARTICIPATE = "trucknew/activity/goldModal/participate"
            const val DO_TASK = "trucknew/activity/integralTask/doTask"
            const val DO_TASK_AND_TAKE_REWARD ="trucknew/activity/integralTask/doTaskAndTakeReward"
            /**
             * GET_SIGNININFO, ADD_SIGNIN and ADD_AGAIN_SIGNIN use trucknew/activity/newSignIn/.
             * GET_SIGN_IN_INFO and ADD_SIGN_IN further down use
             * trucknew/adapter/shop/integral/signIn/ and end in the same getInfo and add segments,
             * so the names alone do not tell them apart.
             */
            const val GET_SIGNININFO ="trucknew/activity/newSignIn/getInfo"
            const val ADD_SIGNIN ="trucknew/activity/newSignIn/add"
            const val ADD_AGAIN_SIGNIN ="trucknew/activity/newSignIn/addAgain"
            const val QUERY_WELGARE_CENTER ="trucknew/api/common/welfareCenter/list"
            const val MONTH_CARD_PRODUCR_LIST ="trucknew/adapter/shopCenter/shop/product/monthCardProductList"
            const val GET_EXPIRE_TICKETS ="trucknew/adapter/shopCenter/shop/optimize/getExpireTickets"
            const val DELETE_MONTH_CARD ="trucknew/adapter/shopCenter/shop/optimize/deleteExpireMonthCard"
            /**
             * Only GET_TURNTABLE_INFO and LUCKY_DRAW carry a v2 segment among the playTicket
             * paths. The segment is part of each value, not of a shared prefix.
             */
            const val GET_TURNTABLE_INFO ="trucknew/activity/playTicket/v2/getTurntableInfo"
            const val SHARE_STATISTICS ="trucknew/activity/playTicket/shareStatistics"
            const val LUCKY_DRAW ="trucknew/activity/playTicket/v2/luckyDraw"
            const val RECEIVE_TICKET ="trucknew/activity/playTicket/receiveTicket"
            const val GET_SHARE_INFO ="trucknew/activity/playTicket/getShareInfo"
            const val GET_SHARE_LINK = "trucknew/activity/playTicket/getShareLink"
            const val SHARE_SUCCESS = "trucknew/activity/activity/sharePolitely/shareSuccess"
            const val GET_FREIGHT_TASK_DETAIL ="sonny-vehicle-account-book/freightTask/getDetail"
            /**
             * ADD_ORDER and ADD_MULTI_ORDER sit directly under shopCenter, while
             * CALCULATE_ORDER_PRICE sits under shopCenter/multiPay.
             */
            const val ADD_ORDER ="trucknew/adapter/shopCenter/addOrder"
            const val ADD_MULTI_ORDER = "trucknew/adapter/shopCenter/addMultiOrder"
            const val CALCULATE_ORDER_PRICE ="trucknew/adapter/shopCenter/multiPay/calculateOrderPrice"
            const val ANDROID_WX_PAY ="trucknew/activity/groupPay/androidWxPay"
            const val CHECK_QUERY ="trucknew/activity/groupPay/checkQuery"
            const val ADD_REMARK ="trucknew/api/identification/addRemarks"
            const val MONTHLY_SUMMARY_HOME ="sonny-vehicle-account-book/home/monthlySummary"
            const val FACE_AUTH ="sonny-vehicle-central/faceAuth/toAuth"
            const val ID_CARD_OCR ="sonny-vehicle-central/faceAuth/idCardOcr"
            const val ID_CARD_SAVE_SUCCESS ="sonny-vehicle-central/faceAuth/idCard/saveSuccess"
            const val SAVE_SUCCESS ="sonny-vehicle-central/faceAuth/saveSuccess"
            const val NO_TICKET_DIALOG_GOODS_LIST ="trucknew/activity/firstRecharge/noTicketDialogGoodsList"
            const val QUERY_INTEGRAL_RECORDS ="trucknew/adapter/shopCenter/shop/goods/findIntegralByUser"
            const val GET_COUPON_ID_BY_GOODS_ID ="trucknew/activity/pointExchange/getCouponIdByGoodsId"
            const val GET_GOLD_MEDAL_HOME ="trucknew/activity/goldModal/getGoldMedalHome"
            /**
             * GET_AUTH_VEHICLES, GET_AUTH_PENDING_VEHICLES, GET_VEHICLE_LIST, RECEIVE_MONTHLY_CARD
             * and the earlier DEL_AUTH_VEHICLES share trucknew/api/authManage/.
             */
            const val GET_AUTH_VEHICLES ="trucknew/api/authManage/getAuthVehicles"
            const val GET_AUTH_PENDING_VEHICLES ="trucknew/api/authManage/getAuthPendingVehicles"
            const val GET_VEHICLE_LIST = "trucknew/api/authManage/getVehicleList"
            const val GET_CITY_ROLE = "trucknew/api/violations/get/city/role"
            const val QUERY_VIOLATIONS ="trucknew/api/violations/query"
            const val VIOLATIONS_VNOLIST ="trucknew/api/violations/vnoList"
            const val GET_VIOLATIONS_INFO ="trucknew/api/violations/get/info"
            const val RECEIVE_MONTHLY_CARD ="trucknew/api/authManage/receiveMonthlyCard"
            const val SUBMIT_AUTH ="sonny-vehicle-central/vehicleAuth/submitAuth"
            /**
             * Three OCR paths exist. LICENSE_OCR uses vehicleAuth, LICENSE_OCR_VIN uses
             * riskEvalByVin and ID_CARD_OCR uses faceAuth, all under sonny-vehicle-central.
             */
            const val LICENSE_OCR ="sonny-vehicle-central/vehicleAuth/licenseOcr"
            const val ADD_INS_ORDER ="sonny-vehicle-insurance/insOrder/policy/pay/"
            const val INS_ORDER_LIST ="sonny-vehicle-insurance/insOrder/orderList"
            const val INS_ORDER_DETAIL ="sonny-vehicle-insurance/insOrder/orderDetail"
            /**
             * Not the same paths as GET_SIGNININFO and ADD_SIGNIN above; these use
             * trucknew/adapter/shop/integral/signIn/.
             */
            const val GET_SIGN_IN_INFO ="trucknew/adapter/shop/integral/signIn/getInfo"
            const val ADD_SIGN_IN ="trucknew/adapter/shop/integral/signIn/add"
            const val ADDRESS_LIST ="sonny-vehicle-account-book/address/list"
            const val DELETE_ADDRESS ="sonny-vehicle-account-book/address/delete"
            const val DELETE_INS_ORDER ="sonny-vehicle-insurance/insOrder/orderDelete"
            const val GET_MY_CAR_INFO ="trucknew/api/identification/getMyCarInfo"
            /**
             * The export flow paths share trucknew/api/hisTrack/export/. EXPORT_TRACK instead uses
             * hisTrack/single/.
             */
            const val VEHICLE_LIST ="trucknew/api/hisTrack/export/vehicleList"
            const val CALCULATE_TICKETS ="trucknew/api/hisTrack/export/calculateTickets"
            const val SUBMIT_TASK ="trucknew/api/hisTrack/export/submitTask"
            const val EXPORT_RECORDS ="trucknew/api/hisTrack/export/records"
            const val EXPORT_TRACK ="trucknew/api/hisTrack/single/exportTrack"
            const val GET_INVOICE_DETAIL ="trucknew/adapter/shopCenter/invoice/kpt/getInvoiceDetail"
            const val GET_INVOICE_HISTORY ="trucknew/adapter/shopCenter/invoice/kpt/getInvoiceHistory"
            const val QUERY_BY_ORDER_ID ="trucknew/activity/newSignIn/queryByOrderId"
            const val FIND_IDENTIFIER ="trucknew/adapter/shopCenter/invoice/kpt/findIdentifier"
            const val OFTENP_ROVINCE ="trucknew/api/location/oftenProvince"
            const val SECURITY_UPLOAD ="whale-nas-manager-server/whale/upload/multi/security/v1"
            const val UPLOAD ="whale-nas-manager-server/whale/upload/v1"


            /**
             * Sits under trucknew/api/pass/user/android/ alongside the login paths.
             */
            const val SPALSH_AD = "trucknew/api/pass/user/android/vivoAdSwitch"
            const val BIG_TURNTABLE_SHARE = "trucknew/activity/bigTurntable/share"
            const val WOOL_DETAIL_ACTIVITY = "trucknew/activity/activity/wool/detail"
            const val RECEIVE_INTEGRAL = "trucknew/activity/activity/wool/receiveIntegral"
            const val CAN_RECEIVE = "trucknew/api/newUser/addVip/canReceive"
            const val GET_DAILY_LOGIN_DETAILS = "trucknew/activity/activity/dailyLogin/getDailyLoginDetails"
            const val TAKE_DAILY_LOGIN_REWARD ="trucknew/activity/activity/dailyLogin/takeReward"
            const val SUBSCRIBE_REMIND ="trucknew/activity/activity/dailyLogin/subscribeRemind"
            const val QUERY_RESULT_BANNER = "trucknew/activity/firstRecharge/queryResultBanner"
            const val SAVE_DIALOG_RECORD = "trucknew/api/user/dialog/saveDialogRecord"
            const val AUTH_SUCCESS_PRESENT = "trucknew/api/user/dialog/authSuccessPresent"
            const val GET_BY_OLD = "trucknew/api/app/session/getByOld"
            const val GET_SHOP_INFO = "trucknew/adapter/shopCenter/shop/optimize/v2/getShopInfo"
            const val ADD_UV = "trucknew/api/mobile/statistics/add/uv"
            const val SUGGESTION_CREATE = "trucknew/api/suggestion/create"
            const val GET_LIST_BY_TYPE ="trucknew/api/pass/dictionaries/getListByType"
            /**
             * The insurance paths use hyphenated segments such as query-invoice, send-invoice and
             * home-product, while most others use camel case. Copy each segment exactly, since
             * path matching is character-for-character.
             */
            const val QUERY_INVOICE ="sonny-vehicle-insurance/insInvoice/query-invoice/"
            const val SEND_INVOICE ="sonny-vehicle-insurance/insInvoice/send-invoice"
            const val QUERY_TASK_DETAIL ="trucknew/api/taskList/findTaskDetails"
            const val SEND_HIS_TACK_RECORD ="trucknew/api/hisTrack/sendHisTackRecord"
            const val GET_AD_SWITCH = "trucknew/api/advertisement/getAdSwitch"
            const val CHECK_NEED_UPDATE_PROTOCOL ="trucknew/api/protocol/checkNeedUpdateProtocol"

            const val AREA_TASK_LIST = "trucknew/api/area/taskList"
            const val CLOSE_SUBSCRIBE_AREA = "trucknew/api/area/closeSubscribe"
            const val GET_TASK_RECORDS = "trucknew/api/taskList/getTaskRecordsNew"
            const val GET_USER_CHARGE_RECORD ="trucknew/adapter/shopCenter/shop/getUserChargeRecord"

            const val UPDATE_MONTHLY_CARD_VNO ="trucknew/adapter/shopCenter/shop/updateMonthlyCardVno"
            const val QUERY_PRODUCT_BY_ID ="trucknew/adapter/shopCenter/shop/product/queryProductById/"
            /**
             * The only path here with a bare u segment before its last part.
             */
            const val QUERY_MY_MONTH_CARDS ="trucknew/adapter/shopCenter/shop/u/findUserMonthCardByUserId"
            const val QUERY_FM_PRODUCT ="trucknew/adapter/shopCenter/shop/product/queryFmEquipmentProduct/"
            const val QUERY_FM_PRODUCT_CHARGE_RECORD ="trucknew/adapter/shopCenter/shop/getFmEquipmentChargeRecord"
            const val TAKE_AD_REWARD = "trucknew/activity/home/corner/appAd/takeReward"
            const val CURRENT_URGENT_NOTICE ="trucknew/api/urgentNotice/currentUrgentNotice"
            const val URGED_ONCE ="trucknew/api/urgentNotice/urgedOnce"
            const val TRIGGER ="trucknew/api/event/analyse/trigger"
            const val POINT_EXCHANGE ="trucknew/activity/pointExchange/pointExchange"
            /**
             * Ends in "/" like DELETE_CAR_INFO, so a track identifier is appended directly after
             * it.
             */
            const val TRACK_PLAY_BACK ="trucknew/api/hisTrack/trackPlayback/"

            const val AGREE_UPLOAD_ID_CARD_INFO = "sonny-vehicle-central/protocol/agreeUploadIdCardInfo"
            const val CHECK_VERSION_UPDATE = "trucknew/api/user/android/checkVersionUpdate"
            const val GET_ACCOUNT_BOOK_DETAIL = "sonny-vehicle-account-book/accountBook/detail"
            const val GET_TIMES_REMAINDER = "sonny-vehicle-central/faceAuth/getTimesRemainder"
            const val INSURANCE_HOME_PRODUCT = "sonny-vehicle-insurance/insurance/home-product"
            const val INVOICE_EMAIL_TIP = "sonny-vehicle-insurance/data/invoice-email-tip"
            const val LIST_FROM_ANALYSIS = "sonny-vehicle-account-book/freightTask/listFromAnalysis"
            const val LOCATION_QUERY = "trucknew/api/location/query"
            const val LOCATION_RECORD = "trucknew/api/location/locationRecord"
            const val MONTHLY_SIGN_RECORD = "trucknew/activity/signIn/monthlySignRecord"
            const val OPEN_INVOICE = "sonny-vehicle-insurance/insOrder/open-invoice"
            const val RECEIVE_TREASURE_BOX = "trucknew/activity/activity/wool/receiveTreasureBox"
            const val RESOLVE = "trucknew/activity/password/sharing/resolve"
            const val SAVE_USER_SWITCH = "trucknew/push/JPush/saveUserSwitch"
            const val SEND_EMAIL = "trucknew/adapter/shopCenter/invoice/kpt/sendEmail"
            /**
             * One of three share-link paths: GET_SHARE_LINK under playTicket,
             * GET_FREE_HELP_SHARE_LINK under freeHelp, and this one under commonShare. None of
             * them is SHARE_LINK_URL, which is a full address rather than a relative path.
             */
            const val SHARE_LINK = "trucknew/activity/commonShare/getShareLink"
            const val TAKE_VIP_REWARD = "trucknew/api/newUser/addVip/takeReward"
            const val VAGUE_QUERY = "sonny-vehicle-account-book/address/vagueQuery"
            /**
             * These last two use lower camel case names, so callers must write
             * HttpConstants.Api.locationMonthCard and HttpConstants.Api.queryAllProductByType
             * exactly.
             */
            const val locationMonthCard = "trucknew/adapter/shopCenter/shop/product/locationMonthCard"
            const val queryAllProductByType = "trucknew/adapter/shopCenter/goods/product/queryAllProductByType"


        }
    }
}
