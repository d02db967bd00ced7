/*
 * Drives a camera capture screen through IUCenterOcrView. It opens the first back-facing camera,
 * picks preview and picture sizes to fit a portrait surface, and starts the preview. saveToSDCard
 * takes captured JPEG bytes on a worker thread, rotates and crops them to a fixed-ratio band, and
 * writes the result to the external cache. compressImage does the same kind of job for an existing
 * file by compressing it into the cache. Both paths end in handleFile, which posts a message to
 * OcrHandler so the view gets the result, or a failure toast, on the thread that built the
 * presenter.
 */
package com.pelmelix.majorcstm.sdk.auth.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.manager.UCenterImageProcessor;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterOcrView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

public class UCenterOcrPresenter {

    public static String TAG = "UCenter.UCenterOcrPresenter";
    /**
     * Message codes that OcrHandler switches on. Success carries the file path in its Bundle under
     * FILE_PATH; failure carries nothing.
     */
    public static int WHAT_VERIFY_ORC_SUCCESS = 0x01;
    public static int WHAT_VERIFY_ORC_FAILED = 0x02;
    public static String FILE_PATH = "filepath";
    /**
     * Static, so every instance shares it. changeImage overwrites it with the last file it wrote
     * and then returns it.
     */
    private static String savePath = "";
    public IUCenterOcrView mOcrView;
    private static final int defaultBigHeight = 378;
    private static final int defaultWidth = 582;
    /**
     * Gap in pixels between the view height and the height a surface of the chosen picture ratio
     * needs at the view width. setPictureSize writes it only when the gap is positive, so a later
     * non-positive gap keeps the earlier value.
     */
    private int mHeightOffset = 0;
    /**
     * Created with the presenter, so its messages are handled on the Looper of the constructing
     * thread. Worker threads post their results here instead of touching the view.
     */
    OcrHandler mHandler = new OcrHandler(this);

    public UCenterOcrPresenter(IUCenterOcrView mOcrView) {
        this.mOcrView = mOcrView;
    }

    /**
     * Compression runs off the calling thread after the waiting dialog is shown. On failure,
     * OcrHandler hides the dialog again.
     */
    public void compressImage(final String savePath) {
        mOcrView.showWaitingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String tempImage = System.currentTimeMillis() + ".jpg";
                    try {
                        // The cache file name becomes the text after the last dot of savePath, or
                        // the whole path when it has no dot. The timestamp name is kept only when
                        // this call throws, for example for a null savePath.
                        tempImage = savePath.substring(savePath.lastIndexOf(".")+1);
                    } catch (Exception e) {

                    }
                    // The path is built by plain string concatenation, so any separators must come
                    // from IMAGE_CACHE_PATH.
                    String tempPath = UserCenterConfig.app.getExternalCacheDir() + UCenterConstant.IMAGE_CACHE_PATH + tempImage;
                    File file = new File(tempPath);
                    File tempFile = new File(savePath);
                    UCenterImageProcessor.compressImageTo200KB(tempFile, file);
                    handleFile(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in compression or rotation is reported through the handler, so the
                    // view is updated on the handler's thread.
                    mHandler.sendEmptyMessage(WHAT_VERIFY_ORC_FAILED);
                }
            }
        }).start();
    }

    /**
     * Runs on the handler's thread. The path may be null or empty when rotation processing
     * returned nothing, and it is still passed to finishOrc.
     */
    public void sendOcrVerify(String path) {
        try {
            ALog.e(TAG, "sendOcrVerify    -- " + path + "  ");
            mOcrView.finishOrc(path);
        } catch (Exception e) {
            e.printStackTrace();
            mOcrView.hideDialog();
            mOcrView.showToast(R.string.user_center_operation_failed);
        }
    }

    /**
     * Static, and holds only a weak reference, so queued messages do not keep the presenter, and
     * through it the view, reachable. Messages that arrive after the presenter is collected are
     * dropped.
     */
    static class OcrHandler extends Handler {
        WeakReference<UCenterOcrPresenter> weak;

        public OcrHandler(UCenterOcrPresenter p) {
            weak = new WeakReference<>(p);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UCenterOcrPresenter p = weak.get();
            if (p != null) {
                ALog.e(TAG, "OcrHandler msg.what  -- " + msg.what + "  ");
                if (msg.what == WHAT_VERIFY_ORC_SUCCESS) {
                    p.sendOcrVerify(msg.getData().getString(FILE_PATH));
                } else if (msg.what == WHAT_VERIFY_ORC_FAILED) {
                    p.mOcrView.hideDialog();
                    p.mOcrView.showToast(R.string.user_center_operation_failed);
                }
            }
        }
    }

    /**
     * Called on a worker thread by both compressImage and saveToSDCard.
     */
    public void handleFile(String picPath) {
        String path = UCenterImageProcessor.processRotatedCameraPic(picPath);
        ALog.e(TAG, "handleFile 压缩图片的路径 -- " + path);
        // Only a non-empty path goes to refreshPIC, but the success message is sent either way,
        // carrying whatever path came back.
        if (!TextUtils.isEmpty(path)) {
            UCenterUtils.refreshPIC(new File(path), UserCenterConfig.app);
        }
        Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH, path);
        Message message = new Message();
        message.what = WHAT_VERIFY_ORC_SUCCESS;
        message.setData(bundle);
        mHandler.sendMessage(message);
    }


    /**
     * Opens the first back-facing camera in index order and returns it at once. Returns null when
     * there is no such camera or when querying or opening throws, so callers must check for null.
     */
    public Camera getCamera() {
        try {
            int cameraCount = 0;
            Camera cam = null;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            cameraCount = Camera.getNumberOfCameras();
            for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
                Camera.getCameraInfo(camIdx, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {// 代表摄像头的方位，CAMERA_FACING_FRONT前置，CAMERA_FACING_BACK后置
                    cam = Camera.open(camIdx);
                    return cam;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sizes are chosen before the parameters are applied. The preview size is chosen first because
     * setPictureSize reads it from the same Parameters object. Exceptions are swallowed, so a
     * failed start leaves no preview and gives the caller no error.
     */
    public void startPreview(Camera mCamera, SurfaceView mSurfaceView, SurfaceHolder mSurfaceHolder) {
        try {
            int viewWidth = mSurfaceView.getWidth();
            int viewHeight = mSurfaceView.getHeight();
            // Because of the 90-degree display rotation, the size choosers compare camera width
            // with view height and camera height with view width.
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            setPreviewSize(parameters, viewWidth, viewHeight);
            setPictureSize(parameters, viewWidth, viewHeight);
            Camera.Size size = parameters.getPreviewSize();

            // The layout is adjusted only when neither preview dimension equals the matching view
            // dimension.
            if (size.width != viewWidth && viewHeight != size.height) {
                ViewGroup.LayoutParams params = mSurfaceView.getLayoutParams();
                params.width = UCenterUtils.getScreenWidth(UserCenterConfig.app);
                double width;
                double height;
                if (size.height > size.width) {
                    width = size.height;
                    height = size.width;
                } else {
                    width = size.width;
                    height = size.height;
                }
                // The ratio is the longer side over the shorter side, so the orientation of the
                // reported size does not matter. For example, a 1600x1200 preview gives about
                // 1.33, and a 1080-pixel-wide surface becomes about 1440 pixels tall.
                double ratio = width / height;
                params.height = (int) (params.width * ratio);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is set only when the camera lists it; otherwise the camera
            // keeps its default mode.
            if (focusModes != null) {
                if (focusModes.size() > 0) {
                    // 自动对焦
                    if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    }
                }
            }
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(100);

            // The surface is attached first, then the parameters are applied, then the preview is
            // started.
            mCamera.setPreviewDisplay(mSurfaceHolder);
            mCamera.setParameters(parameters);
            mCamera.startPreview(); // 开启预览
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置最佳的照片尺寸
     */
    public void setPictureSize(Camera.Parameters parameters, int screenWidth, int screenHeight) {
        // The target ratio is the chosen preview's width over its height. With no preview size it
        // stays 0, no candidate test passes, and maxSize is used.
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        float ratio = 0;
        Camera.Size size = parameters.getPreviewSize();
        if (size != null) {
            ratio = size.width / (float) size.height;
        }
        if (pictureSizes != null) {
            int len = pictureSizes.size();
            Camera.Size maxSize = null;
            Camera.Size suitSize = null;
            Camera.Size suitRatioSize = null;
            float minRatio = 0;
            for (int i = 0; i < len; i++) {
                Camera.Size psize = pictureSizes.get(i);
                ALog.e(TAG, "pictureSize width:" + psize.width + " height:" + psize.height);
                // maxSize moves only to a size at least as large in both dimensions as the current
                // one, so it ends on the last such dominating size, which is not necessarily the
                // largest area.
                if (maxSize == null || (psize.width >= maxSize.width && psize.height >= maxSize.height)) {
                    maxSize = psize;
                }

                // Only sizes covering the preview in both dimensions are candidates. Among them,
                // suitRatioSize keeps the closest ratio and suitSize keeps the largest exact-ratio
                // match.
                if (ratio > 0 && psize.width >= size.width && psize.height >= size.height) {
                    float r = psize.width / (float) psize.height;
                    if (minRatio != 0) {
                        if (Math.abs(r - ratio) < minRatio) {
                            minRatio = Math.abs(r - ratio);
                            suitRatioSize = psize;
                        }
                    } else {
                        minRatio = Math.abs(r - ratio);
                        suitRatioSize = psize;
                    }
                    if (r == ratio && (suitSize == null || (psize.width >= suitSize.width && psize.height >= suitSize.height))) {
                        suitSize = psize;
                    }
                }
            }

            // Fallback order is exact ratio, then closest ratio, then maxSize.
            if (suitSize == null) {
                suitSize = suitRatioSize != null ? suitRatioSize : maxSize;
            }
            // Example: a 4000x3000 picture at view width 1080 gives scale 1.33 and a surface
            // height of about 1440. In a 1920-pixel-tall view, the stored offset is about 480.
            double scale = suitSize.width * 1.0 / suitSize.height;
            int surfaceHeight = (int) (screenWidth * scale);
            int heightOffset = screenHeight - surfaceHeight;
            if (heightOffset > 0) {
                mHeightOffset = heightOffset;
            }
            if (suitSize != null) {
                ALog.e(TAG, "setPictureSize width:" + suitSize.width + " height:" + suitSize.height + " heightOffset:" + mHeightOffset);
                parameters.setPictureSize(suitSize.width, suitSize.height);
            } else {
                ALog.e(TAG, "setPictureSize failed fitSize=null");
            }
        }
    }


    /**
     * 设置最佳的预览尺寸
     * 完全匹配的尺寸优先，其次是比例最接近屏幕比例的尺寸，再次是宽或高匹配的尺寸，最后是最大尺寸
     */
    public void setPreviewSize(Camera.Parameters parameters, int screenWidth, int screenHeight) {
        ALog.e(TAG, "screenHeight:" + screenHeight + " screenWidth:" + screenWidth);
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        // The ratio is height over width because camera sizes are landscape while the view is
        // portrait; a 1080x1920 view gives about 1.78.
        float screenRatio = screenHeight * 1.0f / screenWidth;
        if (previewSizes != null) {
            int len = previewSizes.size();
            Camera.Size maxSize = null;
            Camera.Size suitSize = null;
            Camera.Size suitRatioSize = null;
            Camera.Size fitSize = null;
            float minRatio = 0;
            for (int i = 0; i < len; i++) {
                Camera.Size size = previewSizes.get(i);
                // Square sizes are skipped, so they can never be chosen, not even as maxSize.
                if (size.width == size.height)
                    continue;
                if (maxSize == null || (size.width >= maxSize.width && size.height >= maxSize.height)) {
                    maxSize = size;
                }
                ALog.e(TAG, "previewSize width:" + size.width + " height:" + size.height);
                float ratio = size.width / (float) size.height;
                // Ratio matching considers only sizes whose height, which becomes the displayed
                // width after rotation, fills the view width.
                if (size.height >= screenWidth) {
                    if (minRatio != 0) {
                        if (Math.abs(ratio - screenRatio) < minRatio) {
                            minRatio = Math.abs(ratio - screenRatio);
                            suitRatioSize = size;
                        }
                    } else {
                        minRatio = Math.abs(ratio - screenRatio);
                        suitRatioSize = size;
                    }
                }
                // An exact rotated match ends the search, for example 1920x1080 for a 1080x1920
                // view.
                if (size.width == screenHeight && size.height == screenWidth) {
                    fitSize = size;
                    break;
                }
                // Otherwise, the first size that matches one rotated dimension is kept as a
                // lower-priority fallback.
                if (suitSize == null && (size.width == screenHeight || size.height == screenWidth)) {
                    suitSize = size;
                }
            }
            // fitSize falls back to suitRatioSize and, when set, overrides the one-dimension
            // match. maxSize is used only when nothing else was found.
            if (fitSize == null) {
                fitSize = suitRatioSize;
            }
            if (fitSize != null) {
                suitSize = fitSize;
            }
            if (suitSize == null) {
                suitSize = maxSize;
            }
            if (suitSize != null) {
                ALog.e(TAG, "setPreviewSize width:" + suitSize.width + " height:" + suitSize.height);
                parameters.setPreviewSize(suitSize.width, suitSize.height);
            } else {
                ALog.e(TAG, "setPreviewSize failed fitSize=null");
            }
        }
    }


    /**
     * The bytes are processed on a new thread. Any exception, including a crop that falls outside
     * the bitmap, posts the failure message instead of propagating.
     */
    public void saveToSDCard(final byte[] data) throws IOException {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String path = changeImage(data);
                    handleFile(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(WHAT_VERIFY_ORC_FAILED);
                }
            }
        }).start();
    }

    private String changeImage(byte[] data) {
        try {
            ALog.e(TAG, "byte流的大小-" + data.length / 1024 + "KB");

            Bitmap bytemap = BitmapFactory.decodeByteArray(data, 0, data.length); //将此数组转换为 Bitmap 对象
            Matrix matrix = new Matrix();
            // The bitmap is turned by the same angle the view reports for its preview.
            matrix.postRotate(mOcrView.getPreviewDegree());
            Bitmap bitmap = Bitmap.createBitmap(bytemap, 0, 0,
                    bytemap.getWidth(), bytemap.getHeight(), matrix, false);

            // A 4.8% margin is cut from the left and right. The top starts at twice that margin
            // plus 20dp, and the height is 0.7 of the cropped width. Example: a 1080-wide rotated
            // bitmap gives margin 51.84, x 51, y 103 plus 20dp, width 976 and height 683. If that
            // band runs past the bottom, createBitmap throws.
            double proportion = 0.048;
            double actPositonX = bitmap.getWidth() * proportion;

            ALog.e(TAG, "actPositonX-" + actPositonX);

            Bitmap finallyBitmap = Bitmap.createBitmap(bitmap, (int) actPositonX,
                    (int) (actPositonX * 2) + UCenterUtils.dip2px(UserCenterConfig.app, 20.0F),
                    (int) (bitmap.getWidth() - actPositonX * 2),
                    (int) (0.7 * (int) (bitmap.getWidth() - actPositonX * 2)));

            String fileName = System.currentTimeMillis() + ".jpg";
            String path = UserCenterConfig.app.getExternalCacheDir() + UCenterConstant.IMAGE_CACHE_PATH;
            File file = new File(path);
            // Directories are created on first use so the stream can create the file. If creation
            // fails, opening the stream throws and the failure path runs.
            if (!file.exists()) {
                file.mkdirs();
            }
            File picPath = new File(file, fileName);
            ALog.e(TAG, "picPath - " + picPath.getAbsolutePath());
            FileOutputStream fileOutputStream = new FileOutputStream(
                    picPath);
            finallyBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Stored in the static field shared by all instances before being returned.
            savePath = path + fileName;
            ALog.e(TAG, "保存到本地的路径 - " + savePath);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // On failure the exception reaches saveToSDCard, which posts the failure message, so
        // this is reached only after the new picture was saved.
        return savePath;
    }


    /**
     * Scales both axes by ratio. createBitmap can return the source itself when nothing changes,
     * such as at ratio 1, so the original is recycled only when a different bitmap comes back;
     * otherwise the caller would receive a recycled bitmap.
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

}
