package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.AuthVnoBean
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.HistoryReportBean
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.data.dataClass.LatestReportResponse
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.ReportByVinResponse
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareResponse
import com.quarivel.truckposition.data.dataClass.SubmitAuthRequest
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * Each request runs in viewModelScope, so it is cancelled when the ViewModel is cleared and its
 * result is then never posted.
 */
class TruckVm : ViewModel() {

    /**
     * 授权队列提交
     */
    fun submitAuth(list: List<NotVehicleAuthBean>) {
        // Only the ocrRecordId of each entry is sent, in list order; an empty list still launches
        // a request with no ids.
        viewModelScope.launch {
            getSubmitAuthData().value = TruckRepository().submitAuth(
                SubmitAuthRequest(
                    list.map { it.ocrRecordId }
                )
            )
        }
    }

    // 直接共享授权
    var shareToAuthData: MutableLiveData<DataResponse<ShareLocationDoShareResponse>> =
        MutableLiveData()

    fun shareToAuth() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why value is assigned directly
            // instead of using postValue.
            shareToAuthData.value =  TruckRepository().shareToAuth()
        }
    }
    /**
     * 历史报告首页列表
     */
    var historyReportHomeListData: MutableLiveData<DataResponse<List<String>>> =
        MutableLiveData()

    fun historyReportHomeList() {
        viewModelScope.launch {
            historyReportHomeListData.value = TruckRepository().historyReportHomeList()
        }
    }

    /**
     * 历史报告列表
     */
    var historyReportListData: MutableLiveData<DataResponse<PageResponse<HistoryReportBean>>> =
        MutableLiveData()

    fun historyReportList(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            // If two pages are requested close together, whichever response arrives last
            // overwrites the LiveData, not the one asked for last.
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
            reportByVinData.value = TruckRepository().reportByVin(vin)
        }
    }

    var reportByVinData: MutableLiveData<DataResponse<ReportByVinResponse>> =
        MutableLiveData()

    /**
     * 获取最新报告
     */
    fun latestReport(requestBody: LatestReportRequest) {
        viewModelScope.launch {
            latestReportData.value = TruckRepository().latestReport(
                requestBody
            )
        }
    }

    var latestReportData: MutableLiveData<DataResponse<LatestReportResponse>> =
        MutableLiveData()

    /**
     * Kept apart from latestReportData so results of latestReport and latestReport1 never
     * overwrite each other for observers.
     */
    var latestReport1Data: MutableLiveData<DataResponse<LatestReportResponse>> =
        MutableLiveData()

    fun latestReport1(requestBody: LatestReportRequest) {
        viewModelScope.launch {
            latestReport1Data.value =TruckRepository().latestReport1(requestBody)
        }
    }


    /**
     * 获取车辆列表
     */
    var getVehicleListData: MutableLiveData<DataResponse<PageResponse<AuthVnoBean>>> =
        MutableLiveData()

    /**
     * pageSize defaults to 15, the same as historyReportList.
     */
    fun getVehicleList(pageNo: Int, vnoSearch: String, pageSize: Int = 15) {
        viewModelScope.launch {
            // A fresh TruckRepository is built on every call, so no state is shared between
            // requests.
            getVehicleListData.value = TruckRepository().getVehicleList(pageNo, vnoSearch, pageSize)
        }
    }

}
