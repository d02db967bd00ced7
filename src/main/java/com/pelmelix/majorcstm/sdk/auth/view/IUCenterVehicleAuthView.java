/*
 * Callback contract for a vehicle authorization screen. The code driving the flow reads the user's
 * input through it: phone, verification code, app user id, identify value, upload URL, vehicle
 * list and a date index. It reports each step back as a success and failure pair: app user
 * validation, SMS code sending, authorization apply, vehicle share lookup and protocol agreement.
 * Dialog, toast and countdown calls give the user feedback.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import com.pelmelix.majorcstm.sdk.auth.bean.ValidAppUserIdRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleInfo;

import java.util.List;

public interface IUCenterVehicleAuthView {
    /**
     * 显示等待对话框
     */
    void showWaitingDialog();

    /**
     * 隐藏等待对话框
     */
    void hideDialog();

    /**
     * 显示Toast
     * @param resId
     */
    void showToast(int resId);

    /**
     * 显示Toast
     * @param resStr
     */
    void showToast(String resStr);

    String getVerifyCode();

    String getPhone();

    int getCheckAuthDateIndex();

    void validAppUserSuccess(ValidAppUserIdRsp response);

    void validAppUserFail(String msg);

    void vehicleAuthSendSmsCodeSuccess();

    /**
     * Unlike the other failure callbacks, this one receives a code as well as the message.
     */
    void vehicleAuthApplyFail(String code, String msg);

    void vehicleAuthSendSmsCodeFail(String msg);

    String getAppUserId();

    void getVehicleShareSuccess(String json);

    void getVehicleShareFail(String msg);

    void setSmsTime(String time, boolean isXml);

    void vehicleAuthApplySuccess(String json);

    void updateAgreeProtocolSuccess();

    void updateAgreeProtocolFail(String msg);

    String getIdentify();

    String getUploadImageUrl();
    /**
     * 获取车辆列表
     *
     * @return
     */
    List<VehicleInfo> getVehicleList();

}
