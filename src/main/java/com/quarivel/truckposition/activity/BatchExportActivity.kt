/*
 * Lets the user build a list of plate entries, each with its own start and end date, and submit
 * them as one batch track export. Plates come back from AddBatchExportVnoActivity through
 * onActivityResult. Dates are set for every entry at once or for a single row through one shared
 * time picker. A manage mode, toggled from the header, lets rows be selected and deleted. Export
 * first asks truckVm for a ticket count, shows it with the stored email, and submits the task only
 * after that dialog confirms; every reply arrives through the LiveData observers registered in
 * initResponse.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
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
import com.quarivel.truckposition.databinding.ActivityBatchExportBinding
import com.quarivel.truckposition.dialog.BatchExportDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.TakeVipRewardDialog
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isVip
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.liji.imagezoom.util.ImageZoom
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 批量导出
 */
class BatchExportActivity : BaseActivity<ActivityBatchExportBinding>(), View.OnClickListener {

    /**
     * Starts the screen with no extras, so the entry list always begins empty.
     */
    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, BatchExportActivity::class.java))
        }
    }

    /**
     * Matched in onActivityResult to recognise the result coming back from the add-plate screen.
     */
    private val REQUEST_CODE_ADD = 101

    private lateinit var mAdapter: BatchExportVnoAdapter
    /**
     * Passed to the adapter at construction. Every mutation below is followed by a notify call so
     * the rows keep matching it, and export requests are built from this list directly.
     */
    var dataList = arrayListOf<BatchExportVnoBean>()
    /**
     * While true, the bottom bar shows delete instead of export, and taps on the common start and
     * end date fields are ignored.
     */
    private var isCanSelect = false //true处于选择状态
    /**
     * Set by the share-link observer and shown in onResume, i.e. after the user returns from
     * sharing. It is then cleared so the toast appears only once.
     */
    private var shareSuccessMsg = ""

    override fun getViewBinding(): ActivityBatchExportBinding {
        return ActivityBatchExportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Observers are registered before any click listener is wired, so a reply to a request
        // cannot arrive unobserved.
        initResponse()
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("批量导出")
            setGoBackListener { finish() }
        }

        binding.run {
            tvStartDate.setOnClickListener(this@BatchExportActivity)
            tvEndDate.setOnClickListener(this@BatchExportActivity)
            llAddVno.setOnClickListener(this@BatchExportActivity)
            ivSampleImg.run {
                setOnClickListener(this@BatchExportActivity)
                // Uses the same channel check as the zoom URL in onClick, so the thumbnail and the
                // zoomed image stay in step.
                setImageResource(if (DataUtils.isNewChannel(this@BatchExportActivity, 1)) R.mipmap.img_export_sample_precise2 else R.mipmap.img_export_sample_precise1)
            }
            tvExportBatchShow.setOnClickListener(this@BatchExportActivity)
            tvExportBatchRecord.setOnClickListener(this@BatchExportActivity)
            tvToExportBatch.setOnClickListener(this@BatchExportActivity)

            llAllSelect.setOnClickListener(this@BatchExportActivity)
            tvDelete.setOnClickListener(this@BatchExportActivity)

            ivQuestion.setOnClickListener(this@BatchExportActivity)
        }

        initRecyclerView()
    }

    override fun setDefaultData() {
        // The reply fills exportEmail, which prefills the export dialog.
        truckVm.getLastSendMail()
    }

    override fun onResume() {
        super.onResume()

        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    private fun initRecyclerView() {
        mAdapter = BatchExportVnoAdapter(this, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@BatchExportActivity)
            adapter = mAdapter
        }

        setCanSelectView()

        // Callbacks in order: delete the row at a position, pick that row's start date (type 2),
        // pick its end date (type 3), and refresh the bottom counter after a selection change.
        // Delete calls setCanSelectView so that removing the last row also hides the list and the
        // header action.
        mAdapter.setOnOptClickListener({
            dataList.removeAt(it)
            mAdapter.notifyDataSetChanged()
            setCanSelectView()
        }, {
            // getOrNull skips a position that no longer exists.
            dataList.getOrNull(it)?.run {
                showTimePickerView(LocationUtils.getStartTimePickerModel(startTime, endTime).apply {
                    type = 2
                    index = it
                })
            }
        }, {
            dataList.getOrNull(it)?.run {
                showTimePickerView(LocationUtils.getEndTimePickerModel(startTime, endTime).apply {
                    type = 3
                    index = it
                })
            }
        }) {
            setBottomAllSelectView()
        }
    }

    /**
     * Three states. An empty list gets the export bar and no header action. Select mode gets the
     * delete bar, with "完成" to leave it. Normal mode gets the export bar, with "管理" to enter
     * select mode. Both header actions clear every isSelected flag first, so a selection never
     * survives a mode switch.
     */
    private fun setCanSelectView() {
        if (dataList.isNotEmpty()) {
            mAdapter.setCanSelect(isCanSelect)
            if (isCanSelect) {
                binding.rlExportBatch.visibility = View.GONE
                binding.rlDelete.visibility = View.VISIBLE

                binding.layoutHeaderTitle.headerTitle.setRightText("完成") {
                    dataList.forEach { it.isSelected = false }
                    isCanSelect = false
                    setCanSelectView()
                }

                setBottomAllSelectView()
            } else {
                binding.rlExportBatch.visibility = View.VISIBLE
                binding.rlDelete.visibility = View.GONE

                binding.layoutHeaderTitle.headerTitle.setRightText("管理") {
                    dataList.forEach { it.isSelected = false }
                    isCanSelect = true
                    setCanSelectView()
                }
            }
        } else {
            binding.rlExportBatch.visibility = View.VISIBLE
            binding.rlDelete.visibility = View.GONE

            binding.layoutHeaderTitle.headerTitle.removeRightText()
        }

        showListView()
    }

    /**
     * Example: 3 rows with 2 selected leaves the all-select icon off, sets the text to "删除 (2)"
     * and uses the active background. On an empty list nothing is updated.
     */
    private fun setBottomAllSelectView() {
        val size = dataList.size

        if (size > 0) {
            val selectSize = dataList.count { it.isSelected }

            ShopUtils.setSelectView(binding.ivAllSelect, size == selectSize)

            binding.tvDelete.run {
                text = "删除 ($selectSize)"
                setBackgroundResource(if (selectSize > 0) R.drawable.btn_delete_batch_export else R.drawable.bg_cccccc_20)
            }
        }
    }

    private fun showListView() {
        // Clearing the common date texts here means entries added later keep their own dates in
        // onActivityResult instead of receiving stale common ones.
        if (dataList.isEmpty()) {
            binding.llCommonDate.visibility = View.GONE
            binding.rv.visibility = View.GONE

            binding.tvStartDate.text = ""
            binding.tvEndDate.text = ""
        } else {
            binding.llCommonDate.visibility = View.VISIBLE
            binding.rv.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the last used email. It stays empty until a getLastSendMail reply with code 200
     * arrives.
     */
    private var exportEmail = ""

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivQuestion -> {
                CommonDialog(this).run {
                    setTextView("说明", "设置完成后，全部车辆的开始时间、结束时间将变为所设置时间")
                    setBtnView(submitBtnStr = "我知道了")
                    setOnOptListener({}, {})
                    show()
                }
            }
            R.id.iv_sample_img -> ImageZoom.show(this, 0, arrayListOf("https://files.example/vehicle/Android/img_export_sample_precise${if (DataUtils.isNewChannel(this, 1)) 2 else 1}.png"))
            R.id.ll_add_vno -> optVno()
            R.id.ll_all_select -> {
                // Repeat taps within 200 ms are dropped. If every row is selected, all rows are
                // cleared; otherwise all are selected, so a partial selection becomes a full one.
                if (!isFastDoubleClick(200L) && dataList.size > 0) {
                    val isAllSelected = dataList.all { it.isSelected }
                    if (isAllSelected) {
                        dataList.forEach { it.isSelected = false }
                    } else {
                        dataList.forEach { it.isSelected = true }
                    }
                    mAdapter.notifyDataSetChanged()
                    setBottomAllSelectView()
                }
            }

            R.id.tv_delete -> {
                if (dataList.any { it.isSelected }) {
                    showDeleteDialog()
                }
            }

            // The picker model is built from the current common date texts, which may be empty.
            R.id.tv_end_date -> if (!isCanSelect) showTimePickerView(LocationUtils.getEndTimePickerModel(binding.tvStartDate.text.toString(), binding.tvEndDate.text.toString()))
            R.id.tv_export_batch_record -> ExportRecordActivity.enter(this)
            R.id.tv_export_batch_show -> showCommonDialog("相关说明", "1.使用轨迹批量导出功能前需完成认证\n2.已授权的车牌才可导出轨迹\n3.每导出一辆车一天的轨迹，扣除1票\n4.导出的轨迹以每10分钟一个定位点的形式展现在Excel文件中\n5.批量导出结果预计30分钟发至您的邮箱", submitStr = "我知道了", gravity = Gravity.START)
            R.id.tv_start_date -> if (!isCanSelect) showTimePickerView(LocationUtils.getStartTimePickerModel(binding.tvStartDate.text.toString(), binding.tvEndDate.text.toString()))
            // The loading dialog stays up until the calculateTicketsData observer dismisses it.
            R.id.tv_to_export_batch -> {
                if (judge()) {
                    showLoadingDialog()
                    truckVm.calculateTickets(CalculateTicketsRequest(dataList))
                }
            }
        }
    }

    /**
     * Returns false with a toast when the list is empty or any entry has a null or empty start or
     * end time. Only null and empty strings are rejected.
     */
    private val judge: () -> Boolean = {
        if (dataList.isEmpty()) {
            showToast("请添加车牌")
            false
        } else {
            if (dataList.any { it.startTime.isNullOrEmpty() || it.endTime.isNullOrEmpty() }) {
                showToast("存在未选择时间的车牌号")
                false
            } else {
                true
            }
        }
    }

    private fun optVno() {
        // The conditions short-circuit, so isRequestTakeVip runs only when the first two checks
        // fail. When its flag is unset, it starts canReceive and returns false. The canReceiveData
        // observer then sets the flag and may call optVno again, and that second call passes the
        // check.
        if (DataUtils.isSceneApplicationOpen(this) || DataUtils.isPreciseTrackFree(this) || (isRequestTakeVip() && isVip())) {
            var vnos = ""
            // Joins the existing plates so the add screen knows them. For "A" and "B", vnos
            // becomes ",A,B", and substring(1) gives "A,B". An empty list leaves "".
            dataList.forEach { vnos += "," + it.vno }
            if (vnos.isNotBlank()) vnos = vnos.substring(1)
            startActivityForResult(AddBatchExportVnoActivity.getIntent(this, vnos), REQUEST_CODE_ADD)
        }
    }

    private fun isRequestTakeVip(): Boolean {
        return if (DataUtils.isRequestTakeVip(this)) {
            true
        } else {
            canReceive()
            false
        }
    }

    private fun canReceive() {
        showLoadingDialog()
        commonVm.canReceive()
    }

    /**
     * Removal goes through the iterator so rows can be dropped while walking the list. Afterwards
     * select mode ends and the whole view is refreshed.
     */
    private fun showDeleteDialog() {
        CommonDialog(this).run {
            val selectCount = dataList.count { it.isSelected }
            setTextView("提示", "确定删除这 $selectCount 个车牌吗？")
            setBtnView("再想想", "删除")
            setOnOptListener({}, {
                val it = dataList.iterator()
                while (it.hasNext()) {
                    if (it.next().isSelected) {
                        it.remove()
                    }
                }
                mAdapter.notifyDataSetChanged()
                isCanSelect = false
                setCanSelectView()
            })
            show()
        }
    }

    /**
     * Types 0 and 1 set the common start or end text. Only when the other common date is also
     * non-blank do they overwrite the dates of every entry, so picking just one common date leaves
     * the entries unchanged. Types 2 and 3 change only the row at model.index. setType shows only
     * year, month and day, and dates are written as yyyy-MM-dd.
     */
    private fun showTimePickerView(model: TimePickerModel) {
        TimePickerBuilder(this) { date: Date, _: View ->
            when (model.type) {
                0 -> {
                    binding.tvStartDate.text = SimpleDateFormat("yyyy-MM-dd").format(date)
                    val endDate = binding.tvEndDate.text.toString()
                    if (endDate.isNotBlank()) {
                        dataList.forEach {
                            it.startTime = binding.tvStartDate.text.toString()
                            it.endTime = endDate
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
                1 -> {
                    binding.tvEndDate.text = SimpleDateFormat("yyyy-MM-dd").format(date)
                    val startDate = binding.tvStartDate.text.toString()
                    if (startDate.isNotBlank()) {
                        dataList.forEach {
                            it.startTime = startDate
                            it.endTime = binding.tvEndDate.text.toString()
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
                2 -> {
                    dataList[model.index].startTime = SimpleDateFormat("yyyy-MM-dd").format(date)
                    mAdapter.notifyItemChanged(model.index)
                }
                3 -> {
                    dataList[model.index].endTime = SimpleDateFormat("yyyy-MM-dd").format(date)
                    mAdapter.notifyItemChanged(model.index)
                }
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(20)
            .setTitleText("")
            .setOutSideCancelable(true)
            .isCyclic(false) // 是否循环滚动
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_006AFF))
            .setCancelColor(ContextCompat.getColor(this, R.color.color_989898))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.common_white))
            .setBgColor(ContextCompat.getColor(this, R.color.common_white))
            .setDate(CalendarUtils.getCalendar(model.selectDateStr))
            .setRangDate(CalendarUtils.getCalendar(model.startDateStr), CalendarUtils.getCalendar(model.endDateStr)) // 起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label
            .isDialog(false) // 是否显示为对话框样式
            .build().show()
    }

    /**
     * Entries arrive under "LIST". If both common dates are set, each returned entry is rebuilt
     * from its vno plus those two dates. Otherwise the entries are added as returned, keeping
     * whatever dates they carry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK && data != null) {
            val list = data.getSerializableExtra("LIST") as List<BatchExportVnoBean>

            val startDate = binding.tvStartDate.text.toString()
            val endDate = binding.tvEndDate.text.toString()

            if (startDate.isBlank() || endDate.isBlank()) {
                dataList.addAll(list)
            } else {
                list.forEach { dataList.add(BatchExportVnoBean(it.vno, startDate, endDate)) }
            }

            mAdapter.notifyDataSetChanged()
            setCanSelectView()
        }
    }

    private fun initResponse() {
        // On code 200 with data, the ticket count opens the confirm dialog; any other code goes to
        // the shared error prompt. The loading dialog is dismissed in every case.
        truckVm.calculateTicketsData.observe(this) {
            val (code, data, msg) = it
            if (code == 200) {
                data?.run {
                    showBatchExportDialog(consumeTicket)
                }
            } else {
                showUnifiedErrorPrompt(it)
            }

            dismissLoadingDialog()
        }

        truckVm.getLastSendMailData.observe(this) {
            val (code, data, msg) = it
            data?.run { if (code == 200) exportEmail = data }
        }

        // Code 200 empties the list, resets the view and fetches the email again. Code 213 keeps a
        // loading dialog up while fetching the goods list, and that list's observer dismisses it.
        truckVm.submitTaskData.observe(this) {
            dismissLoadingDialog()

            val (code, data, msg) = it
            when (code) {
                200 -> {
                    dataList.clear()
                    mAdapter.notifyDataSetChanged()
                    setCanSelectView()
                    truckVm.getLastSendMail()

                    showToast("操作成功，请耐心等待")
                }
                //票数不够，获取名额不足弹框商品列表
                213 -> {
                    showLoadingDialog()
                    shopVm.noTicketDialogGoodsList()
                }
                else -> showUnifiedErrorPrompt(it)
            }
        }

        commonVm.run {
            // A non-null result sets the request flag, so later optVno calls skip this query. true
            // claims the reward and shows the reward dialog; false calls optVno again, which then
            // depends only on isVip.
            canReceiveData.observe(this@BatchExportActivity) {
                val (code, data) = it

                if (code == 200) {
                    if (data != null) {
                        DataUtils.setRequestTakeVip(this@BatchExportActivity)

                        if (data) {
                            takeReward()
                            TakeVipRewardDialog(this@BatchExportActivity).show()
                        } else {
                            optVno()
                        }
                    }
                } else {
                    this@BatchExportActivity.showUnifiedErrorPrompt(it)
                }

                dismissLoadingDialog()
            }

            // On success, the toast is deferred to onResume and the link is shared as a mini
            // program.
            shareLinkData.observe(this@BatchExportActivity) {
                val (code, data, msg) = it

                if (code == 200) {
                    data?.run {
                        shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                        WatermarkCameraUtils.shareWXMiniProgram(this@BatchExportActivity, data)
                    }
                } else {
                    msg?.run { showToast(this@BatchExportActivity) }
                }

                dismissLoadingDialog()
            }

            // After a successful reward claim, shop info is fetched again and stored through
            // DataUtils.setShopInfo.
            takeRewardData.observe(this@BatchExportActivity) {
                if (it.code == 200) {
                    shopVm.getShopInfo()
                }
            }
        }

        shopVm.getShopInfoData.observe(this) {
            val (code, data, msg) = it

            data?.run {
                if (code == 200) DataUtils.setShopInfo(this@BatchExportActivity, data)
            }
        }

        // The no-ticket dialog is shown even when data is null, with the goods list passed on as
        // it is.
        shopVm.noTicketDialogGoodsListData.observe(this) {
            DialogUtils.showNoTicketDialog(this, commonVm, it.data?.goodsList)
            dismissLoadingDialog()
        }
    }

    /**
     * The dialog's confirmed value becomes the second field of the request, together with the
     * current dataList. The submitTaskData observer dismisses the loading dialog.
     */
    private fun showBatchExportDialog(ticketsNum: Int) {
        BatchExportDialog(this).run {
            setOnOptListener {
                showLoadingDialog()
                truckVm.submitTask(CalculateTicketsRequest(dataList, it))
            }

            showDialog(ticketsNum, exportEmail)
        }
    }
}
