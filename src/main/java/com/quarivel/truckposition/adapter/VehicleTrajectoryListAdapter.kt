/*
 * Binds historical track records into single-layout rows showing vehicle number, start time and
 * end time, and reports a tap anywhere on a row through the base class's onItemClick with that
 * row's position.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
import com.quarivel.truckposition.databinding.ItemVehicleTrajectoryBinding

class VehicleTrajectoryListAdapter(mContext: Context, dataList: MutableList<HisTrackRecordBean>) :
    BaseRecyclerViewAdapter<HisTrackRecordBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // getViewBinding only inflates ItemVehicleTrajectoryBinding, so this check always passes;
        // the listener keeps the position from bind time.
        if (holder.vb is ItemVehicleTrajectoryBinding) {
            (holder.vb as ItemVehicleTrajectoryBinding).tvVno.text = bean.vno
            (holder.vb as ItemVehicleTrajectoryBinding).tvBtm.text =
                "开始时间：${bean.btm}"
            (holder.vb as ItemVehicleTrajectoryBinding).tvEtm.text =
                "结束时间：${bean.etm}"

            (holder.vb as ItemVehicleTrajectoryBinding).root.setOnClickListener { onItemClick.invoke(position) }
        }
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemVehicleTrajectoryBinding.inflate(layoutInflater, parent, false)
}
