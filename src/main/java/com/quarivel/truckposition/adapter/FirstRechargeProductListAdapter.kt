/*
 * Binds recharge products into rows that show the bought quantity, the bonus ticket count, the
 * current price and a styled original price. Only the recharge button reports clicks, passing the
 * row position to the base class's onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemFirstRechargeActivityBinding
import com.quarivel.truckposition.util.addTextMiddleLine

class FirstRechargeProductListAdapter :
    BaseRecyclerViewAdapter<ProductBean> {

    constructor(mContext: Context, dataList: MutableList<ProductBean>) : super(mContext, dataList)

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemFirstRechargeActivityBinding {
        return ListitemFirstRechargeActivityBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = list[position]
        val vb = holder.vb
        if (vb is ListitemFirstRechargeActivityBinding) {
            // Embeds numericalValue and freeTickets in fixed promotional text, so these fields
            // need no formatting of their own.
            vb.tvNumericalValue.text = "买 ${data.numericalValue}票，限时"
            vb.tvFreeTickets.text = "加赠${data.freeTickets}票"
            vb.tvCurrentPrice.text = data.currentPrice
            addTextMiddleLine(vb.tvOriginalPrice)
            // The currency sign is added here, while currentPrice is shown exactly as it comes
            // from the data.
            vb.tvOriginalPrice.text = "￥${data.originalPrice}"

            // The listener sits on the button, not on the row root, so tapping elsewhere on the
            // row does nothing.
            vb.tvRecharge.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }
}
