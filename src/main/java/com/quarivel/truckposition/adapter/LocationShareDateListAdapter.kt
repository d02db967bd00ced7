/*
 * Shows a list of date strings, one row each, and passes the tapped row's position to the base
 * adapter's onItemClick. Rows come from the base adapter's list, and each one is drawn from its
 * own binding.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.LocationShareDateModel
import com.quarivel.truckposition.databinding.ListitemLocationShareDateBinding

class LocationShareDateListAdapter(mContext: Context, dataList: List<LocationShareDateModel>) :
    BaseRecyclerViewAdapter<LocationShareDateModel>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemLocationShareDateBinding {
        return ListitemLocationShareDateBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemLocationShareDateBinding)?.apply {
            tvDate.text = data.dateStr
            // The divider is hidden only under the last row. With 3 items, position 2 gets GONE
            // and positions 0 and 1 get VISIBLE. Both branches set it because a recycled holder
            // may still carry the other state.
            vLine.visibility=if(position==list.size-1)View.GONE else View.VISIBLE
            root.setOnClickListener {
                onItemClick(position)
            }
        }
    }
}
