/*
 * Builds the whole upload form in code. The constructor adds children in screen order, and each
 * Side adds its slot and re-upload bar to this layout while it is built. One listener given to
 * setOnClickListener receives every click; setIsFront records which side the next picture is for,
 * handleChosenPath, uploadResult and uploadImgFail report that picture's progress, and
 * refreshSubmitStatus, setLoading, saveUserInfoSuccess and saveUserInfoFail move the submit button
 * between its states.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;

/**
 * Upload area of a document: front and back picture slots with their re-upload bars, the data
 * read from the document, a slot for the page's form and the submit button.
 * isFront: 0 front, 1 back, 2 front re-upload, 3 back re-upload.
 */
public class UCenterNameAuthOriginView extends LinearLayout {
    private static final String SUBMIT_TEXT = "提交";

    private final TextView tipsTv;
    private final TextView nameTv;
    private final TextView idCardTv;
    private final TextView reuploadTv;
    private final Side front;
    private final Side back;
    private final LinearLayout bottomLl;
    private final LinearLayout submitLl;
    private final TextView submitTv;
    /**
     * Label restored after a failed save; setTopTips can replace the default.
     */
    private String submitText = SUBMIT_TEXT;
    /**
     * side() maps 1 and 3 to the back slot and every other value, unexpected ones included, to the
     * front.
     */
    private int isFront;

    public UCenterNameAuthOriginView(Context context) {
        this(context, null);
    }

    public UCenterNameAuthOriginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = UCenterUtils.dip2px(context, 16);
        tipsTv = text(context, "请上传您的身份证人像面和国徽面");
        tipsTv.setPadding(pad, pad, pad, 0);
        addView(tipsTv);
        nameTv = text(context, "");
        idCardTv = text(context, "");
        reuploadTv = text(context, "更新证件");
        // Ids let a shared click listener tell these code-built views apart through getId.
        reuploadTv.setId(R.id.usercenter_name_authd_reupload_tv);
        reuploadTv.setTextColor(Color.parseColor("#4c85f8"));
        // Name, number and update link start hidden until setName, setIdCard or authComplete shows
        // them.
        for (TextView tv : new TextView[]{nameTv, idCardTv, reuploadTv}) {
            tv.setPadding(pad, pad / 2, pad, 0);
            tv.setVisibility(GONE);
            addView(tv);
        }
        // Building front before back puts the front slot and its bar above the back ones.
        front = new Side(context, R.id.usercenter_name_auth_front_rl, R.id.usercenter_name_auth_front_reuplod_bottom_rl,
                R.drawable.user_center_orc_example_id_card, "重新上传人像面");
        back = new Side(context, R.id.usercenter_name_auth_back_rl, R.id.usercenter_name_auth_reuplod__back_bottom_rl,
                R.drawable.user_center_orc_example_id_card_gh, "重新上传国徽面");
        // Sits between the back slot and the submit button; addBottomView appends the page's views
        // here, and null views are ignored.
        bottomLl = new LinearLayout(context);
        bottomLl.setOrientation(VERTICAL);
        addView(bottomLl);
        submitLl = new LinearLayout(context);
        submitLl.setId(R.id.usercenter_name_auth_submit_btn_ll);
        submitLl.setGravity(Gravity.CENTER);
        submitTv = text(context, SUBMIT_TEXT);
        submitTv.setTextColor(Color.WHITE);
        submitLl.addView(submitTv);
        LayoutParams submitLp = new LayoutParams(LayoutParams.MATCH_PARENT, UCenterUtils.dip2px(context, 44));
        submitLp.setMargins(pad, pad, pad, pad);
        addView(submitLl, submitLp);
        // The button starts on the disabled background and not clickable until
        // refreshSubmitStatus(true).
        refreshSubmitStatus(false);
    }

    private static TextView text(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }

    /**
     * Clicks on the picture slots, re-upload bars, update link and submit button go to l.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // setOnClickListener makes each view clickable, which would enable a disabled submit
        // button, so its earlier state is saved and restored.
        boolean submitClickable = submitLl.isClickable();
        for (View v : new View[]{front.slot, front.reupload, back.slot, back.reupload, reuploadTv, submitLl}) {
            v.setOnClickListener(l);
        }
        submitLl.setClickable(submitClickable);
    }

    /**
     * The tips name a single document, so the back slot is hidden; submitText, when given,
     * labels the submit button.
     */
    public void setTopTips(String tips, String submitText) {
        tipsTv.setText(tips);
        back.slot.setVisibility(GONE);
        back.reupload.setVisibility(GONE);
        if (!TextUtils.isEmpty(submitText)) {
            this.submitText = submitText;
            submitTv.setText(submitText);
        }
    }

    public void setSubmitLayoutVisibility(int visibility) {
        submitLl.setVisibility(visibility);
    }

    public void addBottomView(View view) {
        if (view != null) {
            bottomLl.addView(view);
        }
    }

    public ImageView getAddFrontIcon() {
        return front.addIcon;
    }

    public ImageView getFrontImg() {
        return front.image;
    }

    public int getIsFront() {
        return isFront;
    }

    public void setIsFront(int isFront) {
        this.isFront = isFront;
    }

    /**
     * Shows the picked picture in the current side's slot while it uploads.
     */
    public void handleChosenPath(String path) {
        Side side = side(isFront);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of width and height, a sixteenth of the pixels: a 4000×3000 photo
        // becomes 1000×750.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // If decoding fails the previous picture stays, yet the add icon is still hidden and the
        // uploading status still shown.
        if (bitmap != null) {
            side.image.setImageBitmap(bitmap);
        }
        side.addIcon.setVisibility(GONE);
        side.status.setText("上传中...");
    }

    /**
     * url is not kept; the side only shows success and its re-upload bar.
     */
    public void uploadResult(String url, int isFront) {
        Side side = side(isFront);
        side.status.setText("上传成功");
        side.reupload.setVisibility(VISIBLE);
    }

    public void uploadImgFail(String msg, int isFront) {
        Side side = side(isFront);
        // A null or empty message falls back to the default failure text.
        side.status.setText(TextUtils.isEmpty(msg) ? "上传失败，请重新上传" : msg);
        side.reupload.setVisibility(VISIBLE);
    }

    /**
     * Clears the upload state: no status texts, no re-upload bars, no document data.
     */
    public void noAuthStatus() {
        for (Side side : new Side[]{front, back}) {
            side.status.setText("");
            side.reupload.setVisibility(GONE);
        }
        nameTv.setVisibility(GONE);
        idCardTv.setVisibility(GONE);
        reuploadTv.setVisibility(GONE);
        // Back to the front side; pictures already in the slots are left as they are.
        isFront = 0;
    }

    public void authComplete(String name, String idCard) {
        setName(name);
        setIdCard(idCard);
        reuploadTv.setVisibility(VISIBLE);
    }

    public void authNotComplete(String status) {
        // status is not used; only the update link is hidden.
        reuploadTv.setVisibility(GONE);
    }

    public void setName(String name) {
        nameTv.setText(name);
        nameTv.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
    }

    public void setIdCard(String idCard) {
        idCardTv.setText(idCard);
        idCardTv.setVisibility(TextUtils.isEmpty(idCard) ? GONE : VISIBLE);
    }

    public void refreshSubmitStatus(boolean canSubmit) {
        // Background and clickability change together; the label stays as it is.
        submitLl.setBackgroundResource(canSubmit ? R.drawable.user_center_submit_bg : R.drawable.user_center_unsubmit_bg);
        submitLl.setClickable(canSubmit);
    }

    public void setLoading() {
        submitTv.setText("提交中...");
        submitLl.setClickable(false);
    }

    public void saveUserInfoSuccess() {
        submitTv.setText("认证成功");
        submitLl.setClickable(false);
    }

    public void saveUserInfoFail(String msg) {
        // msg is not shown; the label returns to submitText and taps work again.
        submitTv.setText(submitText);
        submitLl.setClickable(true);
    }

    private Side side(int isFront) {
        return isFront == 1 || isFront == 3 ? back : front;
    }

    /**
     * One picture slot with its add icon and status, and the bar below it for uploading again.
     */
    private class Side {
        final RelativeLayout slot;
        final ImageView image;
        final ImageView addIcon;
        final TextView status;
        final TextView reupload;

        /**
         * Uses the outer addView and text helpers, so its views join the enclosing layout in
         * construction order.
         */
        Side(Context context, int slotId, int reuploadId, int exampleRes, String reuploadText) {
            int pad = UCenterUtils.dip2px(context, 16);
            slot = new RelativeLayout(context);
            slot.setId(slotId);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageResource(exampleRes);
            slot.addView(image, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    UCenterUtils.dip2px(context, 180)));
            addIcon = new ImageView(context);
            addIcon.setImageResource(android.R.drawable.ic_input_add);
            int iconSize = UCenterUtils.dip2px(context, 48);
            RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(iconSize, iconSize);
            iconLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // 66 dp plus half of the 48 dp icon is 90, the middle of the 180 dp slot.
            iconLp.topMargin = UCenterUtils.dip2px(context, 66);
            slot.addView(addIcon, iconLp);
            status = text(context, "");
            RelativeLayout.LayoutParams statusLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            statusLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            statusLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            slot.addView(status, statusLp);
            LayoutParams slotLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            slotLp.setMargins(pad, pad, pad, 0);
            addView(slot, slotLp);
            reupload = text(context, reuploadText);
            reupload.setId(reuploadId);
            reupload.setGravity(Gravity.CENTER);
            reupload.setTextColor(Color.parseColor("#4c85f8"));
            reupload.setPadding(pad, pad / 2, pad, pad / 2);
            // Shown after this side's upload succeeds or fails; noAuthStatus hides it again.
            reupload.setVisibility(GONE);
            addView(reupload, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
