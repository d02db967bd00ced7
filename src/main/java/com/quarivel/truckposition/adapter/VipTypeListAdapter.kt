/*
 * Lists purchasable products with one row highlighted as selected. The selection is held in
 * selectIndex, which callers change through setSelectIndex. Taps go to the inherited onItemClick,
 * so the host decides whether to pass the tapped position to setSelectIndex.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemVipTypeBinding

class VipTypeListAdapter(mContext: Context, dataList: List<ProductBean>) :
    BaseRecyclerViewAdapter<ProductBean>(mContext, dataList) {

    /**
     * Starts at 0, so the first product is highlighted before any tap. An index past the end of
     * the list highlights no row.
     */
    private var selectIndex = 0

    /**
     * Rebinds every row, so the old highlight is cleared as well as the new one being drawn.
     */
    val setSelectIndex: (Int) -> Unit = {
        selectIndex = it
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemVipTypeBinding) {
            holder.vb.llDetail.setBackgroundResource(
                if (position == selectIndex) R.drawable.bg_vip_selected else R.drawable.bg_vip_unselected
            )

            if (bean.cornerMark.isNullOrBlank()) {
                holder.vb.tvCornerMark.visibility = View.INVISIBLE
            } else {
                holder.vb.tvCornerMark.text = bean.cornerMark
                holder.vb.tvCornerMark.visibility = View.VISIBLE
            }

            holder.vb.tvName.text = bean.name
            holder.vb.tvCurrentPrice.text = bean.currentPrice

            holder.vb.root.setOnClickListener { onItemClick.invoke(position) }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemVipTypeBinding = ListitemVipTypeBinding.inflate(layoutInflater, parent, false)
}
