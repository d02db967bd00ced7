/*
 * Shows either an income or an expense breakdown by category for a date range, as a pie chart
 * above a list, with type 1 meaning expense and any other value meaning income. initView reads the
 * type, registers the result observer, builds the list and chart, and seeds the date range.
 * setDefaultData then issues the first query through incomeAnalysis. Each query shows a loading
 * dialog, and the observer refills dataList, updates the total, redraws through setData and
 * dismisses the dialog. Picking a date or returning from AccountBookListActivity runs the same
 * query again, reading the range back from the two date text views.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.IncomeAnalysisListAdapter
import com.quarivel.truckposition.data.dataClass.IncomeAnalysisBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityIncomeProfitAnalysisBinding
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker

/**
 * @Description 收入分析/支出分析
 */
class IncomeProfitAnalysisActivity : BaseActivity<ActivityIncomeProfitAnalysisBinding>() {

    /**
     * 0：收入分析 1：支出分析
     */
    private var type = 0
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private var dataList = ArrayList<IncomeAnalysisBean>()
    private lateinit var mAdapter: IncomeAnalysisListAdapter

    companion object {
        /**
         * Request code that lets onActivityResult recognise a return from the category detail
         * screen.
         */
        private const val TO_ACCOUNT_BOOK = 101

        /**
         * The type travels as the "type" extra and is read back in initView with a default of 0.
         */
        fun enter(context: Context, type: Int) {
            val intent = Intent(context, IncomeProfitAnalysisActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    override fun getViewBinding(): ActivityIncomeProfitAnalysisBinding {
        return ActivityIncomeProfitAnalysisBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Each emission is a pair of status code and response, unpacked through component1 and
     * component2. The loading dialog is dismissed on both branches. If the code is 200 but the
     * response is null, dataList is cleared without calling setData, so the chart and list keep
     * their previous drawing.
     */
    private fun initResponse() {
        bookKeepingVm.incomeAnalysisData.observe(this) {
            val code = it.component1()
            val response = it.component2()
            if (code == 200) {
                dataList.clear()
                if (response != null) {
                    if (response.records.isNotEmpty()) {
                        dataList.addAll(response.records)
                    }
                    // The header total is formatted through BigDecimalUtils.getYunFromFen.
                    binding.tvTotalAmount.text = BigDecimalUtils.getYunFromFen(response.totalAmount.toString())
                    // The adapter receives the same total that the header shows.
                    mAdapter.setTotalAmount(response.totalAmount)
                    setData()
                }
            } else {
                showUnifiedErrorPrompt(this@IncomeProfitAnalysisActivity, it)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * The observer calls mAdapter, so this must assign it before the first result is delivered.
     */
    private fun initRecyclerView() {
        mAdapter = IncomeAnalysisListAdapter(this@IncomeProfitAnalysisActivity, dataList)
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@IncomeProfitAnalysisActivity)
            adapter = mAdapter
        }
        // Opens the record list for the tapped category, passing the current type and date range.
        // It is started for a result so that returning triggers a refresh.
        mAdapter.setOnItemClickListener { position ->
            if (isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // getOrNull ignores a position that no longer exists in dataList.
            dataList.getOrNull(position)?.let {
                startActivityForResult(
                    AccountBookListActivity.getIntent(
                        this@IncomeProfitAnalysisActivity,
                        type,
                        it,
                        binding.tvStartDate.text.toString(),
                        binding.tvEndDate.text.toString()
                    ), TO_ACCOUNT_BOOK
                )
            }
        }
    }


    override fun initView() {
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_006AFF)
        }
        // Read before initResponse and the title setup, because the titles, labels, chart text and
        // query all branch on it.
        type = intent.getIntExtra("type", 0)
        initResponse()
        initRecyclerView()
        binding.layoutHeaderTitle.headerTitle.apply {
            val headerTitle = if (type == 1) "支出分析" else "收入分析"
            showTitle(
                titleStr = headerTitle,
                textColorId = R.color.common_white,
                backgroundColorId = R.color.color_006AFF,
                resId = R.mipmap.icon_nav_back_white
            )
            setGoBackListener {
                finish()
            }
        }

        if (type == 1) {
            binding.tvTotalAmountLabel.text = "总支出"
            binding.tvShow.text = "*包括【记录时间】为所选时间段的所有支出"
            binding.tvLabel.text = "支出构成"
        } else {
            binding.tvTotalAmountLabel.text = "总收入"
            binding.tvShow.text = "*包括【记录时间】为所选时间段的所有收入"
            binding.tvLabel.text = "收入构成"
        }

        // These views' texts are the only store of the selected range. incomeAnalysis, the picker
        // and item clicks all read them back.
        binding.tvStartDate.apply {
            setOnClickListener { showTimePickerView(false) }
            text = CalendarUtils.getMonthFirstDay()
        }
        binding.tvEndDate.apply {
            setOnClickListener { showTimePickerView(true) }
            text = CalendarUtils.getMonthLastDay()
        }

        // With percent values on, each slice shows its share of the sum of amounts.
        // PercentFormatter adds the sign. A transparent circle radius of 0 leaves only the white
        // hole of radius 50.
        binding.pc.apply {
            setUsePercentValues(true)
            description.isEnabled = false

            setDragDecelerationFrictionCoef(0.95f)
            val headerTitle = if (type == 1) "支出" else "收入"
            centerText = "${headerTitle}构成"
            setCenterTextColor(
                ContextCompat.getColor(
                    this@IncomeProfitAnalysisActivity,
                    R.color.color_4B5669
                )
            )
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 50f
            transparentCircleRadius = 0f
            setDrawCenterText(true)
            isRotationEnabled = false
            isHighlightPerTapEnabled = true

        }
        // The legend is turned off. Slice colours come from BookKeepingUtils.getColors in setData.
        val l: Legend = binding.pc.legend
        l.isDrawInside = false
        l.isEnabled = false
        binding.pc.setEntryLabelColor(Color.WHITE)
        binding.pc.setEntryLabelTextSize(10f)

        binding.pc.animateY(1000, Easing.EaseInOutQuad) //设置动画


        // Expense screens send type code "11" and all others send "13".
        val buryPointRequest = SaveBuryPointRequest(
            "driver_bookkeeping", type = if (type == 1) {
                "11"
            } else {
                "13"
            }
        )
        saveBuryPoint(buryPointRequest)
    }

    /**
     * On empty data the chart and list are hidden and the empty view is shown. Otherwise one entry
     * is made per record in list order, so slice i takes colour i. For example, amounts 300 and
     * 100 draw as 75% and 25%.
     */
    private fun setData() {
        val binding = binding
        if (dataList.isEmpty()) {
            binding.llPc.visibility = View.GONE
            binding.rv.visibility = View.GONE
            binding.viewEmpty.llEmpty.visibility = View.VISIBLE
        } else {
            val entries: ArrayList<PieEntry> = ArrayList()
            dataList.forEach {
                entries.add(
                    PieEntry(
                        it.amount, it.categoryName
                    )
                )
            }

            val dataSet = PieDataSet(entries, "")
            dataSet.sliceSpace = 0.5f
            // Asks for exactly as many colours as there are slices.
            dataSet.colors = BookKeepingUtils.getColors(this, entries.size)
            dataSet.valueLinePart1OffsetPercentage = 110f //标签线起点偏移百分比
            dataSet.valueLinePart1Length = 0.5f //标签线1点到2点间的距离
            dataSet.valueLinePart2Length = 0.3f //标签线2点到起点之间的距离
            dataSet.valueLineColor = ContextCompat.getColor(this, R.color.color_D7DBE0)
            dataSet.valueLineWidth = 0.5f //标签线的宽度
            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(10f)
            data.setValueTextColor(Color.WHITE)
            binding.pc.apply {
                setData(data)
                // Clears any slice highlighted by a tap on the previous data set.
                highlightValues(null)
                invalidate()
            }
            binding.llPc.visibility = View.VISIBLE
            binding.rv.visibility = View.VISIBLE
            binding.viewEmpty.llEmpty.visibility = View.GONE
        }

    }

    /**
     * Runs the first query using the month range set in initView.
     */
    override fun setDefaultData() {
        incomeAnalysis()
    }

    // * / 选择开始时间 结束时间弹窗 / *//
    private fun showTimePickerView(isOptEndDate: Boolean) {
        // Derives the picker's allowed bounds and preselected date from both date views, depending
        // on which end is being edited.
        val timePickerModel = BookKeepingUtils.getTimePickerModel(
            binding.tvStartDate, binding.tvEndDate, isOptEndDate
        )
        val customDatePicker = CustomDatePicker(
            this,
            "请选择${if (isOptEndDate) "结束" else "开始"}日期",
            { time ->
                val date = time.substring(0, 10)
                if (isOptEndDate) {
                    binding.tvEndDate.text = date
                } else {
                    binding.tvStartDate.text = date
                }
                // Every pick re-queries at once with the updated range.
                incomeAnalysis()

            }, timePickerModel.startDateStr, timePickerModel.endDateStr
        )
        // The picker hides time selection and does not wrap around at the ends of its wheels.
        customDatePicker.showSpecificTime(false)
        customDatePicker.setIsLoop(false)
        customDatePicker.show(timePickerModel.selectDateStr, false)
    }

    /**
     * The loading dialog shown here is dismissed only by the observer in initResponse.
     */
    private fun incomeAnalysis() {
        showLoadingDialog()
        val binding = binding
        bookKeepingVm.incomeAnalysis(
            binding.tvStartDate.text.toString(), binding.tvEndDate.text.toString(), type
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes for any result code from the detail screen, since records may have been
        // changed there.
        when (requestCode) {
            TO_ACCOUNT_BOOK -> {
                incomeAnalysis()
            }
        }
    }
}
