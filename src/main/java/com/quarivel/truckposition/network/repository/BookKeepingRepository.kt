/*
 * Exposes the bookkeeping backend to callers as suspend functions covering analysis reports, saved
 * addresses, customers, account categories, account books, freight tasks and city codes. Every
 * method calls the matching BookKeepingApi function and returns its DataResponse, or
 * DataResponse(e = e) when an Exception is thrown, so callers inspect the result instead of
 * catching. Methods that take a bare id or name first wrap it in the request object the API
 * expects. The API proxy is the only state, shared by all methods, and no call order is required.
 */
package com.quarivel.truckposition.network.repository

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
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.BookKeepingApi

class BookKeepingRepository {

    /**
     * Obtained once from RetrofitUtils.instance when the repository is constructed and reused by
     * every method. This line sits outside any try, so a failure here fails construction instead
     * of producing a DataResponse.
     */
    private val bookKeepingApi = RetrofitUtils.instance.init(BookKeepingApi::class.java)

    /**
     * 客户分析
     */
    suspend fun customerAnalysis(
        startDate: String,
        endDate: String
    ): DataResponse<AnalysisResponse<CustomerAnalysisBean>> {
        // The try covers only the remote call. A server reply, success or failure, is returned as
        // is, and only thrown exceptions such as I/O or parse failures become DataResponse(e =
        // e).
        return try {
            bookKeepingApi.customerAnalysis(startDate, endDate)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 线路分析
     */
    suspend fun lineAnalysis(
        startDate: String,
        endDate: String,
        sortType: Int
    ): DataResponse<AnalysisResponse<LineAnalysisBean>> {
        return try {
            // sortType is forwarded unchanged; this repository does not check its range, so which
            // values are accepted is left to the API.
            bookKeepingApi.lineAnalysis(startDate, endDate,sortType)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 任务分析
     */
    suspend fun taskAnalysis(
        startDate: String,
        endDate: String,
        sortType: Int
    ): DataResponse<AnalysisResponse<FreightTaskBean>> {
        return try {
            // Same argument order as lineAnalysis, but the AnalysisResponse carries
            // FreightTaskBean items instead of LineAnalysisBean.
            bookKeepingApi.taskAnalysis(startDate, endDate,sortType)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 收入支出分析
     */
    suspend fun incomeAnalysis(
        startDate: String,
        endDate: String,
        type: Int
    ): DataResponse<IncomeAnalysisResponse> {
        return try {
            // Unlike the other analyses, the result is an IncomeAnalysisResponse rather than an
            // AnalysisResponse wrapper, and type is forwarded without checking.
            bookKeepingApi.incomeAnalysis(startDate, endDate,type)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 删除地址
     */
    suspend fun deleteAddress(
        addressId: String
    ): DataResponse<Any> {
        return try {
            // The request is built inside the try, so any exception from its construction also
            // ends up as DataResponse(e = e) rather than escaping.
            val request = DeleteAddressRequest(addressId)
            bookKeepingApi.deleteAddress(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 历史地址
     */
    suspend fun addressList(
        pageNo: Int
    ): DataResponse<PageResponse<UserAddressBean>> {
        return try {
            // No paging state is kept here; the caller tracks pageNo and gets back a PageResponse
            // for that page only.
            bookKeepingApi.addressList(pageNo)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 模糊查找地址
     */
    suspend fun vagueQuery(
        queryStr: String?
    ): DataResponse<ArrayList<UserAddressBean>> {
        return try {
            // A null queryStr is passed through as is; no trimming or empty-string check happens
            // before the call.
            bookKeepingApi.vagueQuery(queryStr)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 添加客户
     */
    suspend fun addCustomer(
        customerName: String
    ): DataResponse<Any> {
        return try {
            // The name is sent in an AddCustomerRequest body without any blank or length check;
            // rejection, if any, comes back in the server's DataResponse.
            val request = AddCustomerRequest(customerName)
            bookKeepingApi.addCustomer(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 删除客户
     */
    suspend fun deleteCustomer(
        customerId: String
    ): DataResponse<Any> {
        return try {
            // Deletion is keyed only by customerId, wrapped in a DeleteCustomerRequest body rather
            // than sent as a bare parameter.
            val request = DeleteCustomerRequest(customerId)
            bookKeepingApi.deleteCustomer(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 客户列表
     *
     * @param pageNo   页码
     * @param queryStr 查询关键词
     */
    suspend fun customerList(
        pageNo: Int,
        queryStr: String?
    ): DataResponse<PageResponse<CustomerBean>> {
        return try {
            // Both values are forwarded in this order; a null queryStr is sent unchanged.
            bookKeepingApi.customerList(pageNo, queryStr)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 添加账目分类
     */
    suspend fun addAccountCategory(
        type: Int,
        categoryName: String
    ): DataResponse<Any> {
        return try {
            // Arguments are passed to AddAccountCategoryRequest positionally as (type,
            // categoryName), so the order must match that constructor.
            val request = AddAccountCategoryRequest(type, categoryName)
            bookKeepingApi.addAccountCategory(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 删除账目分类
     */
    suspend fun deleteAccountCategory(
        categoryId: String
    ): DataResponse<Any> {
        return try {
            // Same pattern as the other deletes: the id travels inside a request object body.
            val request = DeleteAccountCategoryRequest(categoryId)
            bookKeepingApi.deleteAccountCategory(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 账目分类列表
     */
    suspend fun accountCategoryList(
        type: Int?
    ): DataResponse<List<AccountCategoryBean>> {
        return try {
            // type may be null and is forwarded unchanged; the result is a plain List, not a
            // PageResponse.
            bookKeepingApi.accountCategoryList(type)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 新增账本
     */
    suspend fun addAccountBook(
        requestBody: AccountBookBean
    ): DataResponse<Any> {
        return try {
            // The caller's AccountBookBean is sent directly as the body; updateAccountBook sends
            // the same bean type.
            bookKeepingApi.addAccountBook(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 删除账本
     */
    suspend fun deleteAccountBook(
        accountBookId: String
    ): DataResponse<Any> {
        return try {
            // The id is wrapped in DeleteAccountBookRequest, matching the body-based delete calls
            // for addresses, customers, categories and freight tasks.
            val request = DeleteAccountBookRequest(accountBookId)
            bookKeepingApi.deleteAccountBook(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 修改账本
     */
    suspend fun updateAccountBook(
        requestBody: AccountBookBean
    ): DataResponse<Any> {
        return try {
            // Sends the whole AccountBookBean, so whatever fields the caller leaves set in the
            // bean go to the server.
            bookKeepingApi.updateAccountBook(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 账本列表
     */
    suspend fun accountBookList(
        pageNo: Int,
        startDate: String,
        endDate: String,
        categoryId: String,
        categoryIdList: List<String>
    ): DataResponse<PageResponse<AccountBookBean>> {
        return try {
            // Both a single categoryId and categoryIdList are forwarded; this method does not
            // reconcile or merge them.
            bookKeepingApi.accountBookList(pageNo, startDate, endDate, categoryId,categoryIdList)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * Returns one page of account books for monthDate; the format of monthDate is not checked
     * here.
     */
    suspend fun getListByYearMonth(
        pageNo: Int,
        monthDate: String
    ): DataResponse<PageResponse<AccountBookBean>> {
        return try {
            // pageNo comes first, matching the order of BookKeepingApi.getListByYearMonth.
            bookKeepingApi.getListByYearMonth(pageNo,monthDate)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * Returns every account book for taskId in one ArrayList, without paging.
     */
    suspend fun bookListByTaskId(
        taskId: String
    ): DataResponse<ArrayList<AccountBookBean>> {
        return try {
            bookKeepingApi.bookListByTaskId(taskId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 获取账本详情
     */
    suspend fun getAccountBookDetail(
        accountBookId: String
    ): DataResponse<AccountBookDetailResponse> {
        return try {
            // The id is sent as a plain argument here, not wrapped in a request object as the
            // delete calls do.
            bookKeepingApi.getAccountBookDetail(accountBookId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 新增运费任务
     */
    suspend fun addFreightTask(
        requestBody: AddFreightTaskRequest
    ): DataResponse<AddFreightTask> {
        return try {
            // Unlike the other add calls, this returns DataResponse<AddFreightTask> instead of
            // Any, so callers can read the created task data from the reply.
            bookKeepingApi.addFreightTask(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 修改运费任务
     */
    suspend fun updateFreightTask(
        requestBody: AddFreightTaskRequest
    ): DataResponse<Any> {
        return try {
            // Uses the same AddFreightTaskRequest type as addFreightTask but returns
            // DataResponse<Any>.
            bookKeepingApi.updateFreightTask(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 删除运费任务
     */
    suspend fun deleteFreightTask(
        taskId: String
    ): DataResponse<Any> {
        return try {
            val request = DeleteFreightTaskRequest(taskId)
            // The taskId is wrapped in DeleteFreightTaskRequest before sending.
            bookKeepingApi.deleteFreightTask(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 运费任务列表
     */
    suspend fun freightTaskList(
        pageNo: Int,
        originCity: List<String>?,
        destinationCity: List<String>?,
        customerIds: List<String>?,
        goodsNameList: List<String>?,
        startDate: String?,
        endDate: String?
    ): DataResponse<PageResponse<FreightTaskBean>> {
        return try {
            // All seven arguments are forwarded positionally. Four are List<String>? and two are
            // String?, so swapping, say, originCity and destinationCity would still compile; the
            // order must match BookKeepingApi.freightTaskList.
            bookKeepingApi.freightTaskList(pageNo,originCity,destinationCity,customerIds,goodsNameList,startDate, endDate)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 运费任务详情
     */
    suspend fun getFreightTaskDetail(
        taskId: String
    ): DataResponse<FreightTaskBean> {
        return try {
            // Returns a single FreightTaskBean, the same item type used in freightTaskList pages.
            bookKeepingApi.getFreightTaskDetail(taskId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 运价任务列表过滤项
     */
    suspend fun freightTaskFilter(): DataResponse<FreightTaskFilterResponse> {
        return try {
            // Takes no arguments; the whole filter set comes from one call.
            bookKeepingApi.freightTaskFilter()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 月度账目汇总
     */
    suspend fun monthlySummaryHome(): DataResponse<MonthlySummaryHomeResponse> {
        return try {
            // Also parameterless; the reply is one MonthlySummaryHomeResponse.
            bookKeepingApi.monthlySummaryHome()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 获取城市编码列表
     */
    suspend fun getCityCodeList(
    ): DataResponse<List<AreaBean>> {
        return try {
            // Returns the full list of AreaBean entries in one unpaged response.
            bookKeepingApi.getCityCodeList()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * 分析详情列表
     *
     * @param pageNo     页码
     * @param startDate  开始日期
     * @param endDate    结束日期
     * @param taskIds    任务ID集合
     * @param customerId 客户ID
     */
    suspend fun listFromAnalysis(
        pageNo: Int,
        startDate: String,
        endDate: String,
        taskIds: List<String>?,
        customerId: String?
    ): DataResponse<PageResponse<FreightTaskBean>> {
        return try {
            // The dates are required while taskIds and customerId may be null; all five are
            // forwarded positionally in this order.
            bookKeepingApi.listFromAnalysis(pageNo, startDate,endDate,taskIds,customerId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }
}
