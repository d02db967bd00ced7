/*
 * Builds three alert dialogs that report the user's choice only through a CallInterface: a consent
 * prompt with an optional button that opens the protocol page, a two-button prompt with
 * caller-chosen labels, and a share confirmation with HTML text. Each dialog is shown at once and
 * nothing is returned, so callers can react only in the callbacks.
 */
package com.pelmelix.majorcstm.sdk.auth.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.pelmelix.majorcstm.sdk.auth.activity.VipAuthWebViewActivity;
import com.pelmelix.majorcstm.sdk.auth.constant.UCenterConstant;
import com.pelmelix.majorcstm.sdk.auth.listener.CallInterface;

public class DialogUtils {

    /**
     * Asks for consent to the privacy protocol: agree calls execute, disagree calls cancel.
     * With showPic the protocol page can be opened from the dialog without closing it.
     */
    public static void checkPrivateProtocol(final Activity activity, final CallInterface callInterface, boolean showPic) {
        // Not cancelable, so back presses and outside taps are ignored and the dialog ends only
        // through the agree or disagree button, each of which also dismisses it after its
        // callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("请您阅读并同意《隐私协议》，我们将按照协议处理您的个人信息。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callInterface.execute();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callInterface.cancel();
                    }
                });
        if (showPic) {
            // The neutral button gets a null listener here and its real one after show, because a
            // listener given to the builder would dismiss the dialog on click.
            builder.setNeutralButton("查看协议", null);
        }
        AlertDialog dialog = builder.show();
        // getButton returns the button only once the dialog is shown; a listener set on the button
        // itself replaces the builder's handler, so tapping it opens the page and leaves the
        // consent dialog open.
        if (showPic) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, VipAuthWebViewActivity.class);
                    // The URL is read at click time, so a value set after the dialog opened is
                    // still used.
                    intent.putExtra(UCenterConstant.PARAM_URL, UserCenterConfig.protocolUrl);
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Two-button prompt; the left button calls leftInterface.execute, the right one
     * rightInterface.execute.
     */
    public static void showPromptAlertDialog(Activity activity, String title, String content, String leftBtnMsg,
                                             String rightBtnMsg, final CallInterface leftInterface,
                                             final CallInterface rightInterface, boolean cancelable) {
        // The left label goes on the negative button and the right on the positive one; a null
        // interface leaves that button only dismissing the dialog, and cancelable lets back or
        // outside taps close it without calling either interface.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(leftBtnMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (leftInterface != null) leftInterface.execute();
                    }
                })
                .setPositiveButton(rightBtnMsg, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (rightInterface != null) rightInterface.execute();
                    }
                });
        // A null or empty title leaves the dialog without a title area.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * Warning before a share link is handed out; confirm calls execute, cancel calls cancel.
     */
    public static void showShareConfirm(Activity activity, String htmlContent, final CallInterface callInterface) {
        // The builder's default cancelable setting applies, so a back press or outside tap closes
        // this dialog without calling execute or cancel.
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage(Html.fromHtml(htmlContent))
                .setPositiveButton("确定分享", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callInterface.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callInterface.cancel();
                    }
                })
                .show();
    }
}
