package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.GetCityRoleResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.QueryViolationsRequest
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.data.dataClass.ViolationInquiryDetailBean
import com.quarivel.truckposition.data.dataClass.ViolationQueryBean
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * Each request builds a new TruckRepository and posts its result to the matching LiveData, so
 * observers get only the latest response for each call.
 */
class TruckVm : ViewModel() {

    /**
     * 删除授权或解除授权车辆车辆
     */
    var delAuthVehiclesData =
        MutableLiveData<DataResponse<Any>>()

    /**
     * 领料－月卡
     */
    var receiveMonthlyCardData =
        MutableLiveData<DataResponse<Any>>()

    /**
     * 获取待审核授权车辆
     */
    var getAuthPendingVehiclesData =
        MutableLiveData<DataResponse<PageResponse<VehicleAuthBean>>>()
    /**
     * 违章查询
     */
    var queryViolationsData = MutableLiveData<DataResponse<Any>>()

    /**
     * 违章查询 车牌列表
     */
    var violationsVnoListData =
        MutableLiveData<DataResponse<PageResponse<ViolationQueryBean>>>()

    /**
     * 查询交警辖区信息
     */
    var getCityRoleData =
        MutableLiveData<DataResponse<GetCityRoleResponse>>()

    /**
     * 查询违章信息
     */
    var getViolationsInfoData =
        MutableLiveData<DataResponse<PageResponse<ViolationInquiryDetailBean>>>()

    /**
     * Here vnoSearch is the second argument, but the repository takes it last, after pageSize;
     * keep the reordering when changing either signature.
     */
    fun getAuthVehicles(pageNo: Int, vnoSearch: String?, pageSize: Int) {
        // viewModelScope runs on the main thread, so assigning value directly is allowed; the
        // request is cancelled and its result dropped if the ViewModel is cleared first.
        viewModelScope.launch {
            getAuthVehiclesData.value =
                TruckRepository().getAuthVehicles(pageNo, pageSize, vnoSearch)
        }
    }

    /**
     * delType is passed through unchanged, and the same LiveData receives the result for both
     * delete and deauthorise.
     */
    fun delAuthVehicles(recordId: String, delType: String) {
        viewModelScope.launch {
            delAuthVehiclesData.value = TruckRepository().delAuthVehicles(recordId, delType)
        }
    }

    fun receiveMonthlyCard(receiveId: String) {
        viewModelScope.launch {
            receiveMonthlyCardData.value = TruckRepository().receiveMonthlyCard(receiveId)
        }
    }

    /**
     * Page size defaults to 15 when the caller omits it.
     */
    fun getAuthPendingVehicles(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            getAuthPendingVehiclesData.value =
                TruckRepository().getAuthPendingVehicles(pageNo, pageSize)
        }
    }

    fun queryViolations(requestBody: QueryViolationsRequest) {
        viewModelScope.launch {
            queryViolationsData.value = TruckRepository().queryViolations(requestBody)
        }
    }

    /**
     * Unlike getAuthVehicles, vnoSearch cannot be null here, and pageSize defaults to 15.
     */
    fun violationsVnoList(pageNo: Int, vnoSearch: String, pageSize: Int = 15) {
        viewModelScope.launch {
            violationsVnoListData.value =
                TruckRepository().violationsVnoList(pageNo, pageSize, vnoSearch)
        }
    }

    fun getCityRole(province: String) {
        viewModelScope.launch {
            getCityRoleData.value = TruckRepository().getCityRole(province)
        }
    }

}
