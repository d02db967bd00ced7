/*
 * Dialog that shows an image verification code for a phone number and hands the typed code back to
 * a listener. onCreate builds the views and a UCenterVehicleAuthModel, then requests the image.
 * The response JSON supplies a seqNo and a base64 picture, which is decoded and shown. Tapping the
 * image requests a new one and replaces seqNo. Confirm passes the input with the latest seqNo to
 * the listener, cancel notifies it, and both then dismiss. If no listener is set, the dialog just
 * closes.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsCheckCodeReq;
import com.pelmelix.majorcstm.sdk.auth.model.UCenterVehicleAuthModel;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.ToastUtils;

/**
 * Description 图形验证码的弹窗
 */

public class SendSmsCheckDialog extends Dialog implements View.OnClickListener {
    private FitTextView cancelBtn, confirmBtn;
    private ImageView ivCodeImg;
    private EditText etInputCode;
    private Context context;
    private ItemClickListener clickListener;
    private UCenterVehicleAuthModel uCenterVehicleAuthModel;
    /**
     * seqNo and imgData are filled only by handleCodeImageData. seqNo stays null until a first
     * response is parsed, and confirm sends whatever it holds at that moment.
     */
    private String phone,seqNo,imgData;

    public SendSmsCheckDialog(Context context, String phone) {
        super(context, R.style.popAlertDialogNew);
        this.context = context;
        this.phone = phone;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(R.layout.dialog_send_sms_check);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.getAttributes();
        etInputCode = (EditText) findViewById(R.id.input_code);
        ivCodeImg = (ImageView) findViewById(R.id.code_img);
        cancelBtn = (FitTextView) findViewById(R.id.dialog_cancel);
        confirmBtn = (FitTextView) findViewById(R.id.dialog_confirm);
        ivCodeImg.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // Touching outside does not close the dialog, so it closes through its buttons rather than
        // by a stray touch.
        setCanceledOnTouchOutside(false);

        // The model must exist before getCodeImage runs; calling getCodeImage earlier would throw
        // a NullPointerException.
        uCenterVehicleAuthModel = new UCenterVehicleAuthModel();
        getCodeImage();
    }

    /**
     * 获取图形验证码
     */
    private void getCodeImage() {
        SmsCheckCodeReq codeReq = new SmsCheckCodeReq();
        codeReq.setPhone(phone);
        uCenterVehicleAuthModel.getSmsCodeImg(new UserCenterAuthApi.ResponseListener<String>() {
            @Override
            public void onSuccessRsp(String response) {
                ALog.e("SendSmsCheckDialog","获取图形验证码成功。。。。。");
                handleCodeImageData(response);
            }

            @Override
            public void onError(ResponseErrorBean errorBean) {
                // A failed request is only logged. The shown image and seqNo keep their earlier
                // values, and tapping the image retries.
                ALog.e("SendSmsCheckDialog","获取图形验证码失败。。。。。");
            }
        }, codeReq);
    }

    /**
     * 处理图形验证码
     * @param response
     */
    private void handleCodeImageData(String response) {
        try {
            // Empty responses are ignored, and any exception while parsing or showing the image is
            // caught and logged below.
            if (!TextUtils.isEmpty(response)) {
                JSONObject rspObj = JSON.parseObject(response);
                if (null != rspObj) {
                    seqNo = rspObj.getString("seqNo");
                    imgData = rspObj.getString("base64");
                    // A missing or undecodable base64 field yields a null bitmap, which clears the
                    // image, while seqNo has already been replaced.
                    Bitmap bitmap = getBitmapFromBase64(imgData);
                    ivCodeImg.setImageBitmap(bitmap);

                }
            }
        } catch (Exception e) {
            ALog.e("SendSmsCheckDialog", "解析异常 - " + e.toString());
        }
    }

    /**
     * 将Base64字符串转成Bitmap
     * @param base64String
     * @return
     */
    private Bitmap getBitmapFromBase64(String base64String) {
        if (TextUtils.isEmpty(base64String)) {
            return null;
        }
        String startS = ";base64,";
        // Strips a data URI header such as "data:image/png;base64,"; if the marker is missing
        // the whole string is decoded as plain base64.
        int startIndex = base64String.indexOf(startS);
        String base64Str = startIndex < 0 ? base64String : base64String.substring(startIndex + startS.length());
        try {
            byte[] data = Base64.decode(base64Str, Base64.DEFAULT);
            // Base64.decode throws IllegalArgumentException on bad input, which is caught below.
            // decodeByteArray returns null for bytes that are not an image.
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            ALog.e("SendSmsCheckDialog", "getBitmapFromBase64--exception:" + e.toString());
        }
        return null;
    }


    public interface ItemClickListener {
        public void onConfirm(String input, String seqNo);
        public void onCancel();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.code_img) {
            getCodeImage();
        } else if (id == R.id.dialog_cancel) {
            if (null != clickListener) {
                clickListener.onCancel();
            }
            dismiss();
        } else if (id == R.id.dialog_confirm) {
            // An empty input keeps the dialog open with a toast. Any non-empty text reaches
            // onConfirm without a length or format check.
            if (TextUtils.isEmpty(etInputCode.getText().toString())) {
                ToastUtils.showLong("请先输入验证码");
                return;
            }
            if (null != clickListener) {
                clickListener.onConfirm(etInputCode.getText().toString(), seqNo);
            }
            dismiss();
        }

    }
}
