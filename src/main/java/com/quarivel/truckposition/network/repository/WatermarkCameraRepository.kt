/*
 * Saves, deletes and pages through watermark camera records via WatermarkCameraApi. Each reply, or
 * any exception thrown by the call, is wrapped in a DataResponse.
 */
package com.quarivel.truckposition.network.repository

import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordRequest
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordResponse
import com.quarivel.truckposition.data.dataClass.WatermarkCameraRecordBean
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.WatermarkCameraApi

class WatermarkCameraRepository {
    private var watermarkCameraApi: WatermarkCameraApi =
        RetrofitUtils.instance.init(WatermarkCameraApi::class.java)

    suspend fun saveRecord(requestBody: SaveWaterCameraRecordRequest): DataResponse<SaveWaterCameraRecordResponse> {
        return try {
            watermarkCameraApi.saveRecord(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * This takes the same SaveWaterCameraRecordResponse type that saveRecord returns, so a save
     * reply can be passed straight back as the delete body.
     */
    suspend fun deleteById(requestBody: SaveWaterCameraRecordResponse): DataResponse<Any> {
        return try {
            watermarkCameraApi.deleteById(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * pageNo and pageSize go to the API unchanged. A failed page comes back as a DataResponse
     * holding the exception, not as an empty page.
     */
    suspend fun getRecord(
        pageNo: Int,
        pageSize: Int
    ): DataResponse<PageResponse<WatermarkCameraRecordBean>> {
        return try {
            watermarkCameraApi.getRecord(pageNo, pageSize)

        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

}
