/*
 * Lets a logged-in user look up where a truck was at a chosen past time, and keeps a list of
 * plates queried before. initView registers LiveData observers on truckVm, shopVm and commonVm
 * first, then wires clicks and the grid. setDefaultData loads the prefilled plate, the province
 * shortcuts and the history list. A search passes prejudge (identity and agreement checks), then
 * judge (input checks), then queryHisPositioning; the result observer either opens the result
 * screen or hands the error code to optError. Deletions store isAllDelete and deleteIndex before
 * the request, and the delete observer reads them to update dataList.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.PlateNoListAdapter
import com.quarivel.truckposition.data.dataClass.AddProtocolRequest
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteHistoryRecordRequest
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.QueryHisPositioningRequest
import com.quarivel.truckposition.databinding.ActivityHistoricalLocationMainBinding
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.FirstVehicleAuthDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isLogin
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toRealNameAuth
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import java.text.SimpleDateFormat

/**
 * 查询历史定位
 */
class HistoricalLocationMainActivity : BaseActivity<ActivityHistoricalLocationMainBinding>(), View.OnClickListener {

    /**
     * Assigned only inside initRecyclerView, which initView runs after initResponse, so the
     * observers that touch mAdapter rely on no record or delete response arriving before that.
     */
    private lateinit var mAdapter: PlateNoListAdapter
    //分享成功的提示
    private var shareSuccessMsg = ""
    //是否删除全部
    private var isAllDelete = false
    //删除item的下标
    private var deleteIndex = 0

    /**
     * Resets the form: the plate comes from the "vno" extra passed to enter, the date is cleared,
     * and the history panel stays hidden until the record observer finds entries. It then requests
     * the province shortcuts and the history records, which the observers in initResponse handle.
     */
    private val refreshView = {
        binding.viewHistoricalLocationMain.apply {
            etVno.setText(intent.getStringExtra("vno"))
            tvSelectDate.text = ""
            llHistorys.visibility =View.GONE
        }
        truckVm.oftenProvince()
        truckVm.locationHisRecord()
    }

    /**
     * The observers clear, add to and remove from this list in place and then notify mAdapter,
     * which was built with it; the item listener looks up entries by adapter index in the same
     * list.
     */
    var dataList = ArrayList<PlateNoBean>()
    /**
     * 初始化recycleView
     */
    private val initRecyclerView = {
        mAdapter = PlateNoListAdapter(this, dataList)
        binding.viewHistoricalLocationMain.rvHistory.apply {
            // Four columns, matching the column count of 4 given to the spacing decoration.
            layoutManager = GridLayoutManager(this@HistoricalLocationMainActivity, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 20, false))
            adapter = mAdapter
        }
        mAdapter.setOnItemDeleteListener { index, isDelete ->
            dataList.getOrNull(index)?.let {
                if (isDelete){
                    // The index is passed on so that, after the server confirms, the delete
                    // observer can remove the same position from dataList.
                    deleteHisRecord(isAllDelete = false, index, it.id)
                }else{
                    binding.viewHistoricalLocationMain.etVno.setText(it.vno)
                }
            }
        }
    }
    private val initResponse = {
        //经常出现的省级简称
        truckVm.oftenProvinceData.observe(this) { (code, data) ->
            if (code == 200){
                // A null list from the server still clears the keyboard's shortcut row, because an
                // empty list is passed.
                val mData = arrayListOf<String>()
                data?.let { mData.addAll(it) }
                binding.viewHistoricalLocationMain.layoutKeyboard.keyboard.setOftenProvinceList(mData)
            }
        }

        //历史查询车辆
        truckVm.locationHisRecordData.observe(this) { (code, data) ->
            if (code == 200){
                // Replaces the whole list, so a failed request (non-200) leaves the old entries
                // but still closes the loading dialog.
                dataList.clear()
                data?.let { dataList.addAll(it) }
                mAdapter.notifyDataSetChanged()
                binding.viewHistoricalLocationMain.llHistorys.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
            }
            dismissLoadingDialog()
        }
        //删除记录
        truckVm.deleteHisRecordData.observe(this) { response ->
            val (code) = response
            // Single or bulk removal depends on the flags stored by deleteHisRecord. Example:
            // deleting the third chip stores deleteIndex 2, and on code 200 dataList[2] is
            // removed.
            if (code == 200){
                if (isAllDelete){
                    dataList.clear()
                }else{
                    dataList.removeAt(deleteIndex)
                }
                mAdapter.notifyDataSetChanged()
                binding.viewHistoricalLocationMain.apply {
                    llHistorys.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
                    // The input field is emptied after any successful delete, even if it showed a
                    // different plate.
                    etVno.setText("")
                }
                // Flags go back to their defaults so the next single delete does not inherit a
                // bulk flag.
                isAllDelete = false
                deleteIndex = 0
            }else{
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }

        //查询历史定位
        truckVm.queryHisPositioningData.observe(this) { response ->
            dismissLoadingDialog()
            // On 200 the history list is reloaded and the result screen opens with the returned
            // bean; null data opens nothing.
            val (code, data) = response
            when (code) {
                200 -> {
                    truckVm.locationHisRecord()
                    data?.let { HistoricalLocationResultActivity.enter(this,it) }
                }
                else -> {
                    optError(response)
                }
            }
        }
        //添加协议
        truckVm.addProtocolData.observe(this) { response ->
            val (code) = response
            when (code) {
                // After the agreement from FirstVehicleAuthDialog is recorded, the query runs
                // again with whatever plate and date are in the fields now.
                200 -> queryHisPositioning()
                else -> { showUnifiedErrorPrompt(response) }
            }
            dismissLoadingDialog()
        }
        //两协议跳转接口
        truckVm.agreeUploadIdCardInfoData.observe(this) { response ->
            val (code, data) = response
            when (code) {
                200 -> {
                    // The id is saved before the agreement pages open; a null zyPreUserId skips
                    // both steps, and only the loading dialog is closed.
                    data?.zyPreUserId?.let {
                        DataUtils.setPreUserId(this, it)
                        openTwoAgreementPages(it)
                    }
                }
                //直接提示错误msg
                else -> showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }
        //未查询到车辆信息弹窗
        shopVm.noTicketDialogGoodsListData.observe(this) { response ->
            DialogUtils.showNoTicketDialog(this, commonVm, response.data?.goodsList)
            dismissLoadingDialog()
        }
        //生成分享小程序数据
        commonVm.shareLinkData.observe(this) { (code, data, errMsg) ->
            when (code) {
                200 -> {
                    data?.let {
                        // The message is only stored here. onResume shows it once the user comes
                        // back from the share screen.
                        shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                        WatermarkCameraUtils.shareWXMiniProgram(this, it)
                    }
                }
                else -> {
                    errMsg?.showToast(this)
                }
            }
            dismissLoadingDialog()
        }
    }

    override fun getViewBinding():ActivityHistoricalLocationMainBinding = ActivityHistoricalLocationMainBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are registered before any view setup, so responses to requests made later in
        // setup already have handlers.
        initResponse()
        //沉浸式状态栏
        if (AndroidUtils.getSdkInt() >= 21) {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(this@HistoricalLocationMainActivity, R.color.color_006AFF)
            }
        }
        binding.apply {
            layoutHeaderTitle.headerTitle.apply {
                showTitle("查询历史定位", R.color.color_FFFFFF, R.color.color_006AFF)
                setGoBackListener { finish() }
            }

            viewHistoricalLocationMain.apply {
                etVno.setOnClickListener(this@HistoricalLocationMainActivity)//车牌号
                ivClearVno.setOnClickListener(this@HistoricalLocationMainActivity)//清除车牌号
                tvSelectDate.setOnClickListener(this@HistoricalLocationMainActivity)//选择日期
                ivClearData.setOnClickListener(this@HistoricalLocationMainActivity)//清除选择日期
                tvBrowsingHistory.setOnClickListener(this@HistoricalLocationMainActivity)//查看浏览记录
                tvIntroduction.setOnClickListener(this@HistoricalLocationMainActivity)//查看功能介绍
                rlSearch.setOnClickListener(this@HistoricalLocationMainActivity)//搜索
                tvHistoryDelAll.setOnClickListener(this@HistoricalLocationMainActivity)//历史车牌号列表-全部删除
                llDelete1.setOnClickListener(this@HistoricalLocationMainActivity)//显示按钮删除 状态
                tvOk.setOnClickListener(this@HistoricalLocationMainActivity)//完成按钮
                vMask.setOnClickListener(this@HistoricalLocationMainActivity)//空白处

                layoutKeyboard.keyboard.apply {
                    // The keyboard's action key runs the same search path as the rlSearch button.
                    setOptStr("查询")
                    setOnSearchClickListener { toSearch() }
                }
            }
            // Must follow initResponse's registration yet come before refreshView's requests,
            // because mAdapter is created here.
            initRecyclerView()

            UserMajorSDKUtils.isInit(this@HistoricalLocationMainActivity)
        }
    }

    override fun setDefaultData() {
        // Runs the same reset and reload that refreshView defines.
        refreshView()
    }

    override fun onClick(v: View) {
        // Every click hides the plate keyboard first. vMask has no branch below, so tapping the
        // blank area only closes the keyboard.
        showKeyboard(false)
        when (v.id) {
            R.id.et_vno -> {//车牌号
                // The keyboard reopens only if the account passes prejudge, and opening it also
                // leaves delete mode.
                if (prejudge()) {
                    refreshHistoryVnoView(false)
                    showKeyboard()
                }
            }
            R.id.tv_ok -> {//完成
                refreshHistoryVnoView(false)
            }
            R.id.iv_clear_vno -> {//清除车牌号
                binding.viewHistoricalLocationMain.etVno.setText("")
            }
            R.id.tv_select_date -> {//选择日期
                selectStartTime()
            }
            R.id.tv_history_del_all -> {//删除全部
                toAllDelete()
            }

            // Puts the history grid into delete mode; tvOk and a tap on the plate field take it
            // back out.
            R.id.ll_delete1 -> {//显示按钮删除 状态
                refreshHistoryVnoView(true)
            }
            R.id.tv_browsing_history -> {//查看浏览记录
                HistoricalLocationRecordActivity.enter(this)
            }
            R.id.tv_introduction -> {//查看介绍
                DialogUtils.showTrackIntroductionDialog(this, 2)
            }
            R.id.rl_search -> {//查询
                toSearch()
            }
        }
    }

    /**
     * 显示/隐藏车牌键盘
     */
    private fun showKeyboard(isShow: Boolean = true) {
        // The keyboard edits etVno directly, and the mask is shown so a tap outside the keyboard
        // reaches onClick and hides it.
        if (isShow) {
            binding.viewHistoricalLocationMain.apply {
                layoutKeyboard.keyboard.show(etVno)
                vMask.visibility = View.VISIBLE
            }
        } else {
            binding.viewHistoricalLocationMain.apply {
                layoutKeyboard.keyboard.hide()
                vMask.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新 编辑/完成 状态
     */
    private val refreshHistoryVnoView = { isDelete: Boolean ->
        mAdapter.refreshData(isDelete)//刷新item数据
        binding.viewHistoricalLocationMain.apply {
            // Delete mode swaps which of the two containers is visible and tells the adapter to
            // switch its items to delete taps.
            if (isDelete) {
                llDelete1.visibility = View.GONE
                llDelete2.visibility = View.VISIBLE
            } else {
                llDelete1.visibility = View.VISIBLE
                llDelete2.visibility = View.GONE
            }
        }
    }

    /**
     * 删除历史数据
     */
    fun deleteHisRecord(isAllDelete: Boolean = false, deleteIndex: Int = 0, id: String? = null) {
        // Ignored on rapid double taps. The fields are written before the request because the
        // delete observer reads them, and a later call overwrites them.
        if (!isFastDoubleClick()) {
            showLoadingDialog("删除中，请稍后...")
            this.isAllDelete = isAllDelete
            this.deleteIndex = deleteIndex
            // For a bulk delete, id stays null and deleteIndex stays 0.
            truckVm.deleteHisRecord(DeleteHistoryRecordRequest(id, isAllDelete))
        }
    }

    /**
     * 查询错误类型
     */
    private fun optError(response: DataResponse<LocationQueryBean>) {
        // DataResponse destructures to code, data and message, in that order.
        val (errorCode, data, errMsg) = response
        // Each known code maps to its own dialog or follow-up request; any other code shows the
        // server message as a toast, and a null message shows nothing.
        when {
            errorCode == 211 -> {//未查询到车辆信息
                showCommonDialog("未查询到车辆信息", "请核对车牌号或该车暂无数据", null, "确定")
            }
            errorCode == 212 -> {//黑名单
                DialogUtils.showBlacklistDialog(this@HistoricalLocationMainActivity)
            }
            errorCode == 213 -> {//余额不足
                showLoadingDialog()
                shopVm.noTicketDialogGoodsList()
            }
            errorCode == 214 -> {//车辆提醒
                DialogUtils.showVehicleReminderDialog(this@HistoricalLocationMainActivity, 1)
            }
            errorCode == 215 -> {//车辆提醒
                DialogUtils.showVehicleReminderDialog(this@HistoricalLocationMainActivity)
            }
            errorCode == 217 -> {//查询失败,取上轮点位
                // A 217 response can carry the previous location; showLastDataDialog offers it or
                // shows a toast when it is null.
                showLastDataDialog(data)
            }
            errorCode == 218 -> {//查询超时，无上轮点位,系统维护中
                showCommonDialog("提示", "系统维护中,车辆暂无最新数据,\n请稍后重试", null, "确定")
            }
            errorCode == 223 -> {//未实名认证
                this@HistoricalLocationMainActivity.toRealNameAuth(commonVm, type = 0, isZjFuzzy = true)
            }
            errorCode == 260 ->{//车主限制新用户无票查询车辆
                showFirstVehicleAuthDialog()
            }
            errorCode == 266 -> {//签署协议
                // Agreement pages open only if the stored user info has a zyPreUserId; otherwise
                // nothing is shown.
                DataUtils.getUserInfo(this@HistoricalLocationMainActivity)?.zyPreUserId?.let { openTwoAgreementPages(it) }
            }
            errorCode == 555 -> {//系统维护中
                DialogUtils.showServerMaintenanceDialog(this@HistoricalLocationMainActivity,errMsg)
            }
            errorCode == 265-> showAuthInfoDialog()
            else -> {
                errMsg?.showToast(this@HistoricalLocationMainActivity)//统一出错处理
            }
        }
    }

    /**
     * 查询历史定位
     */
    private val queryHisPositioning = {
        showLoadingDialog()
        binding.viewHistoricalLocationMain.apply {
            // Reads both fields at call time, so the addProtocol retry picks up edits made since
            // the first search. The date text is in the yyyy-MM-dd HH:mm:ss form the picker
            // writes.
            truckVm.queryHisPositioning(
                QueryHisPositioningRequest(etVno.text.toString(), tvSelectDate.text.toString())
            )
        }
    }

    /**
     * 显示上轮点位数据
     */
    private val showLastDataDialog = { data: LocationQueryBean? ->
        if (data == null) {
            showToast("系统维护中,车辆暂无最新数据")
        } else {
            // The flag is set on the same bean that confirming passes to the result screen; its
            // utc millis become a time such as 2024.05.01 08:30 in the prompt.
            data.dataType = 1
            val preCarLocationTime = TimeUtils.millis2String(data.utc, "yyyy.MM.dd HH:mm")
            CommonDialog(this).apply {
                setTextView(
                    "提示",
                    """
                系统维护中,车辆暂无最新数据
                是否查询上一次（$preCarLocationTime）位置？
                本次查询不扣票
            """.trimIndent()
                )
                // Cancel only closes the dialog; confirm opens the result screen with the earlier
                // point.
                setBtnView("取消", "确定")
                setOnOptListener({
                }, {
                    HistoricalLocationResultActivity.enter(this@HistoricalLocationMainActivity,data)
                })
                show()
            }
        }
    }

    /**
     * 删除全部
     */
    private val toAllDelete = {
        if (!isFastDoubleClick()) {
            // An empty list shows a notice and sends no delete request.
            if (dataList.isEmpty()) {
                showCommonDialog("提示", "暂无需要删除的历史车牌", null, "确定")
            } else {
                CommonDialog(this).apply {
                    setTextView("提示", "是否确认删除全部历史车牌？")
                    setBtnView("取消", "确认")
                    setOnOptListener({
                    }, {
                        // A bulk delete sends a null id, and on success the observer clears
                        // dataList.
                        deleteHisRecord(isAllDelete = true)
                    })
                    show()
                }
            }
        }
    }

    /**
     * 判断实名／授权
     */
    private val prejudge= {
        var isPass = false
        if (isLogin()) {
            // Returns true only for a logged-in user who passes the branches in order. Not logged
            // in returns false with no dialog. personAuth false opens real-name auth. For a user
            // who is not new, a missing zyPreUserId opens AuthInfoDialog. A new user, or
            // agreeZyVagueProtocol that is not false, passes. Otherwise the agreement pages open.
            // Example: null userInfo on an old channel fails the personAuth == false check, then
            // shows AuthInfoDialog.
            val userInfo = DataUtils.getUserInfo(this)
            val isNewUser = DataUtils.isNewChannel(this, 0)
            when {
                //无票是否已经实名认证
                userInfo?.personAuth == false -> {
                    this@HistoricalLocationMainActivity.toRealNameAuth(commonVm,type = 0, isZjFuzzy = true)
                }
                //非无票时（有票用户）是否有第三方preUserId
                !isNewUser && userInfo?.zyPreUserId.isNullOrEmpty() -> showAuthInfoDialog()
                //判断是否签署协议
                isNewUser || userInfo?.agreeZyVagueProtocol != false -> {
                    isPass = true
                }
                //签署协议
                else -> openTwoAgreementPages(userInfo?.zyPreUserId?:"")
            }
        }
        isPass
    }

    /**
     * 点击搜索，验证车牌，时间等
     */
    private val toSearch = {
        if (prejudge()&& judge()) {
            // prejudge runs first, so account prompts appear before any input-format message.
            queryHisPositioning()//判断成功后续操作
        }
    }

    /**
     * 查询之前的判断
     */
    private fun judge(): Boolean {
        binding.viewHistoricalLocationMain.apply {
            val searchContent = etVno.text.toString()
            val selectDate = tvSelectDate.text.toString()
            return when {
                // Checks run in order and stop at the first failure. For example, a six-character
                // plate passes the blank check but fails the length check of at least 7, before
                // the date is examined.
                searchContent.isBlank() -> {
                    showCommonDialog("提示", "请输入货车车牌号", null, "确定")
                    false
                }
                searchContent.length < 7 -> {
                    showCommonDialog("提示", "车牌号格式不正确", null, "确定")
                    false
                }
                selectDate.isBlank() -> {
                    showCommonDialog("提示", "请选择时间",null,"确定")
                    false
                }
                else -> true
            }
        }
    }
    /**
     * 选择日期
     *
     */
    private val selectStartTime = {
        if (prejudge()) {
            binding.viewHistoricalLocationMain.apply {
                // The preselected date and the allowed start and end range are worked out from the
                // text currently shown in the field.
                val historicalLocationDate = LocationUtils.getHistoricalLocationDate(tvSelectDate.text.toString())
                // The chosen date is written back as yyyy-MM-dd HH:mm:ss, the format
                // queryHisPositioning sends. The type array shows year through minute and hides
                // the seconds column.
                TimePickerBuilder(this@HistoricalLocationMainActivity) { date, _ ->
                    tvSelectDate.setText(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date))
                    LogUtils.getInstance().e(tvSelectDate.text.toString())
                }
                    .setType(booleanArrayOf(true, true, true, true, true, false))    //分别表示年月日时分秒
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setSubmitColor(ContextCompat.getColor(this@HistoricalLocationMainActivity, R.color.color_006AFF))
                    .setCancelColor(ContextCompat.getColor(this@HistoricalLocationMainActivity, R.color.color_989898))
                    .setTitleBgColor(ContextCompat.getColor(this@HistoricalLocationMainActivity,R.color.common_white))
                    .setBgColor(ContextCompat.getColor(this@HistoricalLocationMainActivity,R.color.common_white))
                    .setDate(historicalLocationDate.selectDate)
                    .setRangDate(historicalLocationDate.startDate, historicalLocationDate.endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build()
                    .show()
            }
        }
    }


    /**
     * 显示认证信息弹窗
     */
    private fun showAuthInfoDialog(){
        // The left button leads to AuthExitDialog. The right one calls agreeUploadIdCardInfo,
        // whose observer stores the preUserId and opens the agreement pages.
        val authInfoDialog = AuthInfoDialog(this)
        authInfoDialog.setOnOptListener({
            showAuthExitDialog()
        },{
            truckVm.agreeUploadIdCardInfo()
        })
        authInfoDialog.show()
    }

    /**
     * 放弃个人认证弹窗
     */
    private fun showAuthExitDialog(){
        // The left action does nothing; the right action reopens AuthInfoDialog, so the two
        // dialogs can alternate.
        val authExitDialog = AuthExitDialog(this)
        authExitDialog.setOnOptListener({

        },{
            showAuthInfoDialog()
        })
        authExitDialog.show("2")
    }

    /**
     * 两协议
     */
    private fun openTwoAgreementPages(preUserId: String) {
        UserMajorSDKUtils.openTwoAgreementPages(preUserId,this)
    }

    /**
     * 车主限制新版本用户查询车辆
     */
    private fun showFirstVehicleAuthDialog(){
        // Confirming records an agreement for the plate in the field; the addProtocol observer
        // then repeats the query on code 200.
        val newVehicleAuthDialog = FirstVehicleAuthDialog(this)
        newVehicleAuthDialog.setOnOptListener({
            addProtocol(binding.viewHistoricalLocationMain.etVno.text.toString())
        })
        newVehicleAuthDialog.showDialog(binding.viewHistoricalLocationMain.etVno.text.toString())
    }

    //添加协议
    private fun addProtocol(vno: String? = null) {
        showLoadingDialog()
        truckVm.addProtocol(AddProtocolRequest(0, vno))
    }

    companion object {
        /**
         * The plate is passed under the "vno" key that refreshView reads; the default empty string
         * opens the screen with a blank field.
         */
        fun enter(context: Context,vnoStr: String = "") {
            context.startActivity(Intent(context, HistoricalLocationMainActivity::class.java).apply {
                putExtra("vno",vnoStr)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The share message is shown once and then cleared, so later resumes do not repeat it.
        if (shareSuccessMsg.isNotEmpty()){
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }
}
