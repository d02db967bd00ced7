/*
 * Builds display values for day lists, calendars and counters: a label for a numbered day, a
 * number split into single-character strings, calendar column and month length numbers, box views
 * chosen by status, the next half or full hour as text, and a prize looked up by id. Date work
 * uses TimeUtils and Calendar in the default time zone, and the hour text uses CalendarUtils. No
 * state is kept here, and optTotalIntegrals fills the caller's list in place.
 */
package com.quarivel.truckposition.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ActivityWoolTreasureBoxBean
import com.quarivel.truckposition.data.dataClass.PrizeBO
import java.text.SimpleDateFormat
import java.util.Calendar

object TaskUtils {
    /**
     * isToday wins over the index; index 0 gives the day 1 label and 6 gives day 7, and any index
     * outside 0..6 falls back to the date as MM/dd.
     */
    fun getSignDayText(isToday: Boolean, index: Int, dateLong: Long) = if (isToday) "今天" else {
        if (index in 0..6) "第${index + 1}天" else TimeUtils.millis2String(dateLong, "MM/dd")
    }

    /**
     * 返回 日期+1 的时间戳
     */
    private fun getNextDay(dateLong: Long): Long {
        //获取Calendar实例
        val instance = Calendar.getInstance()
        //设置当前时间的时间戳
        instance.timeInMillis = dateLong
        //让 日期 +1
        instance.add(Calendar.DATE, 1)
        // Calendar.add carries over month and year ends, so the last day of a month yields the
        // first of the next.
        return instance.time.time
    }

    /**
     * Pads to at least four entries with leading "0"s, then adds each character: 57 gives
     * ["0","0","5","7"], while 12345 gives five entries and no padding.
     */
    fun optTotalIntegrals(dataList: ArrayList<String>, integral: Int) {
        val numberStr = integral.toString()
        dataList.clear()
        val length = 4 - numberStr.length
        if (length > 0) {
            for (index in 1..length) {
                dataList.add("0")
            }
        }
        // Splitting on the empty string yields an empty item before the first character and after
        // the last, which the isNotEmpty check drops.
        val split = numberStr.split("")
        for (s in split) {
            if (s.isNotEmpty()) {
                dataList.add(s)
            }
        }
    }

    /**
     * 根据日期来算出当月的几号是星期几的日历排序
     */
    fun getEmptyDayByDate(dateStr: String): Int {
        //格式化字符串 "yyyy-MM-dd" 形式
        val df = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        //sun:0  mon:1 tues:2 wed:3 thur:4 fri:5 sat:6
        calendar.time = df.parse(dateStr)
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Sunday gives 0 and Saturday 6; a
        // string not in yyyy-MM-dd form makes parse throw.
        val days = calendar.get(Calendar.DAY_OF_WEEK) - 1
        return if (days < 0) 0 else days
    }

    /**
     * 根据年月 获取对应的月份 天数
     * */
    fun getDayByYearAndMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            2 -> {
                // Gregorian leap rule: 1900 gives 28 and 2000 gives 29; months outside 1..12 fall
                // through to 0.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
            }
            else -> 0
        }
    }

    /**
     * 设置盲盒view
     * */
    fun setBoxView(
        model: ActivityWoolTreasureBoxBean, tv_typeRemark: TextView,
        iv_status: ImageView, iv_status_gif: ImageView, tv_theFirstFewTimes: TextView,
    ) {
        // Both images are hidden first, so only the one matching the status ends up visible,
        // whatever the views showed before.
        iv_status.visibility = View.GONE
        iv_status_gif.visibility = View.GONE
        tv_typeRemark.text = model.typeRemark
        when (model.status) {
            1 -> {
                iv_status_gif.visibility = View.VISIBLE
            }
            2 -> {
                iv_status.setImageResource(R.mipmap.logo_box_status2)
                iv_status.visibility = View.VISIBLE
            }
            else -> {
                iv_status.setImageResource(R.mipmap.logo_box_status0)
                iv_status.visibility = View.VISIBLE
            }
        }
        tv_theFirstFewTimes.text = "${model.theFirstFewTimes}次"
    }

    /**
     * 获取下一个半点或整点
     * */
    fun getNextHour(): String {
        val hour = CalendarUtils.getHour()
        val minute = CalendarUtils.getMinute()
        // Minutes below 30 round to half past, otherwise to the next full hour, which wraps to
        // "00:00" at 23. Hours are not zero-padded, so 9:10 gives "9:30".
        return if (hour == 23) {
            if (minute < 30) "$hour:30" else "00:00"
        } else {
            if (minute < 30) "${hour}:30" else "${hour + 1}:00"
        }
    }

    /**
     * Returns the first prize whose prizeId equals id, or null for a null list or no match.
     */
    fun getPrizeBO(dataList: List<PrizeBO>?, id: String): PrizeBO? {
        dataList?.forEach {
            if (it.prizeId == id) {
                return it
            }
        }
        return null
    }
}
