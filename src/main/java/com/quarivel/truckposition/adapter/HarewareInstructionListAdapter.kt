/*
 * Shows a list of plain strings, one per row, each written directly into the row's single text
 * view. No click handling is set up here.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.databinding.ListitemHarewareInstructionBinding

class HarewareInstructionListAdapter(mContext: Context, dataList: MutableList<String>) : BaseRecyclerViewAdapter<String>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemHarewareInstructionBinding {
        return ListitemHarewareInstructionBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The text is set only when the holder's binding is the instruction item type that
        // getViewBinding inflates; any other binding is left untouched.
        when (val vb = holder.vb) {
            is ListitemHarewareInstructionBinding -> {
                vb.tv.text = list[position]
            }
        }

    }

}
