/*
 * Shows a paged list of account-book entries in one of two modes chosen by the "type" intent
 * extra. Type -1 shows a year picker and a horizontal month strip and pages by the selected month.
 * Other types page entries filtered by the category and date range in the IncomeAnalysisBean
 * passed in. Requests go through bookKeepingVm, and answers arrive on LiveData observers
 * registered in initView; pageNo, dataList, isRequesting and needReload are shared between the
 * request path and those observers. Edit and delete actions on a row send update or delete calls,
 * and each success reloads from page one.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.AccountBookListAdapter
import com.quarivel.truckposition.adapter.MonthListAdapter
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.data.dataClass.IncomeAnalysisBean
import com.quarivel.truckposition.data.dataClass.MonthModel
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityAccountBookListBinding
import com.quarivel.truckposition.dialog.AddAccountBookDialog
import com.quarivel.truckposition.dialog.DeleteDialog
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * The companion's getIntent writes the extras that initView and setDefaultData read back.
 */
class AccountBookListActivity : BaseActivity<ActivityAccountBookListBinding>() {
    /**
     * Mode from the "type" extra: 0 and 1 title the page as income or expense composition, and -1
     * enables the year/month filter; -1 and any other value get the transaction-records title.
     */
    private var type = 0
    private var bean: IncomeAnalysisBean? = null
    /**
     * Years offered by the picker; tvSelectYear takes its first text from here.
     */
    private var yearList: ArrayList<String> = BookKeepingUtils.getRecordYears(12)
    private lateinit var monthListAdapter: MonthListAdapter
    /**
     * monthId of the selected month, sent as yearMonth in month mode; it stays empty until
     * updateMonthView runs.
     */
    private var monthDate = ""

    /**
     * Date range sent with the category query; set from intent extras, or empty when those extras
     * are absent.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Registered from initView before any request is sent, so every response lands on an observer.
     * The list observers dismiss the loading dialog on every outcome of an answer that is used.
     */
    private val initResponse: () -> Unit = {
        bookKeepingVm.apply {
            // Paging result handler for category mode; month mode repeats the same steps below.
            accountBookListData.observe(this@AccountBookListActivity) { response ->
                isRequesting = false
                // A getDataList call made while this request was in flight only set needReload, so
                // this answer is dropped and the request is sent again with the current pageNo
                // (for example page 1 after a month change); the loading dialog stays up until
                // that second answer arrives.
                if (needReload) {
                    needReload = false
                    getDataList()
                    return@observe
                }
                val (code, data) = response
                if (code == 200) {
                    // Page 1 replaces the list and later pages append. pageNo only advances when
                    // records come back: after 20 records on page 1 the next load-more asks for
                    // page 2, and an empty page leaves pageNo at 2.
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    data?.let {
                        if (it.records.isNotEmpty()) {
                            dataList.addAll(it.records)
                            pageNo += 1
                        }
                        // The "reached the bottom" toast shows once per load-more gesture:
                        // onLoadMore sets isNeedToastToBottom and this clears it, and it needs at
                        // least one row already listed.
                        if (dataList.size > 0 && it.records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("已经到底啦！")
                        }
                    }
                    showListView()
                } else {
                    showUnifiedErrorPrompt(
                        response
                    )
                }
                dismissLoadingDialog()
            }

            // Same paging logic as accountBookListData, for month-mode answers from
            // getListByYearMonth.
            getListByYearMonthData.observe(this@AccountBookListActivity) { response ->
                isRequesting = false
                if (needReload) {
                    needReload = false
                    getDataList()
                    return@observe
                }
                val (code, data) = response
                if (code == 200) {
                    if (pageNo == 1) {
                        dataList.clear()
                    }
                    data?.let {
                        if (it.records.isNotEmpty()) {
                            dataList.addAll(it.records)
                            pageNo += 1
                        }
                        if (dataList.size > 0 && it.records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("已经到底啦！")
                        }
                    }
                    showListView()
                } else {
                    showUnifiedErrorPrompt(
                        response
                    )
                }
                dismissLoadingDialog()
            }

            // On success the loading dialog is left for the page-one reload to dismiss; only a
            // failure dismisses it here.
            deleteAccountBookData.observe(this@AccountBookListActivity) { response ->
                if (response.component1() == 200) {
                    showToast("删除成功")
                    getFirstPageDataList()
                } else {
                    showUnifiedErrorPrompt(
                        response
                    )
                    dismissLoadingDialog()
                }
            }

            // Same success/failure split as delete: success reloads page one, and the list
            // observer closes any open loading dialog.
            updateAccountBookData.observe(this@AccountBookListActivity) { response ->
                if (response.component1() == 200) {
                    showToast("编辑成功")
                    getFirstPageDataList()
                } else {
                    showUnifiedErrorPrompt(
                        response
                    )
                    dismissLoadingDialog()
                }
            }

            // Answers the category request sent from a row's edit button; the categories feed the
            // edit dialog, which also reads accountBookBean, set just before that request.
            accountCategoryListData.observe(this@AccountBookListActivity) { response ->
                val (code, data) = response
                if (code == 200) {
                    data?.let {
                        showAddAccountBookDialog(it)
                    }
                } else {
                    showUnifiedErrorPrompt(
                        response
                    )
                }
                dismissLoadingDialog()
            }
        }
    }

    override fun getViewBinding() =
        ActivityAccountBookListBinding.inflate(layoutInflater)

    override fun initView() {
        // Read first because the title, the bury point and setDefaultData all branch on it.
        type = intent.getIntExtra("type", 0)

        binding.run {
            initResponse()

            initSmartRefreshLayout()

            initRecyclerView()

            layoutHeaderTitle.headerTitle.run {
                val headerTitle = when (type) {
                    0 -> {
                        "收入构成"
                    }
                    1 -> {
                        "支出构成"
                    }
                    else -> {
                        "流水记录"
                    }
                }
                showTitle(headerTitle)

                setGoBackListener {
                    finish()
                }
            }

            tvSelectYear.run {
                // The arrow and the picker are only offered when there is more than one year to
                // choose.
                setDrawableRight(if (yearList.size > 1) R.mipmap.img_arrow_down else 0)
                // December shows the second-to-last year and any other month shows the last one;
                // the December index needs yearList to hold at least two entries.
                text = if (CalendarUtils.getMonth() == 12) {
                    yearList[yearList.size - 2]
                } else {
                    yearList.last()
                }
                setOnClickListener {
                    if (yearList.size > 1) {
                        showOptionsPickerView()
                    }
                }
            }
        }

        val buryPointName = "driver_bookkeeping"
        // Bury-point subtype by mode: 1 gives "12", 0 gives "14", and anything else, including -1,
        // gives "7".
        val subType = when (type) {
            1 -> {
                "12"
            }
            0 -> {
                "14"
            }
            else -> {
                "7"
            }
        }
        saveBuryPoint(
            SaveBuryPointRequest(
                buryPointName = buryPointName,
                subType = subType
            )
        )
    }

    override fun setDefaultData() {
        // bean may be null; in category mode getDataList then sends no list request.
        bean = intent.getSerializableExtra("BEAN") as IncomeAnalysisBean?
        startDate = intent.getStringExtra("START_DATE") ?: ""
        endDate = intent.getStringExtra("END_DATE") ?: ""

        // Month mode builds the month strip and lets updateMonthView load page one. Category mode
        // loads page one directly with the loading dialog.
        if (type == -1) {
            binding.llFilter.visibility = View.VISIBLE
            setDefaultMonthsView()
        } else {
            binding.llFilter.visibility = View.GONE
            getFirstPageDataList(true)
        }
    }

    private fun initRecyclerView() {
        binding.run {
            monthListAdapter = MonthListAdapter(this@AccountBookListActivity, monthList).apply {
                rvMonth.layoutManager =
                    LinearLayoutManager(this@AccountBookListActivity, LinearLayoutManager.HORIZONTAL, false)

                rvMonth.adapter = this

                setOnItemClickListener {
                    // Ignores positions outside monthList.
                    if (it >= 0 && it <= monthList.size - 1) {
                        updateMonthView(it)
                    }
                }
            }

            mAdapter = AccountBookListAdapter(this@AccountBookListActivity, dataList).apply {
                rv.layoutManager = LinearLayoutManager(this@AccountBookListActivity)

                rv.adapter = this

                // Edit stores the row and fetches categories first; the dialog opens only when
                // accountCategoryListData answers. Delete asks for confirmation and is skipped for
                // rows without an accountBookId.
                setOnOptClickListener(onEditClick = {
                    dataList.getOrNull(it)?.let { data ->
                        accountBookBean = data
                        bookKeepingVm.accountCategoryList()
                    }
                }, onDeleteClick = {
                    dataList.getOrNull(it)?.let { data ->
                        data.accountBookId?.let { id ->
                            showDeleteDialog(id)
                        }
                    }
                })

                // getOrNull drops clicks whose position is no longer in dataList.
                setOnItemClickListener {
                    dataList.getOrNull(it)?.let { data ->
                        FreightTaskDetailActivity.enter(this@AccountBookListActivity, data.taskId)
                    }
                }
            }
        }
    }

    private fun initSmartRefreshLayout() {
        binding.run {
            srl.run {
                setDragRate(0.6f)
                setPrimaryColorsId(R.color.colorPrimary)

                setRefreshHeader(BezierRadarHeader(this@AccountBookListActivity).setEnableHorizontalDrag(true))
                //水滴刷新
                setRefreshHeader(WaterDropHeader(this@AccountBookListActivity))
                setEnableRefresh(true)

                setOnRefreshListener {
                    // The refresh animation closes after 500 ms, independent of when the page-one
                    // answer arrives.
                    it.finishRefresh(500)

                    getFirstPageDataList()
                }

                setRefreshFooter(BallPulseFooter(this@AccountBookListActivity).setSpinnerStyle(SpinnerStyle.Scale))
                setRefreshFooter(ClassicsFooter(this@AccountBookListActivity).setSpinnerStyle(SpinnerStyle.Scale))
                setEnableLoadMore(true)
                // With a list shorter than the view, load-more stays off until the content fills
                // it.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnLoadMoreListener {
                    it.finishLoadMore(500)
                    // Arms the one-time bottom toast, then requests the current pageNo, which the
                    // observers have already advanced past the last loaded page.
                    isNeedToastToBottom = true
                    getDataList()
                }
            }

            viewEmpty.tvEmpty.text = "暂无数据"
        }
    }

    /**
     * Selects the month at index, stores its monthId and reloads page one with the loading dialog;
     * callers must pass an index valid in monthList.
     */
    private val updateMonthView: (position: Int) -> Unit = { index ->
        monthListAdapter.setSelectIndex(index)

        monthDate = monthList[index].monthId

        getFirstPageDataList(true)
    }

    private fun showOptionsPickerView() {
        // Preselects the wheel on the year currently shown; if no entry matches, the first year
        // stays selected.
        var selectIndex = 0
        yearList.forEachIndexed { index, s ->
            if (s == binding.tvSelectYear.text.toString()) {
                selectIndex = index
            }
        }
        val pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, _, _, _ ->

                binding.tvSelectYear.text = yearList[options1]
                // Picking a year rebuilds that year's months and selects index 0.
                refreshMonthsView()

            })
            .setSubCalSize(12)//确定和取消文字大小
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.color_4D4D4D))//取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(this, R.color.color_FFFFFF))//标题背景颜色
            .setDividerColor(ContextCompat.getColor(this, R.color.color_CCCCCC))
            .setContentTextSize(14)//滚轮文字大小
            .setLineSpacingMultiplier(2.0f)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_333333))//设置选中项文字颜色
            .build<Any>()
        pvOptions.setPicker(yearList)
        pvOptions.setSelectOptions(selectIndex)
        pvOptions.show()
    }

    /**
     * Builds the first month strip for month mode: December selects index 0 and any other month
     * index 1, so the list then needs at least two months.
     */
    private fun setDefaultMonthsView() {
        monthList.clear()
        monthList.addAll(BookKeepingUtils.getRecordMonths(binding.tvSelectYear.text.toString()))
        monthListAdapter.notifyDataSetChanged()

        if (CalendarUtils.getMonth() == 12) {
            updateMonthView(0)
        } else {
            updateMonthView(1)
        }
    }

    private fun refreshMonthsView() {
        monthList.clear()
        monthList.addAll(BookKeepingUtils.getRecordMonths(binding.tvSelectYear.text.toString()))
        monthListAdapter.notifyDataSetChanged()

        // Unlike setDefaultMonthsView, a year change always starts at the first month.
        updateMonthView(0)
    }

    private lateinit var mAdapter: AccountBookListAdapter
    private val monthList = ArrayList<MonthModel>()
    private var dataList = ArrayList<AccountBookBean>()
    /**
     * Set by each load-more gesture and cleared once the bottom toast has shown.
     */
    private var isNeedToastToBottom = false//是否需要提示已经到底啦

    /**
     * Next page to request; getFirstPageDataList resets it to 1 and the list observers advance it.
     */
    private var pageNo = 1//当前页
    /**
     * True from sending a list request until its answer; a call in between is deferred rather than
     * sent.
     */
    private var isRequesting = false
    /**
     * Set when a list request was asked for while another was in flight; the observer then sends
     * it once.
     */
    private var needReload = false

    /**
     * Starts over from page 1; the loading dialog is optional because refresh and post-edit
     * reloads don't show one.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {

        if (isLoading) {
            showLoadingDialog()
        }

        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // Only one list request runs at a time: a call made during one is recorded in needReload
        // and sent again from the observer with pageNo as it is then.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true

        // Month mode queries by monthDate; other modes query by the bean's category name and name
        // list plus the date range.
        if (type == -1) {
            bookKeepingVm.getListByYearMonth(
                pageNo = pageNo,
                yearMonth = monthDate
            )
        } else {
            bean?.let {
                bookKeepingVm.accountBookList(
                    pageNo = pageNo,
                    startTime = startDate,
                    endTime = endDate,
                    name = it.categoryName,
                    nameList = it.categoryNameList
                )
            }

        }
    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()

        binding.run {
            // An empty list swaps the refresh layout for the empty view; any rows bring the list
            // back.
            if (dataList.isEmpty()) {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }


    }

    /**
     * Row being edited; onEditClick sets it before the category request, and
     * showAddAccountBookDialog reads it.
     */
    private lateinit var accountBookBean: AccountBookBean

    private fun deleteAccountBook(accountBookId: String) {
        // The delete observer dismisses this dialog on failure; on success the reloaded list
        // dismisses it.
        showLoadingDialog()
        bookKeepingVm.deleteAccountBook(
            accountBookId = accountBookId
        )
    }

    private fun updateAccountBook(accountBookBean: AccountBookBean) {
        bookKeepingVm.updateAccountBook(accountBookBean)
    }

    private fun showDeleteDialog(id: String) {
        // Deletion only runs from the dialog's confirm callback.
        DeleteDialog(this).run {
            setOnOptListener {
                deleteAccountBook(id)
            }

            showDialog("确定要删除该流水吗？")
        }
    }

    private fun showAddAccountBookDialog(data: List<AccountCategoryBean>) {

        val buryPointName = "driver_bookkeeping"
        // Subtype "4" when the entry's type is 1, "5" otherwise.
        val subType = if (accountBookBean.type == 1) {
            "4"
        } else {
            "5"
        }
        saveBuryPoint(
            SaveBuryPointRequest(
                buryPointName = buryPointName,
                subType = subType
            )
        )

        AddAccountBookDialog(this).run {
            setOnOptListener {
                // The dialog hands back the edited entry, which is sent as the update.
                updateAccountBook(it)
            }

            showDialog(accountBookBean, data)
        }
    }


    companion object {
        /**
         * Packs the mode, bean and date range into the extras that initView and setDefaultData
         * read; type defaults to -1, the month-filter mode.
         */
        fun getIntent(
            context: Context, type: Int = -1,
            bean: IncomeAnalysisBean? = null,
            startDate: String? = null,
            endDate: String? = null
        ): Intent {
            val intent = Intent(context, AccountBookListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("BEAN", bean)
            intent.putExtra("START_DATE", startDate)
            intent.putExtra("END_DATE", endDate)
            return intent
        }

        fun enter(
            context: Context, type: Int = -1,
            bean: IncomeAnalysisBean? = null,
            startDate: String? = null,
            endDate: String? = null
        ) {
            context.startActivity(getIntent(context, type, bean, startDate, endDate))
        }
    }
}
