/*
 * Shows the signed-in user's avatar, nickname and phone, and lets the user change the avatar, open
 * nickname editing, log out, or on some channels cancel the account. Each request goes through
 * userVm or commonVm and is answered in LiveData observers that initResponse registers, and
 * initView calls it first so no reply arrives before its observer exists. An avatar change runs as
 * a chain: option dialog, permission check, camera or gallery, upload via commonVm.nas,
 * editAccountInfo with the returned value, then getUserInfo to refresh the cached user and the
 * views. One loading dialog stays up across that chain, and each failing or final step closes it.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.EditAccountInfoRequest
import com.quarivel.truckposition.data.eventbus.NotLoginEvent
import com.quarivel.truckposition.databinding.ActivityAccountSettingBinding
import com.quarivel.truckposition.dialog.UpdateHeadimgDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.ImageUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.PhotoUtils
import com.quarivel.truckposition.util.isCanChannel
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import java.io.File

class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding>(), View.OnClickListener,
PermissionUtils.OnRequestPermissionsResultCallbacks {

    /**
     * Permission codes (101, 102) and activity-result codes (103 to 105) are all distinct, so the
     * when blocks in onPermissionsGranted and onActivityResult cannot match the wrong flow.
     */
    companion object {
        private const val PERMISSION_TAKE_PHOTO = 101
        private const val PERMISSION_SELECT_IMG = 102
        private const val TAKE_PHOTO_REQUEST_CODE = 103
        private const val SELECT_IMG_REQUEST_CODE = 104
        private const val UPDATE_NICK_REQUEST_CODE = 105

        val enter: (Context) -> Unit = {
            it.run {
                startActivity(Intent(this, AccountSettingActivity::class.java))
            }
        }
    }

    /**
     * Path of the file handed to the camera app. It is set just before the camera is launched so
     * onActivityResult can upload that file; if it is still null on return, nothing is uploaded.
     */
    private var cameraFilePath: String? = null

    override fun getViewBinding(): ActivityAccountSettingBinding {
        return ActivityAccountSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initResponse()
        binding.run {
            layoutHeaderTitle.headerTitle.apply {
                showTitle(
                    "账户设置",
                    R.color.common_white,
                    R.color.color_5277FD,
                    R.mipmap.icon_nav_back_white
                )
                setGoBackListener {
                    finish()
                }
            }

            flHead.setOnClickListener(this@AccountSettingActivity)
            llLoginName.setOnClickListener(this@AccountSettingActivity)
            viewBottomBtn.btnSubmit.setOnClickListener(this@AccountSettingActivity)
        }
    }

    override fun setDefaultData() {
        // The cancel-account icon is added to the header only when isCanChannel returns true for
        // these arguments.
        if (isCanChannel("xiaomi", "oppo", "vivo", "qh360")) {
            binding.layoutHeaderTitle.headerTitle.setRightImg(R.mipmap.logo_zx) {
                DialogUtils.showCancelAccountDialog(this)
            }
        }

        // 设置状态栏颜色
        if (AndroidUtils.sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            // statusBarColor only takes effect when the translucent-status flag is cleared and the
            // window draws the system bar backgrounds itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_5277FD)
        }

        binding.viewBottomBtn.btnSubmit.text = "退出"

        // Fills the views from the locally stored user at once; the observers refresh them after
        // server replies.
        setUserView()
    }

    private fun setUserView() {
        DataUtils.getUserInfo(this)?.let {
            GlideUtils.loadCircleImage(this, binding.ivHead, it.avatar)
            binding.tvLoginName.text = it.nickName
            binding.tvTel.text = it.phone
        }
    }

    private fun initResponse() {
        userVm.run {
            getUserInfoData.observe(this@AccountSettingActivity) {
                // The cache and views are updated only when the code is 200 and the body is
                // non-null. The loading dialog is closed in every case, which ends both the avatar
                // chain and the nickname reload.
                it.component2()?.let { bean ->
                    if (it.component1() == 200) {
                        DataUtils.setUserInfo(this@AccountSettingActivity, bean)
                        setUserView()
                    }
                }

                dismissLoadingDialog()
            }
            editAccountInfoData.observe(this@AccountSettingActivity) {
                // On success the loading dialog is kept open and the user is reloaded; the
                // getUserInfoData observer closes it.
                if (it.component1() == 200) {
                    getUserInfo()
                } else {
                    showUnifiedErrorPrompt(this@AccountSettingActivity, it)
                    dismissLoadingDialog()
                }
            }
            logoutData.observe(this@AccountSettingActivity) {
                // A successful logout is only announced through NotLoginEvent on the event bus;
                // this activity takes no further step itself.
                if (it.component1() == 200) {
                    //注销成功
                    postEventBus(NotLoginEvent())
                } else {
                    showUnifiedErrorPrompt(this@AccountSettingActivity, it)
                }

                dismissLoadingDialog()
            }
        }

        // Upload reply. On 200 the returned value becomes avatarUrl and is sent with the cached
        // nickname as realName, e.g. reply (200, url) gives editAccountInfo(avatarUrl = url,
        // realName = current nickname). A 200 with no value ends the chain by closing the dialog.
        commonVm.nasData.observe(this) {
            if (it.component1() == 200) {
                it.component2()?.let {
                    userVm.editAccountInfo(
                        EditAccountInfoRequest(
                            avatarUrl = it,
                            realName = DataUtils.getUserInfo(this)?.nickName
                        )
                    )
                } ?: dismissLoadingDialog()
            } else {
                showUnifiedErrorPrompt(this, it)
                dismissLoadingDialog()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_head -> {
                showUpdateHeadimgDialog()
            }
            R.id.ll_login_name -> {
                toUpdateNickNameActivity()
            }
            R.id.btnSubmit -> {
                showLogoutDialog()
            }
        }
    }

    /**
     * isFastDoubleClick keeps a quick repeat tap from opening a second dialog or activity;
     * toUpdateNickNameActivity uses the same guard.
     */
    private val showLogoutDialog = {
        if (!isFastDoubleClick()) {
            DialogUtils.showLogoutDialog(this, userVm)
        }
    }

    private val toUpdateNickNameActivity = {
        if (!isFastDoubleClick()) {
            startActivityForResult(
                UpdateNickNameActivity.getIntent(this),
                UPDATE_NICK_REQUEST_CODE
            )
        }
    }


    /**
     * Created on the first avatar tap and reused afterwards; its option listeners are set again
     * each time it is shown.
     */
    private val updateHeadimgDialog: UpdateHeadimgDialog by lazy {
        UpdateHeadimgDialog(this)
    }

    private val showUpdateHeadimgDialog = {
        updateHeadimgDialog.run {
            // Camera option. If the permission check returns true, the camera launches at once;
            // otherwise onPermissionsGranted resumes this step under PERMISSION_TAKE_PHOTO.
            setOnOptListener({
                if (PermissionUtils.getCameraPermissions(
                        this@AccountSettingActivity,
                        PERMISSION_TAKE_PHOTO,
                        "设置头像"
                    )
                ) {
                    PhotoUtils.file.run {
                        cameraFilePath = this.path
                        PhotoUtils.takePicture(
                            this@AccountSettingActivity,
                            this,
                            TAKE_PHOTO_REQUEST_CODE
                        )
                    }
                }
            }, {
                // Gallery option, following the same pattern with the storage permission and
                // PERMISSION_SELECT_IMG.
                if (PermissionUtils.getExternalStoragePermissions(
                        this@AccountSettingActivity,
                        PERMISSION_SELECT_IMG,
                        "设置头像"
                    )
                ) {
                    PhotoUtils.openPic(this@AccountSettingActivity, SELECT_IMG_REQUEST_CODE)
                }
            }) {

            }
            show()
        }
    }

    /**
     * Starts the upload step of the avatar chain; the loading dialog stays up until one of the
     * observers closes it.
     */
    private val nas: (file: File) -> Unit = {
        showLoadingDialog("图片上传中...")
        commonVm.nas("avatar", it)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwards the result to PermissionUtils with this activity as the callback target, which
        // implements onPermissionsGranted below.
        PermissionUtils.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        when (requestCode) {
            PERMISSION_TAKE_PHOTO -> {
                // Repeats the camera launch from the dialog, including recording cameraFilePath.
                // If the permission is denied, a permission dialog is shown instead.
                if (isAllGranted) {
                    PhotoUtils.file.run {
                        cameraFilePath = this.path
                        PhotoUtils.takePicture(this@AccountSettingActivity, this, TAKE_PHOTO_REQUEST_CODE)
                    }
                } else {
                    DialogUtils.showPermissionDialog(this, "拍照")
                }
            }
            PERMISSION_SELECT_IMG -> {
                if (isAllGranted) {
                    PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
                } else {
                    DialogUtils.showPermissionDialog(this, "选相册")
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            TAKE_PHOTO_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // The camera writes to the file handed to it earlier, so the returned Intent
                    // data is not read here.
                    cameraFilePath?.run {
                        nas(File(this))
                    }
                }
            }
            SELECT_IMG_REQUEST_CODE -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The picked image URI goes through getRotateNewUrl before it is turned into a
                    // File; a null File means no upload.
                    PhotoUtils.uriToFile(
                        this, ImageUtils.getRotateNewUrl(this, data.data)
                    )?.run {
                        nas(this)
                    }
                }
            }

            UPDATE_NICK_REQUEST_CODE -> {
                // UpdateNickNameActivity saves the new nickname itself; here the user is only
                // reloaded, so the getUserInfoData observer refreshes the cache and views.
                if (resultCode == RESULT_OK) {
                    showLoadingDialog()
                    userVm.getUserInfo()
                }
            }
        }
    }
}
