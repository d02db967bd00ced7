/*
 * Works like BookKeepingTopListAdapter but with a layout that shows only the icon. Each
 * ServiceEnterModel's resId fills the image, and a tap reports the row position to the inherited
 * onItemClick callback.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.databinding.ListitemBookKeepingTop1Binding

/**
 * Description:记账顶部列表 adapter
 *
 */
class BookKeepingTopListAdapter1(mContext: Context, dataList: MutableList<ServiceEnterModel>) :
    BaseRecyclerViewAdapter<ServiceEnterModel>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.vb.run {
            if (this is ListitemBookKeepingTop1Binding) {
                // Only resId is read from the model here; the name is not shown.
                iv.setImageResource(model.resId)
                root.setOnClickListener {
                    // Sends the position captured at bind time, which the caller resolves against
                    // its own list.
                    onItemClick.invoke(position)
                }
            }
        }
    }


    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemBookKeepingTop1Binding {
        return ListitemBookKeepingTop1Binding.inflate(layoutInflater, parent, false)
    }


}
