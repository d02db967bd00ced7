/*
 * Adapter for order item rows that only displays data. Each row loads the goods image through
 * GlideUtils and shows the name, quantity and current price. No click listener is set here.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.LocationCardOrderBean
import com.quarivel.truckposition.databinding.ListitemLocationCardOrderBinding
import com.quarivel.truckposition.util.GlideUtils

class LocationCardOrderListAdapter(
    mContext: Context,
    dataList: MutableList<LocationCardOrderBean>
) : BaseRecyclerViewAdapter<LocationCardOrderBean>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ListitemLocationCardOrderBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val binding = holder.vb
        if (binding is ListitemLocationCardOrderBinding) {
            binding.apply {
                // The image URL is passed to GlideUtils unchanged.
                GlideUtils.loadNetWorkNormalImage(context, ivGoodsPictureUrl, bean.goodsPictureUrl)
                tvName.text = bean.name
                // A quantity of 3 is shown as "x3".
                tvNum.text = "x${bean.num}"
                // The price string is shown as given, with no currency prefix added.
                tvCurrentPrice.text = bean.currentPrice
            }
        }
    }
}
