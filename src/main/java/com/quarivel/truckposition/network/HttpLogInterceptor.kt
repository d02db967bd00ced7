/*
 * Logs each HTTP request and response through LogUtils when logEnable is true, and also checks
 * response bodies for session status. intercept logs the request URL and body, then forwards the
 * call. It buffers the response body without consuming it and unzips a gzip copy. It then checks
 * with isReadableText that the body looks like text, logs it, and parses it as DataResponse so
 * that NOT_LOGIN and KICK_OUT codes become posted events. Bodies with another Content-Encoding, as
 * judged by isEncoded, are logged by URL only.
 */
package com.quarivel.truckposition.network

import com.google.gson.Gson
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.eventbus.KickOutEvent
import com.quarivel.truckposition.data.eventbus.NetworkDisConnected
import com.quarivel.truckposition.data.eventbus.NotLoginEvent
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.HttpConstants
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.postEventBus

import java.io.EOFException
import java.nio.charset.Charset

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

import org.greenrobot.eventbus.EventBus

/**
 * HTTP网络请求日志拦截器
 */
class HttpLogInterceptor constructor(val logEnable: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // With logging off the chain is passed through untouched, so no body is read and no login
        // or kick-out event is posted.
        if (!logEnable) { //如果不进行打印日志的操作，则直接返回请求
            return chain.proceed(chain.request())
        } else {  //请求前打印请求的参数等信息
            val request = chain.request()
            val requestUrl = request.url
            val body = request.body
            var requestStr = "Request["+requestUrl+"]"
            if (body != null) {
                val buffer = Buffer()
                body.writeTo(buffer)
                // requestStr already holds the URL, so any request whose URL contains the upload
                // path logs a placeholder instead of the file bytes.
                if (requestStr.contains("whale-nas-manager-server/whale/upload/v1")) {
                    //不对上传文件做打印
                    requestStr += ":文件信息"
                } else {
                    requestStr += ":${buffer.readUtf8()}"
                }
            }
            LogUtils.getInstance().e(requestStr)
            var response: Response
            try {
                response = chain.proceed(request)
            } catch (e: Exception) {  //打印请求失败信息
                LogUtils.getInstance().e("[printFailureLog]Response[" + requestUrl + "]:" + e + ".message")
                // A failed call posts NetworkDisConnected and rethrows, so the caller still gets
                // the original exception.
                EventBus.getDefault().post(NetworkDisConnected())
                throw e
            }
            val responseBody = response.body
            val headers = response.headers
            val contentLength = responseBody?.contentLength()
            var responseStr = "Response[$requestUrl]"
            //打印响应信息
            if (!isEncoded(headers)) {
                val source = responseBody?.source()
                if (source != null) {
                    // Requesting Long.MAX_VALUE bytes loads the whole body into the source buffer
                    // without consuming it, so the caller can still read it afterwards.
                    source.request(Long.MAX_VALUE)
                }
                var buffer = if (source == null) null else source.buffer
                if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                    var gzippedResponseBody: GzipSource? = null
                    try {
                        // A clone is decompressed so the original gzip bytes stay in the source
                        // buffer for the caller; buffer then points at the unzipped copy.
                        gzippedResponseBody = GzipSource(buffer!!.clone())
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    } finally {
                        gzippedResponseBody?.close()
                    }
                }
                val mediaType = responseBody?.contentType()
                // The charset falls back to UTF-8 when Content-Type has no charset, and is null
                // with no Content-Type, which skips logging and parsing the body.
                val charset = mediaType?.charset(Charset.forName("UTF-8"))
                // Binary-looking bodies return early, so neither a response log line nor any event
                // is produced for them.
                if (buffer != null && !isReadableText(buffer)) {
                    return response
                }
                // An unknown length arrives as -1 and still passes; only a declared length of 0
                // skips the body.
                if ((contentLength == null || contentLength != 0L) && charset != null) {
                    val responseBodyStr = buffer?.clone()?.readString(charset)
                    responseStr += ":$responseBodyStr"
                    if (DataUtils.isBdsem15Channel(MyApplication.instance())
                        && responseStr.contains("sonny-vehicle-insurance/insurance/homeInfo")
                    ) {
                        LogUtils.getInstance().e("Bdsem15渠道homeInfo接口未登录不处理")
                    } else {
                        try {
                            // A body that is not JSON matching DataResponse throws and is only
                            // logged; other codes post nothing.
                            val bean = Gson().fromJson(responseBodyStr, DataResponse::class.java)
                            when (bean.code) {
                                HttpConstants.Status.NOT_LOGIN -> postEventBus(NotLoginEvent()) //未登录
                                HttpConstants.Status.KICK_OUT -> { //被踢下线
                                    postEventBus(KickOutEvent(bean.message))

                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.getInstance().e("$e")
                        }
                    }
                }
                LogUtils.getInstance().e(responseStr)
            } else {
                LogUtils.getInstance().e(responseStr)
            }
            return response
        }
    }

    /**
     * 是否对body数据进行编码操作
     */
    private fun isEncoded(headers: Headers): Boolean {
        // Content-Encoding为压缩类型
        val contentEncoding = headers["Content-Encoding"]
        // True only for a present encoding other than identity or gzip, such as br; a missing
        // header, identity or gzip let the body be read.
        return ((contentEncoding != null)
                && !contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private fun isReadableText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            // Up to 16 code points from at most 64 bytes are checked; a leading NUL byte fails at
            // once, while newlines and tabs pass as whitespace.
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint: Int = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
