/*
 * Lets the user build a list of vehicles, each a plate number (vno) and VIN, by photographing the
 * driving licence through UCenterOCRActivity. A tap on the front image area checks camera and
 * storage permissions, the 20-vehicle cap and the upload-in-progress flag, then starts the OCR
 * screen. Its result path goes through handleChosenPath, which stores the path and calls
 * presenter.uploadImg. The activity also implements the view interface the presenter is built on:
 * getters expose the chosen image, side and list, and callbacks such as setNameAuthOcrIdCardRsp,
 * uploadResult and uploadImgFail receive results. Back or the title's left button returns the list
 * to the caller under VEHICLE_LIST_BACK.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.pelmelix.daka.permission.PermissionEnum;
import com.pelmelix.daka.permission.listener.CallInterface;
import com.pelmelix.daka.permission.listener.PermissionListener;
import com.pelmelix.daka.permission.utils.PermissionDialogUtils;
import com.pelmelix.daka.permission.utils.PermissionUtils;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleInfo;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.manager.UCenterImageProcessor;
import com.pelmelix.majorcstm.sdk.auth.presenter.UCenterAddVehiclePresenter;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.ToastUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterPermissionsChecker;
import com.pelmelix.majorcstm.sdk.auth.view.AddVehicleOcrInfoView;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterAddVehicleView;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterNameAuthOriginView;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterTitleView;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddVehicleActivity extends UCenterBaseActivity implements View.OnClickListener,PermissionListener, IUCenterAddVehicleView {

    private UCenterTitleView centerTitleView;

    private AddVehicleOcrInfoView ocrAuthInfoView;

    private UCenterNameAuthOriginView originView;

    private UCenterAddVehiclePresenter presenter;

    private UserCenterPermissionsChecker checker;

    /**
     * Request code for the OCR screen; onActivityResult acts on it only with RESULT_OK and
     * non-null data.
     */
    private final int REQUEST_OCR = 8002;

    /**
     * Vehicle cap, compared by equality in onClick, so a list that reaches 20 blocks further
     * captures.
     */
    private final int MAX_SIZE = 20;

    /**
     * Passed through the permission dialog to UserCenterPermissionsActivity; on return,
     * onActivityResult re-checks the permissions under this code.
     */
    private static final int REQUEST_CAMERA_CODE = 100;
    private static final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Bundle key carrying the processed image path from the worker thread in handleCompressFile to
     * OcrHandler.
     */
    private static final String FILE_PATH = "filepath";
    private static final int WHAT_VERIFY_ORC_SUCCESS = 1;
    private static final int WHAT_VERIFY_ORC_FAILED = 2;
    /**
     * Last image path from OCR, set first in handleChosenPath so getImageBase64 and getFilename
     * see it during the upload.
     */
    protected String chooseFilePath;

    /**
     * 车辆列表标识
     */
    public static final String VEHICLE_LIST_INIT = "vehicle_list_init";
    public static final String VEHICLE_LIST_BACK = "vehicle_list_back";

    private NameAuthOcrIdCardRsp nameAuthOcrIdCardRsp;

    /**
     * Guards against starting a new capture while a side 0 or side 2 upload is running. It is set
     * in handleChosenPath and cleared by uploadResult or uploadImgFail for those sides.
     */
    private boolean isUploadingFront = false;

    /**
     * Replaced in onCreate by the list from the launching intent, if one is given. Later adds,
     * removes and clears then act on that object.
     */
    private List<VehicleInfo> vehicleList = new ArrayList<>();

    /**
     * Built while the activity is constructed on the main thread, so its messages are handled on
     * the main looper.
     */
    OcrHandler mHandler = new OcrHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImmersionBar is set up only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();
        }
        presenter = new UCenterAddVehiclePresenter(this);
        checker = new UserCenterPermissionsChecker(this);
        initOnCreate();
        // Must follow initOnCreate: findViewById needs the layout set there, and getBottomView
        // returns the ocrAuthInfoView created there.
        originView = getOriginView();
        originView.setOnClickListener(this);
        originView.addBottomView(getBottomView());
        if (originView != null) {
            originView.setTopTips("拍摄您的行驶证（最多支持20辆车）","");
            originView.setSubmitLayoutVisibility(View.GONE);
            originView.getAddFrontIcon().setVisibility(View.GONE);
            originView.getFrontImg().setImageResource(R.drawable.usercenter_name_auth_driving_img);
            ImageView addFrontIcon = originView.getAddFrontIcon();
            // Zeroes the add icon's top margin and centres it vertically; resetOriginView repeats
            // this after each result.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addFrontIcon.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            addFrontIcon.setLayoutParams(layoutParams);
        }
        ocrAuthInfoView.setOnClickListener(this);
        ocrAuthInfoView.setDeleteItemListener(new AddVehicleOcrInfoView.DeleteItemListener() {
            //删除车辆
            @Override
            public void itemDeleted(int position) {
                // Removes by adapter position, then pushes the list back so the view redraws.
                if (vehicleList != null && vehicleList.size() > 0) {
                    vehicleList.remove(position);
                }
                ocrAuthInfoView.setVehicleList(vehicleList);
            }
        });
        //默认进来为没有认证的状态
        noAuthStatus();
        if (getIntent() != null) {
            //获取车辆列表数据
            List<VehicleInfo> intentList = (List<VehicleInfo>) getIntent().getSerializableExtra(VEHICLE_LIST_INIT);
            if (intentList != null) {
                vehicleList = intentList;
                ocrAuthInfoView.setVehicleList(intentList);
            }
        }

    }

    private UCenterNameAuthOriginView getOriginView() {
        return (UCenterNameAuthOriginView) findViewById(R.id.activity_vehicle_auth_origin_view);
    }

    protected View getBottomView() {
        return ocrAuthInfoView;
    }

    @Override
    public NameAuthOcrIdCardRsp getNameAuthOcrIdCardRsp() {
        return nameAuthOcrIdCardRsp;
    }

    @Override
    public void setNameAuthOcrIdCardRsp(NameAuthOcrIdCardRsp nameAuthOcrIdCardRsp, int isFront) {
        if (nameAuthOcrIdCardRsp == null) return;
        ALog.e(TAG, "setNameAuthOcrIdCardRsp");
        String vno = nameAuthOcrIdCardRsp.getVno();
        String vin = nameAuthOcrIdCardRsp.getVin();
        boolean same = false;
        for (VehicleInfo v : vehicleList) {
            if (v.getVno().equals(vno) && v.getVin().equals(vin)) {
                same = true;
                break;
            }
        }
        if (!same) {
            VehicleInfo vehicleInfo = new VehicleInfo();
            vehicleInfo.setVno(vno);
            vehicleInfo.setVin(vin);
            vehicleInfo.setChecked(true);
            vehicleInfo.setIdentify(nameAuthOcrIdCardRsp.getIdentify());
            vehicleList.add(vehicleInfo);
            ocrAuthInfoView.setVehicleList(vehicleList);
        } else {
            ToastUtils.showLong("该车辆已存在");
        }

        resetOriginView();
    }

    /**
     * Only side 0 acts: it records the side on the origin view, which later drives
     * handleChosenPath and getSide, then opens OCR.
     */
    protected void onOriginViewClicked(int isFront, String type) {
        if (isFront == 0) {
            //上传图片
            originView.setIsFront(isFront);
            startOcrActivity("9");
        }
    }

    @Override
    public String getUploadImageUrl() {
        return UCenterConstant.VEHICLE_DRIVINGLISENCE_OCR;
    }

    /**
     * The captured image path comes back in onActivityResult under REQUEST_OCR and
     * IMAGE_FILE_PATH.
     */
    public void startOcrActivity(String optType) {
        Intent intent = new Intent();
        intent.putExtra(UCenterConstant.PARAM_TYPE, optType);
        intent.putExtra(UCenterConstant.PARAM_TITLE, "行驶证");
        intent.setClass(this, UCenterOCRActivity.class);
        startActivityForResult(intent, REQUEST_OCR);
    }

    /**
     * Returns the current list to the caller with RESULT_OK and closes. The cast relies on the
     * list being Serializable, as an ArrayList is.
     */
    private void leftClicked() {
        Intent intent = new Intent();
        intent.putExtra(VEHICLE_LIST_BACK, (Serializable) vehicleList);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The layout must be set before initDataView looks up the title view.
     */
    private void initOnCreate() {
        setContentView(R.layout.activity_add_vehicle_layout);
        initDataView();
        ocrAuthInfoView = new AddVehicleOcrInfoView(this);
    }

    private void initDataView() {
        centerTitleView = (UCenterTitleView) findViewById(R.id.titleview_usercenter_auth_name);
        centerTitleView.setTitle(this.getTitleName());
        centerTitleView.setListener(new UCenterTitleView.OnTitleClickListener() {
            //返回
            @Override
            public void leftClick() {
                leftClicked();
            }

            @Override
            public void closeClick() {
            }

            @Override
            public void rightClick() {
            }

        });
        //修改沉浸式头部的颜色
        centerTitleView.setImmerseTitie();
    }

    private String getTitleName() {
        return "行驶证识别";
    }

    @Override
    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }

    /**
     * Clears the list in place, so a list adopted from the intent is emptied as well, and then
     * restores the placeholder.
     */
    private void reset() {
        nameAuthOcrIdCardRsp = null;
        ALog.e(TAG, "reset");
        vehicleList.clear();
        ocrAuthInfoView.setVehicleList(vehicleList);
        resetOriginView();
    }

    /**
     * Puts the origin view back to its empty placeholder with the driving-licence image, ready for
     * the next capture.
     */
    private void resetOriginView() {
        originView.noAuthStatus();
        originView.getAddFrontIcon().setVisibility(View.GONE);
        originView.setTopTips("拍摄/上传您的行驶证，请保证照片完整、清晰","提交");
        originView.getFrontImg().setImageResource(R.drawable.usercenter_name_auth_driving_img);
        ImageView addFrontIcon = originView.getAddFrontIcon();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) addFrontIcon.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addFrontIcon.setLayoutParams(layoutParams);
    }


    @Override
    public void showWaitingDialog() {
        super.showWaitDialog();
    }


    @Override
    public void hideDialog() {
        super.hideWaitDialog();
    }

    @Override
    public void showToast(int stringId) {
    }

    @Override
    public void showToast(String message) {
    }


    @Override
    public void authNotComplete(String identify, String content) {
        ALog.e(TAG, "authNotComplete");
        hideWaitDialog();
        if (originView != null) originView.authNotComplete(identify);
    }

    @Override
    public void authComplete(String vno,  String vin, String content) {
        ALog.e(TAG, "authComplete");
        hideWaitDialog();
        if (originView != null) originView.authComplete(vno, vin);
    }

    /**
     * Makes the origin view visible and puts it in the not-authenticated state.
     */
    @Override
    public void noAuthStatus() {
        hideWaitDialog();
        originView.setVisibility(View.VISIBLE);
        if (originView != null) originView.noAuthStatus();
    }

    @Override
    public void authStatusError(String message) {
        hideWaitDialog();
        ToastUtils.showLong(message);
    }


    /**
     * Returns null when no path is set or the file no longer exists; otherwise the image is
     * encoded by UCenterUtils.getImageStr.
     */
    @Override
    public String getImageBase64() {
        if (!UCenterUtils.isEmpty(chooseFilePath) && new File(chooseFilePath).exists()) {
            return UCenterUtils.getImageStr(chooseFilePath, "1");
        }
        return null;
    }

    /**
     * Trims the stored path in place and returns the part after the last slash. For example,
     * "/a/b/c.jpg " gives "c.jpg". A path without a slash gives lastIndexOf -1, so substring(0)
     * returns the whole path.
     */
    @Override
    public String getFilename() {
        if (!UCenterUtils.isEmpty(chooseFilePath)) {
            chooseFilePath = chooseFilePath.trim();
            return chooseFilePath.substring(chooseFilePath.lastIndexOf("/") + 1);
        }
        return null;
    }

    /**
     * Sides 0 and 2 map to "1" and any other side maps to "2"; for example, side 1 gives "2".
     */
    @Override
    public String getSide() {
        if (originView.getIsFront() == 0 || originView.getIsFront() == 2) {
            return "1";
        } else {
            return "2";
        }
    }

    /**
     * Side 0 clears the upload flag and shows the image, side 1 only shows it, and side 2 only
     * clears the flag. Any other value changes nothing but the title margin, which is 20 here and
     * 32 after a failure.
     */
    @Override
    public void uploadResult(String url, int isFront) {
        switch (isFront) {
            //上传正面
            case 0: {
                isUploadingFront = false;
                originView.uploadResult(url, isFront);
                break;
            }
            case 1: {
                originView.uploadResult(url, isFront);
                break;
            }
            case 2: {
                isUploadingFront = false;
                break;
            }
        }
        if (ocrAuthInfoView != null) {
            ocrAuthInfoView.setTitleMarginTop(20);
        }
    }

    /**
     * Mirrors uploadResult: the flag is cleared for sides 0 and 2, and the view is told about the
     * failure for sides 0 and 1.
     */
    @Override
    public void uploadImgFail(String error, int side, String status) {
        ALog.e(TAG, "是否为图片的正反面 = " + side);
        switch (side) {
            case 0: {
                isUploadingFront = false;
                originView.uploadImgFail(error, side);
                break;
            }
            case 1: {

                originView.uploadImgFail(error, side);
                break;
            }
            case 2: {
                isUploadingFront = false;
                break;
            }
        }
        if (ocrAuthInfoView != null) {
            ocrAuthInfoView.setTitleMarginTop(32);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the permission screen: if permissions are still missing, points the
        // user to system settings; otherwise goes straight to capture.
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checker.lacksPermissions(PERMISSIONS_CAMERA)) {
                    showCameraPermissionDialog("此功能需要开启摄像头和相册权限，请在设置-隐私-应用权限中开启" + UserCenterConfig.merchantName + "的权限");
                    return;
                }
            }
            //点击相机拍照
            onOriginViewClicked(0, "0");
            return;
        }

        //通过OCR拍照录入图片
        if (requestCode == REQUEST_OCR && data != null && resultCode == RESULT_OK) {
            String fileUrl = data.getStringExtra(UCenterConstant.IMAGE_FILE_PATH);
            ALog.e(TAG, "直接拍照的图片地址 - " + fileUrl);
            handleChosenPath(fileUrl);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the front image area and the bottom re-upload button start a capture.
        if (id == R.id.usercenter_name_auth_front_rl || id == R.id.usercenter_name_auth_front_reuplod_bottom_rl) {
            ALog.e(TAG, "上传正面。。。。。");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checker.lacksPermissions(PERMISSIONS_CAMERA)) {
                    // When PermissionUtils.isTimeOut reports true for CAMERA, the settings dialog
                    // is shown instead of asking again. Otherwise the request time is saved and an
                    // explanation dialog is shown, whose confirm goes to onConfirm.
                    boolean flag = PermissionUtils.isTimeOut(PermissionEnum.CAMERA, this);
                    ALog.e(TAG, "是否超过时间、 == " + flag);
                    if (flag) {
                        showCameraPermissionDialog("此功能需要开启摄像头和相册权限，请在设置-隐私-应用权限中开启" + UserCenterConfig.merchantName + "的权限");
                        return;
                    }
                    PermissionUtils.saveRequestTime(PermissionEnum.CAMERA, this);
                    PermissionDialogUtils.displayPermissionDialog(this, "提醒", UserCenterConfig.merchantName
                            + "申请获取摄像头和查看相册权限，用于行驶证授权", PERMISSIONS_CAMERA, REQUEST_CAMERA_CODE, this);
                    return;
                }
            }

            //验证车辆数量
            if (vehicleList.size() == MAX_SIZE) {
                ToastUtils.showLong("车辆列表已达到上限");
                return;
            }
            //上传图片
            if (isUploadingFront) {
                //如果图片正在上传不进行操作
                return;
            }
            onOriginViewClicked(0, "0");
        }
    }

    /**
     * Cancel does nothing; "去设置" opens this app's system settings page.
     */
    private void showCameraPermissionDialog(String content) {
        PermissionDialogUtils.showNewPromptTitleAlertDialog(this, "提醒", content, "取消", "去设置", new CallInterface() {
            @Override
            public void execute() {
                //取消进入逻辑
            }
        }, getResources().getColor(R.color.permission_color_4c85f8), new CallInterface() {
            @Override
            public void execute() {
                //去设置
                PermissionUtils.getAppDetailSettingIntent(AddVehicleActivity.this);
            }
        }, getResources().getColor(R.color.permission_color_4c85f8));
    }

    /**
     * Processes the image off the main thread. Any exception posts WHAT_VERIFY_ORC_FAILED, so the
     * handler hides the wait dialog and calls showToast on the main thread.
     */
    private void compressImage(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    handleCompressFile(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(WHAT_VERIFY_ORC_FAILED);
                }
            }
        }).start();
    }

    /**
     * Confirm in the explanation dialog launches the permission activity; its result returns to
     * onActivityResult under the same request code.
     */
    @Override
    public void onConfirm(String[] permissions, int requestCode) {
        UserCenterPermissionsActivity.startActivityForResult(this, requestCode, permissions);
    }

    @Override
    public void onCancel(String[] permissions, int requestCode) {

    }

    /**
     * Runs on the worker thread and posts the success message even when imgPath is empty;
     * handleChosenPath then stops at its empty-path check.
     */
    private void handleCompressFile(String filePath) {
        String imgPath = UCenterImageProcessor.processRotatedCameraPic(filePath);
        ALog.e(TAG, "handleFile 压缩图片的路径 -- " + imgPath);
        if (!TextUtils.isEmpty(imgPath)) {
            UCenterUtils.refreshPIC(new File(imgPath), UserCenterConfig.app);
        }

        Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH, imgPath);
        Message msg = new Message();
        msg.what = WHAT_VERIFY_ORC_SUCCESS;
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }


    /**
     * Side 0 sets the upload flag and shows the image, side 1 only shows it, and side 2 only sets
     * the flag. The upload then starts for whatever side is recorded. For example, side 0 gives
     * flag true, the image shown, then uploadImg(0).
     */
    private void handleChosenPath(String fileUrl) {
        chooseFilePath = fileUrl;
        ALog.e(TAG, "返回的路径 - " + fileUrl + ",,isFront - " + originView.getIsFront());
        if (UCenterUtils.isEmpty(chooseFilePath)) return;
        if (originView.getIsFront() == 0 || originView.getIsFront() == 1) {
            if (originView.getIsFront() == 0) {
                isUploadingFront = true;
            }
            originView.handleChosenPath(fileUrl);
        }
        //正面重新上传
        if (originView.getIsFront() == 2) {
            isUploadingFront = true;
        }
        presenter.uploadImg(originView.getIsFront());
    }


    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive. Messages that arrive after it has been collected are dropped.
     */
    static class OcrHandler extends Handler {
        WeakReference<AddVehicleActivity> weak;

        public OcrHandler(AddVehicleActivity iMainView) {
            weak = new WeakReference<>(iMainView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddVehicleActivity iMainView = weak.get();
            if (iMainView != null) {
                ALog.e(iMainView.TAG, "OcrHandler msg.what  -- " + msg.what + "  ");
                if (msg.what == WHAT_VERIFY_ORC_SUCCESS) {
                    iMainView.handleChosenPath(msg.getData().getString(FILE_PATH));
                } else if (msg.what == WHAT_VERIFY_ORC_FAILED) {
                    iMainView.hideWaitDialog();
                    iMainView.showToast(R.string.user_center_operation_failed);
                }
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event. Only the first ACTION_DOWN with zero repeats calls
        // leftClicked, so key-up or a held key does not return the result twice.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                leftClicked();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
