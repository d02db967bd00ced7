/*
 * Binds NotVehicleAuthBean rows showing each vehicle's vno and vin, with a delete area whose tap
 * passes the row position to onItemClick. getViewBinding supplies one row layout for every view
 * type.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.NotVehicleAuthBean
import com.quarivel.truckposition.databinding.ListitemNotVehicleAuthBinding

class NotVehicleAuthListAdapter(mContext: Context, dataList: MutableList<NotVehicleAuthBean>) :
    BaseRecyclerViewAdapter<NotVehicleAuthBean>(mContext, dataList) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: NotVehicleAuthBean = list[position]
        when (holder.vb) {
            is ListitemNotVehicleAuthBinding -> {
                holder.vb.run {
                    tvVno.text = bean.vno
                    tvVin.text = bean.vin
                    // The click reports the position captured at this bind, so the handler looks
                    // up the item in its own list by that index.
                    llDelete.setOnClickListener {
                        onItemClick.invoke(position)
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemNotVehicleAuthBinding {
        return ListitemNotVehicleAuthBinding.inflate(layoutInflater, parent, false)
    }

}
