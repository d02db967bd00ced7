/*
 * Wraps each suspend endpoint of CommonApi in a repository method, so callers get a DataResponse
 * back instead of an exception thrown out of the network layer. The class holds one CommonApi
 * proxy, built through RetrofitUtils when the repository is constructed. Every method sends its
 * arguments unchanged to the CommonApi method of the same name, except shareSuccess, which first
 * wraps its id in a request object. No method keeps state between calls, so no call order is
 * required by this class.
 */
package com.quarivel.truckposition.network.repository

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
import com.quarivel.truckposition.data.dataClass.ShareSuccessRequest
import com.quarivel.truckposition.data.dataClass.ShareSuccessResponse
import com.quarivel.truckposition.data.dataClass.ZyAuthStatisticsRequest
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.CommonApi

// Every call returns the API response, or a DataResponse carrying the exception on failure.
class CommonRepository {


    /**
     * Created once per repository instance, so all methods share this proxy. Each new
     * CommonRepository calls RetrofitUtils.instance.init again.
     */
    private var commonApi: CommonApi = RetrofitUtils.instance.init(CommonApi::class.java)

    /**
     * The catch covers any Exception thrown while the suspended call runs. That includes a
     * CancellationException raised when the caller's coroutine is cancelled, which is therefore
     * returned inside DataResponse rather than rethrown. Throwables that are not Exceptions, such
     * as Errors, are not caught and still propagate.
     */
    suspend fun checkVersionUpdate(currentVersion: String): DataResponse<CheckVersionUpdateResponse> =
        try { commonApi.checkVersionUpdate(currentVersion) } catch (e: Exception) { DataResponse(e = e) }


    /**
     * registerId is passed through as given; an empty string is not rejected here.
     */
    suspend fun getAdSwitch(registerId: String): DataResponse<GetAdSwitchResponse> =
        try { commonApi.getAdSwitch(registerId) } catch (e: Exception) { DataResponse(e = e) }


    /**
     * Shares getAdSwitch's response type, so one handler can process the replies of both calls.
     */
    suspend fun editAdSwitch(requestBody: EditAdSwitchRequest): DataResponse<GetAdSwitchResponse> =
        try { commonApi.editAdSwitch(requestBody) } catch (e: Exception) { DataResponse(e = e) }


    suspend fun getListByType(type: String): DataResponse<ListByTypeModel> =
        try { commonApi.getListByType(type) } catch (e: Exception) { DataResponse(e = e) }

    suspend fun vivoAdSwitch(): DataResponse<Boolean> =
        try { commonApi.vivoAdSwitch() } catch (e: Exception) { DataResponse(e = e) }

    /**
     * Typed DataResponse<Any>, so no body model is given here; callers can only rely on whether an
     * exception was captured.
     */
    suspend fun saveBuryPoint(requestBody: SaveBuryPointRequest): DataResponse<Any> = try {
        commonApi.saveBuryPoint(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun mobileInfo(requestBody: MobileInfoRequest): DataResponse<Any> = try {
        commonApi.mobileInfo(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun zyAuthStatistics(requestBody: ZyAuthStatisticsRequest): DataResponse<Any> = try {
        commonApi.zyAuthStatistics(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun saveOrUpdateZyUser(requestBody: SaveOrUpdateZyUserRequest): DataResponse<Any> = try {
        commonApi.saveOrUpdateZyUser(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun ocrCurrentLimiter(): DataResponse<Any> = try {
        commonApi.ocrCurrentLimiter()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * getBannerInfo and getBannerInfoNew are independent calls with different response models;
     * neither falls back to the other.
     */
    suspend fun getBannerInfo(): DataResponse<GetBannerInfoResponse> = try {
        commonApi.getBannerInfo()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun getBannerInfoNew(): DataResponse<GetBannerInfoNewResponse> = try {
        commonApi.getBannerInfoNew()
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun saveDialogRecord(requestBody: SaveDialogRecordRequest): DataResponse<Any> = try {
        commonApi.saveDialogRecord(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    /**
     * Unlike getFreeHelpShareLink, bigTurntableShare and shareLink, this returns the link as a
     * plain String rather than as GetShareLinkResponse.
     */
    suspend fun getShareLink(): DataResponse<String> = try {
        commonApi.getShareLink()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun getSysTime(): DataResponse<Long> = try {
        commonApi.getSysTime()
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    /**
     * The id is forwarded unchanged, so any check that it is non-empty must happen before this
     * call.
     */
    suspend fun bindingRegistrationId(registrationId: String): DataResponse<Any> = try {
        commonApi.bindingRegistrationId(registrationId)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun addUv(requestBody: AddUvRequst): DataResponse<Any> = try {
        commonApi.addUv(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun saveUserSwitch(requestBody: SaveUserSwitch): DataResponse<Any> = try {
        commonApi.saveUserSwitch(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun checkNeedUpdateProtocol(): DataResponse<CheckNeedUpdateProtocolResponse> = try {
        commonApi.checkNeedUpdateProtocol()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * The try sits on its own line only because the signature is long; the behaviour matches the
     * other wrappers.
     */
    suspend fun saveAppUserConcealProtocol(requestBody: SaveAppUserConcealProtocolRequest): DataResponse<Any> =
        try {
            commonApi.saveAppUserConcealProtocol(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }


    /**
     * content is sent as a single String argument; parsing of the result is left to
     * ResolveResponse.
     */
    suspend fun resolve(content: String): DataResponse<ResolveResponse> = try {
        commonApi.resolve(content)
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun getFreeHelpShareLink(): DataResponse<GetShareLinkResponse> = try {
        commonApi.getFreeHelpShareLink()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun bigTurntableShare(): DataResponse<GetShareLinkResponse> = try {
        commonApi.bigTurntableShare()
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    /**
     * recordId may be null and is forwarded as null. How a null parameter reaches the server is
     * decided by the Retrofit annotations on CommonApi.shareLink.
     */
    suspend fun shareLink(shareType: Int, recordId: String?): DataResponse<GetShareLinkResponse> = try {
        commonApi.shareLink(shareType, recordId)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * The only method that builds its own request body: consumerId is wrapped in
     * ShareSuccessRequest, so callers never construct that class. Because the construction sits
     * inside the try, an exception thrown there is also returned in DataResponse.
     */
    suspend fun shareSuccess(consumerId: String): DataResponse<ShareSuccessResponse> = try {
        commonApi.shareSuccess(ShareSuccessRequest(consumerId))
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    suspend fun canReceive(): DataResponse<Boolean> = try {
        commonApi.canReceive()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * takeReward does not consult canReceive, so any eligibility check before taking a reward must
     * be made by the caller.
     */
    suspend fun takeReward(): DataResponse<Any> = try {
        commonApi.takeReward()
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    /**
     * authType is an Int passed straight through; no range check happens here.
     */
    suspend fun authSuccessPresent(authType: Int): DataResponse<PresentListResponse> = try {
        commonApi.authSuccessPresent(authType)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * shareLocation and checkConsume take the same request type, so one
     * ShareLocationDoShareRequest can serve both calls. The order of the two calls is left to
     * callers.
     */
    suspend fun shareLocation(requestBody: ShareLocationDoShareRequest): DataResponse<ShareLocationDoShareResponse> = try {
        commonApi.shareLocation(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun checkConsume(requestBody: ShareLocationDoShareRequest): DataResponse<ShareLocationCheckConsumeResponse> = try {
        commonApi.checkConsume(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun guideDialog(): DataResponse<GuideDialogResponse> = try {
        commonApi.guideDialog()
    } catch (e: Exception) {
        DataResponse(e = e)
    }


    /**
     * Both home-page methods return HomeData but call separate CommonApi methods. Nothing here
     * retries or falls back from one to the other, so the caller picks which endpoint to use.
     */
    suspend fun getHomePageConfig(): DataResponse<HomeData> = try {
        commonApi.getHomePageConfig()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun getHomePageConfig1(): DataResponse<HomeData> = try {
        commonApi.getHomePageConfig1()
    } catch (e: Exception) {
        DataResponse(e = e)
    }


}
