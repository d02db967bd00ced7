/*
 * Shows each service entry as an icon plus a name, read from the base adapter's list by position,
 * and sends row taps to onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ServiceEnterModel
import com.quarivel.truckposition.databinding.ListitemServiceEnterBinding

class ServiceEnterListAdapter(
    mContext: Context,
    dataList: MutableList<ServiceEnterModel>
) : BaseRecyclerViewAdapter<ServiceEnterModel>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemServiceEnterBinding =
        ListitemServiceEnterBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val bean = list[position]
        when (val vb = holder.vb) {
            is ListitemServiceEnterBinding -> {
                // resId is passed straight to setImageResource, so it must be a drawable resource
                // ID.
                vb.ivServiceImg.setImageResource(bean.resId)
                vb.tvServiceName.text = bean.name
                // The listener is set again on every bind, so a recycled row reports the position
                // it was last bound to.
                vb.root.setOnClickListener {
                    onItemClick(position)
                }
            }
        }
    }
}
