/*
 * Wraps each insurance and invoice request of an InsuranceApi in a suspend function that catches
 * any Exception and returns a DataResponse holding it instead of throwing. Callers therefore get
 * the same result type for success and failure and must check for the exception themselves. The
 * calls do not depend on each other, and the only shared state is the api object held by the
 * repository.
 */
package com.quarivel.truckposition.network.repository

import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteInsOrderRequest
import com.quarivel.truckposition.data.dataClass.InsOrderBean
import com.quarivel.truckposition.data.dataClass.InsuranceHomeInfoResponse
import com.quarivel.truckposition.data.dataClass.OpenInvoiceRequest
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.QueryInvoiceResponse
import com.quarivel.truckposition.data.dataClass.SendInvoiceRequest
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.InsuranceApi

/**
 * Each instance gets its own InsuranceApi from RetrofitUtils.instance.init when it is constructed.
 */
class InsuranceRepository {
    //保险
    private var insuranceApi: InsuranceApi =
        RetrofitUtils.instance.init(InsuranceApi::class.java)

    /**
     * The try is the function's expression body, so the return type is inferred from both
     * branches, and a failed request gives a DataResponse carrying only the caught exception.
     */
    suspend fun insuranceHomeInfo() = try {
        insuranceApi.insuranceHomeInfo()
    } catch (e: Exception) {
        DataResponse<InsuranceHomeInfoResponse>(e = e)
    }

    suspend fun insuranceHomeProduct() = try {
        insuranceApi.insuranceHomeProduct()
    } catch (e: Exception) {
        DataResponse<InsuranceHomeInfoResponse>(e = e)
    }

    /**
     * pageNo, orderStatus and pageSize are passed through unchanged, with no range checks here.
     */
    suspend fun insOrderList(pageNo: Int, orderStatus: Int, pageSize: Int) = try {
        insuranceApi.insOrderList(pageNo, orderStatus, pageSize)
    } catch (e: Exception) {
        DataResponse<PageResponse<InsOrderBean>>(e = e)
    }

    suspend fun insOrderDetail(orderId: String) = try {
        insuranceApi.insOrderDetail(orderId)
    } catch (e: Exception) {
        DataResponse<InsOrderBean>(e = e)
    }

    /**
     * The fallback is typed Any, so on failure it carries no typed body, only the exception.
     */
    suspend fun deleteInsOrder(requestBody: DeleteInsOrderRequest) = try {
        insuranceApi.deleteInsOrder(requestBody)
    } catch (e: Exception) {
        DataResponse<Any>(e = e)
    }

    suspend fun addInsOrder(tradeOrderNo: String) = try {
        insuranceApi.addInsOrder(tradeOrderNo)
    } catch (e: Exception) {
        DataResponse<AddOrderResponse>(e = e)
    }

    suspend fun openInvoice(requestBody: OpenInvoiceRequest) = try {
        insuranceApi.openInvoice(requestBody)
    } catch (e: Exception) {
        DataResponse<Any>(e = e)
    }

    suspend fun queryInvoice(invoiceOrderNo: String) = try {
        insuranceApi.queryInvoice(invoiceOrderNo)
    } catch (e: Exception) {
        DataResponse<QueryInvoiceResponse>(e = e)
    }

    suspend fun sendInvoice(requestBody: SendInvoiceRequest) = try {
        insuranceApi.sendInvoice(requestBody)
    } catch (e: Exception) {
        DataResponse<Any>(e = e)
    }

    /**
     * A failure here returns a DataResponse<String> holding the exception.
     */
    suspend fun invoiceEmailTip() = try {
        insuranceApi.invoiceEmailTip()
    } catch (e: Exception) {
        DataResponse<String>(e = e)
    }
}
