/*
 * Helpers for the home screen: building the bottom tab list, turning a tab type string into its
 * per-tab event object, routing a banner tap to a web page, native screen, tab switch or toast,
 * and deciding which tabs need login. Tab types are plain strings shared by getMainTabs,
 * getTabIndex, postEventBus and isNeedLoginTabType, so a new tab type has to be added in each of
 * them. optJump reuses the same strings when it posts a MainSwitchFragmentEventBus. Both
 * postEventBus and optJump hand event objects to a separate postEventBus function that takes the
 * event itself.
 */
package com.quarivel.truckposition.util

import android.content.Context

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.BiographicalNotesHomeActivity
import com.quarivel.truckposition.activity.ChoseIdentityActivity
import com.quarivel.truckposition.activity.HardwareProductDetailsActivity
import com.quarivel.truckposition.activity.RecruitmentHomeActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.data.dataClass.GetShareLinkResponse
import com.quarivel.truckposition.data.dataClass.HomeBannerBean
import com.quarivel.truckposition.data.dataClass.MainTab
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.ActivityCenterEventBus
import com.quarivel.truckposition.data.eventbus.BookKeepEventBus
import com.quarivel.truckposition.data.eventbus.LocationEventBus
import com.quarivel.truckposition.data.eventbus.MainSwitchFragmentEventBus
import com.quarivel.truckposition.data.eventbus.MineEventBus
import com.quarivel.truckposition.data.eventbus.RiskEvalEventBus
import com.quarivel.truckposition.data.eventbus.ShopEventBus
import com.quarivel.truckposition.data.eventbus.TrackEventBus
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object MainUtils {

    /**
     * Creates a fresh event instance for the given tab type and posts it. Any unrecognised type,
     * including an empty string, falls back to a LocationEventBus, so a mistyped tab type targets
     * the location tab instead of failing.
     */
    val postEventBus: (tabType: String) -> Unit = {
        when (it) {
            "LOCATION" -> {
                LocationEventBus()
            }

            "RISK_EVAL" -> {
                RiskEvalEventBus()
            }

            "ACTIVITY_CENTER" -> {
                ActivityCenterEventBus()
            }

            "MINE" -> {
                MineEventBus()
            }

            "SHOP" -> {
                ShopEventBus()
            }

            "TRACK" -> {
                TrackEventBus()
            }

            "BOOK_KEEPING" -> {
                BookKeepEventBus()
            }

            else -> {
                LocationEventBus()
            }
        }.run {
            // Here this is the event object, not a String, so the call resolves to the
            // postEventBus function that accepts an event rather than to this lambda.
            postEventBus(this)
        }
    }

    /**
     * tab 配置
     */
    fun getMainTabs(): ArrayList<MainTab> {
        // The order of the add calls sets the tab order, and so the indices that getTabIndex
        // returns.
        return ArrayList<MainTab>().apply {
            add(
                MainTab(
                    type = "LOCATION",
                    name = "货车定位",
                    selectImg = R.mipmap.img_truck_selected,
                    normalImg = R.mipmap.img_truck_normal,
                    false,
                )
            )
            add(
                MainTab(
                    type = "TRACK",
                    name = "货车轨迹",
                    selectImg = R.mipmap.img_truckline_selected,
                    normalImg = R.mipmap.img_truckline_normal,
                    false,
                )
            )
            add(
                MainTab(
                    type = "SHOP",
                    name = "充值商城",
                    selectImg = R.mipmap.img_shop_selected,
                    normalImg = R.mipmap.img_shop_normal,
                    false,
                )
            )

            // Only one of RISK_EVAL, BOOK_KEEPING or ACTIVITY_CENTER fills the fourth slot, so the
            // list always has five tabs. Risk evaluation is chosen when both flags are on.
            if (DataUtils.isShowRiskEval(MyApplication.instance())) {
                add(
                    MainTab(
                        type = "RISK_EVAL",
                        name = DataUtils.getRiskEvalName(MyApplication.instance()),
                        selectImg = R.mipmap.img_risk_eval_selected,
                        normalImg = R.mipmap.img_risk_eval_normal,
                        false,
                    )
                )
            } else if (DataUtils.isShowBookKeeping(MyApplication.instance())) {
                add(
                    MainTab(
                        type = "BOOK_KEEPING",
                        name = DataUtils.getBookKeepingName(MyApplication.instance()),
                        selectImg = R.mipmap.img_book_keeping_selected,
                        normalImg = R.mipmap.img_book_keeping_normal,
                        false,
                    )
                )
            } else {
                add(
                    MainTab(
                        type = "ACTIVITY_CENTER",
                        name = "福利中心",
                        selectImg = R.mipmap.img_activity_selected,
                        normalImg = R.mipmap.img_activity_normal,
                        false,
                    )
                )
            }

            add(
                MainTab(
                    type = "MINE",
                    name = "个人中心",
                    selectImg = R.mipmap.img_person_selected,
                    normalImg = R.mipmap.img_person_normal,
                    false,
                )
            )
        }
    }

    /**
     * Returns the position of the first tab whose type matches, or -1 when none does. Example:
     * with risk evaluation shown the list is LOCATION, TRACK, SHOP, RISK_EVAL, MINE, so MINE gives
     * 4 and ACTIVITY_CENTER gives -1, which callers must handle.
     */
    fun getTabIndex(tabType: String, mainTabs: List<MainTab>): Int {
        return mainTabs.map { it.type }.indexOf(tabType)
    }

    /**
     * 跳转操作
     */
    fun optJump(
        mContext: Context,
        data: HomeBannerBean,
        source: Int = Constants.Source.BANNER,
        onShare: (() -> Unit)? = null
    ) {
        // jumpParam means something different for each jumpType: a URL for 1, a page class name
        // for 2, a tab type for 3, a flag-specific value for 4 and the toast text for 6.
        val jumpParam = data.jumpParam
        // A jumpType with no branch here, such as 5, does nothing.
        when (data.jumpType) {
            // 网页
            1 -> {
                // Web pages and flag-based jumps stop here when isLogin reports no login. Native
                // pages, tab switches and toasts go ahead without this check.
                if (!isLogin(mContext)) {
                    return
                }
                // A null URL is passed to addSuffix as an empty string, and its result is the
                // address that gets opened.
                val actUrl = WebViewUtils.addSuffix(mContext, jumpParam ?: "")
                ActivityUtils.toWebViewActivity(
                    mContext,
                    actUrl,
                    source,
                )
            }

            // 原生页面
            2 -> {
                // Only the insurance home page records a tracking point before the generic native
                // navigation. The banner's flag is used as the point's position.
                if (jumpParam == "com.quarivel.truckposition.activity.InsuranceHomeInfoActivity") {
                    postEventBus(
                        SaveBuryPointRequest(
                            eventCode = "enter_baoxian",
                            actPosition = data.flag
                        )
                    )
                }
                ActivityUtils.toNativePageActivity(mContext, jumpParam, source)
            }

            // 切换 tab
            3 -> {
                // Switching to TRACK first records a tracking point with the fixed position "2".
                // Every tab switch then posts MainSwitchFragmentEventBus, and a null target
                // defaults to LOCATION.
                if (jumpParam == "TRACK") {
                    postEventBus(
                        SaveBuryPointRequest(
                            eventCode = "enter_precision_track",
                            actPosition = "2"
                        )
                    )
                }
                postEventBus(
                    MainSwitchFragmentEventBus(
                        tabType = jumpParam ?: "LOCATION"
                    )
                )
            }

            // 按 flag 区分的特殊跳转
            4 -> {
                if (!isLogin(mContext)) {
                    return
                }
                // A flag not listed here does nothing once the login check has passed.
                when (data.flag) {
                    "HOME_PAGE_RECRUITMENT", "COMMON_RECRUITMENT_BANNER" -> {
                        val userInfo = DataUtils.getUserInfo(mContext)
                        // A null userInfo, or any identity type other than 0 or 1, sends the user
                        // to choose an identity first.
                        when (userInfo?.recruitIdentityType) {
                            0 -> {
                                BiographicalNotesHomeActivity.enter(mContext)
                            }

                            1 -> {
                                RecruitmentHomeActivity.enter(mContext)
                            }

                            else -> {
                                ChoseIdentityActivity.enter(mContext)
                            }
                        }
                    }

                    "HOME_PAGE_CUSTOMER_SERVICE", "HOME_PAGE_CUSTOMER_SERVICE_BIG" -> {
                        WXUtils.openCustomerServiceChat(
                            mContext,
                            WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID"),
                            jumpParam ?: ""
                        )
                    }

                    "HOME_PAGE_SHARE_BANNER" -> {
                        // Sharing is left to the caller, so if no onShare was supplied the tap is
                        // ignored.
                        onShare?.invoke()
                    }

                    "LIMIT_SPIKE_START" -> {
                        ActivityUtils.toWebViewActivity(
                            mContext, WebViewUtils.getLogisticUrl(mContext, false), source
                        )
                    }

                    "LIMIT_SPIKE_PREHEAT" -> {
                        ActivityUtils.toWebViewActivity(
                            mContext, WebViewUtils.getAuthActivityUrl(mContext), source
                        )
                    }

                    "AUTHORIZED_SEND_TICKETS" -> {
                        // Opens the same authorization activity URL as LIMIT_SPIKE_PREHEAT.
                        ActivityUtils.toWebViewActivity(mContext, WebViewUtils.getAuthActivityUrl(mContext), source)
                    }

                    "COMMON_NO_VIP_BANNER" -> {
                        // Switches to the TRACK tab with showDialog set instead of opening a new
                        // screen.
                        postEventBus(
                            MainSwitchFragmentEventBus(tabType = "TRACK", showDialog = true)
                        )
                    }

                    "TOP_BANNER_MONTH_CARD_PLUS" -> {
                        // A null jumpParam opens the shop with 0. Otherwise the string is parsed
                        // as an Int.
                        ShopActivity.enter(mContext, jumpParam?.toInt()?:0)
                    }

                    "COMMON_FM_SHOP_DCB",
                    "COMMON_FM_SHOP_DHB"
                        -> {
                        HardwareProductDetailsActivity.enter(mContext, jumpParam ?: "")
                    }
                }
            }

            // 弹出提示
            6 -> {
                // Nothing is shown when jumpParam is null.
                jumpParam?.run {
                    showToast(this, mContext)
                }
            }
        }
    }

    /**
     * 分享小程序
     */
    fun shareWXMiniProgram(context: Context, shareLink: GetShareLinkResponse) {
        // Passes the share link's title, content and jumpLink to the mini-program share, together
        // with a fixed local thumbnail.
        ShareSdkUtils.shareWXMiniProgram(
            context = context,
            title = shareLink.title,
            description = shareLink.content,
            sharePage = shareLink.jumpLink,
            resourceId = R.mipmap.img_thumb_data
        )
    }

    /**
     * 是否需要验证登录的tab
     */
    fun isNeedLoginTabType(selectTabType: String): Boolean {
        // On the one app channel checked here, the MINE tab can be opened without login. On every
        // other channel the six tab types listed below need login, while LOCATION and any unknown
        // type do not.
        if (AppUtils.getAppChannel() == "vivo"){
            if (selectTabType == "MINE"){
                return false
            }
        }
        return when(selectTabType) {
            "TRACK","SHOP","ACTIVITY_CENTER","MINE","BOOK_KEEPING","RISK_EVAL" -> true
            else -> false
        }
    }

}
