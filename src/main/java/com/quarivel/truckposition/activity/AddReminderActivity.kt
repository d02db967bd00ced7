/*
 * Builds a form for creating an arrival reminder from a plate number, a destination address, a
 * radius, a reminder duration and a phone number. On submit, the inputs are checked in judge and
 * confirmed in a dialog. subscribeArea then sends them through truckVm, and the observers
 * registered in initResponse route each result code to a next step. The address comes back from a
 * separate picker activity, opened only once location permission is granted, and is kept in
 * addressBean, which submission requires. The +/- buttons and the focus listener keep the radius
 * between 1000 and 5000. Tapping most controls hides both the custom keyboard and the system soft
 * keyboard and clears focus from the two edit fields.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.AddressBean
import com.quarivel.truckposition.data.dataClass.SubscribeAreaRequest
import com.quarivel.truckposition.databinding.ActivityAddReminderBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.hideSoftInputFromWindow
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

/**
 * All view taps go through the single onClick below, and permission results come back through the
 * PermissionUtils callback interface this class implements.
 */
class AddReminderActivity : BaseActivity<ActivityAddReminderBinding>(), View.OnClickListener,
    PermissionUtils.OnRequestPermissionsResultCallbacks {
    companion object {
        /**
         * Request code passed to PermissionUtils and matched again in onPermissionsGranted before
         * the address picker opens.
         */
        private const val PERMISSION_LOCATION = 102
        /**
         * Request code for the address picker, matched in onActivityResult before the returned
         * address is read.
         */
        private const val REQUEST_CODE_101 = 101

        /**
         * @param vno 车牌号
         */
        fun getIntent(context: Context, vno: String? = null) =
            Intent(context, AddReminderActivity::class.java).apply {
                // Read back in initView; when the caller gives no plate, the extra is null, and
                // that later selects the finish-with-result path after a successful submit.
                putExtra("vno", vno)
            }

        /**
         * @param context 上下文
         * @param vno   选中的车牌号
         */
        fun enter(context: Context, vno: String? = null) =
            context.startActivity(getIntent(context, vno))
    }

    /**
     * 参数
     */
    private var addressBean: AddressBean? = null //地址数据类
    private var vno: String? = null //车牌号
    /**
     * Options for the duration picker; the picker writes hourList[position] back into
     * tvSelectDate.
     */
    private val hourList = LocationUtils.getHours(7)
    /**
     * Set when a share link arrives and shown as a toast in onResume after the user returns from
     * sharing, then cleared so it appears only once.
     */
    private var shareSuccessMsg = ""

    override fun getViewBinding() = ActivityAddReminderBinding.inflate(layoutInflater)

    override fun initView() {
        vno = intent.getStringExtra("vno")

        // Observers are registered before any click handler is attached, so no response can arrive
        // unobserved.
        initResponse() //监听返回结果
        binding.run {
            layoutHeaderTitle.headerTitle.run {
                showTitle("添加提醒")
                setGoBackListener { finish() }
            }
            tvVno.setOnClickListener(this@AddReminderActivity)
            tvAddress.setOnClickListener(this@AddReminderActivity)
            tvSelectDate.setOnClickListener(this@AddReminderActivity)
            viewBottomBtn.btnSubmit.setOnClickListener(this@AddReminderActivity)

            llCut.setOnClickListener(this@AddReminderActivity) //-
            llAdd.setOnClickListener(this@AddReminderActivity) //+
            ll.setOnClickListener(this@AddReminderActivity)
            llClearPhone.setOnClickListener(this@AddReminderActivity)
            layoutKeyboard.keyboard.run {
                setOptStr("提交提醒任务")
                setOnSearchClickListener { showSubmitDialog() }
            }
            etRadius.setOnClickListener(this@AddReminderActivity) //半径
            etRadius.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val str = etRadius.text.toString()
                    // The minus icon turns unselected at exactly "1000" and the plus icon at
                    // exactly "5000", signalling the bounds that cutRadius, addRadius and the
                    // focus listener enforce.
                    ivCut.setImageResource(if (str == "1000") R.mipmap.img_cut_unselected else R.mipmap.img_cut_selected)
                    ivAdd.setImageResource(if (str == "5000") R.mipmap.img_add_unselected else R.mipmap.img_add_selected)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Clamping runs only when the field loses focus, so out-of-range text is allowed while
            // typing.
            etRadius.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    //获得焦点
                    layoutKeyboard.keyboard.hide()
                } else {
                    //失去焦点
                    val radius = etRadius.text.toString()
                    if (radius.isEmpty()) {
                        etRadius.setText("1000")
                    } else {
                        // For example, "800" becomes "1000" and "7200" becomes "5000" on blur,
                        // while "3000" is left unchanged.
                        if (radius.toLong() < 1000) {
                            etRadius.setText("1000")
                        } else if (radius.toLong() > 5000) {
                            etRadius.setText("5000")
                        }
                    }
                }
            }
            etPhone.setOnClickListener(this@AddReminderActivity) //手机
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear button is shown only while the phone field has text; llClearPhone
                    // empties it in onClick.
                    llClearPhone.visibility =
                        if (etPhone.text.toString().isEmpty()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            etPhone.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    //获得焦点
                    layoutKeyboard.keyboard.hide()
                }
            }
        }
    }

    override fun setDefaultData() {
        binding.run {
            // Default duration, which selectPlanDays also parses to preselect a picker position.
            tvSelectDate.text = "7"
            tvVno.text = vno
            viewBottomBtn.btnSubmit.text = "提交提醒任务"
            // Prefills the phone number saved by a previous successful submit that was made
            // without a plate extra.
            etPhone.setText(DataUtils.getReminderPhone(this@AddReminderActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * 选择提醒时长
     */
    private val selectPlanDays = {
        if (!isFastDoubleClick()) {
            // The select listener reports the chosen position in options1, and only that first
            // level is used.
            val pvOptions =
                OptionsPickerBuilder(
                    this@AddReminderActivity,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        //返回的分别是三个级别的选中位置
                        binding.tvSelectDate.text = hourList[options1]
                    }).setSubCalSize(12)
                    .setSubmitColor(ContextCompat.getColor(this@AddReminderActivity, R.color.colorPrimary))
                    .setCancelColor(ContextCompat.getColor(this@AddReminderActivity, R.color.color_4D4D4D))
                    .setTitleBgColor(ContextCompat.getColor(this@AddReminderActivity, R.color.color_FFFFFF))
                    .setDividerColor(ContextCompat.getColor(this@AddReminderActivity, R.color.color_CCCCCC))
                    .setContentTextSize(14).setLineSpacingMultiplier(2f)
                    .setTextColorCenter(ContextCompat.getColor(this@AddReminderActivity, R.color.color_333333))
                    .build<String>()
            pvOptions.setPicker(hourList)
            // The displayed number minus one is taken as the picker position, so the default "7"
            // preselects position 6.
            pvOptions.setSelectOptions(binding.tvSelectDate.text.toString().toInt() - 1)
            pvOptions.show()
        }
    }

    /**
     * 提交提醒任务
     */
    private val subscribeArea = {
        addressBean?.run {
            // address, title, latitude and longitude resolve against addressBean inside run; when
            // it is null the whole block is skipped and no loading dialog appears.
            binding.run {
                // Dismissed by the subscribeAreaData observer in initResponse whatever the
                // response code.
                showLoadingDialog()
                truckVm.subscribeArea(
                    SubscribeAreaRequest(
                        address,
                        title,
                        latitude,
                        longitude,
                        tvSelectDate.text.toString(),
                        tvVno.text.toString(),
                        etRadius.text.toString(),
                        etPhone.text.toString()
                    )
                )
            }
        }
    }

    /**
     * 监听返回结果
     */
    private fun initResponse() {
        truckVm.run {
            // Each submit response is routed by code; the code 213 branch reopens a loading dialog
            // that the goods-list observer closes.
            subscribeAreaData.observe(this@AddReminderActivity) {
                dismissLoadingDialog()
                when (it.code) {
                    200 -> {
                        // Without a plate extra, the phone is saved for next time and RESULT_OK
                        // with INDEX 0 is returned to the caller, which then finishes this screen.
                        if (vno.isNullOrEmpty()) {
                            //保存手机号码
                            DataUtils.setReminderPhone(
                                this@AddReminderActivity,
                                binding.etPhone.text.toString()
                            )
                            val intent = Intent().apply {
                                putExtra("INDEX", 0)
                            }
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            // With a plate extra, the reminder list is opened and this screen
                            // stays on the back stack.
                            ReminderListActivity.enter(this@AddReminderActivity)
                        }
                    }
                    213 -> {
                        // 213:获取无票弹窗商品列表
                        showLoadingDialog()
                        // The response is handled by the noTicketDialogGoodsListData observer
                        // below, which shows the dialog and then clears the loading dialog.
                        shopVm.noTicketDialogGoodsList()
                    }
                    519 -> {
                        // 519:定位查询无结果，无法设置到达提醒
                        showCommonDialog("提示", "定位查询无结果，无法设置到达提醒", null, "我知道了")
                    }
                    555 -> {
                        // 555:服务器维护
                        DialogUtils.showServerMaintenanceDialog(this@AddReminderActivity, it.message)
                    }
                    else -> {
                        //错误弹窗统一提示
                        showUnifiedErrorPrompt(this@AddReminderActivity, it)
                    }
                }
            }

            // Passes commonVm into the dialog, so a share-link request made from it lands in the
            // shareLinkData observer below.
            shopVm.noTicketDialogGoodsListData.observe(this@AddReminderActivity) {
                //显示无票弹窗
                DialogUtils.showNoTicketDialog(
                    this@AddReminderActivity,
                    commonVm,
                    it.data?.goodsList
                )
                dismissLoadingDialog()
            }

            // On code 200 with data, the message is stored before the share is launched, so
            // onResume shows it after the user returns.
            commonVm.shareLinkData.observe(this@AddReminderActivity) {
                //获取到分享链接
                if (it.code == 200) {
                    it.data?.run {
                        shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                        WatermarkCameraUtils.shareWXMiniProgram(this@AddReminderActivity, this)
                    }
                } else if (it.message != null) {
                    it.message!!.showToast(this@AddReminderActivity)
                }
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Besides its own action, each branch hides keyboards and clears focus as needed; clearing
     * etRadius focus also triggers its clamping listener.
     */
    override fun onClick(v: View) {
        binding.run {
            when (v.id) {
                //-
                R.id.llCut -> {
                    // Done before clearFocus, so the focus listener sees the already-adjusted
                    // value.
                    cutRadius()
                    layoutKeyboard.keyboard.hide()
                    hideSoftInputFromWindow(this@AddReminderActivity)
                    etRadius.clearFocus()
                    etPhone.clearFocus()
                }
                //半径
                R.id.etRadius -> {
                    etPhone.clearFocus()
                }
                //+
                R.id.llAdd -> {
                    addRadius()
                    layoutKeyboard.keyboard.hide()
                    hideSoftInputFromWindow(this@AddReminderActivity)
                    etRadius.clearFocus()
                    etPhone.clearFocus()
                }
                //手机
                R.id.etPhone -> {
                    etRadius.clearFocus()
                }
                //清除手机号
                R.id.llClearPhone -> {
                    etPhone.setText("")
                    layoutKeyboard.keyboard.hide()
                    hideSoftInputFromWindow(this@AddReminderActivity)
                    etRadius.clearFocus()
                    etPhone.clearFocus()
                }
                //添加地址
                R.id.tvAddress -> {
                    toAddBaiduAddressActivity.invoke()
                    layoutKeyboard.keyboard.hide()
                    hideSoftInputFromWindow(this@AddReminderActivity)
                    etRadius.clearFocus()
                    etPhone.clearFocus()
                }
                //选择提醒时限
                R.id.tvSelectDate -> {
                    selectPlanDays.invoke()
                    layoutKeyboard.keyboard.hide()
                    hideSoftInputFromWindow(this@AddReminderActivity)
                    etRadius.clearFocus()
                    etPhone.clearFocus()
                }
                //添加车牌
                R.id.tvVno -> {
                    // Plate entry uses the custom keyboard bound to tvVno, so only the system soft
                    // keyboard is hidden here.
                    layoutKeyboard.keyboard.show(tvVno)
                    hideSoftInputFromWindow(this@AddReminderActivity)
                    etRadius.clearFocus()
                    etPhone.clearFocus()
                }
                //底部提交按钮
                R.id.btnSubmit -> {
                    // Runs judge first; the same method is also wired to the custom keyboard's
                    // action button.
                    showSubmitDialog()
                    layoutKeyboard.keyboard.hide()
                    hideSoftInputFromWindow(this@AddReminderActivity)
                    etRadius.clearFocus()
                    etPhone.clearFocus()
                }
            }
        }
    }

    /**
     * 半径-100
     */
    private fun cutRadius() {
        binding.run {
            val str = etRadius.text.toString()
            if (str.isEmpty()) {
                etRadius.setText("1000")
            } else {
                // For example, "1050" minus 100 gives 950, which is clamped to "1000", and "1500"
                // becomes "1400"; empty text resets to "1000".
                val cutRadius = str.toLong() - 100
                if (cutRadius < 1000) {
                    etRadius.setText("1000")
                } else if (cutRadius > 5000) {
                    etRadius.setText("5000")
                } else {
                    etRadius.setText(cutRadius.toString())
                }
            }
        }
    }

    /**
     * 半径+100
     */
    private fun addRadius() {
        binding.run {
            val str = etRadius.text.toString()
            if (str.isEmpty()) {
                etRadius.setText("1000")
            } else {
                // For example, "4950" plus 100 gives 5050, which is clamped to "5000", and "1000"
                // becomes "1100"; empty text resets to "1000".
                val addRadius = str.toLong() + 100
                if (addRadius < 1000) {
                    etRadius.setText("1000")
                } else if (addRadius > 5000) {
                    etRadius.setText("5000")
                } else {
                    etRadius.setText(addRadius.toString())
                }
            }
        }
    }

    /**
     * 判断是否满足条件
     */
    private fun judge(): Boolean {
        binding.run {
            // This local vno shadows the field and holds whatever plate is currently shown,
            // whether typed or passed in.
            val vno = tvVno.text.toString()
            when {
                // The trimmed plate must be exactly 7 characters long.
                vno.trim().length != 7 -> {
                    showToast("请输入车牌号")
                }
                // Checks run in order, and only the first failing one shows a toast before false
                // is returned.
                addressBean == null -> {
                    showToast("请添加到达地址")
                }
                etRadius.text.toString().isEmpty() -> {
                    showToast("请输入范围半径")
                }
                etPhone.text.toString().isEmpty() -> {
                    showToast("请输入手机号")
                }
                // Only the length is checked, so any text of 11 characters passes.
                etPhone.text.toString().length != 11 -> {
                    showToast("请输入合法的手机号")
                }
                else -> return true
            }
            return false
        }
    }

    /**
     * 显示提交任务弹窗
     */
    private fun showSubmitDialog() {
        if (judge()) {
            val commonDialog = CommonDialog(this@AddReminderActivity)
            commonDialog.run {
                setTextView(
                    "提示",
                    "提交任务将扣除您1票，提前结束任务或任务截止时间内车辆未到达指定地址，票数不返还，确定提交吗？"
                )
                setBtnView("取消", "好的")
                // Cancel does nothing; confirm sends the request through subscribeArea.
                setOnOptListener({}, { subscribeArea.invoke() })
                show()
            }
        }
    }

    /**
     * 跳转添加地址页
     */
    private val toAddBaiduAddressActivity = {
        if (!isFastDoubleClick() && PermissionUtils.getLocationPermissions(
                this,
                PERMISSION_LOCATION,
                "获取您的位置"
            )
        ) {
            // Reached only when the click is not a fast double click and the permission check
            // returns true; otherwise onPermissionsGranted opens the picker once permission is
            // granted.
            startActivityForResult(
                AddBaiduAddressListActivity.getIntent(this),
                REQUEST_CODE_101
            )
        }
    }

    /**
     * 申请权限回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionUtils, which calls back onPermissionsGranted on this
        // activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // Opens the same picker as toAddBaiduAddressActivity, completing the path that permission
        // handling interrupted.
        if (requestCode == PERMISSION_LOCATION) {
            startActivityForResult(AddBaiduAddressListActivity.getIntent(this), REQUEST_CODE_101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_101) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The returned address becomes the precondition that judge checks and the source
                // of the location fields in subscribeArea; its title is shown in tvAddress.
                addressBean =
                    data.getSerializableExtra("ADDRESS_DATA") as AddressBean?
                binding.tvAddress.text = addressBean?.title
            }
        }
    }
}
