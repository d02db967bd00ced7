/*
 * Binds ServiceEnterModel entries to rows that show an icon and a name. Row taps go by position to
 * the inherited onItemClick callback, and the caller maps the position back to an entry.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.databinding.ListitemBookKeepingTopBinding

/**
 * Description:记账顶部列表 adapter
 *
 */
class BookKeepingTopListAdapter(mContext: Context, dataList: MutableList<ServiceEnterModel>) :
    BaseRecyclerViewAdapter<ServiceEnterModel>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.vb.run {
            if (this is ListitemBookKeepingTopBinding) {
                // resId is applied as an image resource as-is, so it must name a valid drawable.
                iv.setImageResource(model.resId)
                tvName.text = model.name
                root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }


    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemBookKeepingTopBinding {
        return ListitemBookKeepingTopBinding.inflate(layoutInflater, parent, false)
    }


}
