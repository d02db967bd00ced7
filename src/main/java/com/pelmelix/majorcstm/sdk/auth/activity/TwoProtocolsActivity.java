/*
 * Shows a consent screen for two agreements and reports the user's choice through
 * UserMajorSDK.openTwoAgreementPagesCallback as a JSON string holding a status and a message.
 * Tapping agree with both boxes ticked shows the wait dialog and calls
 * UCenterAgreeProtocolPresenter.agree. The activity exposes preUserId and a fixed status through
 * its IProtocolsFace getters, and receives the outcome through the ProtocolsFaceListener methods,
 * which hide the dialog, forward the result and finish. The title's left button, the disagree link
 * and the hardware back key each report a cancel-style status instead. The two protocol links open
 * their pages in VipAuthWebViewActivity.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.interfaces.IProtocolsFace;
import com.pelmelix.majorcstm.sdk.auth.listener.ProtocolsFaceListener;
import com.pelmelix.majorcstm.sdk.auth.presenter.UCenterAgreeProtocolPresenter;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.ToastUtils;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK;
import com.pelmelix.majorcstm.sdk.auth.view.UCenterTitleView;

/**
 * @Description: 两个协议的同意界面
 */

public class TwoProtocolsActivity extends UCenterBaseActivity implements View.OnClickListener, IProtocolsFace, ProtocolsFaceListener {

    //标题
    private UCenterTitleView titleView;
    //获取前置用户id
    private String preUserId;

    //不同意
    private TextView disagreeTv;
    //同意
    private TextView agreeTv;
    //两个同意框
    private CheckBox oneCb, twoCb;
    //隐私协议
    private TextView authBookProtocolsTv;
    //知情通知书
    private TextView preKnowProtocolTv;

    //协议Presenter
    private UCenterAgreeProtocolPresenter protocolPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_argments_layout);
        // preUserId comes from the launching intent's "preUserId" extra and is null if the caller
        // did not set it; getPreUserId returns it unchanged.
        preUserId = getIntent().getStringExtra("preUserId");
        // The activity passes itself for both constructor arguments, since it implements both
        // IProtocolsFace and ProtocolsFaceListener.
        protocolPresenter = new UCenterAgreeProtocolPresenter(this, this);
        ALog.e(TAG, "获取到的preUserId - " + preUserId);
        // findViews must follow setContentView because it looks the widgets up in that layout, and
        // initData must follow findViews because it uses titleView.
        findViews();
        initData();
    }

    /**
     * 获取控件
     */
    private void findViews() {
        titleView = (UCenterTitleView) findViewById(R.id.titleview_usercenter_two_agreements);

        disagreeTv = (TextView) findViewById(R.id.activity_two_agrment_disagree_tv);
        agreeTv = (TextView) findViewById(R.id.activity_two_agrment_agree_tv);
        disagreeTv.setOnClickListener(this);
        agreeTv.setOnClickListener(this);

        oneCb = (CheckBox) findViewById(R.id.user_center_protocol_one_cb);
        twoCb = (CheckBox) findViewById(R.id.user_center_protocol_two_cb);
        authBookProtocolsTv = (TextView) findViewById(R.id.user_center_auth_book_protocols_tv);
        preKnowProtocolTv = (TextView) findViewById(R.id.user_center_preknow_protocol_tv);

        authBookProtocolsTv.setOnClickListener(this);
        preKnowProtocolTv.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        titleView.setTitle("欢迎使用");
        titleView.setListener(new UCenterTitleView.OnTitleClickListener() {
            @Override
            public void closeClick() {

            }

            @Override
            public void leftClick() {
                JSONObject object = new JSONObject();
                // The left title button reports VEHICLE_STATUS_FINISH, the same status as the
                // hardware back key, whereas the disagree link reports VEHICLE_STATUS_CANCEL.
                object.put("status", UCenterConstant.VEHICLE_STATUS_FINISH);
                object.put("message","取消操作");
                ALog.e(TAG, "要传递的结果 - " + JSON.toJSONString(object));
                // The object is serialized first, so the callback receives JSON text with the
                // status and message keys, not the object itself.
                UserMajorSDK.getInstance().openTwoAgreementPagesCallback(JSON.toJSONString(object));
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_two_agrment_disagree_tv) {//不同意
            ALog.e(TAG, "不同意。。。。");
            try {
                JSONObject object = new JSONObject();
                object.put("status", UCenterConstant.VEHICLE_STATUS_CANCEL);
                object.put("message","取消操作");
                ALog.e(TAG, "要传递的结果 - " + JSON.toJSONString(object));
                UserMajorSDK.getInstance().openTwoAgreementPagesCallback(JSON.toJSONString(object));
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.activity_two_agrment_agree_tv) {//同意
            ALog.e(TAG, "同意。。。。");
            // Both checkboxes must be ticked; if either is unticked the user only sees a toast and
            // nothing is submitted.
            if (oneCb.isChecked() && twoCb.isChecked()) {
                // The wait dialog stays up until the presenter answers through
                // updateTwoProtocolsSuccess or updateTwoProtocolsFail, both of which hide it.
                showWaitDialog();
                protocolPresenter.agree();
            } else {
                ToastUtils.showLong("请先同意协议");
            }

        } else if (id == R.id.user_center_preknow_protocol_tv) {//前置知情通知书
            ALog.e(TAG, "前置知情通知书。。");
            Intent intent = new Intent(TwoProtocolsActivity.this, VipAuthWebViewActivity.class);
            // Both protocol links open the same web view activity and differ only in the URL taken
            // from UserCenterConfig and passed under PARAM_URL.
            intent.putExtra(UCenterConstant.PARAM_URL, UserCenterConfig.preKnowBookUrl);
            startActivity(intent);

        } else if (id == R.id.user_center_auth_book_protocols_tv) {//前置隐私协议
            ALog.e(TAG, "前置隐私协议。。。");
            Intent intent1 = new Intent(TwoProtocolsActivity.this, VipAuthWebViewActivity.class);
            intent1.putExtra(UCenterConstant.PARAM_URL, UserCenterConfig.preAuthBookUrl);
            startActivity(intent1);
        }
    }

    @Override
    public String getPreUserId() {
        return preUserId;
    }

    @Override
    public String getStatus() {
        // A constant status is returned; the agree path reaches the presenter only after both
        // boxes are ticked, so no other value is needed here.
        return "1";
    }

    @Override
    public void updateTwoProtocolsSuccess(String result) {
        hideWaitDialog();
        // On success the presenter's result string is forwarded unchanged, unlike the failure
        // path, which wraps code and message in new JSON.
        UserMajorSDK.getInstance().openTwoAgreementPagesCallback(result);
        finish();
    }

    @Override
    public void updateTwoProtocolsFail(String code, String message) {
        hideWaitDialog();
        JSONObject object = new JSONObject();
        try {
            // The code is put exactly as the presenter gave it, whereas the cancel paths put
            // UCenterConstant values under the same key.
            object.put("status", code);
            object.put("message", message);
            UserMajorSDK.getInstance().openTwoAgreementPagesCallback(JSON.toJSONString(object));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish runs outside the try, so the screen closes even if building or sending the
        // failure JSON throws.
        finish();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            int keycode = event.getKeyCode();
            int action = event.getAction();
            // Only the first down event of a back press reports, so key repeats and the up event
            // do not send duplicate callbacks.
            if (keycode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                ALog.e(TAG, "监听到返回事件，，，，");

                JSONObject object = new JSONObject();
                object.put("status", UCenterConstant.VEHICLE_STATUS_FINISH);
                object.put("message","取消操作");
                ALog.e(TAG, "要传递的结果 - " + JSON.toJSONString(object));
                UserMajorSDK.getInstance().openTwoAgreementPagesCallback(JSON.toJSONString(object));
            }
        } catch (Exception e) {

        }
        // The event still goes to the base class, which consumes back presses and pops this
        // activity from UCenterActivityManager; this override does not call finish itself.
        return super.dispatchKeyEvent(event);
    }


}
