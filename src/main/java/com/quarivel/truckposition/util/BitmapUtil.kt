/*
 * Writes bitmaps as JPEG files in the cache directory. compressBitmap lowers the quality in steps
 * of 10 until the encoded size fits the limit or the quality reaches 10.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.quarivel.truckposition.MyApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 图片保存与压缩
 */
object BitmapUtil {

    /** 保存为应用缓存目录下的jpg */
    fun bitmap2File(context: Context, bitmap: Bitmap): File {
        // The name is the current millisecond, so two calls in the same millisecond write to the
        // same file.
        val file = File(context.cacheDir, System.currentTimeMillis().toString() + ".jpg")
        // use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    fun toBitmap(file: File): Bitmap? = BitmapFactory.decodeFile(file.absolutePath)

    /** 逐步降低质量，直到不超过 maxSizeMb 兆，写入新文件 */
    fun compressBitmap(bitmap: Bitmap, maxSizeMb: Int): File? {
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // For maxSizeMb = 1 the limit is 1,048,576 bytes. The quality drops from 100 through 90,
        // 80 and so on, with at most nine re-encodes, and stops at 10 even if the data is still
        // too large.
        while (out.size() > maxSizeMb * 1024 * 1024 && quality > 10) {
            out.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        // The last encoding is always written and returned, whether or not it met the limit.
        val file = File(MyApplication.instance().cacheDir, "compress_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { out.writeTo(it) }
        return file
    }
}
