/*
 * Shows the screen where the user sets a VIN and buys or redeems a report for it. A VIN arrives by
 * typing in AddVinDialog, by picking from the history list, or by OCR of a license photo (camera
 * or gallery, then upload through commonVm.nas, then licenseOcrVin), and each route ends in
 * setVin. setVin clears reportInfo and requests reportByVin, and its observer stores the result
 * and fills the prices. submit checks that reportInfo matches the shown VIN. When tickets are
 * short, it creates an order whose WeChat payment, flagged by CURRENT_CREATE_ORDER_TAG = 3, comes
 * back through PaySuccessEventBus to latestReport. Otherwise it confirms through PayRemindDialog
 * and calls latestReport directly. The loading dialog is shown before each request and dismissed
 * in the observer that ends that chain.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.MyCustomerServiceListActivity
import com.quarivel.truckposition.activity.RiskEvalDetailNewActivity
import com.quarivel.truckposition.activity.RiskReportListActivity
import com.quarivel.truckposition.adapter.AuthVinListAdapter
import com.quarivel.truckposition.data.dataClass.AddMultiOrderRequest
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.data.dataClass.OrderItem
import com.quarivel.truckposition.data.dataClass.PermissionsGranted
import com.quarivel.truckposition.data.dataClass.ReportByVinResponse
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.FragmentRiskEvalHomeBinding
import com.quarivel.truckposition.dialog.AddVinDialog
import com.quarivel.truckposition.dialog.PayRemindDialog
import com.quarivel.truckposition.dialog.RiskActivityDialog
import com.quarivel.truckposition.dialog.RiskAgreementDialog
import com.quarivel.truckposition.dialog.RiskExampleDialog
import com.quarivel.truckposition.dialog.UploadVinImgDialog
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.PhotoUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.addTextMiddleLine
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 货车驾驶评分主页：输入/识别车架号，选择简版或完整版报告，票数够则确认扣票，不够则微信支付后生成报告
 */
class RiskEvalHomeFragment : BaseFragment<FragmentRiskEvalHomeBinding>() {

    /**
     * The two permission codes are matched in optPermissionsGranted and the two activity codes in
     * onActivityResult, so all four values must stay distinct.
     */
    companion object {
        private const val PERMISSION_TAKE_PHOTO = 301
        private const val PERMISSION_SELECT_IMG = 302
        private const val TAKE_PHOTO_REQUEST_CODE = 303
        private const val SELECT_IMG_REQUEST_CODE = 304
    }

    /**
     * This is lazy, so the WeChat API object is created on first use in the pay observer, when
     * mContext is available.
     */
    private val wxApi by lazy { WXAPIFactory.createWXAPI(mContext, WXUtils.WX_APP_ID) }
    /**
     * The same list instance is handed to vinAdapter, so it is always refilled in place and never
     * reassigned.
     */
    private val vinList = arrayListOf<String>() // 历史查询的车架号
    private lateinit var vinAdapter: AuthVinListAdapter
    /**
     * This value picks which ticket flag, goods id and price submit uses, and it is also sent as
     * reportType in latestReport.
     */
    private var reportType = 1 // 0 简版 1 完整版
    /**
     * This stays null until reportByVin succeeds. setVin resets it, so a failed or pending lookup
     * never leaves the previous VIN's prices or ticket flags in use.
     */
    private var reportInfo: ReportByVinResponse? = null // 当前车架号的报告信息
    /**
     * The path is stored before the camera starts, because the camera result is read back from
     * this file in onActivityResult and not from the returned Intent.
     */
    private var cameraFilePath: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRiskEvalHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        //作为tab嵌入时隐藏标题栏
        arguments?.run { binding.llTitleText.visibility = if (getBoolean("is_hide_title")) View.GONE else View.VISIBLE }
        // Registers the LiveData observers that carry every request started here through to its
        // result.
        initResponse()

        vinAdapter = AuthVinListAdapter(mContext, vinList)
        binding.rvHistoricalVin.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = vinAdapter
        }
        // getOrNull makes a click on a position outside the current list do nothing.
        vinAdapter.setOnItemClickListener { position -> vinList.getOrNull(position)?.let { setVin(it) } }

        binding.run {
            tvVin.setOnClickListener {
                // The dialog is prefilled with the current VIN text, and a confirmed value goes
                // through setVin, which also starts the lookup.
                AddVinDialog(mContext).apply {
                    setOnOptListener { setVin(it) }
                }.showDialog(tvVin.text.toString())
            }
            ivUploadVin.setOnClickListener { showUploadVinImgDialog() }
            llReportType.setOnClickListener { selectReportType(0) }
            llReportType1.setOnClickListener { selectReportType(1) }
            llSampleReport.setOnClickListener { RiskExampleDialog(mContext).showDialog() }
            llSampleReport1.setOnClickListener { RiskExampleDialog(mContext).showDialog() }
            tvAgreement.setOnClickListener { RiskAgreementDialog(mContext).show() }
            tvReport.setOnClickListener { if (!isFastDoubleClick()) RiskReportListActivity.enter(mContext) }
            ivService.setOnClickListener { if (!isFastDoubleClick()) MyCustomerServiceListActivity.enter(mContext) }
            ivActivity.setOnClickListener { RiskActivityDialog(mContext).show() }
            // The fast-double-click guard keeps a quick second tap from sending a second lookup,
            // order or confirmation.
            tvSubmit.setOnClickListener { if (!isFastDoubleClick()) submit() }
            tvEasyOriginPrice.addTextMiddleLine()
            tvFullOriginPrice.addTextMiddleLine()
        }
        // This applies the default full-report selection. setReportView with a null reportInfo
        // blanks the prices and hides the tags.
        selectReportType(reportType)
        setReportView()
    }

    override fun setDefaultData() {
        // Requests the VIN history and the flag that decides whether the example-report dialog
        // opens on entry.
        truckVm.historyReportHomeList()
        commonVm.guideDialog()
    }

    private fun initResponse() {
        commonVm.guideDialogData.observe(viewLifecycleOwner) { (code, data) ->
            if (code == 200 && data?.userNeedShow == true) RiskExampleDialog(mContext).showDialog()
        }

        truckVm.historyReportHomeListData.observe(viewLifecycleOwner) { response ->
            val (code, list) = response
            if (code == 200) {
                // The old entries are cleared before adding. A null list leaves the history empty,
                // and the RecyclerView is hidden.
                vinList.clear()
                list?.let { vinList.addAll(it) }
                vinAdapter.notifyDataSetChanged()
                binding.rvHistoricalVin.visibility = if (vinList.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        commonVm.nasData.observe(viewLifecycleOwner) { response ->
            val (code, fileId) = response
            // On success the loading dialog stays up, because the OCR request continues the chain
            // and its observer dismisses it. On failure the chain ends here, so it is dismissed
            // here.
            if (code == 200 && fileId != null) {
                truckVm.licenseOcrVin(fileId)
            } else {
                mContext.showUnifiedErrorPrompt(response)
                dismissLoadingDialog()
            }
        }

        truckVm.licenseOcrVinData.observe(viewLifecycleOwner) { response ->
            val (code, data) = response
            dismissLoadingDialog()
            // A recognized VIN goes through setVin, which shows the loading dialog again for the
            // report lookup.
            if (code == 200 && data != null) setVin(data.vin) else mContext.showUnifiedErrorPrompt(response)
        }

        truckVm.reportByVinData.observe(viewLifecycleOwner) { response ->
            val (code, data) = response
            dismissLoadingDialog()
            // On an error code, reportInfo stays null from setVin, so the next submit repeats the
            // lookup instead of buying.
            if (code == 200) {
                reportInfo = data
                setReportView()
            } else {
                mContext.showUnifiedErrorPrompt(response)
            }
        }

        truckVm.latestReport1Data.observe(viewLifecycleOwner) { response ->
            val (code, data, msg) = response
            dismissLoadingDialog()
            // Code 200 opens the report detail, 273 and 274 show the server's message as a toast,
            // and any other code uses the unified error prompt.
            when (code) {
                200 -> data?.let { RiskEvalDetailNewActivity.enter(mContext, it) }
                273, 274 -> msg?.let { mContext.showToast(it) }
                else -> mContext.showUnifiedErrorPrompt(response)
            }
        }

        shopVm.addMultiOrderData.observe(viewLifecycleOwner) { response ->
            val (code, data) = response
            dismissLoadingDialog()
            if (code == 200) {
                // A 200 response without payData only dismisses the loading dialog and starts no
                // payment.
                data?.payData?.let {
                    // The tag is set before payment starts, so onEventMainThread can tell that a
                    // later success event belongs to an order from this screen.
                    CURRENT_CREATE_ORDER_TAG = 3
                    WXUtils.pay(wxApi, model = it)
                }
            } else {
                mContext.showUnifiedErrorPrompt(response)
            }
        }
    }

    private fun setVin(vin: String) {
        binding.tvVin.text = vin
        // reportInfo is cleared before the request, so until the new result arrives the view is
        // blank and submit cannot use the old VIN's data.
        reportInfo = null
        setReportView()
        showLoadingDialog()
        truckVm.reportByVin(vin)
    }

    private fun selectReportType(type: Int) {
        // Only the radio images change. Both report types show their prices at all times.
        reportType = type
        binding.ivReportType.setImageResource(if (type == 0) R.mipmap.img_rb_select else R.mipmap.img_rb_unselect)
        binding.ivReportType1.setImageResource(if (type == 1) R.mipmap.img_rb_select else R.mipmap.img_rb_unselect)
    }

    /**
     * 价格、数据月份和升级标签都来自当前车架号的报告信息，没有时隐藏
     */
    private fun setReportView() {
        // With no reportInfo, every price and month text becomes "". Only tvReportDateMonth is
        // hidden when the month is empty, and the other two month views keep their visibility.
        val info = reportInfo
        binding.run {
            val drl = info?.drlConfigureResponse
            tvEasyTicketPrice.text = drl?.easyTicketPrice ?: ""
            tvEasyOriginPrice.text = drl?.easyOriginPrice ?: ""
            tvFullTicketPrice.text = drl?.fullTicketPrice ?: ""
            tvFullOriginPrice.text = drl?.fullOriginPrice ?: ""
            val month = info?.reportDateMonth ?: ""
            tvReportDateMonth.text = month
            tvReportDateMonth1.text = month
            tvReportDateMonth2.text = month
            tvReportDateMonth.visibility = if (month.isEmpty()) View.GONE else View.VISIBLE
            // 已有简版报告时完整版显示可升级
            tvUpgradeTag.visibility =
                if (info != null && info.reportId.isNotEmpty() && info.reportType == 0) View.VISIBLE else View.GONE
            // The activity entry is shown only when showShareActivity is true, so null info hides
            // it.
            ivActivity.visibility = if (info?.showShareActivity == true) View.VISIBLE else View.GONE
        }
    }

    private fun submit() {
        val vin = binding.tvVin.text.toString()
        val info = reportInfo
        // Submitting runs in three steps: an empty VIN only shows a toast, missing or mismatched
        // info starts a lookup and returns, and otherwise the ticket flag chooses between buying
        // and redeeming.
        if (vin.isEmpty()) {
            mContext.showToast("请输入车架号")
            return
        }
        // For example, if the lookup for the current VIN failed, info is null and this call only
        // fetches it, so the user has to tap submit again after it loads.
        if (info == null || info.vin != vin) {
            showLoadingDialog()
            truckVm.reportByVin(vin)
            return
        }
        val drl = info.drlConfigureResponse
        // Full reports (type 1) check hasNoEnoughTicket and easy reports (type 0) check
        // hasNoEnoughTicketEasy.
        val notEnough = if (reportType == 1) info.hasNoEnoughTicket else info.hasNoEnoughTicketEasy
        if (notEnough) {
            // 票数不足，购买对应报告商品
            showLoadingDialog()
            // The order holds one item, the full or easy goods id chosen by reportType. Its result
            // arrives in the addMultiOrderData observer.
            shopVm.addMultiOrder(
                AddMultiOrderRequest(
                    orderType = 0,
                    orders = arrayListOf(OrderItem(merchandiseGoodsId = if (reportType == 1) drl.fullGoodsId else drl.easyGoodsId))
                )
            )
        } else {
            PayRemindDialog(mContext).apply {
                // The first callback does nothing. The second requests the report with
                // afterRecharge false, since no payment took place.
                setOnOptListener({ }, { latestReport(vin, false) })
            }.showDialog(vin, if (reportType == 1) drl.fullTicketPrice else drl.easyTicketPrice)
        }
    }

    private fun latestReport(vin: String, afterRecharge: Boolean) {
        showLoadingDialog()
        // The VIN is sent in the plate field, together with the current reportType.
        truckVm.latestReport1(LatestReportRequest(reportType = reportType, afterRecharge = afterRecharge, plate = vin, unitType = 2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        // Success events for orders not tagged 3 are ignored. The report is requested for
        // reportInfo's VIN rather than the text, and nothing happens if reportInfo is null.
        if (CURRENT_CREATE_ORDER_TAG == 3) {
            reportInfo?.let { latestReport(it.vin, true) }
        }
    }

    private fun showUploadVinImgDialog() {
        UploadVinImgDialog(mContext).apply {
            // The first callback takes a photo and the second opens the gallery. When a permission
            // helper returns false, nothing runs here, and optPermissionsGranted runs the action
            // once the host passes back the grant.
            setOnOptListener({
                if (PermissionUtils.getCameraPermissions(mContext, PERMISSION_TAKE_PHOTO, "识别行驶证")) takePhoto()
            }, {
                if (PermissionUtils.getExternalStoragePermissions(mContext, PERMISSION_SELECT_IMG, "识别行驶证")) {
                    PhotoUtils.openPic(this@RiskEvalHomeFragment, SELECT_IMG_REQUEST_CODE)
                }
            })
        }.show()
    }

    private fun takePhoto() {
        PhotoUtils.file.run {
            // The file's path is stored before the camera is launched so onActivityResult can
            // upload the same file.
            cameraFilePath = path
            PhotoUtils.takePicture(mContext, this@RiskEvalHomeFragment, this, TAKE_PHOTO_REQUEST_CODE)
        }
    }

    /**
     * 权限由宿主 Activity 申请并回传
     */
    fun optPermissionsGranted(permissionsGranted: PermissionsGranted) {
        // Request codes other than the two permission codes are ignored.
        when (permissionsGranted.requestCode) {
            PERMISSION_TAKE_PHOTO ->
                if (permissionsGranted.isAllGranted) takePhoto() else DialogUtils.showPermissionDialog(mContext, "拍照")
            PERMISSION_SELECT_IMG ->
                if (permissionsGranted.isAllGranted) PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
                else DialogUtils.showPermissionDialog(mContext, "选相册")
        }
    }

    private fun uploadLicense(file: File) {
        // The upload is tagged "license". The loading dialog stays up until the OCR observer or
        // the upload failure branch dismisses it.
        showLoadingDialog("图片上传中...")
        commonVm.nas("license", file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and leave cameraFilePath as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            TAKE_PHOTO_REQUEST_CODE -> cameraFilePath?.let { uploadLicense(File(it)) }
            // A result with no Uri skips the upload.
            SELECT_IMG_REQUEST_CODE -> data?.data?.let { PhotoUtils.uriToFile(mContext, it) }?.let { uploadLicense(it) }
        }
    }
}
