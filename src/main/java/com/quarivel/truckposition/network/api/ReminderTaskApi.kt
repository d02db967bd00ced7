package com.quarivel.truckposition.network.api

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.NoticeBean
import com.quarivel.truckposition.data.dataClass.TaskBean
import com.quarivel.truckposition.data.dataClass.TaskListResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 提醒和任务列表相关接口定义
 */
interface ReminderTaskApi {
    
    // ========== 提醒和任务列表模块（4个接口）==========
    
    /**
     * 获取平台公告列表
     * GET /trucknew/api/common/notice/getRecords
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @return TaskListResponse<NoticeBean>（分页信息）
     */
    @GET("trucknew/api/common/notice/getRecords")
    suspend fun getNoticeRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<TaskListResponse<NoticeBean>>
    
    /**
     * 获取任务列表
     * GET /trucknew/api/taskList/getTaskRecordsNew
     * @param pageNo 页码
     * @param pageSize 每页条数
     * @return TaskListResponse<TaskBean>（分页信息）
     */
    @GET("trucknew/api/taskList/getTaskRecordsNew")
    suspend fun getTaskRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<TaskListResponse<TaskBean>>
    
    /**
     * 确认知晓
     * GET /trucknew/api/common/notice/readOne?id={id}&remindType={remindType}
     * @param id 提醒id
     * @param remindType 提醒类型
     * @return DataResponse<Any>
     */
    @GET("trucknew/api/common/notice/readOne")
    suspend fun readOne(
        @Query("id") id: String,
        @Query("remindType") remindType: Int
    ): DataResponse<Any>
    
    /**
     * 标记已读
     * GET /trucknew/api/common/notice/tagHasBeenRead
     * @return DataResponse<Any>
     */
    @GET("trucknew/api/common/notice/tagHasBeenRead")
    suspend fun tagHasBeenRead(): DataResponse<Any>
}
