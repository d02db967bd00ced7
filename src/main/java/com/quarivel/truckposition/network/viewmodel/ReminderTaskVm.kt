/*
 * Exposes live data for reminder task pages, notice pages and read-marking results. Each method
 * launches a coroutine in viewModelScope, asks a new ReminderTaskRepository, and assigns the
 * response to its field. Overlapping calls write the same field, so observers keep whichever
 * response completes last.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.NoticeBean
import com.quarivel.truckposition.data.dataClass.TaskBean
import com.quarivel.truckposition.data.dataClass.TaskListResponse
import com.quarivel.truckposition.network.repository.ReminderTaskRepository

import kotlinx.coroutines.launch

class ReminderTaskVm : ViewModel() {
    /**
     * These fields are var, so reassigning one leaves observers of the old instance without later
     * results.
     */
    var getTaskRecordsData = MutableLiveData<DataResponse<TaskListResponse<TaskBean>>>()
    var getNoticeRecordsData = MutableLiveData<DataResponse<TaskListResponse<NoticeBean>>>()
    var tagHasBeenReadData = MutableLiveData<DataResponse<Any>>()
    var readOneData = MutableLiveData<DataResponse<Any>>()

    /**
     * Page size defaults to 15 when the caller omits it, and the notice query shares that default.
     */
    fun getTaskRecords(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            getTaskRecordsData.value = ReminderTaskRepository().getTaskRecords(pageNo, pageSize)
        }
    }

    fun getNoticeRecords(pageNo: Int, pageSize: Int = 15) {
        viewModelScope.launch {
            getNoticeRecordsData.value = ReminderTaskRepository().getNoticeRecords(pageNo, pageSize)
        }
    }

    fun tagHasBeenRead() {
        viewModelScope.launch {
            tagHasBeenReadData.value = ReminderTaskRepository().tagHasBeenRead()
        }
    }

    fun readOne(id: String, remindType: Int) {
        viewModelScope.launch {
            readOneData.value = ReminderTaskRepository().readOne(id, remindType)
        }
    }
}
