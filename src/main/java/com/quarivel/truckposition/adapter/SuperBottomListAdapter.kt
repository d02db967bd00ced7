/*
 * Binds each SuperBottomBean to a cell with its icon and name; no click listener is set here, so
 * this adapter gives the rows no tap handling.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.SuperBottomBean
import com.quarivel.truckposition.databinding.ListitemSuperBottomBinding

class SuperBottomListAdapter(mContext: Context, dataList: MutableList<SuperBottomBean>) :
    BaseRecyclerViewAdapter<SuperBottomBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemSuperBottomBinding -> {
                // resId is passed straight to setImageResource, so it must be a drawable resource
                // id.
                holder.vb.iv.setImageResource(bean.resId)
                holder.vb.tvName.text = bean.name
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemSuperBottomBinding {
        return ListitemSuperBottomBinding.inflate(layoutInflater, parent, false)
    }

}
