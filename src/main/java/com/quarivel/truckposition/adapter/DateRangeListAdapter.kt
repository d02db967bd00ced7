/*
 * Shows filter options as chips and highlights the one whose name equals the adapter's name field,
 * which setName updates with a full refresh.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.TaskFilterBean
import com.quarivel.truckposition.databinding.ListitemTaskFilterBinding

class DateRangeListAdapter(mContext: Context, dataList: MutableList<TaskFilterBean>) :
    BaseRecyclerViewAdapter<TaskFilterBean>(mContext, dataList) {

    /**
     * Selection is kept by name rather than position, so every item sharing the selected name is
     * highlighted.
     */
    internal var name = ""

    fun setName(name: String) {
        this.name = name
        notifyDataSetChanged()
    }

    fun getName() = name

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemTaskFilterBinding) {
            vb.tv.text = bean.name
            vb.tv.setBackgroundResource(if (bean.name == name) R.drawable.bg_date_selected else R.drawable.bg_f2f3f5_16)
            // This only reports the tapped position. The caller must call setName to move the
            // highlight.
            vb.root.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTaskFilterBinding {
        return ListitemTaskFilterBinding.inflate(layoutInflater,parent,false)
    }
}
