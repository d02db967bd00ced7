/*
 * Serves insurance home data, insurance order list, detail, creation and deletion, plus invoice
 * opening, querying, sending and the email tip, to the UI through one LiveData per request. Each
 * public method launches a coroutine in viewModelScope, builds a fresh InsuranceRepository, calls
 * the matching repository method and stores the returned DataResponse in its paired LiveData,
 * which the screen observes. The requests share no state and need no call order. Calling a method
 * again replaces that LiveData's previous value.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteInsOrderRequest
import com.quarivel.truckposition.data.dataClass.InsOrderBean
import com.quarivel.truckposition.data.dataClass.InsuranceHomeInfoResponse
import com.quarivel.truckposition.data.dataClass.OpenInvoiceRequest
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.QueryInvoiceResponse
import com.quarivel.truckposition.data.dataClass.SendInvoiceRequest
import com.quarivel.truckposition.network.repository.InsuranceRepository

import kotlinx.coroutines.launch

/**
 * Coroutines launched here are cancelled when the ViewModel is cleared, so a response that arrives
 * after the screen is gone is never stored.
 */
class InsuranceVm: ViewModel() {

    var insuranceHomeInfoData = MutableLiveData<DataResponse<InsuranceHomeInfoResponse>>()
    fun insuranceHomeInfo() {
        viewModelScope.launch {
            // Setting value directly, rather than postValue, works because viewModelScope runs on
            // the main dispatcher. If two calls overlap, the one that finishes last sets the value
            // observers keep.
            insuranceHomeInfoData.value = InsuranceRepository().insuranceHomeInfo()
        }
    }

    var insuranceHomeProductData = MutableLiveData<DataResponse<InsuranceHomeInfoResponse>>()
    fun insuranceHomeProduct() {
        viewModelScope.launch {
            insuranceHomeProductData.value = InsuranceRepository().insuranceHomeProduct()
        }
    }

    var insOrderListData = MutableLiveData<DataResponse<PageResponse<InsOrderBean>>>()
    /**
     * pageSize defaults to 10, so insOrderList(2, status) asks the repository for page 2 with a
     * page size of 10. orderStatus is passed through unchanged.
     */
    fun insOrderList(pageNo: Int, orderStatus: Int, pageSize: Int = 10) {
        viewModelScope.launch {
            insOrderListData.value = InsuranceRepository().insOrderList(pageNo, orderStatus, pageSize)
        }
    }

    var insOrderDetailData = MutableLiveData<DataResponse<InsOrderBean>>()
    fun insOrderDetail(orderId: String) {
        viewModelScope.launch {
            insOrderDetailData.value = InsuranceRepository().insOrderDetail(orderId)
        }
    }

    var deleteInsOrderData = MutableLiveData<DataResponse<Any>>()
    fun deleteInsOrder(requestBody: DeleteInsOrderRequest) {
        viewModelScope.launch {
            deleteInsOrderData.value = InsuranceRepository().deleteInsOrder(requestBody)
        }
    }

    var addInsOrderData = MutableLiveData<DataResponse<AddOrderResponse>>()
    fun addInsOrder(tradeOrderNo: String) {
        viewModelScope.launch {
            addInsOrderData.value = InsuranceRepository().addInsOrder(tradeOrderNo)
        }
    }

    var openInvoiceData = MutableLiveData<DataResponse<Any>>()
    fun openInvoice(requestBody: OpenInvoiceRequest) {
        viewModelScope.launch {
            openInvoiceData.value = InsuranceRepository().openInvoice(requestBody)
        }
    }

    var queryInvoiceData = MutableLiveData<DataResponse<QueryInvoiceResponse>>()
    fun queryInvoice(invoiceOrderNo: String) {
        viewModelScope.launch {
            queryInvoiceData.value = InsuranceRepository().queryInvoice(invoiceOrderNo)
        }
    }

    var sendInvoiceData = MutableLiveData<DataResponse<Any>>()
    fun sendInvoice(requestBody: SendInvoiceRequest) {
        viewModelScope.launch {
            sendInvoiceData.value = InsuranceRepository().sendInvoice(requestBody)
        }
    }

    var invoiceEmailTipData = MutableLiveData<DataResponse<String>>()
    fun invoiceEmailTip() {
        viewModelScope.launch {
            invoiceEmailTipData.value = InsuranceRepository().invoiceEmailTip()
        }
    }
}
