/*
 * Shows each VIP benefit as an icon and a name. The drawable resource id and the label come
 * straight from the model, and rows get no click handling here.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.VipRightModel
import com.quarivel.truckposition.databinding.ListitemVipRightBinding

class VipRightListAdapter(mContext: Context, dataList: List<VipRightModel>) :
    BaseRecyclerViewAdapter<VipRightModel>(mContext, dataList) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The binding type check skips any row whose binding is not ListitemVipRightBinding, and
        // that row stays unfilled.
        if (holder.vb is ListitemVipRightBinding) {
            holder.vb.ivVipLogo.setImageResource(model.resId)
            holder.vb.tvVipName.text = model.name
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemVipRightBinding = ListitemVipRightBinding.inflate(layoutInflater, parent, false)
}
