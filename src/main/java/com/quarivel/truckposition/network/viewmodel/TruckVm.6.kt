package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.AddShareRequest
import com.quarivel.truckposition.data.dataClass.AddShareResponse
import com.quarivel.truckposition.data.dataClass.AgreeUploadIdCardInfoResponse
import com.quarivel.truckposition.data.dataClass.AuthVnoBean
import com.quarivel.truckposition.data.dataClass.CalculateTicketsRequest
import com.quarivel.truckposition.data.dataClass.CalculateTicketsResponse
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeRequest
import com.quarivel.truckposition.data.dataClass.CheckNeedConsumeResponse
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.ExportRecord
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.VehicleBean
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * All requests run in viewModelScope, so pending calls are cancelled when this ViewModel is
 * cleared. A new TruckRepository is created for every call.
 */
class TruckVm : ViewModel() {

    // 计算整个轨迹价格
    var calculateTicketsData = MutableLiveData<DataResponse<CalculateTicketsResponse>>()

    // 下单提交任务
    var submitTaskData = MutableLiveData<DataResponse<Any>>()

    // 车辆列表
    var vehicleListData = MutableLiveData<DataResponse<PageResponse<VehicleBean>>>()

    // 添加分享链接 | 分享选中
    var addShareData = MutableLiveData<DataResponse<AddShareResponse>>()

    // 需导出的记录
    var exportRecordData = MutableLiveData<DataResponse<PageResponse<ExportRecord>>>()

    // 检查是否需要消费
    var checkNeedConsumeData = MutableLiveData<DataResponse<CheckNeedConsumeResponse>>()

    // 添加协议
    var addProtocolData = MutableLiveData<DataResponse<Any>>()

    // 同意上传身份证信息
    var agreeUploadIdCardInfoData = MutableLiveData<DataResponse<AgreeUploadIdCardInfoResponse>>()

    // 有权限的车辆列表
    private var getVehicleListData = MutableLiveData<DataResponse<PageResponse<AuthVnoBean>>>()

    fun calculateTickets(requestBody: CalculateTicketsRequest) {
        // If calls overlap, each launch writes its own result when it completes. Observers may see
        // an older response arrive after a newer one.
        viewModelScope.launch {
            // Setting value needs the main thread. viewModelScope runs on the main dispatcher, so
            // the result can be assigned directly without postValue.
            calculateTicketsData.value = TruckRepository().calculateTickets(requestBody)
        }
    }

    /**
     * Submitting takes the same request type as pricing, so the body built for calculateTickets
     * can be reused for the order.
     */
    fun submitTask(requestBody: CalculateTicketsRequest) {
        viewModelScope.launch {
            submitTaskData.value = TruckRepository().submitTask(requestBody)
        }
    }
    /**
     * pageSize defaults to 20, so callers paging with pageNo get 20 vehicles per page unless they
     * pass a size.
     */
    fun vehicleList(pageNo: Int, ignoreVnos: String?, pageSize: Int = 20) {
        viewModelScope.launch {
            // The repository takes pageSize before ignoreVnos, the reverse of this method's order.
            // A null ignoreVnos is passed through unchanged.
            vehicleListData.value = TruckRepository().vehicleList(pageNo, pageSize, ignoreVnos)
        }
    }

    /**
     * 添加分享链接 | 分享选中
     */
    fun addShare(requestBody: AddShareRequest) {
        viewModelScope.launch {
            addShareData.value = TruckRepository().addShare(requestBody)
        }
    }

    /**
     * 需导出的记录
     */
    fun exportRecord(pageNo: Int, hisTrackType: Int, pageSize: Int = 20) {
        viewModelScope.launch {
            exportRecordData.value = TruckRepository().exportRecord(pageNo, hisTrackType, pageSize)
        }
    }

    /**
     * 检查是否需要消费
     */
    fun checkNeedConsume(requestBody: CheckNeedConsumeRequest) {
        viewModelScope.launch {
            checkNeedConsumeData.value = TruckRepository().checkNeedConsume(requestBody)
        }
    }

    /**
     * 添加协议
     */
    fun addProtocol(requestBody: AddProtocolRequest) {
        viewModelScope.launch {
            addProtocolData.value = TruckRepository().addProtocol(requestBody)
        }
    }

}
