/*
 * Binds each option item to a row showing its optionName and sends row taps to onItemClick with
 * that row's position.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.databinding.ListitemSelectOptionBinding

class SelectOptionListAdapter(
    mContext: Context,
    dataList: MutableList<OptionItem>
) : BaseRecyclerViewAdapter<OptionItem>(mContext, dataList) {
    /**
     * Every row uses the same layout, so viewType is ignored. The false argument leaves attaching
     * the row to the RecyclerView.
     */
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemSelectOptionBinding = ListitemSelectOptionBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (val vb = holder.vb) {
            is ListitemSelectOptionBinding -> {
                vb.tv.text = bean.optionName
                vb.root.setOnClickListener { onItemClick(position) }
            }
        }
    }
}
