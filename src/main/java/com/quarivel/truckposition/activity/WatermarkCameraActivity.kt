/*
 * Shows a live camera preview with a running clock and the current address on top of it, and takes
 * a photo that is rotated, saved to a file and handed with the address to a result screen. The
 * surface callbacks drive the camera: creation opens it, a size change restarts the preview, and
 * destruction stops and releases it. The clock is a handler message that advances a local
 * timestamp by one second and posts itself again, and server time replaces that timestamp whenever
 * getSysTimeData delivers a value. Location comes from LocationClient, whose listener stops the
 * client after each result, so every start or restart gives one fix. Missing permissions are
 * requested one at a time: camera first, then location, then storage, with each permission result
 * asking for the next.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.WatermarkCameraAddress
import com.quarivel.truckposition.databinding.ActivityWatermarkCameraBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.BitmapUtil
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.DrivingLicenseOcrUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.setDrawableTop

/**
 * 水印相机
 */
class WatermarkCameraActivity : BaseActivity<ActivityWatermarkCameraBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    /**
     * The first three codes tell the permission results apart in onPermissionsGranted;
     * REQUEST_DATE_CODE is only used as the message `what` for the clock tick.
     */
    companion object {
        private const val REQUEST_CAMERA_CODE = 101
        private const val REQUEST_LOCATION_CODE = 102
        private const val REQUEST_STORAGE_CODE = 103
        private const val REQUEST_DATE_CODE = 104

        /**
         * A missing source defaults to -1, the same default setDefaultData reads back, so an entry
         * without a source is reported as "-1".
         */
        fun enter(context: Context, source: Int = -1) {
            val intent = Intent(context, WatermarkCameraActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    /**
     * Passed to Camera.open as the camera id and compared against the facing constants;
     * switchCamera changes it only after finding a camera of the other facing.
     */
    private var currentCameraId = Camera.CameraInfo.CAMERA_FACING_BACK//默认后置摄像头
    /**
     * Null while closed or when Camera.open fails; every use goes through `?.`, so flash, focus
     * and capture silently do nothing without a camera.
     */
    private var camera: Camera? = null
    private lateinit var surfaceHolder: SurfaceHolder

    /**
     * 定位客户端
     */
    private lateinit var locationClient: LocationClient

    /**
     * 地址
     */
    private val address by lazy { WatermarkCameraAddress("") }
    /**
     * Milliseconds shown by the clock. It is a local copy of server time: each tick adds 1000, and
     * each server response overwrites it.
     */
    private var timestamp = System.currentTimeMillis()
    /**
     * Each tick calls setDateView, which posts the next tick one second later, so the loop keeps
     * itself going. Every caller removes pending ticks before calling setDateView; otherwise two
     * loops would run and the clock would gain two seconds per real second.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == REQUEST_DATE_CODE) {
                timestamp += 1000
                setDateView()
            }
        }
    }
    /**
     * Chooses start on the first call and restart after that in startLocation.
     */
    private var isFirst = true

    override fun getViewBinding(): ActivityWatermarkCameraBinding {
        return ActivityWatermarkCameraBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The server-time observer is registered here, before onResume first calls getSysTime, so
        // that first response is not missed.
        initResponse()
        //状态栏背景设为黑色
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_000000)
        }
        // The options ask for a street address and bd09ll coordinates, with a 1000 ms scan span;
        // the listener stops the client on the first result, so scanning does not continue.
        locationClient = LocationClient(applicationContext)
        locationClient.locOption = LocationClientOption().apply {
            setIsNeedAddress(true)
            setNeedNewVersionRgc(true)
            setCoorType("bd09ll")
            setScanSpan(1000)
        }
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(receiveLocation: BDLocation?) {
                // Stopping first means only one result is used per start; startLocation restarts
                // the client for a fresh fix.
                locationClient.stop()
                // A null result changes nothing, so the label keeps its previous text.
                if (receiveLocation != null) {
                    val addrStr = receiveLocation.addrStr
                    // On an empty address, lat and lon are left untouched, so address keeps its
                    // earlier values or its initial empty ones.
                    if (addrStr.isNullOrEmpty()) {
                        binding.tvLocation.text = "定位失败"
                    } else {
                        address.address = addrStr
                        address.lat = receiveLocation.latitude.toString()
                        address.lon = receiveLocation.longitude.toString()
                        binding.tvLocation.text = addrStr
                    }
                }
            }
        })
        // The camera lifecycle follows the surface: it cannot preview until the surface exists,
        // and it must be released when the surface goes away.
        surfaceHolder = binding.sv.holder
        surfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                openCamera()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                // Runs after surfaceCreated, which has already started the preview; running it
                // again applies preview and picture sizes computed from the view's size at this
                // point.
                startPreview()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // stopPreview also releases the camera and sets it to null, so the next
                // surfaceCreated opens a fresh one.
                stopPreview()
            }
        })
        // A tap on the preview asks for autofocus; the result is only logged.
        binding.sv.setOnClickListener {
            camera?.autoFocus { isSuccess, _ ->
                LogUtils.getInstance().e("自动对焦 $isSuccess")
            }
        }
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle(
                "水印相机",
                R.color.color_FFFFFF,
                R.color.color_000000,
                R.mipmap.img_left_white_arrow
            )
            setGoBackListener { finish() }
        }
        // Each button first checks isLogin and does nothing when that returns false.
        binding.tvRecord.setOnClickListener {
            if (isLogin()) {
                PhotoRecordListActivity.enter(this@WatermarkCameraActivity)
            }
        }
        binding.tvLight.setOnClickListener {
            if (isLogin()) {
                if (PermissionUtils.isCameraPermissions(this)) {
                    toggleFlash()
                } else {
                    showPermissionsReminderDialog("闪光灯", "【相机】")
                }
            }
        }
        binding.tvOverTurn.setOnClickListener {
            if (isLogin()) {
                if (PermissionUtils.isCameraPermissions(this)) {
                    switchCamera()
                } else {
                    showPermissionsReminderDialog("摄像头翻转", "【相机】")
                }
            }
        }
        // Taking a photo needs both camera and storage permission; otherwise the dialog lists
        // whichever ones are missing.
        binding.llTakePhoto.setOnClickListener {
            if (isLogin()) {
                val isCameraPermissions = PermissionUtils.isCameraPermissions(this)
                val isStoragePermissions = PermissionUtils.isStoragePermissions(this)
                if (isCameraPermissions && isStoragePermissions) {
                    takePhoto()
                } else {
                    var permissionsMsg = ""
                    if (!isCameraPermissions) {
                        permissionsMsg += "【相机】、"
                    }
                    if (!isStoragePermissions) {
                        permissionsMsg += "【存储】、"
                    }
                    // Each added part ends with the "、" separator, and at least one part is always
                    // added in this branch, so dropping the last character removes the trailing
                    // separator. For example, "【相机】、【存储】、" becomes "【相机】、【存储】".
                    permissionsMsg = permissionsMsg.substring(0, permissionsMsg.length - 1)
                    showPermissionsReminderDialog("拍照", permissionsMsg)
                }
            }
        }
        binding.tvOpenCameraPermissions.setOnClickListener {
            if (isLogin()) {
                toOpenCameraPermissions()
            }
        }
        binding.tvOpenLocationPermissions.setOnClickListener {
            if (isLogin()) {
                toOpenLocationPermissions()
            }
        }
    }

    override fun setDefaultData() {
        // The source from enter() is sent with the enter_watermarks event.
        val source = intent.getIntExtra("source", -1)
        saveBuryPoint.invoke(
            SaveBuryPointRequest(
                "enter_watermarks",
                source_id = source.toString()
            )
        )
        //当前时间戳
        timestamp = System.currentTimeMillis()
        // Clears any pending tick before setDateView starts a new loop, keeping a single clock
        // loop.
        handler.removeMessages(REQUEST_DATE_CODE)
        setDateView()
        requestDeniedPermissions()
    }

    /**
     * Returns at once when all three permissions are granted. Otherwise it asks only for the first
     * missing one, in the order camera, location, storage; onPermissionsGranted then asks for the
     * rest. When DataUtils.isNeedPermissions is true, an explanation dialog comes first and the
     * request runs from its confirm action.
     */
    private fun requestDeniedPermissions() {
        val isCameraPermissions = PermissionUtils.isCameraPermissions(this)
        val isLocationPermissions = PermissionUtils.isLocationPermissions(this)
        val isStoragePermissions = PermissionUtils.isStoragePermissions(this)
        if (isCameraPermissions && isLocationPermissions && isStoragePermissions) {
            return
        }
        if (DataUtils.isNeedPermissions(this)) {
            var permissionsMsg = "货车定位申请获取"
            if (!isCameraPermissions) {
                permissionsMsg += "【相机权限】、"
            }
            if (!isLocationPermissions) {
                permissionsMsg += "【定位权限】、"
            }
            if (!isStoragePermissions) {
                permissionsMsg += "【存储权限】、"
            }
            // Removes the trailing separator, as in the photo button handler, before adding the
            // purpose phrase.
            permissionsMsg = permissionsMsg.substring(0, permissionsMsg.length - 1)
            permissionsMsg += "，用于水印相机功能"
            DialogUtils.showRequestPermissionsDialog(this, permissionsMsg) {
                if (!isCameraPermissions) {
                    requestCameraPermissions()
                } else if (!isLocationPermissions) {
                    requestLocationPermissions()
                } else if (!isStoragePermissions) {
                    requestStoragePermissions()
                }
            }
        } else {
            if (!isCameraPermissions) {
                requestCameraPermissions()
            } else if (!isLocationPermissions) {
                requestLocationPermissions()
            } else if (!isStoragePermissions) {
                requestStoragePermissions()
            }
        }
    }

    /**
     * Each return to the screen restarts the clock. refreshView then requests server time and
     * checks permissions again, since they may have changed in system settings.
     */
    override fun onResume() {
        super.onResume()
        handler.removeMessages(REQUEST_DATE_CODE)
        setDateView()
        refreshView()
    }

    override fun onPause() {
        super.onPause()
        // Stops the clock while the screen is hidden. onResume restarts the loop and calls
        // refreshView, which fetches server time to replace the local value.
        handler.removeMessages(REQUEST_DATE_CODE)
    }

    /**
     * Server time replaces the local timestamp, and the tick loop restarts from it so the loop
     * stays single.
     */
    private fun initResponse() {
        commonVm.getSysTimeData.observe(this) {
            val time = it.data
            if (time != null) {
                timestamp = time
                handler.removeMessages(REQUEST_DATE_CODE)
                setDateView()
            }
        }
    }

    //打开相机
    private fun openCamera() {
        // Without permission, camera stays null; onPermissionsGranted calls this again once camera
        // access is granted.
        if (!PermissionUtils.isCameraPermissions(this)) {
            return
        }
        // An open camera is reused, and the preview is restarted either way.
        if (camera == null) {
            camera = try {
                Camera.open(currentCameraId)
            } catch (e: Exception) {
                LogUtils.getInstance().e(e.toString())
                null
            }
        }
        startPreview()
    }

    //开启预览
    private fun startPreview() {
        // Sets portrait orientation, has DrivingLicenseOcrUtils pick preview and picture sizes for
        // the view, then applies the parameters, attaches the surface, starts the preview and
        // autofocuses. Any exception, such as one thrown when the surface is not ready, is logged
        // and swallowed.
        try {
            camera?.apply {
                //获取参数
                val parameters = this.parameters
                // Display orientation is 90 degrees for both cameras; takePhoto rotates the saved
                // image to match.
                setDisplayOrientation(90)
                //获取控件的宽高
                val width = binding.sv.width
                val height = binding.sv.height
                DrivingLicenseOcrUtils.setPreviewSize(
                    parameters,
                    width,
                    height
                )
                DrivingLicenseOcrUtils.setPictureSize(
                    parameters,
                    width,
                    height
                )
                //设置参数
                setParameters(parameters)
                // Parameters are applied before the surface is attached and the preview starts.
                setPreviewDisplay(surfaceHolder)
                startPreview()
                //自动对焦
                autoFocus { isSuccess: Boolean, _: Camera? ->
                    LogUtils.getInstance().e("自动对焦 $isSuccess")
                }
            }
        } catch (e: Exception) {
            LogUtils.getInstance().e(e.toString())
        }
    }

    //停止预览
    private fun stopPreview() {
        // The camera is released on every stop, and the torch goes off with it, so the flash
        // button is reset to its "turn on" icon when the back camera is active.
        try {
            if (currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                binding.llLight.visibility = View.VISIBLE
                binding.tvLight.setDrawableTop(R.mipmap.img_wmc_turn_on)
            }
            camera?.apply {
                // The preview callback is cleared before stopping and releasing.
                setPreviewCallback(null)
                stopPreview()
                release()
                // Setting camera to null lets openCamera create a new instance next time.
                camera = null
            }
        } catch (e: Exception) {
            LogUtils.getInstance().e(e.toString())
        }
    }

    /**
     * 开启/关闭闪光灯
     */
    private fun toggleFlash() {
        // Switches between OFF and TORCH. Any mode other than OFF is treated as on and set to OFF,
        // and the icon always shows the action that comes next. Failures, such as a camera without
        // flash, are only logged.
        try {
            val parameters = camera?.parameters
            if (Camera.Parameters.FLASH_MODE_OFF == parameters?.flashMode) {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                binding.tvLight.setDrawableTop(R.mipmap.img_wmc_turn_off)
            } else {
                parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                binding.tvLight.setDrawableTop(R.mipmap.img_wmc_turn_on)
            }
            // Changing the Parameters object has no effect until it is written back to the camera.
            camera?.parameters = parameters
        } catch (e: Exception) {
            LogUtils.getInstance().e(e.toString())
        }
    }

    /**
     * 翻转摄像头
     */
    private fun switchCamera() {
        // Looks through the cameras for the first one facing the other way, then stops the current
        // camera, changes the id and reopens. If no such camera exists, nothing changes.
        val numberOfCameras = Camera.getNumberOfCameras()
        val info = Camera.CameraInfo()
        if (numberOfCameras > 0) {
            for (i in 0 until numberOfCameras) {
                Camera.getCameraInfo(i, info)
                if (currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // stopPreview runs while the id is still BACK, so it shows the flash area and
                    // the line below then hides it for the front camera.
                    stopPreview()
                    currentCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
                    openCamera()
                    binding.llLight.visibility = View.INVISIBLE
                    break
                } else if (currentCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    // Here the id is still FRONT, so stopPreview leaves the flash area alone; the
                    // lines below show it and reset its icon.
                    stopPreview()
                    currentCameraId = Camera.CameraInfo.CAMERA_FACING_BACK
                    openCamera()
                    binding.llLight.visibility = View.VISIBLE
                    binding.tvLight.setDrawableTop(R.mipmap.img_wmc_turn_on)
                    break
                }
            }
        }
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        // The JPEG callback decodes the bytes, rotates them to match the portrait preview, saves
        // the result and opens the result screen. The try covers only starting the capture, since
        // the callback runs later.
        try {
        camera?.takePicture(null, null) { data, _ ->
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            //需要对bitmap旋转
            val matrix = Matrix()
            // Back camera: rotate 90 degrees clockwise. Front camera: rotate 270 degrees, then
            // mirror horizontally so the photo matches the mirrored front preview.
            if (currentCameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                matrix.setRotate(90f)//后置顺时针旋转90
            } else {
                matrix.setRotate(270f)//前置逆时针旋转90
                matrix.postScale(-1f, 1f)//前置左右翻转
            }
            //旋转bitmap
            val rotateBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            //保存图片
            val file = BitmapUtil.bitmap2File(this@WatermarkCameraActivity, rotateBitmap)
            // The same address object is reused for every photo, so the path and the latest
            // location travel together to PhotoResultActivity.
            address.path = file.path
            PhotoResultActivity.enter(this@WatermarkCameraActivity, address)
        }
        } catch (e: Exception) {
            LogUtils.getInstance().e(e.toString())
        }
    }

    /**
     * 刷新界面
     */
    private fun refreshView() {
        //获取最新的系统时间
        commonVm.getSysTime()
        // The camera overlay is INVISIBLE rather than GONE, so it keeps its space in the layout.
        // When location is granted, startLocation runs on every resume, so the address is
        // refreshed each time.
        if (PermissionUtils.isCameraPermissions(this)) {
            binding.llNoCameraPermissions.visibility = View.INVISIBLE
        } else {
            binding.llNoCameraPermissions.visibility = View.VISIBLE
        }
        if (PermissionUtils.isLocationPermissions(this)) {
            binding.tvOpenLocationPermissions.visibility = View.GONE
            startLocation()
        } else {
            binding.tvOpenLocationPermissions.visibility = View.VISIBLE
            binding.tvLocation.text = "暂未开启位置权限，无法定位"
        }
    }

    /**
     * 设置日期展示
     */
    private fun setDateView() {
        // Formats the timestamp into time, date and weekday, then posts the next tick. Callers
        // must remove any pending tick first, or loops pile up.
        val dateStr = WatermarkCameraUtils.getDateStr(timestamp)
        binding.tvTime.text = dateStr.timeStr
        binding.tvDate.text = dateStr.dateStr + " " + dateStr.weekStr
        handler.sendEmptyMessageDelayed(REQUEST_DATE_CODE, 1000)
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // The first call starts the client; later calls use restart, because the listener has
        // stopped it after the previous fix.
        if (isFirst) {
            //启动定位
            locationClient.start()
        } else {
            //重新定位
            locationClient.restart()
        }
        isFirst = false
    }

    /**
     * 去开启摄像头权限
     */
    private fun toOpenCameraPermissions() {
        // If permission was granted in the meantime, this only hides the overlay; the camera is
        // opened through surface creation or the permission result, not here.
        if (PermissionUtils.isCameraPermissions(this)) {
            binding.llNoCameraPermissions.visibility = View.INVISIBLE
        } else {
            startApplicationDetailsSettings()
        }
    }

    //去开启定位权限
    private fun toOpenLocationPermissions() {
        // If location is granted by now, this hides the button and fetches a fix; otherwise it
        // sends the user to app settings.
        if (PermissionUtils.isLocationPermissions(this)) {
            binding.tvOpenLocationPermissions.visibility = View.GONE
            startLocation()
        } else {
            startApplicationDetailsSettings()
        }
    }

    /**
     * The message combines the feature name and the permission list. Refuse just closes the
     * dialog, while authorize opens the app settings page.
     */
    private fun showPermissionsReminderDialog(ability: String, permissionsMsg: String) {
        //权限提醒弹框
        val dialog = CommonDialog(this)
        dialog.setTextView("提醒", "为使用${ability}功能，请授权${permissionsMsg}权限")
        dialog.setBtnView("拒绝", "去授权")
        dialog.setOnOptListener({ }, { startApplicationDetailsSettings() })
        dialog.show()
    }

    /**
     * 去APP开启权限详情页
     */
    private fun startApplicationDetailsSettings() {
        // Granting from settings is noticed in onResume through refreshView.
        PermissionUtils.startApplicationDetailsSettings(this)
    }

    /*---------------------------------权限----------------------------------*/
    /**
     * 申请相机权限
     */
    fun requestCameraPermissions() {
        PermissionUtils.requestCameraPermissions(this, REQUEST_CAMERA_CODE)
    }

    /**
     * 申请定位权限
     */
    fun requestLocationPermissions() {
        PermissionUtils.requestLocationPermissions(this, REQUEST_LOCATION_CODE)
    }

    /**
     * 申请存储权限
     */
    fun requestStoragePermissions() {
        PermissionUtils.requestStoragePermissions(this, REQUEST_STORAGE_CODE)
    }

    /**
     * PermissionUtils reads the result and calls back onPermissionsGranted on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Each result checks the real permission state again before changing the UI. The camera result
     * leads to a location request, or to storage if location is already granted. The location
     * result always leads to storage, and the storage result ends the chain.
     */
    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        when (requestCode) {
            REQUEST_CAMERA_CODE -> {
                LogUtils.getInstance().e("相机权限:$isAllGranted")
                if (isAllGranted) {
                    if (PermissionUtils.isCameraPermissions(this)) {
                        binding.llNoCameraPermissions.visibility = View.INVISIBLE
                        openCamera()
                    } else {
                        binding.llNoCameraPermissions.visibility = View.VISIBLE
                    }
                }
                if (PermissionUtils.isLocationPermissions(this)) {
                    requestStoragePermissions()
                } else {
                    requestLocationPermissions()
                }
            }
            REQUEST_LOCATION_CODE -> {
                LogUtils.getInstance().e("定位权限:$isAllGranted")
                if (isAllGranted) {
                    if (PermissionUtils.isLocationPermissions(this)) {
                        binding.tvOpenLocationPermissions.visibility = View.GONE
                        startLocation()
                    } else {
                        binding.tvOpenLocationPermissions.visibility = View.VISIBLE
                        binding.tvLocation.text = "暂未开启位置权限，无法定位"
                    }
                }
                // Storage is requested even if already granted, which lets PermissionUtils report
                // it back as the last step.
                requestStoragePermissions()
            }
            REQUEST_STORAGE_CODE -> {
                LogUtils.getInstance().e("存储权限:$isAllGranted")
            }
        }
    }

    /**
     * The tick loop, camera and location client are all stopped before super.onDestroy, so no tick
     * or callback touches the destroyed view afterwards.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        stopPreview()
        locationClient.stop()
        super.onDestroy()
    }
}
