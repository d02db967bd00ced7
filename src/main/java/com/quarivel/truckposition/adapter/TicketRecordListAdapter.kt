/*
 * Renders each ticket change record as a row with its formatted creation time, its remarks and a
 * signed ticket amount. getViewBinding inflates one ListitemTicketRecordBinding per row, and
 * onBindViewHolder takes the item at that position from the inherited list. It colours the amount
 * green for zero or gains and red for losses.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.TicketRecordBean
import com.quarivel.truckposition.databinding.ListitemTicketRecordBinding
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.setTextColor

class TicketRecordListAdapter(mContext: Context, dataList: MutableList<TicketRecordBean>) :
    BaseRecyclerViewAdapter<TicketRecordBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        // Only a binding of this layout type is filled in; any other binding is left untouched.
        if (vb is ListitemTicketRecordBinding) {
            vb.tvCreateTime.text = TimeUtils.millis2String(bean.createTime)
            vb.tvType.text = bean.remarks

            // Zero counts as a gain, so a change of 0 shows "+0票" in green and 5 shows "+5票".
            if (bean.ticketChange >= 0) {
                setTextColor(context, vb.tvValue, R.color.color_33C861)
                vb.tvValue.text = "+${bean.ticketChange}票"
            } else {
                setTextColor(context, vb.tvValue, R.color.color_FF3C3C)
                // A negative number already carries its minus sign, so -3 prints as "-3票" and no
                // sign is added.
                vb.tvValue.text = "${bean.ticketChange}票"
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTicketRecordBinding {
        return ListitemTicketRecordBinding.inflate(layoutInflater, parent, false)
    }
}
