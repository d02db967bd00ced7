/*
 * Drives a driving-licence capture screen: it previews the rear camera on a SurfaceView, takes a
 * photo or takes one picked from the gallery, uploads it through commonVm.nas, and passes the
 * returned path to truckVm.licenseOcr. The camera is opened in surfaceChanged and released in
 * surfaceDestroyed. Each failure reopens it, because taking a picture stops the preview. The two
 * LiveData observers continue the flow: a successful upload starts recognition, and a successful
 * recognition returns the result and finishes. ocrTimes is shared between nas and the recognition
 * observer to cap attempts at OCR_LIMIT.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.os.Environment
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityDrivingLicenseOcrBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DrivingLicenseOcrUtils
import com.quarivel.truckposition.util.ImageUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.PhotoUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.dip2px
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import java.io.File
import java.io.FileOutputStream

/**
 * 行驶证识别
 */
class DrivingLicenseOcrActivity : BaseActivity<ActivityDrivingLicenseOcrBinding>() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, DrivingLicenseOcrActivity::class.java)
        }
    }

    /**
     * Compared with ocrTimes, which counts uploads started. Once three uploads have begun, a
     * fourth attempt or a third recognition failure opens the contact-support dialog instead.
     */
    private val OCR_LIMIT = 3//行驶证识别上限
    private val SELECT_IMG_REQUEST_CODE = 101//从相册选择图片requestCode

    private lateinit var mSurfaceHolder: SurfaceHolder
    private var mCamera: Camera? = null
    /**
     * Incremented only in nas after an upload is issued and never reset, so the limit spans the
     * whole screen session.
     */
    private var ocrTimes = 0//行驶证识别次数
    /**
     * Passed to setDisplayOrientation for every camera open, so the preview is always rotated 90
     * degrees regardless of display rotation.
     */
    private var mCameraRange = 90//旋转的度数

    override fun getViewBinding(): ActivityDrivingLicenseOcrBinding {
        return ActivityDrivingLicenseOcrBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (AndroidUtils.sdkInt > 21) {
            ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).init()
        }
        initResponse()
        mSurfaceHolder = binding.sv.holder
        // The camera is started in surfaceChanged, not surfaceCreated, because initCamera reads
        // sv.width and sv.height to pick preview and picture sizes.
        mSurfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                LogUtils.getInstance().e("DrivingLicenseOcrActivity#surfaceCreated")
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                LogUtils.getInstance().e("DrivingLicenseOcrActivity#surfaceChanged")
                initCamera()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                LogUtils.getInstance().e("DrivingLicenseOcrActivity#surfaceDestroyed")
                freeCameraResource()
            }
        })

        // The mask rectangle is computed from screen width once, and takePhoto repeats the same
        // arithmetic on the bitmap so the saved crop matches the frame.
        createCenterScreenRect()

        binding.llReturn.setOnClickListener {
            finish()
        }
        binding.llChooseImg.setOnClickListener {
            chooseImg()
        }
        binding.llTakePhoto.setOnClickListener {
            takePhoto()
        }
        binding.llFlashlight.setOnClickListener {
            flashlight()
        }

        saveBuryPoint.invoke(SaveBuryPointRequest(eventCode = "enter_shooting"))
    }

    private fun initResponse() {
        // Upload result: on success the returned server path starts recognition, and the loading
        // dialog stays up until licenseOcrData arrives. A success with null data does nothing
        // further.
        commonVm.nasData.observe(this) {
            LogUtils.getInstance().e("==nasData==")
            LogUtils.getInstance().e("${it.code} == ${it.data}")
            if (it.code == 200) {
                it.data?.let { path ->
                    LogUtils.getInstance().e("data == ${WebViewUtils.getUrl(path)}")
                    showLoadingDialog("识别中")
                    truckVm.licenseOcr(path)
                }
            } else {
                // Upload failed: restore the buttons hidden by takePhoto, drop the gallery preview
                // and restart the camera so the user can retry.
                binding.llOpt.visibility = View.VISIBLE
                binding.ivLocalImg.visibility = View.GONE
                initCamera()
                showUnifiedErrorPrompt(this, it)
                dismissLoadingDialog()
            }
        }

        // Recognition result: on success the bean goes back to the caller under "BEAN" with
        // RESULT_OK. On failure the camera restarts and the dialog or a toast is shown depending
        // on ocrTimes.
        truckVm.licenseOcrData.observe(this) {
            LogUtils.getInstance().e("${it.code} == ${it.data}")
            if (it.code == 200) {
                it.data?.let { bean ->
                    LogUtils.getInstance().e("data == $bean")
                    showToast(this, "新增成功")
                    val intent = Intent()
                    intent.putExtra("BEAN", bean)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } else {
                initCamera()
                if (ocrTimes >= OCR_LIMIT) {
                    showOcrFailLimitDialog()
                } else {
                    showToast(this, "行驶证识别失败，请重新上传")
                }
                saveBuryPoint.invoke(SaveBuryPointRequest(
                    eventCode = "dialog_record", dialogType = "7"))
            }
            // Runs for both outcomes, so controls and the loading dialog are reset even when the
            // activity is finishing.
            binding.llOpt.visibility = View.VISIBLE
            binding.ivLocalImg.visibility = View.GONE
            dismissLoadingDialog()
        }
    }

    /**
     * 闪光灯
     */
    private fun flashlight() {
        if (isFastDoubleClick()) {
            return
        }
        // With no open camera, parameters is null, so only the icons toggle. Any mode other than
        // OFF, including null, falls into the turn-off branch.
        val parameters = mCamera?.parameters
        if (Camera.Parameters.FLASH_MODE_OFF == parameters?.flashMode) {
            parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            binding.llFlashlightBg.setBackgroundResource(R.drawable.bg_ffffff_oval)
            binding.ivFlashlight.setImageResource(R.mipmap.logo_flash_light_on)
        } else {
            parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            binding.llFlashlightBg.setBackgroundResource(R.drawable.bg_99666666_oval)
            binding.ivFlashlight.setImageResource(R.mipmap.logo_flash_light)
        }
        mCamera?.parameters = parameters
    }

    private fun chooseImg() {
        if (isFastDoubleClick()) {
            return
        }
        PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
    }

    /**
     * 确认取消弹窗
     */
    private fun showOcrFailLimitDialog() {
        val dialog = CommonDialog(this)
        dialog.setTextView("温馨提醒", "多次上传行驶证失败，是否联系客服？")
        dialog.setBtnView("取消", "联系客服")
        dialog.setOnOptListener({
            finish()
        }, {
            MyCustomerServiceListActivity.enter(this)
            finish()
        })
        dialog.show()
    }

    /**
     * 上传行驶证
     */
    private fun nas(file: File) {
        // Checked before uploading, so reaching the cap blocks further uploads and records the
        // same event as a failed recognition.
        if (ocrTimes >= OCR_LIMIT) {
            saveBuryPoint.invoke(SaveBuryPointRequest(
                eventCode = "dialog_record", dialogType = "7"))
            showOcrFailLimitDialog()
        } else {
            showLoadingDialog("图片上传中...")
            // ocrTimes is counted when the upload is sent, not when recognition fails.
            commonVm.nas("avatar", file)
            ocrTimes++
        }
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        if (isFastDoubleClick()) {
            return
        }
        // Buttons stay hidden until one of the two observers restores them.
        binding.llOpt.visibility = View.GONE
        mCamera?.takePicture(null, null, Camera.PictureCallback { bs, _ ->
            if (bs == null) {
                return@PictureCallback
            }
            // Photos are kept in the app-specific pictures directory under
            // local_picture/take_picture, named by capture time in milliseconds.
            val path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/local_picture/take_picture"
            val mPath = File(path)
            if (!mPath.exists()) {
                mPath.mkdirs()
            }
            val file = path + "/" + System.currentTimeMillis() + ".jpg"
            val mImageFile = File(file)
            val fos = FileOutputStream(mImageFile)
            var bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
            //为了保存时图片方向与拍摄时一致
            val matrix = Matrix()
            //需要顺时针旋转的角度（和mCameraRange相同）
            matrix.postRotate(getPreviewDegree().toFloat())
            // Rotates the raw JPEG by the same angle as the preview (90 in portrait) so the crop
            // below is taken in screen orientation.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)

            // Same geometry as createCenterScreenRect. For a 1080-wide bitmap: rectWidth 51,
            // newWidth 978, newHeight 684, giving a crop at x 51, y 684, size 978 by 684. The
            // bitmap height must be at least 2 * newHeight, about 1.4 times its width.
            val screenWidth = bitmap.width
            val rectWidth = (screenWidth * 0.048).toInt()
            val newWidth = screenWidth - rectWidth * 2
            val newHeight = (newWidth * 0.7).toInt()
            bitmap = Bitmap.createBitmap(bitmap, rectWidth, newHeight, newWidth, newHeight)

            // Written at maximum JPEG quality before upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()

            nas(File(file))
        })
    }

    /**
     * 获取预览旋转的角度
     */
    private fun getPreviewDegree(): Int {
        val degree: Int
        // Maps display rotation to a clockwise rotation for the captured image. Natural portrait
        // (ROTATION_0) gives 90, matching mCameraRange.
        val rotation: Int = windowManager.defaultDisplay.rotation
        degree = when (rotation) {
            Surface.ROTATION_0 -> 90
            Surface.ROTATION_90 -> 0
            Surface.ROTATION_270 -> 180
            Surface.ROTATION_180 -> 270
            else -> 0
        }
        return degree
    }

    /**
     * The frame starts one frame-height from the top and is 0.7 times as tall as wide. For a
     * 1080-pixel screen it is Rect(51, 684, 1029, 1368).
     */
    private fun createCenterScreenRect() {
        val screenWidth = AndroidUtils.getScreenWidth(this)
        val rectWidth = (screenWidth * 0.048).toInt()
        val newWidth = screenWidth - rectWidth * 2
        val newHeight = (newWidth * 0.7).toInt()
        binding.mMaskView.setCenterRect(Rect(rectWidth, newHeight, newWidth + rectWidth, 2 * newHeight))

        val layoutParams = binding.tvSeal.layoutParams as RelativeLayout.LayoutParams
        // Places the 80dp seal 93dp above the frame's bottom edge and 13dp inside its left edge.
        layoutParams.topMargin = 2 * newHeight - dip2px(this, 93.0f)
        layoutParams.leftMargin = rectWidth + dip2px(this, 13.0f)
        layoutParams.width = dip2px(this, 80.0f)
        layoutParams.height = dip2px(this, 80.0f)

        val layoutParams2 = binding.tvTitle.layoutParams as RelativeLayout.LayoutParams
        // The title sits 16dp below the frame's top edge.
        layoutParams2.topMargin = newHeight + dip2px(this, 16f)
    }

    private fun initCamera() {
        // An already open camera is released first so that getCustomCamera opens a fresh instance
        // rather than reusing one whose preview was stopped.
        if (mCamera != null) {
            freeCameraResource()
        }
        mCamera = try {
            getCustomCamera()
        } catch (e: Exception) {
            // If opening fails, mCamera stays null and no preview runs. Flash and capture then
            // become no-ops.
            e.printStackTrace()
            null
        }
        mCamera?.let {
            val parameters = it.parameters
            // 设置预览旋转的角度
            it.setDisplayOrientation(mCameraRange)
            //设置最适合预览大小，去掉界面拉伸
            val surfaceWidth = binding.sv.width
            val surfaceHeight = binding.sv.height
            DrivingLicenseOcrUtils.setPreviewSize(parameters, surfaceWidth, surfaceHeight)
            DrivingLicenseOcrUtils.setPictureSize(parameters, surfaceWidth, surfaceHeight)

            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            it.parameters = parameters
            try {
                // A failed preview-surface binding is only logged, and startPreview is still
                // called.
                it.setPreviewDisplay(mSurfaceHolder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.startPreview()
        }
    }

    /**
     * Any exception is swallowed. When it occurs, mCamera may not be cleared and the flash icons
     * may not be reset.
     */
    private fun freeCameraResource() {
        try {
            if (mCamera != null) {
                val parameters = mCamera?.parameters
                parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF//关闭闪光灯
                mCamera?.stopPreview()
                mCamera?.release()
            }
            mCamera = null
            // Flash icons go back to the off state because a newly opened camera starts without
            // torch.
            binding.llFlashlightBg.setBackgroundResource(R.drawable.bg_99666666_oval)
            binding.ivFlashlight.setImageResource(R.mipmap.logo_flash_light)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens camera id 0 only when none is held. An exception from Camera.open reaches initCamera's
     * catch.
     */
    private fun getCustomCamera(): Camera {
        if (mCamera == null) {
            mCamera = Camera.open(0)
            mCamera?.setDisplayOrientation(mCameraRange)
        }
        return mCamera!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_IMG_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The gallery image is first normalized for rotation, and then its URI is turned into
            // a file for upload. If no file results, nothing happens.
            val newUrl = ImageUtils.getRotateNewUrl(this, data.data)
            val file = PhotoUtils.uriToFile(this, newUrl)
            file?.let {
                binding.ivLocalImg.setImageURI(newUrl)
                binding.ivLocalImg.visibility = View.VISIBLE
                nas(it)
            }
        }
    }

    /**
     * Releases the camera here as well in case surfaceDestroyed did not run before the activity is
     * destroyed.
     */
    override fun onDestroy() {
        if (mCamera != null) {
            val parameters = mCamera?.parameters
            parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF//关闭闪光灯
            mCamera?.setPreviewCallback(null)
            mCamera?.stopPreview()
            mCamera?.lock()
            mCamera?.release()
        }
        mCamera = null
        super.onDestroy()
    }

}
