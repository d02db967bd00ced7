/*
 * Draws profit-analysis switch tabs where each bean's own isSelected flag decides its look. The
 * adapter never changes that flag, so after onItemClick reports a position the caller must update
 * the beans and refresh.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.TaskFilterBean
import com.quarivel.truckposition.databinding.ListitemSwitchProfitAnalysisBinding
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class SwitchProfitAnalysisListAdapter(mContext: Context, dataList: MutableList<TaskFilterBean>) :
    BaseRecyclerViewAdapter<TaskFilterBean>(mContext, dataList) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemSwitchProfitAnalysisBinding -> {
                holder.vb.tv.text = bean.name

                if (bean.isSelected) {
                    // textSize is in sp, so a selected tab grows from 15 to 18 and turns bold
                    // white.
                    holder.vb.tv.textSize = 18f
                    setTextColor(holder.vb.tv.context, holder.vb.tv, R.color.color_FFFFFF)
                    toTextBold(holder.vb.tv)
                } else {
                    // The unselected branch restores size, color and weight, since a recycled row
                    // may last have been bound to a selected tab.
                    holder.vb.tv.textSize = 15f
                    setTextColor(holder.vb.tv.context, holder.vb.tv, R.color.color_B3FFFFFF)
                    toTextNormal(holder.vb.tv)
                }

                // GONE removes the underline from the layout; several selected beans would each
                // show one.
                holder.vb.vLine.visibility = if (bean.isSelected) View.VISIBLE else View.GONE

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
    ): ListitemSwitchProfitAnalysisBinding {
        return ListitemSwitchProfitAnalysisBinding.inflate(layoutInflater, parent, false)
    }
}
