/*
 * Shows the settings screen and sends each row tap to another screen, a web page, or the
 * version-update check. A tap on the update row shows a loading dialog and asks commonVm to check.
 * The observer in initResponse stores any response that needs an update and opens the update
 * dialog. From that dialog, the flow either takes an app-store path or goes through a
 * storage-permission request and an install-permission check before the APK download dialog
 * appears. Permission and settings results return through onPermissionsGranted and
 * onActivityResult, which continue the same chain using the stored response.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CheckVersionUpdateResponse
import com.quarivel.truckposition.data.eventbus.FinishApp
import com.quarivel.truckposition.databinding.ActivitySettingBinding
import com.quarivel.truckposition.dialog.VersionUpdateDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.copyToClipboard
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isInstallApp
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.launchAppDetail
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast

class SettingActivity : BaseActivity<ActivitySettingBinding>(), View.OnClickListener,
    PermissionUtils.OnRequestPermissionsResultCallbacks {
    /**
     * Set only when a checked response reports needUpdate; the dialog callbacks and the permission
     * and activity-result handlers read it later and do nothing while it is still null.
     */
    private var checkVersionUpdateResponse: CheckVersionUpdateResponse? = null
    /**
     * Lazy, so the dialog is built on first use and the same instance is reused for every later
     * check.
     */
    private val versionUpdateDialog by lazy {
        VersionUpdateDialog(this)
    }

    companion object {
        /**
         * onPermissionsGranted and onActivityResult match these two codes to recognise this
         * screen's own requests.
         */
        private const val REQUEST_CODE_EXTERNAL_STORAGE = 101
        private const val REQUEST_CODE_INSTALL_PERMISS  = 102
        val enter: (context: Context) -> Unit = {
            it.startActivity(Intent(it, SettingActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivitySettingBinding =
        ActivitySettingBinding.inflate(layoutInflater)

    override fun initView() {
        // The observer is registered once here, so every later tap on the update row reuses it.
        initResponse()
        binding.run {
            layoutHeaderTitle.headerTitle.run {
                showTitle("设置")
                setGoBackListener {
                    finish()
                }
            }
            tvAccountManager.setOnClickListener(this@SettingActivity)
            tvCheckUpdate.setOnClickListener(this@SettingActivity)
            tvAboutUs.setOnClickListener(this@SettingActivity)
            tvCommonSetting.setOnClickListener(this@SettingActivity)
            tvUserProtocol.setOnClickListener(this@SettingActivity)
            tvPrivacyPolicy.setOnClickListener(this@SettingActivity)
            // A tap opens the record-filing site in WebViewActivity. A long press copies the
            // filing number and returns true, which consumes the long press so no click follows
            // it.
            tvRecord.run {
                setOnClickListener {
                    WebViewActivity.enter(this@SettingActivity,"https://beian.miit.gov.cn")
                }
                setOnLongClickListener {
                    //复制信息
                    copyToClipboard(this@SettingActivity,"苏ICP备15030950号-9A")
                    true
                }
            }
        }
    }

    private fun initResponse() {
        commonVm.checkVersionUpdateData.observe(this) {
            val (code, checkVersionUpdateResponse) = it
            // Any other code or a null body shows nothing, but the loading dialog is still
            // dismissed below in every case.
            if (code == 200 && checkVersionUpdateResponse != null) {
                if (checkVersionUpdateResponse.needUpdate) {
                    this.checkVersionUpdateResponse = checkVersionUpdateResponse
                    showVerisonUpdateDialog()
                }else {
                    showToast("已是最新版本")
                }
            }
            dismissLoadingDialog()
        }
    }

    private fun showVerisonUpdateDialog() {
        // Skips the dialog when the activity is already finishing.
        if (this.isFinishing) {
            return
        }
        // The first callback decides how the update is obtained; the second is left empty.
        versionUpdateDialog.setOnOptListener({
            // On the channel DataUtils flags, the store's detail page opens when that package is
            // installed. Otherwise a forced update posts FinishApp so the app closes, and a
            // non-forced one does nothing.
            if (DataUtils.isHuaweiChannel(this)) {
                if (isInstallApp(this, "com.huawei.appmarket")) {
                    launchAppDetail(this, "com.huawei.appmarket")
                } else {
                    checkVersionUpdateResponse?.run {
                        if (needUpdateForce == true) {
                            //强制更新，关闭应用
                            postEventBus(FinishApp())
                        }
                    }
                }
            } else {
                // When this returns true, the install check runs at once. Otherwise the flow
                // continues in onPermissionsGranted under REQUEST_CODE_EXTERNAL_STORAGE.
                if (PermissionUtils.getExternalStoragePermissions(
                        this,
                        REQUEST_CODE_EXTERNAL_STORAGE,
                        "版本更新"
                    )
                ) {
                    checkIsAndroidInstallApk()
                }
            }
        }, {})
        // The dialog is shown only when a response is stored.
        checkVersionUpdateResponse?.run {
            versionUpdateDialog.showDialog(this, true)
        }
    }


    /**
     * 判断是否可以安装
     */
    private fun checkIsAndroidInstallApk() {
        LogUtils.getInstance().e("AndroidUtils.getSdkInt() == " + AndroidUtils.getSdkInt())
        // The unknown-sources install permission is checked only for SDK 26 through 29. For
        // example, SDK 25 or SDK 30 goes straight to the download dialog.
        if (AndroidUtils.getSdkInt() >= 26 && AndroidUtils.getSdkInt() < 30) {
            //   获取是否有安装未知软件权限，8.0后的机制
            val haveInstallPermission: Boolean =
                packageManager.canRequestPackageInstalls()
            //无权限
            if (!haveInstallPermission) {
                //申请安装
                PermissionUtils.toInstallPermissionSettingIntent(
                    this,
                    REQUEST_CODE_INSTALL_PERMISS
                )
                // Returning here delays the download until onActivityResult receives
                // REQUEST_CODE_INSTALL_PERMISS and calls this method again.
                return
            }
        }
        //有权限或者版本不在8.0到10之间，直接下载安装
        checkVersionUpdateResponse?.let { DialogUtils.showDownloadApkDialog(this, it) }
    }

    /**
     * Each row id maps to one of the lambda fields below; any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_account_manager -> {
                //账号管理
                toAccountSettingActivity()
            }
            R.id.tv_check_update -> {
                //检查版本更新
                checkVersionUpdate()
            }
            R.id.tv_about_us -> {
                //关于我们
                toAboutActivity()
            }
            R.id.tvCommonSetting -> {
                //通用设置
                toCommonSettingActivity()
            }
            R.id.tv_user_protocol -> {
                //用户协议
                toUserProtocolActivity()
            }
            R.id.tv_privacy_policy -> {
                //隐私政策
                toPrivacyPolicyActivity()
            }
        }
    }

    /**
     * These handlers are lambda fields invoked from onClick. All of them except the account
     * handler drop a tap that isFastDoubleClick flags.
     */
    private val toPrivacyPolicyActivity = {
        if (!isFastDoubleClick()) {
            WebViewActivity.enter(this,WebViewUtils.getPrivacyPolicyUrl(this))
        }
    }

    private val toUserProtocolActivity = {
        if (!isFastDoubleClick()) {
            WebViewActivity.enter(this,WebViewUtils.getUserProtocolUrl(this))
        }
    }

    private val toCommonSettingActivity = {
        if (!isFastDoubleClick()) {
            CommonSettingActivity.enter(this)
        }
    }

    private val toAboutActivity = {
        if (!isFastDoubleClick()) {
            AboutActivity.enter(this)
        }
    }

    /**
     * The observer in initResponse dismisses the loading dialog shown here when the result
     * arrives.
     */
    private val checkVersionUpdate = {
        if (!isFastDoubleClick()) {
            showLoadingDialog()
            commonVm.checkVersionUpdate()
        }
    }

    /**
     * Without a login, the tap does nothing.
     */
    private val toAccountSettingActivity = {
        //未登录不显示
        if (isLogin(this)) {
            AccountSettingActivity.enter(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // PermissionUtils receives this activity as its callback and reports back through
        // onPermissionsGranted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // If every permission is granted, the download dialog opens with the stored response;
        // otherwise the permission dialog is shown instead.
        if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE) {
            if (isAllGranted) {
                checkVersionUpdateResponse?.let { DialogUtils.showDownloadApkDialog(this, it) }
            } else {
                DialogUtils.showPermissionDialog(this, "安装apk")
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK re-runs the check, which reads canRequestPackageInstalls again. Any other
        // result shows a toast asking the user to enable the permission manually.
        if (requestCode == REQUEST_CODE_INSTALL_PERMISS) {
            if (resultCode == RESULT_OK) {
                checkIsAndroidInstallApk()
            } else {
                showToast("请手动开启允许安装位置来源权限")
            }
        }
    }


}
