/*
 * Sends files to the server as multipart form requests and hands back the reply as a DataResponse.
 * Both methods fill a map of part name to request body and add text parts for the type (and, in
 * securityUpload, the user id) before passing them to CommonApi. Any exception is returned inside
 * the DataResponse rather than thrown.
 */
package com.quarivel.truckposition.network.repository

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.UploadBean
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.CommonApi
import com.quarivel.truckposition.util.DataUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.HashMap

class NasRepository {
    /**
     * The base URL comes from the truck.host system property when it is set, and otherwise from
     * the fixed fallback.
     */
    private var commonApi: CommonApi =
        RetrofitUtils.instance.init(CommonApi::class.java, System.getProperty("truck.host") ?: "https://file-ingress.example/")

    private val toRequestBody = { value: String ->
        value.toRequestBody("text/plain;charset=UTF-8".toMediaTypeOrNull())
    }

    // The file name is appended to the part name so it ends up in the Content-Disposition header
    private val toFileParts = { files: List<String> ->
        val fileBody = HashMap<String, RequestBody>()
        files.forEach {
            val file = File(it)
            // For the path /sdcard/a.png the key becomes multipartFile";filename="a.png. Two paths
            // with the same file name give the same key, so only the last one is sent.
            fileBody["multipartFile" + "\";filename=\"" + file.name] =
                file.asRequestBody("image/png".toMediaTypeOrNull())
        }
        fileBody
    }

    suspend fun nas(
        type: String,
        file: File
    ): DataResponse<String> {
        return try {
            val filesMap = HashMap<String, RequestBody>()
            filesMap["type"] = toRequestBody(type)
            // Same header trick as toFileParts; every file is labelled image/png whatever its real
            // type.
            filesMap["multipartFile" + "\";filename=\"" + file.name] =
                file.asRequestBody("image/png".toMediaTypeOrNull())
            commonApi.nas(filesMap)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * An empty list still makes the call, with no file parts and only the type and user id parts.
     */
    suspend fun securityUpload(type: String, files: List<String>): DataResponse<List<UploadBean>> {
        return try {
            val typePart = toRequestBody(type)
            val userIdPart = toRequestBody(DataUtils.getUserId(MyApplication.instance()))

            val filesMap = toFileParts(files)
            commonApi.securityUpload(typePart, userIdPart, filesMap)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }
}
