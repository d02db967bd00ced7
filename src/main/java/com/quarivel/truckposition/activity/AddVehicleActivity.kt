/*
 * Collects a truck's plate number, vehicle type and whichever frame and engine numbers the plate's
 * region asks for, then submits a traffic-violation query that costs one ticket. Typing the first
 * plate character schedules a debounced city-rule lookup, and the observed response sets whether
 * each frame and engine field is shown, its hint and the length `judge()` checks. Submitting goes
 * through `judge()`, a confirmation dialog and then `truckVm.queryViolations`. The result observer
 * either finishes with `RESULT_OK`, opens a ticket-purchase dialog or shows a no-data notice.
 * `getCityRoleResponse`, `province`, `carType` and `shareSuccessMsg` are shared between the
 * observers, listeners and lifecycle callbacks.
 */
package com.quarivel.truckposition.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.GetCityRoleResponse
import com.quarivel.truckposition.data.dataClass.QueryViolationsRequest
import com.quarivel.truckposition.databinding.ActivityAddVehicleBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class AddVehicleActivity : BaseActivity<ActivityAddVehicleBinding>(), View.OnClickListener {

    /**
     * Stays null until the first lookup returns or `setView()` runs, and both of those fill in a
     * default-constructed response. `judge()` falls back to 6 digits only while it is still null.
     */
    private var getCityRoleResponse: GetCityRoleResponse?=null

    override fun getViewBinding(): ActivityAddVehicleBinding {
        return ActivityAddVehicleBinding.inflate(layoutInflater)
    }

    companion object{
        fun getIntent(context: Context): Intent {
            return Intent(context, AddVehicleActivity::class.java)
        }
    }

    override fun initView() {
        // Observers are registered before any listener can start a lookup, so no response arrives
        // unobserved.
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("添加车辆")
            setGoBackListener {
                finish()
            }
        }

        binding.tvVno.setOnClickListener(this)
        binding.viewBottomBtn.btnSubmit.setOnClickListener(this)
        binding.layoutKeyboard.keyboard.apply {
            setOptStr("刷新")
            // The search key, relabelled "刷新", repeats the lookup using the plate's first
            // character as the province.
            setOnSearchClickListener {
                val vno = binding.tvVno.text.toString().trim()
                if (vno.isNotEmpty()) {
                    province = vno.substring(0, 1)
                    getCityRole()
                }
            }
        }
        initEditText()
        initRadioGroup()
    }

    /**
     * `carType` is set directly rather than left to the radio listener, so it holds "01" whether
     * or not that listener exists yet. `setView()` then lays out the fields from a default
     * response.
     */
    override fun setDefaultData(){
        binding.rgVehicleType.check(R.id.cbVehicleType1)
        binding.viewBottomBtn.btnSubmit.text = "查询"
        carType = "01"
        setView()
    }

    // Debounces city-rule lookups while the plate number is typed
    private val handler: Handler = @SuppressLint("HandlerLeak")
    /**
     * Message 1000 is the delayed lookup posted by the plate's text watcher.
     */
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> getCityRole()
            }
        }
    }
    private fun initResponse() {
        // A failed lookup still resets the response to a default and lays the fields out again, so
        // rules from an earlier province do not linger.
        truckVm.getCityRoleData.observe(this) {
            if (it.code == 200) {
                getCityRoleResponse = it.data
            } else {
                getCityRoleResponse = GetCityRoleResponse()
                showUnifiedErrorPrompt(this, it)
            }
            setView()
            dismissLoadingDialog()
        }

        // A 213 code means no tickets are left, so the goods list is fetched and shown by the
        // observer below. A 423 code means nothing was found, and the dialog says no ticket was
        // charged.
        truckVm.queryViolationsData.observe(this) {
            dismissLoadingDialog()
            when(it.code){
                200->{
                    showToast("操作成功")
                    setResult(RESULT_OK)
                    finish()
                }
                213->{//无票，需购买
                    showLoadingDialog()
                    shopVm.noTicketDialogGoodsList()
                }
                423->{
                    showCommonDialog("提示","查询无数据，本次违章查询不扣票"
                    ,null,"好的")
                }
                else->{
                    showUnifiedErrorPrompt(this,it)
                }
            }
        }

        shopVm.noTicketDialogGoodsListData.observe(this){
            // `commonVm` is passed in so the dialog can request a share link, which is handled by
            // the `shareLinkData` observer.
            DialogUtils.showNoTicketDialog(this,commonVm,it.data?.goodsList)
            dismissLoadingDialog()
        }

        commonVm.shareLinkData.observe(this) {
            if (it.code == 200) {
                it.data?.let { shareLink ->
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this, shareLink)
                }
            } else {
                it.message?.let { msg -> showToast(msg, this) }

            }
            dismissLoadingDialog()
        }
    }

    private var shareSuccessMsg = ""

    override fun onResume() {
        super.onResume()
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    private var province = ""

    /**
     * A value of 0 or less hides the field, 100 or more asks for the full number, and anything in
     * between asks for that many trailing characters. For example, `frameNo` = 6 gives the hint
     * "请输入车架号后6位".
     */
    private fun setView() {
        if(getCityRoleResponse==null){
            getCityRoleResponse = GetCityRoleResponse()
        }
        getCityRoleResponse?.let {
            val frameNo = it.frameNo
            when {
                frameNo <= 0 -> {
                    binding.llFrameNo.visibility = View.GONE
                }

                frameNo >= 100 -> {
                    binding.etFrameNo.hint = "请输入车架号"
                    binding.llFrameNo.visibility = View.VISIBLE
                }

                else -> {
                    binding.etFrameNo.hint = "请输入车架号后${frameNo}位"
                    binding.llFrameNo.visibility = View.VISIBLE
                }
            }
            val engineNo = it.engineNo
            when {
                engineNo <= 0 -> {
                    binding.llEngineNo.visibility = View.GONE
                }

                engineNo >= 100 -> {
                    binding.etEngineNo.hint = "请输入发动机号"
                    binding.llEngineNo.visibility = View.VISIBLE
                }

                else -> {
                    binding.etEngineNo.hint = "请输入发动机后${engineNo}位"
                    binding.llEngineNo.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun initRadioGroup() {
        binding.rgVehicleType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.cbVehicleType1 -> {
                    carType = "01"
                }
                R.id.cbVehicleType2 -> {
                    carType = "02"
                }
            }
        }
    }
    /**
     * This is "01" or "02" depending on the checked radio button. It is sent as-is in the query
     * request.
     */
    var carType: String? = null

    private fun initEditText() {
        binding.tvVno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This fires only when the trimmed plate is exactly one character long, which is the
            // province prefix. Removing the pending message before re-posting it with a 300 ms
            // delay means rapid edits cause a single lookup. Deleting back down to one character
            // starts a new lookup.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val vno = binding.tvVno.text.toString().trim()
                if (vno.length == 1) {
                    province = vno
                    handler.removeMessages(1000)
                    handler.sendEmptyMessageDelayed(1000, 300)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The custom plate keyboard is hidden when a frame or engine field takes focus, so it does
        // not cover the system input.
        binding.etFrameNo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutKeyboard.keyboard.hide()
            }
        }
        binding.etEngineNo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.layoutKeyboard.keyboard.hide()
            }
        }
    }

    private fun getCityRole(){
        truckVm.getCityRole(province)
    }

    override fun onClick(v: View) {
        // The custom keyboard is hidden on every click, and a tap on the plate field reopens it in
        // `showKeyboard()`.
        binding.layoutKeyboard.keyboard.hide()
        when (v.id) {
            R.id.tv_vno -> showKeyboard()
            R.id.btnSubmit -> queryViolations()
        }
    }

    private fun showKeyboard() {
        // The system soft input is closed first so both keyboards are never shown at once.
        // Clearing focus lets the focus listeners fire again the next time a field is tapped.
        hideSoftInputFromWindow()
        binding.layoutKeyboard.keyboard.show(binding.tvVno)
        binding.etFrameNo.clearFocus()
        binding.etEngineNo.clearFocus()
    }

    private fun hideSoftInputFromWindow() {
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun judge(): Boolean {
        // The plate length is measured untrimmed and must be exactly 7.
        val vnoLength = binding.tvVno.text.toString().length
        val frameNo = getCityRoleResponse?.frameNo?:6
        val frameNoLength = binding.etFrameNo.text.toString().length
        val engineNo = getCityRoleResponse?.engineNo?:6
        val engineNoLength = binding.etEngineNo.text.toString().length

        if (vnoLength != 7) {
            showToast("请输入正确的车牌号码")
            return false
        }
        // A rule from 1 to 99 needs exactly that many characters, for example `frameNo` 6 with
        // "ABC123". A rule of 100 or more needs at least 6 characters, and a rule of 0 or less
        // skips the check because the field is hidden.
        if (frameNo in 1..99) {
            if (frameNo != frameNoLength) {
                showToast("请输入正确的车架号")
                return false
            }
        }else if (frameNo >= 100 && frameNoLength < 6) {
            showToast("请输入正确的车架号")
            return false
        }
        if (engineNo in 1..99) {
            if (engineNo != engineNoLength) {
                showToast("请输入正确的发动机号")
                return false
            }
        }else if (engineNo >= 100 && engineNoLength < 6) {
            showToast("请输入正确的发动机号")
            return false
        }
        return true
    }

    /**
     * This is a lambda property called as `queryViolations()` from `onClick`.
     * `isFastDoubleClick()` drops repeated taps before validation runs.
     */
    private val queryViolations = {
        if(!isFastDoubleClick()){
            if (judge()) {
                val commonDialog = CommonDialog(this)
                commonDialog.setTextView("提示","查询需要扣除1票，无数据则票数返还确定查询吗？")
                commonDialog.setBtnView("取消","好的")
                // The first listener, for cancel, does nothing. The second sends the request with
                // the untrimmed field texts and `carType`.
                commonDialog.setOnOptListener({
                },{
                    showLoadingDialog()
                    truckVm.queryViolations(QueryViolationsRequest(
                        carType,
                        binding.tvVno.text.toString(),
                        binding.etFrameNo.text.toString(),
                        binding.etEngineNo.text.toString()
                    ))
                })
                commonDialog.show()
            }
        }
    }
}
