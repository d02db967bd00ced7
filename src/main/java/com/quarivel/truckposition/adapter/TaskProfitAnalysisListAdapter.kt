/*
 * Lists freight tasks with their route, goods, start date and profit, plus a progress bar that
 * shows the size of the profit. With sorting on, the first three rows get medal images and later
 * rows show a 1-based rank number. sortType decides whether rows show profitRate as a percentage
 * or profit as an amount; in both cases the sign picks the color and drawable, and the absolute
 * value drives the bar. The setters and setMax change state the bind reads, but only
 * setHideProgress triggers a redraw.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.databinding.ListitemTaskProfitAnalysisNewBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.setTextColor

/**
 * 任务货单的利润比例和利润分析
 *
 */
class TaskProfitAnalysisListAdapter(mContext: Context, dataList: List<FreightTaskBean>) :
    BaseRecyclerViewAdapter<FreightTaskBean>(mContext, dataList) {

    /**
     * setNeedSort and setSortType only store their value and do not notify, so rows already on
     * screen keep their old look until something rebinds them.
     */
    private var isNeedSort = false
    private var sortType = 0
    private var isHideProgress = false
    fun setNeedSort(isNeedSort: Boolean) {
        this.isNeedSort = isNeedSort
    }

    fun setSortType(sortType: Int) {
        this.sortType = sortType
    }

    fun setHideProgress(isHideProgress: Boolean) {
        this.isHideProgress = isHideProgress
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemTaskProfitAnalysisNewBinding -> {
                if (isNeedSort) {
                    // Positions 0, 1 and 2 get medal images with the text cleared; from position 3
                    // on, the background is cleared and the rank is shown, so position 3 shows
                    // "4". Every branch sets both text and background because views are recycled.
                    when (position) {
                        0 -> {
                            holder.vb.tvIndex.setBackgroundResource(R.mipmap.sign_first)
                            holder.vb.tvIndex.text = ""
                        }
                        1 -> {
                            holder.vb.tvIndex.setBackgroundResource(R.mipmap.sign_second)
                            holder.vb.tvIndex.text = ""
                        }
                        2 -> {
                            holder.vb.tvIndex.setBackgroundResource(R.mipmap.sign_third)
                            holder.vb.tvIndex.text = ""
                        }
                        else -> {
                            holder.vb.tvIndex.setBackgroundResource(0)
                            holder.vb.tvIndex.text = (position + 1).toString()
                        }
                    }
                    holder.vb.tvIndex.visibility = View.VISIBLE
                } else {
                    holder.vb.tvIndex.visibility = View.GONE
                }
                val originDetail = bean.originDetail //出发地
                // A null origin or destination clears the city and region text so a recycled
                // row shows nothing from the previous bound item.
                if (originDetail != null) {
                    holder.vb.tvStartCity.text = originDetail.city
                    holder.vb.tvStartRegion.text = originDetail.region
                } else {
                    holder.vb.tvStartCity.text = ""
                    holder.vb.tvStartRegion.text = ""
                }
                val destinationDetail = bean.destinationDetail //到达地
                if (destinationDetail != null) {
                    holder.vb.tvEndCity.text = destinationDetail.city
                    holder.vb.tvEndRegion.text = destinationDetail.region
                } else {
                    holder.vb.tvEndCity.text = ""
                    holder.vb.tvEndRegion.text = ""
                }
                holder.vb.tvGoodsName.text = bean.goodsName//货品
                // sortType 2 shows the rate with a "%" sign; any other value, including the
                // default 0, shows the profit amount.
                if (sortType == 2) {//利润比例
                    val profitRate = bean.profitRate
                    // In rate mode the text color is always color_1D2129, whatever the sign; only
                    // the bar drawable follows the sign.
                    context.setTextColor(holder.vb.tvProfit, R.color.color_1D2129)
                    holder.vb.tvProfit.text = profitRate.toString() + "%"
                    // The sign only picks the drawable, and the magnitude goes to getProgress: a
                    // rate of -12.5 and one of 12.5 pass the same value against maxProfitRate but
                    // use different drawables.
                    if (bean.profitRate >= 0) {
                        holder.vb.pb.progress = BookKeepingUtils.getProgress(bean.profitRate, maxProfitRate)
                        holder.vb.pb.progressDrawable =
                            ContextCompat.getDrawable(holder.vb.pb.context, R.drawable.progress_f46144)
                    } else {
                        holder.vb.pb.progress = BookKeepingUtils.getProgress(-bean.profitRate, maxProfitRate)
                        holder.vb.pb.progressDrawable =
                            ContextCompat.getDrawable(holder.vb.pb.context, R.drawable.progress_30bf78)
                    }
                } else {//利润
                    val profit = bean.profit
                    // Zero counts as non-negative, so a profit of 0 shows as "+" plus the
                    // converted value, in color_F46144.
                    if (profit >= 0) {
                        context.setTextColor(holder.vb.tvProfit, R.color.color_F46144)
                        holder.vb.tvProfit.text = "+" + BigDecimalUtils.getYunFromFen(profit.toString())
                        //分转元
                    } else {
                        context.setTextColor(holder.vb.tvProfit, R.color.color_30BF78)
                        holder.vb.tvProfit.text = BigDecimalUtils.getYunFromFen(profit.toString())
                        //分转元
                    }
                    // As in rate mode, the negated amount is passed for losses, so getProgress
                    // always gets a value of zero or more, scaled against maxProfit.
                    if (bean.profit >= 0) {
                        holder.vb.pb.progress = BookKeepingUtils.getProgress(bean.profit, maxProfit)
                        holder.vb.pb.progressDrawable =
                            ContextCompat.getDrawable(holder.vb.pb.context, R.drawable.progress_f46144)
                    } else {
                        holder.vb.pb.progress =
                            BookKeepingUtils.getProgress(-bean.profit, maxProfit)
                        holder.vb.pb.progressDrawable =
                            ContextCompat.getDrawable(holder.vb.pb.context, R.drawable.progress_30bf78)
                    }
                }
                holder.vb.tvStartDate.text = bean.startDate //出发日期
                // Visibility is set on every bind, so the notifyDataSetChanged in setHideProgress
                // shows or hides the bar on all rows.
                holder.vb.pb.visibility = if (isHideProgress) View.GONE else View.VISIBLE
                // The whole row is clickable, and the position is captured when the row is bound.
                holder.vb.root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTaskProfitAnalysisNewBinding {
        return ListitemTaskProfitAnalysisNewBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Both start at 1 and are used until setMax replaces them; setMax does not notify, so rows
     * already bound keep the bar lengths they had.
     */
    private var maxProfitRate = 1.0
    private var maxProfit = 1L

    /**
     * 外部传入的数据
     * 最大比例
     * 最大利润
     */
    fun setMax(maxProfitRate: Double = 1.0, maxProfit: Long = 1L) {
        this.maxProfitRate = maxProfitRate
        this.maxProfit = maxProfit
    }
}
