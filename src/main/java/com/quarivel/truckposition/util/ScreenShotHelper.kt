/*
 * Watches the device image store for new files whose paths look like screenshots and, after
 * debouncing, shows a dialog that can turn the image into a poster. registerListener sets up
 * content observers on the internal and external image URIs. Each change posts a delayed message
 * to a handler, which throttles checks to one per 3 seconds and requires a visible active activity
 * and storage permissions. It then queries the newest image, and a fresh path containing a
 * screenshot keyword is stored in lastData and shown by shotCallBack 500 ms later.
 * registerListener must run before unregisterListener, which reads the lateinit observers.
 */
package com.quarivel.truckposition.util

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.quarivel.truckposition.MyApplication
import com.quarivel.truckposition.dialog.ScreenShotDialog
import java.util.Locale

class ScreenShotHelper {
    /**
     * Main-looper handler that runs shotCallBack; it stays null until registerListener, so the
     * safe calls below post nothing before then.
     */
    private var mHandler: Handler? = null
    private lateinit var mInternalObserver: ContentObserver
    private lateinit var mExternalObserver: ContentObserver
    /**
     * Path of the last accepted screenshot, used to skip repeated notifications for the same file.
     */
    private var lastData: String? = null
    /**
     * Start of the 3-second throttle window checked in handleMessage.
     */
    private var mLastTime: Long = 0
    private var mResolver: ContentResolver? = null

    /**
     * Reads lastData when it runs, not when it is posted, so the newest accepted path is shown.
     */
    private val shotCallBack = Runnable {
        val path = lastData
        LogUtils.getInstance().e("path == $path")
        if (path != null && path.isNotEmpty()) {
            val screenShotDialog =
                ScreenShotDialog(MyApplication.instance().activeActivity)
            screenShotDialog.setOnOptListener { paths, bitmap ->
                SavePosterUtils.createPoster(bitmap, paths)
            }
            screenShotDialog.showDialog(path)
        }
    }


    companion object {
        /**
         * Message code shared by the observers and the handler, so removeMessages can drop a
         * pending check.
         */
        private const val CHANGE_CODE = 101
        /**
         * Matched as substrings of the lowercased path, so "/DCIM/Screenshots/a.png" matches
         * "screenshot".
         */
        private val KEYWORDS: Array<String> =
            arrayOf(
                "screenshot", "screen_shot", "screen-shot", "screen shot",
                "screencapture", "screen_capture", "screen-capture", "screen capture",
                "screencap", "screen_cap", "screen-cap", "screen cap",
                "snap", "截屏"
            )//部分机型的截屏路径
        private val MEDIA_PROJECTIONS =
            arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.DATE_MODIFIED
            )
        /**
         * Initialization is not synchronized, so a first access from two threads at once could
         * build two instances.
         */
        val getInstance: ScreenShotHelper by lazy(mode = LazyThreadSafetyMode.NONE) {
            ScreenShotHelper()
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this helper.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CHANGE_CODE -> {
                    try {
                        val currentTimeMillis = System.currentTimeMillis()
                        // With mLastTime 10000 and now 12500, the gap is 2500, not over 3000, so
                        // the change is dropped rather than deferred.
                        val isCanShowShot = currentTimeMillis - mLastTime > 3000
                        LogUtils.getInstance()
                            .e("$mLastTime -- $currentTimeMillis -- $isCanShowShot")
                        if (isCanShowShot) {
                            // Set before the visibility and permission checks, so a rejected check
                            // still starts a new 3-second window.
                            mLastTime = System.currentTimeMillis()
                            val isVisible =
                                MyApplication.instance().activeActivity
                                    .window.decorView.visibility == View.VISIBLE
                            val isGranted =
                                isGrantedPermission(MyApplication.instance().activeActivity)
                            LogUtils.getInstance().e("isVisible:$isVisible -- isGranted:$isGranted")
                            if (isVisible && isGranted) {
                                mLastTime = System.currentTimeMillis()
                                val mediaContentUri =
                                    if (msg.arg1 == 1) MediaStore.Images.Media.INTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                handleMediaContentChange(mediaContentUri)
                            }
                        }
                    } catch (e: Exception) {
                        LogUtils.getInstance().e("ex==${e.message}")
                    }
                }
            }
        }
    }

    /**
     * 检索最近拍摄的照片
     */
    private fun handleMediaContentChange(contentUri: Uri) {
        var cursor: Cursor? = null
        try {
            // Sorting by modification date descending makes the first row the newest image.
            cursor = mResolver?.query(contentUri, MEDIA_PROJECTIONS, null, null, "date_modified desc")
            if (cursor == null) {
                return
            }
            if (!cursor.moveToFirst()) {
                return
            }
            var data: String
            var dateTaken: Long
            var dateAdded: Long
            var dateModified: Long
            val dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN)
            val dateAddIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
            val dateModifyIndex =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
            data = cursor.getString(dataIndex)
            dateTaken = cursor.getLong(dateTakenIndex)
            dateAdded = cursor.getLong(dateAddIndex)
            dateModified = cursor.getLong(dateModifyIndex)
            val mCurrentTimeMillis = System.currentTimeMillis()
            if (data.isNotEmpty()) {
                // 判断图片时间
                val mShot4Later = mCurrentTimeMillis - dateTaken > 3000
                // The same path as last time cancels the pending dialog instead of showing it
                // twice.
                if (data == lastData) {
                    mHandler?.removeCallbacks(shotCallBack)
                } else if (lastData == null && mShot4Later) {
                    mHandler?.removeCallbacks(shotCallBack)
                } else {
                    // 判断图片路径是否含有指定的关键字之一, 如果有, 则认为当前截屏了
                    val screenShot = checkScreenShot(data)
                    if (screenShot) {
                        // Removing before posting leaves at most one pending dialog, shown for the
                        // newest path.
                        mHandler?.removeCallbacks(shotCallBack)
                        lastData = data
                        mHandler?.postDelayed(shotCallBack, 500)
                    } else {
                        mHandler?.removeCallbacks(shotCallBack)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.getInstance().e("ex==${e.message}")
        } finally {
            // The cursor is closed on every path, including the early returns above.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }


    /**
     * 判断图片路径是否含有指定的关键字之一, 如果有, 则认为当前截屏了
     *
     * @param data 资源路径
     * @return true当前资源是截屏图
     */
    private fun checkScreenShot(data: String): Boolean {
        // Paths shorter than two characters never count as screenshots.
        if (data.length < 2) {
            return false
        }
        var isScreenShot = false
        data.apply {
            KEYWORDS.forEach {
                if (lowercase(Locale.getDefault()).contains(it)) {
                    isScreenShot = true
                    // This only moves on to the next keyword and does not stop the loop; the
                    // result stays true once set.
                    return@forEach
                }
            }
        }
        return isScreenShot
    }

    /**
     * Both the read permission from PermissionUtils and WRITE_EXTERNAL_STORAGE must be granted.
     */
    private fun isGrantedPermission(activity: Activity): Boolean {
        return ActivityCompat.checkSelfPermission(
            activity,
            PermissionUtils.readPermission
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 注册监听
     */
    fun registerListener(mainActivity: AppCompatActivity) {
        val mainLooper = mainActivity.mainLooper
        // The dialog callback is posted on the main looper, so it runs on the UI thread.
        mHandler = Handler(mainLooper)
        mInternalObserver =
            MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null)
        mExternalObserver =
            MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        mResolver = mainActivity.contentResolver
        // With notifyForDescendants set to true, changes to individual image rows under these URIs
        // also notify.
        mResolver?.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            true,
            mInternalObserver
        )
        mResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            mExternalObserver
        )
    }

    /**
     * 取消监听
     */
    fun unregisterListener() {
        // Throws UninitializedPropertyAccessException if registerListener was never called.
        mResolver?.unregisterContentObserver(mInternalObserver)
        mResolver?.unregisterContentObserver(mExternalObserver)
    }


    private inner class MediaContentObserver(
        private val mContentUri: Uri,
        handler: Handler?
    ) :
        ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            LogUtils.getInstance().e("mContentUri == ${mContentUri.path}")
            // The constructor parameter is not a property, so this handler is the outer field;
            // clearing pending messages before the 500 ms send collapses a burst of changes into
            // one check.
            handler.removeMessages(CHANGE_CODE)
            val message = Message.obtain()
            message.what = CHANGE_CODE
            message.arg1 =
                if (mContentUri == MediaStore.Images.Media.INTERNAL_CONTENT_URI) 1 else 2
            handler.sendMessageDelayed(message, 500)
        }
    }
}
