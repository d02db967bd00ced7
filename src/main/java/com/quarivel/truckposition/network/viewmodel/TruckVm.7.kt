package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryVagueRequest
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * Each request runs in viewModelScope, so it is cancelled when this ViewModel is cleared, and its
 * result is then never posted.
 */
class TruckVm : ViewModel() {

    fun agreeUploadIdCardInfo() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here. Each call builds a new TruckRepository.
            agreeUploadIdCardInfoData.value = TruckRepository().agreeUploadIdCardInfo()
        }
    }

    var locationHisRecordData = MutableLiveData<DataResponse<List<PlateNoBean>>>()

    /**
     * If calls overlap, the LiveData ends up with whichever response arrives last, not the last
     * request made.
     */
    fun locationHisRecord(showGreen: Boolean = false) {
        viewModelScope.launch {
            locationHisRecordData.value = TruckRepository().locationHisRecord(showGreen)
        }
    }

    var deleteHisRecordData = MutableLiveData<DataResponse<Any>>()

    fun deleteHisRecord(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            deleteHisRecordData.value = TruckRepository().deleteHisRecord(requestBody)
        }
    }

    //地图模糊查询
    val queryVagueData: MutableLiveData<DataResponse<LocationQueryBean>> by lazy { MutableLiveData<DataResponse<LocationQueryBean>>() }

    fun queryVague(requestBody: QueryVagueRequest) {
        viewModelScope.launch {
            queryVagueData.value = TruckRepository().queryVague(requestBody)
        }
    }

    //车辆模糊列表查询
    var vagueLocationRecordsData = MutableLiveData<DataResponse<PageResponse<LocationRecordBean>>>()

    /**
     * The parameter order differs from the repository call, which takes pageSize before dateRange.
     * Keep named or positional arguments matched when editing.
     */
    fun vagueLocationRecords(pageNo: Int, dateRange: String?, pageSize: Int = 15) {
        viewModelScope.launch {
            vagueLocationRecordsData.value = TruckRepository().vagueLocationRecords(pageNo, pageSize, dateRange)
        }
    }

    //获取轨迹模糊记录列表
    var getHisTrackVagueRecordsData = MutableLiveData<DataResponse<PageResponse<HisTrackRecordBean>>>()

    /**
     * pageSize defaults to 15, so pageNo 3 asks for items 31 to 45 if paging is one-based.
     */
    fun getHisTrackVagueRecords(pageNo: Int, dateRange: String? = null, pageSize: Int = 15) {
        viewModelScope.launch {
            getHisTrackVagueRecordsData.value = TruckRepository().getHisTrackVagueRecords(pageNo, pageSize, dateRange)
        }
    }

    //车辆历史记录查询
    var getHisLocationRecordsData = MutableLiveData<DataResponse<PageResponse<LocationRecordBean>>>()

    /**
     * dateRange is non-null here, unlike the two fuzzy queries above.
     */
    fun getHisLocationRecords(pageNo: Int, dateRange: String, pageSize: Int = 15) {
        viewModelScope.launch {
            getHisLocationRecordsData.value = TruckRepository().getHisLocationRecords(pageNo, pageSize, dateRange)
        }
    }

    //历史轨迹记录车牌号模糊搜索
    var hisTrackVagueRecordData = MutableLiveData<DataResponse<List<PlateNoBean>>>()

}
