/*
 * Base activity for the user-center screens. On create it registers a local broadcast receiver and
 * pushes itself onto UCenterActivityManager; on destroy it unregisters, hides the wait dialog and
 * pops itself. The receiver turns broadcasts into calls on overridable hooks:
 * ACTION_UPDATE_PROTOCOLS runs initBaseData, and WAIT_DIALOG_ACTION shows or hides the shared wait
 * dialog. WAIT_REAL_AUTH_ACTION passes ticket and pageNum to handleTicket, but only for a subclass
 * that opts in through shouldAddRealAuthAction. It also consumes the hardware back key.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterActivityManager;
import com.pelmelix.majorcstm.sdk.auth.view.DialogHelper;

/**
 * Description:顶级Activity
 */
public class UCenterBaseActivity extends AppCompatActivity {

    /**
     * getClass gives the runtime subclass, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Created lazily by showWaitDialog and reused until hideWaitDialog dismisses it and clears the
     * field.
     */
    public Dialog mWaitDialog;

    public static final String ACTION_UPDATE_PROTOCOLS = "com.pelmelix.majorcstm.sdk.auth.action.ACTION_UPDATE_PROTOCOLS";
    public static final String WAIT_DIALOG_ACTION = "com.pelmelix.majorcstm.sdk.auth.action.WAIT_DIALOG_ACTION";
    public static final String WAIT_REAL_AUTH_ACTION = "com.pelmelix.majorcstm.sdk.auth.action.REAL_AUTH";

    private UpdateProtocolsReceiver mReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_UPDATE_PROTOCOLS);
        filter.addAction(WAIT_DIALOG_ACTION);
        // The real-auth action joins the filter only when a subclass overrides this hook to return
        // true, so other screens never receive that broadcast.
        if (shouldAddRealAuthAction()) {
            filter.addAction(WAIT_REAL_AUTH_ACTION);
        }
        mReceiver = new UpdateProtocolsReceiver();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Registration is local to the app process; onDestroy unregisters this same receiver
        // instance.
        localBroadcastManager.registerReceiver(mReceiver, filter);
        UCenterActivityManager.getScreenManager().pushActivity(this);
    }

    protected boolean shouldAddRealAuthAction() {
        return false;
    }

    protected void handleTicket(String ticket, String pageNum) {
    }

    public void initBaseData() {
    }


    public void hideWaitDialog() {
        // A dialog that exists but is not showing is left in place, and the next showWaitDialog
        // reuses it.
        if (null != mWaitDialog && mWaitDialog.isShowing()) {
            try {
                mWaitDialog.dismiss();
                mWaitDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Dialog showWaitDialog() {
        return showWaitDialog("", false);
    }


    public Dialog showWaitDialog(String message) {
        return showWaitDialog(message, false);
    }


    public Dialog showWaitDialog(String message, boolean touchoutside) {
        // The message and touch-outside setting apply only when the dialog is first created; later
        // calls reuse the existing dialog with its original settings.
        if (null == mWaitDialog) {
            mWaitDialog = DialogHelper.getWaitDialog(this, message, touchoutside);
        }
        if (null != mWaitDialog && !mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
        return mWaitDialog;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mReceiver) {
            try {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                localBroadcastManager.unregisterReceiver(mReceiver);
            } catch (Exception e) {

            }
        }
        hideWaitDialog();
        UCenterActivityManager.getScreenManager().popActivity(this);
    }


    public class UpdateProtocolsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null == intent) {
                return;
            }
            try {
                if (ACTION_UPDATE_PROTOCOLS.equals(intent.getAction())) {//更新协议动作
                    initBaseData();
                } else if (WAIT_DIALOG_ACTION.equals(intent.getAction())) {//显示取消等待框
                    boolean isShow = intent.getBooleanExtra("isShow", false);
                    if (isShow) {
                        showWaitDialog();
                    } else {
                        hideWaitDialog();
                    }
                }else if(intent.getAction().equals(WAIT_REAL_AUTH_ACTION)){
                    String ticket = intent.getStringExtra("ticket");
                    String pageNum = intent.getStringExtra("pageNum");
                    ALog.e(TAG,"获取到的pageNum - "+pageNum+",,ticket - "+ticket);
                    handleTicket(ticket,pageNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keycode = event.getKeyCode();
        int action = event.getAction();
        // Every back key event is consumed by returning true, so the framework's default back
        // handling never runs; only the first down event pops this activity from
        // UCenterActivityManager.
        if (keycode == KeyEvent.KEYCODE_BACK) {
            if (action == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                UCenterActivityManager.getScreenManager().popActivity(this);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
