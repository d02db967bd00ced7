/*
 * Draws a month calendar grid in which each entry is a day-of-month string, or an empty string for
 * a blank cell. refreshData must run before any non-empty day is bound: it stores today's millis,
 * the year-month prefix, the go-online date and the signed days, then redraws the whole grid. Each
 * bind parses its day to millis and compares it with those values to pick one of five looks:
 * before go-online, signed past day, missed past day, today or future. Taps on any cell go to
 * onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.MonthlySignRecordResponse
import com.quarivel.truckposition.databinding.ListitemCalandarBinding
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.setTextColor

class SignInMonthListAdapter(
    mContext: Context,
    dataList: MutableList<String>
) : BaseRecyclerViewAdapter<String>(mContext, dataList) {
    /**
     * Compared by exact equality with each day's parsed millis, so it must be the start of today,
     * parsed with the same yyyy-MM-dd format, for any cell to match it.
     */
    private var todayLong = 0L
    private lateinit var yearMonthStr: String // prefix for "yyyy-MM-dd", the day is appended
    private var signInGoOnlineDate = 0L
    private val signInDayList = arrayListOf<Int>()

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(todayLong: Long, yearMonthStr: String, data: MonthlySignRecordResponse) {
        this.todayLong = todayLong
        this.yearMonthStr = yearMonthStr
        this.signInGoOnlineDate = data.signInGoOnlineDate

        // Cleared first so days from the previously shown month don't stay marked. A null record
        // leaves the list empty, so every past day on or after the go-online date shows as missed.
        this.signInDayList.clear()
        data.monthlySignRecord?.let {
            this.signInDayList.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemCalandarBinding = ListitemCalandarBinding.inflate(layoutInflater, parent, false)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val day = list[position]
        when (val vb = holder.vb) {
            is ListitemCalandarBinding -> {
                // Empty strings are padding cells; INVISIBLE hides them but keeps their slot in
                // the grid.
                vb.tv.visibility = if (day.isEmpty()) {
                    View.INVISIBLE
                } else {
                    // For example, a prefix ending in '-' plus day "17" gives a full yyyy-MM-dd
                    // string. Because yearMonthStr is lateinit, binding a day before refreshData
                    // throws.
                    val thisDayLong = TimeUtils.string2Millis(yearMonthStr + day, "yyyy-MM-dd")
                    // Every branch sets text, size, color and background, so a recycled cell never
                    // keeps another day's styling.
                    if (thisDayLong < signInGoOnlineDate) {
                        vb.tv.text = day
                        vb.tv.textSize = 14f
                        context.setTextColor(vb.tv, R.color.color_CCCCCC)
                        vb.tv.setBackgroundResource(0)
                    } else {
                        if (thisDayLong < todayLong) {
                            // day.toInt() relies on each non-empty entry being a plain number. A
                            // past day missing from the signed list shows the 补 label instead of
                            // its number.
                            if (signInDayList.contains(day.toInt())) {
                                vb.tv.text = day
                                vb.tv.textSize = 14f
                                context.setTextColor(vb.tv, R.color.color_333333)
                                vb.tv.setBackgroundResource(R.drawable.bg_cad6ff_oval)
                            } else {
                                vb.tv.text = "补"
                                vb.tv.textSize = 12f
                                context.setTextColor(vb.tv, R.color.color_FFFFFF)
                                vb.tv.setBackgroundResource(R.drawable.bg_ff9807_oval)
                            }
                        } else if (thisDayLong == todayLong) {
                            vb.tv.text = day
                            vb.tv.textSize = 14f
                            if (signInDayList.contains(day.toInt())){
                                context.setTextColor(vb.tv, R.color.color_333333)
                                vb.tv.setBackgroundResource(R.drawable.bg_cad6ff_oval)
                            }else{
                                context.setTextColor(vb.tv, R.color.color_FFFFFF)
                                vb.tv.setBackgroundResource(R.drawable.bg_5277fd_oval)
                            }
                        } else {
                            vb.tv.text = day
                            vb.tv.textSize = 14f
                            context.setTextColor(vb.tv, R.color.color_CCCCCC)
                            vb.tv.setBackgroundResource(0)
                        }
                    }
                    View.VISIBLE
                }

                vb.root.setOnClickListener {
                    onItemClick(position)
                }
            }
        }
    }

}
