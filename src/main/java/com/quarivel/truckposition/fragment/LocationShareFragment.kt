/*
 * Shows the user's plate history as a selectable list, lets them filter it with an in-app
 * keyboard, and shares the positions of the selected plates for a chosen date. setDefaultData
 * reads the type argument and loads history through truckVm; both history observers fill
 * allDataList, copy it into dataList and rebuild locationDates. The selection lives in vnoSet,
 * keyed by plate and kept apart from the filtered dataList, so showBottomView recounts only the
 * visible selected rows. Sharing opens ShareLocationDialog, which asks commonVm for the ticket
 * cost and then calls shareLocation. A created task is flagged, and its success dialog appears on
 * the next onResume.
 */
package com.quarivel.truckposition.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AddFreightTaskActivity
import com.quarivel.truckposition.activity.BookKeepingHomeActivity
import com.quarivel.truckposition.adapter.HistoryVnoListAdapter
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.ShareLocationDoShareRequest
import com.quarivel.truckposition.data.eventbus.LocationShareEventBus
import com.quarivel.truckposition.databinding.FragmentLocationShareBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.ShareLocationDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShareSdkUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.setDrawableLeft
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 定位分享
 */
class LocationShareFragment : BaseFragment<FragmentLocationShareBinding>() {

    /**
     * Read from the "type" argument. 1 selects the location history endpoint and request value 0;
     * any other value selects the vehicle history endpoint and request value 1.
     */
    private var type: Int = 0
    /**
     * Replaced whenever a history response carries a non-null history field. It must be non-empty
     * before the share dialog can open, because showShareLocationDialog indexes into it.
     */
    private val locationDates = arrayListOf<String>() //定位时间列表
    /**
     * Reset to 0 on every share click. It changes only through the date picker callback, which
     * passes back an index into locationDates.
     */
    private var shareLocationDateIndex: Int = 0 //定位时间选择下标,默认今天
    /**
     * Set by the shareLocation observer and consumed once by onResume, which shows the success
     * dialog and then clears the flag.
     */
    private var isShareLocationSuccess: Boolean = false //是否分享定位成功
    /**
     * Shown as a toast by the next onResume and then emptied, so each message appears once.
     */
    private var shareSuccessMsg: String = "" //分享成功弹提示文字
    /**
     * Cleared before each share request and filled from the response. The success dialog's second
     * button uses it to load the task detail.
     */
    private var taskId: String? = null //分享定位创建的任务id

    //分享定位弹框
    private val shareLocationDialog by lazy {
        // Built lazily so that one dialog instance is reused; its listeners are registered again
        // on each showShareLocationDialog call.
        ShareLocationDialog(mContext)
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLocationShareBinding {
        return FragmentLocationShareBinding.inflate(inflater, container, false)
    }

    /**
     * Observers are registered before the adapter and the click handlers. Every button that acts
     * hides the keyboard first and ignores taps that come within 300 ms of the previous one.
     */
    override fun initView() {
        initResponse()
        initRecyclerView()
        binding.apply {
            tvSearchKey.setOnClickListener {
                showKeyboard()
            }
            tvSearch.setOnClickListener {
                showKeyboard(false)
                if (!isFastDoubleClick(300L)) {
                    fuzzySearch()
                }
            }
            tvAllSelect.setOnClickListener {
                showKeyboard(false)
                if (!isFastDoubleClick(300L)) {
                    optAllSelect()
                }
            }
            tvRemarks.setOnClickListener {
                showKeyboard(false)
                if (!isFastDoubleClick(300L)) {
                    DialogUtils.showShareLocationRemarksDialog(mContext)
                }
            }
            tvShare.setOnClickListener {
                showKeyboard(false)
                if (isFastDoubleClick(300L)) {
                    return@setOnClickListener
                }
                // Without dates the dialog would index an empty list and fail, so the click does
                // nothing.
                if (locationDates.isEmpty()) {
                    return@setOnClickListener
                }
                shareLocationDateIndex = 0
                showShareLocationDialog(true)
                saveBuryPoint(
                    SaveBuryPointRequest(
                        "location_share_popup",
                        type = "2"
                    )
                )
            }
            vMask.setOnClickListener { showKeyboard(false) }
            // Each keystroke refilters the list at once, so the search button only hides the
            // keyboard and repeats the same filter.
            tvSearchKey.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    fuzzySearch()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // The custom keyboard's action key only collapses the keyboard; filtering has already
            // happened through the text watcher.
            binding.layoutKeyboard.keyboard.apply {
                setOptStr("收起")
                setOnSearchClickListener { showKeyboard(false) }
            }
        }
    }

    override fun setDefaultData() {
        // Defaults to 0 when there are no arguments, which selects the vehicle history path.
        type = arguments?.getInt("type") ?: 0
        getHisRecord()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LocationShareEventBus) {
        LogUtils.getInstance().e("LocationShareEventBus == ${event.type}")
        // Reloads only while nothing has been loaded and the event's type matches this fragment's,
        // so fragments of another type and already-filled lists are left alone.
        if (allDataList.isEmpty() && type == event.type) {
            getHisRecord()
        }
    }

    override fun onResume() {
        super.onResume()
        // The success dialog is deferred until the fragment is visible again, so it opens when the
        // user comes back after the share.
        if (isShareLocationSuccess) {
            showShareSuccessDialog()
            isShareLocationSuccess = false
        }
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(mContext, shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * Unfiltered source list; fuzzySearch and optAllSelect read it, and dataList, which the
     * adapter shows, is derived from it.
     */
    private val allDataList = arrayListOf<PlateNoBean>() //所有数据列表
    val dataList = arrayListOf<PlateNoBean>() //当前数据列表

    /**
     * 加载定位记录
     */
    private fun getHisRecord() {
        // Every branch of both history observers ends in dismissLoadingDialog, so this spinner
        // closes on error too.
        showLoadingDialog()
        if (type == 1) {
            truckVm.locationHisRecord(true)
        } else {
            truckVm.hisRecord()
        }
    }

    private fun initResponse() {
        //定位历史记录
        truckVm.locationHisRecordData.observe(this) {
            val (code, data, _, history) = it
            // History dates are taken even when the response code is an error, so the share dates
            // can update while the list stays unchanged.
            history?.apply {
                locationDates.clear()
                locationDates.addAll(LocationUtils.getLocationDates(this))
            }
            // On success both lists are rebuilt from scratch. A null data field gives an empty
            // list, which switches the view to the empty placeholder.
            if (code == 200) {
                allDataList.clear()
                dataList.clear()
                data?.apply {
                    allDataList.addAll(data)
                    dataList.addAll(allDataList)
                }
                mAdapter.notifyDataSetChanged()
                showListView()
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            dismissLoadingDialog()
        }
        //车辆历史记录
        truckVm.hisRecordData.observe(this) {
            val (code, data, _, history) = it
            history?.apply {
                locationDates.clear()
                locationDates.addAll(LocationUtils.getLocationDates(this))
            }
            if (code == 200) {
                allDataList.clear()
                dataList.clear()
                // Same flow as the location history observer, except the rows come from
                // data.allHisRecords.
                data?.allHisRecords?.apply {
                    allDataList.addAll(this)
                    dataList.addAll(allDataList)
                }
                mAdapter.notifyDataSetChanged()
                showListView()
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            dismissLoadingDialog()
        }
        //分享定位
        commonVm.shareLocationData.observe(this) {
            // The dialog that shareLocation opened is closed first, because code 213 opens its own
            // spinner for the goods list request.
            dismissLoadingDialog()
            val (code, data) = it
            when (code) {
                200 -> { //200成功
                    data?.apply {
                        ShareSdkUtils.shareWXMiniProgram(
                            mContext,
                            shareTitle,
                            shareContent,
                            shareLink,
                            R.mipmap.img_thumb_data
                        )
                        // Within the apply block the bare taskId resolves to the response's field,
                        // so the check below tests the value just copied.
                        this@LocationShareFragment.taskId = this.taskId
                        // Null, empty and "0" all count as no task, so no success dialog is queued
                        // for them.
                        if (!taskId.isNullOrEmpty() && taskId != "0") {
                            //表示创建了任务
                            isShareLocationSuccess = true
                        }
                    }
                }

                // Loads goods for the no-ticket dialog; the noTicketDialogGoodsListData observer
                // shows that dialog and closes this spinner.
                213 -> { //分享次数不足
                    showLoadingDialog()
                    shopVm.noTicketDialogGoodsList()
                }

                else -> { //其它
                    showUnifiedErrorPrompt(mContext, it)
                }
            }
        }
        //检查卡券消耗
        commonVm.checkConsumeData.observe(this) {
            val (code, data) = it
            if (code == 200) {
                data?.apply {
                    // Updates the share dialog with the ticket count the selected plates and date
                    // would consume.
                    shareLocationDialog.changeTickets(this.consumeTicket)
                }
            } else {
                showUnifiedErrorPrompt(mContext, it)
            }
            dismissLoadingDialog()
        }
        //获取货运任务详情
        bookKeepingVm.getFreightTaskDetailData.observe(this) {
            val (code, data) = it
            // Book-keeping home always opens, whether or not the detail request succeeded. The
            // task editor is stacked on top only when there is data, and then the host activity
            // finishes.
            BookKeepingHomeActivity.enter(mContext)
            if (code == 200 && data != null) {
                AddFreightTaskActivity.enter(mContext, data)
            }
            dismissLoadingDialog()
            mContext.finish()
        }
        //查询次数返回数据
        shopVm.noTicketDialogGoodsListData.observe(this) {
            // The dialog opens even when the goods list is null; building it is left to
            // DialogUtils.
            DialogUtils.showNoTicketDialog(
                mContext,
                commonVm,
                it.data?.goodsList
            )
            dismissLoadingDialog()
        }
        //获取分享链接
        commonVm.shareLinkData.observe(this) {
            // The message toast is set before the share starts and is shown by onResume after the
            // user returns.
            val (code, data, msg) = it
            when (code) {
                200 -> { //成功
                    data?.let { data ->
                        shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                        WatermarkCameraUtils.shareWXMiniProgram(mContext, data)
                    }
                }
                else -> { //其他
                    msg?.apply {
                        showToast(this, mContext)
                    }
                }
            }
            dismissLoadingDialog()
        }
    }

    /**
     * A lambda property rather than a function, so initView calls it like a method. It creates
     * mAdapter, which every later notify call needs.
     */
    private val initRecyclerView = {
        mAdapter = HistoryVnoListAdapter(mContext, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            // The position indexes the filtered dataList, and elementAtOrNull ignores a stale
            // index. Rows without a plate cannot be toggled.
            dataList.elementAtOrNull(it)?.apply {
                vno?.apply {
                    if (vnoSet.contains(this)) {
                        vnoSet.remove(this)
                    } else {
                        vnoSet.add(this)
                    }
                    // The adapter gets the same set instance each time, and the bottom bar
                    // recounts afterwards.
                    mAdapter.setVnoSet(vnoSet)
                    showBottomView()
                }
            }
        }
    }
    lateinit var mAdapter: HistoryVnoListAdapter
    /**
     * Holds plate strings, not beans. A plate that has been filtered out stays selected and comes
     * back once the filter clears.
     */
    val vnoSet = hashSetOf<String>()

    /**
     * 刷新列表
     */
    private fun showListView() {
        binding.apply {
            // showBottomView runs in both branches, so the share button and select-all state
            // follow every refresh.
            if (dataList.isEmpty()) {
                viewEmpty.llEmpty.visibility = View.VISIBLE
                rv.visibility = View.GONE
            } else {
                viewEmpty.llEmpty.visibility = View.GONE
                rv.visibility = View.VISIBLE
            }
            showBottomView()
        }
    }

    /**
     * Last search text. A non-empty value disables select-all and hides its button.
     */
    private var keyStr: String = ""

    /**
     * 车牌模糊搜索
     */
    private fun fuzzySearch() {
        keyStr = binding.tvSearchKey.text.toString()
        dataList.clear()
        if (keyStr.isEmpty()) {
            dataList.addAll(allDataList)
        } else {
            allDataList.forEach {
                // Substring match on the plate, case-sensitive. For example, key "A1" over plates
                // "XA123" and "XB456" keeps only "XA123".
                if (it.vno.contains(keyStr)) {
                    dataList.add(it)
                }
            }
        }
        mAdapter.notifyDataSetChanged()
        showListView()
    }

    /**
     * 获取选中数据
     */
    private fun getSelectVnos(): ArrayList<PlateNoBean> {
        // Only selected plates that are currently visible are sent, so selections hidden by the
        // filter are not shared.
        val list = arrayListOf<PlateNoBean>()
        dataList.forEach { bean ->
            if (vnoSet.contains(bean.vno)) {
                list.add(bean)
            }
        }
        return list
    }

    /**
     * 全选
     */
    private fun optAllSelect() {
        // Select-all works only on the unfiltered list, and the button is hidden while a key is
        // set.
        if (allDataList.isEmpty() || keyStr.isNotEmpty()) { //无数据或有搜索关键字时不操作
            return
        }
        // Compares the list size with the set size. With three rows all selected, the set holds
        // three plates, so the tap clears them; with two selected, it adds the third.
        if (allDataList.size == vnoSet.size) { //如果全都选中了则做清空操作
            vnoSet.clear()
        } else { //否则做全选操作
            allDataList.forEach {
                vnoSet.add(it.vno)
            }
        }
        mAdapter.setVnoSet(vnoSet)
        showListView()
    }

    /**
     * 底部布局显示
     */
    internal fun showBottomView() {
        // Counts selected plates among the visible rows only, which is the number the share button
        // shows.
        var count = 0
        dataList.forEach {
            if (vnoSet.contains(it.vno)) {
                count++
            }
        }
        binding.apply {
            tvShare.apply {
                // Zero selected turns the share button grey and disables it; otherwise the button
                // shows the count, such as "分享定位（2）" for two rows.
                if (count == 0) {
                    text = "分享定位"
                    setBackgroundResource(R.drawable.bg_d9d9d9_20)
                    isEnabled = false
                } else {
                    text = "分享定位（${count}）"
                    setBackgroundResource(R.drawable.bg_5572fd_20)
                    isEnabled = true
                }
            }
            if (keyStr.isEmpty()) {
                if (allDataList.isEmpty()) {
                    tvAllSelect.setDrawableLeft(R.mipmap.img_unselect_vno).also {
                        binding.tvAllSelect.text = "全选"
                    }
                    setTextColor(mContext, tvAllSelect, R.color.color_989898)
                } else {
                    // With no filter, dataList equals allDataList. If all three rows are selected,
                    // count is 3 and the label offers "全不选".
                    if (allDataList.size == count) {
                        tvAllSelect.setDrawableLeft(R.mipmap.img_sign_in_success).also {
                            binding.tvAllSelect.text = "全不选"
                        }
                        setTextColor(mContext, tvAllSelect, R.color.color_006AFF)
                    } else {
                        tvAllSelect.setDrawableLeft(R.mipmap.img_unselect_vno).also {
                            binding.tvAllSelect.text = "全选"
                        }
                        setTextColor(mContext, tvAllSelect, R.color.color_989898)
                    }
                }
                tvAllSelect.visibility = View.VISIBLE
            } else {
                tvAllSelect.visibility = View.GONE
            }
        }
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard(isShow: Boolean = true) {
        binding.apply {
            // The mask is shown together with the keyboard, and tapping the mask hides it again.
            if (isShow) {
                layoutKeyboard.keyboard.show(tvSearchKey)
                vMask.visibility = View.VISIBLE
            } else {
                layoutKeyboard.keyboard.hide()
                vMask.visibility = View.GONE
            }
        }
    }

    private fun showShareLocationDialog(isFirst: Boolean = false) {
        // The date is captured when the dialog is shown, so the share callback sends the date that
        // the dialog displayed.
        val dateNow = locationDates[shareLocationDateIndex]
        shareLocationDialog.apply {
            setOnOptListener(
                {
                    showSelectLocationDateDialog()
                },
                {
                    // The boolean from the dialog becomes isCreateTask on the share request.
                    shareLocation(dateNow, it)
                })
            // Index 0 is labelled today and index 1 tomorrow; any later index shows the raw date
            // string.
            val dateShow = when (shareLocationDateIndex) {
                0 -> {
                    "今天"
                }
                1 -> {
                    "明天"
                }
                else -> {
                    dateNow
                }
            }
            // The first open passes false as the second argument, while reopening after a date
            // pick uses the dialog's default.
            if (isFirst) {
                showDialog(dateShow, false)
            } else {
                showDialog(dateShow)
            }
        }
        // Asks for the ticket cost each time the dialog is shown; the checkConsumeData observer
        // updates the same dialog.
        checkConsume(dateNow)
    }

    /**
     * 显示选择日期弹框
     */
    private fun showSelectLocationDateDialog() {
        // Closed before the picker opens; the picker callback stores the new index and shows the
        // dialog again with the new date.
        shareLocationDialog.dismiss()
        DialogUtils.showSelectLocationDateDialog(
            mContext,
            locationDates,
            shareLocationDateIndex
        ) {
            shareLocationDateIndex = it
            showShareLocationDialog()
        }
    }

    /**
     * 显示分享定位成功弹框
     */
    private fun showShareSuccessDialog() {
        // Cancelling is turned off, so the dialog closes only through one of its two buttons; the
        // first button does nothing else.
        CommonDialog(mContext).apply {
            setTextView(
                "提醒",
                "定位分享成功，后续您可在【${DataUtils.getBookKeepingName(mContext)}】查看货运任务"
            )
            setBtnView("确认", "去看看")
            setOnOptListener(
                {

                },
                {
                    // Loading the task detail leads to the getFreightTaskDetailData observer,
                    // which changes screens and finishes the host activity.
                    taskId?.apply {
                        bookKeepingVm.getFreightTaskDetail(this)
                    }
                }
            )
            setCancel(false)
        }.show()
    }

    /**
     * 检查卡券消耗
     */
    private fun checkConsume(dateStr: String) {
        // Built like the share request but without isCreateTask, and it uses the same selection,
        // so the cost shown matches what a share would send.
        val request = ShareLocationDoShareRequest(
            dateStr, 2, if (type == 1) {
                0
            } else {
                1
            }, getSelectVnos()
        )
        commonVm.checkConsume(request)
    }

    /**
     * 分享定位/创建定位任务
     */
    private fun shareLocation(dateStr: String, isCreateTask: Boolean) {
        showLoadingDialog()
        // Cleared so that a failed or task-less response cannot leave an earlier task for the
        // success dialog to open.
        taskId = null
        val request = ShareLocationDoShareRequest(
            dateStr, 2, if (type == 1) {
                0
            } else {
                1
            }, getSelectVnos(), isCreateTask
        )
        commonVm.shareLocation(request)
    }

}
