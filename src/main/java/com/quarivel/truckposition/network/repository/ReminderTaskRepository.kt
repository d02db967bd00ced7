/*
 * Fetches paged task and notice reminders and sends read markers through ReminderTaskApi,
 * returning each reply as a DataResponse. Every method catches any exception from the call and
 * wraps it in a DataResponse, so callers check the response instead of catching.
 */
package com.quarivel.truckposition.network.repository

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.NoticeBean
import com.quarivel.truckposition.data.dataClass.TaskBean
import com.quarivel.truckposition.data.dataClass.TaskListResponse
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.ReminderTaskApi

class ReminderTaskRepository {
    /**
     * This uses the one-argument init, so unlike NasRepository no base URL is chosen here.
     */
    private var reminderTaskApi: ReminderTaskApi =
        RetrofitUtils.instance.init(ReminderTaskApi::class.java)
    /**
     * pageNo and pageSize are passed through unchanged, and no range check is made here.
     */
    suspend fun getTaskRecords(
        pageNo: Int,
        pageSize: Int
    ): DataResponse<TaskListResponse<TaskBean>> {
        return try {
            reminderTaskApi.getTaskRecords(pageNo, pageSize)

        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun getNoticeRecords(
        pageNo: Int,
        pageSize: Int
    ): DataResponse<TaskListResponse<NoticeBean>> {
        return try {
            reminderTaskApi.getNoticeRecords(pageNo, pageSize)

        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun tagHasBeenRead(): DataResponse<Any> {
        return try {
            reminderTaskApi.tagHasBeenRead()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun readOne(id: String, remindType: Int): DataResponse<Any> {
        return try {
            reminderTaskApi.readOne(id, remindType)

        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }
}
