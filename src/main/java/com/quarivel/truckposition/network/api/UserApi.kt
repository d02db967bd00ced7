package com.quarivel.truckposition.network.api

import com.quarivel.truckposition.data.dataClass.ChooseEnterpriseLoginRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.EditAccountInfoRequest
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.FaceAuthResponse
import com.quarivel.truckposition.data.dataClass.ForgotPasswordNewSendMessageRequest
import com.quarivel.truckposition.data.dataClass.ForgotPasswordRequest
import com.quarivel.truckposition.data.dataClass.GetLoginSpeedyPhoneRequest
import com.quarivel.truckposition.data.dataClass.GetPersonalInfoResponse
import com.quarivel.truckposition.data.dataClass.GetTimesRemainderResponse
import com.quarivel.truckposition.data.dataClass.IdCardOcrRequest
import com.quarivel.truckposition.data.dataClass.IdCardOcrResponse
import com.quarivel.truckposition.data.dataClass.IdCardSaveSuccessRequest
import com.quarivel.truckposition.data.dataClass.LoginRequest
import com.quarivel.truckposition.data.dataClass.LoginSpeedyRequest
import com.quarivel.truckposition.data.dataClass.PwdLoginRequest
import com.quarivel.truckposition.data.dataClass.QueryResultBannerResponse
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessResponse
import com.quarivel.truckposition.data.dataClass.SendAuthCodeRequest
import com.quarivel.truckposition.data.dataClass.SendAuthCodeResponse
import com.quarivel.truckposition.data.dataClass.SwitchEnterpriseRequest
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.data.dataClass.WechatBindPhoneRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户相关API接口
 */
interface UserApi {
    /**
     * 密码登录
     */
    @POST("trucknew/api/pass/user/android/pwdLogin")
    suspend fun pwdLogin(@Body requestBody: PwdLoginRequest): DataResponse<UserInfoBean>

    /**
     * 短信登录
     */
    @POST("trucknew/api/pass/user/android/login")
    suspend fun login(@Body requestBody: LoginRequest): DataResponse<UserInfoBean>

    /**
     * 获取验证码
     */
    @POST("trucknew/api/pass/user/android/sendAuthCode")
    suspend fun sendAuthCode(@Body requestBody: SendAuthCodeRequest): DataResponse<SendAuthCodeResponse>

    /**
     * 忘记密码发送短信
     */
    @POST("trucknew/api/user/app/forgotPasswordSendMessage")
    suspend fun forgotPasswordSendMessage(@Body requestBody: ForgotPasswordNewSendMessageRequest): DataResponse<String>

    /**
     * 忘记密码修改
     */
    @POST("trucknew/api/pass/user/app/forgotPasswordNew")
    suspend fun forgotPassword(@Body requestBody: ForgotPasswordRequest): DataResponse<String>

    /**
     * 极速登录
     */
    @POST("trucknew/api/pass/user/android/loginSpeedy")
    suspend fun loginSpeedy(@Body requestBody: LoginSpeedyRequest): DataResponse<UserInfoBean>

    /**
     * 选择入驻的企业登录
     */
    @POST("trucknew/api/pass/user/android/chooseEnterpriseLogin")
    suspend fun chooseEnterpriseLogin(@Body requestBody: ChooseEnterpriseLoginRequest): DataResponse<UserInfoBean>

    /**
     * 微信绑定手机号
     */
    @POST("trucknew/api/pass/user/android/wechatBindPhone")
    suspend fun wechatBindPhone(@Body requestBody: WechatBindPhoneRequest): DataResponse<UserInfoBean>

    /**
     * 获取极速登录手机号
     */
    @POST("trucknew/api/user/android/getLoginSpeedyPhone")
    suspend fun getLoginSpeedyPhone(@Body requestBody: GetLoginSpeedyPhoneRequest): DataResponse<String>

    /**
     * 判断用户是否绑定手机号
     */
    @GET("trucknew/api/pass/user/android/checkIsBindPhone")
    suspend fun checkIsBindPhone(
        @Query("code") code: String,
        @Query("equipmentId") equipmentId: String
    ): DataResponse<UserInfoBean>

    /**
     * 登出
     */
    @GET("trucknew/api/userLogout/android")
    suspend fun logout(): DataResponse<String>

    /**
     * 获取账号信息
     */
    @GET("trucknew/api/login/user/getUserInfo")
    suspend fun getUserInfo(): DataResponse<UserInfoBean>

    /**
     * 获取个人信息
     */
    @GET("trucknew/api/conclusion/getPersonalInfoNew")
    suspend fun getPersonalInfo(): DataResponse<GetPersonalInfoResponse>

    /**
     * 编辑账户信息
     */
    @POST("trucknew/adapter/user/editUserInfo")
    suspend fun editAccountInfo(@Body requestBody: EditAccountInfoRequest): DataResponse<Any>

    /**
     * 切换企业
     */
    @POST("trucknew/api/login/user/switchEnterprise")
    suspend fun switchEnterprise(@Body requestBody: SwitchEnterpriseRequest): DataResponse<Any>

    /**
     * 身份证OCR识别
     */
    @POST("sonny-vehicle-central/faceAuth/idCardOcr")
    suspend fun idCardOcr(@Body requestBody: IdCardOcrRequest): DataResponse<IdCardOcrResponse>

    /**
     * 身份证保存成功信息
     */
    @POST("sonny-vehicle-central/faceAuth/idCard/saveSuccess")
    suspend fun idCardSaveSuccess(@Body requestBody: IdCardSaveSuccessRequest): DataResponse<SaveSuccessResponse>

    /**
     * 获取剩余次数
     */
    @GET("sonny-vehicle-central/faceAuth/getTimesRemainder")
    suspend fun getTimesRemainder(): DataResponse<GetTimesRemainderResponse>

    /**
     * 人脸认证
     */
    @POST("sonny-vehicle-central/faceAuth/toAuth")
    suspend fun faceAuth(@Body requestBody: FaceAuthRequest): DataResponse<FaceAuthResponse>

    /**
     * 保存人脸认证成功信息
     */
    @POST("sonny-vehicle-central/faceAuth/saveSuccess")
    suspend fun saveSuccess(@Body requestBody: SaveSuccessRequest): DataResponse<SaveSuccessResponse>

    /**
     * 查询banner
     */
    @GET("trucknew/activity/firstRecharge/queryResultBanner")
    suspend fun queryResultBanner(
        @Query("vno") vno: String?,
        @Query("locationType") locationType: Int?
    ): DataResponse<QueryResultBannerResponse>
}
