/*
 * Lists month card products for purchase and shows the selected pay icon on the product whose
 * merchandiseId equals the id set through setId. Each row shows the current price with the product
 * name, and shows the original price struck through when it differs. setId redraws every row, and
 * taps report the position to onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemSelectMonthCardBinding
import com.quarivel.truckposition.util.addTextMiddleLine

class SelectMonthCardListAdapter(mContext: Context, dataList: List<ProductBean>) : BaseRecyclerViewAdapter<ProductBean>(mContext, dataList) {

    private var id: String? = null

    fun setId(id: String) {
        this.id = id

        notifyDataSetChanged()
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemSelectMonthCardBinding {
        return ListitemSelectMonthCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ph = list[position]
        holder.vb.apply {
            if (this is ListitemSelectMonthCardBinding) {

                tvSelect.setImageResource(if (ph.merchandiseId == id) R.mipmap.img_pay_select else R.mipmap.img_pay_normal)

                tvOriginalPrice.text = "￥${ph.originalPrice}"
                tvOriginalPrice.addTextMiddleLine()
                // 现价与原价相同时不显示原价
                tvOriginalPrice.visibility = if (ph.currentPrice.toDouble() == ph.originalPrice.toDouble()) View.GONE else View.VISIBLE
                // For example, currentPrice 30 with name X reads "30/X".
                tvCurrentPrice.text = "${ph.currentPrice}/${ph.name}"

                root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }
}
