package com.quarivel.truckposition.network.api

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordRequest
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordResponse
import com.quarivel.truckposition.data.dataClass.WatermarkCameraRecordBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 水印相机相关API接口
 */
interface WatermarkCameraApi {
    /**
     * 上传拍照记录到服务器
     */
    @POST("trucknew/activity/waterCamera/saveRecord")
    suspend fun saveRecord(@Body requestBody: SaveWaterCameraRecordRequest): DataResponse<SaveWaterCameraRecordResponse>

    /**
     * 删除拍照上传图片
     */
    @POST("trucknew/activity/waterCamera/deleteById")
    suspend fun deleteById(@Body requestBody: SaveWaterCameraRecordResponse): DataResponse<Any>

    /**
     * 获取拍照上传的图片
     */
    @GET("trucknew/activity/waterCamera/getRecord")
    suspend fun getRecord(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<WatermarkCameraRecordBean>>
}
