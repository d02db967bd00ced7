/*
 * Shows export records as read-only rows of time, email and ticket count, with a bottom spacer
 * only after the last row.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ExportRecord
import com.quarivel.truckposition.databinding.ListitemExportRecordBinding

class BatchExportRecordListAdapter(
    mContext: Context,
    dataList: List<ExportRecord>,
) : BaseRecyclerViewAdapter<ExportRecord>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemExportRecordBinding) {
            val binding = holder.vb
            // Each space becomes a line break, so a time with a space between its parts shows on
            // two lines. A null exportTime sets null text.
            binding.tvExportTime.text = bean.exportTime?.replace(" ", "\n")
            binding.tvEmail.text = bean.email
            // A ticket count of 3 shows as "-3票".
            binding.tvTickets.text = "-${bean.tickets}票"
            binding.vBottom.visibility = if (position == list.lastIndex) View.VISIBLE else View.GONE
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemExportRecordBinding {
        return ListitemExportRecordBinding.inflate(layoutInflater, parent, false)
    }
}
