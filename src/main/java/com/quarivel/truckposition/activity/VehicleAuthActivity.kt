/*
 * Collects driving-license records from an OCR screen into a list, then submits them for
 * authorization, shares an invitation, or saves the list locally on exit. Tapping upload checks
 * the count limit and camera permission, then opens the OCR screen for a result. Each returned
 * record goes through addData, which drops an earlier entry with the same vno and puts the new one
 * first. The observers set up in initResponse handle the share and submit replies and close the
 * loading dialog that shareToAuth or submitAuth opened.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.NotVehicleAuthListAdapter
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityVehicleAuthBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.ShareSdkUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class VehicleAuthActivity : BaseActivity<ActivityVehicleAuthBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    companion object {
        /**
         * Distinct request codes let onActivityResult and onPermissionsGranted tell the OCR result
         * apart from the camera permission reply.
         */
        private const val TO_TAKE_PHOTO = 102
        private const val PERMISSION_TAKE_PHOTO = 101

        //限制单次可授权的数量上限
        private const val UPLOAD_MAX_NUM = 50

        fun enter(context: Context) {
            val intent = Intent(context, VehicleAuthActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: NotVehicleAuthListAdapter
    private lateinit var mManager: LinearLayoutManager
    /**
     * The adapter gets this same list instance, so every change to it here is followed by
     * notifyDataSetChanged and refreshListView.
     */
    private val dataList = ArrayList<NotVehicleAuthBean>()

    override fun getViewBinding(): ActivityVehicleAuthBinding {
        return ActivityVehicleAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initResponse()
        initRecyclerView()
        binding.layoutHeaderTitle.headerTitle.let {
            it.showTitle("授权")
            it.setGoBackListener {
                exitActivity()
            }
        }
        binding.llUpload.setOnClickListener {
            toDrivingLicenseOcrActivity()
        }
        binding.tvShare.setOnClickListener {
            shareToAuth()
        }
        binding.tvPrivacyAgreement.setOnClickListener {
            toPrivacyAgreementActivity()
        }
        binding.tvSubmit.setOnClickListener {
            submitAuth()
        }
    }

    override fun setDefaultData() {
        //进入页面打点
        saveBuryPoint(SaveBuryPointRequest("enter_authorization"))
        refreshListView()
    }

    private fun initResponse() {
        // component1 is the status code and component2 the payload. The mini-program share only
        // runs for code 200 with non-null data. The dialog is dismissed in every case.
        truckVm.shareToAuthData.observe(this) {
            val code = it.component1()
            val data = it.component2()
            if (code == 200) {
                if (data != null) {
                    ShareSdkUtils.shareWXMiniProgram(
                        this,
                        data.shareTitle,
                        data.shareContent,
                        data.shareLink,
                        R.mipmap.img_thumb_data
                    )
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }

        //授权
        truckVm.submitAuthData.observe(this) {
            // A successful submit clears the locally saved list and calls finish() directly rather
            // than exitActivity, so the submitted list is not saved again.
            val code = it.component1()
            if (code == 200) {
                showToast(this, "授权成功")
                //授权成功后就删除本地保存的车牌数据
                DataUtils.removeVehicleLicenseModel(this)
                finish()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
    }

    private fun initRecyclerView() {
        mAdapter = NotVehicleAuthListAdapter(this, dataList)
        mManager = LinearLayoutManager(this)
        binding.rvDrivingLicense.let {
            it.layoutManager = mManager
            it.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            // Rejects stale indexes; for an empty list the range 0..-1 is empty, so any index is
            // ignored.
            if (it in 0..dataList.size - 1) {
                dataList.removeAt(it)
                mAdapter.notifyDataSetChanged()
                refreshListView()
            }
        }
    }

    /**
     * 授权许可协议
     */
    private fun toPrivacyAgreementActivity() {
        if (isFastDoubleClick()) return
        WebViewActivity.enter(this, WebViewUtils.getNewCarAuthAgreementUrl(this))
    }

    /**
     * 我去授权分享
     */
    private fun shareToAuth() {
        if (isFastDoubleClick()) return
        showLoadingDialog()
        truckVm.shareToAuth()
    }

    private fun submitAuth() {
        if (isFastDoubleClick()) return
        // An empty list never reaches the view model.
        if (dataList.isEmpty()) {
            showToast(this, "请上传行驶证照片")
            return
        }
        showLoadingDialog()
        truckVm.submitAuth(dataList)
    }

    /**
     * 行驶证识别
     */
    private fun toDrivingLicenseOcrActivity() {
        if (isFastDoubleClick()) return

        // The limit is checked before the OCR screen opens: with 49 entries one more upload is
        // allowed, and at 50 it is refused.
        if (dataList.size >= UPLOAD_MAX_NUM) {
            showToast(this, "已达到单次授权数量上限")
            return
        }

        // When this call returns true the OCR screen opens at once. Otherwise opening it is left
        // to onPermissionsGranted, which launches the same intent with the same request code.
        PermissionUtils.getCameraPermissions(this, PERMISSION_TAKE_PHOTO, "上传行驶证图片").let {
            if (it) {
                startActivityForResult(
                    DrivingLicenseOcrActivity.getIntent(this),
                    TO_TAKE_PHOTO
                )
            }
        }

    }

    private fun addData(carLicenseBean: NotVehicleAuthBean) {
        //如果添加重复的,就去除重复的,按照车牌号判断是否重复
        kotlin.run breaking@{
            dataList.forEachIndexed { index, vehicleLicenseBean ->
                if (vehicleLicenseBean.vno == carLicenseBean.vno) {
                    dataList.removeAt(index)
                    return@breaking
                }
            }
        }

        dataList.add(0, carLicenseBean)
        mAdapter.notifyDataSetChanged()
        // Scrolls to the top so the record just inserted at index 0 is visible.
        mManager.scrollToPositionWithOffset(0, 0)
        refreshListView()
    }

    private fun refreshListView() {
        // Shows the empty hint instead of the list when no records remain.
        binding.apply {
            if (dataList.isEmpty()) {
                tvEmpty.visibility = View.VISIBLE
                rvDrivingLicense.visibility = View.GONE
            } else {
                tvEmpty.visibility = View.GONE
                rvDrivingLicense.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        // Back goes through exitActivity so the list is saved locally before closing.
        exitActivity()
    }

    //退出当前页面
    private fun exitActivity() {
        //授权列表保存到本地
        DataUtils.setVehicleLicenseModel(this, dataList)
        finish()
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // Only the camera request is handled. A denial shows the permission dialog instead of
        // opening the OCR screen.
        if (requestCode == PERMISSION_TAKE_PHOTO) {
            if (isAllGranted) {
                startActivityForResult(
                    DrivingLicenseOcrActivity.getIntent(this),
                    TO_TAKE_PHOTO
                )
            } else {
                //没有拍照权限时
                DialogUtils.showPermissionDialog(this, "拍照")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the OCR request that carries data is used. Its "BEAN" extra is
        // cast to NotVehicleAuthBean and merged by addData.
        if (requestCode == TO_TAKE_PHOTO && resultCode == RESULT_OK && data != null) {
            val carLicenseBean = data.getSerializableExtra("BEAN") as NotVehicleAuthBean
            addData(carLicenseBean)
        }
    }

}
