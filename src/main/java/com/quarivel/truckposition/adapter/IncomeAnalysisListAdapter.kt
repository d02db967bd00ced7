/*
 * Lists income categories, each with an amount formatted by BigDecimalUtils.getYunFromFen, its
 * percent share of totalAmount, and a progress bar for that share. setTotalAmount sets the total
 * and redraws every row. Until it is called the total is 0, so every share reads 0. A tap passes
 * the row's position to onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.IncomeAnalysisBean
import com.quarivel.truckposition.databinding.ListitemIncomeAnalysisBinding
import com.quarivel.truckposition.util.BigDecimalUtils

class IncomeAnalysisListAdapter(
    mContext: Context,
    dataList: MutableList<IncomeAnalysisBean>
) : BaseRecyclerViewAdapter<IncomeAnalysisBean>(mContext, dataList) {

    private var totalAmount = 0L

    fun setTotalAmount(totalAmount: Long) {
        this.totalAmount = totalAmount
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemIncomeAnalysisBinding -> {
                holder.vb.tvCategoryName.text = bean.categoryName
                holder.vb.tvAmount.text = "￥${BigDecimalUtils.getYunFromFen(bean.amount.toString())}"
                // The zero check avoids dividing by zero. The amount is multiplied by 100 before
                // dividing, which turns the ratio into a percent: amount 2500 of 10000 divides
                // 250000 by 10000, for 25.
                val rate = if (totalAmount == 0L) "0" else BigDecimalUtils.divide(
                    (bean.amount * 100).toString(), totalAmount.toString(), roundingMode = 4
                )
                holder.vb.tvRate.text = " (${rate}%)"
                // Integer division truncates, so 333 of 10000 gives 3.
                var progress = if (totalAmount == 0L) 0L else bean.amount * 100 / totalAmount
                // A zero share is raised to 1 so every row shows a sliver of bar. For example, 40
                // of 10000 gives 0, which is drawn as 1.
                progress = if (progress == 0L) 1L else progress
                holder.vb.pb.progress = progress.toInt()
                holder.vb.root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }

            else -> {}
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemIncomeAnalysisBinding {
        return ListitemIncomeAnalysisBinding.inflate(layoutInflater, parent, false)
    }

}
