/*
 * Declares the shared app calls as Retrofit suspend functions. They cover server time, device and
 * push registration, protocol and version checks, banners and home configuration, ad and push
 * switches, file uploads, event and statistics reporting, reward and share-link activities, and
 * location-sharing checks. The path prefix differs by backend area, and every path is resolved
 * against the base URL of the Retrofit instance that creates the interface. Every result is
 * wrapped in DataResponse, using DataResponse<Any> where no typed payload is read. The interface
 * itself keeps no state.
 */
package com.quarivel.truckposition.network.api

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
import com.quarivel.truckposition.data.dataClass.UploadBean
import com.quarivel.truckposition.data.dataClass.ZyAuthStatisticsRequest

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Paths begin with several prefixes: trucknew/api, trucknew/activity, trucknew/push,
 * whale-nas-manager-server and sonny-vehicle-central. One instance of this interface resolves all
 * of them against a single base URL.
 */
interface CommonApi {

    /**
     * 获取服务器系统当前时间
     */
    @GET("trucknew/api/pass/common/time")
    suspend fun getSysTime(
    ): DataResponse<Long>

    @POST("trucknew/api/pass/add/mobileInfo")
    suspend fun mobileInfo(
        @Body requestBody: MobileInfoRequest
    ): DataResponse<Any>

    /**
     * Sent as a GET with registrationId in the query string. The parameter is non-null, so the key
     * is always present.
     */
    @GET("trucknew/api/auroraPush/bindingRegistrationId")
    suspend fun bindingRegistrationId(
        @Query("registrationId")
                           registrationId: String
    ): DataResponse<Any>

    //==================================升级协议====================================================
    @GET("trucknew/api/protocol/checkNeedUpdateProtocol")
    suspend fun checkNeedUpdateProtocol(
    ): DataResponse<CheckNeedUpdateProtocolResponse>

    /**
     * Posts a SaveAppUserConcealProtocolRequest body and returns no typed payload. It belongs to
     * the protocol group that starts with checkNeedUpdateProtocol.
     */
    @POST("trucknew/api/protocol/saveAppUserConcealProtocol")
    suspend fun saveAppUserConcealProtocol(
        @Body requestBody: SaveAppUserConcealProtocolRequest
    ): DataResponse<Any>

    /**
     * Uses the common/banner path and GetBannerInfoNewResponse. getBannerInfo below uses
     * banner/getBannerInfo and GetBannerInfoResponse, so the two are separate endpoints with
     * separate response types.
     */
    @GET("trucknew/api/common/banner/getInfo")
    suspend fun getBannerInfoNew(
    ): DataResponse<GetBannerInfoNewResponse>

    @GET("trucknew/api/user/android/checkVersionUpdate")
    suspend fun checkVersionUpdate(
                        @Query("currentVersion")currentVersion: String
    ): DataResponse<CheckVersionUpdateResponse>


    @GET("trucknew/api/pass/user/android/vivoAdSwitch")
    suspend fun vivoAdSwitch(
    ): DataResponse<Boolean>


    /**
     * Returns the same GetAdSwitchResponse as getAdSwitch, so the switch state after the edit is
     * available without a second request.
     */
    @POST("trucknew/api/advertisement/editAdSwitch")
    suspend fun editAdSwitch(
        @Body requestBody: EditAdSwitchRequest
    ):  DataResponse<GetAdSwitchResponse>

    @GET("trucknew/api/advertisement/getAdSwitch")
    suspend fun getAdSwitch(
        @Query("registerId") registerId: String
    ): DataResponse<GetAdSwitchResponse>

    @POST("trucknew/api/zyAuth/saveOrUpdateZyUser")
    suspend fun saveOrUpdateZyUser(
        @Body requestBody: SaveOrUpdateZyUserRequest
    ): DataResponse<Any>

    @Multipart
    @POST("whale-nas-manager-server/whale/upload/v1")
    suspend fun nas(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): DataResponse<String>
    /**
     * Uses the same multipart scheme as nas, with type and relevanceId sent as named parts
     * alongside the map. Every value must already be a RequestBody, so callers wrap plain text
     * themselves. The whole batch returns one list of UploadBean.
     */
    @Multipart
    @POST("whale-nas-manager-server/whale/upload/multi/security/v1")
    suspend fun securityUpload(
        @Part("type") type: RequestBody,
        @Part("relevanceId")  relevanceId: RequestBody,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): DataResponse<List<UploadBean>>

    @POST("trucknew/api/user/dialog/saveDialogRecord")
    suspend fun saveDialogRecord(
        @Body requestBody: SaveDialogRecordRequest
    ): DataResponse<Any>

    @GET("trucknew/api/user/dialog/authSuccessPresent")
    suspend fun authSuccessPresent(@Query("authType") authType: Int)
            : DataResponse<PresentListResponse>


    /**
     * 获取banner图
     */
    @GET("trucknew/api/banner/getBannerInfo")
    suspend fun getBannerInfo(
    ): DataResponse<GetBannerInfoResponse>



    @POST("trucknew/api/zyAuth/zyAuthStatistics")
    suspend fun zyAuthStatistics(@Body requestBody: ZyAuthStatisticsRequest):DataResponse<Any>

    /**
     * A parameterless GET whose payload is typed as Any, so callers act on the DataResponse
     * wrapper alone.
     */
    @GET("trucknew/api/zyAuth/ocrCurrentLimiter")
    suspend fun ocrCurrentLimiter():DataResponse<Any>


    /**
     * Returns the same HomeData as getHomePageConfig below, but under the pass segment of the
     * path. Both endpoints are declared, and callers choose between them.
     */
    @GET("trucknew/api/pass/common/homepage/getConfig")
    suspend fun getHomePageConfig1( ):DataResponse<HomeData>

    @GET("trucknew/api/common/homepage/getConfig")
    suspend fun getHomePageConfig( ):DataResponse<HomeData>


    /**
     * Returns a Boolean. takeReward further down is the matching POST, and it sends no body.
     */
    @GET("trucknew/api/newUser/addVip/canReceive")
    suspend fun canReceive( ):DataResponse<Boolean>


    @GET("trucknew/api/pass/dictionaries/getListByType")
    suspend fun getListByType(
        @Query("type") type: String
    ) : DataResponse<ListByTypeModel>

    @GET("trucknew/activity/activity/freeHelp/getShareLink")
    suspend fun getFreeHelpShareLink(
    ) : DataResponse<GetShareLinkResponse>

    /**
     * recordId is nullable and is left out of the URL when null. shareType is always sent.
     */
    @GET("trucknew/activity/commonShare/getShareLink")
    suspend fun shareLink(
        @Query("shareType") shareType: Int,
        @Query("recordId") recordId: String?
    ) : DataResponse<GetShareLinkResponse>

    @POST("trucknew/activity/activity/sharePolitely/shareSuccess")
    suspend fun shareSuccess(
        @Body requestBody: ShareSuccessRequest
        ) : DataResponse<ShareSuccessResponse>

    /**
     * Retrofit URL-encodes content as a query value, so free text can be passed without escaping
     * it first.
     */
    @GET("trucknew/activity/password/sharing/resolve")
            suspend fun resolve(
                @Query("content") content: String
            ) : DataResponse<ResolveResponse>

    //===========================================活动中心====================================================
    @GET("trucknew/activity/bigTurntable/share")
    suspend fun bigTurntableShare(
    ) : DataResponse<GetShareLinkResponse>

    /**
     * Returns a bare String, unlike the other share-link calls, which return GetShareLinkResponse.
     */
    @GET("trucknew/activity/playTicket/getShareLink")
    suspend fun getShareLink(
    ) : DataResponse<String>

    @POST("trucknew/api/newUser/addVip/takeReward")
    suspend fun takeReward(
    ) : DataResponse<Any>

    //==================================推送开关 ====================================================
    @POST("trucknew/push/JPush/saveUserSwitch")
    suspend fun saveUserSwitch(
        @Body requestBody: SaveUserSwitch
    ): DataResponse<Any>

    //==================================上报数据 ====================================================
    @POST("trucknew/api/buryPoint/save")
    suspend fun saveBuryPoint(
        @Body requestBody: SaveBuryPointRequest
    ): DataResponse<Any>
    //==================================统计pv uv ====================================================
    @POST("trucknew/api/mobile/statistics/add/uv")
    suspend fun addUv(
        @Body requestBody: AddUvRequst
    ): DataResponse<Any>
    /**
     * Sits under the sonny-vehicle-central prefix, like the two location-sharing calls after it.
     * checkConsume and shareLocation post the same ShareLocationDoShareRequest type but return
     * different response types.
     */
    @GET("sonny-vehicle-central/riskEval/guideDialog")
    suspend fun guideDialog(
    ): DataResponse<GuideDialogResponse>
    //==================================分享信息 ====================================================
    //享卸点
    /**
     * 接口描述：车主点击享卸货时，检测是否有次数
     * 请求方式：POST
     */
    @POST("sonny-vehicle-central/shareLocation/checkConsume")
    suspend fun checkConsume(
        @Body requestBody: ShareLocationDoShareRequest
    )  : DataResponse<ShareLocationCheckConsumeResponse>

    /**
     * 接口描述：体验卡留点
     * 请求方式：POST
     */
    @POST("sonny-vehicle-central/shareLocation/doShare")
    suspend fun shareLocation(
        @Body requestBody: ShareLocationDoShareRequest
    )  : DataResponse<ShareLocationDoShareResponse>

}
