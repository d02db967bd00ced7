/*
 * Declares the HTTP calls of a vehicle bookkeeping service as Retrofit suspend functions. They
 * cover monthly summaries, account book entries, freight tasks and their linked entries, custom
 * categories, customers, saved addresses and profit analyses. Retrofit builds the implementation
 * at runtime. Each path is relative and is resolved against the base URL of the Retrofit instance
 * that creates the interface, and every response is wrapped in DataResponse. Paged lists take a
 * pageNo and a defaulted pageSize and return a PageResponse. Updates and deletions return
 * DataResponse<Any>, so no typed payload comes back. The interface keeps no state.
 */
package com.quarivel.truckposition.network.api

import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AccountBookDetailResponse
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.data.dataClass.AddAccountCategoryRequest
import com.quarivel.truckposition.data.dataClass.AddCustomerRequest
import com.quarivel.truckposition.data.dataClass.AddFreightTask
import com.quarivel.truckposition.data.dataClass.AddFreightTaskRequest
import com.quarivel.truckposition.data.dataClass.AnalysisResponse
import com.quarivel.truckposition.data.dataClass.AreaBean
import com.quarivel.truckposition.data.dataClass.CustomerAnalysisBean
import com.quarivel.truckposition.data.dataClass.CustomerBean
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteAccountBookRequest
import com.quarivel.truckposition.data.dataClass.DeleteAccountCategoryRequest
import com.quarivel.truckposition.data.dataClass.DeleteAddressRequest
import com.quarivel.truckposition.data.dataClass.DeleteCustomerRequest
import com.quarivel.truckposition.data.dataClass.DeleteFreightTaskRequest
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.data.dataClass.FreightTaskFilterResponse
import com.quarivel.truckposition.data.dataClass.IncomeAnalysisResponse
import com.quarivel.truckposition.data.dataClass.LineAnalysisBean
import com.quarivel.truckposition.data.dataClass.MonthlySummaryHomeResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.UserAddressBean

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * A nullable query parameter is left out of the URL when it is null. A List parameter expands to
 * one repeated key per element. A non-nullable String parameter is always sent. Kotlin fills in
 * default values such as pageSize = 15 at the call site, so Retrofit receives them as ordinary
 * arguments.
 */
interface BookKeepingApi {

    /**
     * Sends a bare GET with no query parameters, so the caller does not pick the month here. The
     * payload is a MonthlySummaryHomeResponse inside DataResponse.
     */
    @GET("sonny-vehicle-account-book/home/monthlySummary")
    suspend fun monthlySummaryHome( ):DataResponse<MonthlySummaryHomeResponse>
//获取账本列表
    @GET("sonny-vehicle-account-book/accountBook/listByYearMonth")
    suspend fun getListByYearMonth(
        @Query("pageNo") pageNo: Int,
        //必传，统一传yyyy-MM格式
        @Query("monthDate") monthDate: String,
        @Query("pageSize") pageSize: Int = 15
    ):DataResponse<PageResponse<AccountBookBean>>
    //获取账本详情
    @GET("sonny-vehicle-account-book/accountBook/detail")
    suspend fun getAccountBookDetail(
        @Query("accountBookId") accountBookId: String
    ):DataResponse<AccountBookDetailResponse>
    //删除账本及关联任务
    @POST("sonny-vehicle-account-book/accountBook/delete")
    suspend fun deleteAccountBook(
        @Body requestBody: DeleteAccountBookRequest
    ):DataResponse<Any>



    /************************************************运输任务****************************************************/
    @POST("sonny-vehicle-account-book/freightTask/add")
    suspend fun addFreightTask(
        @Body requestBody: AddFreightTaskRequest
    ):DataResponse<AddFreightTask>
    /**
     * Takes the same AddFreightTaskRequest body as addFreightTask but returns DataResponse<Any>
     * instead of AddFreightTask, so no typed task comes back. getFreightTaskDetail is the call
     * here that returns a task by taskId.
     */
    @POST("sonny-vehicle-account-book/freightTask/update")
    suspend fun updateFreightTask(
        @Body requestBody: AddFreightTaskRequest
    ):DataResponse<Any>

    /**
     * Returns a plain java.util.ArrayList of AccountBookBean rather than a PageResponse. There is
     * no pageNo or pageSize, so the list arrives in one response. taskId is non-null and always
     * sent.
     */
    @GET("sonny-vehicle-account-book/accountBook/listByTaskId")
    suspend fun bookListByTaskId(
        @Query("taskId") taskId: String
    ):DataResponse<ArrayList<AccountBookBean>>


    /**
     * startDate and endDate are non-null Strings, so both keys are always in the URL. taskIds and
     * customerId are nullable and drop out when null. Example: pageNo 2 with taskIds ["a", "b"]
     * and a null customerId gives pageNo=2&startDate=…&endDate=…&taskIds=a&taskIds=b&pageSize=15,
     * with no customerId key.
     */
    @GET("sonny-vehicle-account-book/freightTask/listFromAnalysis")
    suspend fun listFromAnalysis(
        @Query("pageNo") pageNo: Int,
        //可选，若传入则按起始日期范围查询
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        //可选，多个任务ID
        @Query ("taskIds")
        taskIds:List<String>?,
        //必传，客户 ID。
        @Query("customerId")customerId: String?,
        @Query("pageSize") pageSize: Int = 15
    ):DataResponse<PageResponse<FreightTaskBean>>

    /**
     * Returns a single FreightTaskBean. freightTaskList, listFromAnalysis and taskAnalysis use the
     * same type for their items, so one bean type serves both detail and list responses.
     */
    @GET("sonny-vehicle-account-book/freightTask/getDetail")
    suspend fun getFreightTaskDetail(
        @Query("taskId") taskId: String
    ):DataResponse<FreightTaskBean>
    /**
     * Deletion goes through a POST with a DeleteFreightTaskRequest body, not an HTTP DELETE. Only
     * the DataResponse wrapper is typed in the result.
     */
    @POST("sonny-vehicle-account-book/freightTask/delete")
    suspend fun deleteFreightTask(
        @Body requestBody: DeleteFreightTaskRequest
    ):DataResponse<Any>

    /**
     * Every filter is nullable and omitted when null, so a call with only pageNo sends no filter
     * keys at all. pageSize defaults to 10 here, not the 15 used by the other paged calls.
     * Example: pageNo 1 with originCity ["A", "B"] and every other filter null yields
     * pageNo=1&originCity=A&originCity=B&pageSize=10.
     */
    @GET("sonny-vehicle-account-book/freightTask/list")
    suspend fun freightTaskList(
        @Query("pageNo") pageNo: Int,
        @Query("originCity") originCity: List<String>?,
        @Query("destinationCity") destinationCity: List<String>?,
        @Query("customerIds") customerIds: List<String>?,
        @Query("goodsNameList") goodsNameList: List<String>?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("pageSize") pageSize: Int = 10,
    ):DataResponse<PageResponse<FreightTaskBean>>
    /**
     * A parameterless GET that returns a FreightTaskFilterResponse. Nothing is sent, so the
     * response cannot depend on filters the caller has already chosen.
     */
    @GET("sonny-vehicle-account-book/freightTask/getQuery")
    suspend fun freightTaskFilter( ):DataResponse<FreightTaskFilterResponse>

    /************************************************运输任务****************************************************/
    //添加记账
    @POST("sonny-vehicle-account-book/accountBook/add")
    suspend fun addAccountBook(
        @Body requestBody: AccountBookBean
    ):DataResponse<Any>
    //修改记账
    @POST("sonny-vehicle-account-book/accountBook/update")
    suspend fun updateAccountBook(
        @Body requestBody: AccountBookBean
    ):DataResponse<Any>


    //自定义标签
    //添加标签
    @POST("sonny-vehicle-account-book/accountCategory/add")
    suspend fun addAccountCategory(
        @Body requestBody: AddAccountCategoryRequest
    ):DataResponse<Any>
    //删除标签
    @POST("sonny-vehicle-account-book/accountCategory/delete")
    suspend fun deleteAccountCategory(
        @Body requestBody: DeleteAccountCategoryRequest
    ):DataResponse<Any>

    //获取标签
    @GET("sonny-vehicle-account-book/accountCategory/list")
    suspend fun accountCategoryList(
        @Query("type") type: Int?
    ):DataResponse<List<AccountCategoryBean>>

    //获取账本列表·分页
    //请求方式：GET
    @GET("sonny-vehicle-account-book/accountBook/list")
    suspend fun accountBookList(
        @Query("pageNo") pageNo: Int,
        //可选，若传入则按起始日期范围查询
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        //可以传""
        @Query("categoryName") categoryId: String,
        @Query ("categoryNameList")
        categoryIdList:List<String>,
        @Query("pageSize") pageSize: Int = 15
    ):DataResponse<PageResponse<AccountBookBean>>
    /************************************************客户相关****************************************************/
    //添加客户
    @POST("sonny-vehicle-account-book/customer/add")
    suspend fun addCustomer(
        @Body requestBody: AddCustomerRequest
    ):DataResponse<Any>
    //删除客户
    @POST("sonny-vehicle-account-book/customer/delete")
    suspend fun deleteCustomer(
        @Body requestBody: DeleteCustomerRequest
    ):DataResponse<Any>

    //获取客户列表
    @GET("sonny-vehicle-account-book/customer/list")
    suspend fun customerList(
        @Query("pageNo") pageNo: Int,
        @Query("queryStr") queryStr: String? = null,
        @Query("pageSize") pageSize: Int = 15
    ):DataResponse<PageResponse<CustomerBean>>
    /************************************************地址相关****************************************************/


    //==================================获取运单城市列表====================================================
    @GET("sonny-vehicle-account-book/pass/cityCode/getList")
    suspend fun getCityCodeList():DataResponse<List<AreaBean>>
    //获取历史地址信息
    @GET("sonny-vehicle-account-book/address/list")
    suspend fun addressList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 15
    ): DataResponse<PageResponse<UserAddressBean>>

    //模糊查询地址信息
    @GET("sonny-vehicle-account-book/address/vagueQuery")
    suspend fun vagueQuery(
        @Query("queryStr") queryStr: String?
    ):DataResponse<ArrayList<UserAddressBean>>

    /**
     * 删除历史地址信息
     * 请求方式：POST
     * 请求地址 /address/delete
     */
    @POST("sonny-vehicle-account-book/address/delete")
    suspend fun deleteAddress(
        @Body requestBody: DeleteAddressRequest
    ):DataResponse<Any>
    /************************************************利润分析****************************************************/

    /**
     * 客户分析
     * 请求方式：GET
     * 请求地址 /profit/analysis/customer
     */
    @GET("sonny-vehicle-account-book/profit/analysis/customer")
    suspend fun customerAnalysis(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ):DataResponse<AnalysisResponse<CustomerAnalysisBean>>
    //线路分析
    @GET("sonny-vehicle-account-book/profit/analysis/line")
    suspend fun lineAnalysis(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("sortType") sortType: Int
    ):DataResponse<AnalysisResponse<LineAnalysisBean>>

    //收支分析
    @GET("sonny-vehicle-account-book/profit/analysis/income")
    suspend fun incomeAnalysis(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("type") type: Int
    ):
            DataResponse<IncomeAnalysisResponse>



    //任务分析
    @GET("sonny-vehicle-account-book/profit/analysis/task")
    suspend fun taskAnalysis(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("sortType") sortType: Int
    ):DataResponse<AnalysisResponse<FreightTaskBean>>

}
