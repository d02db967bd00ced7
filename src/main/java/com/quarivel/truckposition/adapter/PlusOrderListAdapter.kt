/*
 * Displays ordered items as read-only rows of name, quantity and current price, with no click
 * handling or selection state.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.LocationCardOrderBean
import com.quarivel.truckposition.databinding.ListitemPlusOrderBinding

class PlusOrderListAdapter(mContext: Context, dataList: MutableList<LocationCardOrderBean>) : BaseRecyclerViewAdapter<LocationCardOrderBean>(mContext, dataList)
{

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemPlusOrderBinding
    {
        return ListitemPlusOrderBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val bean = list[position];
        (holder.vb as? ListitemPlusOrderBinding)?.apply {
            tvName.text = bean.name
            // Puts an x before the quantity, so num 3 shows as x3.
            tvNum.text = "x${bean.num}"
            // Shows the price text exactly as received, without adding a currency sign.
            tvCurrentPrice.text = bean.currentPrice
        }
    }
}
