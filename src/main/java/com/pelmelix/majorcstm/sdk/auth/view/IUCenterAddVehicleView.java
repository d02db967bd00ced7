package com.pelmelix.majorcstm.sdk.auth.view;

import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleInfo;

import java.util.List;

/**
 * 新增车辆的时候调用的接口
 */

public interface IUCenterAddVehicleView {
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
     * 上传照片的URL
     * @return
     */
    String getUploadImageUrl();

    /**
     * 获取Base64字符串
     * @return
     */
    String getImageBase64();

    /**
     * 获取车辆列表
     * @return
     */
    List<VehicleInfo> getVehicleList();

    /**
     * 当前调用上传图片的索引
     * @return
     */
    String getSide();

    /**
     * 上传文件名称
     * @return
     */
    String getFilename();

    /**
     * 上传图片结果
     * @param response
     * @param side
     */
    void uploadResult(String response, int side);

    /**
     * 上传图片失败结果
     * @param response
     * @param side
     */
    void uploadImgFail(String response, int side,String status);

    /**
     * 车辆审核成功
     * @param rspObj
     * @param action 地址
     * @param data json
     */
    void authComplete(String rspObj, String action, String data);

    /**
     * 车辆审核结果异常
     * @param rspObj
     */
    void authNotComplete(String rspObj,String msg);

    /**
     * 申请的认证数据不正确
     * @param rspObj
     */
    void authStatusError(String rspObj);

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
}
