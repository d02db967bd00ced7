/*
 * Lets the user build a list of up to 50 plate numbers, each with a start and end date, and submit
 * it as one batch export task sent to an email address. Every list change goes through dataList,
 * followed by an adapter notify and usually setCanSelectView, which keeps the header button,
 * bottom bars and list visibility in step with the list and the select mode. Adding plates and
 * picking the shared bottom dates first pass prejudge's access and authentication checks.
 * Submission takes two requests: calculateTickets returns the ticket cost shown in
 * BatchExportDialog, and the email confirmed there drives submitTask, with the initResponse
 * observers carrying each result to the next step.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.BatchExportVnoAdapter
import com.quarivel.truckposition.data.dataClass.BatchExportVnoBean
import com.quarivel.truckposition.data.dataClass.CalculateTicketsRequest
import com.quarivel.truckposition.data.dataClass.TimePickerModel
import com.quarivel.truckposition.databinding.ActivityBatchExportFuzzyBinding
import com.quarivel.truckposition.dialog.AddInputVnoDialog
import com.quarivel.truckposition.dialog.AuthExitDialog
import com.quarivel.truckposition.dialog.AuthInfoDialog
import com.quarivel.truckposition.dialog.BatchExportDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.TakeVipRewardDialog
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toRealNameAuth
import com.liji.imagezoom.util.ImageZoom
import java.text.SimpleDateFormat

/**
 * 批量导出
 */
class BatchExportFuzzyActivity : BaseActivity<ActivityBatchExportFuzzyBinding>(), View.OnClickListener {
    /**
     * Launches the screen with no extras, so the plate list always starts empty.
     */
    companion object {
        /**
         * 跳转
         */
        fun enter(context: Context) {
            val intent = Intent(context, BatchExportFuzzyActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Last email returned by getLastSendMail, used to prefill BatchExportDialog; it stays empty
     * until that request returns 200 with data.
     */
    private var exportEmail: String = ""
    /**
     * True while the list is in manage mode, where rows are selected for deletion instead of
     * exported; the bottom date pickers do not open in this mode.
     */
    private var isCanSelect: Boolean = false
    /**
     * Filled from oftenProvince and handed to AddInputVnoDialog; it keeps its previous contents if
     * that request fails.
     */
    private var oftenProvinceList = ArrayList<String>() //常用省列表
    /**
     * Rows to export, newest first; the same list is sent in both the ticket calculation and the
     * submit request.
     */
    val dataList = ArrayList<BatchExportVnoBean>()
    private lateinit var mAdapter: BatchExportVnoAdapter

    override fun getViewBinding(): ActivityBatchExportFuzzyBinding {
        return ActivityBatchExportFuzzyBinding.inflate(layoutInflater)
    }

    /**
     * Registers the LiveData observers before wiring clicks; initRecyclerView runs last and also
     * sets the initial header and bottom bar state through setCanSelectView.
     */
    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("批量导出")
            setGoBackListener {
                finish()
            }
        }
        binding.apply {
            tvStartDate.setOnClickListener(this@BatchExportFuzzyActivity)
            tvEndDate.setOnClickListener(this@BatchExportFuzzyActivity)
            // Goes through optVno, so the permission checks and the 50-plate limit apply before
            // the input dialog opens.
            tvAddVno.setOnClickListener {
                optVno()
            }
            ivSampleImg.setOnClickListener(this@BatchExportFuzzyActivity) //示例图
            tvExportBatchShow.setOnClickListener(this@BatchExportFuzzyActivity) //相关说明
            tvExportBatchRecord.setOnClickListener(this@BatchExportFuzzyActivity) //批量导出记录
            tvToExportBatch.setOnClickListener(this@BatchExportFuzzyActivity) //提交任务

            llAllSelect.setOnClickListener(this@BatchExportFuzzyActivity)
            tvDelete.setOnClickListener(this@BatchExportFuzzyActivity)
            ivQuestion.setOnClickListener(this@BatchExportFuzzyActivity)
        }

        initRecyclerView()
    }

    /**
     * Both results arrive through the observers registered in initResponse.
     */
    override fun setDefaultData() {
        truckVm.oftenProvince() //请求常用省
        truckVm.getLastSendMail() //获取上次填写的邮件地址
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        mAdapter = BatchExportVnoAdapter(this, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@BatchExportFuzzyActivity)
            adapter = mAdapter
        }

        // With an empty list this removes the header right text and hides the list.
        setCanSelectView()

        // The first callback deletes one row by position; re-running setCanSelectView resets the
        // header and bottom bar once the last row is gone.
        mAdapter.setOnOptClickListener({
            dataList.removeAt(it)
            mAdapter.notifyDataSetChanged()

            setCanSelectView()
        }, {
            // Opens the picker for one row's start date; type 2 and the row index tell
            // showTimePickerView to write only that row, and getOrNull ignores a position outside
            // the list.
            val model = dataList.getOrNull(it)

            model?.let { bean ->
                val startDate = bean.startTime
                val endDate = bean.endTime
                val startModel = LocationUtils.getStartTimePickerModel(startDate, endDate)
                startModel.type = 2
                startModel.index = it
                showTimePickerView(startModel)
            }
        }, {
            val model = dataList.getOrNull(it)

            model?.let { bean ->
                val startDate = bean.startTime
                val endDate = bean.endTime
                // Same as the start picker, but type 3 writes the row's end date; the picker range
                // comes from LocationUtils using the row's current dates.
                val endModel = LocationUtils.getEndTimePickerModel(startDate, endDate)
                endModel.type = 3
                endModel.index = it
                showTimePickerView(endModel)
            }
        }, {
            // The fourth callback runs after a row's selection changes and refreshes the
            // select-all icon and the delete count.
            setBottomAllSelectView()
        })
    }

    /**
     * Set when a share link is received and shown once in onResume, after the user returns from
     * sharing, then cleared so it is not repeated.
     */
    private var shareSuccessMsg = ""

    override fun onResume() {
        super.onResume()

        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * 设置能否选择状态
     */
    private fun setCanSelectView() {
        // Three states: an empty list shows the export bar and no header action; manage mode shows
        // the delete bar with a "完成" action; otherwise the export bar shows with a "管理" action.
        if (dataList.isNotEmpty()) {
            mAdapter.setCanSelect(isCanSelect)

            if (isCanSelect) {
                binding.rlExportBatch.visibility = View.GONE
                binding.rlDelete.visibility = View.VISIBLE
                // Leaving manage mode clears every row's selection, so old selections do not
                // reappear next time.
                binding.layoutHeaderTitle.headerTitle.setRightText("完成", onClickListener = {
                    dataList.forEach { it.isSelected = false }
                    isCanSelect = false
                    setCanSelectView()
                })

                setBottomAllSelectView()
            } else {
                binding.rlExportBatch.visibility = View.VISIBLE
                binding.rlDelete.visibility = View.GONE
                // Entering manage mode also starts with nothing selected.
                binding.layoutHeaderTitle.headerTitle.setRightText("管理", onClickListener = {
                    dataList.forEach { it.isSelected = false }
                    isCanSelect = true
                    setCanSelectView()
                })
            }
        } else {
            binding.rlExportBatch.visibility = View.VISIBLE
            binding.rlDelete.visibility = View.GONE
            binding.layoutHeaderTitle.headerTitle.removeRightText()
        }
        // Called on every path, so an emptied list also hides the RecyclerView and clears the
        // bottom dates.
        showListView()
    }

    /**
     * 设置底部全选布局
     */
    private fun setBottomAllSelectView() {
        // With an empty list nothing is updated; callers switch to the empty state through
        // setCanSelectView instead.
        val total = dataList.size
        if (total > 0) {
            val size = dataList.count { it.isSelected }
            // Example: 3 rows with 2 selected gives total 3 and size 2, so the select-all icon is
            // off and the button reads "删除 (2)" on the active background; with 0 selected it gets
            // the grey background.
            ShopUtils.setSelectView(binding.ivAllSelect, total == size)
            binding.tvDelete.apply {
                text = "删除 ($size)"
                setBackgroundResource(if (size > 0) R.drawable.btn_delete_batch_export else R.drawable.bg_cccccc_20)
            }
        }
    }

    /**
     * 显示listView
     */
    private fun showListView() {
        if (dataList.isEmpty()) {
            binding.rv.visibility = View.GONE
            // Clearing the bottom dates means plates added later start without dates until new
            // shared dates are picked.
            binding.tvStartDate.text = "" //开始时间
            binding.tvEndDate.text = "" //结束时间
        } else {
            binding.rv.visibility = View.VISIBLE
        }
    }

    /**
     * 接口回调
     */
    private val initResponse: () -> Unit = {
        //常用省
        truckVm.oftenProvinceData.observe(this) {
            // On a non-200 code the previous province list is kept, and a null list with code 200
            // just empties it.
            val (code, list) = it
            if (code == 200) {
                oftenProvinceList.apply {
                    clear()
                    list?.let { addAll(list) }
                }
            }
        }

        //计算所需票数
        truckVm.calculateTicketsData.observe(this) {
            val (code, bean) = it
            if (code == 200) {
                // The returned ticket count is shown in the export dialog; the loading dialog
                // opened when submit was tapped is dismissed on every outcome.
                bean?.let { showBatchExportDialog(bean.consumeTicket) }
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        //获取上次填写的邮件地址
        truckVm.getLastSendMailData.observe(this) {
            val (code, data) = it
            if (code == 200) {
                data?.let { exportEmail = it }
            }
        }

        //提交轨迹导出任务
        truckVm.submitTaskData.observe(this) {
            dismissLoadingDialog()
            val (code, _) = it
            when (code) {
                200 -> {
                    // A successful submit empties the list and returns the screen to its empty
                    // state, which also clears the bottom dates.
                    dataList.clear()
                    mAdapter.notifyDataSetChanged()
                    setCanSelectView()
                    // Refetched so exportEmail holds the address the server now reports for the
                    // next export.
                    truckVm.getLastSendMail() //获取上次填写的邮件地址
                    showToast("操作成功，请耐心等待")
                }
                // 213 means no tickets; the loading dialog stays up until the goods list for the
                // purchase dialog arrives.
                213 -> {//没有票，弹出购票弹窗
                    showLoadingDialog()
                    shopVm.noTicketDialogGoodsList() //购票弹窗商品列表
                }
                else -> showUnifiedErrorPrompt(it)
            }
        }

        //判断是否需要领取vip
        commonVm.canReceiveData.observe(this) {
            val (code, canReceive) = it
            if (code == 200) {
                canReceive?.let {
                    // The request is recorded whether or not a reward is available; if it is, the
                    // reward is claimed and the add-plate flow is not resumed, otherwise optVno
                    // continues.
                    DataUtils.setRequestTakeVip(this)
                    if (it) {
                        commonVm.takeReward()
                        TakeVipRewardDialog(this).show()
                    } else {
                        optVno()
                    }
                }
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        //领取奖励
        commonVm.takeRewardData.observe(this) {
            val (code, _) = it
            if (code == 200) {
                // After the reward is claimed, account info is reloaded so the stored shop info
                // reflects it.
                shopVm.getShopInfo()
            }
        }

        //获取账户信息
        shopVm.getShopInfoData.observe(this) {
            val (code, bean) = it
            if (code == 200) {
                bean?.let { DataUtils.setShopInfo(this, bean) }
            }
        }

        //购票弹窗的商品列表
        shopVm.noTicketDialogGoodsListData.observe(this) {
            val data = it.data
            // The purchase dialog is shown even when data is null; the goods list is then passed
            // as null.
            DialogUtils.showNoTicketDialog(this, commonVm, data?.goodsList)
            dismissLoadingDialog()
        }

        //获取小程序分享链接
        commonVm.shareLinkData.observe(this) {
            val (code, bean, msg) = it
            if (code == 200) {
                bean?.let {
                    // The message is stored before launching the share because it is displayed in
                    // onResume when the user comes back.
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this, it)
                }
            } else msg?.let { showToast(it, this) }
            dismissLoadingDialog()
        }
    }

    /**
     * 展示批量导出
     */
    private val showBatchExportDialog: (consumeTicket: Int) -> Unit = {
        val dialog = BatchExportDialog(this)
        dialog.apply {
            // The confirmed email and the current dataList form the submit request, whose result
            // is handled by the submitTaskData observer.
            setOnOptListener { email ->
                showLoadingDialog()
                val submitTask = CalculateTicketsRequest(dataList, email, 0)
                truckVm.submitTask(submitTask)
            }

            // it is consumeTicket from the calculation result, and exportEmail prefills the email
            // field.
            showDialog(it, exportEmail)
        }
    }

    /**
     * 判断是否符合提交条件
     */
    private val judge: () -> Boolean = {
        when {
            // dataList is never null, so this is only the empty check.
            dataList.isNullOrEmpty() -> {
                showToast("请添加车牌")
                false
            }
            // Every row needs both dates; a single missing date blocks the whole submission.
            dataList.any { it.startTime.isNullOrEmpty() || it.endTime.isNullOrEmpty() } -> {
                showToast("存在未选择时间的车牌号")
                false
            }
            else -> true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivQuestion -> { //使用说明
                val dialog = CommonDialog(this).apply {
                    setTextView("说明", "设置完成后，全部车辆的开始时间、结束时间将变为所设置时间")
                    setBtnView(null, "我知道了")
                    setOnOptListener({}, {})
                }
                dialog.show()
            }
            R.id.tv_start_date -> { //开始时间
                // Shared dates can only be set outside manage mode and after prejudge passes; the
                // picker range comes from the current bottom dates.
                if (prejudge() && !isCanSelect) {
                    val startDate = binding.tvStartDate.text.toString()
                    val endDate = binding.tvEndDate.text.toString()
                    val model = LocationUtils.getStartTimePickerModel(startDate, endDate)
                    showTimePickerView(model)
                }
            }
            R.id.tv_end_date -> { //结束时间
                if (prejudge() && !isCanSelect) {
                    val startDate = binding.tvStartDate.text.toString()
                    val endDate = binding.tvEndDate.text.toString()
                    val model = LocationUtils.getEndTimePickerModel(startDate, endDate)
                    showTimePickerView(model)
                }
            }
            R.id.iv_sample_img -> { //示例图
                val dataList = ArrayList<String>()
                dataList.add("https://files.example/vehicle/Android/img_export_sample_fuzzy.png")
                ImageZoom.show(this, 0, dataList)
            }
            R.id.ll_all_select -> { //全选/取消全选
                // Example: with 3 rows of which 2 are selected, one tap selects all 3, and a
                // second tap on the fully selected list clears all. Taps within 200 ms of each
                // other are ignored.
                if (!isFastDoubleClick(200)) {
                    if (dataList.size > 0) {
                        if (dataList.all { it.isSelected }) dataList.forEach { it.isSelected = false }
                        else dataList.forEach { it.isSelected = true }

                        mAdapter.notifyDataSetChanged()

                        setBottomAllSelectView()
                    }
                }
            }
            R.id.tv_delete -> { //删除
                // The delete dialog opens only when at least one row is selected.
                if (dataList.any { it.isSelected }) {
                    showDeleteDialog()
                }
            }
            R.id.tv_export_batch_show->{ //相关说明
                showCommonDialog(
                    "相关说明",
                    "1.使用批量导出功能前需要完成认证;\n" +
                            "2.每导出一辆车一天的轨迹，扣除1票;\n"+
                            "3.批量导出结果预计30分钟发至您的邮箱",
                    null,
                    "我知道了",
                    Gravity.START)
            }
            R.id.tv_export_batch_record->{ //批量导出记录
                ExportRecordActivity.enter(this,0)
            }
            R.id.tv_to_export_batch->{ //提交任务
                // Only the ticket cost is requested here; the task itself is submitted after the
                // user confirms the email in BatchExportDialog.
                if (judge()){
                    showLoadingDialog()
                    truckVm.calculateTickets(CalculateTicketsRequest(dataList))
                }
            }
        }
    }

    /**
     * 提交前判断
     */
    private fun prejudge():Boolean{
        //是否是新的渠道
        val isNewChannel = DataUtils.isNewChannel(this, 0)
        // Checks run in a fixed order and stop at the first failure by opening the matching dialog
        // or page: fuzzy-track access (free or VIP), then real-name auth, then, for non-new
        // channels only, the pre-user ID and the two agreements. Returns true only when all pass.
        // A null personInfo is not treated as unauthenticated, because personAuth == false is
        // false for null.
        val personInfo = DataUtils.getUserInfo(this)
        //是否有模糊轨迹权限
        if (!DataUtils.isFuzzyTrackFree(this) && !checkVip(this)) {
            DialogUtils.showOpenVipDialog(this, 5)
            return false
        } else {
            //是否实名认证
            if (personInfo?.personAuth == false) {
                //去实名认证
                toRealNameAuth(commonVm, 0, true)
                return false
            } else {//已经实名认证
                //是否填写了征涌ID，不是新渠道查
                if (!isNewChannel && personInfo?.zyPreUserId.isNullOrEmpty()) {
                    // A null personInfo also has a null ID, so non-new channels stop here and see
                    // the auth info dialog.
                    showAuthInfoDialog()
                    return false
                } else {//已经填写了征涌ID
                    //是否同意了两份协议，不是新渠道查
                    if (!isNewChannel && personInfo?.agreeZyVagueProtocol == false) {
                        openTwoAgreementPages(personInfo.zyPreUserId?:"")
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }

    /**
     * 展示认证相关信息弹窗
     */
    private fun showAuthInfoDialog() {
        // Declining opens AuthExitDialog, whose second button reopens this dialog, so the user
        // moves between the two until they agree or use the exit dialog's first button, which does
        // nothing here.
        AuthInfoDialog(this).apply {
            setOnOptListener({
                //退出认证
                showAuthExitDialog()
            }) {
                //同意信息授权
                truckVm.agreeUploadIdCardInfo()
            }
            show()
        }
    }

    /**
     * 显示退出认证弹窗
     */
    private fun showAuthExitDialog() {
        AuthExitDialog(this).apply {
            setOnOptListener({
            }) {
                showAuthInfoDialog()
            }
            show("2")
        }
    }

    /**
     * 打开两份协议页面
     */
    private fun openTwoAgreementPages(preUserId: String){
        UserMajorSDKUtils.openTwoAgreementPages(preUserId, this)
    }

    /**
     * 新增车牌
     */
    private fun optVno(){
        // Entry point for adding a plate; it is blocked by prejudge and refused with a toast once
        // the list holds 50 rows.
        if (prejudge()){
            if (dataList.size >= 50){
                showToast("每次最多允许导出50辆车")
                return
            }

            AddInputVnoDialog(this).apply {
                setOnOptListener {
                    //如果有相同车牌号，先删除
                    val iterator = dataList.iterator()
                    // A plate already in the list is removed before it is re-added, so duplicates
                    // are replaced, not counted twice. Example: adding an existing plate keeps the
                    // size unchanged and moves the plate to the top.
                    while (iterator.hasNext()){
                        if (iterator.next().vno == it) iterator.remove()
                    }

                    val startDate = binding.tvStartDate.text.toString()
                    val endDate = binding.tvEndDate.text.toString()
                    // A new row copies the shared bottom dates only when both are set; otherwise
                    // it has no dates, and judge blocks submission until they are chosen.
                    if (startDate.isNotBlank() && endDate.isNotBlank()){
                        dataList.add(0, BatchExportVnoBean(it,startDate,endDate))
                    }else{
                        dataList.add(0, BatchExportVnoBean(it))
                    }
                    mAdapter.notifyDataSetChanged()
                    setCanSelectView()
                }
                setDisableStr("新藏云")
                // The frequent-province list loaded in setDefaultData is passed to the input
                // dialog.
                showDialog(oftenProvinceList, true)
            }
        }
    }

    /**
     * 展示删除弹窗
     */
    private fun showDeleteDialog() {
        val dialog = CommonDialog(this)
        // The count is taken when the dialog opens and shown in its message.
        val size = dataList.count { it.isSelected }
        dialog.apply {
            setTextView("提示", "确定删除这 ${size} 个车牌吗？")
            setBtnView("再想想", "删除")
            setOnOptListener({}, {
                // Removing through the iterator deletes all selected rows in one pass without
                // index shifting; afterwards manage mode ends even if rows remain.
                val iterator = dataList.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.isSelected) iterator.remove()
                }
                mAdapter.notifyDataSetChanged()

                isCanSelect = false
                setCanSelectView()
            })
        }.show()
    }

    /**
     * 展示时间选择器
     */
    private fun showTimePickerView(model: TimePickerModel) {
        // Types 0 and 1 come from the bottom date fields and types 2 and 3 from a row; all dates
        // are stored as yyyy-MM-dd strings.
        val pvTime = TimePickerBuilder(this) { date, _ ->
            when (model.type) {
                0 -> {
                    binding.tvStartDate.text = SimpleDateFormat("yyyy-MM-dd").format(date)

                    val endDate = binding.tvEndDate.text.toString()
                    // Example: the bottom end already shows a date and the user picks a new start,
                    // so every row's start and end are overwritten with the bottom pair, including
                    // dates edited per row. If the end is blank, only the bottom field changes.
                    if (endDate.isNotBlank()){ //底部日期不为空，则给全部添加时间
                        dataList.forEach { it.apply {
                            startTime = binding.tvStartDate.text.toString()
                            this.endTime = endDate
                        } }
                        mAdapter.notifyDataSetChanged()
                    }
                }
                1 -> {
                    binding.tvEndDate.text = SimpleDateFormat("yyyy-MM-dd").format(date)

                    val startDate = binding.tvStartDate.text.toString()
                    if (startDate.isNotBlank()){ //底部日期不为空，则给全部添加时间
                        dataList.forEach { it.apply {
                            this.startTime = startDate
                            this.endTime = binding.tvEndDate.text.toString()
                        } }
                        mAdapter.notifyDataSetChanged()
                    }
                }
                2 -> {//修改开始时间
                    // Only the row at the index captured when the picker opened is updated and
                    // redrawn.
                    dataList[model.index].startTime = SimpleDateFormat("yyyy-MM-dd").format(date)
                    mAdapter.notifyItemChanged(model.index)
                }
                3 -> {//修改结束时间
                    dataList[model.index].endTime = SimpleDateFormat("yyyy-MM-dd").format(date)
                    mAdapter.notifyItemChanged(model.index)
                }
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_006AFF))
            .setCancelColor(ContextCompat.getColor(this, R.color.color_989898))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.common_white))
            .setBgColor(ContextCompat.getColor(this, R.color.common_white))
            .setDate(CalendarUtils.getCalendar(model.selectDateStr))
            .setRangDate(CalendarUtils.getCalendar(model.startDateStr), CalendarUtils.getCalendar(model.endDateStr))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .build()

        // The picker shows only year, month and day, opens at model.selectDateStr, and limits
        // choices to the range from model.startDateStr to model.endDateStr.
        pvTime.show()
    }
}
