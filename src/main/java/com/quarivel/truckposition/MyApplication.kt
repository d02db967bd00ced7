/*
 * Starts the app process, holds the single application instance, and connects UserMajorSDK
 * callbacks whose JSON results update stored credentials and post events. onCreate sets the
 * instance first. Only if the user agreement was accepted does it store the channel, initialize
 * AppUtils and run initUserMajorSDK. It then registers lifecycle callbacks that keep
 * activeActivity pointing at the activity most recently created, started or resumed. Each SDK
 * callback parses its result with Gson, logs and drops parse failures, saves tokens or ids through
 * DataUtils on success, and posts requests through postEventBus. Agreement refusals go to
 * showAuthExitDialog, which uses the handler to wait until TwoProtocolsActivity is no longer the
 * active activity.
 */
package com.quarivel.truckposition

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.multidex.MultiDex
import cn.admobiletop.adsuyi.util.SuyiPackageStrategy
import com.google.gson.Gson
import com.quarivel.truckposition.data.dataClass.AgreementCallback
import com.quarivel.truckposition.data.dataClass.AgreementResult
import com.quarivel.truckposition.data.dataClass.RealNameAuthInfo
import com.quarivel.truckposition.data.dataClass.SaveOrUpdateZyUserRequest
import com.quarivel.truckposition.data.dataClass.ShareToMiniProgramInfo
import com.quarivel.truckposition.data.dataClass.VehicleAuthInfo
import com.quarivel.truckposition.data.dataClass.VehicleAuthResultBean
import com.quarivel.truckposition.data.dataClass.ZyAuthStatisticsRequest
import com.quarivel.truckposition.data.eventbus.AddProtocolEventBus
import com.quarivel.truckposition.data.eventbus.CheckVnoEventBus
import com.quarivel.truckposition.data.eventbus.ShowAuthSuccessDialogEventBus
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.util.AppUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShareSdkUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.pelmelix.majorcstm.sdk.auth.activity.TwoProtocolsActivity
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleAuthApplyRsp
import com.pelmelix.majorcstm.sdk.auth.listener.UserMajorCallbackListener
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MyApplication : Application() {
    companion object {
        /**
         * Backed by NotNullSingleValueVar, so reading it before onCreate assigns it throws, and
         * any second assignment throws as well.
         */
        private var instanceHolder: MyApplication by NotNullSingleValueVar()
        fun instance() = instanceHolder
    }

    /** 只允许赋值一次的非空委托 **/
    private class NotNullSingleValueVar<T> : ReadWriteProperty<Any?, T> {
        /**
         * Null means not yet assigned; once set, nothing in the delegate clears it again.
         */
        private var value: T? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            return value ?: throw IllegalStateException("application not initialized")
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // Any second assignment is rejected, even of the same object, so the holder can be
            // written once per process.
            if (this.value != null) {
                throw IllegalStateException("application already initialized")
            }
            this.value = value
        }
    }

    private fun initActivityLifecycleCallbacks(application: Application) {
        // Only create, start and resume update activeActivity; pause, stop, save and destroy leave
        // it unchanged, so it keeps the last activity that reached one of those three states.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activeActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                activeActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                activeActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * showAuthExitDialog reads this to decide whether to retry and which activity hosts the
     * dialog; as a lateinit, reading it before any activity callback has set it throws.
     */
    lateinit var activeActivity: Activity
        private set


    /** 政优中台 初始化 **/
    val initUserMajorSDK: () -> Unit = {
        val listener: UserMajorCallbackListener = object : UserMajorCallbackListener {
            override fun onGetTicket(status: String?, ticket: String?, errorMsg: String?) {
                LogUtils.getInstance().e("onGetTicket# status=$status,errorMsg=$errorMsg")
                // On a success status the ticket is stored; any other status, including null,
                // removes the stored ticket.
                if (UserMajorSDKUtils.SUCCESS == status) {
                    /** 保存ticket **/
                    DataUtils.setZjTicket(instance(), ticket)
                } else {
                    DataUtils.removeZjTicket(instance())
                }
            }

            override fun onVehicleAuthResult(result: String?) {
                LogUtils.getInstance().e("onVehicleAuthResult# result=$result")
                // Stays null when Gson throws on malformed JSON. The exception is only logged, and
                // the rest of the callback then does nothing.
                var vehicleAuthApplyRsp: VehicleAuthApplyRsp? = null
                try {
                    vehicleAuthApplyRsp = Gson().fromJson(result, VehicleAuthApplyRsp::class.java)
                } catch (e: Exception) {
                    LogUtils.getInstance().e("$e")
                }
                if (null != vehicleAuthApplyRsp) {
                    if (vehicleAuthApplyRsp.status == UserMajorSDKUtils.SUCCESS) {
                        // A null result list skips token storage and both event posts.
                        vehicleAuthApplyRsp.result?.let { authResults ->
                            val vehicles: ArrayList<VehicleAuthResultBean> = arrayListOf()
                            authResults.forEach { result ->
                                val ttl = try {
                                    result.ttl.toLong()
                                } catch (e: Exception) {
                                    0L
                                }
                                vehicles.add(VehicleAuthResultBean(result.accessToken, result.vno, ttl))
                                /** 保存 accessToken **/
                                DataUtils.setZjAccessToken(
                                    instance(),
                                    result.vno,
                                    result.accessToken
                                )
                            }
                            // Posted after the loop, so both requests carry every vehicle in the
                            // result; an empty list still triggers both posts, with no vehicles.
                            postEventBus.invoke(SaveOrUpdateZyUserRequest(vehicles = vehicles))
                            postEventBus.invoke(
                                ZyAuthStatisticsRequest(
                                    code = 5,
                                    vehicles = vehicles
                                )
                            )
                        }

                    } else {
                        // On failure the vehicle number comes from the stored check value, not the
                        // response, and the response status and message go into the statistics
                        // request with code 6.
                        val vno = DataUtils.getCheckVno(instance())
                        postEventBus.invoke(
                            ZyAuthStatisticsRequest(
                                code = 6,
                                vno = vno,
                                status = vehicleAuthApplyRsp.status,
                                desc = vehicleAuthApplyRsp.message
                            )
                        )
                    }
                }
            }

            override fun onRealNameAuthResult(result: String?) {
                LogUtils.getInstance().e("onRealNameAuthResult# result=$result")
                var realNameAuthInfo: RealNameAuthInfo? = null
                try {
                    realNameAuthInfo = Gson().fromJson(result, RealNameAuthInfo::class.java)
                } catch (e: Exception) {
                    LogUtils.getInstance().e("$e")
                }
                if (null != realNameAuthInfo) {
                    // On success the appUserId is saved before the sync, statistics and
                    // success-dialog events are posted, in that order.
                    if (UserMajorSDKUtils.SUCCESS == realNameAuthInfo.status) {
                        /** 保存 appUserId **/
                        DataUtils.setZjAppUserId(instance(), realNameAuthInfo.appUserId)
                        /** 用户信息同步中台 **/
                        postEventBus.invoke(SaveOrUpdateZyUserRequest())
                        postEventBus.invoke(ZyAuthStatisticsRequest(code = 2))

                        postEventBus.invoke(ShowAuthSuccessDialogEventBus(true))
                    } else {
                        // A failed status only produces a statistics request with code 3; nothing
                        // is stored.
                        postEventBus.invoke(
                            ZyAuthStatisticsRequest(
                                code = 3,
                                status = realNameAuthInfo.status,
                                desc = realNameAuthInfo.message
                            )
                        )
                    }
                }
            }

            override fun onCheckVehicleAuthInfoResult(result: String?) {
                LogUtils.getInstance().e("onCheckVehicleAuthInfoResult# status=$result")
                var vehicleAuthInfo: VehicleAuthInfo? = null
                try {
                    vehicleAuthInfo = Gson().fromJson(result, VehicleAuthInfo::class.java)
                } catch (e: Exception) {
                    LogUtils.getInstance().e("$e")
                }
                // When errorMsg is present it replaces message on the parsed object before the
                // status check.
                vehicleAuthInfo?.let { vInfo ->
                    vInfo.errorMsg?.let { errorMsg ->
                        vInfo.message = errorMsg
                    }
                    if (UserMajorSDKUtils.SUCCESS == vInfo.status) {
                        /** 保存 accessToken **/
                        DataUtils.setZjAccessToken(
                            instance(),
                            vInfo.vno,
                            vInfo.accessToken
                        )
                        // The success branch posts CheckVnoEventBus(true), and the failure branch
                        // posts it with its default argument, so listeners hear about both
                        // outcomes.
                        postEventBus.invoke(CheckVnoEventBus(true))

                        /** 更新记录的ttl **/
                        postEventBus.invoke(
                            SaveOrUpdateZyUserRequest(
                                vInfo.accessToken,
                                vInfo.vno,
                                vInfo.ttl
                            )
                        )
                    } else {
                        postEventBus.invoke(CheckVnoEventBus())
                    }
                }
            }

            override fun onShareToMiniProgramResult(result: String?) {
                LogUtils.getInstance().e("onShareToMiniProgramResult# result=$result")
                var shareToMiniProgramInfo: ShareToMiniProgramInfo? = null
                try {
                    shareToMiniProgramInfo = Gson().fromJson(result, ShareToMiniProgramInfo::class.java)
                } catch (e: Exception) {
                    LogUtils.getInstance().e("$e")
                }
                if (null != shareToMiniProgramInfo) {

                    // Any status other than success leads to nothing beyond the log line.
                    if (UserMajorSDKUtils.SUCCESS == shareToMiniProgramInfo.status) {
                        postEventBus.invoke(
                            ZyAuthStatisticsRequest(
                                code = 7,
                                vno = DataUtils.getCheckVno(instance())
                            )
                        )
                        val path: String = DataUtils.getZyShareParam(instance())
                        // An empty stored share parameter means there is no path to share, so a
                        // toast is shown instead.
                        if (path.isEmpty()) {
                            showToast("该功能即将开放")
                        } else {
                            // The stored path and entData are joined with no separator; for
                            // example, "p?x=" and "abc" give "p?x=abc".
                            val content = path + shareToMiniProgramInfo.entData
                            ShareSdkUtils.shareWXMiniProgram(
                                instance(),
                                "车辆授权",
                                "shareurl",
                                content
                            )
                        }
                    }
                }
            }

            // Only logged; no state changes.
            override fun onValidAppUserIdResult(status: String?, desc: String?) {
                LogUtils.getInstance().e("onValidAppUserIdResult# status=$status,desc=$desc")
            }

            // Only logged; no state changes.
            override fun onAgreementStatusCallback(result: String?) {
                LogUtils.getInstance().e("onAgreementStatusCallback# result=$result")
            }

            // Only logged; no state changes.
            override fun onOpenAgreementCallback(result: String?) {
                LogUtils.getInstance().e("onOpenAgreementCallback# result=$result")
            }

            // The response holds a second JSON string in result, so it is parsed twice. A failure
            // in either parse, or a null result, ends the callback without showing any dialog.
            override fun openTwoAgreementPagesCallback(result: String?) {
                LogUtils.getInstance().e("openTwoAgreementPagesCallback# result=$result")
                var agreementCallback: AgreementCallback? = null
                try {
                    agreementCallback = Gson().fromJson(result, AgreementCallback::class.java)
                } catch (e: Exception) {
                    LogUtils.getInstance().e("$e")
                }
                if (null != agreementCallback) {

                    if (UserMajorSDKUtils.SUCCESS == agreementCallback.status) {
                        val agreementResultStr = agreementCallback.result
                        if (agreementResultStr == null) {
                            return
                        }
                        var agreementResult: AgreementResult? = null
                        try {
                            agreementResult = Gson().fromJson(agreementResultStr, AgreementResult::class.java)
                        } catch (e: Exception) {
                            LogUtils.getInstance().e("$e")
                        }
                        agreementResult?.let {
                            // Posted for every parsed resultType before the branch, so listeners
                            // see refusals as well as acceptance.
                            postEventBus.invoke(AddProtocolEventBus(it.resultType))
                            // resultType 1 records the agreement and shows the success dialog with
                            // false; any other value opens the exit dialog.
                            if (it.resultType == 1) {

                                DataUtils.setAgreeZyVagueProtocol(instance())

                                /** 显示授权成功弹窗 **/
                                postEventBus.invoke(ShowAuthSuccessDialogEventBus(false))
                            } else {
                                /** 不同意,显示退出弹窗，同意重新进入二合一页面 **/
                                showAuthExitDialog()
                            }
                        }
                    } else {
                        // A non-success status also leads to the exit dialog.
                        showAuthExitDialog()
                    }
                }
            }
        }
        UserMajorSDK.getInstance().addCallbackListener(listener)
        UserMajorSDKUtils.init()
    }

    /**
     * Message 101 calls showAuthExitDialog again, which may post 101 once more, forming a retry
     * loop between the two.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                101 -> {
                    showAuthExitDialog()
                }
            }
        }
    }

    private fun showAuthExitDialog() {
        LogUtils.getInstance().e("zyPreUserId == ${DataUtils.getUserInfo(instance())?.zyPreUserId}")
        // While TwoProtocolsActivity is still active, this schedules another attempt after 100 ms.
        // It keeps doing so with no retry limit until a different activity becomes active.
        if (activeActivity is TwoProtocolsActivity) {
            /** 二合一页面仍在前台时稍后重试 **/
            handler.sendEmptyMessageDelayed(101, 100)
        } else {
            // Without stored user info or a zyPreUserId, no dialog is shown.
            val zyPreUserId = DataUtils.getUserInfo(instance())?.zyPreUserId ?: return
            // The first listener does nothing. The second reopens the two-agreement pages for the
            // same id, hosted by whichever activity is active at that moment.
            AuthExitDialog(activeActivity).apply {
                setOnOptListener({}, {
                    UserMajorSDKUtils.openTwoAgreementPages(zyPreUserId, activeActivity)
                })
            }.show("1")
        }
    }

    /**
     * Every caller of getPackageName on this application receives the name chosen by
     * SuyiPackageStrategy.
     */
    override fun getPackageName(): String {
        return SuyiPackageStrategy.getSuyiPackageName(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first so that instance() works for everything that follows, including the SDK
        // callbacks.
        instanceHolder = this

        WebViewUtils.setWebDataSuffixPath(this)

        /** 已经允许用户协议 ,初始化 **/
        if (DataUtils.isAgree(this)) {

            // Channel storage, AppUtils setup and SDK initialization run only when the agreement
            // is already accepted; otherwise they are skipped for this launch.
            DataUtils.setAppChannel(this, AppUtils.getAppChannel())

            AppUtils.init(this)

            initUserMajorSDK()
        }

        // Registered after SDK initialization, so activeActivity is set only by activity events
        // from this point on.
        initActivityLifecycleCallbacks(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs as soon as the base context is attached, before onCreate, so secondary dex files
        // are loaded before the rest of the app code runs.
        MultiDex.install(this)
    }

}
