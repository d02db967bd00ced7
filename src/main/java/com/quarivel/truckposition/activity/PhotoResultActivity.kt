/*
 * Shows a watermark-camera photo, stamps it with server time and the captured address, and lets a
 * logged-in user save or share it. Save and share both run one chain: upload the llImg layout to
 * get a nas file id, then save a record with that id to get a record id, then download the
 * original image or request a share link. Each stage's result comes back through a LiveData
 * observer registered in initResponse. That observer reads type to pick the next step. Ids already
 * obtained are reused, so later taps skip finished stages.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.SaveWaterCameraRecordRequest
import com.quarivel.truckposition.data.dataClass.WatermarkCameraAddress
import com.quarivel.truckposition.databinding.ActivityPhotoResultBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.showToast
import java.io.File

/**
 *@describe：水印相机图片（预览）页
 */
class PhotoResultActivity :
    BaseActivity<ActivityPhotoResultBinding>() {
    /**
     * Pending action: 0 none, 1 save, 2 share; set by the buttons and read by the nasData and
     * saveRecordData observers.
     */
    private var type: Int = 0
    /**
     * Empty until an upload succeeds; once set, buttons go straight to saveRecord instead of
     * uploading again.
     */
    private var nasFileId: String = ""
    /**
     * Set when a record save succeeds; once set, save downloads and share requests a link
     * directly.
     */
    private var recordId: String = ""
    /**
     * Starts as the device clock and is replaced by server time; both the date views and the saved
     * record use it.
     */
    private var takeTimestamp: Long = System.currentTimeMillis()
    private var address: WatermarkCameraAddress? = null

    override fun getViewBinding(): ActivityPhotoResultBinding =
        ActivityPhotoResultBinding.inflate(layoutInflater)

    companion object {
        // setDefaultData reads the bean back with getSerializableExtra under the same "BEAN" key.
        fun enter(context: Context, bean: WatermarkCameraAddress) {
            context.startActivity(Intent(context, PhotoResultActivity::class.java).apply {
                putExtra("BEAN", bean)
            })
        }
    }

    override fun initView() {
        // Registers the observers that continue the upload, record and share chain.
        initResponse()
        //设置状态栏颜色为黑色
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_000000)
        }
        binding.apply {
            layoutHeaderTitle.headerTitle.apply {
                showTitle(
                    titleStr = "水印相机",
                    textColorId = R.color.color_FFFFFF,
                    backgroundColorId = R.color.color_000000,
                    resId = R.mipmap.img_left_white_arrow
                )
                setGoBackListener {
                    finish()
                }
            }
            tvReturn.setOnClickListener { finish() }
            // For example, the first tap with nothing uploaded sets type 1 and uploads. After an
            // earlier share stored recordId, a tap only downloads. Nothing happens when isLogin
            // returns false.
            llSave.setOnClickListener {
                if (isLogin()) {
                    if (recordId.isEmpty()) {
                        type = 1
                        if (nasFileId.isEmpty()) {
                            saveImg()
                        } else {
                            saveRecord()
                        }
                    } else {
                        downloadUrlToBitmap()
                    }
                }
            }
            // Mirrors save with type 2. A tap after an earlier save reuses its recordId and only
            // requests the share link.
            tvShare.setOnClickListener {
                if (isLogin()) {
                    if (recordId.isEmpty()) {
                        type = 2
                        if (nasFileId.isEmpty()) {
                            saveImg()
                        } else {
                            saveRecord()
                        }
                    } else {
                        shareLink()
                    }
                }
            }
        }
    }

    override fun setDefaultData() {
        commonVm.getSysTime()
        // Requires the extra set by enter; the non-null cast throws if it is absent.
        address = intent.getSerializableExtra("BEAN") as WatermarkCameraAddress
        LogUtils.getInstance().e("address2 == $address")
        // A missing path gives File(""), so the image view gets a URI with an empty path.
        val file = File(address?.path.orEmpty())
        binding.apply {
            iv.setImageURI(Uri.fromFile(file))
            // Shows the failure text when address or latitude is null or empty; longitude is not
            // checked.
            if (address?.address.isNullOrEmpty() || address?.lat.isNullOrEmpty()) {
                tvLocation.text = "定位失败"
            } else {
                tvLocation.text = address?.address
            }
        }
    }

    //服务器返回的信息
    private fun initResponse() {
        // A null data field leaves the device-clock timestamp in place.
        commonVm.getSysTimeData.observe(this) { response ->
            response.data?.let { time ->
                takeTimestamp = time
                setDateView()
            }
        }
        // On success it continues to saveRecord only when a save or share is pending. On failure
        // it closes the loading dialog and shows the message.
        commonVm.nasData.observe(this) { (code, data, msg) ->
            if (code == 200) {
                data?.let {
                    this.nasFileId = it
                    LogUtils.getInstance().e("data == ${WebViewUtils.getUrl(it)}")
                    if ((type == 1) || (type == 2)) {
                        //保存图片信息
                        saveRecord()
                    }
                }
            } else {
                dismissLoadingDialog()
                msg?.showToast(this)
            }
        }
        // Type 1 closes the dialog and downloads. Type 2 leaves the dialog open for shareLink,
        // whose observer closes it.
        watermarkCameraVm.saveRecordData.observe(this) { (code, date, msg) ->
            if (code == 200) {
                date?.recordId?.let {
                    recordId = it
                    if (type == 1) {
                        dismissLoadingDialog()
                        downloadUrlToBitmap()
                    } else if (type == 2) {
                        if (type == 2) {
                            shareLink()
                        }
                    }
                }
            } else {
                dismissLoadingDialog()
                msg?.showToast(this)
            }
        }
        //获取分享信息
        commonVm.shareLinkData.observe(this) { (code, data, msg) ->
            if (code == 200) {
                data?.let {
                    //保存用户行为
                    saveBuryPoint(
                        SaveBuryPointRequest(
                            saveInfoCode = "share_photo_links",
                            targetId = "0"
                        )
                    )
                    //分享小程序
                    WatermarkCameraUtils.shareWXMiniProgram(this, it)
                }
            } else {
                msg?.showToast(this)
            }
            // Runs after both branches, closing the dialog opened by saveRecord or shareLink.
            dismissLoadingDialog()
        }
    }

    //显示时间日期
    private fun setDateView() {
        binding.apply {
            val date = WatermarkCameraUtils.getDateStr(takeTimestamp)
            tvTime.text = date.timeStr
            tvDate.text = date.dateStr + " " + date.weekStr
        }
    }

    //生成图片并保存
    private fun saveImg() {
        binding.apply {
            showLoadingDialog("图片上传中...")
            // The outcome of this upload arrives through the nasData observer, not a return value.
            WatermarkCameraUtils.nasImg(this@PhotoResultActivity, llImg, commonVm)
        }
    }

    //保存图片信息
    private fun saveRecord() {
        showLoadingDialog("记录保存中...")
        // Address, latitude and longitude are passed as null when the bean or its fields are
        // missing.
        val request = SaveWaterCameraRecordRequest(
            nasFileId = nasFileId,
            imageTakenTime = takeTimestamp,
            address = address?.address,
            latitude = address?.lat,
            longitude = address?.lon

        )
        watermarkCameraVm.saveRecord(request)
    }

    //获取分享信息
    private fun shareLink() {
        showLoadingDialog("获取分享信息中...")
        commonVm.shareLink(shareType = 1, recordId = recordId)
    }

    //下载水印原图
    private fun downloadUrlToBitmap() {
        // The download URL is built from nasFileId, so this needs a completed upload.
        GlideUtils.downloadUrlToBitmap(this, WebViewUtils.getUrl(nasFileId))
    }
}
