/*
 * Renders each UserAddressBean into an address row. Row taps go to the base onItemClick and
 * delete-icon taps go to onDeleteClick, each with the bound position. Both callbacks are lateinit,
 * so the owner sets them before any row can be tapped.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.UserAddressBean
import com.quarivel.truckposition.databinding.ListitemAddressBinding

class AddressListAdapter(
    mContext: Context,
    dataList: List<UserAddressBean>,
) : BaseRecyclerViewAdapter<UserAddressBean>(mContext, dataList) {

    lateinit var onDeleteClick: (position: Int) -> Unit

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemAddressBinding) {
            val binding = holder.vb
            // Province, city and region are joined with no separator into one line.
            binding.tvCity.text = "${bean.province}${bean.city}${bean.region}"
            binding.tvAddress.let {
                // An empty address collapses with GONE. The else branch restores VISIBLE because a
                // recycled row may still be hidden.
                if (bean.address.isEmpty()) {
                    it.visibility = View.GONE
                } else {
                    it.text = bean.address
                    it.visibility = View.VISIBLE
                }
            }
            binding.ivDelete.setOnClickListener {
                onDeleteClick(position)
            }
            binding.root.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemAddressBinding {
        return ListitemAddressBinding.inflate(layoutInflater, parent, false)
    }

    fun setOnOptClickListener(
        onDeleteClick: (position: Int) -> Unit,
    ) {
        this.onDeleteClick = onDeleteClick
    }
}
