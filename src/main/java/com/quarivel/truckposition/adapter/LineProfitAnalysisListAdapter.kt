/*
 * Adapter for a ranked list of route analysis rows, where the list order itself is the ranking.
 * Each row shows a rank badge, origin and destination, task count, average profit and a progress
 * bar. The bar's length comes from BookKeepingUtils.getProgress with the profit's absolute value
 * and maxValue, and its drawable is chosen by the profit's sign. setSortType and setMax do not
 * refresh the list, so call them before the data is shown or refresh afterwards. setHideProgress
 * refreshes the list itself.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.LineAnalysisBean
import com.quarivel.truckposition.databinding.ListitemLineProfitAnalysisNewBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils

class LineProfitAnalysisListAdapter(
    mContext: Context,
    dataList: MutableList<LineAnalysisBean>
) : BaseRecyclerViewAdapter<LineAnalysisBean>(mContext, dataList) {
    /**
     * Only stores the value. The region labels follow it when rows are next bound.
     */
    fun setSortType(sortType: Int) {
        this.sortType = sortType
    }

    // 是否隐藏进度条
    private var isHideProgress = false

    /**
     * Only 1 shows the region labels. The default 0, like any other value, hides them.
     */
    private var sortType = 0

    /**
     * Notifies the whole list, because every bound row's bar visibility depends on this flag.
     */
    fun setHideProgress(isHideProgress: Boolean) {
        this.isHideProgress = isHideProgress
        notifyDataSetChanged()
    }

    /**
     * This is the reference value passed to getProgress together with each row's absolute profit.
     * It starts at 1.
     */
    private var maxValue = 1L
    fun setMax(maxValue: Long) {
        this.maxValue = maxValue
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ListitemLineProfitAnalysisNewBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val binding = holder.vb
        if (binding is ListitemLineProfitAnalysisNewBinding) {
            // Positions 0–2 get medal images and blank text. Any later position shows its 1-based
            // rank, so position 3 shows "4".
            when (position) {
                0 -> {
                    binding.tvIndex.setBackgroundResource(R.mipmap.sign_first)
                    binding.tvIndex.text = ""
                }

                1 -> {
                    binding.tvIndex.setBackgroundResource(R.mipmap.sign_second)
                    binding.tvIndex.text = ""
                }

                2 -> {
                    binding.tvIndex.setBackgroundResource(R.mipmap.sign_third)
                    binding.tvIndex.text = ""
                }

                else -> {
                    // Clears any medal background left on a recycled view before showing the
                    // number.
                    binding.tvIndex.setBackgroundResource(0)
                    binding.tvIndex.text = (position + 1).toString()
                }
            }
            binding.tvStartCity.text = bean.originCity

            binding.tvStartRegion.apply {
                text = bean.originRegion
                // GONE removes the label from the layout instead of only hiding it.
                visibility = if (sortType == 1) View.VISIBLE else View.GONE
            }

            binding.tvEndCity.text = bean.destinationCity

            binding.tvEndRegion.apply {
                text = bean.destinationRegion
                visibility = if (sortType == 1) View.VISIBLE else View.GONE
            }

            binding.tvTaskAmount.text = bean.taskAmount.toString()
            // averageProfit is a Long and is passed as a string to BigDecimalUtils.getYunFromFen
            // for display.
            binding.tvAverageProfit.text =
                BigDecimalUtils.getYunFromFen(bean.averageProfit.toString())

            binding.pb.apply {
                when {
                    // Zero counts as non-negative. A profit of -500 takes the other branch, which
                    // uses getProgress(500, maxValue) and the alternate drawable.
                    bean.averageProfit >= 0L -> {
                        progress = BookKeepingUtils.getProgress(bean.averageProfit, maxValue)
                        progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_f46144)
                    }

                    else -> {
                        progress = BookKeepingUtils.getProgress(-bean.averageProfit, maxValue)
                        progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_30bf78)
                    }
                }
                // 是否隐藏进度条
                isVisible = !isHideProgress
            }
            // Clicks report the position, which is also the row's rank minus one.
            binding.root.setOnClickListener { onItemClick.invoke(position) }
        }
    }
}
