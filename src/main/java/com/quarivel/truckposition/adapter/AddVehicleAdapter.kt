/*
 * Lists VehicleBean rows with a plate, an authorization label and a select icon, and toggles a
 * row's selection when it is tapped. The toggle writes isSelect on the item itself, rebinds that
 * row, then calls the base onItemClick, so the listener sees the new value.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.VehicleBean
import com.quarivel.truckposition.databinding.ListitemAddVehicleBinding
import com.quarivel.truckposition.util.setTextColor

class AddVehicleAdapter(mContext: Context, dataList: MutableList<VehicleBean>) :
    BaseRecyclerViewAdapter<VehicleBean>(mContext, dataList) {

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemAddVehicleBinding {
        return ListitemAddVehicleBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.vb as? ListitemAddVehicleBinding
        binding?.apply {
            tvVno.text = item.vno
            // Only authStatus 1 counts as authorized and shows the selected or unselected icon;
            // every other status shows the disabled icon whatever isSelect holds.
            if (item.authStatus == 1) {
                ivSelect.setImageResource(if (item.isSelect) R.mipmap.img_rb_select else R.mipmap.img_unselect_vno)
                tvAuthStatus.text = "已授权"
                setTextColor(context, tvAuthStatus, R.color.color_6EC750)
            } else {
                ivSelect.setImageResource(R.mipmap.img_disable_vno)
                tvAuthStatus.text = "授权失效"
                setTextColor(context, tvAuthStatus, R.color.color_282828)
            }
            root.setOnClickListener {
                // The toggle does not check authStatus, so an unauthorized row still flips
                // isSelect even though its icon stays the same.
                item.isSelect = !item.isSelect
                notifyItemChanged(position)
                onItemClick(position)
            }
        }
    }
}
