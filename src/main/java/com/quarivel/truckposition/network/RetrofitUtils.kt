/*
 * Builds Retrofit service implementations over an OkHttp client with 20-second call, connect, read
 * and write timeouts and two interceptors. The first adds the access token, app, channel and
 * device headers to every request. HttpLogInterceptor runs after it, so logged requests already
 * carry those headers. Each init call builds a fresh client and Retrofit instance.
 */
package com.quarivel.truckposition.network

import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.AppUtils
import com.quarivel.truckposition.util.DataUtils

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtils {

    companion object {
        /**
         * Holder is initialised on first access, giving one shared RetrofitUtils instance.
         */
        val instance: RetrofitUtils = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = RetrofitUtils()
    }

    //超时时间
    private val TIME_OUT: Long = 20

    /**
     * 初始化retrofit
     */
    fun <T> init(apiInterface: Class<T>, baseUrl: String = System.getProperty("truck.host") ?: "https://ingress-ng.example/"): T {
        val okHttpClient = OkHttpClient.Builder()//设置okhttp的参数
            .callTimeout(TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {//统一添加的拦截器
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuild = chain.request().newBuilder()
                        .addHeader("access-token", DataUtils.getSessionId(MyApplication.instance()))
                        .addHeader("app-name", "VEHICLE_USER_AUTH_VEHICLE_ANDROID")
                        .addHeader("appVersion", AppUtils.getVersionCodeStr())
                        .addHeader("appChannel", DataUtils.getAppChannel(MyApplication.instance()))
                        .addHeader("deviceModel", AndroidUtils.getBuildManufacturer())
                        .addHeader("systemVersion", AndroidUtils.getBuildVersionRelease())
                        .addHeader("oaId", DataUtils.getOaid(MyApplication.instance()))
                        .addHeader("imei", DataUtils.getImei(MyApplication.instance()))
                    // Header values are read on every call rather than at init, so a session id
                    // changed later is still sent on subsequent requests.
                    return chain.proceed(requestBuild.build())
                }
            })
            //打印网络请求日志
            .addInterceptor(HttpLogInterceptor(true))
            .build()
        // The base URL comes from the truck.host system property when set, otherwise the fixed
        // default; Retrofit rejects a base URL that does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(apiInterface)
    }
}
