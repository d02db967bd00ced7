/*
 * Shows a list of strings in a RecyclerView, one ListitemWelfareBinding row per string:
 * getViewBinding builds that row for every view type, and onBindViewHolder writes the string at
 * the row's position into its tv view.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.databinding.ListitemWelfareBinding

class WelfareListAdapter(mContext: Context, dataList: MutableList<String>) :
    BaseRecyclerViewAdapter<String>(
        mContext, dataList
    ) {

    public override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item: String = list[position]
        // Holders whose binding is of any other type are left as they are.
        when (holder.vb) {
            is ListitemWelfareBinding -> {
                holder.vb.tv.text = item
            }
        }
    }
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemWelfareBinding {
        // attachToRoot stays false because the RecyclerView adds the row to parent itself.
        return ListitemWelfareBinding.inflate(layoutInflater, parent, false)
    }
}
