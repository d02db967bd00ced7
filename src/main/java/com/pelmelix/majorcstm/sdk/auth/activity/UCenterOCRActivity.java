/*
 * Shows a live camera preview behind a mask frame so the user can photograph a card, then hands
 * the captured image bytes, or an image picked from the album, to UCenterOcrPresenter. onCreate
 * reads the intent extras, sizes the mask rectangle and the overlay layouts, and creates the
 * presenter. The shared mCamera is opened from the surface callbacks or from the camera-permission
 * result, and it is released when the surface is destroyed. Capture can come from the shutter
 * button or the hardware camera key. When the presenter calls finishOrc, the saved file path is
 * returned with RESULT_OK and the activity is popped through UCenterActivityManager.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.presenter.UCenterOcrPresenter;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.ToastUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterActivityManager;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterPhotoAlbumUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterOcrView;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterMaskView;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterTitleView;

/***
 * ocr识别界面
 */
public class UCenterOCRActivity extends UCenterBaseActivity implements SurfaceHolder.Callback,
        View.OnClickListener, IUCenterOcrView {

    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    private String TAG = getClass().getName();

    private SurfaceView mSurfaceView;// 屏幕预览的view
    private SurfaceHolder mSurfaceHolder;
    private FrameLayout mFlSurfaceContainer;
    private LinearLayout mLlCancel;// 返回上一个活动的箭头 id=ll_user_center_ocr_cancel
    private ImageView mIvPhotoImg;// 图片预览，id=iv_user_center_ocr_photo_image
    private RelativeLayout mRlBottom;
    private UCenterMaskView mMaskView;// 自定义对比蒙板试图，要覆盖在相机预览界面上
    private View allView;
    private Camera mCamera;// 相机
    private RelativeLayout mRlImageLayout;// 蒙板上层放置一个布局
    private LinearLayout mllTakePhoto; // ll_user_center_ocr_take_photo
    private TextView mTvFlashlight; // 是否开启闪光灯 id=tv_user_center_orc_flashlight
    private LinearLayout mLlFalsh;//闪光灯的块点击区域 id=ll_user_center_ocr_flash
    private UCenterTitleView mTitleView;// 标题部分
    private ImageView mIvIconImg;// 类型区分图片
    private ImageView mIvFlashlight;// 闪光灯图标
    /**
     * Read from the UCenterConstant.PARAM_TYPE extra in initTipIcon; its value picks the hint icon
     * and the tip text under the frame.
     */
    private String mOptType = "";
    private String title = "";
    /**
     * Read from the "type" extra; the value "2" replaces the title with the driving-licence one.
     */
    private String pageType = "";
    /**
     * Set to true once a captured picture has been handed to the presenter.
     */
    private boolean isClicked = false;// 是否点过了
    private UCenterOcrPresenter mPresenter;
    private TextView mTvMaskViewTips;
    /**
     * Kept across camera reopenings, so that initCamera can turn the torch back on for a new
     * Camera object.
     */
    private boolean isOpenFlashLight = false;//是否打开闪光灯，默认是关闭
    /**
     * Cleared in onStop, so each return from the stopped state schedules one permission check.
     */
    private boolean mPermissionRequested = false;
    /**
     * Each request code is distinct (0x61 storage, 0x62 camera, 0x63 album), so the result
     * callbacks can tell the requests apart.
     */
    private static final int REQUEST_CODE = 0x62;
    private static final String[] RECORD_VIDEO = {Manifest.permission.CAMERA};

    /**
     * The window feature must be requested before any content is set. findViews must run before
     * createCenterScreenRect, because that method edits the layout params of views found there.
     * The surface callbacks that use mPresenter fire only after layout, so creating the presenter
     * last still comes before its first use.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Dark status-bar icons over an immersive bar, applied only on Lollipop and later.
            ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();
        }

        setContentView(R.layout.activity_usercenter_ocr);
        // Read before findViews, because initTipIcon, which findViews calls, compares pageType
        // against "2".
        pageType = getIntent().getStringExtra("type");
        ALog.e(TAG, "传递的pageType - " + pageType);
        findViews();
        setListeners();
        // The returned rectangle is the clear window of the mask; the same call also positions the
        // tip text and the top overlay layout around it.
        if (mMaskView != null) {
            Rect rect = createCenterScreenRect();
            mMaskView.setCenterRect(rect);
        }
        mPresenter = new UCenterOcrPresenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPermissionRequested = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission requests run one second after the first resume following start, posted on the
        // title view's message queue; the resume that follows the permission dialog does not ask
        // again. The camera itself is opened from the surface callbacks or from the permission result.
        if (mPermissionRequested) {
            return;
        }
        mPermissionRequested = true;
        mTitleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestPermission();
            }
        }, 1000);
    }

    @Override
    public void showWaitingDialog() {
        ALog.e(TAG, "showWaitingDialog");
        showWaitDialog();
    }

    @Override
    public void hideDialog() {
        ALog.e(TAG, "hideDialog");
        hideWaitDialog();
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showLong(resId);
    }

    @Override
    public void showToast(String str) {
        ToastUtils.showLong(str);
    }

    /**
     * Besides binding the views, registers this activity as the surface callback, so the surface
     * lifecycle drives opening and releasing the camera.
     */
    protected void findViews() {
        mSurfaceView = findViewById(R.id.sfv_user_center_orc_view);
        mFlSurfaceContainer = findViewById(R.id.fl_user_center_layout);
        mLlCancel = findViewById(R.id.ll_user_center_ocr_cancel);
        mIvPhotoImg = findViewById(R.id.iv_user_center_ocr_photo_image);
        mRlBottom = findViewById(R.id.rl_user_center_ocr_driver_info_bottom);
        mMaskView = findViewById(R.id.ucmv_user_center_mask_view);
        mRlImageLayout = findViewById(R.id.rl_user_center_ocr_driver_info_top);
        mllTakePhoto = findViewById(R.id.ll_user_center_ocr_take_photo);
        mTvFlashlight = findViewById(R.id.tv_user_center_orc_flashlight);
        mTitleView = findViewById(R.id.utv_user_center_orc_title_view);
        mIvIconImg = findViewById(R.id.iv_user_center_ocr_national_emblem);
        mIvFlashlight = findViewById(R.id.iv_user_center_orc_flashlight);
        // Default title; initTipIcon may replace it from the intent extras.
        mTitleView.setTitle(getResources().getString(R.string.user_center_idcard_take_photo));
        mTitleView.setImmerseTitie();
        mTitleView.setListener(new UCenterTitleView.OnTitleClickListener() {
            @Override
            public void leftClick() {
                // Back in the title bar pops this activity through the shared activity manager,
                // with no result set.
                UCenterActivityManager.getScreenManager().popActivity(UCenterOCRActivity.this);
            }

            @Override
            public void rightClick() {
            }

            @Override
            public void closeClick() {
            }
        });
        mTvMaskViewTips = findViewById(R.id.tv_user_center_ocr_maskview_tips);
        mLlFalsh = findViewById(R.id.ll_user_center_ocr_flash);
        // A transparent format lets the mask view and overlays drawn above the preview show
        // through. Push buffers is the legacy type the old Camera API preview used, and the screen
        // stays on while the surface is shown.
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setKeepScreenOn(true);

        //初始化默认的提示图片
        initTipIcon();
    }

    /**
     * 初始化默认的提示图片
     */
    private void initTipIcon() {
        Intent intent = getIntent();
        mOptType = intent.getStringExtra(UCenterConstant.PARAM_TYPE);
        title = intent.getStringExtra(UCenterConstant.PARAM_TITLE);
        if (!UCenterUtils.isEmpty(title)) {
            mTitleView.setTitle(title);
        }
        // Runs after the PARAM_TITLE check, so pageType "2" wins over any title passed in.
        if ("2".equals(pageType)) {
            mTitleView.setTitle("拍摄驾驶证");
        }
        // The cast requires the icon's parent to be a RelativeLayout. Each branch edits this same
        // params object and sets it back. Types not listed keep the icon as laid out in XML: "1"
        // has no icon branch, for example, and "3" gets an icon but no tip text below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvIconImg.getLayoutParams();
        // Type "0" uses an 86dp square icon at the top right, 54dp from the top and 30dp from the
        // right edge.
        if ("0".equals(mOptType)) { //身份证正面
            mIvIconImg.setImageResource(R.drawable.user_center_ocr_persion_icon);
            layoutParams.height = UCenterUtils.dip2px(this, 86);
            layoutParams.width = UCenterUtils.dip2px(this, 86);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, UCenterUtils.dip2px(this, 54),
                    UCenterUtils.dip2px(this, 30), 0);
            mIvIconImg.setLayoutParams(layoutParams);

        } else if ("2".equals(mOptType)
                || "3".equals(mOptType)) {
            mIvIconImg.setImageResource(R.drawable.user_center_ocr_persion_icon);
            layoutParams.height = UCenterUtils.dip2px(this, 78);
            layoutParams.width = layoutParams.height;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, UCenterUtils.dip2px(this, 28),
                    UCenterUtils.dip2px(this, 23));
            mIvIconImg.setLayoutParams(layoutParams);
        } else if ("9".equals(mOptType)) {   //驾驶证正面
            mIvIconImg.setImageResource(R.drawable.vehicle_auth_driver_front_icon);
            layoutParams.height = UCenterUtils.dip2px(this, 68);
            layoutParams.width = layoutParams.height;
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(UCenterUtils.dip2px(this, 34), 0, 0, UCenterUtils.dip2px(this, 21));
            mIvIconImg.setLayoutParams(layoutParams);
        } else if ("10".equals(mOptType)) {  //驾驶证反面
            mIvIconImg.setImageResource(R.drawable.vehicle_auth_driver_back_icon);
            layoutParams.height = UCenterUtils.dip2px(this, 29);
            layoutParams.width = UCenterUtils.dip2px(this, 161);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, UCenterUtils.dip2px(this, 33),
                    UCenterUtils.dip2px(this, 23));
            mIvIconImg.setLayoutParams(layoutParams);
        }
        if ("0".equals(mOptType)
                || "1".equals(mOptType)) {
            mTvMaskViewTips.setText(R.string.user_center_ocr_id_card_tip);
        } else if ("2".equals(mOptType)) {
            mTvMaskViewTips.setText(R.string.user_center_ocr_vehicle_travel_license_tip);
        } else if ("9".equals(mOptType)) {
            mTvMaskViewTips.setText("请将行驶证放进框内进行拍照识别");
        } else if ("10".equals(mOptType)) {
            mTvMaskViewTips.setText("请将行驶证放进框内进行拍照识别");
        }

    }

    //生成中间区域
    private Rect createCenterScreenRect() {
        // Side margin is 4.8% of the screen width, and the top offset is twice that. For a 1080 px
        // wide screen: leftOffset 51.84, rightOffset 103.68, cenwidth (int)976.32 = 976, cenheight
        // 683.2.
        double leftOffset = UCenterUtils.getScreenWidth((Activity) this) * 0.048;
        double rightOffset = leftOffset * 2;
        int cenwidth = (int) (UCenterUtils.getScreenWidth((Activity) this) - rightOffset);
        double cenheight = cenwidth * 0.70;
        // Height of the header strip inside the frame. It is pushed down by this amount in both
        // the overlay layout and the returned rect, e.g. 60 px at density 3.
        final int headHeight = UCenterUtils.dip2px(UserCenterConfig.app, 20);
        ALog.e(TAG, "要设置宽-高==" + cenwidth + "---" + cenheight);

        /***设置上面的提示文字距离上面的外边框的距离***/
        final int left = (int) leftOffset;
        // Integer truncation of the example gives left 51, top 103, right 51+976 = 1027 and bottom
        // 103+683 = 786.
        final int top = (int) rightOffset;
        final int right = left + cenwidth;
        final int bottom = top + (int) cenheight;
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mTvMaskViewTips.getLayoutParams();
        // Places the tip text 14dp below the frame's bottom edge, e.g. 786 + 42 px at density 3.
        layoutParams1.topMargin = bottom + UCenterUtils.dip2px(this, 14);
        mTvMaskViewTips.setLayoutParams(layoutParams1);

        /***设置上层布局与外边框保持一样***/
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlImageLayout.getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = left;
        layoutParams.topMargin = top + headHeight;
        layoutParams.width = cenwidth;
        layoutParams.height = (int) cenheight - headHeight;
        mRlImageLayout.setLayoutParams(layoutParams);

        // For the example this returns (51, 163, 1027, 786); the mask draws it as the clear
        // window.
        return new Rect(left, top + headHeight, right, bottom);
    }

    /**
     * Called from both surface callbacks and from the camera-permission result. Releasing any
     * existing camera first keeps repeated calls from holding two instances. A null camera from
     * the presenter ends the call quietly. Any exception releases the camera, leaving mCamera
     * null.
     */
    public void initCamera() {
        if (mCamera != null) {
            freeCameraResource();
        }
        try {
            mCamera = mPresenter.getCamera();
            if (null == mCamera) {
                return;
            }
            mPresenter.startPreview(mCamera, mSurfaceView, mSurfaceHolder);
            // A new Camera object starts with its own parameters, so a torch switched on earlier
            // has to be applied again.
            if (isOpenFlashLight) {
                openFlashLight(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            freeCameraResource();
        }
    }

    protected void setListeners() {
        mLlCancel.setOnClickListener(this);
        mLlFalsh.setOnClickListener(this);
        mIvPhotoImg.setOnClickListener(this);
        mllTakePhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_user_center_ocr_take_photo) {
            ALog.e(TAG, "拍照。。。。。");
            // Debounces repeated taps, so a second takePicture is not issued while the first
            // capture is still running.
            if (UCenterUtils.isFastDoubleClick()) {
                return;
            }
            try {
                if (mCamera != null) {
                    // Only the JPEG callback is passed. MyPictureCallback receives the compressed
                    // bytes once the shot is done.
                    mCamera.takePicture(null, null, new UCenterOCRActivity.MyPictureCallback());
                } else {
                    ALog.e(TAG, "未被初始化。。。。");
                }
            } catch (Exception e) {
                ALog.e(TAG, "拍照的异常 -- " + e.toString());
            }
        } else if (id == R.id.ll_user_center_ocr_flash) {
            try {
                // Toggles the torch, then sets the preview height to the screen height minus the
                // status bar (Lollipop and later) and minus 50dp. For example, 2340 - 72 - 150 =
                // 2118 px at density 3.
                flashClicked();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSurfaceView.getLayoutParams();
                int height = UCenterUtils.getScreenHeight(this) -
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? UCenterUtils.getStatusBarHeight(this) : 0)
                        - UCenterUtils.dip2px(this, 50);
                layoutParams.height = height;
                mSurfaceView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                ALog.e(TAG, "打开手电筒抛出的异常 -- " + e.toString());
            }
        } else if (id == R.id.ll_user_center_ocr_cancel) {
            UCenterActivityManager.getScreenManager().popActivity(UCenterOCRActivity.this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Opens the camera only when the device reports a camera and none is held yet. After
        // surfaceDestroyed has cleared mCamera, returning to the screen reopens it here.
        if (checkCameraHardware(this) && null == mCamera) {
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // On Marshmallow and later, a granted permission causes a full reopen through initCamera
        // on every surface change, since initCamera releases the current camera first. Without the
        // permission nothing happens here; the permission result opens the camera later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android6.0申请权限
            if (ContextCompat.checkSelfPermission(this, RECORD_VIDEO[0]) == PackageManager.PERMISSION_GRANTED) {
                // 已经有权限
                ALog.e(TAG, "surfaceChanged:");
                initCamera();
            }
        } else {
            // Before Marshmallow the permission is granted at install, so only the preview on the
            // existing camera is restarted for the new surface size.
            mPresenter.startPreview(mCamera, mSurfaceView, mSurfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing mCamera here is what lets surfaceCreated reopen the camera when the surface
        // comes back.
        if (null != mCamera) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 释放摄像头资源
     */
    private void freeCameraResource() {
        try {
            if (null != mCamera) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                ALog.e(TAG, "freeCameraResource");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // The hardware camera key captures only on its first down event (repeat count 0), so
            // holding the key does not fire a series of shots. The event is always passed on to
            // the default handling.
            if (keyCode == KeyEvent.KEYCODE_CAMERA) {
                if (null != mCamera && event.getRepeatCount() == 0) {
                    mCamera.takePicture(null, null, new UCenterOCRActivity.MyPictureCallback());
                }
            }
        } catch (Exception e) {
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取预览的角度
     */
    @Override
    public int getPreviewDegree() {
        int degree = 0;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
                degree = 90;
                break;

            case Surface.ROTATION_90:
                degree = 0;
                break;

            case Surface.ROTATION_180:
                degree = 270;
                break;

            case Surface.ROTATION_270:
                degree = 180;
                break;
        }
        return degree;
    }

    @Override
    public void finishOrc(String path) {
        ALog.e(TAG, "finishOrc   " + path);
        hideWaitDialog();
        Intent data = new Intent();
        data.putExtra(UCenterConstant.IMAGE_FILE_PATH, path);
        setResult(RESULT_OK, data);
        UCenterActivityManager.getScreenManager().popActivity(UCenterOCRActivity.this);
    }

    /**
     * The negated value is applied first, and then the flag flips. With no camera open,
     * openFlashLight does nothing, but the flag still changes, so the next initCamera applies the
     * new state.
     */
    protected void flashClicked() {
        openFlashLight(!isOpenFlashLight);
        isOpenFlashLight = !isOpenFlashLight;
    }

    /**
     * 打开闪光灯
     *
     * @param on 打开还是关闭
     */
    public void openFlashLight(boolean on) {
        try {
            if (null != mCamera) {
                try {
                    mCamera.cancelAutoFocus();
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    parameters.setFocusAreas(null);
                    if (on) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mTvFlashlight.setText(R.string.user_center_close);
                        mIvFlashlight.setImageResource(R.drawable.user_center_ocr_flashlight_on);

                    } else {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        mTvFlashlight.setText(R.string.user_center_ocr_flashlight);
                        mIvFlashlight.setImageResource(R.drawable.user_center_ocr_flashlight_off);
                    }
                    mCamera.setParameters(parameters);
                    mCamera.startPreview();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private static final int REQUEST_CODE_PHOTO_ALBUM = 0x63;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the album request code is handled. A cancelled pick or null data is ignored. Any
        // failure while resolving or compressing the image is caught and logged.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            ALog.d(TAG, "onActivityResult");
            if (requestCode == REQUEST_CODE_PHOTO_ALBUM) {
                if (data != null && resultCode == RESULT_OK) {
                    // 获取选中图片的路径
                    String photopath = UCenterPhotoAlbumUtils.getRealPathFromUri(this, data.getData());
                    ALog.d(TAG, "onActivityResult select Path:" + photopath);
                    mPresenter.compressImage(photopath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private final class MyPictureCallback implements Camera.PictureCallback {

        /**
         * Shows the waiting dialog first, because finishOrc hides it once the presenter has saved
         * the image. Stopping the preview freezes the frame on screen while saving runs.
         */
        public final void onPictureTaken(byte[] data, Camera camera) {
            try {
                showWaitingDialog();
                mPresenter.saveToSDCard(data);
                camera.stopPreview();
                isClicked = true;
            } catch (Exception e) {
                e.printStackTrace();
                ALog.e(TAG, "保存到本地的异常 --" + e.toString());
            }
        }

    }


    /**
     * 检测设备是否有相机硬件
     */
    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA reports a back-facing camera, so a device with only a front camera fails
        // this check and the surface callback skips opening.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        return false;
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CODE_PHOTO_ALBUM);
    }

    /**
     * Write-storage permission, requested after the camera permission has been settled.
     */
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int REQUEST_STORAGE_CODE = 0x61;

    /**
     * The camera and storage permissions are requested separately, each with its own request code.
     * When the camera is missing it is requested alone, and storage is requested from its result.
     */
    private void requestPermission() {
        // Before Marshmallow both permissions are granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android6.0申请权限
            if (ContextCompat.checkSelfPermission(this, RECORD_VIDEO[0]) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限。
                ActivityCompat.requestPermissions(this, RECORD_VIDEO, REQUEST_CODE);
                return;
            }

            // 如果没有读写存储卡的权限，则申请
            if (ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[0])
                    != PackageManager.PERMISSION_GRANTED) {
                // Reached only when the camera permission is already held; otherwise the storage
                // request is made from the camera result instead.
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE_CODE);
            }


        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, counts as a denial in
        // both branches.
        switch (requestCode) {
            case REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已经允许了。

                    initCamera();

                } else {
                    // 用户拒绝了。
                    ToastUtils.showLong("相机权限被拒绝，功能将无法正常使用");
                }
                // Checked after the camera result whether or not it was granted, which chains the
                // storage request onto the camera dialog.
                if (ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[0])
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_STORAGE_CODE);
                }
                break;
            case REQUEST_STORAGE_CODE:
                // A storage denial only shows a toast. The preview keeps running, but saving the
                // picture may then fail inside the presenter.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 用户拒绝了。
                    ToastUtils.showLong("存储权限被拒绝，功能将无法正常使用");
                }
                break;
        }
    }

}
