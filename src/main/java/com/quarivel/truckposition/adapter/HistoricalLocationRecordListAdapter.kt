/*
 * Binds each LocationRecordBean in the adapter's list to a ListitemLocationRecordBinding row,
 * showing the `vno`, the position time, `adr` and the query time. getViewBinding inflates the same
 * binding for every viewType, and onBindViewHolder fills it by position.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.LocationRecordBean
import com.quarivel.truckposition.databinding.ListitemLocationRecordBinding

/**
 * 历史定位列表
 */
class HistoricalLocationRecordListAdapter(
    mContext: Context,
    dataList: MutableList<LocationRecordBean>
) : BaseRecyclerViewAdapter<LocationRecordBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemLocationRecordBinding -> {
                holder.vb.tvLicensePlateNo.text = bean.vno
                holder.vb.tvTime.text = "定位时间：${bean.time}"
                holder.vb.tvLocation.text = bean.adr
                // Visibility is set on every bind, so a reused row always shows the query time.
                holder.vb.tvCreateTime.visibility = View.VISIBLE
                holder.vb.tvCreateTime.text = "查询时间：${bean.createTime}"
                // INVISIBLE keeps the divider's space, so the last row stays as tall as the
                // others. With three items, only position 2 hides it.
                holder.vb.vLine.visibility =
                    if (position == list.lastIndex) View.INVISIBLE else View.VISIBLE
            }

            else -> {}
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemLocationRecordBinding {
        return ListitemLocationRecordBinding.inflate(layoutInflater, parent, false)
    }

}
