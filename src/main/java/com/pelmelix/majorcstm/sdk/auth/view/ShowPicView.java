/*
 * Bottom panel offering camera, album or cancel for a photo upload, together with a sample picture
 * of the expected document. It starts hidden. showView makes it visible and slides the button
 * panel in, and 200 ms later MessageHandler shows the dim background and a sample chosen by the
 * side code. Each button hides the panel and reports 1, 2 or 3 to OnPopupClickListener. A click on
 * the inflated root reports 3 but does not hide it. hideView sets every part to GONE, so the next
 * showView starts from the same state.
 */
package com.pelmelix.majorcstm.sdk.auth.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UCenterUtils;

public class ShowPicView extends LinearLayout {
    // popuLayout布局中，2个Button按钮和底部取消按钮的对象
    private Button cameraBtn, albumBtn, cancelBtn;
    private View bgView;
    private LinearLayout rootLl;
    private OnPopupClickListener mListener;
    private Context mContext;
    private ImageView imageView;
    private MessageHandler messageHandler;

    /**
     * 构造方法
     *
     * @param context
     */
    public ShowPicView(Context context) {
        super(context);
        initView(context);
    }

    public ShowPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShowPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ShowPicView(Context context, AttributeSet attrs,
                                     int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // 导入布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_usercenter_photo_camera_select, null);
        bgView = view.findViewById(R.id.usercenter_vehicle_bg_view);
        // The background, the button panel and this view itself all start GONE, so nothing shows
        // until showView.
        bgView.setVisibility(GONE);
        rootLl = (LinearLayout) view.findViewById(R.id.ll_user_center_orc_confrim_select);
        rootLl.setVisibility(GONE);
        addView(view);
        setVisibility(GONE);
        // Clicks on the inflated root that no child consumes count as cancel (3). Unlike the
        // cancel button, this leaves the panel visible, so hiding it is left to the listener.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBtnClick(3);
                }
            }
        });

        // 初始化控件
        cancelBtn = (Button) view.findViewById(R.id.btn_usercenter_cancel_select_photo);
        cameraBtn = (Button) view.findViewById(R.id.btn_usercenter_take_photo_from_camera);
        albumBtn = (Button) view.findViewById(R.id.btn_usercenter_select_photo_from_album);
        imageView = (ImageView) view.findViewById(R.id.iv_user_center_orc_example_image);

        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView();
                if (mListener != null) {
                    mListener.onBtnClick(3);
                }
            }
        });

        cameraBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView();
                if (mListener != null) {
                    mListener.onBtnClick(1);
                }
            }
        });

        albumBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideView();
                if (mListener != null) {
                    mListener.onBtnClick(2);
                }
            }
        });
    }

    /**
     * 显示上传图片窗口
     */
    public void showView(String side) {
        setVisibility(VISIBLE);
        Animation ani = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in);
        rootLl.startAnimation(ani);
        rootLl.setVisibility(VISIBLE);
        // A new handler is made on each call so that it captures this side value.
        messageHandler = new MessageHandler(side);
        // The dim background and the sample appear 200 ms after the panel starts sliding in, not
        // together with it.
        messageHandler.sendEmptyMessageDelayed(1, 200);
    }

    /**
     * 隐藏上传图片窗口
     */
    public void hideView() {
        setVisibility(GONE);
        bgView.setVisibility(GONE);
        rootLl.setVisibility(GONE);
        // The sample image is hidden here as well; only handleMessage makes it visible again.
        imageView.setVisibility(GONE);
    }

    /**
     * 弹出框监听回调接口
     */
    public interface OnPopupClickListener {

        /**
         * @param position 1:拍照 2：相册 ，3：取消
         */
        void onBtnClick(int position);
    }

    /**
     * @return the mOnPopupClickListener
     */
    public OnPopupClickListener getmOnPopupClickListener() {
        return mListener;
    }

    /**
     * @param listener the mOnPopupClickListener to set
     */
    public void setmOnPopupClickListener(OnPopupClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * calls showView, and that thread must have one.
     */
    class MessageHandler extends Handler {
        String type = "";

        MessageHandler(String side) {
            type = side;
        }

        @Override
        public final void handleMessage(Message message) {
            switch (message.what) {
                case 1: {
                    bgView.setVisibility(View.VISIBLE);
                    ALog.e("ShowPicView", "显示。。。。。。");
                    // Side codes 0 and 1 pick the two id card samples, 2 the vehicle travel
                    // license, 9 and 10 the driver front and back, and 4 the business sample. Any
                    // other code sets no picture and leaves the image visibility unchanged, but
                    // the size below is still applied.
                    if ("0".equals(type)) {
                        imageView.setImageResource(R.drawable.user_center_orc_example_id_card);
                        imageView.setVisibility(View.VISIBLE);
                    } else if ("1".equals(type)) {
                        imageView.setImageResource(R.drawable.user_center_orc_example_id_card_gh);
                        imageView.setVisibility(View.VISIBLE);
                    } else if ("2".equals(type)) {
                        imageView.setImageResource(R.drawable.user_center_orc_example_vehicle_travel_license);
                        imageView.setVisibility(View.VISIBLE);
                    } else if ("9".equals(type)) {
                        imageView.setImageResource(R.drawable.vehicle_user_auth_upload_driver_example_front_img);
                        imageView.setVisibility(View.VISIBLE);
                    } else if ("10".equals(type)) {
                        imageView.setImageResource(R.drawable.vehicle_user_auth_upload_driver_example_back_img);
                        imageView.setVisibility(View.VISIBLE);
                    } else if ("4".equals(type)) {
                        imageView.setImageResource(R.drawable.vehicle_user_auth_upload_driver_example_business_img);
                        imageView.setVisibility(View.VISIBLE);
                    }
                    // Width is the screen width minus 100dp, and height keeps the sample's ratio:
                    // 706/550, or 1059/825 for code 4. On a 1080 px screen where dip2px gives 300,
                    // width is 780 and height is 780*706/550 = 1001 after integer division.
                    if (!"4".equals(type)) {
                        // This cast requires the image's parent in the layout to be a
                        // RelativeLayout; any other parent throws a ClassCastException.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout
                                .LayoutParams) imageView.getLayoutParams();
                        layoutParams.width = UCenterUtils.getScreenWidth(mContext) - UCenterUtils.dip2px
                                (mContext, 100);
                        layoutParams.height = layoutParams.width * 706 / 550;
                        imageView.setLayoutParams(layoutParams);
                    } else {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout
                                .LayoutParams) imageView.getLayoutParams();
                        layoutParams.width = UCenterUtils.getScreenWidth(mContext) - UCenterUtils.dip2px
                                (mContext, 100);
                        layoutParams.height = layoutParams.width * 1059 / 825;
                        imageView.setLayoutParams(layoutParams);
                    }
                    break;
                }
            }
        }
    }

}
