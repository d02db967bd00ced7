/*
 * Loads images into ImageViews with Glide using preset placeholder, cache and shape options, and
 * saves a downloaded picture to the device gallery. Saving runs in this order: downloadUrlToBitmap
 * fetches the image, createSaveFile picks the target File, and saveBitmap2SelfDirectroy writes the
 * JPEG. It then calls refreshSystemPic, which copies the file into MediaStore on Android Q and
 * later, and before Q registers its path and sends a scan broadcast.
 */
package com.quarivel.truckposition.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quarivel.truckposition.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {

    /**
     * One drawable serves as both placeholder and error image. Disk caching is off but the memory
     * cache stays on, so a repeated URL is fetched again once it is evicted from memory.
     */
    fun loadNetWorkNormalImage(context: Context, iv: ImageView, url: String?, resourceId: Int = R.mipmap.img_default) {
        val options = RequestOptions()
                .error(resourceId)
                .placeholder(resourceId)
                .priority(Priority.HIGH)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv)
    }

    /**
     * Uses the same options as loadNetWorkNormalImage plus a circle crop, with a different default
     * drawable.
     */
    fun loadCircleImage(context: Context, iv: ImageView, url: String?, resourceId: Int = R.mipmap.img_default_login_head) {
        val options = RequestOptions()
                .fitCenter()
                .placeholder(resourceId)
                .error(resourceId)
                .priority(Priority.HIGH)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(CircleCrop())
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(iv)
    }

    fun loadLocalGifImage(context: Context, iv: ImageView, resourceId: Int) {
        Glide.with(context)
                .asGif()
                .load(resourceId)
                .into(iv)
    }

    /**
     * Unlike the loaders above, this one skips the memory cache and keeps both the source and the
     * transformed image on disk. All four corners are rounded by radius, with a margin of 0.
     */
    fun loadRounderImage(context: Context, url: String, imageView: ImageView, res: Int, radius: Int) {
        val options = RequestOptions()
                .fitCenter()
                .placeholder(res)
                .error(res)
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL))
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
    }

    /**
     * Nothing is returned, and a failed load does nothing, since only onResourceReady is
     * overridden.
     */
    fun downloadUrlToBitmap(context: Context, url: String) {
        Glide.with(context)
                .asBitmap() //必须
                .load(url)
                .into(object : SimpleTarget<Bitmap?>() {
                    // Glide calls this on the main thread, so the file write and the gallery copy
                    // run there. Passing false gives a file named after the current epoch
                    // milliseconds plus .jpg, inside a created subfolder.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val file: File = GlideUtils.createSaveFile(context, false, System.currentTimeMillis().toString() + ".jpg", "your_picture_save_path")
                        GlideUtils.saveBitmap2SelfDirectroy(context, resource, file)
                    }
                })
    }

    internal fun createSaveFile(
        context: Context,
        isUseExternalFilesDir: Boolean,
        fileName: String,
        folderName: String? = ""
    ): File {
        val destFile: File
        val externalPath: String?
        externalPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, the app-specific Pictures directory is used whatever the flag says. The
            // !! throws when getExternalFilesDir returns null, as it does while shared storage is
            // unavailable.
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!!
        } else if (isUseExternalFilesDir) {
            //存在应用管理目录
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!!
        } else {
            //存在根目录，api29 private 不适配
            Environment.getExternalStorageDirectory().absolutePath
        }
        // With the flag true, the file sits directly in the base directory and folderName is
        // ignored. Otherwise folderName x and fileName a.jpg give base/x/a.jpg, and a null
        // folderName throws at the !!.
        if (isUseExternalFilesDir) {
            destFile = File(externalPath, fileName)
        } else {
            val destFolder = File(externalPath, folderName!!)
            if (!destFolder.exists()) {
                destFolder.mkdirs()
            }
            destFile = File(destFolder, fileName)
        }
        return destFile
    }

    /**
     * Writes the bitmap as JPEG at quality 100, replacing any file of that name. Gallery
     * registration follows even when the write failed, because the exceptions are only printed.
     */
    internal fun saveBitmap2SelfDirectroy(context: Context, bitmap: Bitmap, destFile: File) {
        try {
            val out = FileOutputStream(destFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        refreshSystemPic(context, destFile)
    }

    private fun refreshSystemPic(context: Context, destFile: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertPicInAndroidQ(context, destFile)
        } else {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // DATA holds the absolute path, so the row refers to the file where it lies instead of
            // receiving a copy.
            values.put(MediaStore.MediaColumns.DATA, destFile.absolutePath)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, "com.quarivel.truckposition.fileprovider", destFile)
            } else {
                Uri.fromFile(File(destFile.path))
            }
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            // The pre-Q toast is shown here; from Q on, insertPicInAndroidQ shows it only after a
            // successful copy.
            showToast(context, "图片已下载至本地相册")
        }
    }

    /**
     * 高版本只能写入自己的目录，但是可以通过MediaStore写入到public的标准目录
     */
    private fun insertPicInAndroidQ(context: Context, insertFile: File) {
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DESCRIPTION, insertFile.name)
            put(MediaStore.MediaColumns.DISPLAY_NAME, insertFile.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.TITLE, "Image.jpg")
            // RELATIVE_PATH places the new item in the shared Pictures collection, which the app
            // can write on Q and later through MediaStore.
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/")
        }

        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver
        val insertUri = resolver.insert(external, values)
        var inputStream: BufferedInputStream? = null
        var os: OutputStream? = null
        try {
            inputStream = BufferedInputStream(FileInputStream(insertFile))
            val outUri = insertUri?.let {
                resolver.openOutputStream(it)
            }
            // A null insert URI or a null output stream returns at once; the finally block still
            // runs but has nothing to close.
            os = outUri ?: return
            // Copies in 4 KiB chunks until read returns -1, writing only the byteCount bytes that
            // each read filled.
            val buffer = ByteArray(4 * 1024)
            var byteCount = 0
            while ((inputStream.read(buffer).also { byteCount = it }) != -1) {
                os.write(buffer, 0, byteCount)
            }
            os.flush()
            showToast(context, "图片已下载至本地相册")
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            os?.close()
        }
    }

}
