/*
 * Runs an ID-card real-name verification screen: it requires a ticket in the SDK config, asks once
 * for protocol agreement, and lets the user capture each side of the card by camera
 * (UCenterOCRActivity) or album. Chosen images go through handleChosenPath to the presenter's
 * upload. Upload and OCR results come back through the IUCenterNameAuthView callbacks and fill
 * name, idCard, identifyFace and identifyNation. A graphic captcha supplies seqNo for the SMS
 * request, and submit asks the presenter to certify, with success or cancel reported as JSON to
 * UserMajorSDK. The shared optType and originView.getIsFront() values steer permission results,
 * uploads and side selection.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.pelmelix.daka.permission.PermissionEnum;
import com.pelmelix.daka.permission.listener.CallInterface;
import com.pelmelix.daka.permission.listener.PermissionListener;
import com.pelmelix.daka.permission.utils.PermissionDialogUtils;
import com.pelmelix.daka.permission.utils.PermissionUtils;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.CertificateRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.EmptyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.SaveAuthInfoRsp;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.manager.UCenterImageProcessor;
import com.pelmelix.majorcstm.sdk.auth.model.UCenterVehicleAuthModel;
import com.pelmelix.majorcstm.sdk.auth.presenter.UCenterNameAuthPresenter;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.DialogUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.ToastUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterActivityManager;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterPhotoAlbumUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterSPUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterPermissionsChecker;
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterNameAuthView;
import com.pelmelix.majorcstm.sdk.auth.view.SendSmsCheckDialog;
import com.pelmelix.majorcstm.sdk.auth.view.ShowPicView;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterNameAuthOriginView;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterTitleView;
import com.pelmelix.majorcstm.sdk.auth.view.VehicleAuthBaseInfoView;

import java.io.File;
import java.lang.ref.WeakReference;

public class UCenterAuthActivity extends UCenterBaseActivity implements View.OnClickListener,
    PermissionListener, IUCenterNameAuthView {
  /**
   * Request code for UCenterOCRActivity; its result carries the captured file path under
   * UCenterConstant.IMAGE_FILE_PATH.
   */
  public final int REQUEST_OCR = 9002;
  /**
   * Request code for an album pick made with a non-empty optType; onActivityResult sends that
   * result to compressImage.
   */
  public final int REQUEST_OCR_CHOOSE_PIC = 9005;
  /**
   * Bundle key that carries the compressed file path from the worker thread to OcrHandler.
   */
  public static String FILE_PATH = "filepath";
  /**
   * Message codes read by OcrHandler: success hands the path to handleChosenPath, failure hides
   * the wait dialog.
   */
  public static int WHAT_VERIFY_ORC_SUCCESS = 1;
  public static int WHAT_VERIFY_ORC_FAILED = 2;

  /**
   * True while the root layout is scrolled up for an open soft keyboard, so the scroll happens
   * once per keyboard show.
   */
  private boolean showSoftKey;
  /**
   * One third of the display height, set in initOnCreate; a hidden height above this counts as the
   * keyboard being open.
   */
  private int keyHeight;
  private RelativeLayout rootRl;
  private EditText inputEditText;
  private EditText phoneEditText;

  /**
   * Set after the first global layout of the root view; checkProtocol and showAgreePrivateProtocol
   * keep re-posting themselves until it is true.
   */
  protected boolean hasFocus;
  /**
   * Set by handleChosenPath when an upload starts and cleared by uploadResult or uploadImgFail;
   * while set, clicks on that card side are ignored.
   */
  protected boolean isUploadingFront;
  protected boolean isUPloadingBack;
  private UCenterTitleView centerTitleView;
  protected ShowPicView showPicView;
  protected UCenterNameAuthOriginView originView;
  private VehicleAuthBaseInfoView baseInfoView;
  /**
   * Time of the last accepted click, used by isFastDoubleClick.
   */
  private long lastClickTime;
  private String idCard;
  private String name;
  private String ticket;
  private String identifyFace;
  private String identifyNation;
  /**
   * "0" for the portrait side and "1" for the emblem side, recorded by showPic and read again
   * after permission and picker results.
   */
  private String optType;

  /**
   * Path of the image most recently passed to handleChosenPath; getImageBase64 and getFilename
   * read it.
   */
  protected String chooseFilePath;
  /**
   * Starts as "1" and becomes "2" once authComplete or authNotComplete reports an existing status;
   * exposed through getType.
   */
  protected String type = "1";
  /**
   * True from submit until certificationSuccess or certificationFail; meanwhile onClick accepts
   * only the quit button.
   */
  protected boolean isCertificate;
  protected UCenterNameAuthPresenter presenter;
  protected NameAuthOcrIdCardRsp nameAuthOcrIdCardRsp;
  protected NameAuthRsp nameAuthRsp;
  protected boolean mCertification = false;
  protected String mMerchantCode = "";
  protected String appUserId;
  private String checkPhoneCertStatus;
  private String isCheckPhoneCert;
  private String realStatus;
  /**
   * Serial number returned with the graphic captcha; each refresh replaces it, and it is sent with
   * the SMS request.
   */
  private String seqNo;
  private String vehicleNo;
  private String fromResource; //来源于商户
  private String appName;
  /**
   * Loaded from UCenterSPUtils under "isAgreed" in initOnCreate and saved there when the user
   * accepts the protocol.
   */
  protected boolean isAgreed = false;//是否同意协议


  /**
   * Used as the request code of the permission dialog and then of UserCenterPermissionsActivity,
   * so the grant result returns to onActivityResult.
   */
  private static final int REQUEST_CAMERA_CODE = 100; //申请获取摄像头权限识别码
  private static final int REQUEST_STORAGE_CODE = 97;// 申请获取手机存储、相册权限识别码
  private static final int REQUEST_CODE_PHOTO_ALBUM = 99;
  /**
   * Request code for an album pick with an empty optType.
   */
  private static final int FILE_CHOOSER_RESULT_CODE = 9004;

  /**
   * The camera option checks storage permissions too, because the captured image is written to and
   * read from storage.
   */
  private static final String[] PERMISSIONS_CAMERA = {android.Manifest.permission.CAMERA,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_EXTERNAL_STORAGE};
  private UserCenterPermissionsChecker checker;
  private static final String[] PERMISSIONS_STORAGE = {
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE};//权限申请

  /**
   * Attached to the phone and SMS-code fields so each edit re-evaluates whether the submit button
   * is enabled.
   */
  TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      submitStatusRefresh();
    }
  };

  /**
   * Launches with no extras, so the ticket, merchantCode, certification, isCheckPhoneCert and
   * fromResource extras read in initOnCreate come back null or false.
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, UCenterAuthActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The no-title feature is requested before super.onCreate, because window features must be
    // requested before any content is added.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    // If the SDK config has no ticket, the screen shows a toast and closes before any layout work.
    // An exception thrown while reading the config is only printed, and setup then continues.
    try {
      String ticket = UserMajorSDK.getInstance().getConfig().getTicket();
      ALog.e(TAG,"获取到的ticket - "+ticket+",是否已经同意 - "+isAgreed);
      if(UCenterUtils.isEmpty(ticket)){
        ToastUtils.showLong("请先初始化");
        finish();
        return;
      }
    }catch (Exception e){
      e.printStackTrace();
    }
    ALog.e(TAG, "加载UCenterAuthAcitvity...");

    // The immersive status bar is set up only on API 21 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();
    }

    checker = new UserCenterPermissionsChecker(this);
    presenter = new UCenterNameAuthPresenter(this);
    // initOnCreate sets the content view and builds baseInfoView, so the findViewById calls and
    // addBottomView below depend on running after it.
    initOnCreate();
    originView = getOriginView();
    originView.setOnClickListener(this);
    originView.addBottomView(getBottomView());
    showPicView = (ShowPicView) findViewById(getShowPicViewId());
    // Popup buttons: 1 is camera, 2 is album, 3 is cancel. The optType stored by the showPic call
    // that opened the popup decides which card side is being captured.
    showPicView.setmOnPopupClickListener(new ShowPicView.OnPopupClickListener() {
      @Override public void onBtnClick(int btnNum) {
        try {
          switch (btnNum) {
            case 1:
              ALog.e(TAG, "相机....");

              // On API 23 and above with a permission missing, PermissionUtils.isTimeOut decides
              // the path. If it returns true, the settings dialog is shown. Otherwise the request
              // time is recorded and an explanatory dialog is shown, whose confirm goes to
              // onConfirm. Returning here defers the OCR launch to onActivityResult.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checker.lacksPermissions(PERMISSIONS_CAMERA)) {
                  boolean isFinishTime = PermissionUtils.isTimeOut(PermissionEnum.CAMERA, UCenterAuthActivity.this);
                  ALog.e(TAG, "是否超过时间、 == " + isFinishTime );
                  if (isFinishTime){
                    showCameraPermissionDialog("此功能需要开启摄像头和相册权限，请在设置-隐私-应用权限中开启"+UserCenterConfig.merchantName + "的权限");
                    return;
                  }
                  PermissionUtils.saveRequestTime(PermissionEnum.CAMERA, UCenterAuthActivity.this);
                  PermissionDialogUtils.displayPermissionDialog(UCenterAuthActivity.this, "提醒",
                          UserCenterConfig.merchantName + "申请获取摄像头和查看相册权限，用于实名认证", PERMISSIONS_CAMERA,
                          REQUEST_CAMERA_CODE, UCenterAuthActivity.this);
                  return;
                }
              }
              // 摄像头的权限申请
              startOcrActivity(optType);
              break;
            case 2:
              ALog.e(TAG, "相册");

              // Same flow as the camera branch, using the storage permission, its PermissionEnum
              // entry and REQUEST_STORAGE_CODE.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checker.lacksPermissions(PERMISSIONS_STORAGE)) {
                  boolean isFinishTime = PermissionUtils.isTimeOut(PermissionEnum.WRITE_EXTERNAL_STORAGE, UCenterAuthActivity.this);
                  ALog.e(TAG, "是否超过时间、 == " + isFinishTime );
                  if (isFinishTime){
                    showCameraPermissionDialog("此功能需要开启相册权限，请在设置-隐私-应用权限中开启"+UserCenterConfig.merchantName + "的权限");
                    return;
                  }

                  PermissionUtils.saveRequestTime(PermissionEnum.WRITE_EXTERNAL_STORAGE, UCenterAuthActivity.this);
                  PermissionDialogUtils.displayPermissionDialog(UCenterAuthActivity.this, "提醒",
                          UserCenterConfig.merchantName + "申请获取查看相册权限，用于实名认证", PERMISSIONS_STORAGE,
                          REQUEST_STORAGE_CODE, UCenterAuthActivity.this);
                  return;
                }
              }
              // 读取手机存储的权限申请
              selectPhotoAlbum(optType);
              break;
            case 3:
              ALog.e(TAG, "取消。。。。");
              break;
            default:
              break;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    // The listeners are attached after initOnCreate, because they need rootRl and baseInfoView.
    // The initial state is then shown and the first captcha image is fetched.
    initCompleteViewListener();
    noAuthStatus();
    submitStatusRefresh();
    getCodeImage();
  }

  /**
   * Two-button prompt: cancel does nothing, and "go to settings" opens this app's detail settings
   * page through PermissionUtils.
   */
  private void showCameraPermissionDialog(String content){
    PermissionDialogUtils.showNewPromptTitleAlertDialog(this, "提醒",
            content, "取消", "去设置", new CallInterface() {
              @Override public void execute() {

              }
            }, getResources().getColor(R.color.permission_color_4c85f8), new CallInterface() {
              @Override public void execute() {
                PermissionUtils.getAppDetailSettingIntent(UCenterAuthActivity.this);
              }
            }, getResources().getColor(R.color.permission_color_4c85f8));
  }

  /**
   * Polls every 80 ms through mHandler until the first layout has set hasFocus, and only then
   * shows the protocol dialog; showPic is passed through to DialogUtils.
   */
  protected void checkProtocol(final boolean showPic){
      if (hasFocus) {
          DialogUtils.checkPrivateProtocol(this, getCallInterface(),
                  showPic);
      } else {
          mHandler.postDelayed(new Runnable() {
              public void run() {
                  checkProtocol(showPic);
              }
          }, 80);
      }
  }

  /**
   * Accepting sets isAgreed and persists it, so later launches skip the dialog. Cancelling without
   * having agreed leaves the screen through leftClicked, which reports a cancel result.
   */
  com.pelmelix.majorcstm.sdk.auth.listener.CallInterface getCallInterface(){
      return new com.pelmelix.majorcstm.sdk.auth.listener.CallInterface() {
          @Override
          public void execute() {
              ALog.e(TAG,"同意协议");
              isAgreed = true;
              UCenterSPUtils.getInstance().saveData("isAgreed",isAgreed);
          }

          @Override
          public void cancel() {
              if (!isAgreed){
                  leftClicked();
              }
          }
      };
  }

    /**
     * Same wait-for-layout loop as checkProtocol but with a 50 ms delay; used for the dialog shown
     * after successful certification.
     */
    private void showAgreePrivateProtocol(final String content, final String leftBtnMsg,
                                          final com.pelmelix.majorcstm.sdk.auth.listener.CallInterface leftInterface,
                                          final String rightBtnMsg,
                                          final com.pelmelix.majorcstm.sdk.auth.listener.CallInterface rightInterface) {
        if (hasFocus) {
            DialogUtils.showPromptAlertDialog(this, "", content, leftBtnMsg, rightBtnMsg, leftInterface,
                    rightInterface, true);
        } else {
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    showAgreePrivateProtocol(content, leftBtnMsg, leftInterface, rightBtnMsg, rightInterface);
                }
            }, 50);
        }
    }

  /**
   * Saves the values that initOnCreate read from the launching intent.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putString(UCenterConstant.PARAM_TICKET, ticket);
    outState.putBoolean("mCertification", mCertification);
    outState.putString("mMerchantCode", mMerchantCode);
    outState.putString("isCheckPhoneCert", isCheckPhoneCert);
    outState.putString("fromResource",fromResource);
    super.onSaveInstanceState(outState);
  }

  /**
   * Runs after onCreate, so these saved values overwrite what initOnCreate read again from the
   * intent.
   */
  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    mCertification = savedInstanceState.getBoolean("mCertification");
    ticket = savedInstanceState.getString(UCenterConstant.PARAM_TICKET);
    mMerchantCode = savedInstanceState.getString("mMerchantCode");
    isCheckPhoneCert = savedInstanceState.getString("isCheckPhoneCert");
    fromResource = savedInstanceState.getString("fromResource");
    super.onRestoreInstanceState(savedInstanceState);
  }

  protected String getOptType(){
    return this.optType;
  }

  /**
   * Checks, in order: portrait-side identify, emblem-side identify, phone format, and an SMS code
   * of at least 4 characters. With showMsg true it toasts and returns at the first failure. With
   * showMsg false it checks every rule silently; for example, a missing emblem side alone gives
   * false with no toast.
   */
  protected boolean canSubmit(boolean showMsg) {
    boolean result = true;
    if (UCenterUtils.isEmpty(this.identifyFace)) {
      if (showMsg) {
        ToastUtils.showLong("请上传身份证人像面");
        return false;
      }
      result = false;
    }

    if (UCenterUtils.isEmpty(this.identifyNation)) {
      if (showMsg) {
        ToastUtils.showLong("请上传身份证国徽面");
        return false;
      }
      result = false;
    }

    if (!UCenterUtils.isMobile(getPhone())) {
      if (showMsg){
        ToastUtils.showLong("请填写正确的手机号码");
        return false;
      }
      result = false;
    }

    if (UCenterUtils.isEmpty(getVerifyCode()) || getVerifyCode().length() < 4) {
      if (showMsg) {
        ToastUtils.showLong("请填写验证码");
        return false;
      }
      result = false;
    }
    return result;
  }

  /**
   * Enables or disables the submit button from the silent canSubmit check; it runs on text edits,
   * upload results, OCR results and certification failure.
   */
  protected void submitStatusRefresh() {
    this.originView.refreshSubmitStatus(canSubmit(false));
  }

  /**
   * 监听软键盘,当键盘拉起和关闭的时候改变scrollview的滑动
   */

  public void addLayoutListener(final View main, final View scroll) {

    main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override public void onGlobalLayout() {

        Rect rect = new Rect();

        main.getWindowVisibleDisplayFrame(rect);

        int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;

        ALog.e(TAG, "mainInvisibleHeight--" + mainInvisibleHeight + ",,,keyHeight" + keyHeight);

        if (mainInvisibleHeight > keyHeight) {

          if (showSoftKey) {
            return;
          }
          int[] location = new int[2];

          scroll.getLocationInWindow(location);

          int scrollHeight = (location[1] + scroll.getHeight()) - rect.bottom;

          main.scrollTo(0, scrollHeight);

          showSoftKey = true;

        } else {

          if (showSoftKey) {

            main.scrollTo(0, 0);

            showSoftKey = false;
          }
        }
      }
    });
  }

  /**
   * 防重复点击
   * @return
   */
  private boolean isFastDoubleClick() {
    long time = System.currentTimeMillis();
    long timeD = time - lastClickTime;
    if ( 0 < timeD && timeD < 1000) {
      return true;
    }
    lastClickTime = time;
    return false;
  }

  protected void initOnCreate() {


    setContentView(R.layout.activity_usercenter_name_auth_layout);
    ticket = getIntent().getStringExtra(UCenterConstant.PARAM_TICKET);
    mCertification = getIntent().getBooleanExtra("certification", false);
    mMerchantCode = getIntent().getStringExtra("merchantCode");
    isCheckPhoneCert = getIntent().getStringExtra("isCheckPhoneCert");
    fromResource = getIntent().getStringExtra("fromResource");
    ALog.e(TAG, "接收到的ticket - " + ticket+",,fromResource="+fromResource);

    baseInfoView = new VehicleAuthBaseInfoView(this);
    baseInfoView.setOnClickListener(this);
    initDataView();

    // Threshold for addLayoutListener: for example, a 2400-pixel display gives 800.
    keyHeight = getWindowManager().getDefaultDisplay().getHeight()/3;
    isAgreed = UCenterSPUtils.getInstance().getSaveBooleanData("isAgreed", false);
    ALog.e(TAG,"是否已同意协议  - -"+isAgreed);
    // The protocol dialog is queued only when agreement has not been stored yet; checkProtocol
    // waits for the first layout before showing it.
    if (!isAgreed){
        checkProtocol(true);
    }
  }

  /**
   * Protected layout hooks that a subclass can override to supply other views; the base versions
   * read from activity_usercenter_name_auth_layout.
   */
  protected RelativeLayout getRootId() {
    return (RelativeLayout) findViewById(R.id.activity_name_auth_root_rl);
  }

  protected View getBottomView() {
    return baseInfoView;
  }

  /**
   * The one-shot layout listener removes itself on the first layout and marks the window ready for
   * dialogs. An exception while registering it is only logged, and hasFocus then stays false.
   */
  protected void initDataView() {

    rootRl = getRootId();
    try {
      ViewTreeObserver viewTreeObserver = rootRl.getViewTreeObserver();
      viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override public void onGlobalLayout() {
          rootRl.getViewTreeObserver().removeGlobalOnLayoutListener(this);

          hasFocus = true;
        }
      });
    } catch (Exception e) {
      ALog.e(TAG, "监听抛出的异常 = " + e.toString());
    }

    centerTitleView = (UCenterTitleView) findViewById(R.id.titleview_usercenter_auth_name);
    centerTitleView.setTitle(getTitleName());
    centerTitleView.setListener(new UCenterTitleView.OnTitleClickListener() {

      @Override public void leftClick() {
        leftClicked();
      }

      @Override public void closeClick() {

      }

      @Override public void rightClick() {

      }
    });
    centerTitleView.setImmerseTitie();
  }

  protected int getShowPicViewId() {
    return R.id.usercenter_auth_name_show_pic_view;
  }

  /**
   * Reports a VEHICLE_STATUS_NO_RESULT result with a cancel message as fastjson to the SDK
   * callback, then pops this activity through UCenterActivityManager. It is the exit path for the
   * back key, the title back button, the quit button and a declined protocol.
   */
  protected void leftClicked() {
    CertificateRsp certificateRsp = new CertificateRsp();
    certificateRsp.setStatus(UCenterConstant.VEHICLE_STATUS_NO_RESULT);
    certificateRsp.setMessage("取消操作");
    try {
      UserMajorSDK.getInstance().vehicleNameAuthCallback(JSON.toJSONString(certificateRsp));
    } catch (Exception e) {
      e.printStackTrace();
    }
    UCenterActivityManager.getScreenManager().popActivity(UCenterAuthActivity.this);
  }

  protected UCenterNameAuthOriginView getOriginView() {
    return (UCenterNameAuthOriginView) findViewById(R.id.usercenter_name_auth_origin_view);
  }

  /**
   * Must run after initOnCreate, because rootRl and baseInfoView are created there.
   */
  protected void initCompleteViewListener() {
    addLayoutListener(rootRl, baseInfoView.getBottomMarginRl());
    inputEditText = baseInfoView.getSmsCodeEt();
    phoneEditText = baseInfoView.getPhoneEt();
    inputEditText.addTextChangedListener(textWatcher);
    phoneEditText.addTextChangedListener(textWatcher);
  }

  /**
   * Sets isFront to 2 for the portrait side or 3 for the emblem side. handleChosenPath then sets
   * only the upload flag for these values and does not call originView.handleChosenPath.
   */
  protected void frontClicked() {
    if (isUploadingFront) {
      return;
    }
    if (originView != null) {
      originView.setIsFront(2);
    }
    showPic("0");
  }

  protected void backClicked() {
    if (isUPloadingBack) {
      return;
    }

    if (originView != null) {
      originView.setIsFront(3);
    }
    showPic("1");
  }

  protected void certificate() {
    presenter.certificate();
  }

  /**
   * Sets isCertificate before calling the presenter, so repeat clicks are ignored until a success
   * or failure callback clears it.
   */
  protected void submit() {
    isCertificate = true;
    originView.setLoading();
    certificate();
  }

  /**
   * The quit button is checked before isCertificate, so the user can leave during certification;
   * every other button is blocked then. Submit validates only name length (2 to 50) and a
   * non-empty idCard here; the image and SMS rules are enforced through the submit button state.
   */
  @Override public void onClick(View v) {

    if (isFastDoubleClick()){
      ALog.e(TAG,"是快速点击 。。。。");
      return;
    }
    int i = v.getId();
    if (i == R.id.vehicle_auth_layout_quite_tv) {
      leftClicked();
    } else if (isCertificate) {
      return;
    } else if (i == R.id.usercenter_name_auth_submit_btn_ll) {
      ALog.e(TAG, "点击提交。。。,,");

      idCard = baseInfoView.getIdCardEt().getText().toString().trim();
      name = baseInfoView.getNameEt().getText().toString().trim();
      if (TextUtils.isEmpty(name)) {
        Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
        return;
      }
      if (name.length() < 2 || name.length() > 50) {
        Toast.makeText(this, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
        return;
      }
      if (TextUtils.isEmpty(idCard)) {
        Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
        return;
      }

      submit();
    } else if (i == R.id.usercenter_name_authd_reupload_tv) {
      ALog.e(TAG, "补全信息。。。。");
      centerTitleView.setTitle("证件更新");
    } else if (i == R.id.usercenter_name_auth_front_rl ||
        i == R.id.usercenter_name_auth_front_reuplod_bottom_rl) {
      // 修改证件正面
        ALog.e(TAG, "上传正面。。。。。");

      if (isUploadingFront) {
        return;
      }
      // The portrait-side button uses isFront 0 with optType "0"; the emblem side below uses
      // isFront 1 with optType "1".
      onOriginViewClicked(0, "0");

    } else if (i == R.id.usercenter_name_auth_back_rl ||
        i == R.id.usercenter_name_auth_reuplod__back_bottom_rl) {
      ALog.e(TAG, "上传背面。。。。。");
      if(isUPloadingBack){
        return;
      }
      // 修改证件反面
      originView.setIsFront(1);
      showPic("1");
    } else if (i == R.id.usercenter_name_auth_get_sms_code_tv) {
      ALog.e(TAG, "发送验证码。。。。");
      String phone = getPhone();

      if(!UCenterUtils.isMobile(phone)){
        ToastUtils.showLong("请输入正确的手机号");
        return;
      }

      String verifyCode = baseInfoView.getImageCodeEt().getText().toString();
      if(TextUtils.isEmpty(verifyCode)){
        ToastUtils.showLong("请输入正确的图形验证码");
        return;
      }
      showWaitingDialog();
      presenter.sendSmsCode(seqNo,verifyCode,phone);

    } else if (i == R.id.vehicle_auth_base_protocol_tv) {
      Intent intent = new Intent(this, VipAuthWebViewActivity.class);
      intent.putExtra(UCenterConstant.PARAM_URL,UserCenterConfig.protocolUrl);
      startActivity(intent);
    } else if (i == R.id.code_img) {
      showWaitingDialog();
      getCodeImage();
    }
  }

  /**
   * //获取短信验证码对应的图形验证码
   */
  private void getCodeImage() {
    UCenterVehicleAuthModel model = new UCenterVehicleAuthModel();
    EmptyReq req = new EmptyReq();
    model.getSmsCodeImage(new UserCenterAuthApi.ResponseListener<String>() {
      @Override
      public void onSuccessRsp(String object) {
        ALog.e("SendSmsCheckDialog", "获取图形验证码成功。。。。。");
        UCenterAuthActivity.this.hideWaitDialog();
        handleCodeImageData(object);
      }

      @Override
      public void onError(ResponseErrorBean responseError) {
        ALog.e("SendSmsCheckDialog", "获取图形验证码失败。。。。。");
        UCenterAuthActivity.this.hideWaitDialog();
      }
    }, req);
  }

  /**
   * Reads "seqNo" and "base64" from the response. seqNo is stored before decoding, so it changes
   * even if the image fails; a missing or undecodable image sets a null bitmap on the captcha
   * view.
   */
  private void handleCodeImageData(String object){
    try {
      if(!TextUtils.isEmpty(object)){
        JSONObject jsonObject = JSON.parseObject(object);
        if(null != jsonObject){
          seqNo = jsonObject.getString("seqNo");
          String base64 = jsonObject.getString("base64");
          Bitmap bitmapFromBase64 = getBitmapFromBase64(base64);
          baseInfoView.getImageCodeView().setImageBitmap(bitmapFromBase64);
        }
      }
    }catch (Exception e){
      ALog.e("SendSmsCheckDialog", "解析异常 - "+e.toString());
    }
  }

  /**
   * 短信验证码输入框
   */
  private void showSmsCodeDialog(String seqNo) {
    SendSmsCheckDialog sendSmsCheckDialog = new SendSmsCheckDialog(UCenterAuthActivity.this,seqNo);
    sendSmsCheckDialog.setItemClickListener(new SendSmsCheckDialog.ItemClickListener() {
      @Override
      public void onCancel() {
        ALog.e(TAG,"取消对话框");
      }

      @Override
      public void onConfirm(String inputCode, String seqNo) {
        ALog.e(TAG,"inputCode:"+inputCode+",seqNo:"+seqNo);
        showWaitingDialog();
        presenter.sendSmsCode(seqNo,inputCode,"");
      }

    });
    sendSmsCheckDialog.show();
  }

  /**
   * 将Base64编码转换为Bitmap图片
   */
  private Bitmap getBitmapFromBase64(String base64) {
    if (TextUtils.isEmpty(base64)) return null;
    String baseStr = ";base64,";
    int startAt = base64.indexOf(baseStr);
    // If the ";base64," prefix is absent, the whole string is decoded as plain base64.
    String subString = startAt < 0 ? base64 : base64.substring(startAt + baseStr.length());
    try {
      byte[] decodedBytes = Base64.decode(subString, Base64.DEFAULT);
      return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    } catch (Exception e) {
      ALog.e("SendSmsCheckDialog", "getBitmapFromBase64--exception:"+e.toString());
    }
    return null;
  }

  // 点击视图
  protected void onOriginViewClicked(int isFront, String optType) {
    originView.setIsFront(isFront);
    showPic(optType);
  }

  // 显示选项视图
  protected void showPic(String optType) {
    this.optType = optType;
    showPicView.showView(optType);
  }

  /**
   * If storage access is still missing, this opens UserCenterPermissionsActivity directly, and
   * onActivityResult calls back here once it is granted. A non-empty optType selects the request
   * code that onActivityResult handles.
   */
  private void selectPhotoAlbum(String optType) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (checker.lacksPermissions(PERMISSIONS_STORAGE)) {
        ALog.e(TAG, "打开系统相册。。。");
        UserCenterPermissionsActivity.startActivityForResult(this, REQUEST_STORAGE_CODE, PERMISSIONS_STORAGE);
        return;
      }
    }

    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    int type = FILE_CHOOSER_RESULT_CODE;
    if (!TextUtils.isEmpty(optType)) {
      type = REQUEST_OCR_CHOOSE_PIC;
      intent.putExtra("return-data", true);
    }
    startActivityForResult(Intent.createChooser(intent, "图片选择"), type);
  }

  /**
   * The side sent to the OCR screen comes from getOptType(), which is the field set by showPic.
   */
  public void startOcrActivity(String optType) {
    Intent intent = new Intent();
    intent.putExtra(UCenterConstant.PARAM_TYPE, getOptType());
    intent.putExtra(UCenterConstant.PARAM_TITLE, getOcrTitle());
    intent.setClass(this, UCenterOCRActivity.class);
    startActivityForResult(intent, REQUEST_OCR);
  }

  @Override public void showWaitingDialog() {
    super.showWaitDialog();
  }

  @Override public void hideDialog() {
    super.hideWaitDialog();
  }

  /**
   * Returns the global UserCenterConfig ticket, not the ticket field read from the intent.
   */
  @Override public String getTicket() {
    return UserCenterConfig.ticket;
  }

  @Override public String getMerchantCode() {
    return mMerchantCode;
  }

  /**
   * Stores the status and switches type to "2" before updating the view.
   */
  @Override public void authNotComplete(String status, String message) {
    ALog.e(TAG, "身份不完整");
    this.status = status;
    hideWaitDialog();
    type = "2";
    if (originView != null) {
      originView.authNotComplete(status);
    }
  }

  @Override public void authComplete(String name, String idCard,String identify) {
    hideWaitDialog();
    type = "2";
    if (originView != null) {
      originView.authComplete(name, idCard);
    }
  }

  /**
   * Called at the end of onCreate to put the view into its initial not-yet-verified state.
   */
  @Override public void noAuthStatus() {
    hideWaitDialog();
    originView.setVisibility(View.VISIBLE);
    if (originView != null) {
      originView.noAuthStatus();
    }
  }

  @Override public void authStatusError(String message) {
    hideWaitDialog();
    ToastUtils.showLong(message);
  }

  @Override public void setName(String name) {
    if (originView != null) {
      originView.setName(name);
    }
  }

  @Override public void setIdCard(String idCard) {
    if (originView != null) {
      originView.setIdCard(idCard);
    }
  }

  /**
   * Returns null when no path is set or the file no longer exists; otherwise it encodes the file
   * through UCenterUtils.getImageStr with mode "1".
   */
  @Override public String getImageBase64() {

    if (UCenterUtils.isEmpty(chooseFilePath)) {
      return null;
    }

    File file = new File(chooseFilePath);
    if (!file.exists()) {
      return null;
    }
    return UCenterUtils.getImageStr(chooseFilePath, "1");
  }

  /**
   * Trims the stored path in place and returns the part after the last slash: "/sdcard/x/id.jpg"
   * gives "id.jpg", and a path with no slash is returned whole, since lastIndexOf gives -1 and +1
   * makes 0.
   */
  @Override public String getFilename() {

    if (UCenterUtils.isEmpty(chooseFilePath)) {
      return null;
    }
    chooseFilePath = chooseFilePath.trim();
    return chooseFilePath.substring(chooseFilePath.lastIndexOf("/") + 1);
  }

  /**
   * isFront 0 or 2 means the portrait side and maps to "1"; any other value, such as 1 or 3, maps
   * to "2".
   */
  @Override public String getSide() {

    if (originView.getIsFront() == 0 || originView.getIsFront() == 2) {
      return "1";
    }
    return "2";
  }

  /**
   * For 0 and 1, the matching upload flag is cleared and originView shows the result. For 2, only
   * the portrait flag is cleared. The submit state is refreshed afterwards.
   */
  @Override public void uploadResult(String result, int isFront) {
    switch (isFront) {
      case 0:
      case 1:
        if(isFront == 0){
          isUploadingFront = false;
        }else if(isFront == 1){
          isUPloadingBack = false;
        }
        originView.uploadResult(result, isFront);
        break;
      case 2:
          isUploadingFront = false;
        break;
    }
    submitStatusRefresh();
  }

  /**
   * For 0 and 1, the flag is cleared and the failure is shown in originView. For 2 and 3, only the
   * portrait or emblem flag is cleared.
   */
  @Override public void uploadImgFail(String result, int isFront, String status) {

    ALog.e(TAG,"是否为图片的正反面 = "+isFront);
    switch (isFront) {
      case 0:
      case 1:
        if(isFront == 0){
          isUploadingFront = false;
        }else if(isFront == 1){
          isUPloadingBack = false;
        }
        originView.uploadImgFail(result, isFront);
        break;
      case 2:
          isUploadingFront = false;

        break;

      case 3:
          isUPloadingBack = false;

        break;

      default:
        break;
    }
    submitStatusRefresh();
  }

  @Override public String getType() {
    return this.type;
  }

  @Override public String getIsCheckPhoneCert() {
    return isCheckPhoneCert;
  }

  /**
   * A portrait-side result (0) fills name, idCard and identifyFace into the form; an emblem-side
   * result (1) stores identifyNation. A null response blanks that side's values, so canSubmit
   * fails until a new image succeeds.
   */
  @Override public void setNameAuthOcrIdCardRsp(NameAuthOcrIdCardRsp rsp, int optType) {
    this.nameAuthOcrIdCardRsp = rsp;
    ALog.e(TAG, "设置成功。。。。。");
    if (nameAuthOcrIdCardRsp != null) {
      if(optType == 0){
        ALog.e(TAG,"身份证人像面。。。。");
        idCard = nameAuthOcrIdCardRsp.getIdCard();
        name = nameAuthOcrIdCardRsp.getName();
        identifyFace = nameAuthOcrIdCardRsp.getIdentify();
        baseInfoView.setNameAuthView(name,idCard,identifyFace);
      }else if(optType ==1){
        ALog.e(TAG,"身份证国微面.....");
        identifyNation = nameAuthOcrIdCardRsp.getIdentify();
      }
    }else {
      if (optType == 0) {
        identifyFace = "";
        idCard ="";
        name = "";
      }

      if (optType == 1) {
        identifyNation = "";
      }
    }

    submitStatusRefresh();
  }

  @Override public NameAuthOcrIdCardRsp getNameAuthOcrIdCardRsp() {
    return this.nameAuthOcrIdCardRsp;
  }

  @Override public String getPhone() {
    return baseInfoView.getPhone();
  }

  /**
   * Countdown updates are skipped once the activity is finishing, so no UI is touched on a closing
   * screen.
   */
  @Override public void setSmsTime(String time, boolean enable) {
    if (!isFinishing()) {
      baseInfoView.reViewCountDown(time, enable);
    }
  }
  @Override protected boolean shouldAddRealAuthAction() {
    return true;
  }

  @Override
  protected void handleTicket(String merchantId, String merchantName) {

  }

  @Override public String getName() {
    return this.name;
  }

  @Override public String getIdCard() {
    return this.idCard;
  }

  @Override public String getVerifyCode() {
    return baseInfoView.getInputCode();
  }

  @Override public String getIdentifyFace() {
    return this.identifyFace;
  }

  @Override public String getIdentifyNation() {
    return this.identifyNation;
  }

  @Override public String getUploadImageUrl() {
    return UCenterConstant.VEHICLE_AUTH_OCR_ID_AUTH;
  }

  @Override public void sendSmsCodeSuccess() { // 验证码发送成功回调
    ALog.e(TAG,"验证码发送成功。。。。");
    hideWaitDialog();
    presenter.startCountdown();
  }

  @Override public void sendSmsCodeFail(String msg) { // 验证码发送失败
    ALog.e(TAG,"验证码发送失败 - "+msg);
    hideWaitDialog();
    ToastUtils.showLong(msg);
  }

  /**
   * Confirming the explanatory permission dialog opens UserCenterPermissionsActivity with the same
   * request code, so the grant result arrives in onActivityResult.
   */
  @Override public void onConfirm(String[] perms, int requestCode) {
    UserCenterPermissionsActivity.startActivityForResult(this, requestCode, perms);
  }

  @Override public void onCancel(final String[] perms, int requestCode) {
  }

  /**
   * An empty response is treated as a failure. Otherwise the appUserId from the response is stored
   * globally and locally, a success status is added, and the JSON is passed to the SDK callback;
   * the raw string is passed instead if parsing gives null. The closing dialog either finishes the
   * activity or opens VehicleAuthActivity by class name with that appUserId.
   */
  @Override public void certificationSuccess(String data) { // 三要素认证成功
    ALog.e(TAG,"三要素认证成功。。。。");
    isCertificate = false;
    if (TextUtils.isEmpty(data)) {
      certificationFail("网络不给力");
      return;
    }
    originView.saveUserInfoSuccess();
    JSONObject jsonObject = JSON.parseObject(data);
    if (jsonObject != null) {
      UserCenterConfig.appUserId = jsonObject.getString("appUserId");
      appUserId = UserCenterConfig.appUserId;
      jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_SUCCESS);
    }
    try {
      if (jsonObject != null) {
        UserMajorSDK.getInstance().vehicleNameAuthCallback(JSON.toJSONString(jsonObject));
      } else {
        UserMajorSDK.getInstance().vehicleNameAuthCallback(data);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }


    showAgreePrivateProtocol("实名认证成功", "关闭认证", new com.pelmelix.majorcstm.sdk.auth.listener.CallInterface() {
      @Override
      public void execute() {
        finish();
      }

      @Override
      public void cancel() {

      }
    }, "去授权", new com.pelmelix.majorcstm.sdk.auth.listener.CallInterface() {
      @Override
      public void execute() {
          ALog.e(TAG,"去授权。。。。");
        Intent intent = new Intent();
        intent.putExtra(UCenterConstant.VEHICLE_APP_USERID, appUserId);
        intent.setClassName(UCenterAuthActivity.this, "com.pelmelix.majorcstm.sdk.auth.activity.VehicleAuthActivity");
        UCenterAuthActivity.this.startActivity(intent);
        finish();
      }

      @Override
      public void cancel() {

      }
    });
  }

  /**
   * Clears isCertificate so buttons work again, and refreshes the submit state before showing the
   * message.
   */
  @Override public void certificationFail(String msg) {
    ALog.e(TAG,"三要素认证失败、 - "+msg);
    isCertificate = false;
    originView.saveUserInfoFail(msg);
    submitStatusRefresh();
    ToastUtils.showLong(msg);
  }

  @Override
  public void saveUserInfoSuccess(SaveAuthInfoRsp model) {

  }

  @Override public void saveUserInfoFail(String msg) {
    originView.saveUserInfoFail(msg);
    hideWaitDialog();
    ToastUtils.showLong(msg);
  }

  /**
   * Permission results are re-checked directly, whatever resultCode is. If permission is still
   * missing, the settings prompt appears; otherwise the flow resumes with the saved optType.
   * Camera captures go straight to handleChosenPath. Album picks are turned into a file path and
   * compressed off the main thread.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 申请相册请求
    if (requestCode == REQUEST_STORAGE_CODE) {
      // 判断状态是否已经全部允许
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (checker.lacksPermissions(PERMISSIONS_STORAGE)) {
          showCameraPermissionDialog("此功能需要开启相册权限，请在设置-隐私-应用权限中开启"+UserCenterConfig.merchantName + "的权限");
          return;
        }
      }
      selectPhotoAlbum(optType);
    } else if (requestCode == REQUEST_CAMERA_CODE) {
      // 判断状态是否已经全部允许
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (checker.lacksPermissions(PERMISSIONS_CAMERA)) {
          showCameraPermissionDialog("此功能需要开启摄像头和相册权限，请在设置-隐私-应用权限中开启"+UserCenterConfig.merchantName  + "的权限");
          return;
        }
      }
      startOcrActivity(optType);
    } else if (requestCode == REQUEST_OCR && data != null && resultCode == Activity.RESULT_OK) {
      String filePath = data.getStringExtra(UCenterConstant.IMAGE_FILE_PATH);

      ALog.e(TAG, "直接拍照的图片地址 - " + filePath);
      handleChosenPath(filePath);
    } else if (requestCode == REQUEST_OCR_CHOOSE_PIC && data != null
        && resultCode == Activity.RESULT_OK) {
      String chooseFilePath = UCenterPhotoAlbumUtils.getRealPathFromUri(this,data.getData());
      ALog.e(TAG, "选择图片的地址select Path:" + chooseFilePath);

      compressImage(chooseFilePath);

    }
  }

  /**
   * Runs on a new thread; any exception posts the failure code to mHandler, which handles it on
   * the main thread.
   */
  private void compressImage(final String path) {
    new Thread(new Runnable() {
      @Override public void run() {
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
   * Runs on the worker thread. It corrects the rotation of the picked image, refreshes the media
   * entry for the new file, and posts the path to the main thread because handleChosenPath touches
   * views. An empty path is still posted, and handleChosenPath then ignores it.
   */
  public void handleCompressFile(String path) {
    String filePath = UCenterImageProcessor.processRotatedCameraPic(path);
    ALog.e(TAG, "handleFile 压缩图片的路径 -- " + filePath);
    if (!TextUtils.isEmpty(filePath)) {
      File file = new File(filePath);
      UCenterUtils.refreshPIC(file, UserCenterConfig.app);
    }

    Bundle bundle = new Bundle();
    bundle.putString(FILE_PATH, filePath);

    Message message = new Message();
    message.what = WHAT_VERIFY_ORC_SUCCESS;
    message.setData(bundle);
    mHandler.sendMessage(message);
  }

  /**
   * Stores the path for getImageBase64 and getFilename, then marks the side as uploading: 0 or 2
   * is the portrait side and 1 or 3 the emblem side. Only 0 and 1 also show the image in
   * originView. An empty path returns early, after the stored path has already been replaced.
   */
  protected void handleChosenPath(String filePath) {
    this.chooseFilePath = filePath;
    ALog.e(TAG, "返回的路径 - " + filePath+",,isFront - "+originView.getIsFront());
    if (UCenterUtils.isEmpty(filePath)) {
      return;
    }

    if(originView.getIsFront() == 0 || originView.getIsFront() == 1){
      if(originView.getIsFront() == 0){
        isUploadingFront = true;
      }
      if(originView.getIsFront() == 1){
        isUPloadingBack = true;
      }
      originView.handleChosenPath(filePath);
    }
    if (originView.getIsFront() == 2) {
      isUploadingFront = true;
    }

    if(originView.getIsFront() ==3 ){
      isUPloadingBack = true;
    }
    presenter.uploadImg(originView.getIsFront());
  }

  /**
   * All back-key events are consumed. leftClicked runs only on the first ACTION_DOWN, so holding
   * the key or releasing it does not report a cancel twice.
   */
  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
        leftClicked();
      }
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  /**
   * Lets the presenter release its work when the screen is destroyed.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.onDestroy();
    }
  }

  @Override public String getAppUserId() {
    return null;
  }

  @Override public String getIdCradBackUrl() {
    return "";
  }

  @Override public String getIdCradFrontUrl() {
    return "";
  }

  @Override public String getIdentify() {
    return null;
  }

  /**
   * Overridable title passed to UCenterOCRActivity under PARAM_TITLE.
   */
  protected String getOcrTitle() {
    return "实名认证";
  }

  protected String getTitleName(){
    return "实名认证";
  }

  @Override public void showToast(int id) {

  }

  @Override public void showToast(String msg) {

  }

  private final Handler handler = new Handler();
  /**
   * Holds the status passed to authNotComplete.
   */
  private String status;
  /**
   * A static class with a WeakReference, so a queued message does not keep a destroyed activity in
   * memory; a message that arrives after collection is dropped.
   */
  static class OcrHandler extends Handler {
    WeakReference<UCenterAuthActivity> weak;

    public OcrHandler(UCenterAuthActivity activity) {
      weak = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      UCenterAuthActivity activity = weak.get();
      if (activity != null) {
        ALog.e(activity.TAG,
                "OcrHandler msg.what  -- " + msg.what + "  ");
        if (msg.what == WHAT_VERIFY_ORC_SUCCESS) {
          activity.handleChosenPath(msg.getData().getString(FILE_PATH));
        } else if (msg.what == WHAT_VERIFY_ORC_FAILED) {
          activity.hideWaitDialog();
          activity.showToast(R.string.user_center_operation_failed);
        }
      }
    }
  }

  /**
   * Created during construction on the main thread, so the no-argument Handler binds to the main
   * looper. It also serves the postDelayed waits in the dialog helpers.
   */
  OcrHandler mHandler = new OcrHandler(this);
}
