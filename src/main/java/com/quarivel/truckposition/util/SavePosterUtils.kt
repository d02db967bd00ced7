/*
 * Renders a View, or the current window, into a Bitmap. The bitmap is then either handed to
 * ShareSdkUtils for WeChat sharing or written as a JPEG under the app's external pictures
 * directory. createPoster first tries the view's drawing cache. If that returns null, it forces a
 * measure and layout pass and draws the view into a new ARGB_8888 bitmap. saveToLocal is reached
 * only through createPoster with index 3. onCut works independently: it crops the decor view's
 * cache below the status bar and returns the bitmap to the caller.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.view.View

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object SavePosterUtils {
    /**
     * @param index 0、2 微信好友 1朋友圈 3保存本地
     *
     */
    fun createPoster(view: View, index: Int) {
        //启用DrawingCache并创建位图
        view.setDrawingCacheEnabled(true)
        view.buildDrawingCache()
        // getDrawingCache can return null, in which case the view is drawn by hand in the block
        // below.
        var bitmap = view.getDrawingCache()
        val height = view.height
        val width = view.width
        LogUtils.getInstance().e("bitmap == ${bitmap == null}")
        if (bitmap == null) {
            // Bitmap.createBitmap throws if the width or height is 0, so a view that has never
            // been laid out fails here.
            bitmap = Bitmap.createBitmap(
                    width, height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // On SDK 11 and above, the view is remeasured to its current exact size and laid out
            // at its current x and y position. Below that, it is measured unconstrained and laid
            // out at the origin.
            if (AndroidUtils.sdkInt >= 11) {
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                view.layout(view.x.toInt(), view.y.toInt(), (view.x).toInt() + view.measuredWidth, (view.y).toInt() + view.measuredHeight)
            } else {
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            view.draw(canvas)
        }
        // Indexes 0 and 2 both share to WeChat scene 0, index 1 uses scene 1, and index 3 saves to
        // disk. Any other index only releases the cache.
        when (index) {
            0, 2 -> ShareSdkUtils.shareImageToWechat(view.context, bitmap, 0)
            1 ->                 //分享到朋友圈
                ShareSdkUtils.shareImageToWechat(view.context, bitmap, 1)
            3 -> saveToLocal(view.context, bitmap)
        }
        // This runs after sharing or saving, so the cached bitmap stays in place while it is being
        // used.
        view.destroyDrawingCache()
    }

    /**
     * 保存到本地
     */
    private fun saveToLocal(context: Context, bitmap: Bitmap) {
        // Files go into a Poster subfolder of the app-specific external pictures directory. mkdir
        // creates only that last folder level.
        val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "Poster"
        )
        if (!file.exists()) {
            file.mkdir()
        }
        // The file name carries the current time in milliseconds, so separate saves get distinct
        // names unless they fall in the same millisecond.
        val file1 = File(file, "view_" + System.currentTimeMillis() + ".jpg")
        try {
            if (!file1.exists()) {
                file1.createNewFile()
            }
            val bos = BufferedOutputStream(FileOutputStream(file1))
            // JPEG has no alpha channel, so any transparency in the bitmap is lost. Quality 90
            // sets the compression level.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos)
            bos.flush()
            bos.close()
            val localUri = Uri.fromFile(file1)
            //保存图片后发送广播通知更新数据库
            val localIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri)
            context.sendBroadcast(localIntent)
            showToast(context, "图片保存成功")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun onCut(activity: Activity): Bitmap {
        val v = activity.window.decorView
        v.buildDrawingCache()
        val display = Rect()
        v.getWindowVisibleDisplayFrame(display)
        // The top of the visible display frame gives the status bar height, which becomes the crop
        // offset.
        val statusBarHeight = display.top
        val wm = activity.windowManager
        val width = wm.defaultDisplay.width
        val height = wm.defaultDisplay.height
        v.isDrawingCacheEnabled = true
        // The crop starts at y equal to statusBarHeight, and its height is the display height
        // minus that offset. For example, a 2000-pixel display with a 60-pixel status bar gives a
        // 1940-pixel tall bitmap. createBitmap throws if this region goes beyond the cached
        // bitmap.
        val bitmap = Bitmap.createBitmap(
                v.drawingCache, 0, statusBarHeight, width, height - statusBarHeight
        )
        v.destroyDrawingCache()
        return bitmap
    }
}
