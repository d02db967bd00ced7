/*
 * Shows gift entries as read-only rows of name and price, with the price text passed to
 * addTextMiddleLine for styling.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.PresentBean
import com.quarivel.truckposition.databinding.ListitemPresentBinding
import com.quarivel.truckposition.util.addTextMiddleLine

class PresentListAdapter(mContext: Context, dataList: MutableList<PresentBean>) : BaseRecyclerViewAdapter<PresentBean>(mContext, dataList)
{

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemPresentBinding
    {
        return ListitemPresentBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val bean = list[position];
        (holder.vb as? ListitemPresentBinding)?.apply {
            tvName.text = bean.name
            // Adds the yuan sign before the price, so 99 shows as ￥99.
            tvPrice.text = "￥${bean.price}"
            tvPrice.addTextMiddleLine()
        }
    }
}
