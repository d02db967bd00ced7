/*
 * Runs the vehicle authorization screen, where the user picks vehicles, an authorization period,
 * and proves phone ownership with an image captcha and an SMS code before submitting through
 * UCenterVehicleAuthPresenter. On creation it checks the SDK ticket, stores the incoming
 * appUserId, and builds the views. It then either asks for real-name authentication or validates
 * the id on the server, and loads a captcha image whose seqNo is later sent with the SMS request.
 * The presenter reports back through the IUCenterVehicleAuthView callbacks implemented here. The
 * outcome of a submission or a cancellation is passed to UserMajorSDK as JSON. The fields
 * vehicleList, isCertificate, checkAuthDateIndex and seqNo are shared by all these steps, and
 * reset() returns them to their starting values.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.EmptyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.ValidAppUserIdRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleAuthApplyResult;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleAuthApplyRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleInfo;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.listener.CallInterface;
import com.pelmelix.majorcstm.sdk.auth.model.UCenterVehicleAuthModel;
import com.pelmelix.majorcstm.sdk.auth.presenter.UCenterVehicleAuthPresenter;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.DialogUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.ToastUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterVehicleAuthView;
import com.pelmelix.majorcstm.sdk.auth.view.ScrollListView;
import com.pelmelix.majorcstm.sdk.auth.view.SendSmsCheckDialog;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆授权
 */

public class VehicleAuthActivity extends UCenterBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, IUCenterVehicleAuthView {

    /**
     * Set to true in submit() and cleared by vehicleAuthApplySuccess, vehicleAuthApplyFail and
     * reset(). While it is true, onClick ignores every button except quit.
     */
    private boolean isCertificate;
    private UCenterVehicleAuthPresenter presenter;
    private RadioGroup authDateGroup;
    private RadioButton oneMonthRb;
    private RadioButton threeMonthRb;
    private RadioButton sixMonthRb;
    private LinearLayout submitLl;
    private EditText phoneEt;
    private EditText smsCodeEt;
    private TextView getSmsTv;
    private TextView protocolTv;
    private CheckBox protocolCb;
    private TextView addVehicleTv;
    private ScrollListView listView;
    /**
     * An ImageView used as the select-all box: its checked look comes from setSelected in
     * changeSelectAllStatus, and it is disabled while the vehicle list is empty.
     */
    private ImageView selectAllCb;
    private VehicleAdapter vehicleAdapter;
    /**
     * Current select-all state, which the icon mirrors.
     */
    private boolean isSelectAll;
    /**
     * True when the last change came from tapping the select-all box. In that case
     * changeSelectAllStatus copies isSelectAll onto every vehicle, and a per-item change sets it
     * back to false.
     */
    private boolean isClickSelectAll;
    private String appUserId;
    private RelativeLayout rootRl;
    private TextView phoneAuthTv;
    private TextView authDateTip;
    private TextView quiteTv;
    private TextView authTv;
    private UCenterTitleView centerTitleView;
    /**
     * Set to true once, after the first global layout pass of the root view.
     */
    private boolean hasFocus;
    private EditText etImageCode;
    private ImageView ivImageCode;
    /**
     * Identifier that comes with the current captcha image and is sent back with the typed image
     * code when requesting an SMS. It is replaced each time a new image is loaded.
     */
    private String seqNo;
    //授权期限，默认6个月
    private int checkAuthDateIndex = 6;

    /**
     * Carries appUserId under UCenterConstant.VEHICLE_APP_USERID, where onCreate reads it back.
     */
    public static void startVehicleAuthActivity(Context context, String appUserId) {
        Intent intent = new Intent(context, VehicleAuthActivity.class);
        intent.putExtra(UCenterConstant.VEHICLE_APP_USERID, appUserId);
        context.startActivity(intent);
    }

    /**
     * 跳转到实名认证页面
     */
    private void toUCenterAuth() {
        // Finishes this screen so that returning from real-name authentication does not land back
        // on it.
        UCenterAuthActivity.startActivity(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the SDK config has no ticket, onCreate returns right after super.onCreate, so no
        // layout, presenter or listener is set up. An exception while reading the config is only
        // printed, and setup continues.
        try {
            String ticket = UserMajorSDK.getInstance().getConfig().getTicket();
            if (UCenterUtils.isEmpty(ticket)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-empty id is copied into UserCenterConfig.appUserId, which is what getAppUserId
        // returns. An empty id leaves any earlier global value in place.
        appUserId = getIntent().getStringExtra(UCenterConstant.VEHICLE_APP_USERID);
        if (!UCenterUtils.isEmpty(appUserId)) {
            //存储appUserId
            UserCenterConfig.appUserId = appUserId;
        }
        ALog.e(TAG, "要传递的appUserId = " + appUserId);
        // The immersive status bar with dark font is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init();
        }
        presenter = new UCenterVehicleAuthPresenter(this);

        // initOnCreate must run first, because it sets the content view and looks up listView,
        // selectAllCb and the other views used below.
        initOnCreate();
        vehicleAdapter = new VehicleAdapter(this, true, false);
        vehicleAdapter.setOperationListener(new VehicleAdapter.OperationListener() {
            @Override
            public void onItemDelete(int position) {
            }

            @Override
            public void onItemCheckedChanged(int position, boolean isSelect) {
                vehicleList.get(position).setChecked(isSelect);
                isClickSelectAll = false;
                if (isSelect) {
                    boolean isAllChecked = true;
                    for (VehicleInfo vehicleInfo : vehicleList) {
                        if (!vehicleInfo.isChecked()) {
                            isAllChecked = false;
                            break;
                        }
                    }
                    isSelectAll = isAllChecked;
                } else {
                    isSelectAll = false;
                }
                changeSelectAllStatus();
            }
        });
        // The adapter is attached only after its listener is set, and the text watchers are added
        // before the first submitStatusRefresh so the button starts in its disabled look.
        listView.setAdapter(vehicleAdapter);
        initCompleteViewListener();
        submitStatusRefresh();
        // Without an appUserId the real-name prompt is shown at once. Otherwise the id is checked
        // on the server, and the wait dialog is hidden in validAppUserSuccess or validAppUserFail.
        if (UCenterUtils.isEmpty(appUserId)) {
            showAuthDialog();
        } else {
            ALog.e(TAG, "验证appUserId真实性。。。。。");
            showWaitingDialog();
            presenter.validAppUserId(appUserId);
        }
        // Every opening of the screen loads a fresh captcha image and seqNo.
        getCodeImage();
    }

    private void showAuthDialog() {
        // The first action goes to real-name authentication. The second goes through leftClicked,
        // which reports a cancellation to the SDK before finishing.
        DialogUtils.showPromptAlertDialog(this, "温馨提示", getResources().getString(R.string.vehicle_auth_name_tips), "实名认证", "关闭", new CallInterface() {
            @Override
            public void execute() {
                ALog.e(TAG, "去实名认证。。。");
                toUCenterAuth();
            }

            @Override
            public void cancel() {
            }
        }, new CallInterface() {
            @Override
            public void execute() {
                ALog.e(TAG, "关闭。。。。。");
                leftClicked();
            }

            @Override
            public void cancel() {

            }
        }, false);

    }

    private void initCompleteViewListener() {
        // Both fields share one watcher, so any edit in either field re-evaluates canSubmit.
        phoneEt.addTextChangedListener(textWatcher);
        smsCodeEt.addTextChangedListener(textWatcher);
    }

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
     * Keeps the submit button's background and clickability in step with canSubmit.
     */
    private void submitStatusRefresh() {
        boolean canSubmit = canSubmit();
        refreshSubmitStatus(canSubmit);
    }

    public void refreshSubmitStatus(boolean canSubmit) {
        // The button is made unclickable as well as restyled, so onClick is not reached for it
        // while canSubmit is false.
        submitLl.setBackgroundResource(canSubmit ? R.drawable.user_center_submit_bg : R.drawable.user_center_unsubmit_bg);
        submitLl.setClickable(canSubmit);
        ALog.e(TAG, "是否可点击  - " + canSubmit);
    }

    /**
     * Requires at least one vehicle in the list (checked or not) and an SMS code of at least four
     * characters. For example, "123" gives false and "1234" gives true. Selection and the protocol
     * checkbox are checked later in submit().
     */
    private boolean canSubmit() {
        return vehicleList != null && vehicleList.size() > 0 &&
                !UCenterUtils.isEmpty(getVerifyCode()) && getVerifyCode().length() >= 4;
    }


    /**
     * Time of the last click accepted by isFastDoubleClick, in milliseconds.
     */
    private long lastClickTime = 0L;

    /**
     * 判断是否为快速点击
     */
    private boolean isFastDoubleClick() {
        // A click within 1000 ms of the last accepted click is rejected and does not move
        // lastClickTime, so the window is counted from the accepted click. Example: accepted at
        // 10,000 ms, a click at 10,600 is rejected and a click at 11,000 gives timeD 1000, which
        // is accepted. A click in the same millisecond (timeD 0) is also accepted.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 授权接口调用
     */
    private void certificate() {
        ALog.e(TAG, "开始授权认证。。。。。。");
        // The wait dialog stays up until vehicleAuthApplySuccess or vehicleAuthApplyFail hides it.
        showWaitingDialog();
        presenter.vehicleAuthApply();
    }

    @Override
    public String getVerifyCode() {
        return smsCodeEt.getText().toString();
    }

    @Override
    public int getCheckAuthDateIndex() {
        return checkAuthDateIndex;
    }

    @Override
    public void vehicleAuthApplySuccess(String response) {
        hideWaitDialog();
        isCertificate = false;
        if (TextUtils.isEmpty(response)) {
            vehicleAuthApplyFail("网络不给力", "");
            return;
        }
        boolean isAllSuccess = true;
        List<VehicleAuthApplyResult> resultList = JSON.parseArray(response, VehicleAuthApplyResult.class);
        try {
            VehicleAuthApplyRsp rsp = new VehicleAuthApplyRsp();
            rsp.setStatus(UCenterConstant.VEHICLE_STATUS_SUCCESS);
            rsp.setMessage("授权成功");
            rsp.setResult(resultList);
            ALog.e(TAG, "要回调的内容 - " + JSON.toJSONString(rsp));
            UserMajorSDK.getInstance().vehicleAuthApplyCallback(JSON.toJSONString(rsp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuffer sb = new StringBuffer();
        sb.append("车辆");
        if (resultList != null) {
            for (VehicleAuthApplyResult result : resultList) {
                // Only status 1001 counts as success, and every other result adds its vno to the
                // message. Example: results [1001, 2001 for vno A] give "车辆A，授权失败".
                if (result.getStatus() != 1001) {
                    sb.append(result.getVno() + "，");
                    isAllSuccess = false;
                }
            }
        }
        String msg = "";
        // Maps the period index to days: 1 gives 30, 3 gives 90 and 6 gives 180. Any other value
        // leaves msg empty.
        if (checkAuthDateIndex == 1) {
            msg = "30天";
        } else if (checkAuthDateIndex == 3) {
            msg = "90天";
        } else if (checkAuthDateIndex == 6) {
            msg = "180天";
        }
        String desc = "";
        if (isAllSuccess) {
            desc = "授权成功，授权期限为" + msg;
        } else {
            desc = sb.append("授权失败").toString();
        }
        // The first button closes the screen, and the second clears the form through reset() so
        // another authorization can be made.
        DialogUtils.showPromptAlertDialog(this, "", desc, "关闭授权", "继续授权", new CallInterface() {
            @Override
            public void execute() {
                finish();
            }

            @Override
            public void cancel() {

            }
        }, new CallInterface() {
            @Override
            public void execute() {
                reset();
            }

            @Override
            public void cancel() {

            }
        }, true);
    }

    @Override
    public List<VehicleInfo> getVehicleList() {
        // Returns a new list holding only the checked vehicles; the shared vehicleList is not
        // changed.
        List<VehicleInfo> listSelect = new ArrayList<>();
        for (VehicleInfo vehicleInfo : vehicleList) {
            if (vehicleInfo.isChecked()) {
                listSelect.add(vehicleInfo);
            }
        }
        return listSelect;
    }

    @Override
    public void validAppUserSuccess(ValidAppUserIdRsp rsp) {
        hideWaitDialog();
        if (rsp == null || !"1".equals(rsp.getValidFlag())) {
            showAuthDialog();
        }
    }

    @Override
    public void validAppUserFail(String errorMsg) {
        hideWaitDialog();
        ToastUtils.showLong(errorMsg);
        showAuthDialog();
    }

    /**
     * 重置数据
     */
    private void reset() {
        try {
            vehicleList.clear();
            if (vehicleAdapter != null) {
                vehicleAdapter.refreshList(vehicleList);
            }
            isSelectAll = false;
            changeSelectAllStatus();
            // Select-all stays disabled until onActivityResult brings back a non-empty list.
            selectAllCb.setEnabled(false);
            phoneEt.setText("");
            smsCodeEt.setText("");
            etImageCode.setText("");
            checkAuthDateIndex = 6;
            sixMonthRb.setChecked(true);
            protocolCb.setChecked(false);
            presenter.stopCountdown();
            resetSmsText();
            isCertificate = false;
            submitStatusRefresh();
            getCodeImage();
        } catch (Exception e) {
            ALog.e(TAG, "抛出的异常 -" + e.toString());
        }
    }

    /**
     * Restores the SMS button to its initial label and makes it tappable again.
     */
    public void resetSmsText() {
        getSmsTv.setText("获取验证码");
        getSmsTv.setEnabled(true);
    }


    @Override
    public void vehicleAuthApplyFail(String errorMsg, String errorCode) {
        hideWaitDialog();
        isCertificate = false;
        submitStatusRefresh();
        if (TextUtils.isEmpty(errorCode) || !UCenterConstant.VEHICLE_STATUS_PRIVACY_TIMEOUT.equals(errorCode)) {
            ToastUtils.showLong(errorMsg + "授权失败");
            return;
        }
        DialogUtils.checkPrivateProtocol(this, new CallInterface() {
            @Override
            public void execute() {
                ALog.e(TAG, "同意。。。");
                showWaitingDialog();
                presenter.updateAgreeProtocolInfo(appUserId, "1");
            }

            @Override
            public void cancel() {
                ALog.e(TAG, "关闭");
                leftClicked();
            }
        }, true);
    }

    @Override
    public String getIdentify() {
        return null;
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showToast(String msg) {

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
    public String getAppUserId() {
        return UserCenterConfig.appUserId;
    }


    /**
     * 展示相关信息弹窗
     */
    private void showSmsCodeDialog(String phone) {
        SendSmsCheckDialog dialog = new SendSmsCheckDialog(this, phone);
        dialog.setItemClickListener(new SendSmsCheckDialog.ItemClickListener() {
            @Override
            public void onCancel() {
                ALog.e(TAG, "取消对话框");
            }

            @Override
            public void onConfirm(String smsCode, String seqNo) {
                ALog.e(TAG, "inputCode:" + smsCode + ",seqNo:" + seqNo);
                showWaitingDialog();
                presenter.vehicleAuthSendSmsCode(seqNo, smsCode, "");
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (isFastDoubleClick()) {
            ALog.e(TAG, "是快速点击 。。。。");
            return;
        }
        int id = view.getId();
        if (id == R.id.vehicle_auth_layout_quite_tv) {
            leftClicked();
            return;
        }
        // While a submission is in flight, every button except quit is ignored.
        // vehicleAuthApplySuccess, vehicleAuthApplyFail and reset clear this flag.
        if (isCertificate) {
            return;
        } else if (id == R.id.add_vehicle_tv) {
            Intent intent = new Intent(this, AddVehicleActivity.class);
            // The current list goes to AddVehicleActivity as the initial data. The edited list
            // comes back in onActivityResult under "vehicle_list_back".
            Serializable data = (Serializable) vehicleList;
            intent.putExtra("vehicle_list_init", data);
            startActivityForResult(intent, REQUEST_ADD_VEHICLE);
        } else if (id == R.id.usercenter_name_auth_submit_btn_ll) {
            ALog.e(TAG, "点击提交。。。,,");
            submit();
        } else if (id == R.id.vehicle_auth_protocol_tv) {
            Intent intent = new Intent(this, VipAuthWebViewActivity.class);
            intent.putExtra(UCenterConstant.PARAM_URL, UserCenterConfig.protocolUrl2);
            startActivity(intent);

        } else if (id == R.id.vehicle_auth_layout_auth_tv) {
            ALog.e(TAG, "授权链接。。。");
            showWaitingDialog();
            presenter.vehicleShareApply();
        } else if (id == R.id.vehicle_auth_get_sms_code_tv) {
            ALog.e(TAG, "发送验证码。。。。");
            String phone = getPhone();
            if (!UCenterUtils.isMobile(phone)) {
                ToastUtils.showLong("请输入正确的手机号");
                return;
            }
            String imgCode = etImageCode.getText().toString();
            if (TextUtils.isEmpty(imgCode)) {
                ToastUtils.showLong("请输入正确的图形验证码");
                return;
            }
            showWaitingDialog();
            presenter.vehicleAuthSendSmsCode(seqNo, imgCode, phone);
        } else if (id == R.id.select_all_vehicle_cb) {
            // A tap flips the state and marks it as user-driven, so changeSelectAllStatus applies
            // it to every vehicle.
            isClickSelectAll = true;
            isSelectAll = !isSelectAll;
            changeSelectAllStatus();
        } else if (id == R.id.code_img) {
            // The wait dialog is hidden in either callback of getCodeImage.
            showWaitingDialog();
            getCodeImage();
        }
    }

    @Override
    public void vehicleAuthSendSmsCodeSuccess() {
        ALog.e(TAG, "验证码发送成功。。。。");
        hideWaitDialog();
        // The countdown runs in the presenter, and its ticks come back through setSmsTime.
        presenter.startCountdown();
    }

    @Override
    public void vehicleAuthSendSmsCodeFail(String errorMsg) {
        ALog.e(TAG, "验证码发送失败 - " + errorMsg);
        hideWaitDialog();

        ToastUtils.showLong(errorMsg);
    }

    @Override
    public void updateAgreeProtocolSuccess() {
        ALog.e(TAG, "更新隐私政策过期时间成功");
        hideWaitDialog();
        smsCodeEt.setText("");
        presenter.stopCountdown();
        resetSmsText();
        ToastUtils.showLong("请重新进行短信认证");
    }

    @Override
    public void updateAgreeProtocolFail(String errorMsg) {
        ALog.e(TAG, "更新隐私政策过期时间失败 - " + errorMsg);
        hideWaitDialog();
        ToastUtils.showLong(errorMsg);
    }

    @Override
    public void setSmsTime(String times, boolean isFinish) {
        if (!isFinishing()) {
            reViewCountDown(times, isFinish);
        }
    }

    @Override
    public void getVehicleShareSuccess(final String response) {
        hideWaitDialog();
        // The text is HTML shown in a confirm dialog, and only confirming passes the response on
        // to the SDK.
        DialogUtils.showShareConfirm(this, "该分享链接是为了给“分享给你的人”授权到示例平台查询车辆信息。" +
                "请<font color='#FF0000'>严谨授权</font>，以防自己车辆信息泄露。(<font color='#FF0000'>该链接24小时失效</font>)", new CallInterface() {
            @Override
            public void execute() {
                dispatchShareSuccess(response);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 分享成功，回调
     */
    private void dispatchShareSuccess(final String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject != null) {
                    if (jsonObject != null) {
                        jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_SUCCESS);
                    }
                    UserMajorSDK.getInstance().vehicleShareCallback(JSON.toJSONString(jsonObject));
                }
            }
        } catch (Exception e) {
            ALog.e(TAG, "分享抛出的异常 - " + e.toString());
        }
    }

    @Override
    public void getVehicleShareFail(String errorMsg) {
        hideWaitDialog();
        ToastUtils.showLong(errorMsg);
    }

    /**
     * Shows the remaining time and disables the button while counting. When the countdown ends it
     * switches to the resend label and re-enables the button.
     */
    private void reViewCountDown(String times, boolean isFinish) {
        if (isFinish) {
            getSmsTv.setText("重新发送验证码");
            getSmsTv.setEnabled(true);
        } else {
            getSmsTv.setText(times);
            getSmsTv.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_VEHICLE && resultCode == RESULT_OK && data != null) {
            List<VehicleInfo> list = (List<VehicleInfo>) data.getSerializableExtra("vehicle_list_back");
            if (list != null) {
                vehicleList.clear();
                vehicleList.addAll(list);
                vehicleAdapter.refreshList(vehicleList);
                submitStatusRefresh();
                if (vehicleList.size() <= 0) {
                    isSelectAll = false;
                    changeSelectAllStatus();
                    selectAllCb.setEnabled(false);
                } else {
                    selectAllCb.setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.one_month_rb) {
            checkAuthDateIndex = 1;
        } else if (checkedId == R.id.three_month_rb) {
            checkAuthDateIndex = 3;
        } else if (checkedId == R.id.six_month_rb) {
            checkAuthDateIndex = 6;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                leftClicked();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * 关闭当前页面
     */
    private void leftClicked() {
        VehicleAuthApplyRsp rsp = new VehicleAuthApplyRsp();
        rsp.setStatus(UCenterConstant.VEHICLE_STATUS_NO_RESULT);
        rsp.setMessage("取消操作");
        rsp.setResult(new ArrayList<VehicleAuthApplyResult>());
        try {
            UserMajorSDK.getInstance().vehicleAuthApplyCallback(JSON.toJSONString(rsp));
        } catch (Exception e) {
            e.printStackTrace();
        }
        reset();
        finish();
    }

    //region 界面初始化

    private void initOnCreate() {
        setContentView(R.layout.activity_vehicle_auth_layout);
        initDataView();
        scrollView = findViewById(R.id.scroll_view);
        selectAllCb = findViewById(R.id.select_all_vehicle_cb);
        selectAllCb.setOnClickListener(this);
        listView = findViewById(R.id.list_view);

        protocolCb = findViewById(R.id.protocol_cb);
        protocolCb.setChecked(false);

        protocolTv = findViewById(R.id.vehicle_auth_protocol_tv);
        protocolTv.setOnClickListener(this);
        protocolTv.setText(Html.fromHtml("我已同意并知晓《<font color='#4c85f8'>委托处理知情同意书</font>》"));

        getSmsTv = findViewById(R.id.vehicle_auth_get_sms_code_tv);
        getSmsTv.setOnClickListener(this);
        phoneEt = findViewById(R.id.vehicle_auth_phone_et);
        smsCodeEt = findViewById(R.id.vehicle_auth_sms_code_et);
        phoneAuthTv = findViewById(R.id.vehicle_auth_phone_auth_tip);
        phoneAuthTv.setText(Html.fromHtml("手机号验证 (<font color='#F34C4C'>*请输入本人的手机号</font>)"));

        etImageCode = findViewById(R.id.usercenter_name_auth_image_code_et);
        ivImageCode = findViewById(R.id.code_img);
        ivImageCode.setOnClickListener(this);

        authDateTip = findViewById(R.id.vehicle_auth_limit_date_tip);
        authDateTip.setText(Html.fromHtml("授权期限<font color='#F34C4C'>*</font>"));
        authDateGroup = findViewById(R.id.vehicle_auth_limit_date_group);
        authDateGroup.setOnCheckedChangeListener(this);
        oneMonthRb = findViewById(R.id.one_month_rb);
        threeMonthRb = findViewById(R.id.three_month_rb);
        sixMonthRb = findViewById(R.id.six_month_rb);
        // The radio-group listener is already attached here, so this default also runs
        // onCheckedChanged, which sets the index to 6.
        sixMonthRb.setChecked(true);
        submitLl = findViewById(R.id.usercenter_name_auth_submit_btn_ll);
        submitLl.setOnClickListener(this);
        addVehicleTv = findViewById(R.id.add_vehicle_tv);
        addVehicleTv.setOnClickListener(this);
        authTv = findViewById(R.id.vehicle_auth_layout_auth_tv);
        authTv.setOnClickListener(this);
        quiteTv = findViewById(R.id.vehicle_auth_layout_quite_tv);
        quiteTv.setOnClickListener(this);
        // The list sits inside a ScrollView. While a finger is down or moving, the parent is asked
        // not to intercept so the list can scroll itself, and this is released on up or cancel.
        // Returning false keeps the list's own touch handling.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        scrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        scrollView.requestDisallowInterceptTouchEvent(false);
                        break;

                }

                return false;
            }
        });
    }

    private ScrollView scrollView;

    /**
     * 初始化布局
     */
    private void initDataView() {
        rootRl = getRootId();
        try {
            rootRl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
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
            @Override
            public void rightClick() {
            }

            @Override
            public void closeClick() {
            }

            @Override
            public void leftClick() {
                leftClicked();
            }
        });
        centerTitleView.setImmerseTitie();
    }

    private RelativeLayout getRootId() {
        return (RelativeLayout) findViewById(R.id.vehicle_auth_root_rl);
    }


    private String getTitleName() {
        return "授权";
    }

    //endregion

    private List<VehicleInfo> vehicleList = new ArrayList<>();
    /**
     * Request code matched in onActivityResult to pick out AddVehicleActivity's result.
     */
    private static final int REQUEST_ADD_VEHICLE = 8008;


    @Override
    public String getUploadImageUrl() {
        return UCenterConstant.VEHICLE_DRIVINGLISENCE_OCR;
    }

    @Override
    public String getPhone() {
        return phoneEt.getText().toString();
    }

    /**
     * Does nothing on an empty list. A user tap on select-all copies the state to every vehicle,
     * whether it is on or off. Otherwise, a true state only marks the unchecked vehicles as
     * checked, and a false state leaves the items untouched.
     */
    private void changeSelectAllStatus() {
        if (vehicleList != null && vehicleList.size() > 0) {
            selectAllCb.setSelected(isSelectAll);
            if (isClickSelectAll) {
                for (VehicleInfo vehicleInfo : vehicleList) {
                    vehicleInfo.setChecked(isSelectAll);
                }
                vehicleAdapter.refreshList(vehicleList);
            } else if (isSelectAll) {
                for (VehicleInfo vehicleInfo : vehicleList) {
                    if (vehicleInfo.isChecked()) {
                        continue;
                    }
                    vehicleInfo.setChecked(true);
                }
                vehicleAdapter.refreshList(vehicleList);
            }
        }
    }

    /**
     * 点击提交
     */
    private void submit() {
        List<VehicleInfo> list = getVehicleList();
        if (list.size() <= 0) {
            ToastUtils.showLong("请选择要授权的车辆");
            return;
        } else if (!protocolCb.isChecked()) {
            ToastUtils.showLong("请勾选《委托处理知情同意书》");
            return;
        }

        if (vehicleList != null && vehicleList.size() > 0) {
            if (isCertificate) {
                return;
            }
            isCertificate = true;
            certificate();
        }
    }

    /**
     * Uses a new model for each request. Both callbacks hide the wait dialog, which the image tap
     * shows first.
     */
    private void getCodeImage() {
        UCenterVehicleAuthModel model = new UCenterVehicleAuthModel();
        EmptyReq req = new EmptyReq();
        model.getSmsCodeImage(new UserCenterAuthApi.ResponseListener<String>() {
            @Override
            public void onSuccessRsp(String response) {
                ALog.e("SendSmsCheckDialog", "获取图形验证码成功。。。。。");
                hideWaitDialog();
                handleCodeImageData(response);
            }

            @Override
            public void onError(ResponseErrorBean errorBean) {
                hideWaitDialog();
                ALog.e("SendSmsCheckDialog", "获取图形验证码失败。。。。。");
            }
        }, req);
    }

    /**
     * Reads seqNo and the base64 image from the response. seqNo is stored even if the image later
     * fails to decode, and any parse error is only logged.
     */
    private void handleCodeImageData(String response) {
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject != null) {
                    seqNo = jsonObject.getString("seqNo");
                    String base64 = jsonObject.getString("base64");
                    Bitmap bm = this.getBitmapFromBase64(base64);
                    ivImageCode.setImageBitmap(bm);
                }
            }
        } catch (Exception e) {
            ALog.e("SendSmsCheckDialog", "解析异常 - " + e.toString());
        }
    }

    /**
     * Returns null for an empty string or for bytes that cannot be decoded.
     */
    private Bitmap getBitmapFromBase64(String base64Str) {
        if (TextUtils.isEmpty(base64Str)) {
            return null;
        }
        // Keeps only the text after ";base64,", so a data-URI prefix such as
        // "data:image/png;base64," is dropped. If the marker is absent, the whole string is
        // decoded as plain Base64.
        int startIndex = base64Str.indexOf(";base64,");
        // ";base64," is eight characters, so the text is cut just after the comma. Example: in
        // "data:image/png;base64,AAA" the marker is at 14, so the substring starts at 22, which
        // gives "AAA".
        String base64 = startIndex < 0 ? base64Str : base64Str.substring(startIndex + 8);
        try {
            byte[] decodedBytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            ALog.e("SendSmsCheckDialog", "getBitmapFromBase64--exception:" + e.toString());
            return null;
        }
    }
}
