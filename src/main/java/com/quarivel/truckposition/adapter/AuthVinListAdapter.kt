/*
 * Lists plain strings as tappable rows and passes the tapped position to the base onItemClick,
 * which must be set first.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.databinding.ListitemAuthVinBinding

class AuthVinListAdapter(
    mContext: Context,
    dataList: List<String>,
) : BaseRecyclerViewAdapter<String>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.vb
        if (binding is ListitemAuthVinBinding) {
            binding.tvVno.let {
                it.text = item
                // Only the text view takes the tap, not the whole row.
                it.setOnClickListener {
                    onItemClick(position)
                }
            }
            // The separator view is hidden only on the first row, so dividers appear between rows
            // and not above the list.
            binding.v.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemAuthVinBinding {
        return ListitemAuthVinBinding.inflate(layoutInflater, parent, false)
    }
}
