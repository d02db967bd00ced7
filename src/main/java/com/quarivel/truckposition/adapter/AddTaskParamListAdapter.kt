/*
 * Lists AddTaskParamBean items as plain text rows showing each name. A tap on a row goes to the
 * base adapter's onItemClick with its position, and the adapter keeps no state of its own.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.AddTaskParamBean
import com.quarivel.truckposition.databinding.ListitemAddTaskParamBinding

class AddTaskParamListAdapter(mContext: Context, dataList: MutableList<AddTaskParamBean>) :
    BaseRecyclerViewAdapter<AddTaskParamBean>(mContext, dataList) {

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemAddTaskParamBinding {
        return ListitemAddTaskParamBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // If the holder carries a different binding type, the cast yields null and the row is left
        // unbound.
        val binding = holder.vb as? ListitemAddTaskParamBinding
        binding?.apply {
            tv.text = item.name
            root.setOnClickListener { onItemClick(position) }
        }
    }
}
