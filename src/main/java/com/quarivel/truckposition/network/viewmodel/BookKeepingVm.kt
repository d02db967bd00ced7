/*
 * Exposes bookkeeping network operations to the UI as LiveData: statistics, saved addresses,
 * customers, entry categories, ledger entries, freight records, a monthly summary and a city list.
 * Each public method starts a coroutine in viewModelScope, builds a fresh BookKeepingRepository
 * and forwards its arguments unchanged. It then stores the returned DataResponse in the one
 * MutableLiveData paired with that method. The UI calls a method and observes the matching field,
 * since nothing is returned directly. Methods share no state beyond these fields and need no call
 * order, and each field keeps only the latest result assigned to it.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AccountBookDetailResponse
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.data.dataClass.AddFreightTask
import com.quarivel.truckposition.data.dataClass.AddFreightTaskRequest
import com.quarivel.truckposition.data.dataClass.AnalysisResponse
import com.quarivel.truckposition.data.dataClass.AreaBean
import com.quarivel.truckposition.data.dataClass.CustomerAnalysisBean
import com.quarivel.truckposition.data.dataClass.CustomerBean
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.data.dataClass.FreightTaskFilterResponse
import com.quarivel.truckposition.data.dataClass.IncomeAnalysisResponse
import com.quarivel.truckposition.data.dataClass.LineAnalysisBean
import com.quarivel.truckposition.data.dataClass.MonthlySummaryHomeResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.UserAddressBean
import com.quarivel.truckposition.network.repository.BookKeepingRepository
import kotlinx.coroutines.launch

/**
 *
 * @Description 记账相关
 */
class BookKeepingVm: ViewModel() {
    //客户统计
    val customerAnalysisData = MutableLiveData<DataResponse<AnalysisResponse<CustomerAnalysisBean>>>()
    //路线统计
    val lineAnalysisData = MutableLiveData<DataResponse<AnalysisResponse<LineAnalysisBean>>>()
    //任务统计
    val taskAnalysisData = MutableLiveData<DataResponse<AnalysisResponse<FreightTaskBean>>>()
    //收支统计
    val incomeAnalysisData = MutableLiveData<DataResponse<IncomeAnalysisResponse>>()


    //删除常用营业厅地址
    val deleteAddressData = MutableLiveData<DataResponse<Any>>()
    //营业厅列表
    val addressListData = MutableLiveData<DataResponse<PageResponse<UserAddressBean>>>()
    //地址模糊搜索
    val vagueQueryData = MutableLiveData<DataResponse<ArrayList<UserAddressBean>>>()


    //添加客户
    val addCustomerData = MutableLiveData<DataResponse<Any>>()
    //删除客户
    val deleteCustomerData = MutableLiveData<DataResponse<Any>>()
    //客户列表
    val customerListData = MutableLiveData<DataResponse<PageResponse<CustomerBean>>>()


    //添加账本类型
    val addAccountCategoryData = MutableLiveData<DataResponse<Any>>()
    //删除账本类型
    val deleteAccountCategoryData = MutableLiveData<DataResponse<Any>>()
    //获取账本分类列表
    val accountCategoryListData = MutableLiveData<DataResponse<List<AccountCategoryBean>>>()


    //添加账本条目
    val addAccountBookData = MutableLiveData<DataResponse<Any>>()
    //删除账本条目
    val deleteAccountBookData = MutableLiveData<DataResponse<Any>>()
    //修改账本条目
    val updateAccountBookData = MutableLiveData<DataResponse<Any>>()
    //获取账本条目
    val accountBookListData = MutableLiveData<DataResponse<PageResponse<AccountBookBean>>>()
    //按年月查询账本条目
    val getListByYearMonthData = MutableLiveData<DataResponse<PageResponse<AccountBookBean>>>()
    //  根据运输记录id，查询出关联账本条目
    val bookListByTaskIdData = MutableLiveData<DataResponse<ArrayList<AccountBookBean>>>()
    //  查询账本条目详情
    val getAccountBookDetailData = MutableLiveData<DataResponse<AccountBookDetailResponse>>()


    //  添加运输记录
    val addFreightTaskData = MutableLiveData<DataResponse<AddFreightTask>>()
    //  编辑运输记录
    val updateFreightTaskData = MutableLiveData<DataResponse<Any>>()
    //  删除运输记录
    val deleteFreightTaskData = MutableLiveData<DataResponse<Any>>()
    //  运输记录列表
    val freightTaskListData = MutableLiveData<DataResponse<PageResponse<FreightTaskBean>>>()
    //  查询运输记录详情
    val getFreightTaskDetailData = MutableLiveData<DataResponse<FreightTaskBean>>()
    //获取各个维度的筛选条件
    val freightTaskFilterData = MutableLiveData<DataResponse<FreightTaskFilterResponse>>()


    //月度汇总首页
    val monthlySummaryHomeData = MutableLiveData<DataResponse<MonthlySummaryHomeResponse>>()
    //获取城市列表
    val getCityCodeListData = MutableLiveData<DataResponse<List<AreaBean>>>()
    //根据统计条件获取运输记录List
    val listFromAnalysisData = MutableLiveData<DataResponse<PageResponse<FreightTaskBean>>>()


    /**
     *  客户统计
     * @param startDate yyyy-MM-dd
     * @param endDate yyyy-MM-dd
     */
    fun customerAnalysis(startDate: String,endDate: String) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and the assignment below runs only if the repository call returns first.
        viewModelScope.launch {
            // A new repository instance is created for every call, so no repository state carries
            // over between requests. The date strings are not parsed or checked here, so keeping
            // them in yyyy-MM-dd format is up to the caller.
            customerAnalysisData.value = BookKeepingRepository().customerAnalysis(startDate,endDate)
        }
    }

    /**
     *  路线统计
     * @param startDate yyyy-MM-dd
     * @param endDate yyyy-MM-dd
     * @param sortType
     */
    fun lineAnalysis(startDate: String,endDate: String,sortType: Int) {
        // Nothing here cancels an earlier launch, so if two calls overlap, for example two quick
        // sortType changes, the field ends up with whichever result is assigned last, which need
        // not be the later request.
        viewModelScope.launch {
            // sortType is forwarded as a raw Int with no range check in this class.
            lineAnalysisData.value = BookKeepingRepository().lineAnalysis(startDate,endDate,sortType)
        }
    }

    /**
     *  任务统计
     * @param startDate yyyy-MM-dd
     * @param endDate yyyy-MM-dd
     * @param sortType
     */
    fun taskAnalysis(startDate: String,endDate: String,sortType: Int) {
        // This follows the same pattern as lineAnalysis but feeds taskAnalysisData, so route and
        // task statistics never overwrite each other.
        viewModelScope.launch {
            taskAnalysisData.value = BookKeepingRepository().taskAnalysis(startDate,endDate,sortType)
        }
    }

    /**
     *  收支统计
     * @param startDate yyyy-MM-dd
     * @param endDate yyyy-MM-dd
     * @param type 报表类型
     */
    fun incomeAnalysis(startDate: String,endDate: String,type: Int) {
        // The report type is passed through unchanged, and its meaning is decided by the
        // repository.
        viewModelScope.launch {
            // Assigning value rather than calling postValue works because viewModelScope
            // dispatches on the main thread, so observers are notified synchronously at this
            // assignment.
            incomeAnalysisData.value = BookKeepingRepository().incomeAnalysis(startDate,endDate,type)
        }
    }

    /**
     *  删除常用地址
     * @param addressId  地址ID
     */
    fun deleteAddress(addressId: String) {
        viewModelScope.launch {
            // Only deleteAddressData receives the outcome. addressListData is not refreshed here,
            // so a screen showing the list must call addressList again to see the removal.
            deleteAddressData.value = BookKeepingRepository().deleteAddress(addressId)
        }
    }

    /**
     *  营业厅列表
     * @param pageNo  页码
     */
    fun addressList(pageNo: Int) {
        viewModelScope.launch {
            // Each page replaces the previous value rather than being appended. After
            // addressList(1) and then addressList(2), the field holds only page 2, so any
            // accumulated list has to live in the observer.
            addressListData.value = BookKeepingRepository().addressList(pageNo)
        }
    }

    /**
     *  地址模糊搜索
     * @param queryStr  查询的内容
     */
    fun vagueQuery(queryStr: String) {
        viewModelScope.launch {
            // Each query launches its own request. With overlapping queries, an older query's
            // matches can arrive last and replace a newer one's in vagueQueryData.
            vagueQueryData.value = BookKeepingRepository().vagueQuery(queryStr)
        }
    }

    /**
     *  添加客户
     * @param customerName  客户姓名
     */
    fun addCustomer(customerName: String) {
        viewModelScope.launch {
            // The payload is typed Any, so observers can rely only on the DataResponse wrapper,
            // not on any returned customer data.
            addCustomerData.value = BookKeepingRepository().addCustomer(customerName)
        }
    }

    /**
     *  删除客户
     * @param customerId string 客户ID
     */
    fun deleteCustomer(customerId: String) {
        // As with deleteAddress, customerListData is left untouched, so the caller re-fetches the
        // list after a successful delete.
        viewModelScope.launch {
            deleteCustomerData.value = BookKeepingRepository().deleteCustomer(customerId)
        }
    }

    /**
     *  获取客户列表
     * @param pageNo  页码
     * @param queryStr  模糊搜索内容
     */
    fun customerList(pageNo: Int,queryStr: String? = null) {
        viewModelScope.launch {
            // queryStr defaults to null and is forwarded as null, not as an empty string, so
            // customerList(1) and customerList(1, "") may reach the repository differently.
            customerListData.value = BookKeepingRepository().customerList(pageNo,queryStr)
        }
    }

    /**
     *  添加账本条目分类
     */
    fun addAccountCategory(type: Int,categoryName: String) {
        viewModelScope.launch {
            // Neither argument is checked here, and a duplicate category name is not detected in
            // this class, so any rejection arrives inside the DataResponse.
            addAccountCategoryData.value = BookKeepingRepository().addAccountCategory(type,categoryName)
        }
    }

    /**
     *  删除账本条目分类
     * @param categoryId
     */
    fun deleteAccountCategory(categoryId: String) {
        viewModelScope.launch {
            deleteAccountCategoryData.value = BookKeepingRepository().deleteAccountCategory(categoryId)
        }
    }

    /**
     *  获取账本条目分类列表
     * @param type 分类类型，可为null
     */
    fun accountCategoryList(type: Int? = null) {
        viewModelScope.launch {
            // With no argument, type stays null and is passed on as null. Any filtering by type is
            // done by the repository, not here.
            accountCategoryListData.value = BookKeepingRepository().accountCategoryList(type)
        }
    }

    /**
     *  添加账本条目
     */
    fun addAccountBook(requestBody: AccountBookBean) {
        viewModelScope.launch {
            // addAccountBook and updateAccountBook take the same bean type but write to separate
            // fields, so an observer of one never sees the other's outcome.
            addAccountBookData.value = BookKeepingRepository().addAccountBook(requestBody)
        }
    }

    /**
     *  删除账本条目
     */
    fun deleteAccountBook(accountBookId: String) {
        viewModelScope.launch {
            // Deleting an entry does not touch accountBookListData, getListByYearMonthData or
            // bookListByTaskIdData, so every listing that showed the entry must be reloaded
            // separately.
            deleteAccountBookData.value = BookKeepingRepository().deleteAccountBook(accountBookId)
        }
    }

    /**
     *  修改账本条目
     */
    fun updateAccountBook(requestBody: AccountBookBean) {
        viewModelScope.launch {
            updateAccountBookData.value = BookKeepingRepository().updateAccountBook(requestBody)
        }
    }

    /**
     * 查询账本条目
     * @param pageNo int 页码
     * @param startTime string 日期开始日期,yyyy-MM-dd
     * @param endTime string 日期结束日期,yyyy-MM-dd
     * @param name string 账本条目分类名称
     */
    fun accountBookList(pageNo: Int,startTime: String,endTime: String,name: String,nameList: List<String>) {
        viewModelScope.launch {
            // name and nameList are both forwarded as they are. This method does not reconcile
            // them, so how a single name combines with a list is left to the repository.
            accountBookListData.value = BookKeepingRepository().accountBookList(pageNo,startTime,endTime,name,nameList)
        }
    }

    /**
     * 按年月查询账本条目
     *
     * @param pageNo int 页码
     * @param yearMonth string 年月
     */
    fun getListByYearMonth(pageNo: Int,yearMonth: String) {
        viewModelScope.launch {
            // Results go to getListByYearMonthData, not accountBookListData, even though both hold
            // PageResponse<AccountBookBean>, so the two listings can be observed side by side
            // without overwriting each other.
            getListByYearMonthData.value = BookKeepingRepository().getListByYearMonth(pageNo,yearMonth)
        }
    }

    /**
     * 根据运输记录id，查询出关联账本条目
     *
     * @param taskId string taskId
     */
    fun bookListByTaskId(taskId: String) {
        viewModelScope.launch {
            // The result is a plain ArrayList rather than a PageResponse, so this lookup takes no
            // pageNo and delivers all linked entries in one value.
            bookListByTaskIdData.value = BookKeepingRepository().bookListByTaskId(taskId)
        }
    }

    /**
     * 查询账本条目详情
     *
     * @param accountBookId string accountBookId
     */
    fun getAccountBookDetail(accountBookId: String) {
        viewModelScope.launch {
            getAccountBookDetailData.value = BookKeepingRepository().getAccountBookDetail(accountBookId)
        }
    }

    /**
     * 添加运输记录
     *
     * @param requestBody
     */
    fun addFreightTask(requestBody: AddFreightTaskRequest) {
        viewModelScope.launch {
            // Unlike the other add calls, this field carries an AddFreightTask payload instead of
            // Any, so observers can read what the server returned for the new record.
            addFreightTaskData.value = BookKeepingRepository().addFreightTask(requestBody)
        }
    }

    /**
     * 编辑运输记录
     *
     * @param requestBody
     */
    fun updateFreightTask(requestBody: AddFreightTaskRequest) {
        viewModelScope.launch {
            // This call shares the AddFreightTaskRequest type with addFreightTask. No separate
            // task id parameter exists, so the record to edit is identified only by what the
            // request body carries.
            updateFreightTaskData.value = BookKeepingRepository().updateFreightTask(requestBody)
        }
    }

    /**
     * 删除运输记录
     *
     * @param taskId string taskId
     */
    fun deleteFreightTask(taskId: String) {
        viewModelScope.launch {
            // The outcome lands only in deleteFreightTaskData. Entries returned by
            // bookListByTaskId for this task are not cleared here.
            deleteFreightTaskData.value = BookKeepingRepository().deleteFreightTask(taskId)
        }
    }

    /**
     *  运输记录列表
     *
     * @param pageNo
     * @param originCity
     * @param destinationCity
     * @param customerIds
     * @param goodsNameList
     * @param startDate
     * @param endDate
     */
    fun freightTaskList(pageNo: Int,originCity: List<String>? = null,destinationCity: List<String>? = null,customerIds: List<String>? = null,goodsNameList: List<String>? = null,startDate: String? = null,endDate: String? = null) {
        viewModelScope.launch {
            // All six filters default to null. freightTaskList(1) forwards pageNo 1 plus six
            // nulls, while an empty list is a distinct value that is passed through unchanged.
            freightTaskListData.value = BookKeepingRepository().freightTaskList(pageNo,originCity,destinationCity,customerIds,goodsNameList,startDate,endDate)
        }
    }

    /**
     * 查询运输记录详情
     *
     * @param taskId
     */
    fun getFreightTaskDetail(taskId: String) {
        viewModelScope.launch {
            getFreightTaskDetailData.value = BookKeepingRepository().getFreightTaskDetail(taskId)
        }
    }

    /**
     *  获取各个维度的筛选条件
     *
     */
    fun freightTaskFilter() {
        viewModelScope.launch {
            // This call takes no arguments, so a repeated call simply re-fetches the data and
            // replaces freightTaskFilterData.
            freightTaskFilterData.value = BookKeepingRepository().freightTaskFilter()
        }
    }

    /**
     * 月度汇总首页
     *
     */
    fun monthlySummaryHome() {
        viewModelScope.launch {
            monthlySummaryHomeData.value = BookKeepingRepository().monthlySummaryHome()
        }
    }

    /**
     * 获取城市列表
     *
     */
    fun getCityCodeList() {
        viewModelScope.launch {
            // The city list is fetched anew on every call, and nothing in this class caches it
            // between calls.
            getCityCodeListData.value = BookKeepingRepository().getCityCodeList()
        }
    }

    /**
     * 根据统计条件获取运输记录List
     *
     * @param pageNo
     * @param startDate
     * @param endDate
     * @param taskIds
     * @param customerId
     */
    fun listFromAnalysis(pageNo: Int,startDate: String,endDate: String,taskIds: List<String>? = null,customerId: String? = null) {
        viewModelScope.launch {
            // Results go to listFromAnalysisData rather than freightTaskListData, keeping records
            // fetched by statistics apart from the general list. startDate and endDate are
            // required here, while taskIds and customerId default to null and are forwarded
            // unchanged.
            listFromAnalysisData.value = BookKeepingRepository().listFromAnalysis(pageNo,startDate,endDate,taskIds,customerId)
        }
    }

}
