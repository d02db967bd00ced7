/*
 * Downloads an update package with OkHttp into app storage while a non-cancelable dialog shows
 * percent progress, then opens the system installer through a FileProvider URI. show(bean) starts
 * the request on a background callback. Every progress change, failure and completion is posted
 * through handler, because views may only be touched on the main thread. fail and the cancel
 * button both end in onCancel, so setOnOptListener must be called before show.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CheckVersionUpdateResponse
import com.quarivel.truckposition.util.showToast
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 下载新版本 apk 并显示进度，下载完成后调起安装
 */
class DownloadApkDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    private lateinit var onCancel: () -> Unit
    /**
     * Kept so the cancel button can abort an in-flight request.
     */
    private var call: Call? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_download_apk)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            call?.cancel()
            dismiss()
            onCancel()
        }
    }

    fun setOnOptListener(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun show(bean: CheckVersionUpdateResponse) {
        // 强制更新不可取消
        findViewById<TextView>(R.id.tvCancel).visibility = if (bean.needUpdateForce) View.GONE else View.VISIBLE
        setProgress(0)
        show()
        val url = bean.downloadLink
        if (url.isNullOrEmpty()) {
            fail()
            return
        }
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is the fallback. The fixed name means each download overwrites the previous
        // file.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val file = File(dir, "truckposition.apk")
        call = OkHttpClient().newCall(Request.Builder().url(url).build())
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A cancel from the button also lands here. The isCanceled check keeps that from
                // showing a failure toast and calling onCancel a second time.
                if (!call.isCanceled()) handler.post { fail() }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val body = response.body
                    // A non-2xx status or missing body becomes an IOException, so it shares the
                    // catch path below.
                    if (!response.isSuccessful || body == null) throw IOException("download ${response.code}")
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var len = input.read(buffer)
                            while (len != -1) {
                                output.write(buffer, 0, len)
                                read += len
                                if (total > 0) {
                                    // The multiplication runs in Long before dividing, so
                                    // 3,000,000 of 6,000,000 bytes gives 300,000,000 / 6,000,000 =
                                    // 50. When contentLength is -1 (unknown), the guard above
                                    // skips intermediate updates and the bar jumps from 0 to 100.
                                    val progress = (read * 100 / total).toInt()
                                    handler.post { setProgress(progress) }
                                }
                                len = input.read(buffer)
                            }
                        }
                    }
                    handler.post {
                        setProgress(100)
                        dismiss()
                        install(file)
                    }
                } catch (e: IOException) {
                    if (!call.isCanceled()) handler.post { fail() }
                } finally {
                    // Releases the connection whether the copy succeeded, failed or was canceled.
                    response.close()
                }
            }
        })
    }

    private fun setProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.progressBar).progress = progress
        findViewById<TextView>(R.id.tvProgress).text = "$progress%"
    }

    private fun fail() {
        context.showToast("下载失败，请稍后重试")
        dismiss()
        onCancel()
    }

    private fun install(file: File) {
        // getUriForFile requires this authority to match a provider declared for the app and the
        // file to lie under one of its configured paths; otherwise it throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "com.quarivel.truckposition.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI, and NEW_TASK allows starting
            // from a non-Activity context.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
