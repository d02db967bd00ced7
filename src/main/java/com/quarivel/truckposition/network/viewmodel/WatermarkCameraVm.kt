/*
 * Exposes three server calls for watermark camera records (save, delete and a paged list), each
 * through a LiveData that screens observe. Every call builds a new WatermarkCameraRepository and
 * runs its suspend call in viewModelScope. The result is assigned with value, so it lands on the
 * main thread, and the call is dropped if the ViewModel is cleared first.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordRequest
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordResponse
import com.quarivel.truckposition.data.dataClass.WatermarkCameraRecordBean
import com.quarivel.truckposition.network.repository.WatermarkCameraRepository

import kotlinx.coroutines.launch

class WatermarkCameraVm : ViewModel() {
    var saveRecordData = MutableLiveData<DataResponse<SaveWaterCameraRecordResponse>>()
    fun saveRecord(requestBody: SaveWaterCameraRecordRequest) {
        // Calls are not serialized, so if two overlap, observers keep whichever result finishes
        // last.
        viewModelScope.launch {
            saveRecordData.value = WatermarkCameraRepository().saveRecord(requestBody)
        }
    }

    var deleteByIdData = MutableLiveData<DataResponse<Any>>()
    /**
     * Takes the same type that saveRecord returns, so a save result can be passed straight back to
     * delete that record.
     */
    fun deleteById(requestBody: SaveWaterCameraRecordResponse) {
        viewModelScope.launch {
            deleteByIdData.value = WatermarkCameraRepository().deleteById(requestBody)
        }
    }


    var getRecordData =
        MutableLiveData<DataResponse<PageResponse<WatermarkCameraRecordBean>>>()
    fun getRecord(pageNo: Int, pageSize: Int=10) {
        viewModelScope.launch {
            getRecordData.value = WatermarkCameraRepository().getRecord(pageNo, pageSize)
        }
    }
}
