/*
 * Adapter for a selectable product list. Each row shows the remarks, the current price, the
 * original price passed to addTextMiddleLine, and a per-vehicle-per-day price built from
 * cornerMark. setMerchandiseId records the selected product and rebinds every row, and each row
 * then compares its own merchandiseId with it to choose the selected or plain background. Clicks
 * report the position, so the caller maps it back to a product and calls setMerchandiseId.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemLocationCardProductBinding
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.addTextMiddleLine

class LocationCardProductListAdapter(
    mContext: Context,
    dataList: MutableList<ProductBean>
) : BaseRecyclerViewAdapter<ProductBean>(mContext, dataList) {
    private var merchandiseId = ""
    /**
     * Logs the id, stores it, then rebinds every row so the previous highlight is redrawn with the
     * plain background.
     */
    fun setMerchandiseId(merchandiseId: String) {
        LogUtils.getInstance().e("merchandiseId == $merchandiseId")
        this.merchandiseId = merchandiseId
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ListitemLocationCardProductBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val binding = holder.vb
        if (binding is ListitemLocationCardProductBinding) {
            binding.apply {
                tvName.text = bean.remarks
                tvCurrentPrice.text = bean.currentPrice
                tvOriginalPrice.apply {
                    text = "¥${bean.originalPrice}"
                    addTextMiddleLine(this)
                }
                // cornerMark is placed between the currency sign and the per-vehicle-per-day unit,
                // so "30" becomes "¥30/车/天".
                tvPrice.text = "¥${bean.cornerMark}/车/天"

                // The two ids are compared as strings by content. Every row whose id matches gets
                // the selected background.
                ll.setBackgroundResource(
                    if (merchandiseId == bean.merchandiseId) R.drawable.bg_switch_location_type_selected else R.drawable.bg_f2f7fa_4
                )
            }
            binding.root.setOnClickListener { onItemClick.invoke(position) }
        }
    }
}
