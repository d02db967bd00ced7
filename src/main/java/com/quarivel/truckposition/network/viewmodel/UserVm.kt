/*
 * Connects the user account screens to UserRepository. Each public method starts a coroutine in
 * viewModelScope, makes one repository call with its own arguments, and stores the returned
 * DataResponse in the MutableLiveData field paired with it. Screens read results by observing that
 * field, not from a return value. The holders are the only shared state, and every call builds a
 * fresh UserRepository. When calls overlap, results are written in the order they finish, so if
 * one method runs twice before the first call returns, observers keep whichever response was
 * assigned last.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.quarivel.truckposition.network.repository.UserRepository
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per endpoint. Most fields are var and the last four are val, so reassigning a
 * var field replaces the holder object, and observers attached to the earlier instance no longer
 * get results from its method.
 */
class UserVm: ViewModel() {
    // 加密手机号一键登录手机号
    var getLoginSpeedyPhoneData = MutableLiveData<DataResponse<String>>()
    // 一键登录
    var loginSpeedyData = MutableLiveData<DataResponse<UserInfoBean>>()
    // 忘记密码---发短信
    var forgotPasswordSendMessageData = MutableLiveData<DataResponse<String>>()
    // 发送验证码
    var sendAuthCodeData = MutableLiveData<DataResponse<SendAuthCodeResponse>>()
    // 登录
    var loginData = MutableLiveData<DataResponse<UserInfoBean>>()
    // 密码登录
    var pwdLoginData = MutableLiveData<DataResponse<UserInfoBean>>()
    // 退出登录
    var logoutData = MutableLiveData<DataResponse<String>>()
    // 忘记密码
    var forgotPasswordData = MutableLiveData<DataResponse<String>>()
    // 检查是否绑定手机号
    var checkIsBindPhoneData = MutableLiveData<DataResponse<UserInfoBean>>()
    // 微信绑定手机号
    var wechatBindPhoneData = MutableLiveData<DataResponse<UserInfoBean>>()
    // 获取用户信息
    var getUserInfoData = MutableLiveData<DataResponse<UserInfoBean>>()
    // 修改个人信息
    var editAccountInfoData = MutableLiveData<DataResponse<Any>>()
    // 选择企业登录
    var chooseEnterpriseLoginData = MutableLiveData<DataResponse<UserInfoBean>>()
    // 切换企业
    var switchEnterpriseData = MutableLiveData<DataResponse<Any>>()
    // 获取个人认证
    var getPersonalInfoData = MutableLiveData<DataResponse<GetPersonalInfoResponse>>()
    // 查询结果Banner
    var queryResultBannerData = MutableLiveData<DataResponse<QueryResultBannerResponse>>()
    // 人脸识别人像面认证
    var faceAuthData = MutableLiveData<DataResponse<FaceAuthResponse>>()
    // 人脸识别信息保存
    val saveSuccessData = MutableLiveData<DataResponse<SaveSuccessResponse>>()
    // 身份证上传图片OCR识别
    val idCardOcrData = MutableLiveData<DataResponse<IdCardOcrResponse>>()
    // 身份信息保存
    val idCardSaveSuccessData = MutableLiveData<DataResponse<SaveSuccessResponse>>()
    // 获取认证有效次数
    val getTimesRemainderData = MutableLiveData<DataResponse<GetTimesRemainderResponse>>()


    /**
     * Assigning .value is allowed because viewModelScope dispatches on the main thread. Clearing
     * the ViewModel cancels the scope, which stops a call still suspended there before it can
     * assign.
     */
    fun getLoginSpeedyPhone(requestBody: GetLoginSpeedyPhoneRequest) {
        viewModelScope.launch {
            getLoginSpeedyPhoneData.value = UserRepository().getLoginSpeedyPhone(requestBody)
        }
    }

    /**
     * Nothing here feeds the phone result from getLoginSpeedyPhone into this request, so the
     * caller has to build LoginSpeedyRequest from what it observed itself.
     */
    fun loginSpeedy(requestBody: LoginSpeedyRequest) {
        viewModelScope.launch {
            loginSpeedyData.value = UserRepository().loginSpeedy(requestBody)
        }
    }

    fun forgotPasswordSendMessage(requestBody: ForgotPasswordNewSendMessageRequest) {
        viewModelScope.launch {
            forgotPasswordSendMessageData.value = UserRepository().forgotPasswordSendMessage(requestBody)
        }
    }

    /**
     * LiveData replays its latest value to a new observer, so a screen that subscribes again sees
     * the previous send result before any new call finishes.
     */
    fun sendAuthCode(requestBody: SendAuthCodeRequest) {
        viewModelScope.launch {
            sendAuthCodeData.value = UserRepository().sendAuthCode(requestBody)
        }
    }

    /**
     * login, pwdLogin and chooseEnterpriseLogin all return a UserInfoBean but write to separate
     * holders, so a screen must observe the one that matches the method it called.
     */
    fun login(requestBody: LoginRequest) {
        viewModelScope.launch {
            loginData.value = UserRepository().login(requestBody)
        }
    }

    fun pwdLogin(requestBody: PwdLoginRequest) {
        viewModelScope.launch {
            pwdLoginData.value = UserRepository().pwdLogin(requestBody)
        }
    }

    /**
     * Takes no arguments and resets no other holder, so getUserInfoData and the login holders keep
     * their last values after this result arrives.
     */
    fun logout() {
        viewModelScope.launch {
            logoutData.value = UserRepository().logout()
        }
    }

    fun forgotPassword(requestBody: ForgotPasswordRequest) {
        viewModelScope.launch {
            forgotPasswordData.value = UserRepository().forgotPassword(requestBody)
        }
    }

    /**
     * Passes two plain strings in the order code, equipmentId. Because both are String, swapping
     * them at the call site still compiles.
     */
    fun checkIsBindPhone(code: String, equipmentId: String) {
        viewModelScope.launch {
            checkIsBindPhoneData.value = UserRepository().checkIsBindPhone(code, equipmentId)
        }
    }

    fun wechatBindPhone(requestBody: WechatBindPhoneRequest) {
        viewModelScope.launch {
            wechatBindPhoneData.value = UserRepository().wechatBindPhone(requestBody)
        }
    }

    /**
     * Each call overwrites getUserInfoData. A refresh after editAccountInfo or switchEnterprise
     * only happens if the caller triggers this method again.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            getUserInfoData.value = UserRepository().getUserInfo()
        }
    }

    /**
     * The result is typed Any, so observers have to check or cast the payload themselves.
     */
    fun editAccountInfo(requestBody: EditAccountInfoRequest) {
        viewModelScope.launch {
            editAccountInfoData.value = UserRepository().editAccountInfo(requestBody)
        }
    }

    fun chooseEnterpriseLogin(requestBody: ChooseEnterpriseLoginRequest) {
        viewModelScope.launch {
            chooseEnterpriseLoginData.value = UserRepository().chooseEnterpriseLogin(requestBody)
        }
    }

    /**
     * Like editAccountInfo, this publishes an untyped payload and refreshes nothing else in this
     * ViewModel.
     */
    fun switchEnterprise(requestBody: SwitchEnterpriseRequest) {
        viewModelScope.launch {
            switchEnterpriseData.value = UserRepository().switchEnterprise(requestBody)
        }
    }

    fun getPersonalInfo() {
        viewModelScope.launch {
            getPersonalInfoData.value = UserRepository().getPersonalInfo()
        }
    }

    /**
     * locationType defaults to null, so a call with only vno, such as queryResultBanner("x"),
     * passes null through to the repository.
     */
    fun queryResultBanner(vno: String, locationType: Int? = null) {
        viewModelScope.launch {
            queryResultBannerData.value = UserRepository().queryResultBanner(vno, locationType)
        }
    }

    /**
     * The face and ID steps each publish to their own holder, and this class enforces no order
     * between faceAuth and saveSuccess. The caller sequences them by reacting to each result.
     */
    fun faceAuth(requestBody: FaceAuthRequest) {
        viewModelScope.launch {
            faceAuthData.value = UserRepository().faceAuth(requestBody)
        }
    }

    fun saveSuccess(requestBody: SaveSuccessRequest) {
        viewModelScope.launch {
            saveSuccessData.value = UserRepository().saveSuccess(requestBody)
        }
    }

    /**
     * The OCR result is only published here. Any fields the caller reuses in idCardSaveSuccess
     * must be copied from idCardOcrData by the caller.
     */
    fun idCardOcr(requestBody: IdCardOcrRequest) {
        viewModelScope.launch {
            idCardOcrData.value = UserRepository().idCardOcr(requestBody)
        }
    }

    fun idCardSaveSuccess(requestBody: IdCardSaveSuccessRequest) {
        viewModelScope.launch {
            idCardSaveSuccessData.value = UserRepository().idCardSaveSuccess(requestBody)
        }
    }

    /**
     * Written independently of the face and ID calls, so the value shown is whatever was last
     * fetched, not one updated after each attempt.
     */
    fun getTimesRemainder() {
        viewModelScope.launch {
            getTimesRemainderData.value = UserRepository().getTimesRemainder()
        }
    }
}
