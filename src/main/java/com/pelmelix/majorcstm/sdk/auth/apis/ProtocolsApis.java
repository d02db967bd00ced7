/*
 * Sends the auth-book agreement status for a user to the vehicle host and reports the outcome.
 * Unlike the calls in UserCenterAuthApi, it checks the status in a success response and turns any
 * status other than VEHICLE_STATUS_SUCCESS into an error for the listener.
 */
package com.pelmelix.majorcstm.sdk.auth.apis;

import com.pelmelix.majorcstm.sdk.auth.bean.CheckAgreeProtocolReq;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResultCallback;
import com.pelmelix.majorcstm.sdk.auth.retorfit.network.RetrofitRequest;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;

/*
 * 两书的接口
 */
public class ProtocolsApis {

    /**
     * Takes UserCenterAuthApi.ResponseListener, not the nested interface below. With a null
     * listener the request is still sent and the reply is dropped.
     */
    public void updateTwoAgreements(final UserCenterAuthApi.ResponseListener listener, String preUserId, String status) {
        final CheckAgreeProtocolReq req = new CheckAgreeProtocolReq();
        req.setPreUserId(preUserId);
        req.setAuthBookStatus(status);
        RetrofitRequest.build(UserCenterConfig.getVehicleHost(), UCenterConstant.VEHICLE_AGREE_AUTH_TWOBOOKS).request(req, new ResultCallback<String>() {
            @Override
            public void onError(ResponseErrorBean errorBean) {
                if (listener != null) {
                    listener.onError(errorBean);
                }
            }

            @Override
            public void onSuccess(String status, String msg, String bean) {
                if (listener != null) {
                    // Putting the constant on the left sends a null status to the error branch
                    // instead of throwing.
                    if (!UCenterConstant.VEHICLE_STATUS_SUCCESS.equals(status)) {
                        ResponseErrorBean responseErrorBean = new ResponseErrorBean();
                        responseErrorBean.setStatus(status);
                        responseErrorBean.setMessage(msg);
                        listener.onError(responseErrorBean);
                        return;
                    }
                    // On success the raw String payload is passed on unparsed.
                    listener.onSuccessRsp(bean);
                }
            }
        });
    }

    /**
     * Has the same shape as UserCenterAuthApi.ResponseListener; updateTwoAgreements takes that
     * other type.
     */
    public interface ResponseListener<T> {
        void onError(ResponseErrorBean errorBean);

        void onSuccessRsp(T bean);
    }


}
