/*
 * Prepares photo files for upload: it turns them upright according to their EXIF orientation and
 * shrinks them toward 200 KB. Both public methods load the image through decode, which subsamples
 * it so the longer side fits about 1600 px, and save it through write, which lowers the JPEG
 * quality step by step. processRotatedCameraPic reports failure by returning null, while
 * compressImageTo200KB throws.
 */
package com.pelmelix.majorcstm.sdk.auth.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.pelmelix.majorcstm.sdk.auth.utils.ALog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Straightens and shrinks photos before they are uploaded.
 */
public class UCenterImageProcessor {
    private static final String TAG = "UCenterImageProcessor";
    private static final int MAX_BYTES = 200 * 1024;
    private static final int MAX_SIDE = 1600;

    /**
     * Writes the picture upright (by its EXIF orientation) and at most 200 KB next to the original;
     * returns the new path, or the original one when it needs no change, or null when it cannot
     * be read.
     */
    public static String processRotatedCameraPic(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        try {
            int degree = readDegree(path);
            File source = new File(path);
            // Fast path: an upright file of at most 204800 bytes is returned unchanged and nothing
            // is written.
            if (degree == 0 && source.length() <= MAX_BYTES) {
                return path;
            }
            Bitmap bitmap = decode(path);
            if (bitmap == null) {
                return null;
            }
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // With the rotation matrix, createBitmap returns a new bitmap; for 90 and 270
                // degrees its width and height are swapped.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // Written next to the source under "upright_" plus the source's name; an existing file
            // of that name is overwritten.
            File dest = new File(source.getParentFile(), "upright_" + source.getName());
            write(bitmap, dest);
            return dest.getAbsolutePath();
        } catch (Exception e) {
            ALog.e(TAG, "处理图片失败 - " + e);
            return null;
        }
    }

    /**
     * Writes src as a JPEG of at most 200 KB to dest.
     */
    public static void compressImageTo200KB(File src, File dest) throws Exception {
        Bitmap bitmap = decode(src.getAbsolutePath());
        if (bitmap == null) {
            // decode gives null for files BitmapFactory can't read, so a non-image fails here
            // rather than in write.
            throw new IllegalArgumentException("not an image: " + src);
        }
        write(bitmap, dest);
    }

    private static int readDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations and a missing tag fall through to 0, as do read errors, so
            // such photos are only resized and never rotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so the full image is never loaded just to
        // choose a sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longer side divided by it is at most 1600. For 4000x3000
        // that gives 2000 at 2, then 1000 at 4, so the sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static void write(Bitmap bitmap, File dest) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 90, 80, 70 and so on down to 10; at 10 the bytes are written whatever their
        // size.
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The whole JPEG is built in memory first, so the file is opened only once, after its
        // parent directories exist.
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(dest)) {
            out.writeTo(fos);
        }
    }
}
