/*
 * Lists saved plate numbers and colours each one by its length. Taps on the delete icon go to the
 * inherited onItemClick with the row position.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.databinding.ListitemVnoBinding

/**
 * 车牌
 */
class VnoListAdapter(mContext: Context, dataList: List<PlateNoBean>) :
    BaseRecyclerViewAdapter<PlateNoBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemVnoBinding) {
            holder.vb.tvVno.text = bean.vno
            // An 8-character number gets bg_94e5b5_12. Any other length, for example 7, gets
            // bg_ffd88b_12.
            holder.vb.tvVno.setBackgroundResource(
                if (bean.vno.length == 8) R.drawable.bg_94e5b5_12 else R.drawable.bg_ffd88b_12
            )
            // Only the delete icon is clickable here, and it reports the position captured at this
            // bind.
            holder.vb.ivDel.setOnClickListener { onItemClick.invoke(position) }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemVnoBinding = ListitemVnoBinding.inflate(layoutInflater, parent, false)
}
