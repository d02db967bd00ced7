/*
 * Keeps the app's login state, session data, channel settings, feature switches and cached server
 * payloads in key-value storage through SpUtils, and exposes them as paired setters and getters on
 * a singleton. Structured values such as user info, shop info, home data, filters and service
 * beans are turned into JSON with Gson on write and parsed back on read; an empty stored string
 * means nothing has been saved. Many keys end with the current user id from getUserId, so those
 * flags are per-account, and a set made under one id is not seen by a get made under another.
 * Several getters fall back to another source when their key is empty: a bundled asset, a second
 * key, or the stored user info. setUserInfo is the main writer of login state, because it splits
 * one bean into the JSON key plus the user id, session id and data channel keys that other getters
 * read on their own.
 */
package com.quarivel.truckposition.util

import android.content.Context
import com.google.gson.Gson
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.data.dataClass.Area
import com.quarivel.truckposition.data.dataClass.AreasBean
import com.quarivel.truckposition.data.dataClass.CityCodeBean
import com.quarivel.truckposition.data.dataClass.CompanyServiceBean
import com.quarivel.truckposition.data.dataClass.CompetionProductBean
import com.quarivel.truckposition.data.dataClass.GetPersonalInfoResponse
import com.quarivel.truckposition.data.dataClass.HomeData
import com.quarivel.truckposition.data.dataClass.ListByTypeModel
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.data.dataClass.PreciseAuthInfo
import com.quarivel.truckposition.data.dataClass.RecruitmentFilter
import com.quarivel.truckposition.data.dataClass.SaveSuccessResponse
import com.quarivel.truckposition.data.dataClass.ShopInfoBean
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.data.dataClass.VehicleLicenseModel
import com.quarivel.truckposition.data.dataClass.ZjAccessToken
import com.quarivel.truckposition.util.ad.AdmbAdUtils
import com.huawei.hms.ads.HwAds
import com.huawei.openalliance.ad.inter.HiAd
import com.zy.devicelibrary.utils.GeneralUtils
import com.zy.devicelibrary.utils.OtherUtils

/**
 * Members are a mix of lambda-typed vals and ordinary funs, but callers invoke both the same way,
 * for example DataUtils.getUserId(context); the lambdas are created when the object first loads,
 * and the funs only look them up when they are called.
 */
object DataUtils {

    /**
     * A null channel is stored as 0. isNewChannel reads this key as a fallback when the precise or
     * fuzzy channel key holds -1, so only a stored 1 makes that fallback return true.
     */
    private fun setUserDataChannel(context: Context, userDataChannel: Int?) {
        SpUtils.putInt(context, "USER_DATA_CHANNEL", userDataChannel ?: 0)
    }

    /**判断是否登录*/
    val checkIsLogin: (Context) -> Boolean = { context -> getUserId(context).isNotEmpty() }

    /**
     * Clears the same nine keys as removeData. setUserInfo calls it when given null. Keys suffixed
     * with the user id (sign-in reminder, exit dates, reminder phone) and the Zj ticket keys are
     * not touched here.
     */
    val removeUserInfo: (Context) -> Unit = { context ->
        SpUtils.removeKeyData(
            context,
            "USER_INFO_STR",
            "sso_sessionid",
            "USER_ID",
            "SHOP_INFO_STR",
            "VIP_DAYS",
            "OPEN_ID",
            "IS_SHOW_BOOK_KEEPING",
            "USER_DATA_CHANNEL",
            "HOME_DATA"
        )
    }

    /**
     * A null id is written as an empty string, which checkIsLogin then reports as logged out.
     */
    private val setUserId: (Context, String?) -> Boolean = { context, userId -> SpUtils.putString(context, "USER_ID", userId ?: "") }

    /**
     * Besides login checks, this value is appended to many keys; while it is empty, those per-user
     * keys fall back to their bare prefix, e.g. "SIGN_IN_REMINDER" + "" gives "SIGN_IN_REMINDER".
     */
    val getUserId: (Context) -> String = {
        context -> SpUtils.getString(context, "USER_ID")
    }

    /**
     * The package-qualified call picks the top-level setShopInfo function; an unqualified call
     * inside the object would resolve to this property instead.
     */
    val setShopInfo: (Context, ShopInfoBean?) -> Unit = { context, shopInfo -> com.quarivel.truckposition.util.setShopInfo(context, shopInfo) }

    val removeShopInfo: (Context) -> Unit = { context -> SpUtils.removeKeyData(context, "SHOP_INFO_STR") }

    /**
     * A null count is stored as 0, which is what getVipDays then returns.
     */
    val setVipDays: (Context, Int?) -> Unit = { context, vipDays ->
        SpUtils.putInt(context, "VIP_DAYS", vipDays ?: 0)
    }

    /**
     * True only when the string stored for this user by setShowTicketExpireDate equals the current
     * getCurTimeString, so the stamp stops matching once that string changes.
     */
    val isShowTicketExpireDate: (Context) -> Boolean = { context ->
        getCurTimeString == SpUtils.getString(context, "is_hide_ticket_expire" + getUserId(context))
    }

    /**设置是否有权限通知*/
    val setPush: (Context, Boolean?) -> Boolean = { context, isPush -> SpUtils.putBoolean(context, "IS_PUSH", isPush ?: false) }

    /**设置更新版本弹框*/
    val setUpdateVersionDialog: (Context) -> Boolean = { context -> SpUtils.putBoolean(context, Constants.UPDATE_VERSION_DIALOG, true) }

    /**
     * Becomes true after setUpdateVersionDialog runs, and nothing in this object sets it back to
     * false.
     */
    val isUpdateVersionDialog: (Context) -> Boolean = { context -> SpUtils.getBoolean(context, Constants.UPDATE_VERSION_DIALOG) }
    /**是否显示广告*/
    val isOpenAd: (Context) -> Boolean = { context -> SpUtils.getBoolean(context, "isOpenAd") }

    /**是否能分享*/
    val isCanShare: (Context) -> Boolean = { context -> SpUtils.getBoolean(context, "IS_CAN_SHARE") }

    /**
     * Written together with CUSTOMER_SERVICE_PHONE1 and the QR code by setCustomerService.
     */
    val getCustomerServicePhone: (Context) -> String = { context -> SpUtils.getString(context, "CUSTOMER_SERVICE_PHONE") }

    val getCustomerServicePhone1: (Context) -> String = { context -> SpUtils.getString(context, "CUSTOMER_SERVICE_PHONE1") }

    /**购买月卡弹框*/
    val isAuthorizMonthlyCardDialog: (Context) -> Boolean = { context -> SpUtils.getBoolean(context, "AUTH_MONTHLY_CARD_DIALOG") }

    /**第一次进app*/
    val setFirstEnter: (Context) -> Boolean = { context -> SpUtils.putBoolean(context, Constants.FIRST_ENTER_APP, true) }

    /**
     * One-way flag with setFirstEnter: once set, nothing in this object clears it.
     */
    val isFirstEnter: (Context) -> Boolean = { context -> SpUtils.getBoolean(context, Constants.FIRST_ENTER_APP) }

    /**设置Zj服务器ticket*/
    val setZjTicket: (Context, String?) -> Boolean = { context, ticket -> SpUtils.putString(context, Constants.ZJ_TICKET, ticket ?: "") }

    /**
     * Empty after removeZjTicket or removeZjAppUserId, both of which delete this key.
     */
    val getZjTicket: (Context) -> String = { context -> SpUtils.getString(context, Constants.ZJ_TICKET) }

    /**
     * Deletes the ticket together with both keys that getZjAppUserId reads, so its next call finds
     * neither and returns an empty string until new data is saved.
     */
    val removeZjTicket: (Context) -> Unit = { context ->
        SpUtils.removeKeyData(context, Constants.ZJ_TICKET)
        SpUtils.removeKeyData(context, "appUserId")
        SpUtils.removeKeyData(context, "PRECISE_AUTH_INFO")
    }

    /**设置ZjAccessToken*/
    val setZjAccessToken: (Context, String?, String?) -> Boolean = { ctx, vno, token -> if (vno == null || token == null) false else
        SpUtils.putString(ctx, "AccessToken_$vno", token) }
    /**
     * The key is built per vno. The setter returns false and writes nothing when vno or token is
     * null, but a null vno here is turned into the text "null" in the template, so it reads a key
     * the setter never writes.
     */
    val getZjAccessToken: (Context, String?) -> String = { ctx, vno -> SpUtils.getString(ctx, "AccessToken_$vno") }

    /**
     * getZjAppUserId also writes through this setter, caching a non-empty id it found in
     * PRECISE_AUTH_INFO.
     */
    val setZjAppUserId: (Context, String?) -> Boolean = { context, appUserId ->
        SpUtils.putString(context, "appUserId", appUserId)
    }

    /**
     * Removes the same three keys as removeZjTicket, just listed in a different order.
     */
    val removeZjAppUserId: (Context) -> Unit = { context ->
        SpUtils.removeKeyData(
            context,
            "appUserId",
            Constants.ZJ_TICKET,
            "PRECISE_AUTH_INFO"
        )
    }

    /**
     * Holds the vno last saved by setCheckVno.
     */
    val getCheckVno: (Context) -> String = { context -> SpUtils.getString(context, "CHECK_VNO") }

    /**查询次数*/
    val getQueryPage: (Context) -> Int = { context -> SpUtils.getInt(context, "QUERY_PAGE", 5) }

    /**设置完善福利弹框*/
    val setShowWelfareDialog: (Context) -> Boolean = { context -> SpUtils.putBoolean(context, Constants.IS_SHOW_WELFARE_DIALOG, true) }

    /**
     * Becomes true after setShowWelfareDialog, with no reset in this object.
     */
    val isShowWelfareDialog: (Context) -> Boolean = { context -> SpUtils.getBoolean(context, Constants.IS_SHOW_WELFARE_DIALOG) }

    /**设置 车辆已过户 轨迹不用显示 按钮告知*/
    val setNotNeedTrackIntroduction: (Context) -> Boolean = { context ->
        SpUtils.putBoolean(context, Constants.IS_NOT_NEED_TRACK_INTRODUCTION, true)
    }

    /**
     * Inverts the stored flag, so this returns true until setNotNeedTrackIntroduction has run
     * once.
     */
    val isNeedShowTrackIntro: (Context) -> Boolean = { context ->
        SpUtils.getBoolean(context, Constants.IS_NOT_NEED_TRACK_INTRODUCTION).not()
    }

    /**
     * 移除本地存储的部分数据
     */
    fun removeData(context: Context) {
        // Removes the same key set as the removeUserInfo lambda.
        SpUtils.removeKeyData(context,
            "USER_INFO_STR",
            "sso_sessionid",
            "USER_ID",
            "SHOP_INFO_STR",
            "VIP_DAYS",
            "OPEN_ID",
            "IS_SHOW_BOOK_KEEPING",
            "USER_DATA_CHANNEL",
            "HOME_DATA"
        )
    }

    /**
     * setUserInfo calls this with the bean's accessToken, so the session id follows each saved
     * user info.
     */
    fun setSessionId(context: Context, sessionId: String?): Boolean = SpUtils.putString(context, "sso_sessionid", sessionId)

    /**
     * Reads what setSessionId or setUserInfo last wrote; removeData and removeUserInfo both delete
     * this key.
     */
    fun getSessionId(context: Context): String {
        val sessionId = SpUtils.getString(context, "sso_sessionid")
        return sessionId
    }


    /**
     * Read-modify-write helpers such as setPersonAuth, setPreUserId and setAgreeZyVagueProtocol
     * all funnel through this method, so the derived keys are rewritten on each of their updates.
     */
    fun setUserInfo(context: Context, userInfo: UserInfoBean?) {
        // A null bean acts as logout: every login-tied key is cleared and nothing is written.
        if (userInfo == null) {
            removeUserInfo(context)
            return
        }
        // The full bean goes in as JSON first; the three keys after it copy single fields, so
        // checkIsLogin, getSessionId and isNewChannel can read them without parsing the JSON.
        SpUtils.putString(context, "USER_INFO_STR", Gson().toJson(userInfo))
        setUserId(context, userInfo.userId)
        setSessionId(context, userInfo.accessToken)
        setUserDataChannel(context, userInfo.userDataChannel)
    }

    /**
     * Returns null when nothing is stored; a stored string that is not valid JSON for UserInfoBean
     * makes Gson throw instead.
     */
    fun getUserInfo(context: Context): UserInfoBean? {
        val userString = SpUtils.getString(context, "USER_INFO_STR")
        if (userString.isNotEmpty()) return Gson().fromJson(userString, UserInfoBean::class.java)
        return null
    }

    /**
     * Missing user info counts as not authenticated.
     */
    fun isRealNameAuth(context: Context): Boolean {
        val userInfo = getUserInfo(context) ?: return false
        return userInfo.personAuth
    }

    /**
     * Mirrors getUserInfo for the SHOP_INFO_STR key, which removeShopInfo and removeUserInfo
     * delete.
     */
    fun getShopInfo(context: Context): ShopInfoBean? {
        val shopString = SpUtils.getString(context, "SHOP_INFO_STR")
        if (shopString.isNotEmpty()) return Gson().fromJson(shopString, ShopInfoBean::class.java)
        return null
    }

    /**
     * Returns what setVipDays stored; null days were saved as 0.
     */
    fun getVipDays(context: Context): Int = SpUtils.getInt(context, "VIP_DAYS")

    /**
     * Writes the current getCurTimeString under a user-specific key; isShowTicketExpireDate
     * compares against it.
     */
    fun setShowTicketExpireDate(context: Context) {
        SpUtils.putString(
            context, "is_hide_ticket_expire" + getUserId(context), getCurTimeString
        )
    }

    /**
     * Reads the flag written by setPush, where a null argument was stored as false.
     */
    fun isPush(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_PUSH")
    }

    fun setPushDialog(context: Context): Boolean {
        return SpUtils.putBoolean(context, "IS_PUSH_DIALOG", true)
    }

    fun isPushDialog(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_PUSH_DIALOG")
    }

    /**
     * Called with no second argument, this records agreement as true.
     */
    fun setAgree(context: Context, isAgree: Boolean = true) {
        SpUtils.putBoolean(context, "is_agree", isAgree)
    }

    fun isAgree(context: Context): Boolean {
        return SpUtils.getBoolean(context, "is_agree")
    }

    /**
     * A null value is stored as false, so isOpenAd then reports ads as off.
     */
    fun setOpenAd(context: Context, isOpenAd: Boolean?) {
        SpUtils.putBoolean(context, "isOpenAd", isOpenAd ?: false)
    }

    /**
     * The ad SDKs are started only when isInitAd is true. The flag is saved after the SDK calls,
     * so if one of them throws, isInitAd is not updated.
     */
    fun setInitAd(context: Context, isInitAd: Boolean) {
        if (isInitAd) {
            AdmbAdUtils.init(context)
            HwAds.init(context)
            HiAd.getInstance(context).enableUserInfo(true)
        }
        SpUtils.putBoolean(context, "isInitAd", isInitAd)
    }

    fun isInitAd(context: Context): Boolean {
        return SpUtils.getBoolean(context, "isInitAd")
    }

    /**
     * A null value is stored as false, which isCanShare then returns.
     */
    fun setCanShare(context: Context, isCanShare: Boolean?) {
        SpUtils.putBoolean(context, "IS_CAN_SHARE", isCanShare ?: false)
    }

    fun setAssistantQrCode(context: Context, str: String?): Boolean =
        SpUtils.putString(context, "ASSISTANT_QR_CODE", str)

    fun getAssistantQrCode(context: Context): String =
        SpUtils.getString(context, "ASSISTANT_QR_CODE")


    //设置联系客服
    fun setCustomerService(context: Context, model: ListByTypeModel) {
        // Returns without writing only when all three fields are null or empty; if any one has a
        // value, all three keys are overwritten, including the empty ones. Example: phone empty,
        // phone1 null, QR code set means all three keys are written.
        if (model.customerServicePhone.isNullOrEmpty() && model.customerServicePhone1.isNullOrEmpty() && model.customerServiceQRCode.isNullOrEmpty()) return

        SpUtils.putString(context, "CUSTOMER_SERVICE_PHONE", model.customerServicePhone)
        SpUtils.putString(context, "CUSTOMER_SERVICE_PHONE1", model.customerServicePhone1)
        SpUtils.putString(context, "CUSTOMER_SERVICE_QR_CODE", model.customerServiceQRCode)
    }

    /**
     * Written only by setCustomerService, and only when that call did not return early.
     */
    fun getCustomerServiceQRCode(context: Context): String =
        SpUtils.getString(context, "CUSTOMER_SERVICE_QR_CODE")


    /**
     * A null value is stored as false.
     */
    fun setAuthorizMonthlyCardDialog(context: Context, authorizMonthlyCardDialog: Boolean?): Boolean {
        return SpUtils.putBoolean(
            context,
            "AUTH_MONTHLY_CARD_DIALOG",
            authorizMonthlyCardDialog ?: false
        )
    }

    /**
     * Unlike getZjAccessToken, this takes a non-null vno, so it always targets a real
     * "AccessToken_" key.
     */
    fun removeZjAccessToken(context: Context, vno: String) {
        SpUtils.removeKeyData(context, "AccessToken_$vno")
    }

    /**
     * Looks in the cached appUserId key first, then in the PRECISE_AUTH_INFO JSON, and returns an
     * empty string if neither has a value.
     */
    fun getZjAppUserId(context: Context): String {
        val appUserId = SpUtils.getString(context, "appUserId")
        LogUtils.getInstance().e("本地zjAppUserId == $appUserId")
        if (appUserId.isNotEmpty()) return appUserId
        // This JSON is the one written by setPreciseAuthInfo.
        val preciseAuthInfo = SpUtils.getString(context, "PRECISE_AUTH_INFO")
        var zjAppUserId = ""
        if (preciseAuthInfo.isNotEmpty()) {
            val serverAppUserId =
                Gson().fromJson(preciseAuthInfo, PreciseAuthInfo::class.java).zyAppUserId
            LogUtils.getInstance().e("服务器zjAppUserId == $serverAppUserId")
            // Only a non-empty server id is cached, so the next call returns at the first check
            // instead of parsing again.
            if (!serverAppUserId.isNullOrEmpty()) {
                setZjAppUserId(context, serverAppUserId)
            }
            // A null server id becomes an empty string, the same result as when no auth info is
            // stored.
            zjAppUserId = serverAppUserId ?: ""
        }
        return zjAppUserId
    }

    fun getSignInReminder(context: Context): Int {
        // Per-user key; the meaning of the stored int is set by callers of setSignInReminder.
        return SpUtils.getInt(context, "SIGN_IN_REMINDER" + getUserId(context))

    }

    fun setSignInReminder(context: Context, type: Int) {
        SpUtils.putInt(context, "SIGN_IN_REMINDER" + getUserId(context), type)
    }
    /**设置检测车号*/
    fun setCheckVno(context: Context, vno: String?) {
        // getCheckVno reads this back.
        SpUtils.putString(context, "CHECK_VNO", vno)
    }

    /**设置查询次数*/
    fun setQueryPage(context: Context, queryPage: Int) {
        SpUtils.putInt(context, "QUERY_PAGE", queryPage)
    }

    fun setZyShareParam(context: Context, zyShareParam: String) {
        // Stored under the key name "getZyShareParam", which getZyShareParam reads with the same
        // spelling.
        SpUtils.putString(context, "getZyShareParam", zyShareParam)
    }

    fun getZyShareParam(context: Context): String {
        return SpUtils.getString(context, "getZyShareParam")
    }

    /**
     * Empty after setWxLoginCode is called with null.
     */
    fun getWxLoginCode(context: Context): String {
        return SpUtils.getString(context, "WX_LOGIN_CODE")
    }

    /**
     * 设置微信的登录code信息，默认为空
     */
    fun setWxLoginCode(context: Context, code: String? = null) = if (code == null)
    /**
     * A null code deletes the key instead of storing an empty value.
     */
    SpUtils.removeKeyData(context, "WX_LOGIN_CODE")
    else
        SpUtils.putString(context, "WX_LOGIN_CODE", code)

    /**获取openId*/
    private fun getOpenId(context: Context): String = SpUtils.getString(context, "OPEN_ID")

    /**
     * 设置微信的openId，默认为空
     */
    fun setOpenId(context: Context, openId: String? = null) = if (openId == null)
    /**
     * A null openId deletes OPEN_ID; removeUserInfo and removeData also remove it.
     */
    SpUtils.removeKeyData(context, "OPEN_ID")
    else
        SpUtils.putString(context, "OPEN_ID", openId)

    /**是否显示腾讯联盟活动*/
    fun isShowActivityTecentadv(context: Context): Boolean {
        // Per-user and per-day: true only when setActivityTecentadvDate stamped this user with the
        // current getCurTimeString.
        return getCurTimeString == SpUtils.getString(context, "actvity_tecentadv_date" + getUserId(context))
    }

    fun setActivityTecentadvDate(context: Context): Boolean {
        // Stamps the user-specific key with the current time string compared by
        // isShowActivityTecentadv.
        return SpUtils.putString(context, "actvity_tecentadv_date" + getUserId(context), getCurTimeString)
    }

    fun getBigCustomContact(context: Context): String {
        return SpUtils.getString(context, "BIG_CUSTOM_CONTACT")
    }

    fun setBigCustomContact(context: Context, bigCustomContact: String?) {
        // getBigCustomContact returns what was saved here.
        SpUtils.putString(context, "BIG_CUSTOM_CONTACT", bigCustomContact)
    }

    /**
     * 设置不在提醒
     */
    fun setNotRemind(context: Context, locationType: Int, isNotRemind: Boolean) {
        // The key joins prefix, user id and locationType, e.g. user "42" and type 1 give
        // "IS_NOT_REMIND421".
        SpUtils.putBoolean(
            context,
            "IS_NOT_REMIND" + getUserId(context) + locationType,
            isNotRemind
        )
    }
    /**
     * locationType defaults to 0, so it must match the type that was passed to setNotRemind.
     */
    fun isNotRemind(context: Context, locationType: Int = 0): Boolean =
        SpUtils.getBoolean(context, "IS_NOT_REMIND" + getUserId(context) + locationType)

    /**模糊定位，大数据授权引导页*/
    fun setFuzzyLocationGuide(context: Context): Boolean =
        SpUtils.putBoolean(context, "IS_SHOW_FUZZY_LOCATION_GUIDE", true)

    /**
     * Becomes true after setFuzzyLocationGuide; nothing here resets it.
     */
    fun isFuzzyLocationGuide(context: Context): Boolean =
        SpUtils.getBoolean(context, "IS_SHOW_FUZZY_LOCATION_GUIDE")

    /**精确定位切换*/
    fun setPreciseLocation(context: Context, isPreciseLocation: Boolean) {
        // getPreciseLocation reads this flag back.
        SpUtils.putBoolean(context, "IS_PRECISE_LOCATION", isPreciseLocation)
    }

    /**是否精确定位*/
    fun getPreciseLocation(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_PRECISE_LOCATION")
    }

    fun setAppChannel(context: Context, str: String) {
        SpUtils.putString(context, "APP_CHANNEL", str)
    }

    /**渠道号*/
    fun getAppChannel(context: Context): String {
        // The channel is resolved lazily: on the first read it comes from AppUtils and is saved,
        // and later reads return the saved value.
        var appChannel = SpUtils.getString(context, "APP_CHANNEL")
        // If AppUtils also yields an empty channel, an empty value is saved and the lookup is
        // repeated on the next call.
        if (appChannel.isEmpty()) {
            appChannel = AppUtils.getAppChannel()
            setAppChannel(context, appChannel)
        }
        // Logged on every call, including each isHuaweiChannel, isBdsem15Channel and
        // isNeedPermissions check.
        LogUtils.getInstance().e("appChannel == $appChannel")
        return appChannel
    }

    fun isHuaweiChannel(context: Context): Boolean {
        return getAppChannel(context) == "huawei"
    }

    fun isBdsem15Channel(context: Context): Boolean {
        return getAppChannel(context) == "bdsem15"
    }

    /**
     * 渠道判断，是否需要权限
     */
    fun isNeedPermissions(context: Context): Boolean {
        val appChannel = getAppChannel(context)
        // Only these two channel values return true; every other channel, including an empty one,
        // returns false.
        return appChannel == "huawei" || appChannel == "vivo"
    }

    /**设置认证信息*/
    fun setPersonAuth(context: Context, data: SaveSuccessResponse, type: Int = 0) {
        // Does nothing when no user info is stored; otherwise it marks the user authenticated,
        // copies the identity fields from the response, and saves the bean again.
        val userInfo = getUserInfo(context)
        if (userInfo != null) {
            userInfo.personAuth = true
            userInfo.authName = data.idCardName
            userInfo.authNumber = data.idCardNumber
            userInfo.authPhone = data.phone
            userInfo.zyPreUserId = data.zyPreUserId
            // type defaults to 0 when the caller does not pass one.
            userInfo.personalAuthWay = type
            setUserInfo(context, userInfo)
        }
    }

    /**设置PreUserId*/
    fun setPreUserId(context: Context, str: String) {
        // Without stored user info the id is dropped, because nothing is created here.
        val userInfo = getUserInfo(context)
        if (userInfo != null) {
            userInfo.zyPreUserId = str
            setUserInfo(context, userInfo)
        }
    }

    /**设置已同意模糊定位协议*/
    fun setAgreeZyVagueProtocol(context: Context) {
        // Same read-modify-write as setPersonAuth, limited to one flag.
        val userInfo = getUserInfo(context)
        if (userInfo != null) {
            userInfo.agreeZyVagueProtocol = true
            setUserInfo(context, userInfo)
        }
    }

    /**设置同意隐私协议时间*/
    fun setAgreeDate(context: Context, timeMillis: Long) {
        // getAgreeDate returns this millisecond value.
        SpUtils.putLong(context, "AGREED_DATE", timeMillis)
    }

    fun getAgreeDate(context: Context): Long {
        return SpUtils.getLong(context, "AGREED_DATE")
    }

    /**模糊轨迹和精准轨迹，是否免费获取*/
    fun setTrackFree(context: Context, isFuzzy: Boolean?, isPrecise: Boolean?) {
        // Each null input is stored as false, so an unknown value never reads as free.
        SpUtils.putBoolean(context, "IS_FUZZY_TRACK_FREE", isFuzzy ?: false)
        SpUtils.putBoolean(context, "IS_PRECISE_TRACK_FREE", isPrecise ?: false)
    }

    fun isFuzzyTrackFree(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_FUZZY_TRACK_FREE")
    }

    fun isPreciseTrackFree(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_PRECISE_TRACK_FREE")
    }

    /**车主需不需要领取vip*/
    fun setRequestTakeVip(context: Context, isRequestTakeVip: Boolean = true) {
        // Per-user flag that defaults to true when no value is passed.
        SpUtils.putBoolean(context, "IS_REQUEST_TAKE_VIP" + getUserId(context), isRequestTakeVip)
    }

    fun isRequestTakeVip(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_REQUEST_TAKE_VIP" + getUserId(context))
    }

    /**是否显示每日签到*/
    fun setDailyLoginCorner(context: Context, isShow: Boolean?) {
        SpUtils.putBoolean(context, "IS_DAILY_LOGIN_CORNER", isShow ?: false)
    }

    fun isDailyLoginCorner(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_DAILY_LOGIN_CORNER")
    }

    fun setHelpActivityUrl(context: Context, url: String?) {
        SpUtils.putString(context, "HELP_ACTIVITY_URL", url)
    }

    fun getHelpActivityUrl(context: Context): String {
        // The raw URL is stored, and WebViewUtils.addSuffix is applied on each read, so the suffix
        // is not saved.
        return WebViewUtils.addSuffix(context, SpUtils.getString(context, "HELP_ACTIVITY_URL"))
    }

    /**轨迹vno*/
    fun getTrackVno(context: Context): String {
        return SpUtils.getString(context, "TRACK_VNO")
    }

    /**
     * Calling with no argument overwrites the key with an empty string.
     */
    fun setTrackVno(context: Context, vnoStr: String = ""): Boolean =
        SpUtils.putString(context, "TRACK_VNO", vnoStr)

    /**切换轨迹功能类型*/
    fun getSwitchTrackType(context: Context): Int {
        // Holds the value last saved by setSwitchTrackType, whose default is 0.
        return SpUtils.getInt(context, "SWITCH_TRACK_TYPE")
    }

    fun setSwitchTrackType(context: Context, type: Int = 0) {
        SpUtils.putInt(context, "SWITCH_TRACK_TYPE", type)
    }

    /**未开通车票，进入各功能跳转类型和链接*/
    fun getNotTicketJumpType(context: Context): String {
        // Paired with getNotTicketJumpUrl, which uses its own key.
        return SpUtils.getString(context, "NO_TICKET_JUMP_TYPE")
    }

    fun setNotTicketJumpType(context: Context, type: String?): Boolean =
        SpUtils.putString(context, "NO_TICKET_JUMP_TYPE", type)

    fun getNotTicketJumpUrl(context: Context): String {
        return SpUtils.getString(context, "NO_TICKET_JUMP_URL")
    }

    fun setNotTicketJumpUrl(context: Context, type: String?): Boolean =
        SpUtils.putString(context, "NO_TICKET_JUMP_URL", type)

    /**车主设置精准定位*/
    fun setPreciseAuthInfo(context: Context, info: GetPersonalInfoResponse?) {
        // A null response still writes a PreciseAuthInfo with null fields; Gson leaves nulls out
        // by default, so the stored JSON then has no id, and getZjAppUserId returns an empty
        // string for it.
        val model = PreciseAuthInfo(info?.zyAppUserId, info?.authZyTokenList?.toMutableList())
        SpUtils.putString(context, "PRECISE_AUTH_INFO", Gson().toJson(model))
    }

    /**
     * Returns null when nothing was saved or when the saved model has no token list.
     */
    fun getPreciseAuthInfo(context: Context): List<ZjAccessToken>? {
        val preciseAuthInfo = SpUtils.getString(context, "PRECISE_AUTH_INFO")
        // 未保存过时 Gson 解析结果为 null
        return Gson().fromJson(preciseAuthInfo, PreciseAuthInfo::class.java)?.authZyTokenList
    }

    /**省市区数据*/
    fun getAreaList(context: Context): AreasBean {
        // Never returns null: with nothing stored, callers get a new empty AreasBean.
        val areaList = SpUtils.getString(context, "PROVINCE_LIST")
        return if (areaList.isEmpty()) {
            AreasBean()
        } else {
            Gson().fromJson(areaList, AreasBean::class.java)
        }
    }

    /**
     * Overwrites the whole list each time; there is no merging.
     */
    fun setAreaList(context: Context, areasBean: AreasBean) {
        SpUtils.putString(context, "PROVINCE_LIST", Gson().toJson(areasBean))
    }

    /**
     * 是否隐藏首页的竖直图标等
     */
    fun isHideMain(context: Context): Boolean {
        // Reads the flag written by setHideMain.
        return SpUtils.getBoolean(context, "IS_HIDE_MAIN")
    }

    //设置隐藏首页竖直
    fun setHideMain(context: Context, isHideMain: Boolean) {
        SpUtils.putBoolean(context, "IS_HIDE_MAIN", isHideMain)
    }

    /**
     * 是否已经显示记账引导
     */
    fun isShowBookKeepingGuide(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_SHOW_BOOK_KEEPING_GUIDE")
    }

    /**
     * One-way flag read by isShowBookKeepingGuide.
     */
    fun setShowBookKeepingGuide(context: Context) {
        SpUtils.putBoolean(context, "IS_SHOW_BOOK_KEEPING_GUIDE", true)
    }

    /**是否显示记账，默认false*/
    fun isShowBookKeeping(context: Context): Boolean {
        // Written only by setShowBookKeeping from the personal info response.
        return SpUtils.getBoolean(context, "IS_SHOW_BOOK_KEEPING")
    }

    /**
     * Holds showRiskEvalTableLatest from the response, not showRiskEvalTableNew, which goes to
     * IS_RISK_EVAL_NEW.
     */
    fun isShowRiskEval(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_SHOW_RISK_EVAL")
    }

    fun isShowMyRiskEval(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_SHOW_MY_RISK_EVAL")
    }

    fun isShowRiskEvalNew(context: Context): Boolean {
        return SpUtils.getBoolean(context, "IS_RISK_EVAL_NEW")
    }

    /**
     * Writes five keys from one response. The two display names fall back to fixed labels when the
     * server sends null, so getBookKeepingName and getRiskEvalName are not empty after this runs.
     */
    fun setShowBookKeeping(context: Context, response: GetPersonalInfoResponse) {
        SpUtils.putBoolean(context, "IS_SHOW_BOOK_KEEPING", response.showAccountBookTable)
        SpUtils.putString(
            context,
            "BOOK_KEEPING_NAME",
            response.accountBookTableName ?: "记账"
        )
        SpUtils.putBoolean(
            context,
            "IS_SHOW_RISK_EVAL",
            response.showRiskEvalTableLatest
        )
        SpUtils.putString(
            context,
            "RISK_EVAL_NAME",
            response.riskEvalTableName ?: "驾驶评分"
        )
        SpUtils.putBoolean(context, "IS_RISK_EVAL_NEW", response.showRiskEvalTableNew)
    }

    /**
     * A null value is stored as false.
     */
    fun setShowMyRiskEval(context: Context, isShow: Boolean?) {
        SpUtils.putBoolean(context, "IS_SHOW_MY_RISK_EVAL", isShow ?: false)
    }

    /**
     * Empty until setShowBookKeeping has run at least once.
     */
    fun getBookKeepingName(context: Context): String = SpUtils.getString(context, "BOOK_KEEPING_NAME")


    fun getRiskEvalName(context: Context): String = SpUtils.getString(context, "RISK_EVAL_NAME")


    /**获取客服账号*/
    fun getCustomerOnlineId(context: Context): String =
        SpUtils.getString(context, "CUSTOMER_ONLINE_ID", "YOUR_CUSTOMER_ONLINE_ID")

    /**设置微信客服信息*/
    fun setCustomerOnline(context: Context, model: ListByTypeModel) {

        // Unlike setCustomerService, all seven keys are written with no emptiness check, so
        // missing fields replace earlier values.
        SpUtils.putString(context, "CUSTOMER_ONLINE_ID", model.customerOnlineId)
        SpUtils.putString(context, "CUSTOMER_ONLINE_URL", model.customerOnlineUrl)
        SpUtils.putString(context, "AB_CUSTOMER_URL", model.abCustomerUrl)
        SpUtils.putString(
            context,
            "BIG_CUSTOMER_ONLINE_URL",
            model.bigCustomerOnlineUrl
        )
        SpUtils.putString(
            context,
            "INSURANCE_CLAIMS_PHONE",
            model.insuranceClaimsPhone
        )
        SpUtils.putString(
            context,
            "INSURANCE_CUSTOMER_PHONE",
            model.insuranceCustomerPhone
        )
        SpUtils.putString(
            context,
            "INSURANCE_CUSTOMER_URL",
            model.insuranceCustomerUrl
        )
    }

    /**
     * Picks the big-customer URL key when the bigCustomer flag from setBigCustomer is set, and the
     * regular key otherwise.
     */
    fun getCustomerOnlineUrl(context: Context): String {
        return SpUtils.getString(
            context,
            if (isBigCustomer(context)) "BIG_CUSTOMER_ONLINE_URL" else "CUSTOMER_ONLINE_URL"
        )
    }

    /**
     * Written by setCustomerOnline together with the other insurance keys.
     */
    fun getInsuranceCustomerUrl(context: Context): String = SpUtils.getString(context, "INSURANCE_CUSTOMER_URL")

    fun getInsuranceClaimsPhone(context: Context): String = SpUtils.getString(context, "INSURANCE_CLAIMS_PHONE")

    fun getAbCustomerUrl(context: Context): String = SpUtils.getString(context, "AB_CUSTOMER_URL")

    fun getOaid(context: Context): String = SpUtils.getString(context, "OAID")

    fun getImei(context: Context): String = SpUtils.getString(context, "IMEI")

    /**
     * The IMEI is read from slot 0, logged, and stored under IMEI for getImei.
     */
    fun setImei(context: Context) {
        val imei = if (OtherUtils.getJudgeSIMCount() >= 2) {
            GeneralUtils.getIMEI(0)
        } else {
            GeneralUtils.getIMEI(0)
        }
        LogUtils.getInstance().e("imei == $imei")
        SpUtils.putString(context, "IMEI", imei)
    }

    /**
     * The value is logged before it is stored.
     */
    fun setOaid(context: Context, oaid: String) {
        LogUtils.getInstance().e("oaid == $oaid")
        SpUtils.putString(context, "OAID", oaid)
    }

    /**会话信息存储时间，单位为ms;默认为0*/
    fun getSessionTime(context: Context): Long = SpUtils.getLong(context, "SESSION_TIME")

    /** 设置会话信息存储时间*/
    fun setSessionTime(context: Context) {
        // Stores the current wall-clock time in milliseconds.
        SpUtils.putLong(context, "SESSION_TIME", System.currentTimeMillis())
    }

    /**
     * After removal, getSessionTime falls back to its default.
     */
    fun removeSessionTime(context: Context) = SpUtils.removeKeyData(context, "SESSION_TIME")

    /**是否显示模糊车源的、分享引导弹框*/
    fun isShowFuzzyShareGuide(context: Context): Boolean =
        SpUtils.getBoolean(context, "IS_SHOW_FUZZY_SHARE_GUIDE")

    /**
     * One-way flag read by isShowFuzzyShareGuide.
     */
    fun setShowFuzzyShareGuide(context: Context) {
        SpUtils.putBoolean(context, "IS_SHOW_FUZZY_SHARE_GUIDE", true)
    }

    /**是否显示精准车源的、分享引导弹框*/
    fun isShowPreciseShareGuide(context: Context): Boolean =
        SpUtils.getBoolean(context, "IS_SHOW_PRECISE_SHARE_GUIDE")

    /**
     * One-way flag read by isShowPreciseShareGuide.
     */
    fun setShowPreciseShareGuide(context: Context) {
        SpUtils.putBoolean(context, "IS_SHOW_PRECISE_SHARE_GUIDE", true)
    }

    /**设置未授权的车牌号*/
    fun setVehicleLicenseModel(context: Context, list: List<NotVehicleAuthBean>) {
        // The list is wrapped in VehicleLicenseModel so Gson writes one object; getNotVehicleAuths
        // unwraps it.
        val vehicleLicenseModel = VehicleLicenseModel(list.toMutableList())
        SpUtils.putString(context, "VEHICLE_LICENSES", Gson().toJson(vehicleLicenseModel))
    }

    /**获取未授权的车牌号*/
    fun getNotVehicleAuths(context: Context): ArrayList<NotVehicleAuthBean> {
        // Always returns a new list, empty when nothing is stored, so callers can change it
        // without affecting storage.
        val listData = ArrayList<NotVehicleAuthBean>()
        val vehicleLicenseString = SpUtils.getString(context, "VEHICLE_LICENSES")
        if (vehicleLicenseString.isNotEmpty()) {
            listData.addAll(Gson().fromJson(vehicleLicenseString, VehicleLicenseModel::class.java).list)
        }
        return listData
    }

    /**移除未授权的车牌号*/
    fun removeVehicleLicenseModel(context: Context) {
        SpUtils.removeKeyData(context, "VEHICLE_LICENSES")
    }

    /**设置关闭 车源列表 之前的会员风险必知，不用再出现了*/
    fun setRiskExample(context: Context) {
        // One-way flag; isRiskExample stays true once this has run.
        SpUtils.putBoolean(context, "RISK_EXAMPLE", true)
    }

    /**车源列表首页查询风险介绍提示框是否显示*/
    fun isRiskExample(context: Context): Boolean {
        return SpUtils.getBoolean(context, "RISK_EXAMPLE")
    }

    /**保存首页数据*/
    fun setHomeData(context: Context, data: HomeData) {
        // The whole HomeData is replaced on each save.
        SpUtils.putString(context, "HOME_DATA", Gson().toJson(data))
    }

    /**获取首页数据，本地没有时从assets读取*/
    fun getHomeData(context: Context): HomeData {
        // The first read seeds storage from the bundled home_data.json and saves it, so later
        // reads use the stored copy. removeUserInfo and removeData delete HOME_DATA, so the next
        // read seeds from the asset again.
        val data = SpUtils.getString(context, "HOME_DATA")
        if (data.isNotEmpty()) {
            return Gson().fromJson(data, HomeData::class.java)
        }
        val json = JsonUtils.getJsonFromAsset(context, "home_data.json")
        val homeData = Gson().fromJson(json, HomeData::class.java)
        setHomeData(context, homeData)
        return homeData
    }

    /**获取全国各城市地区代码*/
    fun getCityCodeData(context: Context): List<Area> {
        // Parsed from the asset on every call with no caching; only the top-level child list is
        // returned.
        val json = JsonUtils.getJsonFromAsset(context, "city_code.json")
        return Gson().fromJson(json, CityCodeBean::class.java).child
    }

    /** 设置招聘筛选条件*/
    fun setRecruitmentFilter(context: Context, data: RecruitmentFilter, type: Int) {
        // Each type has its own slot, e.g. type 2 uses "RECRUITMENT_FILTER_2".
        SpUtils.putString(context, "RECRUITMENT_FILTER_$type", Gson().toJson(data))
    }

    /**获取招聘筛选条件*/
    fun getRecruitmentFilter(context: Context, type: Int): RecruitmentFilter? {
        // Returns null for a type that has never been saved.
        val data = SpUtils.getString(context, "RECRUITMENT_FILTER_$type")
        if (data.isNotEmpty()) return Gson().fromJson(data, RecruitmentFilter::class.java)
        return null
    }

    /**获取剩余免费定位次数*/
    fun getLocationFreeQueryTimes(context: Context): Int = SpUtils.getInt(context, "locationFreeQueryTimes")

    fun setLocationFreeQueryTimes(context: Context, locationFreeQueryTimes: Int) {
        // Overwrites the count; getLocationFreeQueryTimes reads it back.
        SpUtils.putInt(context, "locationFreeQueryTimes", locationFreeQueryTimes)
    }

    /**设置是否免广告、是否大客户*/
    fun setBigCustomer(context: Context, response: GetPersonalInfoResponse) {
        // Both flags are copied directly from the response; getCustomerOnlineUrl reads bigCustomer
        // to choose its key.
        SpUtils.putBoolean(context, "noAdvertisement", response.noAdvertisement)
        SpUtils.putBoolean(context, "bigCustomer", response.bigCustomer)
    }

    fun isNoAdvertisement(context: Context): Boolean = SpUtils.getBoolean(context, "noAdvertisement")

    fun isBigCustomer(context: Context): Boolean = SpUtils.getBoolean(context, "bigCustomer")

    /**
     * Per-user daily check against the stamp written by setExitShoppingDate.
     */
    fun isExitShopping(context: Context): Boolean = getCurTimeString ==
            SpUtils.getString(context, "EXIT_SHOPPING_DATE" + getUserId(context))

    fun setExitShoppingDate(context: Context): Boolean =
        SpUtils.putString(context, "EXIT_SHOPPING_DATE" + getUserId(context), getCurTimeString)

    /**
     * Same daily pattern as isExitShopping, using its own key.
     */
    fun isExitCheckResult(context: Context): Boolean = getCurTimeString == SpUtils.getString(context, "EXIT_CHECK_RESULT_DATE" + getUserId(context))

    fun setExitCheckResultDate(context: Context): Boolean =
        SpUtils.putString(context, "EXIT_CHECK_RESULT_DATE" + getUserId(context), getCurTimeString)

    /**
     * 获取车源有变动时候的提醒的绑定手机
     */
    fun getReminderPhone(context: Context): String = SpUtils.getString(context, "REMINDER_PHONE" + getUserId(context)).run {
        // When no reminder phone is saved for this user, the phone from the stored user info is
        // used, and an empty string if that is missing too.
        ifEmpty { getUserInfo(context)?.phone ?: "" }
    }

    fun setReminderPhone(context: Context, phone: String): Boolean =
        SpUtils.putString(context, "REMINDER_PHONE" + getUserId(context), phone)

    /**
     * One flag per card type, e.g. cardType 3 uses "IS_LC_PAY_PROMPT3".
     */
    fun setLcPayPrompt(context: Context, cardType: Int): Boolean =
        SpUtils.putBoolean(context, "IS_LC_PAY_PROMPT$cardType", true)

    fun isLcPayPrompt(context: Context, cardType: Int): Boolean =
        SpUtils.getBoolean(context, "IS_LC_PAY_PROMPT$cardType")

    fun setScreenshotPrompt(context: Context): Boolean =
        SpUtils.putBoolean(context, "IS_SCREENSHOT_PROMPT", true)

    /**
     * Becomes true after setScreenshotPrompt, with no reset here.
     */
    fun isScreenshotPrompt(context: Context): Boolean = SpUtils.getBoolean(context, "IS_SCREENSHOT_PROMPT")

    fun setDataChannel(context: Context, data: ListByTypeModel) {
        // A null channel is stored as -1, which isNewChannel treats as unset and replaces with
        // USER_DATA_CHANNEL.
        SpUtils.putInt(context, "FUZZY_DATA_CHANNEL", data.androidVagueDataChannel ?: -1)
        SpUtils.putInt(context, "PRECISE_DATA_CHANNEL", data.androidAccurateDataChannel ?: -1)
        SpUtils.putBoolean(context, "IS_SHOW_FUZZY_LOCATION", data.androidVagueLocationSwitch ?: false)
        SpUtils.putBoolean(context, "IS_SHOW_FUZZY_TRACK", data.androidVagueHisTrackSwitch ?: false)
        SpUtils.putBoolean(context, "IS_SHOW_FUZZY_MC", data.androidMonthCardSwitch ?: false)
        SpUtils.putString(context, "FUZZY_HOME_MSG", data.aHomeVagueNoticeContent ?: "")
        SpUtils.putString(context, "PRECISE_HOME_MSG", data.aHomeAccurateNoticeContent ?: "")
    }

    fun getFuzzyHomeMsg(context: Context): String = SpUtils.getString(context, "FUZZY_HOME_MSG")

    fun getPreciseHomeMsg(context: Context): String = SpUtils.getString(context, "PRECISE_HOME_MSG")

    /** 新授权通道：精准（type 1）数据渠道 */
    fun isNewAuthChannel(): Boolean = isNewChannel(MyApplication.instance(), 1)

    fun isNewChannel(context: Context, type: Int): Boolean {
        // Any type other than 1 uses the fuzzy key.
        val channelKey = if (type == 1) "PRECISE_DATA_CHANNEL" else "FUZZY_DATA_CHANNEL"
        // -1 is passed as the fallback so a missing key looks the same as a null channel written
        // by setDataChannel.
        var channel = SpUtils.getInt(context, channelKey, -1)
        // Example: the precise channel is -1 and USER_DATA_CHANNEL is 1, so the result is true; a
        // precise channel of 0 gives false without using the fallback.
        if (channel == -1)
            channel = SpUtils.getInt(context, "USER_DATA_CHANNEL")
        return channel == 1
    }

    /**
     * Type 1 reads the track switch, and any other type reads the location switch.
     */
    fun isShowFuzzy(context: Context, type: Int): Boolean = SpUtils.getBoolean(
        context,
        if (type == 1) "IS_SHOW_FUZZY_TRACK" else "IS_SHOW_FUZZY_LOCATION"
    )

    /**模糊车源页是否显示模糊定位月卡，默认是false*/
    fun isShowFuzzyLocationCard(context: Context): Boolean = SpUtils.getBoolean(context, "IS_SHOW_FUZZY_MC")

    fun setInsuranceProduct(context: Context, url: String?): Boolean = SpUtils.putString(
        context, "INSURANCE_PRODUCT", url
    )

    /**
     * Holds the URL last saved by setInsuranceProduct.
     */
    fun getInsuranceProduct(context: Context): String = SpUtils.getString(context, "INSURANCE_PRODUCT")

    /**设置 相关咨询 字段*/
    fun setCompanyService(context: Context, model: ListByTypeModel?) {
        // A null model writes nothing, so the previously stored service data stays.
        model ?: return
        // Copies eight fields from the model into one bean, which is stored as a single JSON
        // string.
        val companyService = CompanyServiceBean(
            model.companyServiceQrCode,
            model.companyServicePhone,
            model.companyServiceEmail,
            model.companyServiceHomeUrl,
            model.companyServiceLocationTrail,
            model.companyServiceResult,
            model.companyServicePersonal,
            model.companyServiceHome
        )
        SpUtils.putString(context, "companyService", Gson().toJson(companyService))
    }

    fun getCompanyService(context: Context): CompanyServiceBean? {
        // Returns null when nothing has been saved.
        val data = SpUtils.getString(context, "companyService")
        return if (data.isNotEmpty())
            Gson().fromJson(data, CompanyServiceBean::class.java)
        else
            null
    }

    /**设置 竞品 字段*/
    fun setCompetionProduct(context: Context, model: ListByTypeModel?) {
        // A null model leaves the stored value unchanged.
        model ?: return
        val bean = CompetionProductBean(model.competionProducts, model.competionProductCollect)
        SpUtils.putString(
            context,
            "competionProduct",
            Gson().toJson(bean)
        )
    }

    fun getCompetionProduct(context: Context): CompetionProductBean? {
        // Returns null when setCompetionProduct has never written a value.
        val data = SpUtils.getString(context, "competionProduct")
        return if (data.isNotEmpty())
            Gson().fromJson(data, CompetionProductBean::class.java)
        else
            null
    }

    /**
     * The key includes the current year and month, so a new month reads a fresh key and gets false
     * again; keys from earlier months stay in storage.
     */
    fun isCollectApp(context: Context): Boolean =
        SpUtils.getBoolean(context, "isCollectApp" + TimeUtils.getNowString("yyyy-MM"), false)

    fun setCollectApp(context: Context) {
        // Sets the flag only for the current year-month key.
        SpUtils.putBoolean(context, "isCollectApp" + TimeUtils.getNowString("yyyy-MM"), true)
    }

    fun setPrecisionGreenVehicle(context: Context, isPrecisionGreenVehicle: Boolean) {
        // isPrecisionGreenVehicle reads this back, using false as its explicit fallback.
        SpUtils.putBoolean(context, "precisionGreenVehicle", isPrecisionGreenVehicle)
    }

    fun isPrecisionGreenVehicle(context: Context): Boolean =
        SpUtils.getBoolean(context, "precisionGreenVehicle", false)

    fun setSceneApplicationOpen(context: Context, sceneApplicationOpen: Boolean) {
        // isSceneApplicationOpen reads this back, using false as its explicit fallback.
        SpUtils.putBoolean(context, "sceneApplicationOpen", sceneApplicationOpen)
    }

    fun isSceneApplicationOpen(context: Context): Boolean =
        SpUtils.getBoolean(context, "sceneApplicationOpen", false)

}
