/*
 * Shows month titles with one highlighted month, drawn in the selected colour and bold. The other
 * months use the grey colour and normal weight. setSelectIndex moves the highlight and rebinds all
 * rows. Taps only pass the position to onItemClick, so the caller must call setSelectIndex to
 * change which month is highlighted.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.MonthModel
import com.quarivel.truckposition.databinding.ListitemMonthTitleBinding
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class MonthListAdapter(mContext: Context, dataList: List<MonthModel>) :
    BaseRecyclerViewAdapter<MonthModel>(mContext, dataList) {

    //默认选中最后一个
    private var selectIndex = list.size - 1

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemMonthTitleBinding {
        return ListitemMonthTitleBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemMonthTitleBinding)?.apply {
            //选中取消选中字体变化
            if (position == selectIndex) {
                tvCurrentMonth.apply {
                    setTextColor(this@MonthListAdapter.context, this, R.color.color_5277FD)
                    toTextBold()
                }
            } else {
                tvCurrentMonth.apply {
                    setTextColor(this@MonthListAdapter.context, this, R.color.color_999999)
                    toTextNormal()
                }
            }
            tvCurrentMonth.text = data.monthName
            root.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    /**
     * 设置当前选中的月份
     */
    val setSelectIndex: (index: Int) -> Unit = {
        selectIndex = it
        notifyDataSetChanged()
    }
}
