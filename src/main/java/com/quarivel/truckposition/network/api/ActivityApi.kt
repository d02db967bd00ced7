package com.quarivel.truckposition.network.api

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 活动相关的接口
 *
 */
interface ActivityApi {

    //领取积分及礼盒开启
    @POST("trucknew/activity/activity/wool/receiveTreasureBox")
    suspend fun receiveTreasureBox(@Body requestBody: ReceiveTreasureBoxRequest): DataResponse<ReceiveTreasureBoxResponse>

    //首页活动入口状态
    @GET("trucknew/activity/activity/v2/getActivityStatus")
    suspend fun getActivityStatus(@Query("version") version: String): DataResponse<GetHomeActivityStatusResponse>

    //获取签到详情
    @GET("trucknew/activity/signIn/monthlySignRecord")
    suspend fun monthlySignRecord(): DataResponse<MonthlySignRecordResponse>

    //羊毛详情
    @GET("trucknew/activity/activity/wool/detail")
    suspend fun woolDetailActivity(): DataResponse<WoolDetailResponse>

    //领取积分
    @POST("trucknew/activity/activity/wool/receiveIntegral")
    suspend fun receiveIntegral(): DataResponse<ReceiveIntegralResponse>

    //查询积分任务列表
    @GET("trucknew/activity/integralTask/tasks")
    suspend fun integralTasks(): DataResponse<IntegralTaskResponse>

    //领取任务奖励
    @POST("trucknew/activity/integralTask/takeReward")
    suspend fun takeReward(@Body requestBody: DoTaskRequest): DataResponse<Any>

    //签到信息
    @GET("trucknew/activity/newSignIn/getInfo")
    suspend fun getSignInInfo(@Query("allowSingAgain") allowSingAgain: Boolean): DataResponse<SignInInfoResponse>

    //添加签到记录
    @POST("trucknew/activity/newSignIn/add")
    suspend fun addSignIn(@Body requestBody: AddSignInRequest): DataResponse<AddSignInResponse>

    //补签
    @POST("trucknew/activity/newSignIn/addAgain")
    suspend fun addAgainSignIn(@Body requestBody: AddAgainSignInRequest): DataResponse<WxPayResponse>

    //查询补签订单状态
    @GET("trucknew/activity/newSignIn/queryByOrderId")
    suspend fun queryByOrderId(@Query("orderId") orderId: String): DataResponse<Boolean>

    //安卓微信支付的统一参数接口
    @POST("trucknew/activity/groupPay/androidWxPay")
    suspend fun androidWxPay(@Body requestBody: WxPayRequest): DataResponse<WxPayResponse>

    //登录每日有礼-首次查询领取奖励
    @POST("trucknew/activity/activity/dailyLogin/takeFirstQueryReward")
    suspend fun takeFirstQueryReward(): DataResponse<Any>

    //登录每日有礼-获取活动详情
    @GET("trucknew/activity/activity/dailyLogin/getDailyLoginDetails")
    suspend fun getDailyLoginDetails(): DataResponse<DailyLoginDetail>

    //登录每日有礼-领取奖励
    @POST("trucknew/activity/activity/dailyLogin/takeReward")
    suspend fun takeDailyLoginReward(@Body requestBody: DailyLoginTakeRewardRequest): DataResponse<Any>

    //登录每日有礼-预约提醒
    @POST("trucknew/activity/activity/dailyLogin/subscribeRemind")
    suspend fun subscribeRemind(): DataResponse<Any>

    //查询福利中心列表
    @GET("trucknew/api/common/welfareCenter/list")
    suspend fun queryWelfareCenter(): DataResponse<WelfareCenterResponse>

    //领取广告奖励的接口
    @GET("trucknew/activity/home/corner/appAd/takeReward")
    suspend fun takeAdReward(): DataResponse<TakeAdRewardModel>

    //执行任务
    @POST("trucknew/activity/integralTask/doTask")
    suspend fun doTask(@Body requestBody: DoTaskRequest): DataResponse<Any>

    //执行任务并领取
    @POST("trucknew/activity/integralTask/doTaskAndTakeReward")
    suspend fun doTaskAndTakeReward(@Body requestBody: DoTaskRequest): DataResponse<String>

    //黄金勋章-首页信息
    @GET("trucknew/activity/goldModal/getGoldMedalHome")
    suspend fun getGoldMedalHome(): DataResponse<GoldModalHomeResponse>

    //黄金勋章-参与黄金勋章活动
    @POST("trucknew/activity/goldModal/participate")
    suspend fun goldModalParticipate(@Body requestBody: PrizeIdRequest): DataResponse<PrizeIdResponse>
}
