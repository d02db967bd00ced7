/*
 * Shows a row of filter titles, each with a count badge, and highlights the one at selectIndex.
 * setSelectIndex replaces that index and refreshes every row, so the old highlight clears and the
 * new one appears. A row click only passes its position to the inherited onItemClick. The adapter
 * never changes selectIndex on a click, so a caller must call setSelectIndex to move the
 * highlight.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.FilterModel
import com.quarivel.truckposition.databinding.ListitemTitleFilterBinding
import com.quarivel.truckposition.util.setBackgroundColor
import com.quarivel.truckposition.util.setTextColor

class TitleFilterListAdapter(mContext: Context, dataList: MutableList<FilterModel>) :
    BaseRecyclerViewAdapter<FilterModel>(mContext, dataList) {
    //默认选择第一个
    private var selectIndex = 0

    /**
     * This is a function-typed property, so it can be handed straight on as a callback. The full
     * refresh redraws both the previously selected row and the newly selected row.
     */
    val setSelectIndex:(newSelectIndex:Int)->Unit = {
        selectIndex = it
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val vb = holder.vb
        if (vb is ListitemTitleFilterBinding) {
            vb.tvContext.text = model.content
            vb.tvRedPoint.text = model.num.toString()
            // INVISIBLE keeps the badge's space, so a title does not shift when its count drops to
            // 0.
            vb.tvRedPoint.visibility = if (model.num == 0) View.INVISIBLE else View.VISIBLE
            if (position == selectIndex) {
                setBackgroundColor(context, vb.vSelect, model.selectColorId)
                setTextColor(context, vb.tvContext, model.selectColorId)
                vb.vSelect.visibility = View.VISIBLE
            } else {
                // Unselected rows reset only the text colour and hide the indicator; the indicator
                // keeps whatever background it had.
                setTextColor(context, vb.tvContext, model.unSelectColorId)
                vb.vSelect.visibility = View.INVISIBLE
            }
            // The listener is set again on every bind and captures the position it was bound with.
            vb.root.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTitleFilterBinding {
        return ListitemTitleFilterBinding.inflate(layoutInflater, parent, false)
    }
}
