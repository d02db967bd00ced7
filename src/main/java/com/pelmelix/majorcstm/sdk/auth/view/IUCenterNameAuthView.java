package com.pelmelix.majorcstm.sdk.auth.view;

import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.SaveAuthInfoRsp;

/**
 * View contract for the name authentication screen; the presenter reads inputs through the getters
 * and reports each request outcome through exactly one success or failure callback.
 */
public interface IUCenterNameAuthView {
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
    void showToast(int  resId);

    /**
     * 显示Toast
     * @param resStr
     */
    void showToast(String resStr);

    /**
     * 跳转到下一个界面
     */
    void noAuthStatus();

    /**
     * 上传照片的接口
     * @return
     */
    String getUploadImageUrl();

    /**
     * 图片的base64字符串
     * @return
     */
    String getImageBase64();

    /**
     * 图片的当前状态
     * @return
     */
    String getSide();

    /**
     * 文件名称
     * @return
     */
    String getFilename();

    /**
     * 倒计时
     * @param time 倒计时时间
     * @param isCountdown true:倒计时结束，不是倒计时结束
     */
    void setSmsTime(String time, boolean isCountdown);

    /**
     * 上传图像的结果
     * @param response
     */
    void uploadResult(String response, int side);

    /**
     * 上传图片失败
     * @param response
     * @param side
     */
    void uploadImgFail(String response, int side,String status);

    /**
     * 姓名认证完成
     * @param rspObj
     * @param action 地址
     * @param data json
     */
    void authComplete(String rspObj,String action,String data);
    /**
     * 姓名认证异常
     * @param rspObj
     */
    void authNotComplete(String rspObj,String msg);

    /**
     * 申请的认证数据不正确
     * @param rspObj
     */
    void authStatusError(String rspObj);

    /**
     * 获取发送验证码的类型
     * @return
     */
    String getType();

    /**
     * 认证的时候需要输入的用户名
     * @return
     */
    String getName();
    /**
     * 设置姓名
     */
    void setName(String name);
    /**
     * 认证的时候需要输入的用户身份证
     * @return
     */
    String getIdCard();
    /**
     * 设置身份证号
     */
    void setIdCard(String idCard);


    /**
     * 认证的时候需要输入的手机号
     * @return
     */
    String getPhone();

    /**
     * 验证码
     * @return
     */
    String getVerifyCode();

    /**
     * 验证码发送成功
     */
    void sendSmsCodeSuccess();

    /**
     * 验证码发送失败
     * @param msg
     */
    void sendSmsCodeFail(String msg);

    /**
     * 保存用户认证信息成功
     */
    void saveUserInfoSuccess(SaveAuthInfoRsp saveAuthInfoRsp);

    /**
     * 保存用户认证信息失败
     * @param msg
     */
    void saveUserInfoFail(String msg);

    /**
     * 认证开关
     * @return true:需要 false：不需要
     */
    String getIsCheckPhoneCert();


    /**
     * 获取身份证识别信息
     * @return
     */
    NameAuthOcrIdCardRsp getNameAuthOcrIdCardRsp();

    /**
     * 设置身份证识别信息
     * @param nameAuthOcrIdCardRsp
     * @param side 哪一张图片的识别信息
     */
    void setNameAuthOcrIdCardRsp(NameAuthOcrIdCardRsp nameAuthOcrIdCardRsp, int side);

    /**
     * Identity getters below are read by the presenter when building requests; this interface sets
     * no rule for their null or empty values.
     */
    String getAppUserId();

    /**
     * 校验用户信息成功
     */
    void certificationSuccess(String ticket);

    String getMerchantCode();

    /**
     * 校验用户信息失败
     * @param msg
     */
    void certificationFail(String msg);

    /**
     * getIdentify, getTicket and the image URL getters only supply values; nothing here checks
     * that the face photo or both card sides are present.
     */
    String getIdentify();

    String getTicket();

    /**
     * 获取人脸识别相片
     * @return
     */
    String getIdentifyFace();

    String getIdentifyNation();

    /**
     * Names keep the spelling "Crad" as declared; renaming them means changing every implementing
     * view.
     */
    String getIdCradBackUrl();

    String getIdCradFrontUrl();
}
