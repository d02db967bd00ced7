/*
 * A bottom-sheet dialog that lets the user narrow a freight task list by origin city, destination
 * city, customer, goods name and a date range, and returns the choices as a
 * FreightTaskListRequest. showDialog stores the server's filter options, seeds the four selection
 * maps from the current request, fills each grid through showListView and then shows the dialog.
 * Each category has a selection map shared with its TaskFilterListAdapter, a backing list of beans
 * and an expanded flag that its header toggles. The start and end date TextViews hold the range;
 * both the preset grid and the date picker write them, and setDateAdapter works out which preset
 * to highlight. On submit the non-empty selections are copied into a new request and passed to the
 * callback from setOnOptListener, which must be registered first.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.DateRangeListAdapter
import com.quarivel.truckposition.adapter.TaskFilterListAdapter
import com.quarivel.truckposition.data.dataClass.FreightTaskFilterResponse
import com.quarivel.truckposition.data.dataClass.FreightTaskListRequest
import com.quarivel.truckposition.data.dataClass.TaskFilterBean
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker

/**
 * All views are built in the constructor. The class has no primary constructor, so the property
 * initializers below run right after the super call and before this body, which means the maps and
 * lists already exist when the adapters are created here.
 */
class TaskFilterDialog : Dialog {

    /**
     * Uses the BaseDialog style when no theme is given.
     */
    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_task_filter)
        // Docks the window to the bottom edge and stretches it to full width, with the height
        // following the content.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // Reset empties all four selection maps and refreshes their grids, then clears the preset
        // highlight and both dates. The expanded flags stay as they are.
        findViewById<TextView>(R.id.tvReset).setOnClickListener {
            originCityCodesMap.clear()
            startCityAdapter.notifyDataSetChanged()
            destinationCityCodesMap.clear()
            endCityAdapter.notifyDataSetChanged()
            customerIdsMap.clear()
            customerAdapter.notifyDataSetChanged()
            goodsNameListMap.clear()
            goodsNameAdapter.notifyDataSetChanged()
            dateAdapter.name = ""
            findViewById<TextView>(R.id.tvStartDate).text = ""
            findViewById<TextView>(R.id.tvEndDate).text = ""
        }
        // Submit closes the dialog and builds a new request. A category with no selection, or an
        // empty date, is left unset, so the request keeps its own default for that field.
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            val request = FreightTaskListRequest()
            if (originCityCodesMap.isNotEmpty()) {
                // Only the map keys are sent, in HashMap iteration order rather than the order in
                // which they were picked.
                request.originCity = ArrayList(originCityCodesMap.keys)
            }
            if (destinationCityCodesMap.isNotEmpty()) {
                request.destinationCity =
                    ArrayList(destinationCityCodesMap.keys)
            }
            if (customerIdsMap.isNotEmpty()) {
                request.customerIds = ArrayList(customerIdsMap.keys)
            }
            if (goodsNameListMap.isNotEmpty()) {
                request.goodsNameList = ArrayList(goodsNameListMap.keys)
            }
            if (findViewById<TextView>(R.id.tvStartDate).text.toString().isNotEmpty()) {
                request.startDate = findViewById<TextView>(R.id.tvStartDate).text.toString()
            }
            if (findViewById<TextView>(R.id.tvEndDate).text.toString().isNotEmpty()) {
                request.endDate = findViewById<TextView>(R.id.tvEndDate).text.toString()
            }
            // onConfirm is lateinit, so submitting before setOnOptListener has been called throws
            // UninitializedPropertyAccessException.
            onConfirm(request)
        }
        // Each category grid has three columns with spacing 20. The map handed to the adapter
        // through setMap is the same instance that submit and reset read.
        startCityAdapter = TaskFilterListAdapter(context, startCities)
        startCityAdapter.setMap(originCityCodesMap)
        val rvStartCity = findViewById<RecyclerView>(R.id.rvStartCity)
        rvStartCity.layoutManager = GridLayoutManager(context, 3)
        rvStartCity.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        rvStartCity.adapter = startCityAdapter
        // Nested scrolling is off, so the grid scrolls with the surrounding layout rather than on
        // its own.
        rvStartCity.isNestedScrollingEnabled = false

        endCityAdapter = TaskFilterListAdapter(context, endCities)
        endCityAdapter.setMap(destinationCityCodesMap)
        val rvEndCity = findViewById<RecyclerView>(R.id.rvEndCity)
        rvEndCity.layoutManager = GridLayoutManager(context, 3)
        rvEndCity.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        rvEndCity.adapter = endCityAdapter
        rvEndCity.isNestedScrollingEnabled = false

        customerAdapter = TaskFilterListAdapter(context, customerList)
        customerAdapter.setMap(customerIdsMap)
        val rvCustomer = findViewById<RecyclerView>(R.id.rvCustomer)
        rvCustomer.layoutManager = GridLayoutManager(context, 3)
        rvCustomer.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        rvCustomer.adapter = customerAdapter
        rvCustomer.isNestedScrollingEnabled = false

        goodsNameAdapter = TaskFilterListAdapter(context, goodsName)
        goodsNameAdapter.setMap(goodsNameListMap)
        val rvGoodsName = findViewById<RecyclerView>(R.id.rvGoodsName)
        rvGoodsName.layoutManager = GridLayoutManager(context, 3)
        rvGoodsName.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        rvGoodsName.adapter = goodsNameAdapter
        rvGoodsName.isNestedScrollingEnabled = false

        // The preset grid gets no selection map. Its single highlighted preset is tracked by
        // dateAdapter.name instead.
        dateAdapter = DateRangeListAdapter(context, dates)
        val rvDate = findViewById<RecyclerView>(R.id.rvDate)
        rvDate.layoutManager = GridLayoutManager(context, 3)
        rvDate.addItemDecoration(GridSpacingItemDecoration(3, 20, false))
        rvDate.adapter = dateAdapter
        rvDate.isNestedScrollingEnabled = false
        // The click index picks the range: 0 sets the start to getBeforeDays(30), 1 to
        // getBeforeDays(90) and any other index to getBeforeDays(180), and the end is set to
        // TimeUtils.getNowString(). Tapping the preset that is already highlighted turns it off
        // and clears both dates. For example, tapping index 1 while "近1个月" is highlighted switches
        // the name to "近3个月" and rewrites both dates.
        dateAdapter.setOnItemClickListener {
            // getOrNull returns null for an index outside dates, and the click is then ignored.
            val name: String? = dates.getOrNull(it)?.name
            if (name != null) {
                if (name == dateAdapter.name) {
                    dateAdapter.name = ""
                    findViewById<TextView>(R.id.tvStartDate).text = ""
                    findViewById<TextView>(R.id.tvEndDate).text = ""
                } else {
                    dateAdapter.name = name
                    findViewById<TextView>(R.id.tvStartDate).text =
                        BookKeepingUtils.getBeforeDays(when (it) {
                            0 -> 30
                            1 -> 90
                            else -> 180
                        })
                    findViewById<TextView>(R.id.tvEndDate).text = TimeUtils.getNowString()
                }
            }
        }

        // Each header flips its expanded flag and rebuilds its grid, so repeated taps alternate
        // between the first three items and the full list.
        findViewById<LinearLayout>(R.id.llStartCity).setOnClickListener {
            isShowStartCity = !isShowStartCity
            showListView(0)
        }
        findViewById<LinearLayout>(R.id.llEndCity).setOnClickListener {
            isShowEndCity = !isShowEndCity
            showListView(1)
        }
        findViewById<LinearLayout>(R.id.llCustomer).setOnClickListener {
            isShowCustomer = !isShowCustomer
            showListView(2)
        }
        findViewById<LinearLayout>(R.id.llGoodsName).setOnClickListener {
            isShowGoodsName = !isShowGoodsName
            showListView(3)
        }
        // Tapping a date opens the picker for that end of the range: false means the start date
        // and true the end date.
        findViewById<TextView>(R.id.tvStartDate).setOnClickListener {
            showTimePickerView(false)
        }
        findViewById<TextView>(R.id.tvStartDate).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The background follows the text: the bordered drawable while empty, and the selected
            // drawable once any date is set, whether by the picker, a preset, reset or showDialog.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tvStartDate).setBackgroundResource(if (s.toString()
                        .isEmpty()
                ) R.drawable.bg_d7dbe0_border_16 else R.drawable.bg_date_selected)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        findViewById<TextView>(R.id.tvEndDate).setOnClickListener {
            showTimePickerView(true)
        }
        findViewById<TextView>(R.id.tvEndDate).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tvEndDate).setBackgroundResource(if (s.toString()
                        .isEmpty()
                ) R.drawable.bg_d7dbe0_border_16 else R.drawable.bg_date_selected)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * This is set only in showDialog, and showListView reads it. Showing the dialog any other way
     * and then tapping a header would throw UninitializedPropertyAccessException.
     */
    private lateinit var response: FreightTaskFilterResponse
    /**
     * Holds the origin-city selections, and its keys become request.originCity on submit. The
     * destination, customer and goods maps follow the same pattern.
     */
    private val originCityCodesMap = hashMapOf<String, String>()
    /**
     * Holds what the origin grid currently displays. The adapter keeps this same list, so
     * showListView clears and refills it in place rather than replacing it.
     */
    private val startCities = arrayListOf<TaskFilterBean>()
    /**
     * When false, at most three origin cities are shown; when true, all of them are.
     */
    private var isShowStartCity = false
    private lateinit var startCityAdapter: TaskFilterListAdapter

    private val destinationCityCodesMap = hashMapOf<String, String>()
    private val endCities = arrayListOf<TaskFilterBean>()
    private var isShowEndCity = false
    private lateinit var endCityAdapter: TaskFilterListAdapter

    private val customerIdsMap = hashMapOf<String, String>()
    private val customerList = arrayListOf<TaskFilterBean>()
    private var isShowCustomer = false
    private lateinit var customerAdapter: TaskFilterListAdapter

    private val goodsNameListMap = hashMapOf<String, String>()
    private val goodsName = arrayListOf<TaskFilterBean>()
    private var isShowGoodsName = false
    private lateinit var goodsNameAdapter: TaskFilterListAdapter

    /**
     * The three fixed presets, refilled on every showDialog. Their index order matches the 30, 90
     * and 180 day cases in the click handler.
     */
    private var dates = arrayListOf<TaskFilterBean>()
    private lateinit var dateAdapter: DateRangeListAdapter
    private lateinit var onConfirm: (FreightTaskListRequest) -> Unit

    /**
     * Registers the callback that receives the built request when the user submits.
     */
    fun setOnOptListener(onConfirm: (FreightTaskListRequest) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * 0.始发地 1.目的地 2.客户 3.品名
     */
    private fun showListView(type: Int) {
        // Every branch follows the same steps for its category. If the server sent no options, the
        // header and grid are hidden. Otherwise the backing list is rebuilt, the adapter is
        // notified and the header arrow is updated.
        when (type) {
            0 -> {
                if (response.originCity.isNotEmpty()) {
                    startCities.clear()
                    // When collapsed, the loop breaks once i passes 2, so only indices 0 to 2 are
                    // added. With five origin cities that gives three beans collapsed and five
                    // expanded.
                    for ((i, it) in response.originCity.withIndex()) {
                        if (isShowStartCity) {
                            // Each city string fills both fields of the bean.
                            startCities.add(
                                TaskFilterBean(
                                    it, it
                                )
                            )
                        } else {
                            if (i > 2) {
                                break
                            }
                            startCities.add(
                                TaskFilterBean(
                                    it, it
                                )
                            )
                        }
                    }
                    startCityAdapter.notifyDataSetChanged()
                    // The arrow gets the full option count rather than the number shown, together
                    // with the expanded flag.
                    BookKeepingUtils.setArrowView(
                        findViewById(R.id.tvStartCity), response.originCity.size, isShowStartCity
                    )
                    findViewById<LinearLayout>(R.id.llStartCity).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rvStartCity).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llStartCity).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvStartCity).visibility = View.GONE
                }
            }
            1 -> {
                if (response.destinationCity.isNotEmpty()) {
                    endCities.clear()
                    for ((i, it) in response.destinationCity.withIndex()) {
                        if (isShowEndCity) {
                            endCities.add(
                                TaskFilterBean(
                                    it, it
                                )
                            )
                        } else {
                            if (i > 2) {
                                break
                            }
                            endCities.add(
                                TaskFilterBean(
                                    it, it
                                )
                            )
                        }
                    }
                    endCityAdapter.notifyDataSetChanged()
                    BookKeepingUtils.setArrowView(
                        findViewById(R.id.tvEndCity),
                        response.destinationCity.size,
                        isShowEndCity
                    )
                    findViewById<LinearLayout>(R.id.llEndCity).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rvEndCity).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llEndCity).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvEndCity).visibility = View.GONE
                }
            }
            2 -> {
                if (response.customerList.isNotEmpty()) {
                    customerList.clear()
                    for ((i, it) in response.customerList.withIndex()) {
                        if (isShowCustomer) {
                            // Customers are the one category whose two bean fields differ: the
                            // customer name goes in the first field and the customer id in the
                            // second.
                            customerList.add(
                                TaskFilterBean(
                                    it.customerName, it.customerId
                                )
                            )
                        } else {
                            if (i > 2) {
                                break
                            }
                            customerList.add(
                                TaskFilterBean(
                                    it.customerName, it.customerId
                                )
                            )
                        }
                    }
                    customerAdapter.notifyDataSetChanged()
                    BookKeepingUtils.setArrowView(
                        findViewById(R.id.tvCustomer), response.customerList.size, isShowCustomer
                    )
                    findViewById<LinearLayout>(R.id.llCustomer).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rvCustomer).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llCustomer).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvCustomer).visibility = View.GONE
                }
            }
            3 -> {
                if (response.goodsName.isNotEmpty()) {
                    goodsName.clear()
                    for ((i, it) in response.goodsName.withIndex()) {
                        if (isShowGoodsName) {
                            goodsName.add(
                                TaskFilterBean(
                                    it, it
                                )
                            )
                        } else {
                            if (i > 2) {
                                break
                            }
                            goodsName.add(
                                TaskFilterBean(
                                    it, it
                                )
                            )
                        }
                    }
                    goodsNameAdapter.notifyDataSetChanged()
                    BookKeepingUtils.setArrowView(
                        findViewById(R.id.tvGoodsName), response.goodsName.size, isShowGoodsName
                    )
                    findViewById<LinearLayout>(R.id.llGoodsName).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rvGoodsName).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llGoodsName).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rvGoodsName).visibility = View.GONE
                }
            }
        }
    }

    /**
     * This is the entry point for showing the dialog. The response is stored first because each
     * showListView call reads it.
     */
    fun showDialog(response: FreightTaskFilterResponse, request: FreightTaskListRequest) {
        // Logs the incoming request at error level through LogUtils.
        LogUtils.getInstance().e(request.toString())
        this.response = response
        // Existing selections are loaded with each value mapped to itself. putAll adds to whatever
        // the map already holds rather than replacing it.
        request.originCity?.let { originCityCodesMap.putAll(it.associateWith { it }) }
        showListView(0)
        request.destinationCity?.let { destinationCityCodesMap.putAll(it.associateWith { it }) }
        showListView(1)
        request.customerIds?.let { customerIdsMap.putAll(it.associateWith { it }) }
        showListView(2)
        request.goodsNameList?.let { goodsNameListMap.putAll(it.associateWith { it }) }
        showListView(3)
        dates.clear()
        dates.add(TaskFilterBean("近1个月"))
        dates.add(TaskFilterBean("近3个月"))
        dates.add(TaskFilterBean("近6个月"))
        // The date header's arrow is set without a count.
        BookKeepingUtils.setArrowView(findViewById(R.id.tvDate))
        // Restores the previously chosen range. A null date leaves the TextView empty.
        findViewById<TextView>(R.id.tvStartDate).text = request.startDate
        findViewById<TextView>(R.id.tvEndDate).text = request.endDate
        // Highlights the preset that matches the restored dates, if any, before the dialog
        // appears.
        setDateAdapter()
        show()
    }

    /**
     * Opens a CustomDatePicker bounded by the limits that BookKeepingUtils.getTimePickerModel
     * derives from both current dates, with selectDateStr preselected. Time-of-day selection is
     * off and the wheels do not loop.
     */
    private fun showTimePickerView(isOptEndDate: Boolean) {
        val timePickerModel = BookKeepingUtils.getTimePickerModel(
            findViewById(R.id.tvStartDate), findViewById(R.id.tvEndDate), isOptEndDate
        )
        val timePicker = CustomDatePicker(
            context, "请选择" + (if (isOptEndDate) "终止" else "起始") + "时间", { time ->
                val strShowTime = time.substring(0, 10)
                if (isOptEndDate) {
                    findViewById<TextView>(R.id.tvEndDate).text = strShowTime
                } else {
                    findViewById<TextView>(R.id.tvStartDate).text = strShowTime
                }
                // After a manual pick, a range that equals a preset highlights that preset, and
                // any other range clears the highlight.
                setDateAdapter()
            }, timePickerModel.startDateStr, timePickerModel.endDateStr
        )
        timePicker.showSpecificTime(false)
        timePicker.setIsLoop(false)
        timePicker.show(timePickerModel.selectDateStr, false)
    }

    /**
     * Works out the preset highlight from the two date texts. A preset matches only when the end
     * text equals TimeUtils.getNowString() and the start equals getBeforeDays of 30, 90 or 180.
     * For example, an end equal to getNowString() and a start equal to getBeforeDays(90) gives
     * "近3个月", while any other end text clears the name.
     */
    private fun setDateAdapter() {
        if (findViewById<TextView>(R.id.tvEndDate).text.toString() == TimeUtils.getNowString()) {
            val str = findViewById<TextView>(R.id.tvStartDate).text.toString()
            if (str == BookKeepingUtils.getBeforeDays(30)) {
                dateAdapter.name = "近1个月"
            } else if (str == BookKeepingUtils.getBeforeDays(90)) {
                dateAdapter.name = "近3个月"
            } else if (str == BookKeepingUtils.getBeforeDays(180)) {
                dateAdapter.name = "近6个月"
            } else {
                dateAdapter.name = ""
            }
        } else {
            dateAdapter.name = ""
        }
    }
}
