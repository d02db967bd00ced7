package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.LicenseOcrRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.data.dataClass.QueryHisPositioningRequest
import com.quarivel.truckposition.data.dataClass.QueryHisTrackRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

class TruckVm : ViewModel() {

    /**
     * 历史轨迹模糊查询记录
     */
    fun hisTrackVagueRecord() {
        // viewModelScope runs on the main dispatcher, so setting value directly here is allowed.
        // The coroutine is cancelled when the ViewModel is cleared, and then no result is posted.
        viewModelScope.launch {
            hisTrackVagueRecordData.value = TruckRepository().hisTrackVagueRecord()
        }
    }

    /**
     * 删除历史轨迹模糊查询记录
     */
    var deleteHisTrackVagueRecordData: MutableLiveData<DataResponse<Any>> = MutableLiveData()
    fun deleteHisTrackVagueRecord(requestBody: DeleteHistoryRecordRequest) {
        viewModelScope.launch {
            // Each call builds a new TruckRepository, so no state is shared between requests.
            deleteHisTrackVagueRecordData.value = TruckRepository().deleteHisTrackVagueRecord(requestBody)
        }
    }

    /**
     * 历史轨迹模糊查询
     */
    var queryHisTrackVagueData: MutableLiveData<DataResponse<TrackPlaybackResponse>> = MutableLiveData()
    fun queryHisTrackVague(requestBody: QueryHisTrackRequest) {
        viewModelScope.launch {
            // Calls are not serialised. If this is triggered twice, both requests run, and the one
            // that finishes last overwrites the LiveData, even if it is the older query.
            queryHisTrackVagueData.value =
                TruckRepository().queryHisTrackVague(requestBody)
        }
    }

    /**
     * 轨迹回放列表
     */
    var queryTrackVagueDetailData: MutableLiveData<DataResponse<TrackPlaybackResponse>> = MutableLiveData()
    fun queryTrackVagueDetail(recordId : String) {
        viewModelScope.launch {
            queryTrackVagueDetailData.value = TruckRepository().queryTrackVagueDetail(recordId)
        }
    }

    /**
     * 查询历史定位数据
     */
    var queryHisPositioningData: MutableLiveData<DataResponse<LocationQueryBean>> = MutableLiveData()
    fun queryHisPositioning(requestBody: QueryHisPositioningRequest) {
        viewModelScope.launch {
            queryHisPositioningData.value = TruckRepository().queryHisPositioning(requestBody)
        }
    }

    /**
     * 行驶证OCR识别
     */
    var licenseOcrData: MutableLiveData<DataResponse<NotVehicleAuthBean>> = MutableLiveData()
    fun licenseOcr(fileId: String) {
        viewModelScope.launch {
            // The raw fileId is wrapped in LicenseOcrRequest here, so callers pass only the
            // uploaded file's id.
            licenseOcrData.value = TruckRepository().licenseOcr(LicenseOcrRequest(fileId))
        }
    }

    /**
     * 查询车架号,拍摄车架号
     */
    var licenseOcrVinData: MutableLiveData<DataResponse<NotVehicleAuthBean>> = MutableLiveData()
    fun licenseOcrVin(fileId: String) {
        viewModelScope.launch {
            // This uses the same request shape as licenseOcr but posts to its own LiveData, so
            // results for the licence photo and the VIN photo never overwrite each other.
            licenseOcrVinData.value = TruckRepository().licenseOcrVin(LicenseOcrRequest(fileId))
        }
    }

    /**
     * 提交授权数据
     */
    var submitAuthData: MutableLiveData<DataResponse<Any>> = MutableLiveData()

}
