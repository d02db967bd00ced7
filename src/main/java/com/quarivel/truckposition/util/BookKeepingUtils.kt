/*
 * Gathers stateless helpers for the bookkeeping and freight-task screens: fixed menu and guide
 * lists, a blue color palette, and area-hierarchy lookups. It also builds date-picker limits,
 * fills filter badges and month/year lists, computes progress percentages and plays fade
 * animations. Date helpers work on "yyyy-MM-dd" strings, and getTimePickerModel depends on
 * getAfterYears and getSelectDateStr to bound and clamp the picked day. Area helpers walk AreaBean
 * records upward or downward through parentCode links. Nothing is cached, so each call or property
 * read builds fresh lists.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.FreightTaskDetailActivity
import com.quarivel.truckposition.data.dataClass.AreaBean
import com.quarivel.truckposition.data.dataClass.CustomerBean
import com.quarivel.truckposition.data.dataClass.FreightTaskFilterResponse
import com.quarivel.truckposition.data.dataClass.FreightTaskListRequest
import com.quarivel.truckposition.data.dataClass.MonthModel
import com.quarivel.truckposition.data.dataClass.SelectAreaBean
import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.data.dataClass.TaskGuideBean
import com.quarivel.truckposition.data.dataClass.TimePickerModel
import com.liji.imagezoom.util.ImageZoom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * A singleton object holding no mutable state, so every member can be called from any screen in
 * any order.
 */
object BookKeepingUtils {
    /**
     * A lambda value, not a list, so each invocation builds a new list of five entries in a fixed
     * display order.
     */
    val getTopEnters = {
        val list = ArrayList<ServiceEnterModel>()
        list.add(
            ServiceEnterModel(R.mipmap.logo_lsjl, "流水记录")
        )
        list.add(
            ServiceEnterModel(R.mipmap.logo_lrfx, "利润分析")
        )
        list.add(
            ServiceEnterModel(R.mipmap.logo_zcfx, "支出分析")
        )
        list.add(
            ServiceEnterModel(R.mipmap.logo_srfx, "收入分析")
        )
        list.add(
            ServiceEnterModel(R.mipmap.logo_wdkf, "我的客服")
        )
        list
    }


    /**
     * Picks colors spread evenly over the ten-entry gradient so that small charts get contrasting
     * shades. For example, size 3 takes indices 0, 4 and 7. Any size not in 2..5, including 0, 1
     * or more than 10, gets all ten colors.
     */
    fun getColors(context: Context, size: Int): ArrayList<Int> {
        val list = getDefaultColors(context)
        val finalColors = ArrayList<Int>()
        when (size) {
            2 -> {
                finalColors.add(list[0])
                finalColors.add(list[5])
            }
            3 -> {
                finalColors.add(list[0])
                finalColors.add(list[4])
                finalColors.add(list[7])
            }
            4 -> {
                finalColors.add(list[0])
                finalColors.add(list[3])
                finalColors.add(list[6])
                finalColors.add(list[9])
            }
            5 -> {
                finalColors.add(list[0])
                finalColors.add(list[2])
                finalColors.add(list[4])
                finalColors.add(list[6])
                finalColors.add(list[8])
            }
            else -> {
                finalColors.addAll(list)
            }
        }
        return finalColors
    }

    /**
     * Returns ten colors in a fixed order, from index 0 to index 9, and getColors depends on both
     * that order and that count of ten.
     */
    fun getDefaultColors(context: Context): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(ContextCompat.getColor(context, R.color.color_006AFF))
        list.add(ContextCompat.getColor(context, R.color.color_1979FF))
        list.add(ContextCompat.getColor(context, R.color.color_3388FF))
        list.add(ContextCompat.getColor(context, R.color.color_4D97FF))
        list.add(ContextCompat.getColor(context, R.color.color_66A6FF))
        list.add(ContextCompat.getColor(context, R.color.color_80B5FF))
        list.add(ContextCompat.getColor(context, R.color.color_99C3FF))
        list.add(ContextCompat.getColor(context, R.color.color_B3D2FF))
        list.add(ContextCompat.getColor(context, R.color.color_CCE1FF))
        list.add(ContextCompat.getColor(context, R.color.color_E6F0FF))
        return list
    }

    /**
     * Colors only the first match of queryStr in str; when there is no match, str is shown without
     * highlighting.
     */
    val setQueryStrView: (Context, TextView, String, String) -> Unit = { context: Context, textView: TextView, queryStr: String, str: String ->
        val spannableString = SpannableString(str)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_006AFF))
        val startIndex = str.indexOf(queryStr)
        if (startIndex != -1) {
            spannableString.setSpan(
                foregroundColorSpan,
                startIndex,
                startIndex + queryStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns the direct children of parentCode in input order, or an empty list when none match;
     * deeper descendants are not included.
     */
    fun getCityList(parentCode: String, areaBeans: List<AreaBean>): List<AreaBean> {
        val list = ArrayList<AreaBean>()
        for (item in areaBeans) {
            if (item.parentCode == parentCode) {
                list.add(item)
            }
        }
        return list
    }
    
    /**
     * Builds a fixed filter response from literal history lists of start cities, end cities,
     * customers and goods, without reading any stored data.
     */
    fun getTaskFilter(): FreightTaskFilterResponse {
        val hisStartCities = ArrayList<String>()
        hisStartCities.add("南京")
        hisStartCities.add("苏州")
        hisStartCities.add("无锡")
        hisStartCities.add("常州")
        hisStartCities.add("镇江")
        val hisEndCities = ArrayList<String>()
        hisEndCities.add("镇江")
        hisEndCities.add("常州")
        hisEndCities.add("无锡")
        hisEndCities.add("苏州")
        hisEndCities.add("南京")
        
        val hisCustomers = ArrayList<CustomerBean>()
        hisCustomers.add(CustomerBean("1","张三"))
        hisCustomers.add(CustomerBean("2","李四"))
        hisCustomers.add(CustomerBean("3","赵五"))
        hisCustomers.add(CustomerBean("4","钱六"))
        hisCustomers.add(CustomerBean("5","孙七"))
        hisCustomers.add(CustomerBean("5","周八"))
        hisCustomers.add(CustomerBean("5","吴九"))
        hisCustomers.add(CustomerBean("5","郑十"))
        
        val hisGoods = ArrayList<String>()
        hisGoods.add("货物1")
        hisGoods.add("货物2")
        hisGoods.add("货物3")
        hisGoods.add("货物4")
        hisGoods.add("货物5")
        
        val response = FreightTaskFilterResponse(
            hisStartCities,hisEndCities,hisCustomers,hisGoods
        )
        return response
    }

    /**
     * Moves the current moment back by the given number of days in the default calendar and
     * formats it as "yyyy-MM-dd". So 0 gives today and a negative value gives a future day.
     */
    fun getBeforeDays(days: Int): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today: Calendar = Calendar.getInstance()
        today.add(Calendar.DATE, -days)
        val beforeDay: Date = today.time
        return sdf.format(beforeDay)
    }

    /**
     * Does the same parentCode filter as getCityList but accepts a nullable code and returns a
     * mutable ArrayList.
     */
    fun getNextList(
        code: String?,
        list: List<AreaBean>
    ): ArrayList<AreaBean> {
        val nextList = ArrayList<AreaBean>()
        for (item in list) {
            if (item.parentCode == code) {
                nextList.add(item)
            }
        }
        return nextList
    }

    /**
     * Reads the two date fields and returns the bounds and initial day for a picker, limiting the
     * chosen side to one year from the other side when that side is already filled.
     */
    fun getTimePickerModel(
        tvStartDate: TextView,
        tvEndDate: TextView,
        isOptEndDate: Boolean
    ): TimePickerModel {
        var startDate = tvStartDate.text.toString()
        var endDate = tvEndDate.text.toString()

        // These wide bounds apply when the opposite field is empty, so the picker is then
        // effectively unbounded.
        val minDate = "1000-01-01"
        val maxDate = "3000-12-30"

        var startLimitDate = minDate

        var endLimitDate = maxDate

        var realSelectDate: String

        if (isOptEndDate) {
            //选择结束日，已选开始日时限制在开始日起一年内
            if (startDate.isNotEmpty()) {
                startLimitDate = startDate
                // If the start field holds day D, the end picker is bounded to D through D plus
                // one year.
                endLimitDate = getAfterYears(startDate, 1)
            }
            realSelectDate = endDate
            // Clamps the current end value, or the current time when the field is empty, into the
            // limits just computed.
            realSelectDate = getSelectDateStr(realSelectDate,isOptEndDate,startLimitDate, endLimitDate)
        } else {
            //选择开始日，已选结束日时限制在结束日前一年内
            if (endDate.isNotEmpty()) {
                // Mirrors the end-date case: the start picker is bounded to one year before the
                // end day through the end day itself.
                startLimitDate = getAfterYears(endDate, -1)
                endLimitDate = endDate
            }

            realSelectDate = startDate

            realSelectDate = getSelectDateStr(realSelectDate,isOptEndDate,startLimitDate, endLimitDate)
        }

        // The limits get whole-day times, so the end day stays selectable up to its last second.
        startLimitDate += " 00:00:00"
        endLimitDate += " 23:59:59"

        realSelectDate += " 00:00:00"

        val timePickerModel = TimePickerModel(
            startLimitDate,
            endLimitDate,
            realSelectDate
        )
        return timePickerModel
    }

    /**
     * Parses dateStr as a day and shifts it by whole months, so a negative month moves backward.
     * Calendar clamps the day of month when the target month is shorter.
     */
    fun getAfterMonths(dateStr: String, month: Int): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today: Calendar = Calendar.getInstance()
        today.timeInMillis = TimeUtils.string2Millis(dateStr, "yyyy-MM-dd")
        today.add(Calendar.MONTH, month)
        val afterDay: Date = today.time
        return sdf.format(afterDay)
    }

    /**
     * Same as getAfterMonths but shifts by years; getTimePickerModel calls it with +1 and -1 to
     * build one-year windows.
     */
    fun getAfterYears(dateStr: String, year: Int): String {
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val today: Calendar = Calendar.getInstance()
        today.timeInMillis = TimeUtils.string2Millis(dateStr, "yyyy-MM-dd")
        today.add(Calendar.YEAR, year)
        val afterDay: Date = today.time
        return sdf.format(afterDay)
    }

    /**
     * Resolves a code to its province, city and region by following parentCode links upward. A
     * type 2 code fills all three levels, type 1 fills city and province, and type 0 fills only
     * province. An empty code, an unknown code or any other type returns an empty SelectAreaBean.
     */
    fun getSelectAreaBean(code: String?, areaMap: Map<String, AreaBean>): SelectAreaBean {
        val selectAreaBean = SelectAreaBean()
        if (!code.isNullOrEmpty()) {
            val areaBean = areaMap[code]
            if (areaBean != null) {
                when (areaBean.type) {
                    0 -> {
                        selectAreaBean.province = areaBean
                    }
                    1 -> {
                        selectAreaBean.city = areaBean
                        selectAreaBean.province = areaMap[areaBean.parentCode]
                    }
                    2 -> {
                        selectAreaBean.region = areaBean
                        val cityBean = areaMap[areaBean.parentCode]
                        selectAreaBean.city = cityBean
                        // If the city lookup fails, the province stays unset instead of being
                        // looked up with a null key.
                        cityBean?.let {
                            selectAreaBean.province = areaMap[it.parentCode]
                        }
                    }
                }
            }
        }
        return selectAreaBean
    }

    /**
     * Maps each file id to a URL in order, so index still points at the same image in the zoom
     * viewer.
     */
    fun showImageZoom(context: Context, fileIds: List<String>, index: Int) {
        val urls = fileIds.map { WebViewUtils.getUrl(it) }
        ImageZoom.show(context, index, urls)
    }

    /**
     * Does nothing when the view is already visible. Otherwise it shows the view at once with a
     * 100 ms alpha ramp and enables the view only after the ramp ends.
     */
    fun fadeIn(view: View) {
        if (view.visibility != View.VISIBLE) {
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.duration = 100
            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    view.isEnabled = true
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(alphaAnimation)
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Disables the view at once so it stops taking input, but keeps it visible during the 100 ms
     * fade and sets it GONE only when the animation ends.
     */
    fun fadeOut(view: View) {
        if (view.visibility != View.GONE) {
            view.isEnabled = false
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.duration = 100
            alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(alphaAnimation)
        }
    }

    /**
     * Counts active filters for a badge: one per chosen origin, destination, customer and goods
     * item, plus one each for a non-empty start or end date. For example, two origins, one
     * customer and a start date give 4.
     */
    fun setFilterNumView(tv: TextView, request: FreightTaskListRequest) {
        var count = 0
        count += request.originCity?.size ?: 0
        count += request.destinationCity?.size ?: 0
        count += request.customerIds?.size ?: 0
        count += request.goodsNameList?.size ?: 0
        if ((request.startDate ?: "").isNotEmpty()) {
            count++
        }
        if ((request.endDate ?: "").isNotEmpty()) {
            count++
        }
        // The text shrinks as digits are added: 12 for one digit, 10 for two, and 8 with the
        // capped label "99+" from 100 up; a count of 0 hides the badge.
        if (count > 0) {
            when (count) {
                in 1..9 -> {
                    tv.textSize = 12f
                    tv.text = count.toString()
                }
                in 10..99 -> {
                    tv.textSize = 10f
                    tv.text = count.toString()
                }
                else -> {
                    tv.textSize = 8f
                    tv.text = "99+"
                }
            }
            tv.visibility = View.VISIBLE
        } else {
            tv.visibility = View.GONE
        }
    }

    /**
     * A getter, so each read returns a new list of digit keys in keypad order, with the decimal
     * point last.
     */
    val numbers: ArrayList<String> get() {
        val list = ArrayList<String>()
        list.add("1")
        list.add("2")
        list.add("3")
        list.add("4")
        list.add("5")
        list.add("6")
        list.add("7")
        list.add("8")
        list.add("9")
        list.add("0")
        list.add(".")
        return list
    }

    /**
     * Returns three guide cards in fixed order, each pairing a title and subtitle with an image
     * and a background resource.
     */
    fun getTaskGuides(): ArrayList<TaskGuideBean> {
        val list = ArrayList<TaskGuideBean>()
        list.add(
            TaskGuideBean(
                "月度报告",
                "收获您的赚钱小妙招",
                R.mipmap.img_task_guide0,
                R.mipmap.bg_task_guide0
            )
        )
        list.add(
            TaskGuideBean(
                "利润排行榜",
                "一目了然哪条线路最赚钱",
                R.mipmap.img_task_guide1,
                R.mipmap.bg_task_guide1
            )
        )
        list.add(
            TaskGuideBean(
                "支出、收入构成",
                "清晰查看各项收入、支出占比",
                R.mipmap.img_task_guide2,
                R.mipmap.bg_task_guide2
            )
        )
        return list
    }

    fun toFreightTaskDetailActivity(context: Context, id: String) {
        context.startActivity(FreightTaskDetailActivity.getIntent(context, id))
    }

    /**
     * Shows an arrow only when there are more than three items, pointing up when isShow is true;
     * otherwise it passes 0 to remove the drawable. With the default size of 3, no arrow is shown.
     */
    fun setArrowView(tv: TextView, size: Int = 3, isShow: Boolean = false) {
        if (size > 3) {
            setDrawableRight(tv,if (isShow) R.mipmap.img_arrow_up_black else R.mipmap.img_arrow_down_black)
        } else {
            setDrawableRight(tv,0)
        }
    }

    /**按百分比计算进度，非零进度至少为1*/
    fun getProgress(num: Double, max: Double): Int {
        var progress = 0
        LogUtils.getInstance().e("$num - $max")
        // max of 0 and num equal to max both give 100, so an empty total counts as complete.
        if (max != 0.0 && num != max) {
            if (num != 0.0) {
                // Truncates num×10000 and max×100 to longs before dividing, which keeps two
                // decimals of each. For example, num 2.5 and max 10 give 25000/1000 = 25, and num
                // 0.001 and max 1 give 10/100 = 0, which is then raised to 1.
                progress = (num * 100.0 * 100.0).toLong().div((max * 100).toLong()).toInt()
                if (progress < 1) {
                    progress = 1
                }
            }
        } else {
            progress = 100
        }
        return progress
    }

    /**按百分比计算进度，非零进度至少为1*/
    fun getProgress(num: Long, max: Long): Int {
        var progress = 0
        LogUtils.getInstance().e("$num - $max")
        if (max != 0L) {
            // Integer division truncates, so num 1 and max 3 give 33, and num 1 and max 1000 give
            // 0, which is bumped to 1 below.
            progress = (num * 100).div(max).toInt()
            if (num == 0L) {
                progress = 0
            } else if (progress == 0) {
                progress = 1
            }
        } else {
            progress = 100
        }
        return progress
    }

    /**
     * Adds the following year in the same "<year>年" form when the current month is 12, so
     * getRecordMonths can parse it after removing "年".
     */
    fun getRecordYears(maxYear: Int = 6): ArrayList<String> {
        val list = MineUtils.getRecordYears(maxYear)
        if (CalendarUtils.getMonth() == 12) {
            list.add("${CalendarUtils.getYear() + 1}年")
        }
        return list
    }

    /**
     * Parses yearStr by removing "年" and returns month entries with newest first. For the current
     * year it lists month 1 through the next month, or through 12 in December; for example, month
     * 5 gives 1..6. For a later year it lists only January.
     */
    fun getRecordMonths(yearStr: String): List<MonthModel> {
        var year = yearStr.replace("年","").toInt()
        var month = CalendarUtils.getMonth()
        val list = ArrayList<MonthModel>()
        when {
            year == CalendarUtils.getYear() -> {//今年
                if (month != 12) {
                    month++
                }
                val monthList = (1..month).toList()
                for (j in monthList) {
                    // Pads the month to two digits, so j = 3 yields "<year>-03".
                    list.add(MonthModel("$year-${if(j>9) "$j" else "0$j"}","${j}月"))
                }
            }
            year > CalendarUtils.getYear() -> {//明年及以后
                list.add(MonthModel("$year-01","1月"))
            }
            else -> {//往年
                if (month < 12) {
                    val monthList = (month + 1..12).toList()
                    for (j in monthList) {
                        list.add(MonthModel("$year-${if(j>9) "$j" else "0$j"}","${j}月"))
                    }
                }
            }
        }
        // Reversing puts the latest month first.
        return list.reversed()
    }

    /**
     * Returns the picked day when it lies within [startDateStr, endDateStr], endpoints included,
     * and otherwise the bound for the side being edited. An empty selectDateStr falls back to the
     * current time string before the range check.
     */
    fun getSelectDateStr(selectDateStr: String,isOptEndDate: Boolean,startDateStr:String,endDateStr:String): String {
        val selectDate1 = if (selectDateStr.isEmpty()) {
            TimeUtils.getNowString()
        } else {selectDateStr}
        val selectDatelong = TimeUtils.string2Millis(selectDate1,"yyyy-MM-dd")
        val startDateLong = TimeUtils.string2Millis(startDateStr,"yyyy-MM-dd")
        val endDateLong = TimeUtils.string2Millis(endDateStr,"yyyy-MM-dd")
        return if (startDateLong <= selectDatelong && selectDatelong <= endDateLong) {//在两个限定的区间，那就以选择日为准
            selectDate1
        } else if (isOptEndDate) {//超出区间时，选择结束时间以endDateStr为准
            endDateStr
        } else {//超出区间时，选择开始时间以startDateStr为准
            startDateStr
        }
    }
}
