/*
 * Lists past track queries. Each row shows the plate number vno and the query, start and end times
 * behind fixed Chinese labels. A row click reports its position through the inherited onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.HisTrackRecordBean
import com.quarivel.truckposition.databinding.ListitemTrackRecordBinding

class TrackRecordListAdapter(mContext: Context, dataList: MutableList<HisTrackRecordBean>) :
    BaseRecyclerViewAdapter<HisTrackRecordBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemTrackRecordBinding) {
            vb.tvLicensePlateNo.text = bean.vno
            // The time values go into string templates as they are, with no formatting.
            vb.tvQueryTime.text = "查询时间：${bean.queryTime}"
            vb.tvStartTime.text = "开始时间：${bean.btm}"
            vb.tvEndTime.text = "结束时间：${bean.etm}"
            // The position is captured at bind time and set again whenever the row is rebound.
            vb.root.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTrackRecordBinding {
        return ListitemTrackRecordBinding.inflate(layoutInflater, parent, false)
    }
}
