/*
 * Exposes the app's activity and reward endpoints to the UI, with one LiveData per endpoint. Each
 * public method launches a coroutine in viewModelScope, creates a new ActivityRepository, waits
 * for its result and stores it in the matching DataResponse holder, where observers pick it up.
 * The methods share no state beyond these holders, so they can be called in any order; a screen
 * observes a holder and then calls its method. Coroutines still running when the ViewModel is
 * cleared are cancelled, and their holders are then never updated.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.AddAgainSignInRequest
import com.quarivel.truckposition.data.dataClass.AddSignInRequest
import com.quarivel.truckposition.data.dataClass.AddSignInResponse
import com.quarivel.truckposition.data.dataClass.DailyLoginDetail
import com.quarivel.truckposition.data.dataClass.DailyLoginTakeRewardRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DoTaskRequest
import com.quarivel.truckposition.data.dataClass.GetHomeActivityStatusResponse
import com.quarivel.truckposition.data.dataClass.GoldModalHomeResponse
import com.quarivel.truckposition.data.dataClass.IntegralTaskResponse
import com.quarivel.truckposition.data.dataClass.MonthlySignRecordResponse
import com.quarivel.truckposition.data.dataClass.PrizeIdRequest
import com.quarivel.truckposition.data.dataClass.PrizeIdResponse
import com.quarivel.truckposition.data.dataClass.ReceiveIntegralResponse
import com.quarivel.truckposition.data.dataClass.ReceiveTreasureBoxRequest
import com.quarivel.truckposition.data.dataClass.ReceiveTreasureBoxResponse
import com.quarivel.truckposition.data.dataClass.SignInInfoResponse
import com.quarivel.truckposition.data.dataClass.TakeAdRewardModel
import com.quarivel.truckposition.data.dataClass.WelfareCenterResponse
import com.quarivel.truckposition.data.dataClass.WoolDetailResponse
import com.quarivel.truckposition.data.dataClass.WxPayRequest
import com.quarivel.truckposition.data.dataClass.WxPayResponse
import com.quarivel.truckposition.network.repository.ActivityRepository
import com.quarivel.truckposition.util.AppUtils
import kotlinx.coroutines.launch

/**
 * The holders are declared var, so assigning a new MutableLiveData to a field would leave
 * observers already attached to the old instance without updates; set values on the existing
 * holder rather than reassigning the field.
 */
class ActivityVm:ViewModel() {
    /**
     * LiveData keeps its last value, so an observer that attaches after a result has arrived
     * receives it at once, even if it came from an earlier call.
     */
    var getActivityStatusData=MutableLiveData<DataResponse<GetHomeActivityStatusResponse>>()
    var takeFirstQueryRewardData=MutableLiveData<DataResponse<Any>>()
    var takeDailyLoginRewardData=MutableLiveData<DataResponse<Any>>()
    var getDailyLoginDetailsData=MutableLiveData<DataResponse<DailyLoginDetail>>()
    var subscribeRemindData=MutableLiveData<DataResponse<Any>>()
    var takeAdRewardData=MutableLiveData<DataResponse<TakeAdRewardModel>>()
    var getSignInInfoData=MutableLiveData<DataResponse<SignInInfoResponse>>()
    var addSignInData=MutableLiveData<DataResponse<AddSignInResponse>>()
    /**
     * Sign-in again answers with a WxPayResponse, the same type that androidWxPayData carries.
     */
    var addAgainSignInData=MutableLiveData<DataResponse<WxPayResponse>>()
    /**
     * Holds only a Boolean for the order looked up by queryByOrderId.
     */
    var queryByOrderIdData=MutableLiveData<DataResponse<Boolean>>()
    var queryWelfareCenterData=MutableLiveData<DataResponse<WelfareCenterResponse>>()
    var integralTasksData=MutableLiveData<DataResponse<IntegralTaskResponse>>()
    var androidWxPayData=MutableLiveData<DataResponse<WxPayResponse>>()
    var takeRewardData=MutableLiveData<DataResponse<Any>>()
    var doTaskData=MutableLiveData<DataResponse<Any>>()
    var doTaskAndTakeRewardData=MutableLiveData<DataResponse<String>>()
    var woolDetailActivityData=MutableLiveData<DataResponse<WoolDetailResponse>>()
    var receiveIntegralData=MutableLiveData<DataResponse<ReceiveIntegralResponse>>()
    var receiveTreasureBoxData=MutableLiveData<DataResponse<ReceiveTreasureBoxResponse>>()
    var monthlySignRecordData=MutableLiveData<DataResponse<MonthlySignRecordResponse>>()
    var goldModalParticipateData=MutableLiveData<DataResponse<PrizeIdResponse>>()
    var getGoldMedalHomeData=MutableLiveData<DataResponse<GoldModalHomeResponse>>()

    /**
     * The app version code, read as a string through AppUtils, is passed to the repository on each
     * call.
     */
    fun getActivityStatus() { viewModelScope.launch {
        getActivityStatusData.value=ActivityRepository().getActivityStatus(AppUtils.getVersionCodeStr())
    } }

    /**
     * Setting value directly is allowed because viewModelScope runs on the main dispatcher; moving
     * this work to another dispatcher would require postValue instead.
     */
    fun takeFirstQueryReward() { viewModelScope.launch {
        takeFirstQueryRewardData.value=ActivityRepository().takeFirstQueryReward()
    } }

    fun takeDailyLoginReward(requestBody:DailyLoginTakeRewardRequest) { viewModelScope.launch {
        takeDailyLoginRewardData.value=ActivityRepository().takeDailyLoginReward(requestBody)
    } }

    fun getDailyLoginDetails() { viewModelScope.launch {
        getDailyLoginDetailsData.value=ActivityRepository().getDailyLoginDetails()
    } }

    fun subscribeRemind() { viewModelScope.launch {
        subscribeRemindData.value=ActivityRepository().subscribeRemind()
    } }

    fun takeAdReward() { viewModelScope.launch {
        takeAdRewardData.value=ActivityRepository().takeAdReward()
    } }

    /**
     * allowSingAgain defaults to true, so getSignInInfo() with no argument behaves like
     * getSignInInfo(true); the flag is passed to the repository unchanged.
     */
    fun getSignInInfo(allowSingAgain:Boolean=true) { viewModelScope.launch {
        getSignInInfoData.value=ActivityRepository().getSignInInfo(allowSingAgain)
    } }

    fun addSignIn(requestBody: AddSignInRequest) { viewModelScope.launch {
        addSignInData.value=ActivityRepository().addSignIn(requestBody)
    } }

    fun addAgainSignIn(requestBody: AddAgainSignInRequest) { viewModelScope.launch {
        addAgainSignInData.value=ActivityRepository().addAgainSignIn(requestBody)
    } }

    /**
     * Each call is launched on its own. Two lookups for different orderId values can overlap, and
     * the holder ends up with whichever finishes last, with no record of which order it belongs
     * to.
     */
    fun queryByOrderId(orderId:String) { viewModelScope.launch {
        queryByOrderIdData.value=ActivityRepository().queryByOrderId(orderId)
    } }

    fun queryWelfareCenter() { viewModelScope.launch {
        queryWelfareCenterData.value=ActivityRepository().queryWelfareCenter()
    } }

    fun integralTasks() { viewModelScope.launch {
        integralTasksData.value=ActivityRepository().integralTasks()
    } }

    /**
     * The result goes to androidWxPayData, separate from addAgainSignInData even though both carry
     * WxPayResponse, so observers of one never see the other's responses.
     */
    fun androidWxPay(requestBody: WxPayRequest) { viewModelScope.launch {
        androidWxPayData.value=ActivityRepository().androidWxPay(requestBody)
    } }

    fun takeReward(requestBody: DoTaskRequest) { viewModelScope.launch {
        takeRewardData.value=ActivityRepository().takeReward(requestBody)
    } }

    /**
     * doTask, takeReward and doTaskAndTakeReward take the same DoTaskRequest but write to three
     * separate holders. doTaskAndTakeReward is a single repository call whose result is a String,
     * not two chained calls made here.
     */
    fun doTask(requestBody: DoTaskRequest) { viewModelScope.launch {
        doTaskData.value=ActivityRepository().doTask(requestBody)
    } }

    fun doTaskAndTakeReward(requestBody: DoTaskRequest) { viewModelScope.launch {
        doTaskAndTakeRewardData.value=ActivityRepository().doTaskAndTakeReward(requestBody)
    } }

    fun woolDetailActivity() { viewModelScope.launch {
        woolDetailActivityData.value=ActivityRepository().woolDetailActivity()
    } }

    fun receiveIntegral() { viewModelScope.launch {
        receiveIntegralData.value=ActivityRepository().receiveIntegral()
    } }

    /**
     * The request body is passed through unmodified, and the response is stored in
     * receiveTreasureBoxData.
     */
    fun receiveTreasureBox(requestBody: ReceiveTreasureBoxRequest) { viewModelScope.launch {
        receiveTreasureBoxData.value=ActivityRepository().receiveTreasureBox(requestBody)
    } }

    fun monthlySignRecord() { viewModelScope.launch {
        monthlySignRecordData.value=ActivityRepository().monthlySignRecord()
    } }

    /**
     * The holder keeps the latest PrizeIdResponse until the next call replaces it.
     */
    fun goldModalParticipate(requestBody: PrizeIdRequest) { viewModelScope.launch {
        goldModalParticipateData.value=ActivityRepository().goldModalParticipate(requestBody)
    } }

    /**
     * Like every method here, this creates a fresh repository per call, and nothing is cached in
     * this class, so each call reaches the repository again.
     */
    fun getGoldMedalHome() { viewModelScope.launch {
        getGoldMedalHomeData.value=ActivityRepository().getGoldMedalHome()
    } }


}
