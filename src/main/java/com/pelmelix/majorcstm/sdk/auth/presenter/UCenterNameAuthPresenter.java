/*
 * Drives real-name verification: it requests an SMS code, submits identity data for certification,
 * uploads ID images for OCR and runs a resend countdown. Network calls go through
 * UCenterNameAuthModel. Most use static listener classes that reach the presenter through a
 * WeakReference and then call the view. The countdown uses a Timer that posts one message per
 * second to CountDownHandler, which shows the remaining seconds and, once the count drops below
 * zero, cancels the timer, resets the count to 59 and shows the resend text. Timer and count are
 * static, so all presenter instances share them; stopCountdown, also called from onDestroy,
 * cancels both.
 */
package com.pelmelix.majorcstm.sdk.auth.presenter;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.apis.UserCenterAuthApi;
import com.pelmelix.majorcstm.sdk.auth.bean.CertificateReq;
import com.pelmelix.majorcstm.sdk.auth.bean.IdentifyReq;
import com.pelmelix.majorcstm.sdk.auth.bean.NameAuthOcrIdCardRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.SaveAuthInfoRsp;
import com.pelmelix.majorcstm.sdk.auth.bean.SmsSendReq;
import com.pelmelix.majorcstm.sdk.auth.model.UCenterNameAuthModel;
import com.pelmelix.majorcstm.sdk.auth.retorfit.ResponseErrorBean;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterConfig;
import com.pelmelix.majorcstm.sdk.auth.view.IUCenterNameAuthView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class UCenterNameAuthPresenter {

    private static String TAG = "UCenterNameAuthPresenter";

    private IUCenterNameAuthView iuCenterNameAuthView;

    private UCenterNameAuthModel iuCenterNameAuthModel;

    private int pos = 0;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * ticks posted from the Timer thread are handled on that thread.
     */
    CountDownHandler handler = new CountDownHandler(this);

    public UCenterNameAuthPresenter(IUCenterNameAuthView iuCenterNameAuthView){
        this.iuCenterNameAuthView = iuCenterNameAuthView;
        this.iuCenterNameAuthModel = new UCenterNameAuthModel();
    }

    /********************************************* 验证码发送倒计时 begin ************************************************/
    private static int CURR_COUNT = 59;

    /**
     * Non-null only while a countdown runs; startCountdown relies on this to ignore repeated
     * starts.
     */
    private static Timer mCountdownTimer = null;

    /**
     * Only reports to the view; starting the countdown is a separate call to startCountdown.
     */
    static class GetSmsCodeResult implements UserCenterAuthApi.ResponseListener<String>{
        public WeakReference<UCenterNameAuthPresenter> weak;

        public GetSmsCodeResult(UCenterNameAuthPresenter presenter){
            weak = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccessRsp(String response) {
            UCenterNameAuthPresenter presenter = weak.get();
            if(presenter != null){
                ALog.e(TAG, "验证码发送成功。。。。。");
                presenter.iuCenterNameAuthView.sendSmsCodeSuccess();
            }
        }

        @Override
        public void onError(ResponseErrorBean errorBean) {
            UCenterNameAuthPresenter presenter = weak.get();
            if(presenter != null && presenter.iuCenterNameAuthView != null){
                presenter.iuCenterNameAuthView.sendSmsCodeFail(errorBean.getErrorMsg());
            }
        }
    }

    /**
     * 获取短信验证码
     */
    public void sendSmsCode(String smsSeqNo, String verificationCode, String phone) {
        // The sequence number and verification code go into the request unchanged, alongside the
        // phone number.
        SmsSendReq req = new SmsSendReq();
        req.setSeqNo(smsSeqNo);
        req.setCode(verificationCode);
        req.setPhone(phone);
        iuCenterNameAuthModel.getSmsCode(new GetSmsCodeResult(this), req);
    }

    /**
     * 实名验证结果回调
     */
    static class CertificateResult implements UserCenterAuthApi.ResponseListener<String>{

        public WeakReference<UCenterNameAuthPresenter> weak;

        public CertificateResult(UCenterNameAuthPresenter presenter){
            weak = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccessRsp(String response) {
            UCenterNameAuthPresenter presenter = weak.get();
            if(presenter != null){
                presenter.iuCenterNameAuthView.certificationSuccess(response);
            }
        }

        @Override
        public void onError(ResponseErrorBean errorBean) {
            UCenterNameAuthPresenter presenter = weak.get();
            if(presenter != null && presenter.iuCenterNameAuthView != null){
                presenter.iuCenterNameAuthView.certificationFail(errorBean.getErrorMsg());
            }

        }
    }

    /**
     * 上传用户信息，进行实名认证
     */
    public void certificate() {
        // Every field is read from the view at call time, so the view must already hold the ID
        // card, face and nation data, name, phone, ticket and verify code.
        CertificateReq req = new CertificateReq();
        req.setIdCard(iuCenterNameAuthView.getIdCard());
        req.setIdentifyFace(iuCenterNameAuthView.getIdentifyFace());
        req.setIdentifyNation(iuCenterNameAuthView.getIdentifyNation());
        req.setName(iuCenterNameAuthView.getName());
        req.setPhone(iuCenterNameAuthView.getPhone());
        req.setTicket(iuCenterNameAuthView.getTicket());
        req.setVerifyCode(iuCenterNameAuthView.getVerifyCode());
        iuCenterNameAuthModel.certificate(new CertificateResult(this), req);
    }

    /**
     * 保存身份证信息的结果回调
     */
    static class UploadUserAuthResult implements UserCenterAuthApi.ResponseListener<SaveAuthInfoRsp>{

        public WeakReference<UCenterNameAuthPresenter> weak;

        public UploadUserAuthResult(UCenterNameAuthPresenter presenter){
            weak = new WeakReference<>(presenter);
        }

        @Override
        public void onSuccessRsp(SaveAuthInfoRsp response) {
            UCenterNameAuthPresenter presenter = weak.get();
            if(presenter != null && presenter.iuCenterNameAuthView != null){
                presenter.iuCenterNameAuthView.saveUserInfoSuccess(response);
            }
        }

        @Override
        public void onError(ResponseErrorBean errorBean) {
            UCenterNameAuthPresenter presenter = weak.get();
            if(presenter != null && presenter.iuCenterNameAuthView != null){
                presenter.iuCenterNameAuthView.saveUserInfoFail(errorBean.getErrorMsg());
            }
        }
    }

    /**
     * 上传图片，上传图片请求结果回调
     * @param isFront
     */
    public void uploadImg(final int isFront) {
        IdentifyReq req = new IdentifyReq();
        req.setType(iuCenterNameAuthView.getSide());
        req.setFile(iuCenterNameAuthView.getImageBase64());
        // Unlike the other calls here, this callback is anonymous, so it holds the presenter
        // strongly until the upload finishes.
        iuCenterNameAuthModel.uploadImg(new UserCenterAuthApi.ResponseListener<NameAuthOcrIdCardRsp>() {
            @Override
            public void onSuccessRsp(NameAuthOcrIdCardRsp response) {
                ALog.e(TAG, "上传的结果 - " + JSONObject.toJSONString(response) + ",,isFront - " + isFront);
                if(response != null) {
                    try {
                        if(iuCenterNameAuthView != null){
                            iuCenterNameAuthView.uploadResult(response.getUrl(), isFront);
                            // isFront 0 or 2 also copies url into the front-URL field; 1 or 3 pass
                            // the response unchanged; other values only get uploadResult.
                            if(isFront == 0 || isFront == 2){
                                response.setIdCradFrontUrl(response.getUrl());
                                iuCenterNameAuthView.setNameAuthOcrIdCardRsp(response, isFront);
                            }else if(isFront == 1 || isFront == 3){
                                iuCenterNameAuthView.setNameAuthOcrIdCardRsp(response, isFront);
                            }
                        }
                    }catch (Exception e){
                        // An exception thrown by the view callbacks is reported as a failure with
                        // an empty status, under the same isFront value.
                        iuCenterNameAuthView.uploadImgFail("网络不给力", isFront, "");
                    }
                }
            }

            @Override
            public void onError(ResponseErrorBean errorBean) {
                ALog.e(TAG, "上传ocr认证的结果 -- " + errorBean.getErrorMsg());
                if(iuCenterNameAuthView != null){
                    // No toast here, so the view alone decides how to show the error.
                    iuCenterNameAuthView.uploadImgFail(errorBean.getErrorMsg(), isFront, errorBean.getStatus());
                }
            }
        }, req, iuCenterNameAuthView.getUploadImageUrl());
    }

    /**
     * 开始验证码倒计时。
     */
    public void startCountdown(){
        if(mCountdownTimer == null){
            mCountdownTimer = new Timer();
            // Zero delay with a 1000 ms period, so the first tick fires at once and the view shows
            // 59s immediately.
            mCountdownTimer.schedule(new CountTimerTask(), 0, 1000);
        }
    }

    /**
     * 停止验证码倒计时。
     */
    public void stopCountdown(){
        if(mCountdownTimer != null){
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }
        // Drops ticks already queued, so a stale count cannot reach the view after stopping.
        handler.removeCallbacksAndMessages(null);
        CURR_COUNT = 59;
    }

    /**
     * 倒计时任务
     */
    private class CountTimerTask extends TimerTask {

        public CountTimerTask(){
        }

        @Override
        public void run(){
            Message msg = new Message();
            // Post-decrement: the first tick sends 59 and leaves CURR_COUNT at 58.
            msg.what = CURR_COUNT--;
            // Runs on the Timer thread; the handler moves the update onto its own Looper's thread
            // before the view is touched.
            handler.sendMessage(msg);
        }
    }

    /**
     * 界面销毁接口
     */
    public void onDestroy() {
        this.stopCountdown();
    }

    /********************************************* 验证码发送倒计时end ************************************************/

    private static class CountDownHandler extends Handler{
        WeakReference<UCenterNameAuthPresenter> weak;

        public CountDownHandler(UCenterNameAuthPresenter presenter){
            weak = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg){
            UCenterNameAuthPresenter presenter = weak.get();
            if(presenter != null){
                // Ticks carry 59 down to 0, so the 61st tick carries -1, about 60 s after start,
                // and ends the countdown.
                if(msg.what < 0){
                    if(mCountdownTimer != null){
                        mCountdownTimer.cancel();
                        mCountdownTimer = null;
                    }
                    /** 将倒计时的秒数恢复到59s */
                    CURR_COUNT = 59;
                    ALog.e(TAG, "倒计时完毕。。。。");
                    // true marks the resend state; the text comes from the app resources through
                    // UserCenterConfig.app.
                    presenter.iuCenterNameAuthView.setSmsTime(UserCenterConfig.app.getResources().getString(R.string.user_center_resend_sms), true);
                }else{
                    ALog.e(TAG, "多少秒 - " + msg.what + "s");
                    // For example, a message with what 42 shows "42s" with false, meaning the
                    // countdown is still running.
                    presenter.iuCenterNameAuthView.setSmsTime(msg.what + "s", false);
                }
            }

            super.handleMessage(msg);
        }
    }
}
