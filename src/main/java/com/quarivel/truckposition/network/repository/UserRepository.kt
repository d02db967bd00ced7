/*
 * Wraps each of its UserApi calls in a suspend method with the same name and parameters. The
 * caller's request object or arguments go to UserApi unchanged, and UserApi's DataResponse comes
 * back unchanged. Each repository creates one UserApi reference when it is constructed, and every
 * method shares it. No other state is kept, so the methods need no particular call order here. The
 * only work besides delegation is the catch branch, which turns a failure into a response value.
 */
package com.quarivel.truckposition.network.repository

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
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.UserApi

/**
 * Repository over UserApi. Every public method is a suspend call that never throws an Exception: a
 * failure is returned as DataResponse(e = e), so callers must inspect the response instead
 * of wrapping calls in try/catch.
 */
class UserRepository {

    /**
     * Built once at construction by calling RetrofitUtils.instance.init with UserApi's class, so
     * each new UserRepository makes its own init call. Every method below goes through this one
     * reference.
     */
    private var userApi = RetrofitUtils.instance.init(UserApi::class.java)

    /**
     * This shows the pattern every method follows. The try expression yields either UserApi's
     * response or, for any Exception subclass, a DataResponse built with only e named. A Throwable
     * that is not an Exception, such as an Error, still propagates.
     */
    suspend fun getLoginSpeedyPhone(requestBody: GetLoginSpeedyPhoneRequest): DataResponse<String> = try {
        userApi.getLoginSpeedyPhone(requestBody)
    } catch (e: Exception) {
        // The type argument is inferred from the declared return type, here DataResponse<String>,
        // so the failure value has the same type as a success.
        DataResponse(e = e)
    }

    /**
     * login, pwdLogin, checkIsBindPhone, wechatBindPhone and chooseEnterpriseLogin also return
     * DataResponse<UserInfoBean>, so one success handler can serve all of them.
     */
    suspend fun loginSpeedy(requestBody: LoginSpeedyRequest): DataResponse<UserInfoBean> = try {
        userApi.loginSpeedy(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun forgotPasswordSendMessage(requestBody: ForgotPasswordNewSendMessageRequest): DataResponse<String> = try {
        userApi.forgotPasswordSendMessage(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * Unlike forgotPasswordSendMessage, which yields DataResponse<String>, this returns a typed
     * SendAuthCodeResponse payload.
     */
    suspend fun sendAuthCode(requestBody: SendAuthCodeRequest): DataResponse<SendAuthCodeResponse> = try {
        userApi.sendAuthCode(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun login(requestBody: LoginRequest): DataResponse<UserInfoBean> = try {
        userApi.login(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun pwdLogin(requestBody: PwdLoginRequest): DataResponse<UserInfoBean> = try {
        userApi.pwdLogin(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * Takes no arguments, and no request body is built here.
     */
    suspend fun logout(): DataResponse<String> = try {
        userApi.logout()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun forgotPassword(requestBody: ForgotPasswordRequest): DataResponse<String> = try {
        userApi.forgotPassword(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * Both parameters are plain Strings passed by position, code first and then equipmentId.
     * Swapping them at a call site still compiles.
     */
    suspend fun checkIsBindPhone(code: String, equipmentId: String): DataResponse<UserInfoBean> = try {
        userApi.checkIsBindPhone(code, equipmentId)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun wechatBindPhone(requestBody: WechatBindPhoneRequest): DataResponse<UserInfoBean> = try {
        userApi.wechatBindPhone(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun getUserInfo(): DataResponse<UserInfoBean> = try {
        userApi.getUserInfo()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * DataResponse<Any> gives callers an untyped payload, so reading a field needs a cast.
     * switchEnterprise below works the same way.
     */
    suspend fun editAccountInfo(requestBody: EditAccountInfoRequest): DataResponse<Any> = try {
        userApi.editAccountInfo(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun chooseEnterpriseLogin(requestBody: ChooseEnterpriseLoginRequest): DataResponse<UserInfoBean> = try {
        userApi.chooseEnterpriseLogin(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun switchEnterprise(requestBody: SwitchEnterpriseRequest): DataResponse<Any> = try {
        userApi.switchEnterprise(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * getPersonalInfo and getUserInfo both take no arguments but return different payload types,
     * GetPersonalInfoResponse and UserInfoBean.
     */
    suspend fun getPersonalInfo(): DataResponse<GetPersonalInfoResponse> = try {
        userApi.getPersonalInfo()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * Either argument may be null and is forwarded as is; no default is substituted here.
     */
    suspend fun queryResultBanner(vno: String?, locationType: Int?): DataResponse<QueryResultBannerResponse> = try {
        userApi.queryResultBanner(vno, locationType)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun faceAuth(requestBody: FaceAuthRequest): DataResponse<FaceAuthResponse> = try {
        userApi.faceAuth(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * saveSuccess and idCardSaveSuccess both return SaveSuccessResponse, so one handler can read
     * either result.
     */
    suspend fun saveSuccess(requestBody: SaveSuccessRequest): DataResponse<SaveSuccessResponse> = try {
        userApi.saveSuccess(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun idCardOcr(requestBody: IdCardOcrRequest): DataResponse<IdCardOcrResponse> = try {
        userApi.idCardOcr(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    suspend fun idCardSaveSuccess(requestBody: IdCardSaveSuccessRequest): DataResponse<SaveSuccessResponse> = try {
        userApi.idCardSaveSuccess(requestBody)
    } catch (e: Exception) {
        DataResponse(e = e)
    }

    /**
     * Like every method here, this runs in the caller's coroutine context, because the class never
     * switches dispatcher itself.
     */
    suspend fun getTimesRemainder(): DataResponse<GetTimesRemainderResponse> = try {
        userApi.getTimesRemainder()
    } catch (e: Exception) {
        DataResponse(e = e)
    }

}
