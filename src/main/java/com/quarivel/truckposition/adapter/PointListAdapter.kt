/*
 * Lists point records as read-only rows of start time, duration and address.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.databinding.ListitemPointBinding
import com.quarivel.truckposition.util.TimeUtils

class PointListAdapter(mContext: Context, dataList: MutableList<PointBean>) : BaseRecyclerViewAdapter<PointBean>(mContext, dataList)
{

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemPointBinding
    {
        return ListitemPointBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val bean = list[position]
        (holder.vb as? ListitemPointBinding)?.apply {
            // startTime is in milliseconds, and the newline in the pattern puts the date above the
            // time.
            tvStartTime.text = TimeUtils.millis2String(bean.startTime, "yyyy-MM-dd\nHH:mm:ss")
            // Adds 分钟 (minutes) after the raw value, so 15 shows as 15分钟.
            tvTime.text = "${bean.time}分钟"
            tvAddress.text = bean.address
        }
    }
}
