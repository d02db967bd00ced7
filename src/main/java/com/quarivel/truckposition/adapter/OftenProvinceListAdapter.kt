/*
 * Lists province strings one per row and passes the tapped row's position to onItemClick, so the
 * caller looks the string up in its own list by that index.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.databinding.ListitemOftenProvinceBinding

class OftenProvinceListAdapter(mContext: Context, dataList: MutableList<String>) :
    BaseRecyclerViewAdapter<String>(mContext, dataList) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows of any other binding type are left unbound.
        when (holder.vb) {
            is ListitemOftenProvinceBinding -> {
                holder.vb.run {
                    tv.text = list[position]
                    root.setOnClickListener {
                        onItemClick.invoke(position)
                    }
                }
            }
        }
    }

    /**
     * Every view type inflates the same row layout.
     */
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemOftenProvinceBinding {
        return ListitemOftenProvinceBinding.inflate(layoutInflater, parent, false)
    }

}
