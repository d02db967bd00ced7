/*
 * Starts gallery picking and camera capture through startActivityForResult, and turns returned
 * Uris into Files. takePicture points the camera's EXTRA_OUTPUT at a File the caller supplies,
 * such as one from file, so the photo is written there. uriToFile resolves file and content Uris
 * to a filesystem path through MediaStore. compressFile hands a decoded bitmap to BitmapUtil.
 */
package com.quarivel.truckposition.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

object PhotoUtils {
    /**
     * Both overloads send ACTION_PICK over the external images collection. The result arrives in
     * the activity's or fragment's onActivityResult under requestCode.
     */
    fun openPic(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    fun openPic(fragment: Fragment, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        fragment.startActivityForResult(intent, requestCode)
    }

    fun getFile(): File = file

    /**
     * Each read builds a new name from the current millisecond count plus .jpg under DCIM/Camera
     * in public external storage, creating the folder if missing. The file itself is not created,
     * and two reads give different files.
     */
    val file: File
        @JvmName("fileValue") get() {
            val fileName = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                    + File.separator + "Camera")
            val file = File(fileName, System.currentTimeMillis().toString() + ".jpg")
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            return file
        }

    fun takePicture(activity: Activity, file: File, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.quarivel.truckposition.fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            showToast(activity, "摄像头未准备好！")
        }
    }

    /**
     * Same as the activity overload, but it starts from the fragment so the result reaches the
     * fragment. activity is still used for the FileProvider and the toast.
     */
    fun takePicture(activity: Activity, fragment: Fragment, file: File, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.quarivel.truckposition.fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        try {
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            showToast(activity, "摄像头未准备好！")
        }
    }

    fun uriToFile(context: Context, uri: Uri): File? {
        LogUtils.getInstance().e("uri.getScheme() == " + uri.scheme)
        var path: String? = null
        // For file Uris, the decoded path is looked up in MediaStore by its DATA column. Each
        // matching row overwrites file, so the last row wins; with no rows, the decoded path
        // itself is kept.
        if ("file" == uri.scheme) {
            var file = uri.encodedPath
            if (file != null) {
                file = Uri.decode(file)
                val cr = context.contentResolver
                val buff = StringBuffer()
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")")
                // A null cursor from query fails the non-null cast and throws.
                val cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA),
                        buff.toString(),
                        arrayOf(file),
                        null) as Cursor
                cur.moveToFirst()
                while (!cur.isAfterLast) {
                    file = cur.getString(cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
                    cur.moveToNext()
                }
                cur.close()
            }
            path = file
        } else if ("content" == uri.scheme) {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, proj, null, null, null) as Cursor
            // An empty cursor leaves path null, and null is then returned.
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                path = cursor.getString(columnIndex)
            }
            cursor.close()
            return if (path != null) File(path) else null
        }
        // Reached for file Uris and for any scheme other than file or content, which leaves path
        // null and so returns null.
        return if (path != null) {
            File(path)
        } else null
    }

    /**
     * Returns null when BitmapUtil cannot decode the file, and otherwise whatever compressBitmap
     * returns.
     */
    fun compressFile(file: File): File? {
        val bitmap = BitmapUtil.toBitmap(file) ?: return null
        return BitmapUtil.compressBitmap(bitmap, 1)
    }
}
