/*
 * Builds a wait dialog in code and returns it unshown; the caller shows and dismisses it.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;

public class DialogHelper {

    /**
     * A spinner with an optional message; touchOutside lets a tap outside close it.
     */
    public static Dialog getWaitDialog(Activity activity, String message, boolean touchOutside) {
        Dialog dialog = new Dialog(activity);
        // Has to come before setContentView, since window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = UCenterUtils.dip2px(activity, 16);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        if (!TextUtils.isEmpty(message)) {
            TextView textView = new TextView(activity);
            textView.setText(message);
            textView.setTextColor(Color.WHITE);
            content.addView(textView);
        }
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            // 0x99000000 is black at alpha 0x99, about 60% opaque, giving the white message text a
            // dark backing.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        }
        // Cancelable keeps its default, so back presses still close the dialog; touchOutside
        // controls only outside taps.
        dialog.setCanceledOnTouchOutside(touchOutside);
        return dialog;
    }
}
