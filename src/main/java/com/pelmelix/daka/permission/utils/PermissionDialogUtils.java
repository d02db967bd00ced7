/*
 * Builds and shows two kinds of alert dialog and turns each button press into a callback. The
 * explanation dialog reports the answer to a PermissionListener, together with the permissions and
 * request code it was shown for, so the caller can request them or give up. The prompt dialog runs
 * an optional CallInterface for each button and colours both buttons. Both methods show the dialog
 * at once and return without waiting for an answer.
 */
package com.pelmelix.daka.permission.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.pelmelix.daka.permission.listener.CallInterface;
import com.pelmelix.daka.permission.listener.PermissionListener;

public class PermissionDialogUtils {

    /**
     * Explains why the permissions are needed before they are requested; confirm and cancel are
     * passed to the listener with the permissions and request code.
     */
    public static void displayPermissionDialog(Activity activity, String title, String content,
                                               final String[] permissions, final int requestCode,
                                               final PermissionListener listener) {
        // Not cancelable, so the back key and outside touches don't close it; the dialog ends only
        // through one of its two buttons.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener is used without a null check, so a listener must always be
                        // passed.
                        listener.onConfirm(permissions, requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel(permissions, requestCode);
                    }
                })
                .show();
    }

    /**
     * Titled prompt with a left and a right button in the given text colours.
     */
    public static void showNewPromptTitleAlertDialog(Activity activity, String title, String content,
                                                     String leftText, String rightText,
                                                     final CallInterface leftInterface, int leftColor,
                                                     final CallInterface rightInterface, int rightColor) {
        // Left at the default cancelability: back or an outside touch closes the dialog without
        // running either callback.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null callback leaves the button doing nothing but closing the dialog.
                        if (leftInterface != null) leftInterface.execute();
                    }
                })
                .setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (rightInterface != null) rightInterface.execute();
                    }
                })
                .show();
        // Buttons exist only once show() has run, so the colours are set afterwards; left maps to
        // the negative button and right to the positive one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(leftColor);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(rightColor);
    }
}
