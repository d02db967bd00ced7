/*
 * Converts between millisecond timestamps, Date, Calendar and formatted strings, using the pattern
 * constants or a caller's pattern, in the default locale and time zone. Public overloads build a
 * new SimpleDateFormat on each call and pass it to private DateFormat versions, so no formatter is
 * shared between threads. The private versions catch conversion errors, log them and return "" or
 * 0.
 */
package com.quarivel.truckposition.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {
    private const val DEFAULT_SDF = "yyyy-MM-dd HH:mm:ss"
    const val DEFAULT_DATE_SDF = "yyyy-MM-dd"
    const val DEFAULT_DATE_SDF1 = "yyyy年MM月dd"
    const val DEFAULT_DATE_SDF2 = "yyyy/MM/dd HH:mm"
    const val DEFAULT_DATE_SDF3 = "yyyy年MM月dd日 HH:mm:ss"

    /**
     * milliseconds日期格式 -> String
     */
    private fun millis2String(millis: Long, format: DateFormat): String {
        // Only errors from format are caught here; an invalid pattern throws earlier, in the
        // SimpleDateFormat constructor of the public overload.
        return try {
            format.format(Date(millis))
        } catch (ignore: Exception) {
            LogUtils.getInstance().e("日期转换错误 - $millis")
            ""
        }
    }

    /**
     * millis 毫秒
     * pattern String 转对应形式
     * */
    fun millis2String(millis: Long, pattern: String = DEFAULT_SDF): String {
        return millis2String(millis, SimpleDateFormat(pattern))
    }

    /**
     * 返回当前日期的时间格式
     * */
    fun getNowString(pattern: String = DEFAULT_DATE_SDF): String {
        return getNowString(SimpleDateFormat(pattern))
    }

    private fun getNowString(format: DateFormat): String {
        return millis2String(System.currentTimeMillis(), format)
    }

    /**
     * String 转 milliseconds单位时间戳
     * */
    private fun string2Millis(time: String, format: DateFormat): Long {
        return try {
            // A failed or null parse gives 0, the epoch, so callers cannot tell it apart from a
            // real epoch time.
            format.parse(time)?.time ?: 0
        } catch (ignore: Exception) {
            LogUtils.getInstance().e("日期转换错误 - $time")
            0
        }
    }

    fun string2Millis(time: String, pattern: String = DEFAULT_SDF): Long {
        return string2Millis(time, SimpleDateFormat(pattern))
    }

    /**
     * 将时间转化成想要的格式
     * */
    fun date2String(date: Date, pattern: String = DEFAULT_SDF): String {
        // Unlike millis2String, this has no catch, so formatting errors reach the caller.
        return SimpleDateFormat(pattern)
            .format(date)
    }

    /**
     * 将 String 转 成 Calendar
     * */
    fun string2Calendar(time: String, pattern: String = DEFAULT_SDF): Calendar {
        val instance = Calendar.getInstance()
        // An unparsable string leaves the Calendar at the epoch, because string2Millis returns 0.
        instance.timeInMillis = string2Millis(time, pattern)
        return instance
    }

    /**
     * 将 Calendar 转成对应格式的 String
     */
    fun calendar2String(calender: Calendar, pattern: String = DEFAULT_SDF): String {
        return millis2String(calender.timeInMillis, pattern)
    }
}
