/*
 * Declares the insurance service calls as Retrofit suspend functions. They cover home info and
 * products, order payment, deletion, detail and status-filtered paging, and the invoice tip,
 * opening, sending and querying. Every call returns a DataResponse wrapper. Identifiers travel as
 * query parameters, except in addInsOrder and queryInvoice, which place them in a path segment.
 * The interface keeps no state.
 */
package com.quarivel.truckposition.network.api

import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteInsOrderRequest
import com.quarivel.truckposition.data.dataClass.InsOrderBean
import com.quarivel.truckposition.data.dataClass.InsuranceHomeInfoResponse
import com.quarivel.truckposition.data.dataClass.OpenInvoiceRequest
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.QueryInvoiceResponse
import com.quarivel.truckposition.data.dataClass.SendInvoiceRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface InsuranceApi {

    /**
     * 接口描述：获取保险首页信息
     * 请求方式：GET
     */
    @GET("sonny-vehicle-insurance/insurance/homeInfo")
    suspend fun insuranceHomeInfo(
    ) : DataResponse<InsuranceHomeInfoResponse>
    /**
     * 接口描述：获取保险首页product
     * 请求方式：GET
     */
    @GET("sonny-vehicle-insurance/insurance/home-product")
    suspend fun insuranceHomeProduct(
    ) : DataResponse<InsuranceHomeInfoResponse>

    /**
     * 接口描述：创建订单
     * 请求方式：GET
     */
    @GET("sonny-vehicle-insurance/insOrder/policy/pay/{tradeOrderNo}")
    suspend fun addInsOrder(
        @Path("tradeOrderNo") tradeOrderNo: String
    ) : DataResponse<AddOrderResponse>
    /**
     * 接口描述：删除保险订单
     * 请求方式：POST
     */
    @POST("sonny-vehicle-insurance/insOrder/orderDelete")
    suspend fun deleteInsOrder(
        @Body requestBody: DeleteInsOrderRequest
    ) : DataResponse<Any>

    /**
     * 接口描述：保险订单详情
     * 请求方式：GET
     */
    @GET("sonny-vehicle-insurance/insOrder/orderDetail")
    suspend fun insOrderDetail(
        @Query("orderId") orderId: String
    ) : DataResponse<InsOrderBean>

    /**
     * 接口描述：按订单状态查看保险订单列表
     * 请求方式：GET
     */
    @GET("sonny-vehicle-insurance/insOrder/orderList")
    suspend fun insOrderList(
        @Query("pageNo") pageNo: Int,
        @Query("orderStatus") orderStatus: Int,
        @Query("pageSize") pageSize: Int,
    ) : DataResponse<PageResponse<InsOrderBean>>

    /**
     * 接口描述：发票邮箱接收箱提示
     * 请求方式：GET
     */
    @GET("sonny-vehicle-insurance/data/invoice-email-tip")
    suspend fun invoiceEmailTip(
    ) : DataResponse<String>

    /**
     * 接口描述：开发票
     * 请求方式：POST
     */
    @POST("sonny-vehicle-insurance/insOrder/open-invoice")
    suspend fun openInvoice(
        @Body requestBody: OpenInvoiceRequest
    ) : DataResponse<Any>

    /**
     * 接口描述：发送发票
     * 请求方式：POST
     */
    @POST("sonny-vehicle-insurance/insInvoice/send-invoice")
    suspend fun sendInvoice(
        @Body requestBody: SendInvoiceRequest
    ) : DataResponse<Any>

    /**
     * 接口描述：查询发票
     * 请求方式：GET
     */
    @GET("sonny-vehicle-insurance/insInvoice/query-invoice/{invoiceOrderNo}")
    suspend fun queryInvoice(
        @Path("invoiceOrderNo") invoiceOrderNo: String
    ) : DataResponse<QueryInvoiceResponse>

}
