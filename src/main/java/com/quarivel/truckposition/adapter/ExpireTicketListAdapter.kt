/*
 * Binds expiring-ticket records into rows that show the ticket name, the expiry date formatted
 * from epoch milliseconds, and the day count. It has no click handling.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ExpireTicketBean
import com.quarivel.truckposition.databinding.ListitemExpireTicketBinding
import com.quarivel.truckposition.util.TimeUtils

class ExpireTicketListAdapter :
    BaseRecyclerViewAdapter<ExpireTicketBean> {

    constructor(mContext: Context, dataList: MutableList<ExpireTicketBean>) : super(mContext, dataList)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = list[position]
        val vb = holder.vb
        if (vb is ListitemExpireTicketBinding) {
            vb.tvTicket.text = data.ticketName
            // Uses a date-only pattern, so the time of day within expireTime is dropped. For
            // example, a value on the evening of the 5th still shows just that date.
            vb.tvTime.text = TimeUtils.millis2String(
                data.expireTime,
                "yyyy-MM-dd"
            )
            // Appends a day-unit suffix to the count as a literal string.
            vb.tvDays.text = "${data.days}天"
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemExpireTicketBinding {
        return ListitemExpireTicketBinding.inflate(layoutInflater, parent, false)
    }
}
