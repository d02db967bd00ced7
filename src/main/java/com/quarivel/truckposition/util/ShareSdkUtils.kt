/*
 * Builds WeChat share requests for web pages, mini programs and images, and sends each one through
 * an API object that WXAPIFactory creates for that call. Each share method fills a media object
 * and wraps it in a WXMediaMessage with a title, description and thumbnail. It then puts the
 * message in a SendMessageToWX.Req with a transaction tag and a scene, and calls sendReq.
 * Thumbnails come from the resource version of getBitmap, and bmpToByteArray turns them into
 * bytes, recycling the bitmap unless told not to. The mini program and image methods first ask
 * WXUtils whether WeChat is installed, and show a toast and return if it is not.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import com.quarivel.truckposition.BuildConfig
import com.quarivel.truckposition.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object ShareSdkUtils {

    /**
     * 分享链接
     */
    fun shareWebPageToWechat(context: Context, title: String, description: String, webpageUrl: String, scene: Int = SendMessageToWX.Req.WXSceneSession) {
        LogUtils.getInstance().e("title == $title")
        LogUtils.getInstance().e("description == $description")
        LogUtils.getInstance().e("webpageUrl == $webpageUrl")

        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")

        val webPage = WXWebpageObject()
        webPage.webpageUrl = webpageUrl
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description
        // The thumbnail is the default resource rendered by getBitmap, and it is handed over as a
        // Bitmap instead of being compressed through bmpToByteArray.
        val thumb = getBitmap(context)
        msg.setThumbImage(thumb)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        // The scene defaults to a chat session, but a caller can pass another one, such as the
        // timeline.
        req.scene = scene
        api.sendReq(req)
    }

    /**
     * 分享小程序
     */
    fun shareWXMiniProgram(context: Context, title: String, description: String, sharePage: String, resourceId: Int = R.mipmap.icon) {
        LogUtils.getInstance().e("title == $title")
        LogUtils.getInstance().e("description == $description")
        LogUtils.getInstance().e("sharePage == $sharePage")

        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        // Returns before any message is built, so the user sees a toast instead of nothing
        // happening.
        if (!WXUtils.isWXAppInstalled(context, api)) {
            showToast(context, "您还未安装微信客户端！")
            return
        }
        val wxMiniProgramObject = WXMiniProgramObject()
        // 兼容低版本的网页链接
        wxMiniProgramObject.webpageUrl = "http://www.qq.com"
        // 正式版:0，测试版:1，体验版:2
        wxMiniProgramObject.miniprogramType =
            if (BuildConfig.BUILD_TYPE == "release") WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
        // 公众号原始ID（小程序ID）
        wxMiniProgramObject.userName = "YOUR_WX_MINI_PROGRAM_ID"
        // sharePage is the page path inside the mini program that opens when the shared card is
        // tapped.
        wxMiniProgramObject.path = sharePage

        val msg = WXMediaMessage(wxMiniProgramObject)
        msg.title = title
        msg.description = description
        // getBitmap creates a fresh bitmap here, so it is compressed to JPEG and then recycled
        // through the default isRecycle = true.
        msg.thumbData = bmpToByteArray(getBitmap(context, resourceId), Bitmap.CompressFormat.JPEG)  // 设置缩略图

        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        // Mini program cards always go to a chat session, because this method takes no scene
        // parameter.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * 分享小程序
     */
    fun shareWXMiniProgram(context: Context, title: String, description: String, sharePage: String, bitmap: Bitmap) {
        LogUtils.getInstance().e("title == $title")
        LogUtils.getInstance().e("description == $description")
        LogUtils.getInstance().e("sharePage == $sharePage")
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        if (!WXUtils.isWXAppInstalled(context, api)) {
            showToast(context, "您还未安装微信客户端！")
            return
        }
        val wxMiniProgramObject = WXMiniProgramObject()
        // 兼容低版本的网页链接
        wxMiniProgramObject.webpageUrl = "http://www.qq.com"
        // 正式版:0，测试版:1，体验版:2
        wxMiniProgramObject.miniprogramType =
            if (BuildConfig.BUILD_TYPE == "release") WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
            else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
        // 公众号原始ID（小程序ID）
        wxMiniProgramObject.userName = "YOUR_WX_MINI_PROGRAM_ID"
        wxMiniProgramObject.path = sharePage

        val msg = WXMediaMessage(wxMiniProgramObject)
        msg.title = title
        msg.description = description
        // isRecycle is false, so the caller's bitmap is still usable after this call.
        msg.thumbData = bmpToByteArray(bitmap, Bitmap.CompressFormat.JPEG, false)  // 设置缩略图

        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram"
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * The scene defaults to the timeline, while the web page share defaults to a chat session.
     */
    fun shareImageToWechat(context: Context, bitmap: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneTimeline) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
        if (!WXUtils.isWXAppInstalled(context, api)) {
            showToast(context, "您还未安装微信客户端！")
            return
        }
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // The 150 by 150 thumbnail copy must be made before the source is recycled on the next
        // line, because a recycled bitmap can no longer be drawn.
        var thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        bitmap.recycle()
        // With its defaults, bmpToByteArray writes PNG and recycles thumbBmp once its bytes have
        // been taken.
        msg.thumbData = bmpToByteArray(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = "webpage"
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }

    /**
     * Compresses bmp into an in-memory byte array in the given format at quality 32. PNG ignores
     * the quality value, so the 32 only affects JPEG output. When isRecycle is true, the bitmap
     * cannot be used after this returns.
     */
    private fun bmpToByteArray(bmp: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, isRecycle: Boolean = true): ByteArray {
        val output = ByteArrayOutputStream()

        bmp.compress(format, 32, output)
        if (isRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Above LOLLIPOP (API 22 and up), draws the drawable onto an ARGB_8888 bitmap at its intrinsic
     * size, which also works for vector drawables. On older levels it falls back to
     * BitmapFactory.decodeResource.
     */
    fun getBitmap(context: Context, resourceId: Int = R.mipmap.icon): Bitmap {
        val bitmap: Bitmap
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable = context.getDrawable(resourceId)
            // The resource must exist and report a positive intrinsic size. A drawable without one
            // reports -1, and createBitmap then throws.
            bitmap = Bitmap.createBitmap(vectorDrawable!!.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Setting bounds is required, because a drawable's default bounds are empty and it
            // would draw nothing.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        } else {
            bitmap = BitmapFactory.decodeResource(context.resources, resourceId)
        }
        return bitmap
    }

    /**
     * Downloads imgUrl with a blocking GET and decodes the body into a Bitmap. Returns null on a
     * non-200 status or on any exception. Because it does network I/O, it cannot be called on the
     * Android main thread.
     */
    fun getBitmap(imgUrl: String, compressionQuality: Int = 100): Bitmap? {
        // 总输出流
        var baos: ByteArrayOutputStream? = null
        var istr: InputStream? = null
        try {
            val url = URL(imgUrl)// 新建一个URL对象
            // 打开一个HttpURLConnection连接
            val urlConn = url.openConnection() as HttpURLConnection
            // 设置请求方式
            urlConn.requestMethod = "GET"
            // 设置读取超时为2秒
            urlConn.readTimeout = 2000
            // 是调用连接，但是仅仅是连接上，在没有getInputStream之前是不会将reponse内容放在请求正文内的
            urlConn.connect()
            // 返回结果为200时，读取连接的资源
            if (urlConn.responseCode == 200) {
                // 获取返回的数据
                istr = urlConn.inputStream
                // 输出流
                baos = ByteArrayOutputStream()
                var len = -1
                // 缓冲区
                val bytes = ByteArray(1024 * 8)
                // 开始读取
                len = istr.read(bytes)
                // Reads in 8 KB chunks until read returns -1 at the end of the stream, appending
                // len bytes each time. For example, a 20000-byte body arrives as 8192, 8192 and
                // 3616 bytes.
                while (len != -1) {
                    // 写入到 总输出流
                    baos.write(bytes, 0, len)
                    len = istr.read(bytes)
                }
                // 获取二进制数据
                val datas = baos.toByteArray()
                // decodeByteArray returns null for data it cannot decode. The compress call that
                // follows then throws, and the catch turns that into a null result.
                val bmp = BitmapFactory.decodeByteArray(datas, 0, datas.size)
                val baos1 = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos1)
                // 返回图片结果
                return bmp
            } else {
                LogUtils.getInstance().e("网络连接失败" + "----" + urlConn.responseCode)
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // 关闭stream
            try {
                // Runs on every path, including the early returns. Each close has its own try, so
                // a failure closing one stream does not skip closing the other.
                istr?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
