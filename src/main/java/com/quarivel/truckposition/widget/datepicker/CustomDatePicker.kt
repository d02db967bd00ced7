package com.quarivel.truckposition.widget.datepicker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.CustomDatePickerBinding
import com.quarivel.truckposition.util.CalendarUtils
import java.util.Calendar
import java.util.Locale

/**
 * Bottom dialog with year/month/day(/hour/minute) wheels limited to startDate..endDate (each
 * "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"); the choice is handed to result as
 * "yyyy-MM-dd HH:mm:00".
 */
open class CustomDatePicker(
    context: Context?,
    title: String,
    private val result: (String) -> Unit,
    startDate: String,
    endDate: String
) {
    private val start = toValues(CalendarUtils.getCalendar(startDate))
    private val end = toValues(CalendarUtils.getCalendar(endDate))
    private val values = IntArray(5)
    private val dialog = Dialog(context!!, R.style.BaseDialog)
    private val binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context))
    private val wheels = with(binding) { arrayOf(yearPv, monthPv, dayPv, hourPv, minutePv) }

    init {
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvTitle.text = title
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvSelect.setOnClickListener {
            dialog.dismiss()
            result(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d:00", values[0], values[1], values[2], values[3], values[4]))
        }
        wheels.forEachIndexed { i, wheel ->
            wheel.setOnSelectListener {
                values[i] = it.toInt()
                refresh(i + 1)
            }
        }
    }

    private fun toValues(c: Calendar) = intArrayOf(
        c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)
    )

    /** Rebuilds wheels from index on, keeping each value inside the range its parents allow. */
    private fun refresh(from: Int) {
        for (i in from until 5) {
            val atStart = (0 until i).all { values[it] == start[it] }
            val atEnd = (0 until i).all { values[it] == end[it] }
            val min = if (atStart) start[i] else if (i == 1 || i == 2) 1 else 0
            val max = if (atEnd) end[i] else when (i) {
                1 -> 12
                2 -> Calendar.getInstance().apply { clear(); set(values[0], values[1] - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
                3 -> 23
                else -> 59
            }
            values[i] = values[i].coerceIn(min, max)
            val width = if (i == 0) 4 else 2
            wheels[i].setData((min..max).map { it.toString().padStart(width, '0') })
            wheels[i].setSelected(values[i] - min)
        }
    }

    fun showSpecificTime(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        with(binding) {
            hourPv.visibility = visibility
            hourText.visibility = visibility
            minutePv.visibility = visibility
            minuteText.visibility = visibility
        }
    }

    fun setIsLoop(isLoop: Boolean) {
        wheels.forEach { it.setIsLoop(isLoop) }
    }

    /** Opens on time ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"), or on the range end when selectEnd or no time. */
    fun show(time: String?, selectEnd: Boolean) {
        val selected = if (selectEnd || time == null) end else runCatching { toValues(CalendarUtils.getCalendar(time)) }.getOrElse { end }
        selected.copyInto(values)
        refresh(0)
        dialog.show()
    }
}
