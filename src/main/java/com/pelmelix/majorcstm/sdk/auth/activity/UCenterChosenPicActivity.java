/*
 * Screen offering to take a photo or pick one from the album, optionally showing an example image
 * for the kind of document requested. Callers start it through the static startActivity helper,
 * which stores the type string in the intent. onCreate reads the type back, and initView picks the
 * matching example drawable. A handler that holds the activity only weakly can later make the
 * loading views visible.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.pelmelix.majorcstm.sdk.auth.R;

import java.lang.ref.WeakReference;

/**
 * 选择图片的activity，拍照或从相册中选取
 */
public class UCenterChosenPicActivity extends UCenterBaseActivity{

    private RelativeLayout rootView;
    private View bgView;

    /**
     * Built during field initialization, before onCreate, and holding only a weak reference to
     * this activity.
     */
    private AuthLoadingHandler authLoadingHandler = new AuthLoadingHandler(this);


    private String type;

    /**
     * 获取图片的类型
     * @param type 示例图类型：0、1 为身份证，2 为车辆行驶证
     * @param context context
     */
    public static void startActivity(String type,Context context){
        Intent intent = new Intent(context ,UCenterChosenPicActivity.class);
        // The type travels as a string, and initView compares it against "0", "1" and "2".
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // ImmersionBar is applied only on API 21 and newer, with dark status-bar icons and
        // keyboard handling turned off.
        if(Build.VERSION.SDK_INT>=21){
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .init();
        }
        if(Build.VERSION.SDK_INT!=26){//除 API 26 外固定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.dialog_usercenter_photo_camera_select);

        type = getIntent().getStringExtra("type");

        initView();


    }

    private void initView() {
        Button cancal = (Button) findViewById(R.id.btn_usercenter_cancel_select_photo);
        Button takePhoto = (Button) findViewById(R.id.btn_usercenter_take_photo_from_camera);
        Button selectPhoto = (Button) findViewById(R.id.btn_usercenter_select_photo_from_album);

        ImageView imageView = (ImageView) findViewById(R.id.iv_user_center_orc_example_image);

        // Any other type, including null, leaves the example image at whatever visibility the
        // layout gives it.
        if("0".equals(type)){
            imageView.setImageResource(R.drawable.user_center_orc_example_id_card);
            imageView.setVisibility(View.VISIBLE);
        }else if("1".equals(type)){
            imageView.setImageResource(R.drawable.user_center_orc_example_id_card_gh);
            imageView.setVisibility(View.VISIBLE);
        }else if("2".equals(type)){
            imageView.setImageResource(R.drawable.user_center_orc_example_vehicle_travel_license);
            imageView.setVisibility(View.VISIBLE);
        }


        cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        selectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * 加载loading 视图
     */
    public static class AuthLoadingHandler extends Handler{

        /**
         * The weak reference lets the activity be collected while messages are still queued; get
         * then returns null and handleMessage does nothing.
         */
        WeakReference<UCenterChosenPicActivity> activityRef;

        public AuthLoadingHandler(UCenterChosenPicActivity activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            UCenterChosenPicActivity activity = activityRef.get();
            if(activity!=null) {
                activity.bgView.setVisibility(View.VISIBLE);
                activity.rootView.setVisibility(View.VISIBLE);
            }
        }
    }
}
