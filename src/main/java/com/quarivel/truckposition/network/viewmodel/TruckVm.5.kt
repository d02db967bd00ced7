package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.BindFmRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.EditFmRequest
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.data.dataClass.GetIntervalLevelResponse
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.dataClass.UnbindFmRequest
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * Each call launches its own coroutine and writes one LiveData that keeps the last response. An
 * observer that subscribes later gets that stored result immediately.
 */
class TruckVm : ViewModel() {
    /**
     * 导出轨迹
     */
    var exportTrackData = MutableLiveData<DataResponse<Any>>()
    /**
     * Each call builds a new TruckRepository.
     */
    fun exportTrack(recordId: String, mail: String) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher. If
            // the ViewModel is cleared first, the coroutine is cancelled and nothing is posted.
            exportTrackData.value = TruckRepository().exportTrack(recordId, mail)
        }
    }

    /**
     * 车辆列表
     */
    var showFmListData = MutableLiveData<DataResponse<PageResponse<FmBean>>>()
    /**
     * Overlapping calls are not cancelled or ordered. The page whose request finishes last is the
     * one left in showFmListData, whatever pageNo was asked for last.
     */
    fun showFmList(pageNo: Int, pageSize: Int = 10) {
        viewModelScope.launch {
            showFmListData.value = TruckRepository().showFmList(pageNo, pageSize)
        }
    }

    /**
     * 删除车辆
     */
    var unbindFmData = MutableLiveData<DataResponse<Any>>()
    fun unbindFm(requestBody: UnbindFmRequest) {
        viewModelScope.launch {
            unbindFmData.value = TruckRepository().unbindFm(requestBody)
        }
    }

    /**
     * 绑定车辆
     */
    var bindFmData = MutableLiveData<DataResponse<Any>>()
    fun bindFm(requestBody: BindFmRequest) {
        viewModelScope.launch {
            bindFmData.value = TruckRepository().bindFm(requestBody)
        }
    }

    /**
     * 编辑车辆
     */
    var editFmData = MutableLiveData<DataResponse<Any>>()
    fun editFm(requestBody: EditFmRequest) {
        viewModelScope.launch {
            editFmData.value = TruckRepository().editFm(requestBody)
        }
    }

    /**
     * 车辆实时定位
     */
    var locationFmInfoData = MutableLiveData<DataResponse<LocationQueryBean>>()
    fun locationFmInfo(equipmentNumber: String) {
        viewModelScope.launch {
            locationFmInfoData.value = TruckRepository().locationFmInfo(equipmentNumber)
        }
    }

    /**
     * 获取等级
     */
    var getIntervalLevelData = MutableLiveData<DataResponse<GetIntervalLevelResponse>>()
    fun getIntervalLevel() {
        viewModelScope.launch {
            getIntervalLevelData.value = TruckRepository().getIntervalLevel()
        }
    }

    /**
     * 查询车辆轨迹
     */
    var hisTrackFmInfoData = MutableLiveData<DataResponse<TrackPlaybackResponse>>()
    /**
     * The start and end times go to the repository exactly as given. No parsing or range check
     * happens here.
     */
    fun hisTrackFmInfo(equipmentNumber: String, startTime: String, endTime: String) {
        viewModelScope.launch {
            hisTrackFmInfoData.value =
                TruckRepository().hisTrackFmInfo(equipmentNumber, startTime, endTime)
        }
    }
}
