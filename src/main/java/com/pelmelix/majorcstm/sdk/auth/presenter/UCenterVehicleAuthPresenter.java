/*
 * Turns view input into request beans, hands them to the model together with a result callback,
 * and routes each result back to the view. Every callback holds the presenter through a weak
 * reference and does nothing once it has been collected. The class also drives the SMS resend
 * countdown. A static Timer runs a TimerTask once per second, the task posts the static counter to
 * a Handler, and the Handler updates the view's text until the count goes below zero. Because the
 * timer and counter are static, all presenter instances share them, so every startCountdown should
 * be matched by stopCountdown or onDestroy.
 */
package com.pelmelix.majorcstm.sdk.auth.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.CheckAgreeProtocolReq;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsSendReq;
import com.pelmelix.majorcstm.sdk.auth.bean.ValidAppUserIdReq;
import com.pelmelix.majorcstm.sdk.auth.bean.ValidAppUserIdRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleAuthBaseInfo;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleAuthReq;
import com.pelmelix.majorcstm.sdk.auth.bean.VehicleInfo;
import com.pelmelix.majorcstm.sdk.auth.bean.WxinProgramShareReq;
import com.pelmelix.majorcstm.sdk.auth.model.UCenterVehicleAuthModel;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterVehicleAuthView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UCenterVehicleAuthPresenter {

    private IUCenterVehicleAuthView iuCenterVehicleAuthView;
    private UCenterVehicleAuthModel iuCenterVehicleAuthModel;

    /**
     * Shared by every instance. Non-null means a countdown is running, and startCountdown relies
     * on this to avoid scheduling a second timer.
     */
    private static Timer mCountdownTimer;
    private static String TAG = "UCenterVehicleAuthPresenter";
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this
     * presenter. Timer ticks come from the timer's own thread, so they reach the view only through
     * this handler.
     */
    CountDownHandler handler = new CountDownHandler(this);
    private int pos = 0;
    /**
     * Remaining seconds of the countdown. CountTimerTask decrements it, and both the finish branch
     * and stopCountdown reset it to 59.
     */
    private static int CURR_COUNT = 59;

    /**
     * Each presenter builds its own model. Results arrive later through the listener objects
     * created in the request methods.
     */
    public UCenterVehicleAuthPresenter(IUCenterVehicleAuthView iuCenterVehicleAuthView) {
        this.iuCenterVehicleAuthView = iuCenterVehicleAuthView;
        iuCenterVehicleAuthModel = new UCenterVehicleAuthModel();
    }

    /**
     * 获取验证码
     *
     * @param seqNo
     * @param code
     * @param phone
     */
    public void vehicleAuthSendSmsCode(String seqNo, String code, String phone) {
        SmsSendReq reqBean = new SmsSendReq();
        reqBean.setSeqNo(seqNo);
        reqBean.setCode(code);
        reqBean.setPhone(phone);
        // The callback holds only a weak reference, so a request still pending does not keep this
        // presenter alive.
        iuCenterVehicleAuthModel.getSmsCode(new VehicleAuthGetSmsCodeResult(this), reqBean);
    }

    /**
     * 验证用户信息
     *
     * @param appUserId
     */
    public void validAppUserId(String appUserId) {
        ValidAppUserIdReq req = new ValidAppUserIdReq();
        req.setAppUserId(appUserId);
        iuCenterVehicleAuthModel.validAppUserId(new ValidAppUserId(this), req);
    }

    /**
     * 车辆申请授权
     */
    public void vehicleAuthApply() {
        VehicleAuthReq vehicleAuthReq = new VehicleAuthReq();
        // The loop dereferences this list, so the view must not return null. An empty list
        // serializes to an empty JSON array and is still sent.
        List<VehicleInfo> vehicleInfoList = iuCenterVehicleAuthView.getVehicleList();
        // Only identify, vno and vin are copied from each vehicle into the request.
        List tempInfoList = new ArrayList();
        for (VehicleInfo info : vehicleInfoList) {
            VehicleAuthBaseInfo baseInfo = new VehicleAuthBaseInfo();
            baseInfo.setIdentify(info.getIdentify());
            baseInfo.setVno(info.getVno());
            baseInfo.setVin(info.getVin());
            tempInfoList.add(baseInfo);
        }
        // The vehicle entries travel as one JSON array string in a single request field, not as a
        // nested object.
        String vehiList = JSON.toJSONString(tempInfoList);
        vehicleAuthReq.setAppUserId(iuCenterVehicleAuthView.getAppUserId());
        vehicleAuthReq.setVehiList(vehiList);
        vehicleAuthReq.setPhone(iuCenterVehicleAuthView.getPhone());
        vehicleAuthReq.setVerifyCode(iuCenterVehicleAuthView.getVerifyCode());
        // The selected index is sent as text through string concatenation, so index 2 becomes "2".
        vehicleAuthReq.setMonths(iuCenterVehicleAuthView.getCheckAuthDateIndex() + "");
        iuCenterVehicleAuthModel.vehicleAuthApply(new VehicleAuthApplyResult(this), vehicleAuthReq);
    }

    /**
     * 车辆授权分享的API
     */
    public void vehicleShareApply() {
        // The share request carries nothing but the app user id taken from the view.
        WxinProgramShareReq req = new WxinProgramShareReq();
        req.setAppUserId(iuCenterVehicleAuthView.getAppUserId());
        iuCenterVehicleAuthModel.vehicleShareApply(new VehicleShareApplyResult(this), req);
    }

    /**
     * 更新用户同意隐私政策时间
     *
     * @param preUserId
     * @param authBookStatus
     */
    public void updateAgreeProtocolInfo(String preUserId, String authBookStatus) {
        CheckAgreeProtocolReq req = new CheckAgreeProtocolReq();
        req.setPreUserId(preUserId);
        req.setAuthBookStatus(authBookStatus);
        // Unlike the other model calls, this one takes the request before the listener.
        iuCenterVehicleAuthModel.updateAgreeProtocolInfo(req, new UpdateAgreeProtocolResult(this));
    }

    /**
     * 更新隐私政策同意信息回调
     */
    static class UpdateAgreeProtocolResult implements UserCenterAuthApi.ResponseListener<String> {
        public WeakReference<UCenterVehicleAuthPresenter> weak;

        public UpdateAgreeProtocolResult(UCenterVehicleAuthPresenter presenter) {
            weak = new WeakReference(presenter);
        }

        @Override
        public void onSuccessRsp(String response) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            // Both the presenter and its view must still be present before the view is notified.
            if (vehicleAuthPresenter != null && vehicleAuthPresenter.iuCenterVehicleAuthView != null) {
                ALog.e(TAG, "更新隐私政策过期时间成功。。。。。");
                vehicleAuthPresenter.iuCenterVehicleAuthView.updateAgreeProtocolSuccess();
            }
        }

        @Override
        public void onError(ResponseErrorBean responseErrorBean) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            if (vehicleAuthPresenter != null && vehicleAuthPresenter.iuCenterVehicleAuthView != null) {
                ALog.e(TAG, "更新隐私政策过期时间失败。。。。。");
                vehicleAuthPresenter.iuCenterVehicleAuthView.updateAgreeProtocolFail(responseErrorBean.getErrorMsg());
            }
        }
    }

    static class VehicleShareApplyResult implements UserCenterAuthApi.ResponseListener<String> {

        public WeakReference<UCenterVehicleAuthPresenter> weak;

        public VehicleShareApplyResult(UCenterVehicleAuthPresenter vehicleAuthPresenter) {
            weak = new WeakReference(vehicleAuthPresenter);
        }

        @Override
        public void onSuccessRsp(String response) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            // A null response is dropped without telling the view anything, and this branch does
            // not check the view for null.
            if (vehicleAuthPresenter != null && response != null) {
                vehicleAuthPresenter.iuCenterVehicleAuthView.getVehicleShareSuccess(response);
            }
        }

        @Override
        public void onError(ResponseErrorBean responseErrorBean) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            if (vehicleAuthPresenter != null && vehicleAuthPresenter.iuCenterVehicleAuthView != null) {
                vehicleAuthPresenter.iuCenterVehicleAuthView.getVehicleShareFail(responseErrorBean.getErrorMsg());
            }
        }
    }

    static class VehicleAuthApplyResult implements UserCenterAuthApi.ResponseListener<String> {

        public WeakReference<UCenterVehicleAuthPresenter> weak;

        public VehicleAuthApplyResult(UCenterVehicleAuthPresenter vehicleAuthPresenter) {
            weak = new WeakReference(vehicleAuthPresenter);
        }

        @Override
        public void onSuccessRsp(String response) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            // A null or empty response produces no view callback at all, neither success nor
            // failure.
            if (vehicleAuthPresenter != null && !TextUtils.isEmpty(response)) {
                ALog.e(TAG, "VehicleAuthApplyResult--success--返回的数据:" + response);
                vehicleAuthPresenter.iuCenterVehicleAuthView.vehicleAuthApplySuccess(response);
            }
        }

        @Override
        public void onError(ResponseErrorBean responseErrorBean) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            if (vehicleAuthPresenter != null && vehicleAuthPresenter.iuCenterVehicleAuthView != null) {
                vehicleAuthPresenter.iuCenterVehicleAuthView.vehicleAuthApplyFail(responseErrorBean.getErrorMsg(), responseErrorBean.getStatus());
            }
        }
    }

    /**
     * 获取验证码结果
     */
    static class VehicleAuthGetSmsCodeResult implements UserCenterAuthApi.ResponseListener<String> {

        public WeakReference<UCenterVehicleAuthPresenter> weak;

        public VehicleAuthGetSmsCodeResult(UCenterVehicleAuthPresenter vehicleAuthPresenter) {
            weak = new WeakReference(vehicleAuthPresenter);
        }

        @Override
        public void onSuccessRsp(String response) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            // The response body is ignored. Any successful reply counts as the code having been
            // sent.
            if (vehicleAuthPresenter != null) {
                ALog.e(TAG, "验证码发送成功。。。。。");
                vehicleAuthPresenter.iuCenterVehicleAuthView.vehicleAuthSendSmsCodeSuccess();
            }
        }

        @Override
        public void onError(ResponseErrorBean responseErrorBean) {
            UCenterVehicleAuthPresenter vehicleAuthPresenter = weak.get();
            if (vehicleAuthPresenter != null && vehicleAuthPresenter.iuCenterVehicleAuthView != null) {
                vehicleAuthPresenter.iuCenterVehicleAuthView.vehicleAuthSendSmsCodeFail(responseErrorBean.getErrorMsg());
            }
        }
    }

    /**
     * 倒计时
     */
    private class CountTimerTask extends TimerTask {

        public CountTimerTask() {
        }

        @Override
        public void run() {

            // The task runs on the timer thread, so it only posts a message. The post-decrement
            // sends the current value before lowering it: with the counter at 59, msg.what is 59
            // and the counter becomes 58. Ticks carry 59 down to 0, then -1 ends the run about 60
            // seconds after start.
            Message message = new Message();
            message.what = CURR_COUNT--;
            handler.sendMessage(message);
        }
    }

    /**
     * The handler is static and holds a weak reference, so messages queued on the looper do not
     * keep the presenter reachable.
     */
    private static class CountDownHandler extends Handler {

        WeakReference<UCenterVehicleAuthPresenter> weak;

        public CountDownHandler(UCenterVehicleAuthPresenter presenter) {
            this.weak = new WeakReference<>(presenter);
        }

        /**
         * 处理倒计时消息
         */
        @Override
        public void handleMessage(Message msg) {
            UCenterVehicleAuthPresenter presenter = weak.get();
            if (presenter != null) {
                // A negative value marks the end of the countdown. The timer is cancelled and
                // cleared so that startCountdown can create a new one, and the view gets the
                // resend text with true.
                if (msg.what < 0) {
                    if (mCountdownTimer != null) {
                        mCountdownTimer.cancel();
                        mCountdownTimer = null;
                    }
                    // Without this reset, the next countdown would start from a negative value and
                    // finish on its first tick.
                    CURR_COUNT = 59;
                    ALog.e(TAG, "倒计时完毕。。。。");
                    presenter.iuCenterVehicleAuthView.setSmsTime(UserCenterConfig.app.getResources().getString(R.string.user_center_resend_sms), true);
                } else {
                    ALog.e(TAG, "多少秒 - " + msg.what + "s");
                    // For example, a value of 42 is shown as "42s" with false.
                    String timeStr = msg.what + "s";
                    presenter.iuCenterVehicleAuthView.setSmsTime(timeStr, false);
                }
            }
            super.handleMessage(msg);
        }


    }

    /**
     * 启动倒计时
     */
    public void startCountdown() {
        // When a countdown is already running, this call does nothing and the count carries on
        // from its current value. The first tick fires at once, then one fires every 1000 ms.
        if (mCountdownTimer == null) {
            mCountdownTimer = new Timer();
            mCountdownTimer.schedule(new CountTimerTask(), 0, 1000);
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }

        // This removes ticks already queued, so a stale message cannot update the view after
        // stopping. The counter is then reset for the next start.
        handler.removeCallbacksAndMessages(null);
        CURR_COUNT = 59;
    }

    /**
     * 验证用户信息回调
     */
    static class ValidAppUserId implements UserCenterAuthApi.ResponseListener<String> {

        public WeakReference<UCenterVehicleAuthPresenter> weak;

        public ValidAppUserId(UCenterVehicleAuthPresenter presenter) {
            this.weak = new WeakReference<>(presenter);
        }

        /**
         * 验证结果
         *
         * @param response
         */
        @Override
        public void onSuccessRsp(String response) {
            UCenterVehicleAuthPresenter presenter = weak.get();
            if (presenter != null) {
                ALog.e(TAG, "验证结果成功。。。。。" + response);
                try {
                    // The try also covers the view callback. A parse failure or an exception
                    // thrown by validAppUserSuccess both end in validAppUserFail with a fixed
                    // message.
                    ValidAppUserIdRsp validAppUserIdRsp = JSON.parseObject(response, ValidAppUserIdRsp.class);
                    presenter.iuCenterVehicleAuthView.validAppUserSuccess(validAppUserIdRsp);
                } catch (Exception e) {
                    presenter.iuCenterVehicleAuthView.validAppUserFail("网络不给力");
                }
            }
        }

        @Override
        public void onError(ResponseErrorBean responseErrorBean) {
            UCenterVehicleAuthPresenter presenter = weak.get();
            if (presenter != null) {
                // The server's error text goes to the view unchanged, and it is also logged.
                String errorMessage = responseErrorBean.getErrorMsg();
                ALog.e(TAG, "验证失败 - " + errorMessage);
                presenter.iuCenterVehicleAuthView.validAppUserFail(errorMessage);
            }
        }
    }

    /**
     * 结束销毁逻辑
     */
    public void onDestroy() {
        // Only the countdown is torn down here. Pending requests simply find their weak reference
        // cleared, or a live presenter, when they complete.
        stopCountdown();
    }
}
