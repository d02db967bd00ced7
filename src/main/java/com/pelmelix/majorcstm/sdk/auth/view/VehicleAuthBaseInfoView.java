/*
 * Inflates a real-name verification form with name, ID number, phone, image captcha and SMS code
 * fields plus a privacy-agreement link, and exposes those fields to the hosting screen. Taps on
 * the SMS button, the captcha image and the agreement text all arrive at onClick and are relayed
 * to the one listener stored by the overridden setOnClickListener; the host tells them apart by
 * view id. The host runs the SMS countdown itself and feeds each step to reViewCountDown.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.majorcstm.sdk.auth.R;

public class VehicleAuthBaseInfoView extends LinearLayout implements View.OnClickListener{

    private Context mContext ;
    private TextView getSmsTv ; //获取验证码
    private EditText etImageCode;  //输入图形验证码
    private EditText smsCodeEt;//输入的验证码
    private EditText phoneEt ; //输入手机号
    private TextView phoneAuthTv ; //验证提示
    private TextView protocolTv ;
    private ImageView ivImageCode;

    private EditText nameTv ;//真实姓名
    private EditText idCardTv ;//身份证号
    private String idenfity ;

    private OnClickListener onClickListener ;

    private RelativeLayout bottomMarginRl ;



    public VehicleAuthBaseInfoView(Context context) {
        super(context);
        initView(context);
    }

    public VehicleAuthBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VehicleAuthBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context) ;
    }

    public VehicleAuthBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context) ;
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated without a parent, so the layout's root size attributes are dropped and addView
        // later gives it this LinearLayout's default params.
        View authNameItem = LayoutInflater.from(mContext).inflate(R.layout.vehicle_auth_base_info_layout, null);
        getSmsTv = (TextView) authNameItem.findViewById(R.id.usercenter_name_auth_get_sms_code_tv);
        getSmsTv.setOnClickListener(this);
        nameTv = (EditText) authNameItem.findViewById(R.id.usercenter_name_auth_name_value_tv);
        idCardTv=  (EditText) authNameItem.findViewById(R.id.usercenter_name_auth_id_value_tv);
        phoneEt=  (EditText) authNameItem.findViewById(R.id.usercenter_name_auth_phone_et);
        etImageCode = (EditText) authNameItem.findViewById(R.id.usercenter_name_auth_image_code_et);
        ivImageCode = (ImageView) authNameItem.findViewById(R.id.code_img);
        ivImageCode.setOnClickListener(this);
        smsCodeEt=  (EditText) authNameItem.findViewById(R.id.usercenter_name_auth_sms_code_et);
        bottomMarginRl = (RelativeLayout) authNameItem.findViewById(R.id.vehicle_auth_base_info_bottom_rl) ;
        protocolTv = (TextView) authNameItem.findViewById(R.id.vehicle_auth_base_protocol_tv);
        //设置隐私协议
        protocolTv.setText(Html.fromHtml("我已同意并知晓《<font color='#4c85f8'>隐私协议</font>》"));

        //手机号验证提示
        phoneAuthTv = (TextView) authNameItem.findViewById(R.id.vehicle_auth_phone_auth_tv);
        // Html.fromHtml turns the font tag into a colour span, so only the bracketed hint is shown
        // in red.
        phoneAuthTv.setText(Html.fromHtml("手机号验证 (<font color='#F34C4C'>*请输入本人身份证办理的手机号</font>)"));
        protocolTv = (TextView) authNameItem.findViewById(R.id.vehicle_auth_base_protocol_tv);
        protocolTv.setOnClickListener(this);

        addView(authNameItem) ;
    }

    public RelativeLayout getBottomMarginRl() {
        return bottomMarginRl;
    }

    public void setBottomMarginRl(RelativeLayout bottomMarginRl) {
        this.bottomMarginRl = bottomMarginRl;
    }

    @Override
    public void onClick(View v) {
        // Only the SMS button, captcha image and agreement text register this class, so taps on
        // the container itself never reach the relayed listener.
        if (getOnClickListener() != null) {
            getOnClickListener().onClick(v);
        }
    }

    /**
     * 获取倒计时、重新发送验证码
     * @param countDownText 倒计时文字
     * @param isFinish 倒计时是否结束
     */
    public void reViewCountDown(String countDownText, boolean isFinish) {
        // While counting, the button shows the given text and is disabled so it cannot request
        // another code; for example the host might pass ("59s", false) on each tick, then any text
        // with true, which re-enables it under the resend label.
        if (!isFinish) {
            getSmsTv.setText(countDownText);
            getSmsTv.setEnabled(false);

        } else {
            getSmsTv.setText("重新发送验证码");
            getSmsTv.setEnabled(true);
        }
    }


    /**
     * Fills the name and ID fields; both stay editable, so get methods may later return text the
     * user changed.
     */
    public void setNameAuthView(String name ,String idcard ,String idenfity) {
        this.nameTv.setText(name);
        this.idCardTv.setText(idcard);
        this.idenfity = idenfity ;
    }

    /**
     * Returns the raw field text, an empty string when nothing is typed, with no trimming or
     * validation.
     */
    public String getPhone() {
        return phoneEt.getText().toString();
    }


    public String getInputCode(){
        return smsCodeEt.getText().toString();
    }

    public String getInputImageCode() {
        return etImageCode.getText().toString();
    }

    public EditText getImageCodeEt() {
        return etImageCode;
    }

    public EditText getSmsCodeEt() {
        return smsCodeEt;
    }

    public ImageView getImageCodeView(){return ivImageCode;}

    public EditText getPhoneEt() {
        return phoneEt;
    }

    public EditText getNameEt() {
        return nameTv;
    }

    public EditText getIdCardEt() {
        return idCardTv;
    }

    /**
     * Replaces only the stored reference: getPhone then reads the new EditText while the inflated
     * one stays on screen.
     */
    public void setPhoneEt(EditText phoneEt) {
        this.phoneEt = phoneEt;
    }

    public void setSmsCodeEt(EditText smsCodeEt) {
        this.smsCodeEt = smsCodeEt;
    }


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
