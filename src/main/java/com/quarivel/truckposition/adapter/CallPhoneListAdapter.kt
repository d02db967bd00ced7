/*
 * Shows phone number strings one per row, with a separator view on every row except the first. Row
 * taps go by position to the inherited onItemClick callback, so the caller picks the matching
 * number.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.quarivel.truckposition.databinding.ListitemCallPhoneBinding

/**
 * Description:联系电话列表 adapter
 *
 */
class CallPhoneListAdapter(mContext: Context, dataList: MutableList<String>) :
    BaseRecyclerViewAdapter<String>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.vb.run {
            if (this is ListitemCallPhoneBinding) {
                tvPhone.text = model
                // Hidden at position 0, so with three numbers only rows 1 and 2 show it.
                vSplit.isGone = position == 0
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
    ): ListitemCallPhoneBinding {
        return ListitemCallPhoneBinding.inflate(layoutInflater, parent, false)
    }
}
