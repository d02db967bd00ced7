/*
 * Runs a transparent, title-less screen whose only job is to ask the system for a set of runtime
 * permissions and report the outcome. A caller launches it through the static
 * startActivityForResult helper, which puts the permission names into the intent. onCreate checks
 * them with UserCenterPermissionsChecker. It either shows the system request dialog or finishes at
 * once with PERMISSIONS_GRANTED. onRequestPermissionsResult turns the grant array into a result
 * code for the caller's onActivityResult, and also calls the static listener, which every instance
 * shares with the isShowed flag.
 */
package com.pelmelix.majorcstm.sdk.auth.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pelmelix.majorcstm.sdk.auth.R;
import com.pelmelix.majorcstm.sdk.auth.utils.ALog;
import com.pelmelix.majorcstm.sdk.auth.utils.UserCenterPermissionsChecker;

public class UserCenterPermissionsActivity extends AppCompatActivity {
    private String TAG = getClass().getName();
    /**
     * Only this code is matched in onRequestPermissionsResult; a callback carrying any other code
     * takes the denied branch.
     */
    private static final int PERMISSION_REQUEST_CODE = 0; // 权限请求码
    /**
     * Intent key for the String array of permission names; startActivityForResult writes it, and
     * onCreate refuses to run without it.
     */
    private static final String EXTRA_PERMISSIONS =
            "com.example.permission.extra_permission"; // 权限参数
    /**
     * Prefixed to getPackageName() to build the data URI that points the system details screen at
     * this app.
     */
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案

    /**
     * Result codes handed to setResult, so the caller reads them as resultCode in
     * onActivityResult.
     */
    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝

    private UserCenterPermissionsChecker mChecker; // 权限检测器
    private boolean isRequireCheck; // 是否需要系统权限检测
    /**
     * Static, so it is shared by every instance and has to be assigned from outside before
     * launching; only onRequestPermissionsResult calls it.
     */
    public static PermessionListener listener;
    /**
     * Set to true in onCreate once the intent check has passed.
     */
    public static boolean isShowed;

    public interface PermessionListener {
        void success();

        void fail();
    }


    /*启动当前权限页面的公开接口
     * @param activity
     * @param requestCode 请求码
     * @param permissions 一个或者多个权限，可以通过Manifest.permission.XXXX获得 */
    public static void startActivityForResult(Activity activity,
                                              int requestCode, String... permissions) {
        // The permissions are carried in the intent so that getPermissions can read them back
        // after onCreate.
        Intent intent = new Intent(activity, UserCenterPermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        // The caller receives requestCode together with PERMISSIONS_GRANTED or PERMISSIONS_DENIED
        // in its own onActivityResult.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls come before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Failing fast with an exception makes a launch that bypasses the static helper crash
        // here, instead of later on a null permission array.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        isShowed = true;
        setContentView(R.layout.usercenter_activity_permissions);
        String[] permissions = getPermissions(); // 获取权限列表
        mChecker = new UserCenterPermissionsChecker(this); // 创建权限检测器
        isRequireCheck = true; // 标记需要权限检测

        // 判断是否缺少权限
        if (mChecker.lacksPermissions(permissions)) {
            requestPermissions(permissions); // 请求权限
        } else {
            allPermissionsGranted(); // 全部权限都已获取
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    /*获取权限集中的所有权限*/
    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    /* 请求权限兼容低版本*/
    private void requestPermissions(String... permissions) {
        // Exceptions from the request are printed and not rethrown, so onCreate always completes
        // normally.
        try {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*全部权限均已获取*/
    private void allPermissionsGranted() {
        // The result is set before finish() so that it reaches the caller when the activity
        // closes.
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    /**
     * Success needs three things: the matching request code, a non-empty array, and no DENIED
     * entry. For example, grants {GRANTED, DENIED} land in the denied branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] paramArrayOfInt) {
        // An empty grant array (interrupted request) is treated as not granted.
        if (requestCode == PERMISSION_REQUEST_CODE && paramArrayOfInt.length > 0
                && hasAllPermissionsGranted(paramArrayOfInt)) {
            isRequireCheck = true;
            if (listener != null) {
                listener.success();
            }
            allPermissionsGranted();
        } else {
            // Builds a log string from the intent's full permission list, not only the refused
            // ones: {"A","B"} becomes "A,B," with a trailing comma.
            String permis = "";
            for (String per : getPermissions()) {
                permis += per + ",";
            }
            ALog.e(TAG,"权限被拒绝......" + permis);
            isRequireCheck = false;
            if (listener != null) {
                // The listener is told before setResult and finish run, and the same order holds
                // in the success branch.
                listener.fail();
            }
            setResult(PERMISSIONS_DENIED);
            finish();
        }
    }


    /*含有全部的权限*/
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // The first DENIED entry decides the result. An empty array passes the loop and returns
        // true, which is why the caller checks the length first.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /*显示缺失权限提示*/
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("进入设置界面");

        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setResult(PERMISSIONS_DENIED);
                finish();
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.show();
    }

    /*启动应用的设置*/
    private void startAppSettings() {
        // Opens the system application-details page for this package, where permissions can be
        // changed by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }
}
