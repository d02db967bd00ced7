/*
 * Connects screens to TruckRepository. Each public method launches a coroutine in viewModelScope,
 * makes one repository call with its arguments, and stores the returned DataResponse in the
 * MutableLiveData field paired with it. Screens observe those fields. No method returns anything
 * or reads another method's field, so the only state the class holds is the set of LiveData
 * fields. viewModelScope runs on the main dispatcher, so every assignment to value happens on the
 * main thread as LiveData requires. Coroutines still running when the ViewModel is cleared are
 * cancelled, and their results are never published.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.AddShareResponse
import com.quarivel.truckposition.data.dataClass.AgreeUploadIdCardInfoResponse
import com.quarivel.truckposition.data.dataClass.AuthVnoBean
import com.quarivel.truckposition.data.dataClass.CalculateTicketsResponse
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeResponse
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.ExportRecord
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.data.dataClass.GetCityRoleResponse
import com.quarivel.truckposition.data.dataClass.GetIntervalLevelResponse
import com.quarivel.truckposition.data.dataClass.HisRecordResponse
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
import com.quarivel.truckposition.data.dataClass.HistoryReportBean
import com.quarivel.truckposition.data.dataClass.LatestReportResponse
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.ReminderBean
import com.quarivel.truckposition.data.dataClass.ReportByVinResponse
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareResponse
import com.quarivel.truckposition.data.dataClass.TicketRecordBean
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.data.dataClass.VehicleBean
import com.quarivel.truckposition.data.dataClass.ViolationInquiryDetailBean
import com.quarivel.truckposition.data.dataClass.ViolationQueryBean
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.AddShareRequest
import com.quarivel.truckposition.data.dataClass.BindFmRequest
import com.quarivel.truckposition.data.dataClass.CalculateTicketsRequest
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeRequest
import com.quarivel.truckposition.data.dataClass.CloseSubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.EditFmRequest
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.data.dataClass.LicenseOcrRequest
import com.quarivel.truckposition.data.dataClass.QueryHisPositioningRequest
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.data.dataClass.QueryViolationsRequest
import com.quarivel.truckposition.data.dataClass.SubmitAuthRequest
import com.quarivel.truckposition.data.dataClass.SubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.TaskDetailRequest
import com.quarivel.truckposition.data.dataClass.UnbindFmRequest
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * The ViewModel holds no repository instance. Each method builds a new TruckRepository for its
 * single call, so no repository state carries over from one request to the next.
 */
class TruckVm : ViewModel() {

    /**
     * This field is a lazy val, so its LiveData is created on first access and can never be
     * replaced. Observers attached to it therefore always see later results.
     */
    val queryMemberConsumeInfoData:MutableLiveData<DataResponse<PageResponse<TicketRecordBean>>> by lazy { MutableLiveData()  }
    /**
     * Like most fields here, this is a var. Assigning a new MutableLiveData to it would leave
     * observers attached to the old instance, and they would stop receiving results.
     */
    var oftenProvinceData:MutableLiveData<DataResponse<List<String>>> = MutableLiveData()

    /**
     * This field holds one page of records at a time. Each call replaces the previous page rather
     * than appending to it, so any accumulation across pages has to happen in the observer.
     */
    var locationRecordsData:MutableLiveData<DataResponse<PageResponse<LocationRecordBean>>> = MutableLiveData()
    var getHisTrackRecordsData:MutableLiveData<DataResponse<PageResponse<HisTrackRecordBean>>> = MutableLiveData()
    var getAuthVehiclesData:MutableLiveData<DataResponse<PageResponse<VehicleAuthBean>>> = MutableLiveData()
    /**
     * The payload type is Any. Observers get nothing typed from this field beyond the DataResponse
     * wrapper itself.
     */
    var delAuthVehiclesData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var receiveMonthlyCardData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var getAuthPendingVehiclesData:MutableLiveData<DataResponse<PageResponse<VehicleAuthBean>>> = MutableLiveData()

    var queryViolationsData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var violationsVnoListData:MutableLiveData<DataResponse<PageResponse<ViolationQueryBean>>> = MutableLiveData()
    var getCityRoleData:MutableLiveData<DataResponse<GetCityRoleResponse>> = MutableLiveData()
    var getViolationsInfoData:MutableLiveData<DataResponse<PageResponse<ViolationInquiryDetailBean>>> = MutableLiveData()
    var subscribeAreaData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var closeSubscribeAreaData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var getAreaTaskListData:MutableLiveData<DataResponse<PageResponse<ReminderBean>>> = MutableLiveData()
    var queryTaskDetailData:MutableLiveData<DataResponse<ReminderBean>> = MutableLiveData()
    var getZyShareParamData:MutableLiveData<DataResponse<String>> = MutableLiveData()
    var hisRecordData:MutableLiveData<DataResponse<HisRecordResponse>> = MutableLiveData()
    var hisRecordWithMonthCardData:MutableLiveData<DataResponse<HisRecordResponse>> = MutableLiveData()
    var locationQueryData:MutableLiveData<DataResponse<LocationQueryBean>> = MutableLiveData()
    var deleteLocationQueryData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    /**
     * This field holds an unpaged list, unlike the PageResponse fields around it.
     * locationHisRecordData and hisTrackVagueRecordData carry the same List<PlateNoBean> shape.
     */
    var hisTrackRecordData:MutableLiveData<DataResponse<List<PlateNoBean>>> = MutableLiveData()
    var deleteTrackQueryData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    /**
     * The TrackPlaybackResponse type is shared by this field and trackPlaybackData,
     * hisTrackFmInfoData, queryHisTrackVagueData and queryTrackVagueDetailData. Each is still
     * filled only by its own method.
     */
    var queryHisTrackData:MutableLiveData<DataResponse<TrackPlaybackResponse>> = MutableLiveData()
    var trackPlaybackData:MutableLiveData<DataResponse<TrackPlaybackResponse>> = MutableLiveData()
    var sendHisTackRecordData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var getLastSendMailData:MutableLiveData<DataResponse<String>> = MutableLiveData()
    var exportTrackData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var showFmListData:MutableLiveData<DataResponse<PageResponse<FmBean>>> = MutableLiveData()
    var unbindFmData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var bindFmData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var editFmData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var locationFmInfoData:MutableLiveData<DataResponse<LocationQueryBean>> = MutableLiveData()
    var getIntervalLevelData:MutableLiveData<DataResponse<GetIntervalLevelResponse>> = MutableLiveData()
    var hisTrackFmInfoData:MutableLiveData<DataResponse<TrackPlaybackResponse>> = MutableLiveData()
    var calculateTicketsData:MutableLiveData<DataResponse<CalculateTicketsResponse>> = MutableLiveData()
    var submitTaskData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var vehicleListData:MutableLiveData<DataResponse<PageResponse<VehicleBean>>> = MutableLiveData()
    var addShareData:MutableLiveData<DataResponse<AddShareResponse>> = MutableLiveData()
    var exportRecordData:MutableLiveData<DataResponse<PageResponse<ExportRecord>>> = MutableLiveData()
    var checkNeedConsumeData:MutableLiveData<DataResponse<CheckNeedConsumeResponse>> = MutableLiveData()
    var addProtocolData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var agreeUploadIdCardInfoData:MutableLiveData<DataResponse<AgreeUploadIdCardInfoResponse>> = MutableLiveData()
    var locationHisRecordData:MutableLiveData<DataResponse<List<PlateNoBean>>> = MutableLiveData()
    var deleteHisRecordData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    /**
     * This is the second lazy val. Like queryMemberConsumeInfoData, it is created on first read
     * and cannot be reassigned.
     */
    val queryVagueData:MutableLiveData<DataResponse<LocationQueryBean>> by lazy { MutableLiveData() }
    var vagueLocationRecordsData:MutableLiveData<DataResponse<PageResponse<LocationRecordBean>>> = MutableLiveData()
    var getHisTrackVagueRecordsData:MutableLiveData<DataResponse<PageResponse<HisTrackRecordBean>>> = MutableLiveData()
    var getHisLocationRecordsData:MutableLiveData<DataResponse<PageResponse<LocationRecordBean>>> = MutableLiveData()
    var hisTrackVagueRecordData:MutableLiveData<DataResponse<List<PlateNoBean>>> = MutableLiveData()
    var deleteHisTrackVagueRecordData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var queryHisTrackVagueData:MutableLiveData<DataResponse<TrackPlaybackResponse>> = MutableLiveData()
    var queryTrackVagueDetailData:MutableLiveData<DataResponse<TrackPlaybackResponse>> = MutableLiveData()
    var queryHisPositioningData:MutableLiveData<DataResponse<LocationQueryBean>> = MutableLiveData()
    var licenseOcrData:MutableLiveData<DataResponse<NotVehicleAuthBean>> = MutableLiveData()
    var licenseOcrVinData:MutableLiveData<DataResponse<NotVehicleAuthBean>> = MutableLiveData()
    var submitAuthData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
    var shareToAuthData:MutableLiveData<DataResponse<ShareLocationDoShareResponse>> = MutableLiveData()
    var historyReportHomeListData:MutableLiveData<DataResponse<List<String>>> = MutableLiveData()
    var historyReportListData:MutableLiveData<DataResponse<PageResponse<HistoryReportBean>>> = MutableLiveData()
    var reportByVinData:MutableLiveData<DataResponse<ReportByVinResponse>> = MutableLiveData()
    var latestReportData:MutableLiveData<DataResponse<LatestReportResponse>> = MutableLiveData()
    /**
     * This field has the same type as latestReportData but is filled only by latestReport1.
     * Observers of one are not notified when the other method completes.
     */
    var latestReport1Data:MutableLiveData<DataResponse<LatestReportResponse>> = MutableLiveData()
    var getVehicleListData:MutableLiveData<DataResponse<PageResponse<AuthVnoBean>>> = MutableLiveData()

    /**
     * The default page size is 20. The three arguments reach the repository in the order they were
     * given.
     */
    fun queryMemberConsumeInfo(pageNo:Int,recordType:Int,pageSize:Int=20) {
        viewModelScope.launch {
            // A repository exception is not caught here. The field keeps its old value and the
            // exception leaves the coroutine. If two calls overlap, the field ends up holding
            // whichever result is assigned last, not the result of the last call made.
            queryMemberConsumeInfoData.value=TruckRepository().queryMemberConsumeInfo(pageNo,recordType,pageSize)
        }
    }

    fun oftenProvince() {
        viewModelScope.launch {
            oftenProvinceData.value=TruckRepository().oftenProvince()
        }
    }

    /**
     * The parameter order differs from the repository's: pageSize is passed before dateRange. For
     * example, locationRecords(2, null) becomes repository locationRecords(2, 15, null).
     */
    fun locationRecords(pageNo:Int,dateRange:String?,pageSize: Int=15) {
        viewModelScope.launch {
            locationRecordsData.value=TruckRepository().locationRecords(pageNo,pageSize,dateRange)
        }

    }

    /**
     * Because dateRange defaults to null, getHisTrackRecords(1) sends (1, 15, null) to the
     * repository.
     */
    fun getHisTrackRecords(pageNo:Int, dateRange: String? = null,pageSize: Int=15) {
        viewModelScope.launch {
            getHisTrackRecordsData.value=TruckRepository().getHisTrackRecords(pageNo,pageSize,dateRange)
        }

    }


    /**
     * vnoSearch may be null and is passed through unchanged; this class does no null handling or
     * trimming. The repository receives pageSize before vnoSearch.
     */
    fun getAuthVehicles(pageNo: Int, vnoSearch: String?, pageSize: Int = 15) {
        viewModelScope.launch {
            getAuthVehiclesData.value =
                TruckRepository().getAuthVehicles(pageNo, pageSize, vnoSearch)
        }
    }

    /**
     * Both identifiers are forwarded as given, and the outcome lands in delAuthVehiclesData.
     */
    fun delAuthVehicles(recordId: String, delType: String) {
        viewModelScope.launch {
            delAuthVehiclesData.value = TruckRepository().delAuthVehicles(recordId, delType)
        }
    }

    /**
     * receiveId is forwarded unchanged, and the untyped result goes to receiveMonthlyCardData.
     */
    fun receiveMonthlyCard(receiveId: String) {
        viewModelScope.launch {
            receiveMonthlyCardData.value = TruckRepository().receiveMonthlyCard(receiveId)
        }
    }

    /**
     * Only paging is sent, with no search filter. The default page size is 15.
     */
    fun getAuthPendingVehicles(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            getAuthPendingVehiclesData.value =
                TruckRepository().getAuthPendingVehicles(pageNo, pageSize)
        }
    }

    /**
     * The request object is handed over as is, and the result is stored untyped.
     */
    fun queryViolations(requestBody: QueryViolationsRequest) {
        viewModelScope.launch {
            queryViolationsData.value = TruckRepository().queryViolations(requestBody)
        }
    }

    /**
     * Unlike getAuthVehicles, vnoSearch is non-null here, so callers must supply a string. It is
     * sent after pageSize.
     */
    fun violationsVnoList(pageNo: Int, vnoSearch: String, pageSize: Int = 15) {
        viewModelScope.launch {
            violationsVnoListData.value =
                TruckRepository().violationsVnoList(pageNo, pageSize, vnoSearch)
        }
    }

    fun getCityRole(province: String) {
        viewModelScope.launch {
            // The province string goes straight to the repository, with no validation in this
            // class.
            getCityRoleData.value = TruckRepository().getCityRole(province)
        }
    }

    fun getViolationsInfo(pageNo: Int, resultId: String, pageSize: Int = 15) {
        viewModelScope.launch {
            // resultId is placed after pageSize in the repository call. For example,
            // getViolationsInfo(1, id) sends (1, 15, id).
            getViolationsInfoData.value = TruckRepository().getViolationsInfo(pageNo, pageSize, resultId)
        }
    }

    //订阅区域
    fun subscribeArea(requestBody: SubscribeAreaRequest){
        // The request body is forwarded unchanged, and the untyped outcome is published to
        // subscribeAreaData.
        viewModelScope.launch{
            subscribeAreaData.value = TruckRepository().subscribeArea(requestBody)
        }
    }

    //关闭区域订阅
    fun closeSubscribeArea(requestBody: CloseSubscribeAreaRequest){
        viewModelScope.launch{
            // The request is forwarded as is, and the result is published to its own field,
            // separate from subscribeAreaData.
            closeSubscribeAreaData.value = TruckRepository().closeSubscribeArea(requestBody)
        }
    }

    //查询区域订阅任务列表
    fun getAreaTaskList(
        pageNo:Int,
        state:Int,
        pageSize:Int=15  // 添加默认参数值
    ){
        // state moves from second to third place: the repository gets (pageNo, pageSize, state).
        // For example, getAreaTaskList(1, 0) sends (1, 15, 0).
        viewModelScope.launch{
            getAreaTaskListData.value= TruckRepository().getAreaTaskList(pageNo,pageSize,state)
        }
    }

    //查询任务详情
    fun queryTaskDetail(requestBody:TaskDetailRequest){
        viewModelScope.launch{
            // The request is forwarded unchanged, and the single ReminderBean result goes to
            // queryTaskDetailData.
            queryTaskDetailData.value= TruckRepository().queryTaskDetail(requestBody)
        }
    }

    //获取分享参数
    fun getZyShareParam(){
        viewModelScope.launch{
            // There are no arguments. The String result is published to getZyShareParamData.
            getZyShareParamData.value=TruckRepository().getZyShareParam()
        }
    }

    //查询历史记录
    fun hisRecord(){
        viewModelScope.launch {
            // This takes no arguments. Its result type matches hisRecordWithMonthCardData, but the
            // two fields are filled independently.
            hisRecordData.value =TruckRepository().hisRecord()
        }
    }

    //查询历史记录（含月卡）
    fun hisRecordWithMonthCard(showGreen:Boolean){
        viewModelScope.launch {
            // showGreen has no default here, unlike in locationHisRecord, so callers must choose
            // it explicitly.
            hisRecordWithMonthCardData.value =TruckRepository().hisRecordWithMonthCard(showGreen)
        }
    }

    /**
     * accessToken may be null, and color is an Int. All three values are passed through in the
     * same order.
     */
    fun locationQuery(vno: String, accessToken: String?, color: Int) {
        viewModelScope.launch {
            locationQueryData.value = TruckRepository().locationQuery(vno, accessToken, color)
        }
    }

    /**
     * This method is one of four that send a DeleteHistoryRecordRequest; the others are
     * deleteTrackQuery, deleteHisRecord and deleteHisTrackVagueRecord. Each publishes only to its
     * own field, so observers must watch the field that matches the method they called.
     */
    fun deleteLocationQuery(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            deleteLocationQueryData.value = TruckRepository().deleteLocationQuery(requestBody)
        }
    }

    fun hisTrackRecord() {
        viewModelScope.launch {
            // The unpaged plate list is published to hisTrackRecordData.
            hisTrackRecordData.value = TruckRepository().hisTrackRecord()
        }
    }

    fun deleteTrackQuery(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            // This takes the same request type as deleteLocationQuery, but its result goes to
            // deleteTrackQueryData.
            deleteTrackQueryData.value = TruckRepository().deleteTrackQuery(requestBody)
        }
    }

    fun queryHisTrack(requestBody: QueryHisTrackRequest) {
        viewModelScope.launch {
            // This takes the same request type as queryHisTrackVague, but its result lands in
            // queryHisTrackData.
            queryHisTrackData.value = TruckRepository().queryHisTrack(requestBody)
        }
    }

    fun trackPlayback(id: String) {
        viewModelScope.launch {
            // The id is forwarded unchanged, and the playback result goes to trackPlaybackData.
            trackPlaybackData.value = TruckRepository().trackPlayback(id)
        }
    }

    fun sendHisTackRecord(id: String, mail: String, type: Int) {
        viewModelScope.launch {
            // id, mail and type keep their order into the repository. The mail string is not
            // checked in this class.
            sendHisTackRecordData.value = TruckRepository().sendHisTackRecord(id, mail, type)
        }
    }

    fun getLastSendMail() {
        viewModelScope.launch {
            // The String result is stored in getLastSendMailData.
            getLastSendMailData.value = TruckRepository().getLastSendMail()
        }
    }

    fun exportTrack(recordId: String, sendTarget: String) {
        viewModelScope.launch {
            // Both strings are forwarded in the order given, and the result is stored untyped.
            exportTrackData.value = TruckRepository().exportTrack(recordId, sendTarget)
        }
    }

    /**
     * The default page size here is 10, smaller than the 15 or 20 used by the other paged calls.
     */
    fun showFmList(pageNo: Int, pageSize: Int = 10) {
        viewModelScope.launch {
            showFmListData.value = TruckRepository().showFmList(pageNo, pageSize)
        }
    }

    fun unbindFm(requestBody: UnbindFmRequest) {
        viewModelScope.launch {
            // The request is forwarded unchanged, and the result goes to unbindFmData.
            unbindFmData.value = TruckRepository().unbindFm(requestBody)
        }
    }

    fun bindFm(requestBody: BindFmRequest) {
        viewModelScope.launch {
            // The request is forwarded unchanged, and the result goes to bindFmData.
            bindFmData.value = TruckRepository().bindFm(requestBody)
        }
    }

    fun editFm(requestBody: EditFmRequest) {
        viewModelScope.launch {
            // The request is forwarded unchanged, and the result goes to editFmData.
            editFmData.value = TruckRepository().editFm(requestBody)
        }
    }

    fun locationFmInfo(equipmentNumber: String) {
        viewModelScope.launch {
            // The result type matches locationQueryData, but the result is stored only in
            // locationFmInfoData.
            locationFmInfoData.value = TruckRepository().locationFmInfo(equipmentNumber)
        }
    }

    fun getIntervalLevel() {
        viewModelScope.launch {
            // There are no arguments. The response goes to getIntervalLevelData.
            getIntervalLevelData.value = TruckRepository().getIntervalLevel()
        }
    }

    /**
     * The start and end times are plain strings passed as given. No parsing, ordering check or
     * range validation happens here.
     */
    fun hisTrackFmInfo(equipmentNumber: String, startTime: String, endTime: String) {
        viewModelScope.launch {
            hisTrackFmInfoData.value =
                TruckRepository().hisTrackFmInfo(equipmentNumber, startTime, endTime)
        }
    }

    /**
     * This takes the same request type as submitTask, so one request object can be sent to both
     * methods. Each result goes to its own field.
     */
    fun calculateTickets(requestBody: CalculateTicketsRequest) {
        viewModelScope.launch {
            calculateTicketsData.value = TruckRepository().calculateTickets(requestBody)
        }
    }

    fun submitTask(requestBody: CalculateTicketsRequest) {
        viewModelScope.launch {
            // The untyped result of submission is published to submitTaskData, not
            // calculateTicketsData.
            submitTaskData.value = TruckRepository().submitTask(requestBody)
        }
    }

    /**
     * ignoreVnos may be null and is passed through unchanged. The default page size is 20, and the
     * repository receives pageSize before ignoreVnos.
     */
    fun vehicleList(pageNo: Int, ignoreVnos: String?, pageSize: Int = 20) {
        viewModelScope.launch {
            vehicleListData.value = TruckRepository().vehicleList(pageNo, pageSize, ignoreVnos)
        }
    }

    /**
     * 添加分享链接 | 分享选中
     */
    fun addShare(requestBody: AddShareRequest) {
        viewModelScope.launch {
            // The typed AddShareResponse is published to addShareData.
            addShareData.value = TruckRepository().addShare(requestBody)
        }
    }

    /**
     * 需导出的记录
     */
    fun exportRecord(pageNo: Int, hisTrackType: Int, pageSize: Int = 20) {
        // hisTrackType sits between pageNo and pageSize, in the same order the repository expects.
        // The default page size is 20.
        viewModelScope.launch {
            exportRecordData.value = TruckRepository().exportRecord(pageNo, hisTrackType, pageSize)
        }
    }

    /**
     * 检查是否需要消费
     */
    fun checkNeedConsume(requestBody: CheckNeedConsumeRequest) {
        viewModelScope.launch {
            // The CheckNeedConsumeResponse result is stored for observers to read.
            checkNeedConsumeData.value = TruckRepository().checkNeedConsume(requestBody)
        }
    }

    /**
     * 添加协议
     */
    fun addProtocol(requestBody: AddProtocolRequest) {
        viewModelScope.launch {
            // The request is forwarded unchanged, and the outcome is stored untyped.
            addProtocolData.value = TruckRepository().addProtocol(requestBody)
        }
    }

    fun agreeUploadIdCardInfo() {
        viewModelScope.launch {
            // There are no arguments. The typed response goes to agreeUploadIdCardInfoData.
            agreeUploadIdCardInfoData.value = TruckRepository().agreeUploadIdCardInfo()
        }
    }

    /**
     * showGreen defaults to false, so locationHisRecord() and locationHisRecord(false) send the
     * same request.
     */
    fun locationHisRecord(showGreen: Boolean = false) {
        viewModelScope.launch {
            locationHisRecordData.value = TruckRepository().locationHisRecord(showGreen)
        }
    }

    fun deleteHisRecord(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            // This uses the shared delete request type, and its result goes to deleteHisRecordData
            // only.
            deleteHisRecordData.value = TruckRepository().deleteHisRecord(requestBody)
        }
    }

    fun queryVague(requestBody: QueryVagueRequest) {
        viewModelScope.launch {
            // The result is written to the lazily created queryVagueData field, which is
            // instantiated on first access at the latest.
            queryVagueData.value = TruckRepository().queryVague(requestBody)
        }
    }

    fun vagueLocationRecords(pageNo: Int, dateRange: String?, pageSize: Int = 15) {
        viewModelScope.launch {
            // The parameter order matches locationRecords: the repository receives (pageNo,
            // pageSize, dateRange).
            vagueLocationRecordsData.value = TruckRepository().vagueLocationRecords(pageNo, pageSize, dateRange)
        }
    }

    fun getHisTrackVagueRecords(pageNo: Int, dateRange: String? = null, pageSize: Int = 15) {
        viewModelScope.launch {
            // dateRange defaults to null, so getHisTrackVagueRecords(3) sends (3, 15, null).
            getHisTrackVagueRecordsData.value = TruckRepository().getHisTrackVagueRecords(pageNo, pageSize, dateRange)
        }
    }

    fun getHisLocationRecords(pageNo: Int, dateRange: String, pageSize: Int = 15) {
        viewModelScope.launch {
            // Here dateRange is non-null, unlike in the similar vague and track record methods, so
            // callers cannot omit it.
            getHisLocationRecordsData.value = TruckRepository().getHisLocationRecords(pageNo, pageSize, dateRange)
        }
    }

    /**
     * 历史轨迹模糊查询记录
     */
    fun hisTrackVagueRecord() {
        viewModelScope.launch {
            // There are no arguments. The unpaged plate list goes to hisTrackVagueRecordData.
            hisTrackVagueRecordData.value = TruckRepository().hisTrackVagueRecord()
        }
    }

    fun deleteHisTrackVagueRecord(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            // The result goes to deleteHisTrackVagueRecordData, separate from the other three
            // delete fields.
            deleteHisTrackVagueRecordData.value = TruckRepository().deleteHisTrackVagueRecord(requestBody)
        }
    }

    fun queryHisTrackVague(requestBody: QueryHisTrackRequest) {
        viewModelScope.launch {
            // The request type is shared with queryHisTrack. Only queryHisTrackVagueData receives
            // this result.
            queryHisTrackVagueData.value =
                TruckRepository().queryHisTrackVague(requestBody)
        }
    }

    fun queryTrackVagueDetail(recordId : String) {
        viewModelScope.launch {
            // recordId is forwarded as is, and the playback result lands in
            // queryTrackVagueDetailData.
            queryTrackVagueDetailData.value = TruckRepository().queryTrackVagueDetail(recordId)
        }
    }

    fun queryHisPositioning(requestBody: QueryHisPositioningRequest) {
        viewModelScope.launch {
            // The request is forwarded unchanged, and the LocationQueryBean result goes to its own
            // field.
            queryHisPositioningData.value = TruckRepository().queryHisPositioning(requestBody)
        }
    }

    fun licenseOcr(fileId: String) {
        viewModelScope.launch {
            // The fileId is wrapped in a new LicenseOcrRequest before the call. Callers pass only
            // the identifier.
            licenseOcrData.value = TruckRepository().licenseOcr(LicenseOcrRequest(fileId))
        }
    }

    fun licenseOcrVin(fileId: String) {
        viewModelScope.launch {
            // This builds the same LicenseOcrRequest wrapper as licenseOcr, but calls
            // licenseOcrVin and stores the result separately.
            licenseOcrVinData.value = TruckRepository().licenseOcrVin(LicenseOcrRequest(fileId))
        }
    }

    /**
     * 授权队列提交
     */
    fun submitAuth(list: List<NotVehicleAuthBean>) {
        viewModelScope.launch {
            // The request is built from the ocrRecordId of each bean, in list order. Two beans
            // give two ids, duplicates are kept, and an empty list still sends a request with an
            // empty id list.
            submitAuthData.value = TruckRepository().submitAuth(
                SubmitAuthRequest(
                    list.map { it.ocrRecordId }
                )
            )
        }
    }

    fun shareToAuth() {
        viewModelScope.launch {
            // There are no arguments. The share response goes to shareToAuthData.
            shareToAuthData.value =  TruckRepository().shareToAuth()
        }
    }

    fun historyReportHomeList() {
        viewModelScope.launch {
            // The unpaged list of strings is published to historyReportHomeListData.
            historyReportHomeListData.value = TruckRepository().historyReportHomeList()
        }
    }

    fun historyReportList(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            // The page number and page size, defaulting to 15, are sent in that order.
            historyReportListData.value = TruckRepository().historyReportList(
                pageNo, pageSize
            )
        }
    }

    /**
     * 获取车架号的报告信息
     */
    fun reportByVin(vin: String?) {
        viewModelScope.launch {
            // vin may be null and is forwarded without any check in this class.
            reportByVinData.value = TruckRepository().reportByVin(vin)
        }
    }

    /**
     * 获取最新报告
     */
    fun latestReport(requestBody: LatestReportRequest) {
        viewModelScope.launch {
            // The request is forwarded unchanged, and the result fills latestReportData, not
            // latestReport1Data.
            latestReportData.value = TruckRepository().latestReport(
                requestBody
            )
        }
    }

    fun latestReport1(requestBody: LatestReportRequest) {
        viewModelScope.launch {
            // This sends the same request type as latestReport, but calls latestReport1 and
            // publishes to latestReport1Data.
            latestReport1Data.value =TruckRepository().latestReport1(requestBody)
        }
    }

    fun getVehicleList(pageNo: Int, vnoSearch: String, pageSize: Int = 15) {
        viewModelScope.launch {
            // This repository call takes vnoSearch before pageSize, unlike getAuthVehicles. For
            // example, getVehicleList(1, s) sends (1, s, 15).
            getVehicleListData.value = TruckRepository().getVehicleList(pageNo, vnoSearch, pageSize)
        }
    }


}
