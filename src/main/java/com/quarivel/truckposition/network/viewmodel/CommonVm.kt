/*
 * Makes the app's common server requests for UI code and hands back each result as LiveData. Each
 * public method starts one coroutine in viewModelScope, creates a new CommonRepository or
 * NasRepository, waits for its DataResponse and stores it in the matching MutableLiveData field,
 * which screens observe. The fields are the only shared state, and the methods need no call order.
 * Calling a method again starts another coroutine, and whichever response finishes last stays in
 * the field. When the ViewModel is cleared, viewModelScope cancels pending coroutines, so their
 * responses are never stored.
 */
package com.quarivel.truckposition.network.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarivel.truckposition.data.dataClass.AddUvRequst
import com.quarivel.truckposition.data.dataClass.CheckNeedUpdateProtocolResponse
import com.quarivel.truckposition.data.dataClass.CheckVersionUpdateResponse
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.EditAdSwitchRequest
import com.quarivel.truckposition.data.dataClass.GetAdSwitchResponse
import com.quarivel.truckposition.data.dataClass.GetBannerInfoNewResponse
import com.quarivel.truckposition.data.dataClass.GetBannerInfoResponse
import com.quarivel.truckposition.data.dataClass.GetShareLinkResponse
import com.quarivel.truckposition.data.dataClass.GuideDialogResponse
import com.quarivel.truckposition.data.dataClass.HomeData
import com.quarivel.truckposition.data.dataClass.ListByTypeModel
import com.quarivel.truckposition.data.dataClass.MobileInfoRequest
import com.quarivel.truckposition.data.dataClass.PresentListResponse
import com.quarivel.truckposition.data.dataClass.ResolveResponse
import com.quarivel.truckposition.data.dataClass.SaveAppUserConcealProtocolRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SaveDialogRecordRequest
import com.quarivel.truckposition.data.dataClass.SaveOrUpdateZyUserRequest
import com.quarivel.truckposition.data.dataClass.SaveUserSwitch
import com.quarivel.truckposition.data.dataClass.ShareLocationCheckConsumeResponse
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareRequest
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareResponse
import com.quarivel.truckposition.data.dataClass.ShareSuccessResponse
import com.quarivel.truckposition.data.dataClass.UploadBean
import com.quarivel.truckposition.data.dataClass.ZyAuthStatisticsRequest
import com.quarivel.truckposition.network.repository.CommonRepository
import com.quarivel.truckposition.network.repository.NasRepository
import com.quarivel.truckposition.util.AppUtils

import java.io.File

import kotlinx.coroutines.launch

/**
 * Holds one LiveData per request instead of one shared stream, so an observer of a field sees only
 * that request's results. An observer attached after a response arrived still gets it, because
 * LiveData keeps its latest value and gives it to new active observers.
 */
class CommonVm : ViewModel() {

    /**
     * The fields are var, but observers stay bound to the instance they registered on. Results are
     * published only by setting .value on the existing instance, which is what reaches those
     * observers.
     */
    var checkVersionUpdateData = MutableLiveData<DataResponse<CheckVersionUpdateResponse>>()
    var getAdSwitchData = MutableLiveData<DataResponse<GetAdSwitchResponse>>()
    var editAdSwitchData = MutableLiveData<DataResponse<GetAdSwitchResponse>>()
    var nasData = MutableLiveData<DataResponse<String>>()
    var securityUploadData = MutableLiveData<DataResponse<List<UploadBean>>>()
    var getListByTypeData = MutableLiveData<DataResponse<ListByTypeModel>>()
    var vivoAdSwitchData = MutableLiveData<DataResponse<Boolean>>()
    var saveBuryPointData = MutableLiveData<DataResponse<Any>>()
    var mobileInfoData = MutableLiveData<DataResponse<Any>>()
    var zyAuthStatisticsData = MutableLiveData<DataResponse<Any>>()
    var saveOrUpdateZyUserData = MutableLiveData<DataResponse<Any>>()
    var ocrCurrentLimiterData = MutableLiveData<DataResponse<Any>>()
    var getBannerInfoData = MutableLiveData<DataResponse<GetBannerInfoResponse>>()
    var getBannerInfoNewData = MutableLiveData<DataResponse<GetBannerInfoNewResponse>>()
    var saveDialogRecordData = MutableLiveData<DataResponse<Any>>()
    /**
     * Carries a plain String, while the share fields further down carry GetShareLinkResponse.
     * shareLinkData and shareLinkData1 both hold results of the same repository method, called
     * with different arguments.
     */
    var getShareLinkData = MutableLiveData<DataResponse<String>>()
    var getSysTimeData = MutableLiveData<DataResponse<Long>>()
    var bindingRegistrationIdData = MutableLiveData<DataResponse<Any>>()
    var addUvData = MutableLiveData<DataResponse<Any>>()
    var saveUserSwitchData = MutableLiveData<DataResponse<Any>>()
    var checkNeedUpdateProtocolData = MutableLiveData<DataResponse<CheckNeedUpdateProtocolResponse>>()
    var saveAppUserConcealProtocolData = MutableLiveData<DataResponse<Any>>()
    var resolveData = MutableLiveData<DataResponse<ResolveResponse>>()
    var getFreeHelpShareLinkData = MutableLiveData<DataResponse<GetShareLinkResponse>>()
    var bigTurntableShareData = MutableLiveData<DataResponse<GetShareLinkResponse>>()
    var shareLinkData = MutableLiveData<DataResponse<GetShareLinkResponse>>()
    var shareLinkData1 = MutableLiveData<DataResponse<GetShareLinkResponse>>()
    var shareSuccessData = MutableLiveData<DataResponse<ShareSuccessResponse>>()
    var canReceiveData = MutableLiveData<DataResponse<Boolean>>()
    var takeRewardData = MutableLiveData<DataResponse<Any>>()
    var authSuccessPresentData = MutableLiveData<DataResponse<PresentListResponse>>()
    var shareLocationData = MutableLiveData<DataResponse<ShareLocationDoShareResponse>>()
    var checkConsumeData = MutableLiveData<DataResponse<ShareLocationCheckConsumeResponse>>()
    var guideDialogData = MutableLiveData<DataResponse<GuideDialogResponse>>()
    var getHomePageConfigData = MutableLiveData<DataResponse<HomeData>>()
    //检查版本更新信息
    fun checkVersionUpdate() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting .value here notifies
            // observers on the main thread. The version sent is the string
            // AppUtils.getVersionCodeStr() returns at the time of the call.
            checkVersionUpdateData.value =
                CommonRepository().checkVersionUpdate(AppUtils.getVersionCodeStr())
        }
    }

    /**
     * 获取广告开关
     */
    fun getAdSwitch(
        registerId: String
    ) {
        viewModelScope.launch {
            // Nothing in this class catches exceptions. A failed request reaches observers only if
            // the repository returns it as a DataResponse; if the call throws, this field keeps
            // its previous value.
            getAdSwitchData.value = CommonRepository().getAdSwitch(registerId)
        }
    }

    /**
     * 广告 开关
     */
    fun editAdSwitch(
        requestBody: EditAdSwitchRequest
    ) {
        viewModelScope.launch {
            editAdSwitchData.value = CommonRepository().editAdSwitch(requestBody)
        }
    }

    /**
     * nas上传文件
     */
    fun nas(
        type: String,
        file: File,
    ) {
        viewModelScope.launch {
            // Uses NasRepository instead of CommonRepository. The type string and File are passed
            // through unchanged, and the result is a single String response rather than a list.
            nasData.value = NasRepository().nas(type, file)
        }
    }

    /**
     * 安全上传文件
     */
    fun securityUpload(
        type: String,
        files :List<String>
    ) {
        viewModelScope.launch {
            // Takes file paths as strings, not File objects, and publishes a list of UploadBean.
            // If this is called twice before the first upload finishes, both coroutines run, and
            // the response that finishes later overwrites the earlier one.
            securityUploadData.value =     NasRepository().securityUpload( type, files)
        }
    }

    /**
     * 通过类型获取列表
     */
    fun getListByType(
        type: String
    ) {
        viewModelScope.launch {
            getListByTypeData.value = CommonRepository().getListByType(type)
        }
    }

    /**
     * 获取vivo广告开关
     */
    fun vivoAdSwitch() {
        viewModelScope.launch {
            vivoAdSwitchData.value = CommonRepository().vivoAdSwitch()
        }
    }

    /**
     * 保存用户行为
     */
    fun saveBuryPoint(
        requestBody: SaveBuryPointRequest
    ) {
        viewModelScope.launch {
            saveBuryPointData.value = CommonRepository().saveBuryPoint(requestBody)
        }
    }

    /**
     * 保存用户手机信息
     */
    fun mobileInfo(
        requestBody: MobileInfoRequest
    ) {
        viewModelScope.launch {
            mobileInfoData.value = CommonRepository().mobileInfo(requestBody)
        }
    }

    /**
     * 授权统计
     */
    fun zyAuthStatistics(
        requestBody: ZyAuthStatisticsRequest
    ) {
        viewModelScope.launch {
            zyAuthStatisticsData.value = CommonRepository().zyAuthStatistics(requestBody)
        }
    }

    /**
     * 保存或更新用户信息
     */
    fun saveOrUpdateZyUser(
        requestBody: SaveOrUpdateZyUserRequest
    ) {
        viewModelScope.launch {
            saveOrUpdateZyUserData.value = CommonRepository().saveOrUpdateZyUser(requestBody)
        }
    }

    /**
     * ocr限流
     */
    fun ocrCurrentLimiter() {
        viewModelScope.launch {
            ocrCurrentLimiterData.value = CommonRepository().ocrCurrentLimiter()
        }
    }

    /**
     * 获取banner信息
     */
    fun getBannerInfo() {
        viewModelScope.launch {
            getBannerInfoData.value = CommonRepository().getBannerInfo()
        }
    }

    /**
     * 获取banner信息(新)
     */
    fun getBannerInfoNew() {
        viewModelScope.launch {
            getBannerInfoNewData.value = CommonRepository().getBannerInfoNew()
        }
    }

    /**
     * 保存弹窗行为
     */
    fun saveDialogRecord(
        requestBody: SaveDialogRecordRequest
    ) {
        viewModelScope.launch {
            saveDialogRecordData.value = CommonRepository().saveDialogRecord(requestBody)
        }
    }

    /*
    获取分享链接
     */
    fun getShareLink() {
        viewModelScope.launch {
            getShareLinkData.value = CommonRepository().getShareLink()
        }
    }

    /**
     * 系统时间
     */
    fun getSysTime() {
        viewModelScope.launch {
            // The server time arrives as a Long inside DataResponse, and no conversion or
            // comparison with the device clock happens here.
            getSysTimeData.value = CommonRepository().getSysTime()
        }
    }

    /**
     * 绑定推送registrationId
     */
    fun bindingRegistrationId(registrationId: String) {
        viewModelScope.launch {
            bindingRegistrationIdData.value =
                CommonRepository().bindingRegistrationId(registrationId)
        }
    }

    /**
     * 调用热度上报
     */
    fun addUv() {
        viewModelScope.launch {
            // Builds a new AddUvRequst with no arguments on each call, so the request carries only
            // that class's default values.
            addUvData.value = CommonRepository().addUv(AddUvRequst())
        }
    }

    /**
     * 保存用户开关
     */
    fun saveUserSwitch(type: Int) {
        viewModelScope.launch {
            // Only type 2 maps to true. For example, saveUserSwitch(2) sends SaveUserSwitch(true),
            // while 0, 1 or any other value sends SaveUserSwitch(false).
            saveUserSwitchData.value = CommonRepository().saveUserSwitch(SaveUserSwitch(type ==2))
        }
    }

    /*
* 是否需要更新隐私协议
*/
    fun checkNeedUpdateProtocol() {
        viewModelScope.launch {
            // This check and saveAppUserConcealProtocol are separate requests. Nothing in this
            // class runs one after the other, so the caller decides whether to save after reading
            // checkNeedUpdateProtocolData.
            checkNeedUpdateProtocolData.value = CommonRepository().checkNeedUpdateProtocol()
        }
    }

    /**
     * 更新隐私协议
     */
    fun saveAppUserConcealProtocol(agreeDate :Long) {
        viewModelScope.launch {
            // Passes agreeDate into the request as given, with no conversion or range check.
            val request = SaveAppUserConcealProtocolRequest(
                agreeDate = agreeDate
            )
            saveAppUserConcealProtocolData.value = CommonRepository().saveAppUserConcealProtocol(request)
        }
    }

    /*
    解析内容
     */
    fun resolve(content :String) {
        viewModelScope.launch {
            resolveData.value = CommonRepository().resolve(content)
        }
    }

    //分享信息
    fun getFreeHelpShareLink() {
        viewModelScope.launch {
            getFreeHelpShareLinkData.value = CommonRepository().getFreeHelpShareLink()
        }
    }

    //分享信息
    fun bigTurntableShare() {
        viewModelScope.launch {
            bigTurntableShareData.value = CommonRepository().bigTurntableShare()
        }
    }

    //分享信息
    fun shareLink(shareType :Int , recordId : String? = null) {
        viewModelScope.launch {
            // recordId defaults to null, so shareLink(shareType) on its own sends no record id.
            // The result goes to shareLinkData, which shareLink1 never writes.
            shareLinkData.value = CommonRepository().shareLink(shareType,recordId)
        }
    }

    //分享信息
    fun shareLink1() {
        viewModelScope.launch {
            // Uses a fixed shareType of 3 with no record id and publishes to shareLinkData1. A
            // screen can fetch this link this way without triggering observers of shareLinkData.
            shareLinkData1.value = CommonRepository().shareLink(3,null)
        }
    }
    //分享成功
    fun shareSuccess(consumerId :String) {
        viewModelScope.launch {
            shareSuccessData.value = CommonRepository().shareSuccess(consumerId)
        }
    }

    //是否可以领取
    fun canReceive() {
        viewModelScope.launch {
            canReceiveData.value = CommonRepository().canReceive()
        }
    }

    //领取奖励
    fun takeReward() {
        viewModelScope.launch {
            takeRewardData.value = CommonRepository().takeReward()
        }
    }

    //认证成功礼品
    fun authSuccessPresent(authType :Int) {
        viewModelScope.launch {
            authSuccessPresentData.value = CommonRepository().authSuccessPresent(authType)
        }
    }

    //位置分享
    fun shareLocation(requestBody :ShareLocationDoShareRequest) {
        viewModelScope.launch {
            // shareLocation and checkConsume take the same ShareLocationDoShareRequest type but
            // publish to different fields. An observer of shareLocationData therefore never sees a
            // consume-check result.
            shareLocationData.value = CommonRepository().shareLocation(requestBody)
        }
    }

    //位置分享消费检查
    fun checkConsume(requestBody :ShareLocationDoShareRequest) {
        viewModelScope.launch {
            checkConsumeData.value = CommonRepository().checkConsume(requestBody)
        }
    }

    //引导
    fun guideDialog() {
        viewModelScope.launch {
            guideDialogData.value = CommonRepository().guideDialog()
        }
    }
    //首页信息
    fun getHomePageConfig(mContext: Context) {
        viewModelScope.launch {
            // this@CommonVm passes the ViewModel itself, because a bare this inside launch refers
            // to the CoroutineScope. The lambda holds mContext until the coroutine completes or
            // viewModelScope is cancelled.
            mContext.loadHomePageConfig(this@CommonVm)
        }
    }
}
