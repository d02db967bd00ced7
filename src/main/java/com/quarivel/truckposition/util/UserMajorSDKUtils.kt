/*
 * Wraps the UserMajorSDK singleton for identity and vehicle authentication. init registers the app
 * with the SDK. isInit treats an empty stored ticket as not ready and runs init again, and
 * openTwoAgreementPages opens its pages only once that check passes. The start* launchers send an
 * auth statistic through CommonVm before the SDK page opens, and getVehicleInfo stores the plate
 * and page through DataUtils before it calls the SDK.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.data.dataClass.ZyAuthStatisticsRequest
import com.quarivel.truckposition.data.eventbus.DialogRecordEventBus
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK

object UserMajorSDKUtils {

    const val SUCCESS = "1001"

    fun init() {
        UserMajorSDK.getInstance().setOnline(true)
        UserMajorSDK.getInstance().init(MyApplication.instance(),
            "YOUR_APP_KEY",
            "YOUR_APP_SECRET",
            "货车定位")
        UserMajorSDK.getInstance().enableLog(false)
    }

    /**
     * This check has a side effect: with no stored ticket it calls init and returns false. A true
     * result depends only on the stored ticket, not on whether init has run.
     */
    fun isInit(context: Context): Boolean {
        if (DataUtils.getZjTicket(context).isEmpty()) {
            init()
            return false
        }
        return true
    }

    // 已实名认证时 zjAppUserId 不为空
    fun isRealNameAuth(context: Context): Boolean {
        return DataUtils.getZjAppUserId(context).isNotEmpty()
    }

    fun startVehicleAuthActivity(context: Context, commonVm: CommonVm, vno: String? = null) {
        startVehicleAuthActivity1(context, commonVm, vno)
    }

    /**
     * The plate is saved only when one is given, but the statistic request receives vno even when
     * it is null.
     */
    private fun startVehicleAuthActivity1(context: Context, commonVm: CommonVm, vno: String? = null) {
        //记录：用户跳转车辆认证
        if (vno != null) {
            DataUtils.setCheckVno(context, vno)
        }
        val zjAppUserId = DataUtils.getZjAppUserId(context)
        LogUtils.getInstance().e("UCenter#zjAppUserId == $zjAppUserId")
        commonVm.zyAuthStatistics(ZyAuthStatisticsRequest(4, vno))
        UserMajorSDK.getInstance().startVehicleAuthActivity(context, zjAppUserId)
    }

    /**
     * 跳转身份认证页面
     */
    fun startRealNameAuthActivity(context: Context, commonVm: CommonVm?) {
        startRealNameAuthActivity1(context, commonVm)
    }

    /**
     * 不带参调用
     */
    private fun startRealNameAuthActivity1(context: Context, commonVm: CommonVm?) {
        commonVm?.zyAuthStatistics(ZyAuthStatisticsRequest(1))
        UserMajorSDK.getInstance().startRealNameAuthActivity(context)
    }

    /**
     * 车辆信息回调返回
     */
    fun getVehicleInfo(context: Context, vno: String, queryPage: Int) {
        DataUtils.setCheckVno(context, vno)
        DataUtils.setQueryPage(context, queryPage)
        UserMajorSDK.getInstance().getVehicleInfo(DataUtils.getZjAppUserId(context), vno)
    }

    fun onOpenAgreementPage(activity: Activity, appUserId: String) {
        UserMajorSDK.getInstance().onOpenAgreementPage(activity, appUserId)
    }

    //跳转两个协议页面
    fun openTwoAgreementPages(appUserId: String, context: Context) {
        // The dialog event is posted before the init check, so it fires even when the pages end up
        // not opening.
        postEventBus(DialogRecordEventBus("3"))
        val isInit = isInit(context)
        if (isInit) {
            UserMajorSDK.getInstance().openTwoAgreementPages(appUserId, context)
        }
    }

}
