/*
 * Formats and parses times with yyyy-MM-dd HH:mm:ss and yyyy-MM-dd patterns in Locale.CHINA. Each
 * method builds its own Calendar from the current time or a given Date, shifts or sets a field,
 * and formats the result.
 */
package com.quarivel.truckposition.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期计算，时间字符串为 yyyy-MM-dd HH:mm:ss，日期为 yyyy-MM-dd
 */
object CalendarUtils {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val DATE = "yyyy-MM-dd"

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * calls.
     */
    private fun format(calendar: Calendar, pattern: String = DATE_TIME): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(calendar.time)

    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** 1..12 */
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun getHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    fun getMinute(): Int = Calendar.getInstance().get(Calendar.MINUTE)

    /**
     * Calendar.add rolls the day back, so 00:30 becomes 23:30 of the previous day.
     */
    fun getBeforeOneHour(date: Date): String = format(calendarOf(date).apply { add(Calendar.HOUR_OF_DAY, -1) })

    /**
     * When the target month is shorter, add clamps the day, so the 31st lands on that month's last
     * day.
     */
    fun getBeforeSixMonth(date: Date = Date()): String = format(calendarOf(date).apply { add(Calendar.MONTH, -6) })

    /** 本月第一天 */
    fun getMonthFirstDay(): String = format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }, DATE)

    /** 本月最后一天 */
    fun getMonthLastDay(): String = Calendar.getInstance().run {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        // getActualMaximum gives 28 to 31 depending on the current month and year, and the DATE
        // pattern drops the time part.
        format(this, DATE)
    }

    /** 时间或日期字符串 -> Calendar */
    fun getCalendar(dateStr: String): Calendar = Calendar.getInstance().apply {
        // A date-only string fails the time pattern and is parsed by the date pattern. A string
        // that matches neither throws ParseException from the second parse.
        time = try {
            SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(dateStr)
        } catch (e: Exception) {
            SimpleDateFormat(DATE, Locale.CHINA).parse(dateStr)
        }!!
    }
}
