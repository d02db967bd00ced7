/*
 * Adapter for location history rows that shows the plate number, time and address of each record.
 * A divider line separates rows and is left out after the last one. No click listener is set here.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.databinding.ListitemLocationRecordBinding

class LocationRecordListAdapter(
    mContext: Context,
    dataList: MutableList<LocationRecordBean>
) : BaseRecyclerViewAdapter<LocationRecordBean>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ListitemLocationRecordBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val binding = holder.vb
        if (binding is ListitemLocationRecordBinding) {
            binding.tvLicensePlateNo.text = bean.vno
            binding.tvTime.text = bean.time
            binding.tvLocation.text = bean.adr

            // INVISIBLE keeps the divider's space in the layout. With 5 rows only position 4 hides
            // it, and the explicit VISIBLE branch restores the divider on recycled views.
            binding.vLine.visibility = if (position == list.lastIndex) View.INVISIBLE else View.VISIBLE
        }
    }
}
