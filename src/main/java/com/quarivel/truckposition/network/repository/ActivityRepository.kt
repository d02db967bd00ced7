/*
 * Gives coroutines one suspend entry point for the server's activity features: home activity
 * status, sign-in and repeat sign-in, daily login and ad rewards, task centre, points, treasure
 * boxes, the gold medal activity and WeChat payment orders. A single ActivityApi proxy is taken
 * from RetrofitUtils when the repository is created and kept in a field. Every method hands its
 * arguments to that proxy unchanged and returns the proxy's DataResponse. The repository keeps no
 * other state, so it requires no particular call order; any ordering rules belong to the server.
 */
package com.quarivel.truckposition.network.repository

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
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.ActivityApi

/**
 * Every method wraps one ActivityApi call and turns any thrown Exception into DataResponse(e =
 * e), so callers get a result object for network and parsing failures instead of a throw. New
 * methods should keep this pattern.
 */
class ActivityRepository {

    /**
     * Built once, when the repository is constructed, so every call made through one instance goes
     * through the same proxy object.
     */
    private var activityApi = RetrofitUtils.instance.init(ActivityApi::class.java)


    /**
     * 获取首页活动状态
     */
    suspend fun getActivityStatus(version: String): DataResponse<GetHomeActivityStatusResponse> =
        try {
            // A response the server sends back, including one that reports a business-level
            // failure, is returned exactly as received. Only a thrown exception reaches the catch
            // branch below.
            activityApi.getActivityStatus(version)
        } catch (e: Exception) {
            // Only the exception is passed to DataResponse. Every other field keeps the
            // constructor's default value, so nothing from a partial response survives a failure.
            DataResponse(e = e)
        }


    /**
     * 领取首次查询奖励
     */
    suspend fun takeFirstQueryReward(): DataResponse<Any> =
        try {
            // Takes no arguments. Whether this reward can be claimed, and how many times, is
            // decided by the server and not checked here.
            activityApi.takeFirstQueryReward()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 领取每日登录奖励
     */
    suspend fun takeDailyLoginReward(
        requestBody: DailyLoginTakeRewardRequest
    ): DataResponse<Any> =
        try {
            // The request body is forwarded as given. This layer does not inspect or fill in any
            // of its fields.
            activityApi.takeDailyLoginReward(
                requestBody
            )
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 获取每日登录详情
     */
    suspend fun getDailyLoginDetails(): DataResponse<DailyLoginDetail> =
        try {
            // Read-only query; calling it again simply repeats the request.
            activityApi.getDailyLoginDetails()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 订阅提醒
     */
    suspend fun subscribeRemind(): DataResponse<Any> =
        try {
            activityApi.subscribeRemind()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 领取广告奖励
     */
    suspend fun takeAdReward(): DataResponse<TakeAdRewardModel> =
        try {
            // The result is typed as TakeAdRewardModel rather than a response class, unlike most
            // of the neighbouring calls.
            activityApi.takeAdReward()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 获取签到信息
     */
    suspend fun getSignInInfo(allowSingAgain: Boolean): DataResponse<SignInInfoResponse> =
        try {
            // The flag keeps its spelling and is passed straight through as the single argument of
            // the API call.
            activityApi.getSignInInfo(allowSingAgain)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 签到
     */
    suspend fun addSignIn(requestBody: AddSignInRequest): DataResponse<AddSignInResponse> =
        try {
            activityApi.addSignIn(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 再次签到
     */
    suspend fun addAgainSignIn(requestBody: AddAgainSignInRequest): DataResponse<WxPayResponse> =
        try {
            // A repeat sign-in returns a WxPayResponse, the same type that androidWxPay returns. A
            // caller can therefore handle both payment-style results with one code path.
            activityApi.addAgainSignIn(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 根据订单号查询
     */
    suspend fun queryByOrderId(orderId: String): DataResponse<Boolean> =
        try {
            // The order ID string is sent unchanged; an empty or unknown ID is left for the server
            // to reject.
            activityApi.queryByOrderId(orderId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 福利中心
     */
    suspend fun queryWelfareCenter(): DataResponse<WelfareCenterResponse> =
        try {
            activityApi.queryWelfareCenter()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 积分任务
     */
    suspend fun integralTasks(): DataResponse<IntegralTaskResponse> =
        try {
            activityApi.integralTasks()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 安卓微信支付
     */
    suspend fun androidWxPay(requestBody: WxPayRequest): DataResponse<WxPayResponse> =
        try {
            // If the call throws, no payment data is returned, only the wrapped exception.
            activityApi.androidWxPay(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 任务中心：领取奖励
     */
    suspend fun takeReward(requestBody: DoTaskRequest): DataResponse<Any> =
        try {
            // takeReward, doTask and doTaskAndTakeReward all take a DoTaskRequest. The first two
            // return an untyped Any payload.
            activityApi.takeReward(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 任务中心：去完成
     */
    suspend fun doTask(requestBody: DoTaskRequest): DataResponse<Any> =
        try {
            activityApi.doTask(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 任务中心：去完成并领取奖励
     */
    suspend fun doTaskAndTakeReward(requestBody: DoTaskRequest): DataResponse<String> =
        try {
            // The combined call is a single request, and its payload is typed as String rather
            // than Any.
            activityApi.doTaskAndTakeReward(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 羊毛局详情
     */
    suspend fun woolDetailActivity(): DataResponse<WoolDetailResponse> =
        try {
            activityApi.woolDetailActivity()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 领取积分
     */
    suspend fun receiveIntegral(): DataResponse<ReceiveIntegralResponse> =
        try {
            // No request body is sent; the server decides which points are credited.
            activityApi.receiveIntegral()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 领取宝箱
     */
    suspend fun receiveTreasureBox(requestBody: ReceiveTreasureBoxRequest): DataResponse<ReceiveTreasureBoxResponse> =
        try {
            // Forwards the treasure box request and returns the typed ReceiveTreasureBoxResponse.
            activityApi.receiveTreasureBox(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 查看月度签到记录信息
     */
    suspend fun monthlySignRecord(): DataResponse<MonthlySignRecordResponse> =
        try {
            activityApi.monthlySignRecord()
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 金牌活动参与
     */
    suspend fun goldModalParticipate(requestBody: PrizeIdRequest): DataResponse<PrizeIdResponse> =
        try {
            // Participation is identified by the PrizeIdRequest body, and the reply comes back as
            // a PrizeIdResponse.
            activityApi.goldModalParticipate(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }

    /**
     * 金牌活动查询
     */
    suspend fun getGoldMedalHome(): DataResponse<GoldModalHomeResponse> =
        try {
            // The last wrapper. It reads the gold medal home data that goldModalParticipate acts
            // on, and it follows the same pattern.
            activityApi.getGoldMedalHome()
        } catch (e: Exception) {
            DataResponse(e = e)
        }


}
