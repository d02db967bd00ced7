/*
 * Declares the HTTP endpoints the app calls for traffic violations, vehicle authorization and
 * sharing, current and approximate positioning, track history and report export, risk reports,
 * area subscriptions and third-party mileage devices, all as one Retrofit service interface.
 * Retrofit generates the implementation at runtime. Each suspend method sends one request and,
 * when the response succeeds, returns the body converted into a DataResponse wrapper through the
 * converter installed on the Retrofit instance. A non-2xx status or a network failure surfaces as
 * an exception in the calling coroutine. Every path is relative, so it resolves against that
 * instance's base URL and falls under either the trucknew prefix or the sonny-vehicle-central
 * prefix. The interface holds no state, so any ordering between calls, such as calculateTickets
 * before submitTask, is up to the callers.
 */
package com.quarivel.truckposition.network.api

import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.AddShareRequest
import com.quarivel.truckposition.data.dataClass.AddShareResponse
import com.quarivel.truckposition.data.dataClass.AgreeUploadIdCardInfoResponse
import com.quarivel.truckposition.data.dataClass.AuthVnoBean
import com.quarivel.truckposition.data.dataClass.BindFmRequest
import com.quarivel.truckposition.data.dataClass.CalculateTicketsRequest
import com.quarivel.truckposition.data.dataClass.CalculateTicketsResponse
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeRequest
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeResponse
import com.quarivel.truckposition.data.dataClass.CloseSubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.EditFmRequest
import com.quarivel.truckposition.data.dataClass.ExportRecord
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.data.dataClass.GetCityRoleResponse
import com.quarivel.truckposition.data.dataClass.GetIntervalLevelResponse
import com.quarivel.truckposition.data.dataClass.HisRecordResponse
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
import com.quarivel.truckposition.data.dataClass.HistoryReportBean
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.data.dataClass.LatestReportResponse
import com.quarivel.truckposition.data.dataClass.LicenseOcrRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryHisPositioningRequest
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.data.dataClass.QueryViolationsRequest
import com.quarivel.truckposition.data.dataClass.ReminderBean
import com.quarivel.truckposition.data.dataClass.ReportByVinResponse
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareResponse
import com.quarivel.truckposition.data.dataClass.SubmitAuthRequest
import com.quarivel.truckposition.data.dataClass.SubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.TaskDetailRequest
import com.quarivel.truckposition.data.dataClass.TicketRecordBean
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.UnbindFmRequest
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.data.dataClass.VehicleBean
import com.quarivel.truckposition.data.dataClass.ViolationInquiryDetailBean
import com.quarivel.truckposition.data.dataClass.ViolationQueryBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TruckApi {

    /**
     * 查询违章记录
     */
    @GET("trucknew/api/violations/vnoList")
    suspend fun violationsVnoList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("vnoSearch") vnoSearch: String?
    ): DataResponse<PageResponse<ViolationQueryBean>>

    /**
     * 违章查询
     */
    @POST("trucknew/api/violations/query")
    suspend fun queryViolations(
        @Body requestBody: QueryViolationsRequest?
    ): DataResponse<Any>

    /**
     * 获取车辆城市权益
     */
    @GET("trucknew/api/violations/get/city/role")
    suspend fun  getCityRole(
        @Query("province") province: String?
    ): DataResponse<GetCityRoleResponse>

    /**
     * 获取违章数据
     */
    @GET("trucknew/api/violations/get/info")
    suspend fun  getViolationsInfo(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("resultId") resultId: String?
    ): DataResponse<PageResponse<ViolationInquiryDetailBean>>

    /**
     * 获取间隔等级
     */
    @GET("trucknew/api/fmInfo/get/intervalLevel")
    suspend fun  getIntervalLevel(

    ): DataResponse<GetIntervalLevelResponse>


    /**
     * 获取车辆信息 车辆授权 自己的车辆页面使用
     */
    @GET("trucknew/api/authManage/getAuthVehicles")
    suspend fun getAuthVehicles(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("vnoSearch") vnoSearch: String?
    ): DataResponse<PageResponse<VehicleAuthBean>>


    /**
     * 删除我的车辆
     */
    @GET("trucknew/api/authManage/delAuthVehicles")
    suspend fun delAuthVehicles(
        @Query("recordId") recordId: String?,
        @Query("delType") delType: String?
    ): DataResponse<Any>

    /**
     * 获取待我授权的车辆信息列表
     */
    @GET("trucknew/api/authManage/getAuthPendingVehicles")
    suspend fun getAuthPendingVehicles(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<VehicleAuthBean>>

    /**
     * 获取车辆列表
     */
    @GET("trucknew/api/authManage/getVehicleList")
    suspend fun getVehicleList(
        @Query("pageNo") pageNo: Int,
        @Query("vnoSearch") vnoSearch: String?,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<AuthVnoBean>>


    /**
     * 拿券
     */
    @GET("trucknew/api/authManage/receiveMonthlyCard")
    suspend fun receiveMonthlyCard(
        @Query("receiveId") receiveId: String?
    ): DataResponse<Any>

    /**
     * 挥发性定位记录查询查看历史记录
     */
    @GET("sonny-vehicle-central/vague/hisPositioning/locationRecord")
    suspend fun getHisLocationRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("dateRange") dateRange: String?
    ): DataResponse<PageResponse<LocationRecordBean>>

    /**
     * 删除挥发性定位历史记录
     */
    @POST("sonny-vehicle-central/vague/location/delete/hisRecord")
    suspend fun deleteHisRecord(
        @Body requestBody: DeleteHistoryRecordRequest?
    ): DataResponse<Any>

    /**
     *挥发性定位查询
     */
    @POST("sonny-vehicle-central/vague/hisPositioning/query")
    suspend fun queryHisPositioning(
        @Body requestBody: QueryHisPositioningRequest?
    ): DataResponse<LocationQueryBean>

    /**
     * 挥发性定位查询-点击历史记录,查询
     */
    @POST("sonny-vehicle-central/vague/location/queryVague")
    suspend fun queryVague(
        @Body requestBody: QueryVagueRequest?
    ): DataResponse<LocationQueryBean>

    /**
     * 挥发性定位记录查询
     */
    @GET("sonny-vehicle-central/vague/location/locationRecord")
    suspend fun  vagueLocationRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("dateRange") dateRange: String?
    ): DataResponse<PageResponse<LocationRecordBean>>

    /**
     * 定位记录查询
     */
    @GET("trucknew/api/location/locationRecord")
    suspend fun  locationRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("dateRange") dateRange: String?
    ): DataResponse<PageResponse<LocationRecordBean>>


    /**
     * 删除定位查询历史记录
     */
    @HTTP(
        method = "DELETE",
        path = "trucknew/api/location/hisRecord",
        hasBody = true
    )
    suspend fun deleteLocationQuery(
        @Body requestBody: DeleteHistoryRecordRequest?
    ): DataResponse<Any>

    /**
     * 定位查询
     */
    @GET("trucknew/api/location/query")
    suspend fun locationQuery(
        @Query("vno") vno: String?,
        @Query("accessToken") accessToken: String?,
        @Query("color") color: Int
    ): DataResponse<LocationQueryBean>

    /**
     * 查询报告列表
     */
    @GET("sonny-vehicle-central/riskEvalByVin/historyReportList")
    suspend fun  historyReportList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<HistoryReportBean>>

    /**
     * 扫一扫查询报告
     */
    @GET("sonny-vehicle-central/riskEvalByVin/reportByVin")
    suspend fun  reportByVin(
        @Query("vin") vin: String?
    ): DataResponse<ReportByVinResponse>

    /**
     * 查询当前车辆已购买的最新报告
     */
    @POST("sonny-vehicle-central/riskEvalByVin/latestReport")
    suspend fun  latestReport1(
        @Body requestBody: LatestReportRequest?
    ): DataResponse<LatestReportResponse>

    /**
     * 首页搜索记录
     */
    @GET("sonny-vehicle-central/riskEvalByVin/historyReportHomeList")
    suspend fun  historyReportHomeList(

    ): DataResponse<List<String>>

    /**
     * 车辆绑定 非授权车OCR 识别
     */
    @POST("sonny-vehicle-central/riskEvalByVin/licenseOcr")
    suspend fun  licenseOcrVin(
        @Body requestBody: LicenseOcrRequest?
    ): DataResponse<NotVehicleAuthBean>

    /**
     * 挥发性定位 车辆绑定 非授权车OCR 识别
     */
    @POST("sonny-vehicle-central/vehicleAuth/licenseOcr")
    suspend fun  licenseOcr(
        @Body requestBody: LicenseOcrRequest?
    ): DataResponse<NotVehicleAuthBean>

    /**
     * 查询当前车辆已购买的最新报告
     */
    @POST("sonny-vehicle-central/riskEval/latestReport")
    suspend fun  latestReport(
        @Body requestBody: LatestReportRequest?
    ): DataResponse<LatestReportResponse>

    /**
     * 车辆查询
     */
    @GET("trucknew/api/fmInfo/location")
    suspend fun locationFmInfo(
        @Query("equipmentNumber") equipmentNumber: String?
    ): DataResponse<LocationQueryBean>

    /**
     * 历史轨迹查询
     */
    @GET("trucknew/api/fmInfo/hisTrack")
    suspend fun hisTrackFmInfo(
        @Query("equipmentNumber") equipmentNumber: String?,
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?
    ): DataResponse<TrackPlaybackResponse>



    /**
     * 新增共享车辆
     */
    @POST("trucknew/api/user/share/add")
    suspend fun addShare(
        @Body requestBody: AddShareRequest?
    ): DataResponse<AddShareResponse>


    /**
     * 订阅区域
     */
    @POST("trucknew/api/area/subscribe")
    suspend fun subscribeArea(
        @Body requestBody: SubscribeAreaRequest?
    ): DataResponse<Any>

    /**
     * 定位订阅页面-关闭订阅
     */
    @POST("trucknew/api/area/closeSubscribe")
    suspend fun closeSubscribeArea(
        @Body requestBody: CloseSubscribeAreaRequest?
    ): DataResponse<Any>

    /**
     * 定位订阅页面-提醒列表
     */
    @POST("trucknew/api/taskList/findTaskDetails")
    suspend fun queryTaskDetail(
        @Body requestBody: TaskDetailRequest?
    ): DataResponse<ReminderBean>

    /**
     * 查询按钮判断是否需要消耗券
     */
    @POST("sonny-vehicle-central/vague/location/cheNeedConsume")
    suspend fun checkNeedConsume(
        @Body requestBody: CheckNeedConsumeRequest?
    ): DataResponse<CheckNeedConsumeResponse>

    /**
     * 查询定位订阅内容
     */
    @GET("trucknew/api/area/taskList")
    suspend fun getAreaTaskList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("state") state: Int
    ): DataResponse<PageResponse<ReminderBean>>
    /**
     * 定位查询历史记录
     */
    @GET("trucknew/api/location/hisRecord")
    suspend fun  hisRecord(
    ): DataResponse<HisRecordResponse>

    /**
     * 定位查询历史记录 带月卡
     */
    @GET("sonny-vehicle-central/vague/location/hisRecordWithMonthCard")
    suspend fun  hisRecordWithMonthCard(
        @Query("showGreen") showGreen: Boolean
    ): DataResponse<HisRecordResponse>

    /**
     * 获取自有车权益分享参数
     */
    @GET("trucknew/api/pass/zyAuth/getZyShareParam")
    suspend fun  getZyShareParam(
    ): DataResponse<String>

    /**
     * 点击查询历史记录
     */
    @GET("sonny-vehicle-central/vague/location/hisRecord")
    suspend fun  locationHisRecord(
        @Query("showGreen") showGreen: Boolean
    ): DataResponse<List<PlateNoBean>>

    /**
     * 删除历史轨迹记录 权益卡
     */
    @POST("sonny-vehicle-central/hisTrackVague/delete/hisRecord")
    suspend fun deleteHisTrackVagueRecord(
        @Body requestBody: DeleteHistoryRecordRequest?
    ): DataResponse<Any>

    /**
     * 查询历史轨迹记录 权益卡
     */
    @GET("sonny-vehicle-central/hisTrackVague/locationRecord")
    suspend fun  getHisTrackVagueRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("dateRange") dateRange: String?
    ): DataResponse<PageResponse<HisTrackRecordBean>>

    /**
     * 点击历史轨迹记录 权益卡
     */
    @GET("sonny-vehicle-central/hisTrackVague/locationRecord/detail")
    suspend fun  queryTrackVagueDetail(
        @Query("recordId") recordId: String?,
    ): DataResponse<TrackPlaybackResponse>

    /**
     * 查询历史轨迹记录
     */
    @GET("trucknew/api/hisTrack/getHisTrackRecord")
    suspend fun  getHisTrackRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("dateRange") dateRange: String?
    ): DataResponse<PageResponse<HisTrackRecordBean>>

    /**
     * 三方里程列表
     */
    @GET("trucknew/api/fm/showList")
    suspend fun  showFmList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<FmBean>>

    /**
     * 绑定三方里程
     */
    @POST("trucknew/api/fm/bind")
    suspend fun  bindFm(
        @Body requestBody: BindFmRequest?
    ): DataResponse<Any>


    /**
     * 编辑三方里程
     */
    @POST("trucknew/api/fm/edit")
    suspend fun  editFm(
        @Body requestBody: EditFmRequest?
    ): DataResponse<Any>


    /**
     * 删除三方里程
     */
    @POST("trucknew/api/fm/unbind")
    suspend fun  unbindFm(
        @Body requestBody: UnbindFmRequest?
    ): DataResponse<Any>

    /**
     * 点击历史记录删除
     */
    @HTTP(
        method = "DELETE",
        path = "trucknew/api/hisTrack/historyRecord",
        hasBody = true
    )
    suspend fun deleteTrackQuery(
        @Body requestBody: DeleteHistoryRecordRequest?
    ): DataResponse<Any>


    /**
     * 共享定位
     */
    @GET("sonny-vehicle-central/vehicleAuth/shareToAuth")
    suspend fun  shareToAuth(
    ): DataResponse<ShareLocationDoShareResponse>

    /**
     * 拿流水轨迹
     */
    @GET("trucknew/api/hisTrack/trackPlayback/{id}")
    suspend fun  trackPlayback(
        @Path("id") id: String?,
    ): DataResponse<TrackPlaybackResponse>

    /**
     * 点击原有历史轨迹记录 车牌
     */
    @GET("trucknew/api/hisTrack/historyRecord")
    suspend fun  hisTrackRecord(
    ): DataResponse<List<PlateNoBean>>

    /**
     * 点击记录查询历史轨迹
     */
    @GET("sonny-vehicle-central/hisTrackVague/hisRecord")
    suspend fun  hisTrackVagueRecord(
    ): DataResponse<List<PlateNoBean>>

    /**
     * 查询历史轨迹
     */
    @POST("trucknew/api/hisTrack/query")
    suspend fun  queryHisTrack(
        @Body requestBody: QueryHisTrackRequest?
    ): DataResponse<TrackPlaybackResponse>

    /**
     * 查询历史轨迹 权益卡
     */
    @POST("sonny-vehicle-central/hisTrackVague/query")
    suspend fun  queryHisTrackVague(
        @Body requestBody: QueryHisTrackRequest?
    ): DataResponse<TrackPlaybackResponse>

    /**
     * 查询上一次的邮箱
     */
    @GET("trucknew/api/hisTrack/getLastSendMail")
    suspend fun  getLastSendMail(
    ): DataResponse<String>

    /**
     * 计算券的数量
     */
    @POST("trucknew/api/hisTrack/export/calculateTickets")
    suspend fun  calculateTickets(
        @Body requestBody: CalculateTicketsRequest?
    ): DataResponse<CalculateTicketsResponse>

    /**
     * 提交报表任务
     */
    @POST("trucknew/api/hisTrack/export/submitTask")
    suspend fun  submitTask(
        @Body requestBody: CalculateTicketsRequest?
    ): DataResponse<Any>

    /**
     * 查询报表
     */
    @GET("trucknew/api/hisTrack/export/records")
    suspend fun  exportRecord(
        @Query("pageNo") pageNo: Int,
        @Query("hisTrackType") hisTrackType: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<ExportRecord>>

    /**
     * 点击查询按钮-下拉框车辆
     */
    @GET("trucknew/api/hisTrack/export/vehicleList")
    suspend fun  vehicleList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("ignoreVnos") ignoreVnos: String?
    ): DataResponse<PageResponse<VehicleBean>>

    /**
     * 查询记录详情-点击发送邮件
     */
    @GET("trucknew/api/hisTrack/single/exportTrack")
    suspend fun  exportTrack(
        @Query("recordId") recordId: String?,
        @Query("mail") mail: String?
    ): DataResponse<Any>

    /**
     * 发送导出批量历史轨迹
     */
    @GET("trucknew/api/hisTrack/sendHisTackRecord")
    suspend fun  sendHisTackRecord(
        @Query("id") id: String?,
        @Query("mail") mail: String?,
        @Query("type") type: Int
    ): DataResponse<Any>

    /**
     * 查询会员消费记录
     */
    @GET("trucknew/adapter/shopCenter/shop/center/queryMemberConsumeInfo")
    suspend fun  queryMemberConsumeInfo(
        @Query("pageNo") pageNo: Int,
        @Query("recordType") recordType: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<TicketRecordBean>>


    /**
     * 常去省份
     */
    @GET("trucknew/api/location/oftenProvince")
    suspend fun  oftenProvince(
    ): DataResponse<List<String>>

    /**
     * 确认承诺接口
     */
    @POST("sonny-vehicle-central/protocol/agreeUploadIdCardInfo")
    suspend fun  agreeUploadIdCardInfo(

    ): DataResponse<AgreeUploadIdCardInfoResponse>


    /**
     * 承诺书接口
     */
    @POST("sonny-vehicle-central/protocol/addProtocol")
    suspend fun  addProtocol(
        @Body requestBody: AddProtocolRequest?
    ): DataResponse<Any>

    /**
     * 提交授权接口
     */
    @POST("sonny-vehicle-central/vehicleAuth/submitAuth")
    suspend fun  submitAuth(
        @Body requestBody: SubmitAuthRequest?
    ): DataResponse<Any>


}
