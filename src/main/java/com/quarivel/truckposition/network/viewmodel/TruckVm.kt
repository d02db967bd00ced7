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
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * Each request runs in viewModelScope, so an unfinished call is cancelled when this ViewModel is
 * cleared and its result is never posted. Two overlapping calls to the same method are not
 * serialised: whichever finishes last sets the LiveData value.
 */
class TruckVm : ViewModel() {

    /**
     * Lazy and val, so the instance is created on first access and cannot be replaced. Observers
     * attached to it always see later results.
     */
    val queryMemberConsumeInfoData:MutableLiveData<DataResponse<PageResponse<TicketRecordBean>>> by lazy { MutableLiveData()  }
    /**
     * These holders are var. Assigning a new MutableLiveData leaves observers on the old instance,
     * and they stop receiving results, so set values on the existing one instead.
     */
    var oftenProvinceData:MutableLiveData<DataResponse<List<String>>> = MutableLiveData()

    var locationRecordsData:MutableLiveData<DataResponse<PageResponse<LocationRecordBean>>> = MutableLiveData()
    var getHisTrackRecordsData:MutableLiveData<DataResponse<PageResponse<HisTrackRecordBean>>> = MutableLiveData()
    var getAuthVehiclesData:MutableLiveData<DataResponse<PageResponse<VehicleAuthBean>>> = MutableLiveData()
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
    var hisTrackRecordData:MutableLiveData<DataResponse<List<PlateNoBean>>> = MutableLiveData()
    var deleteTrackQueryData:MutableLiveData<DataResponse<Any>> = MutableLiveData()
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
    val queryVagueData:MutableLiveData<DataResponse<Any>> by lazy { MutableLiveData() }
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
    var latestReport1Data:MutableLiveData<DataResponse<LatestReportResponse>> = MutableLiveData()
    var getVehicleListData:MutableLiveData<DataResponse<PageResponse<AuthVnoBean>>> = MutableLiveData()

    /**
     * Record pages default to 20 entries. pageNo and recordType go to the repository unchanged.
     */
    fun queryMemberConsumeInfo(pageNo:Int,recordType:Int,pageSize:Int=20) {
        // launch uses viewModelScope's main dispatcher, which is what makes the plain value
        // assignment below legal. postValue is not needed here.
        viewModelScope.launch {
            // A fresh TruckRepository is created for every call, so no repository state carries
            // over between requests.
            queryMemberConsumeInfoData.value=TruckRepository().queryMemberConsumeInfo(pageNo,recordType,pageSize)
        }
    }

    /**
     * Takes no arguments. The result is a list of strings wrapped in DataResponse.
     */
    fun oftenProvince() {
        viewModelScope.launch {
            oftenProvinceData.value=TruckRepository().oftenProvince()
        }
    }

    /**
     * The caller passes dateRange before pageSize, but the repository takes pageSize before
     * dateRange. Keep the reordering below if either signature changes. Pages default to 15
     * entries.
     */
    fun locationRecords(pageNo:Int,dateRange:String,pageSize: Int=15) {
        viewModelScope.launch {
            // Arguments are reordered here to (pageNo, pageSize, dateRange) to match the
            // repository signature.
            locationRecordsData.value=TruckRepository().locationRecords(pageNo,pageSize,dateRange)
        }

    }

    /**
     * dateRange may be null, and null is the default. It is forwarded as is, so the repository
     * decides what a missing range means. Pages default to 15, as in locationRecords.
     */
    fun getHisTrackRecords(pageNo:Int, dateRange: String? = null,pageSize: Int=15) {
        viewModelScope.launch {
            // Same reordering as locationRecords: pageSize comes before dateRange in the
            // repository call.
            getHisTrackRecordsData.value=TruckRepository().getHisTrackRecords(pageNo,pageSize,dateRange)
        }

    }

}
