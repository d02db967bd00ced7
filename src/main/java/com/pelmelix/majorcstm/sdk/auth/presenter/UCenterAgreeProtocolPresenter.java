/*
 * Sends the agreement-signing call for the user id and status read from IProtocolsFace, and
 * reports the outcome to a ProtocolsFaceListener. The result callback holds the presenter only
 * through a WeakReference, so a presenter collected before the reply arrives gets no notification.
 * Success is wrapped as a JSON string carrying a fixed success status and the raw reply. Failure
 * passes the server status, or a default code when that is empty, together with the error message.
 */
package com.pelmelix.majorcstm.sdk.auth.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmelix.majorcstm.sdk.auth.apis.ProtocolsApis;
import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.interfaces.IProtocolsFace;
import com.pelmelix.majorcstm.sdk.auth.listener.ProtocolsFaceListener;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;

import java.lang.ref.WeakReference;

/**
 *
 * 签协议的Presenter
 */
public class UCenterAgreeProtocolPresenter {

    private IProtocolsFace iProtocolsFace;

    private ProtocolsFaceListener listener;

    private ProtocolsApis apis;

    public UCenterAgreeProtocolPresenter(IProtocolsFace iProtocolsFace,
                                         ProtocolsFaceListener listener){
        this.apis = new ProtocolsApis();
        this.iProtocolsFace = iProtocolsFace;
        this.listener = listener;
    }

    /**
     * 调用签署协议接口
     */
    public void agree() {
        // The user id and status are read when agree() runs, so each call sends the face's current
        // values.
        apis.updateTwoAgreements(new UpdateProtocolResult(this), iProtocolsFace.getPreUserId(),
                iProtocolsFace.getStatus());
    }

    /**
     * Static, so it keeps no hidden reference to the presenter; only the weak field points back to
     * it.
     */
    static class UpdateProtocolResult implements UserCenterAuthApi.ResponseListener<String>{

        public WeakReference<UCenterAgreeProtocolPresenter> weak;

        public UpdateProtocolResult(UCenterAgreeProtocolPresenter presenter){
            weak = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccessRsp(String result) {
            UCenterAgreeProtocolPresenter presenter = weak.get();
            // Logging happens before the presenter check, so the reply is logged even when nobody
            // is notified.
            ALog.e("UCenterAgreeProtocolPresenter", "返回的结果 - " + String.valueOf(result));
            // The listener receives a fastjson string with two keys: status set to
            // VEHICLE_STATUS_SUCCESS and result holding the raw reply string.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", UCenterConstant.VEHICLE_STATUS_SUCCESS);
            jsonObject.put("result", result);

            if(null != presenter && null != presenter.listener){
                presenter.listener.updateTwoProtocolsSuccess(JSON.toJSONString(jsonObject));
            }
        }

        @Override
        public void onError(ResponseErrorBean errorBean) {
            ALog.e("UCenterAgreeProtocolPresenter", "erroCode-" + errorBean.getStatus()
                    + ",message-" + errorBean.getErrorMsg());
            UCenterAgreeProtocolPresenter presenter = weak.get();
            if(null != presenter && null != presenter.listener){
                String status = errorBean.getStatus();
                // When UCenterUtils.isEmpty reports the status empty, ERROR_CODE_1000N is
                // substituted so the listener still gets a code.
                if(UCenterUtils.isEmpty(status)) status = UCenterConstant.ERROR_CODE_1000N;
                presenter.listener.updateTwoProtocolsFail(status, errorBean.getErrorMsg());
            }

        }
    }
}
