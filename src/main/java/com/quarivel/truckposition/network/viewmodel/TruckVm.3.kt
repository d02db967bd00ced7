package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivel.truckposition.data.dataClass.CloseSubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.HisRecordResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.ReminderBean
import com.quarivel.truckposition.data.dataClass.SubscribeAreaRequest
import com.quarivel.truckposition.data.dataClass.TaskDetailRequest
import com.quarivel.truckposition.network.repository.TruckRepository
import kotlinx.coroutines.launch

/**
 * Each request has its own LiveData, so observers of one call never see another call's result. A
 * newer response replaces the older value, and when calls overlap, the one that finishes last
 * wins.
 */
class TruckVm : ViewModel() {
    var subscribeAreaData = MutableLiveData<DataResponse<Any>>()
    var closeSubscribeAreaData = MutableLiveData<DataResponse<Any>>()
    var getAreaTaskListData = MutableLiveData<DataResponse<PageResponse<ReminderBean>>>()
    var queryTaskDetailData = MutableLiveData<DataResponse<ReminderBean>>()
    var getZyShareParamData = MutableLiveData<DataResponse<String>>()
    var hisRecordData = MutableLiveData<DataResponse<HisRecordResponse>>()
    var hisRecordWithMonthCardData = MutableLiveData<DataResponse<HisRecordResponse>>()
    fun getViolationsInfo(pageNo: Int, resultId: String, pageSize: Int) {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
        // Pending requests are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The repository takes pageSize before resultId, unlike this method's parameter order.
            getViolationsInfoData.value = TruckRepository().getViolationsInfo(pageNo, pageSize, resultId)
        }
    }

    //订阅区域
    fun subscribeArea(requestBody: SubscribeAreaRequest){
        // A new TruckRepository is created for every call; no repository state is kept between
        // requests.
        viewModelScope.launch{
            subscribeAreaData.value = TruckRepository().subscribeArea(requestBody)
        }
    }

    //关闭区域订阅
    fun closeSubscribeArea(requestBody: CloseSubscribeAreaRequest){
        viewModelScope.launch{
            closeSubscribeAreaData.value = TruckRepository().closeSubscribeArea(requestBody)
        }
    }

    //查询区域订阅任务列表
    fun getAreaTaskList(
        pageNo:Int,
        state:Int,
        pageSize:Int=15  // 添加默认参数值
    ){
        viewModelScope.launch{
            // Arguments are passed as pageNo, pageSize, state. When pageSize is omitted, 15 items
            // per page are requested.
            getAreaTaskListData.value= TruckRepository().getAreaTaskList(pageNo,pageSize,state)
        }
    }

    //查询任务详情
    fun queryTaskDetail(requestBody:TaskDetailRequest){
        viewModelScope.launch{
            queryTaskDetailData.value= TruckRepository().queryTaskDetail(requestBody)
        }
    }

    //获取分享参数
    fun getZyShareParam(){
        viewModelScope.launch{
            getZyShareParamData.value=TruckRepository().getZyShareParam()
        }
    }

    //查询历史记录
    fun hisRecord(){
        viewModelScope.launch {
            hisRecordData.value =TruckRepository().hisRecord()
        }
    }

    //查询历史记录（含月卡）
    fun hisRecordWithMonthCard(showGreen:Boolean){
        viewModelScope.launch {
            // showGreen is passed through unchanged; the result goes to a LiveData separate from
            // hisRecordData.
            hisRecordWithMonthCardData.value =TruckRepository().hisRecordWithMonthCard(showGreen)
        }
    }
    
}
