/*
 * Stateless helpers for the truck-position screens. They build filter lists and date-picker
 * models, turn numeric status, direction, signal and battery values into labels, colours and icons
 * on views the caller passes in, and format times and numbers. Nothing is kept between calls: each
 * method works only on its arguments, the clock and the TimeUtils, CalendarUtils and DataUtils
 * helpers. getLlsBeans splits a track into coloured polyline segments at stop indices held in a
 * map keyed by point index, the same shape of map that getCarPoint builds.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.BatchExportVnoBean
import com.quarivel.truckposition.data.dataClass.CarPointBean
import com.quarivel.truckposition.data.dataClass.FilterModel
import com.quarivel.truckposition.data.dataClass.HistoricalLocationDate
import com.quarivel.truckposition.data.dataClass.LlsBean
import com.quarivel.truckposition.data.dataClass.LocationQueryBean
import com.quarivel.truckposition.data.dataClass.LocationShareDateModel
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.data.dataClass.TimePickerModel
import com.quarivel.truckposition.data.dataClass.VehicleBean
import com.quarivel.truckposition.data.eventbus.NoticeRecordEventBus
import com.quarivel.truckposition.data.eventbus.RemindEventBus
import com.quarivel.truckposition.data.eventbus.RemindTaskEventBus

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object LocationUtils {

    /**
     * Each call returns a fresh two-entry list, so callers can change an entry's num without
     * affecting later calls.
     */
    val getReminderStates: () -> ArrayList<FilterModel> = {
        arrayListOf(
            FilterModel(
                "进行中", 1
            ), FilterModel("已结束", 2)
        )
    }

    /**
     * Types 1 and 2 here are the values that refreshRemindTaskStates matches on when it fills in
     * counts.
     */
    val getRemindTaskStates: () -> ArrayList<FilterModel> = {
        arrayListOf(
            FilterModel(
                "我的提醒", 1
            ), FilterModel("系统通知", 2)
        )
    }

    /**
     * Copies counts from the event into the entries by type: type 1 takes reminders and type 2
     * takes unReads. Entries of any other type keep their current num.
     */
    val refreshRemindTaskStates: (List<FilterModel>, RemindEventBus) -> Unit = { dataList, remindEventBus ->
        dataList.forEach { filterModel ->
            when (filterModel.type) {
                1 -> filterModel.num = remindEventBus.reminders
                2 -> filterModel.num = remindEventBus.unReads
            }
        }
    }

    /**
     * Type 1 posts a RemindTaskEventBus, and any other value posts a NoticeRecordEventBus. The
     * fully qualified name calls the top-level postEventBus function, not this property of the
     * same name.
     */
    val postEventBus: (Int) -> Unit = {
        com.quarivel.truckposition.util.postEventBus(if (it == 1) RemindTaskEventBus() else NoticeRecordEventBus())
    }

    val setRedPointNumView: (TextView, Int) -> Unit = { tvRedPointNum, numVal ->
        if (numVal > 0) {
            // Counts above 99 show an ellipsis instead of the number. For example, 150 shows "..."
            // and 42 shows "42".
            tvRedPointNum.setText(
                if (numVal > 99) "..." else "$numVal"
            )
            tvRedPointNum.setVisibility(View.VISIBLE)
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so a zero or
            // negative count hides it without shifting nearby views.
            tvRedPointNum.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Sets the label, text colour and right-hand icon for reminder states 1 to 4. Only state 1
     * gets the darker colour and the arrow icon. Any other state leaves the view as it was, which
     * matters when list rows are reused.
     */
    fun setReminderStateView(context: Context, tv: TextView, state: Int) {
        when (state) {
            1 -> {
                tv.setText("进行中")
                setTextColor(context, tv, R.color.color_282828)
                setDrawableRight(tv, R.mipmap.img_arrow_right)
            }

            2 -> {
                tv.setText("已完成")
                setTextColor(context, tv, R.color.color_989898)
                setDrawableRight(tv, R.mipmap.sign_next)
            }

            3 -> {
                tv.setText("已过期")
                setTextColor(context, tv, R.color.color_989898)
                setDrawableRight(tv, R.mipmap.sign_next)
            }

            4 -> {
                tv.setText("已终止")
                setTextColor(context, tv, R.color.color_989898)
                setDrawableRight(tv, R.mipmap.sign_next)
            }
        }
    }

    /**
     * Returns "1" through maxHours as strings. A zero or negative maxHours gives an empty list.
     * Pairs with getMaxHours, which caps the count at 24.
     */
    fun getHours(maxHours: Int): ArrayList<String> {
        val hours: ArrayList<String> = arrayListOf()
        for (hour in 1..maxHours) {
            hours.add(hour.toString())
        }
        return hours
    }

    /**
     * 模拟数据
     */
    fun getLocationQueryBean(): LocationQueryBean {
        // Builds a fixed sample bean. Only the timestamp changes between calls, and it is taken
        // from the current clock.
        return LocationQueryBean(
            2,
            "沪BT8888",
            0,
            "18823438",
            "72910126",
            "示例市示例区示例路100号示例物流,西南方向,254.3米",
            System.currentTimeMillis(),
            "50.0"
        )
    }

    /**
     * Styles the badge and labels from bean.status. Statuses 0 and 2 share colours and the
     * underlined prompt, and differ only in label and background. Status 1 uses red, adds an icon
     * and clears the prompt. The speed-exception view shows for 0 and 2 unless dataType is 2.
     */
    fun setLocationStateView(
        context: Context,
        bean: LocationQueryBean,
        tvState: TextView,
        tvUtc: TextView,
        tvLocationError: TextView,
        tvSpeedException: TextView
    ) {
        when (bean.status) {
            0 -> {
                tvState.text = "在线"
                tvState.setBackgroundResource(R.drawable.bg_5572fd_2)
                setDrawableRight(tvState, 0)
                setTextColor(context, tvUtc, R.color.color_656565)
                setTextColor(context, tvLocationError, R.color.color_5277FD)
                tvLocationError.text = "定位不准?"
                tvSpeedException.visibility = if (bean.dataType == 2) View.INVISIBLE else View.VISIBLE
            }

            1 -> {
                tvState.text = "离线"
                tvState.setBackgroundResource(R.drawable.bg_ff3c3c_2)
                setDrawableRight(tvState, R.mipmap.img_offline_q)
                setTextColor(context, tvUtc, R.color.color_FF3C3C)
                setTextColor(context, tvLocationError, R.color.color_FF3C3C)
                tvLocationError.text = ""
                tvSpeedException.visibility = View.INVISIBLE
            }

            2 -> {
                tvState.text = "停车"
                tvState.setBackgroundResource(R.drawable.bg_ff9807_2)
                setDrawableRight(tvState, 0)
                setTextColor(context, tvUtc, R.color.color_656565)
                setTextColor(context, tvLocationError, R.color.color_5277FD)
                tvLocationError.text = "定位不准?"
                tvSpeedException.visibility = if (bean.dataType == 2) View.INVISIBLE else View.VISIBLE
            }
        }
        // These lines run for every status, so the time text and underlines are applied even when
        // status matches no branch.
        tvUtc.text = TimeUtils.millis2String(bean.utc)
        addTextUnderline(tvLocationError)
        addTextUnderline(tvSpeedException)
    }

    //北西南东 方向
    fun getDirection(dir: Int?): String {
        // Exactly 0, 90, 180, 270 and 360 give the four cardinal labels, and each range between
        // them gives the in-between label; for example, 135 falls in 91..179. Null, negative
        // values and values above 360 keep the unknown default.
        var direction = "未知"
        when (dir) {
            0, 360 -> direction = "正北"
            in 1..89 -> direction = "东北"
            90 -> direction = "正东"
            in 91..179 -> direction = "东南"
            180 -> direction = "正南"
            in 181..269 -> direction = "西南"
            270 -> direction = "正西"
            in 271..359 -> direction = "西北"
        }
        return direction
    }

    fun changeMapType(
        context: Context, mapType: Int, tvMapNormal: TextView, tvMapSatellite: TextView, mBaiduMap: BaiduMap
    ) {
        // Only NORMAL and SATELLITE are highlighted. Any other map type is still applied to the
        // map, but it clears both buttons' backgrounds and uses the plain text colour on both.
        mBaiduMap.mapType = mapType
        tvMapNormal.setBackgroundResource(if (mapType == BaiduMap.MAP_TYPE_NORMAL) R.drawable.bg_switch_map_type else 0)
        tvMapNormal.setTextColor(
            ContextCompat.getColor(
                context, if (mapType == BaiduMap.MAP_TYPE_NORMAL) R.color.color_006AFF else R.color.color_1D2129
            )
        )
        tvMapSatellite.setBackgroundResource(if (mapType == BaiduMap.MAP_TYPE_SATELLITE) R.drawable.bg_switch_map_type else 0)
        tvMapSatellite.setTextColor(
            ContextCompat.getColor(
                context, if (mapType == BaiduMap.MAP_TYPE_SATELLITE) R.color.color_006AFF else R.color.color_1D2129
            )
        )
    }

    fun isHideTicketExpire(context: Context, invalidDate: String?): Boolean {
        // Returns true when there is no date to show or DataUtils says so. Because of
        // short-circuiting, DataUtils is only consulted when the date is non-empty.
        return invalidDate.isNullOrEmpty() || DataUtils.isShowTicketExpireDate(context)
    }

    /**
     * Sizes the list to show at most maxCount rows without scrolling: it measures each row view
     * and adds the dividers between them.
     */
    fun setListViewHeight(listView: ListView, maxCount: Int) {
        val listAdapter: ListAdapter = listView.adapter
            ?: // pre-condition
            return
        // With no adapter, the early return above leaves the layout unchanged.
        val count = listAdapter.count
        val listCount = if (count > maxCount) maxCount else count
        var totalHeight = 0
        for (i in 0 until listCount) {
            val listItem: View = listAdapter.getView(i, null, listView)
            // Both specs are 0, which is the value of MeasureSpec.UNSPECIFIED, so each row reports
            // its natural height with no constraint.
            listItem.measure(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            totalHeight += listItem.measuredHeight
        }
        val params: ViewGroup.LayoutParams = listView.layoutParams
        // For example, three rows of 40 px with 1 px dividers give 120 + 2 * 1 = 122.
        params.height = totalHeight + listView.dividerHeight * (listCount - 1)
        listView.layoutParams = params
    }

    /**
     * Parses with TimeUtils' default pattern and adds the hours through Calendar, so day and month
     * rollovers are handled. It prints back in the same default pattern. Negative hours move
     * backwards.
     */
    fun getAfterHours(dateStr: String, hours: Int): String {
        val instance: Calendar = Calendar.getInstance()
        instance.timeInMillis = TimeUtils.string2Millis(dateStr)
        instance.add(Calendar.HOUR_OF_DAY, hours)
        return TimeUtils.millis2String(instance.time.time)
    }

    /**
     * Steps back five months and moves to day 1. For example, any day in August gives the first of
     * March of the same year, printed as yyyy-MM-dd.
     */
    fun getBeforeSixMonth(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val beforeFiveMonth = Calendar.getInstance()
        beforeFiveMonth.setTime(date)
        beforeFiveMonth.add(Calendar.MONTH, -5)
        // The month changes first and the day is then set to 1, so a 31st whose target month is
        // shorter still ends on the 1st.
        beforeFiveMonth[Calendar.DAY_OF_MONTH] = 1
        return sdf.format(beforeFiveMonth.time)
    }

    /**
     * Same arithmetic as getBeforeSixMonth, but it also prints the hour, which is kept from the
     * input rather than reset.
     */
    fun getBeforeSixMonth1(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH")
        val beforeFiveMonth = Calendar.getInstance()
        beforeFiveMonth.setTime(date)
        //取前五个月的1号
        beforeFiveMonth.add(Calendar.MONTH, -5)
        beforeFiveMonth[Calendar.DAY_OF_MONTH] = 1
        return sdf.format(beforeFiveMonth.time)
    }

    /**
     * Counts whole hours from the start until now, rounds up when leftover minutes exist, and
     * limits the result to 1..24. For example, 5 h 20 min gives 6 and 5 h 0 min 40 s gives 5. A
     * start less than a minute ago gives 1.
     */
    fun getMaxHours(selectStartDate: String): Int {
        val startTime = TimeUtils.string2Millis(selectStartDate)
        val endTime = System.currentTimeMillis()
        val mss = (endTime - startTime) / 1000
        val h = mss / 3600
        LogUtils.getInstance().e("h == $h")
        val m = (mss % 3600) / 60
        LogUtils.getInstance().e("m == $m")
        var maxHours = h
        if (m > 0) maxHours += 1
        if (maxHours == 0L) maxHours = 1
        if (maxHours > 24) maxHours = 24
        return maxHours.toInt()
    }

    /**
     * All four states share the same background and only the label changes. Unknown states leave
     * the view unchanged.
     */
    fun setTaskStateView(tvStateName: TextView, state: Int) {
        when (state) {
            1 -> {
                tvStateName.text = "进行中"
                tvStateName.setBackgroundResource(R.drawable.bg_cccccc_3)
            }

            2 -> {
                tvStateName.text = "已完成"
                tvStateName.setBackgroundResource(R.drawable.bg_cccccc_3)
            }

            3 -> {
                tvStateName.text = "已过期"
                tvStateName.setBackgroundResource(R.drawable.bg_cccccc_3)
            }

            4 -> {
                tvStateName.text = "已取消"
                tvStateName.setBackgroundResource(R.drawable.bg_cccccc_3)
            }
        }
    }

    /**
     * Type 1 gets one label and any other type the other. The colour depends only on whether state
     * is 1. The detail arrow is hidden only when type is 1 and state is not 1.
     */
    fun setTaskTypeView(context: Context, tvTypeName: TextView, ivToDetail: ImageView, state: Int, type: Int) {
        tvTypeName.text = if (type == 1) "跨市提醒" else "到达提醒"
        setTextColor(context, tvTypeName, if (state == 1) R.color.color_5277FD else R.color.color_656565)
        ivToDetail.visibility = if (state == 1 || type != 1) View.VISIBLE else View.GONE
    }

    /**
     * 列表拿选中绑定的vno
     */
    fun getSelectVno(dataList: List<VehicleBean>): List<BatchExportVnoBean> {
        // Keeps only rows that are both selected and have authStatus 1, in list order. Selected
        // rows with other statuses are dropped.
        val selectVnoList: MutableList<BatchExportVnoBean> = mutableListOf()
        dataList.forEach {
            if (it.authStatus == 1 && it.isSelect) selectVnoList.add(BatchExportVnoBean(it.vno))
        }
        return selectVnoList
    }

    /**
     * Builds the start-date picker. The left bound is fixed by CalendarUtils, and the right bound
     * is the given end date, or today, at 00:00:00. The preselection is the given start or else
     * the right bound. The final 0 marks the start picker, against 1 in getEndTimePickerModel.
     */
    fun getStartTimePickerModel(tvStartDate: String?, tvEndDate: String?): TimePickerModel {
        val startDateStr = CalendarUtils.getBeforeSixMonth() // 固定最左边起始日期

        LogUtils.getInstance().e("startDateStr == $startDateStr")

        val endDateStr = if (tvEndDate.isNullOrBlank()) {  // 今天 ---> 固定最右边日期
            getNewDateStr(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")).apply {
                LogUtils.getInstance().e("endDateStr == $this")
            }
        } else {
            getNewDateStr(tvEndDate).apply { LogUtils.getInstance().e("endDateStr == $this") }
        }

        // 没有开始时间时   选中起始时间结束时间是一样的
        val selectDateStr = if (tvStartDate.isNullOrBlank()) {
            // substring(0, 10) is only used for the log; the full string with its time part is
            // what gets returned.
            endDateStr.apply { LogUtils.getInstance().e("选中 == ${this.substring(0, 10)}") }
        } else {
            tvStartDate
        }
        return TimePickerModel(startDateStr, endDateStr, selectDateStr, 0)
    }

    /**
     * Mirrors the start model. The right bound is always today at 00:00:00, and the left bound is
     * the chosen start or else the fixed CalendarUtils date. The preselection is the chosen end or
     * else today.
     */
    fun getEndTimePickerModel(tvStartDate: String?, tvEndDate: String?): TimePickerModel {
        val endDateStr = getNewDateStr(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")) // 今天 ---> 固定最右边日期

        val startDateStr = if (tvStartDate.isNullOrBlank()) { // 固定最左边起始日期
            CalendarUtils.getBeforeSixMonth().apply { LogUtils.getInstance().e("startDateStr == $this") }
        } else {
            getNewDateStr(tvStartDate)
                .apply { LogUtils.getInstance().e("startDateStr == $this") }
        }
        LogUtils.getInstance().e("endDateStr == $endDateStr")
        val selectDateStr = if (tvEndDate.isNullOrBlank()) {
            // 没有结束时间时   选中时间为今天
            endDateStr.apply { LogUtils.getInstance().e("选中 == ${this.substring(0, 10)}") }
        } else {
            tvEndDate
        }
        return TimePickerModel(startDateStr, endDateStr, selectDateStr, 1)
    }

    /**
     * Appends the first or last second of the day to a yyyy-MM-dd day. A null input yields the
     * text "null" before the time, because string templates print null that way.
     */
    fun getNewDateStr(oldDateStr: String?, isEnd: Boolean = false): String = "$oldDateStr ${
        if (isEnd) "23:59:59" else "00:00:00"
    }"

    /**
     * 定位数据 --- 信号强度
     */
    fun setEquipmentSignalView(iv: ImageView, signal: Int) {
        // Uses bands of 20: below 20 is level 0, 20 to 39 is level 1, and so on, with 80 and above
        // at level 4. For example, 65 shows level 3.
        iv.setImageResource(
            when {
                signal < 20 -> R.mipmap.img_e_signal0
                signal < 40 -> R.mipmap.img_e_signal1
                signal < 60 -> R.mipmap.img_e_signal2
                signal < 80 -> R.mipmap.img_e_signal3
                else -> R.mipmap.img_e_signal4
            }
        )
    }

    fun setSatelliteSignalView(iv: ImageView, signal: Int) {
        iv.setImageResource(
            when {
                // Below 4 is level 0, exactly 4 is level 1, and 5 or more is level 2.
                signal < 4 -> R.mipmap.img_s_signal0
                signal == 4 -> R.mipmap.img_s_signal1
                else -> R.mipmap.img_s_signal2
            }
        )
    }

    fun setElectricView(progressBar: ProgressBar, tv: TextView, electric: Int) {
        // Picks the colour by band: under 30, 30 to 49, or 50 and over. The progress and the
        // percentage text both use the raw value as given.
        progressBar.setProgressDrawableTiled(
            when {
                electric < 30 -> progressBar.resources.getDrawable(R.drawable.progressbar_electric_ee5151)

                electric < 50 -> progressBar.resources.getDrawable(R.drawable.progressbar_electric_f9da7a)

                else -> progressBar.resources.getDrawable(R.drawable.progressbar_electric_8fde78)
            }
        )
        progressBar.progress = electric
        tv.text = "$electric%"
    }

    /**
     * 驻车点重新赋值
     */
    fun getCarPoint(sleepPointList: List<PointBean>?, parkPointList: List<PointBean>?): CarPointBean {
        // Builds maps from point index to time. When indices repeat, the last point's time wins.
        // Null or empty lists give empty maps.
        val sleepPoints: MutableMap<Int, String> = HashMap()
        if (!sleepPointList.isNullOrEmpty()) {
            sleepPointList.forEach {
                sleepPoints[it.index] = "${it.time}"
            }
        }

        val parkPoints: MutableMap<Int, String> = HashMap()
        if (!parkPointList.isNullOrEmpty()) {
            parkPointList.forEach {
                parkPoints[it.index] = "${it.time}"
            }
        }
        return CarPointBean(sleepPoints, parkPoints)
    }

    /**
     * Splits seconds into hh:mm:ss with two-digit padding; for example, 3725 gives 01:02:05. Hours
     * of 100 or more print in full.
     */
    fun getSimDate(oldLong: Long): String {
        val hour = oldLong / 3600
        var str = ""
        val rem = oldLong % 3600
        val minutes = rem / 60
        val min = rem % 60
        str += if (hour > 0) {
            (if (hour < 10) "0$hour" else hour) .toString() + ":"
        } else {
            "00:"
        }
        str += if (minutes > 0) {
            (if (minutes < 10) "0$minutes" else minutes) .toString() + ":"
        } else {
            "00:"
        }
        str += if (min < 10) "0$min" else min
        return str
    }

    fun formatincometext(value: Double): String {
        // #0.00 keeps at least one integer digit and exactly two decimals, using DecimalFormat's
        // default HALF_EVEN rounding and the default locale's separator.
        val decimalFormat = DecimalFormat("#0.00") //取2位小数点数
        return decimalFormat.format(value)
    }

    fun formattext(value: Double): String {
        // Same as formatincometext but with one decimal; for example, 2.25 gives 2.2 under
        // HALF_EVEN.
        val decimalFormat = DecimalFormat("#0.0") //取1位小数点数
        return decimalFormat.format(value)
    }

    fun formattext1(value: Double): String {
        // Rounds to a whole number with no decimal part.
        val decimalFormat = DecimalFormat("#0") //取整数
        return decimalFormat.format(value)
    }

    /**
     * Without stop points, the whole track becomes one blue segment. Otherwise, blue runs end at
     * each stop index and are each followed by a grey two-point segment from the stop to the next
     * point. For example, points 0 to 5 with a stop at 1 give blue 0-1, grey 1-2 and blue 3-4.
     */
    fun getLlsBeans(context: Context, drawLineList: MutableList<LatLng>, xmPointMap: Map<Int, String>):
            MutableList<LlsBean> {
        val llsBeans = mutableListOf<LlsBean>()

        // 无驻车点时直接加入所有经纬度点
        if (xmPointMap.isEmpty()) {
            llsBeans.add(LlsBean(drawLineList, ContextCompat.getColor(context, R.color.color_5277FD)))
        } else {
            // 有驻车点时遍历所有经纬度点
            var drawLineList1: MutableList<LatLng> = mutableListOf()
            var pauseDrawLineFlag = false // 每一段轨迹下第一个点经纬度标识
            val lastIndex = drawLineList.size - 1 // 最后一个点，已经没有后续，不需要比较了。

            // 每个点区分开，再循环一遍。
            for (index in 0..lastIndex) {
                // The loop stops before the last index, so the last point only appears when it
                // ends a grey segment. A track with fewer than two points yields no segments.
                if (index >= lastIndex) break
                // Each stop sets the flag, which makes the next index skip adding its point. The
                // following blue run therefore starts two points after the stop.
                if (!pauseDrawLineFlag) {
                    drawLineList1.add(drawLineList[index]) // 每一段里 要先把点加入新集合
                    if (xmPointMap.containsKey(index)) {  // 遇到驻车点。开始分段,灰线显示。
                        // 1.加上前段路线。
                        llsBeans.add(LlsBean(drawLineList1, ContextCompat.getColor(context, R.color.color_5277FD)))
                        // 2.加上中间的线段。起始是上一段的终点
                        llsBeans.add(
                            LlsBean(
                                mutableListOf(drawLineList[index], drawLineList[index + 1]), Color.GRAY
                            )
                        )
                        // 3.新建一个路线集和。
                        drawLineList1 = mutableListOf()
                        pauseDrawLineFlag = true
                    }
                } else { // 等待先进行上面的分段。再继续分下一段
                    pauseDrawLineFlag = false
                }

                // 加上最后一段路线
                if (index == lastIndex - 1 && drawLineList1.isNotEmpty()) {
                    llsBeans.add(LlsBean(drawLineList1, ContextCompat.getColor(context, R.color.color_5277FD)))
                }
            }
        }
        return llsBeans
    }

    /**
     * Returns three choices: the end of the given day, the next day and the day after. Each is
     * stored as 23:59:59 and labelled with its date and 24:00.
     */
    fun getLocationShareDates(curLong: Long): List<LocationShareDateModel> {
        val mCurrentDate = Calendar.getInstance()
        mCurrentDate.timeInMillis = curLong
        mCurrentDate[Calendar.HOUR_OF_DAY] = 23
        mCurrentDate[Calendar.MINUTE] = 59
        mCurrentDate[Calendar.SECOND] = 59
        mCurrentDate[Calendar.MILLISECOND] = 0
        val datePickerDataList: MutableList<LocationShareDateModel> = mutableListOf()
        var millis = mCurrentDate.timeInMillis
        datePickerDataList.add(
            LocationShareDateModel(
                millis,
                "${TimeUtils.millis2String(millis, "yyyy-MM-dd")} 24:00"
            )
        )

        // Adding DATE keeps the 23:59:59 clock time across daylight-saving changes, which would
        // not hold if 24 hours of milliseconds were added instead.
        mCurrentDate.add(Calendar.DATE, 1) // 后一天 24 - 48

        millis = mCurrentDate.timeInMillis
        datePickerDataList.add(
            LocationShareDateModel(
                millis, "${TimeUtils.millis2String(millis, "yyyy-MM-dd")} 24:00"
            )
        )

        mCurrentDate.add(Calendar.DATE, 1) // + 1 天 48 - 72
        millis = mCurrentDate.timeInMillis
        datePickerDataList.add(
            LocationShareDateModel(
                millis, "${TimeUtils.millis2String(millis, "yyyy-MM-dd")} 24:00"
            )
        )
        return datePickerDataList
    }

    fun getHistoricalLocationDate(dateStr: String): HistoricalLocationDate {
        LogUtils.getInstance().e("上次时间：$dateStr")
        // The start is midnight on the 1st, five months before now, and the end is 23:59:59
        // yesterday. The selection is the given time, or yesterday at 23:59:00 when dateStr is
        // empty.
        val mCurDate = Calendar.getInstance()//当前日期
        //获取开始日期0点
        mCurDate.add(Calendar.MONTH, -5)
        mCurDate[Calendar.DAY_OF_MONTH] = 1
        mCurDate[Calendar.HOUR_OF_DAY] = 0
        mCurDate[Calendar.MINUTE] = 0
        mCurDate[Calendar.SECOND] = 0
        val startDate = mCurDate
        LogUtils.getInstance().e("开始时间：${TimeUtils.millis2String(startDate.time.time)}")

        val currentDate = Calendar.getInstance()//当前日期
        //获取结束日期 前一天 23:59:59
        currentDate.add(Calendar.DAY_OF_MONTH, -1)
        currentDate[Calendar.HOUR_OF_DAY] = 23
        currentDate[Calendar.MINUTE] = 59
        currentDate[Calendar.SECOND] = 59
        val endDate = currentDate
        LogUtils.getInstance().e("结束时间：${TimeUtils.millis2String(endDate.time.time)}")

        var selectDate = Calendar.getInstance()//默认选中日期
        if (dateStr.isEmpty()) {
            // selectDate becomes the same instance as currentDate, and endDate refers to that
            // instance too, so zeroing the seconds here also sets endDate to 23:59:00.
            currentDate[Calendar.SECOND] = 0
            selectDate = currentDate
        } else {
            // Reads a yyyy-MM-dd HH:mm:ss layout by fixed positions and shifts the month to
            // Calendar's zero-based value. A shorter string throws
            // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
            selectDate[dateStr.substring(0, 4).toInt(), dateStr.substring(
                5, 7
            ).toInt() - 1, dateStr.substring(8, 10)
                .toInt(), dateStr.substring(11, 13)
                .toInt(), dateStr.substring(14, 16)
                .toInt()] = dateStr.substring(17, 19).toInt()
        }
        LogUtils.getInstance().e("选择时间：${TimeUtils.millis2String(selectDate.time.time)}")
        return HistoricalLocationDate(startDate, endDate, selectDate)
    }

    /**
     * Returns seven consecutive yyyy-MM-dd days: the parsed date itself and the six that follow
     * it.
     */
    fun getLocationDates(todayDate: String): ArrayList<String> {

        //取今天的一个日历数据
        val todayCalendar = Calendar.getInstance()
        todayCalendar.timeInMillis = TimeUtils.string2Millis(todayDate)

        val dates: ArrayList<String> = arrayListOf()
        dates.add(TimeUtils.millis2String(todayCalendar.timeInMillis, "yyyy-MM-dd")) // 开始时间

        todayCalendar.add(Calendar.DATE, 1)// 最后+1天
        dates.add(TimeUtils.millis2String(todayCalendar.timeInMillis, "yyyy-MM-dd"))

        todayCalendar.add(Calendar.DATE, 1)
        dates.add(TimeUtils.millis2String(todayCalendar.timeInMillis, "yyyy-MM-dd"))

        todayCalendar.add(Calendar.DATE, 1)
        dates.add(TimeUtils.millis2String(todayCalendar.timeInMillis, "yyyy-MM-dd"))

        todayCalendar.add(Calendar.DATE, 1)
        dates.add(TimeUtils.millis2String(todayCalendar.timeInMillis, "yyyy-MM-dd"))

        todayCalendar.add(Calendar.DATE, 1)
        dates.add(TimeUtils.millis2String(todayCalendar.timeInMillis, "yyyy-MM-dd"))

        todayCalendar.add(Calendar.DATE, 1)
        dates.add(TimeUtils.millis2String(todayCalendar.timeInMillis, "yyyy-MM-dd"))

        return dates
    }
}
