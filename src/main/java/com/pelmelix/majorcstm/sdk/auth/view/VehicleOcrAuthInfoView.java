/*
 * Inflates a vehicle-authorization form showing the vin and vno values, a consent checkbox with an
 * agreement link, phone and SMS inputs, and a radio group choosing the authorization period. Taps
 * on the agreement text go to ClickListener.showProtocol; taps on the SMS button go to the
 * separately stored OnClickListener. Each radio change is mirrored into checkAuthDateIndex as 1, 3
 * or 6, which the host reads through getCheckAuthDateIndex instead of querying the buttons. The
 * reset methods put the period back to 1, uncheck the consent box and restore the initial SMS
 * button label, so the form can be reused.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;

public class VehicleOcrAuthInfoView extends LinearLayout implements View.OnClickListener ,RadioGroup.OnCheckedChangeListener{

    private TextView titleTv ;
    private CheckBox protocolCb ;
    private TextView protocolTv ; //协议
    private TextView getSmsTv ; //获取验证码
    private EditText phoneEt ; //输入手机号
    private EditText smsCodeEt;//输入的验证码
    private TextView phoneAuthTv ; //验证提示
    private TextView authDateTip ;
    private RadioGroup authDateGroup ;
    private RadioButton oneMonthRb,threeMonthRb,sixMonthRb ;
    private Context mContext ;
    private OnClickListener onClickListener ;
    private TextView vinTv,vnoTv ;
    private ClickListener clickListener ;
    /**
     * Starts at 1 to match the one-month button that initView checks.
     */
    private int checkAuthDateIndex = 1 ; //选中的授权期限
    private String TAG = this.getClass().getName();
    public VehicleOcrAuthInfoView(Context context) {
        super(context);
        initView(context);
    }

    public VehicleOcrAuthInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context) ;
    }

    public VehicleOcrAuthInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context) ;
    }

    public VehicleOcrAuthInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context) ;
    }

    private void initView(Context context) {
        mContext = context ;
        View authOcrInfoItem = LayoutInflater.from(mContext).inflate(R.layout.vehicle_auth_base_auth_layout, null);

        vinTv = (TextView) authOcrInfoItem.findViewById(R.id.vehicle_auth_vin_tv) ;
        vnoTv = (TextView) authOcrInfoItem.findViewById(R.id.vehicle_auth_vno_tv) ;
        titleTv = (TextView) authOcrInfoItem.findViewById(R.id.vehicle_auth_base_title_tv);

        protocolCb = (CheckBox) authOcrInfoItem.findViewById(R.id.protocol_cb);
        // Consent starts unchecked; getProtocolCbStatus reports whatever the user has tapped
        // since.
        protocolCb.setChecked(false); //默认不授权

        protocolTv = (TextView) authOcrInfoItem.findViewById(R.id.vehicle_auth_protocol_tv);
        protocolTv.setOnClickListener(this);
        //手机号验证提示
        phoneAuthTv = (TextView) authOcrInfoItem.findViewById(R.id.vehicle_auth_phone_auth_tip);
        phoneAuthTv.setText(Html.fromHtml("手机号验证 (<font color='#F34C4C'>*请输入本人的手机号</font>)"));
        protocolTv.setText(Html.fromHtml("我已同意并知晓《<font color='#4c85f8'>委托处理知情同意书</font>》"));

        //获取验证码按钮
        getSmsTv = (TextView) authOcrInfoItem.findViewById(R.id.vehicle_auth_get_sms_code_tv);
        getSmsTv.setOnClickListener(this);
        phoneEt=  (EditText) authOcrInfoItem.findViewById(R.id.vehicle_auth_phone_et);
        smsCodeEt=  (EditText) authOcrInfoItem.findViewById(R.id.vehicle_auth_sms_code_et);

        authDateTip = (TextView) authOcrInfoItem.findViewById(R.id.vehicle_auth_limit_date_tip);
        authDateTip.setText(Html.fromHtml("授权期限<font color='#F34C4C'>*</font>"));


        authDateGroup = (RadioGroup) authOcrInfoItem.findViewById(R.id.vehicle_auth_limit_date_group);
        // Registered before the one-month button is checked below, so that default selection also
        // passes through onCheckedChanged and sets the index to 1.
        authDateGroup.setOnCheckedChangeListener(this);

        oneMonthRb = (RadioButton) authOcrInfoItem.findViewById(R.id.one_month_rb);
        oneMonthRb.setChecked(true); //默认1个月的授权期
        threeMonthRb = (RadioButton) authOcrInfoItem.findViewById(R.id.three_month_rb);
        sixMonthRb = (RadioButton) authOcrInfoItem.findViewById(R.id.six_month_rb);


        addView(authOcrInfoItem) ;
    }

    public void setVehicleOcrView(String vin ,String vno) {
        vinTv.setText(vin);
        vnoTv.setText(vno);
    }


    /**
     * 设置授权标题的上边距
     * @param height 上边距（dp）
     */
    public void setTitleMarginTop(int height) {
        // The cast needs titleTv's parent in the layout to be a LinearLayout; any other parent
        // type makes it throw ClassCastException.
        LayoutParams layoutParams = (LayoutParams) titleTv.getLayoutParams();
        // height is in dp and converted to pixels by dip2px before use.
        layoutParams.topMargin = UCenterUtils.dip2px(mContext , height);
        // Setting the params again makes the margin take effect.
        titleTv.setLayoutParams(layoutParams);
    }


    public void reViewCountDown(String countDownText, boolean isFinish) {
        if (!isFinish) {
            getSmsTv.setText(countDownText);
            getSmsTv.setEnabled(false);

        } else {
            // After a finished countdown the button shows the resend label, unlike resetSmsText,
            // which restores the initial label.
            getSmsTv.setText("重新发送验证码");
            getSmsTv.setEnabled(true);
        }
    }




    /**
     * Re-enables the button with its first label, for starting the flow over instead of resending.
     */
    public void resetSmsText() {
        getSmsTv.setText("获取验证码");
        getSmsTv.setEnabled(true);
    }

    public String getPhone() {
        return phoneEt.getText().toString();
    }


    public String getInputCode(){
        return smsCodeEt.getText().toString();
    }


    public EditText getSmsCodeEt() {
        return smsCodeEt;
    }

    public EditText getPhoneEt() {
        return phoneEt;
    }


    public void setPhoneEt(EditText phoneEt) {
        this.phoneEt = phoneEt;
    }

    public void setSmsCodeEt(EditText smsCodeEt) {
        this.smsCodeEt = smsCodeEt;
    }
    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only the agreement text and the SMS button register this class, so the else branch
        // handles only the SMS button.
        if (v.getId() == R.id.vehicle_auth_protocol_tv) {
            //授权协议点击
            if (getClickListener() != null) {
                ALog.e(TAG,"有值可以回调。。。。") ;
                getClickListener().showProtocol();
            }

        } else {
            //其他点击（如发送短信）交给外部监听
            if (getOnClickListener() != null) {
                getOnClickListener().onClick(v);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves the previous index unchanged.
        if (checkedId == R.id.one_month_rb) {
            checkAuthDateIndex = 1 ;
        } else if (checkedId == R.id.three_month_rb){
            checkAuthDateIndex = 3 ;
        } else if (checkedId == R.id.six_month_rb) {
            checkAuthDateIndex = 6 ;
        }
    }

    public int getCheckAuthDateIndex() {
        return checkAuthDateIndex;
    }


    /**
     * The index is set directly because checking an already-checked button fires no change
     * callback; either way it ends at 1.
     */
    public void resetDateLimitChecked() {
        checkAuthDateIndex = 1 ;
        oneMonthRb.setChecked(true);
    }
    /**
     * 获取隐私协议圆点选中状态
     */
    public boolean getProtocolCbStatus() {
        return protocolCb.isChecked();
    }

    public void resetProtocolCbChecked() {
        protocolCb.setChecked(false);
    }

    /**
     * Kept apart from OnClickListener so the agreement link can be handled without the host
     * checking view ids.
     */
    public interface ClickListener {
        void showProtocol() ;
    }
}
