/*
 * Resolves an album uri to a file path for code that needs a real file; every error is logged and
 * ends in null rather than being thrown.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCenterPhotoAlbumUtils {

    /**
     * Path of the picked picture: the file itself for a file uri, the media store's path when it
     * gives one, else a copy of the content in the cache directory.
     */
    public static String getRealPathFromUri(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Try-with-resources closes the cursor; a query error is logged and falls through to the
        // copy instead of returning.
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A stored path the app cannot read is skipped, so the content is copied instead.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            ALog.e("UCenterPhotoAlbumUtils", "查询图片路径失败 - " + e);
        }
        // The millisecond timestamp keeps successive copies apart; the name ends in .jpg whatever
        // the content is.
        File copy = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop; the 8 KB buffer keeps memory
            // flat for large pictures.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            ALog.e("UCenterPhotoAlbumUtils", "复制图片失败 - " + e);
            return null;
        }
    }
}
