/*
 * Builds an image-upload request from the view's side value and base64 image, sends it through
 * UCenterAddVehicleModel to the URL the view supplies, and routes the reply back to the view
 * tagged with the caller's isFront value. On success the view first receives the returned url,
 * then the whole response object. On error the view gets the message and status, and a long toast
 * shows the message as well. The view is read before sending, so it has to be set when uploadImg
 * is called.
 */
package com.pelmelix.majorcstm.sdk.auth.presenter;

import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.IdentifyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.model.UCenterAddVehicleModel;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.ToastUtils;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterAddVehicleView;

public class UCenterAddVehiclePresenter {

    private static String TAG = "UCenterAddVehiclePresenter";

    /**
     * Held strongly for the presenter's lifetime; the upload callbacks below reach it directly
     * through the enclosing instance.
     */
    private IUCenterAddVehicleView iuCenterAddVehicleAuthView;

    private UCenterAddVehicleModel iuCenterAddVehicleModel;

    public UCenterAddVehiclePresenter(IUCenterAddVehicleView iuCenterAddVehicleAuthView){
        this.iuCenterAddVehicleAuthView = iuCenterAddVehicleAuthView;
        this.iuCenterAddVehicleModel = new UCenterAddVehicleModel();
    }

    /**
     * 上传图片，上传图片请求结果回调
     * @param isFront
     */
    public void uploadImg(final int isFront) {
        // Side and image are read from the view at call time, so each call uploads whatever the
        // view holds at that moment.
        IdentifyReq req = new IdentifyReq();
        req.setType(iuCenterAddVehicleAuthView.getSide());
        req.setFile(iuCenterAddVehicleAuthView.getImageBase64());
        iuCenterAddVehicleModel.uploadImg(new UserCenterAuthApi.ResponseListener<NameAuthOcrIdCardRsp>() {
            @Override
            public void onSuccessRsp(NameAuthOcrIdCardRsp response) {
                // A null response is dropped: neither uploadResult nor uploadImgFail reaches the
                // view.
                if(response != null) {
                    try {
                        ALog.e(TAG, "上传的结果 - " + response.toString() + ",,isFront - " + isFront);
                        if(iuCenterAddVehicleAuthView != null){
                            iuCenterAddVehicleAuthView.uploadResult(response.getUrl(), isFront);
                            // For isFront 0 or 2 the returned url is also copied into the
                            // response's front-URL field before the view gets it. Values 1 or 3
                            // pass the response unchanged. Any other value only triggers
                            // uploadResult.
                            if(isFront == 0 || isFront == 2){
                                response.setIdCradFrontUrl(response.getUrl());
                                iuCenterAddVehicleAuthView.setNameAuthOcrIdCardRsp(response, isFront);
                            }else if(isFront == 1 || isFront == 3){
                                iuCenterAddVehicleAuthView.setNameAuthOcrIdCardRsp(response, isFront);
                            }
                        }
                    }catch (Exception e){
                        // An exception thrown by the view callbacks above is reported as an upload
                        // failure with an empty status, under the same isFront value.
                        iuCenterAddVehicleAuthView.uploadImgFail("网络不给力", isFront, "");
                    }
                }
            }

            @Override
            public void onError(ResponseErrorBean errorBean) {
                ALog.e(TAG, "上传ocr认证的结果 -- " + errorBean.getErrorMsg());
                if(iuCenterAddVehicleAuthView != null){
                    iuCenterAddVehicleAuthView.uploadImgFail(errorBean.getErrorMsg(), isFront, errorBean.getStatus());
                }
                // The toast does not depend on the view check, so the message is shown even when
                // no view is attached.
                ToastUtils.showLong(errorBean.getErrorMsg());
            }
        }, req, iuCenterAddVehicleAuthView.getUploadImageUrl());
    }
}
